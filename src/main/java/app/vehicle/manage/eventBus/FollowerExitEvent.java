/*
 * Posted when a follower has been removed; event FOLLOWER_DELETE_EVENT.
 */
package app.vehicle.manage.eventBus;

public class FollowerExitEvent {
    private final int event;

    public FollowerExitEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
