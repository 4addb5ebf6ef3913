/*
 * Carries a list of geofence responses with an int event code. Both can be replaced through
 * setters, and the list is kept as the reference passed in.
 */
package app.vehicle.manage.eventBus;

import app.vehicle.manage.Pojos.GeofenceResponse;

import java.util.List;

public class CheckGeofenceEvent {
    private List<GeofenceResponse> list;
    private int event;

    public CheckGeofenceEvent(List<GeofenceResponse> list, int event) {
        this.list = list;
        this.event = event;
    }

    public List<GeofenceResponse> getList() {
        return list;
    }

    public void setList(List<GeofenceResponse> list) {
        this.list = list;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

}
