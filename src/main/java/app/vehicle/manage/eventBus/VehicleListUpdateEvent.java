/*
 * Reports an int event code, whether the vehicle list was updated, and a response code, each
 * readable and settable.
 */
package app.vehicle.manage.eventBus;

public class VehicleListUpdateEvent {
    private int event;
    private boolean isListUpdated;
    private int responseCode;

    /**
     * The parameter order is event code, update flag, then response code. Nothing here checks
     * either int's range.
     */
    public VehicleListUpdateEvent(int event, boolean isListUpdated,int responseCode) {
        this.event = event;
        this.isListUpdated = isListUpdated;
        this.responseCode = responseCode;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public boolean isListUpdated() {
        return isListUpdated;
    }

    public void setListUpdated(boolean listUpdated) {
        isListUpdated = listUpdated;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
