/*
 * Holds one int event code; the constructor stores it through setEvent, so both paths assign the
 * same field.
 */
package app.vehicle.manage.eventBus;

public class UserConfigUpdateEvent {
    private int event;

    public UserConfigUpdateEvent(int event) {
        setEvent(event);
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
