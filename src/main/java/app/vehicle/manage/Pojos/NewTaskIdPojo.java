package app.vehicle.manage.Pojos;

/**
 * The reply to a command or change the server carries out later: whether it was accepted and the
 * task id to poll get_task_status with.
 */
public class NewTaskIdPojo {
    private String task_id;
    private boolean success;

    public String getTask_id() {
        return task_id;
    }

    public boolean isSuccess() {
        return success;
    }
}
