/*
 * Posted when a vehicle's extra info has been stored; event VEHICLE_INFO_UPDATED_EVENT.
 */
package app.vehicle.manage.eventBus;

public class VehicleInfoUpdateEvent {
    private final int event;

    public VehicleInfoUpdateEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
