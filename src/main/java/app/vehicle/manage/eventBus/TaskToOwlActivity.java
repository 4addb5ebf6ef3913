/*
 * An owl-mode request that failed for a vehicle: OWL_MODE_ON_REQUEST_EVENT or
 * OWL_MODE_OFF_REQUEST_EVENT, with the vehicle's id as the value.
 */
package app.vehicle.manage.eventBus;

public class TaskToOwlActivity {
    private final int event;
    private final String value;

    public TaskToOwlActivity(int event, String value) {
        this.event = event;
        this.value = value;
    }

    public int getEvent() {
        return event;
    }

    public String getValue() {
        return value;
    }
}
