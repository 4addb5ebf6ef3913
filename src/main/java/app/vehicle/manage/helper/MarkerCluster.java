package app.vehicle.manage.helper;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A stop on a report or playback map: where it was, its marker picture, how long it lasted and
 * its time span as the title. The snippet (the place's address) is filled in when it is tapped.
 */
public class MarkerCluster implements ClusterItem {
    private final LatLng position;
    private final Bitmap icon;
    private final long minutes;
    private final String title;
    private String snippet;

    public MarkerCluster(LatLng position, Bitmap icon, long minutes, String title) {
        this.position = position;
        this.icon = icon;
        this.minutes = minutes;
        this.title = title;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Bitmap getIcon() {
        return icon;
    }

    /**
     * Longer stops are drawn above shorter ones where they overlap.
     */
    @Override
    public Float getZIndex() {
        return (float) minutes;
    }
}
