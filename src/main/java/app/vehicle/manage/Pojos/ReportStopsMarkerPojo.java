package app.vehicle.manage.Pojos;

import com.google.android.gms.maps.model.LatLng;

/**
 * A stop found on a path: where, how long (seconds) and the time range as title.
 */
public class ReportStopsMarkerPojo {
    private LatLng latLng;
    private long timeGapInSeconds;
    private int type;
    private String title;

    public ReportStopsMarkerPojo() {
    }

    public ReportStopsMarkerPojo(LatLng latLng, long timeGapInSeconds, int type, String title) {
        this.latLng = latLng;
        this.timeGapInSeconds = timeGapInSeconds;
        this.type = type;
        this.title = title;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public long getTimeGapInSeconds() {
        return timeGapInSeconds;
    }

    public String getTitle() {
        return title;
    }
}
