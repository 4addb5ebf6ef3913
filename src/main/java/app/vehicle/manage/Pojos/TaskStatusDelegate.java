/*
 * Callback that receives the final status and message of a polled task.
 */
package app.vehicle.manage.Pojos;

public interface TaskStatusDelegate {
    void taskStatus(String status,String message);
}
