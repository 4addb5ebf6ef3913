/*
 * Connects a MarkerInfoActivity to its layout. The constructor looks up the image list, four text
 * views and the download image by id inside a source view, stores them in the activity's fields
 * and routes clicks on the download image to onClickImageDownload. unbind reverses this by
 * clearing those fields and removing the listener, and it may run only once per binding.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarkerInfoActivity_ViewBinding implements Unbinder {

    private MarkerInfoActivity target;

    private View imgMarkerImageDownload;

    public MarkerInfoActivity_ViewBinding(MarkerInfoActivity activity) {
        // Uses the whole window's decor view as the source, so the activity's content view must
        // already be set, or the required lookups below will fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public MarkerInfoActivity_ViewBinding(final MarkerInfoActivity target, View source) {

        this.target = target;

        target.list_markerImages    = Utils.findRequiredViewAsType(source, R.id.list_markerImages, "field 'list_markerImages'", RecyclerView.class);

        target.text_markerTitle     = Utils.findRequiredViewAsType(source, R.id.text_markerTitle, "field 'text_markerTitle'", TextView.class);
        target.text_markerDescription  = Utils.findRequiredViewAsType(source, R.id.text_markerDescription, "field 'text_markerDescription'", TextView.class);
        target.text_markerAddress   = Utils.findRequiredViewAsType(source, R.id.text_markerAddress, "field 'text_markerAddress'", TextView.class);
        target.text_markerTime        = Utils.findRequiredViewAsType(source, R.id.text_markerTime, "field 'text_markerTime'", TextView.class);

        // Kept in a field rather than on the activity so that unbind can still detach the listener
        // later.
        imgMarkerImageDownload  = Utils.findRequiredView(source, R.id.img_markerImageDownload, "method 'onClickImageDownload'");
        // A debouncing listener ignores rapid repeat taps, so one burst of taps starts a single
        // download instead of several.
        imgMarkerImageDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickImageDownload();
            }
        });

    }

    @Override
    public void unbind() {

        MarkerInfoActivity target = this.target;

        // A second unbind call fails loudly instead of repeating the cleanup on an activity that
        // is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first marks this binding as spent before the fields are released.
        this.target = null;

        target.list_markerImages = null;
        target.text_markerTitle = null;
        target.text_markerDescription = null;
        target.text_markerAddress = null;
        target.text_markerTime = null;

        imgMarkerImageDownload.setOnClickListener(null);
        imgMarkerImageDownload = null;

    }

}
