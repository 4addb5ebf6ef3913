/*
 * Connects a NearbyPlacesActivity to its layout. The constructor finds the recycler and the back
 * image by id in a source view, fills the activity's field and routes back-image clicks to
 * onClickGoBack. unbind clears the field and listener and may run only once per binding.
 */
package app.vehicle.manage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearbyPlacesActivity_ViewBinding implements Unbinder {

    private NearbyPlacesActivity target;

    private View imgGoBackNearbyPlaces;

    public NearbyPlacesActivity_ViewBinding(NearbyPlacesActivity activity) {
        // The decor view covers the whole window, so setContentView must have run first.
        this(activity, activity.getWindow().getDecorView());
    }

    public NearbyPlacesActivity_ViewBinding(final NearbyPlacesActivity target, View source) {

        this.target = target;
        target.nearbyPlacesRecycler = Utils.findRequiredViewAsType(source, R.id.list_nearbyPlaces, "field 'nearbyPlacesRecycler'", RecyclerView.class);

        // The image is held here so unbind can remove its click listener.
        imgGoBackNearbyPlaces = Utils.findRequiredView(source, R.id.img_goBackNearbyPlaces, "method 'onClickGoBack'");
        imgGoBackNearbyPlaces.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGoBack();
            }
        });

    }

    @Override
    public void unbind() {

        NearbyPlacesActivity target = this.target;
        // A repeated unbind throws, so double cleanup shows up as an error instead of passing
        // unnoticed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.nearbyPlacesRecycler = null;
        imgGoBackNearbyPlaces.setOnClickListener(null);
        imgGoBackNearbyPlaces   = null;

    }

}
