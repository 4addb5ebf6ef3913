/*
 * Posted when a follower leaves the chat; event CHAT_EXIT_EVENT.
 */
package app.vehicle.manage.eventBus;

public class ChatExitEvent {
    private final int event;

    public ChatExitEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
