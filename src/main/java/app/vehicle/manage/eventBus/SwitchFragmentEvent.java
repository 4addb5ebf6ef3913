/*
 * Asks the immobilize screen to switch tabs; SWITCH_TO_MOBILIZE or SWITCH_TO_IMMOBILIZE.
 */
package app.vehicle.manage.eventBus;

public class SwitchFragmentEvent {
    private final int event;

    public SwitchFragmentEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
