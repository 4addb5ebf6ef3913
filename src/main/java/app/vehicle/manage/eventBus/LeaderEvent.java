/*
 * Wraps a FollowersPojo with a boolean forFollower flag. Both are stored as given and stay
 * replaceable through their setters after construction.
 */
package app.vehicle.manage.eventBus;

import app.vehicle.manage.Pojos.FollowersPojo;

public class LeaderEvent {
    private FollowersPojo event;
    private boolean forFollower;


    public LeaderEvent(FollowersPojo event, boolean forFollower) {
        this.event = event;
        this.forFollower = forFollower;
    }

    public FollowersPojo getEvent() {
        return event;
    }

    public void setEvent(FollowersPojo event) {
        this.event = event;
    }

    public boolean isForFollower() {
        return forFollower;
    }

    public void setForFollower(boolean forFollower) {
        this.forFollower = forFollower;
    }
}
