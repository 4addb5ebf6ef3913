/*
 * Asks for the loader to be shown while devices load; event SHOW_LOADER_EVENT.
 */
package app.vehicle.manage.eventBus;

public class ShowLoaderEvent {
    private final int event;

    public ShowLoaderEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
