/*
 * Posted when chat messages have been stored; event MESSAGE_EVENT.
 */
package app.vehicle.manage.eventBus;

public class MessageEvent {
    private final int event;

    public MessageEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
