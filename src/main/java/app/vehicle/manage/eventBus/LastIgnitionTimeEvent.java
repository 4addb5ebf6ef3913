/*
 * Holds one int event code, fixed once by the constructor.
 */
package app.vehicle.manage.eventBus;

public class LastIgnitionTimeEvent {
    private final int event;

    public int getEvent() {
        return event;
    }

    public LastIgnitionTimeEvent(int event) {
        this.event = event;
    }
}
