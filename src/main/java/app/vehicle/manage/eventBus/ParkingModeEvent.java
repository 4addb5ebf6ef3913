/*
 * Posted when the parking or immobilize state has changed; PARKING_MODE_EVENT or IMMOBILIZE_MODE_EVENT.
 */
package app.vehicle.manage.eventBus;

public class ParkingModeEvent {
    private final int event;

    public ParkingModeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
