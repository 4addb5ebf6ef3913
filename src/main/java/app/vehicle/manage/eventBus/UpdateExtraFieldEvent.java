/*
 * Holds one int event code; the constructor stores it through setEvent, so both paths assign the
 * same field.
 */
package app.vehicle.manage.eventBus;

public class UpdateExtraFieldEvent {
    private int event;

    public UpdateExtraFieldEvent(int event) {
        setEvent(event);
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
