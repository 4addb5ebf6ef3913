/*
 * Posted when a chat message has been sent; event CHAT_SENT_EVENT.
 */
package app.vehicle.manage.eventBus;

public class ChatSentEvent {
    private final int event;

    public ChatSentEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
