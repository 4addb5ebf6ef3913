/*
 * Asks the main screen to show the map; event SET_UP_MAP_IF_NEEDED.
 */
package app.vehicle.manage.eventBus;

public class SetUpMapEvent {
    private final int event;

    public SetUpMapEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
