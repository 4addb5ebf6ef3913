/*
 * Asks for the parking mode badge to be refreshed; event PARKING_MODE_BADGE_EVENT.
 */
package app.vehicle.manage.eventBus;

public class ParkinModeBadgeEvent {
    private final int event;

    public ParkinModeBadgeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
