/*
 * Asks for the map's bottom sheet to be redrawn; event UPDATE_BOTTOM_SHEET.
 */
package app.vehicle.manage.eventBus;

public class UpdateBottomSheetEvent {
    private final int event;

    public UpdateBottomSheetEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
