/*
 * Posted when the stored vehicles have changed; event UPDATE_VEHICLE_LIST.
 */
package app.vehicle.manage.eventBus;

public class UpdateVehicleListEvent {
    private final int event;

    public UpdateVehicleListEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
