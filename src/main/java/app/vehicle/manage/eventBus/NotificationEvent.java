/*
 * Posted when a notification request ends, with its outcome as the event code.
 */
package app.vehicle.manage.eventBus;

public class NotificationEvent {
    private final int event;

    public NotificationEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
