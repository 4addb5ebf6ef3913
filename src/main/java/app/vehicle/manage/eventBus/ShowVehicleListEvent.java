/*
 * Asks for the vehicle list to be shown; event SHOW_VEHICLE_LIST.
 */
package app.vehicle.manage.eventBus;

public class ShowVehicleListEvent {
    private final int event;

    public ShowVehicleListEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
