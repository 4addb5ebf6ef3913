/*
 * Whether the other side of the chat is typing.
 */
package app.vehicle.manage.eventBus;

public class UserTypingStatus {
    private final boolean typing;

    public UserTypingStatus(boolean typing) {
        this.typing = typing;
    }

    public boolean isTyping() {
        return typing;
    }
}
