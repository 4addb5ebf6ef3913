/*
 * Binds the share single vehicle layout to a LinearLayout root, an ImageView and a TextView.
 * Inflation goes through the three-argument inflate, which inflates without attaching, adds the
 * root to the parent only on request and passes it to bind. bind checks the two children in
 * declaration order. If one is missing, it throws and names the first absent id instead of
 * returning a partly filled binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding class for the share single vehicle fragment layout.
 */
public final class FragmentShareSingleVehicleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgShareVehicleLocation;

    @NonNull
    public final TextView textSearchedItemShareLoc;

    private FragmentShareSingleVehicleBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView imgShareVehicleLocation,
                                              @NonNull TextView textSearchedItemShareLoc) {
        this.rootView = rootView;
        this.imgShareVehicleLocation = imgShareVehicleLocation;
        this.textSearchedItemShareLoc = textSearchedItemShareLoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareSingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareSingleVehicleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater returns the layout root, not the parent, because attachToRoot is false; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_share_single_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareSingleVehicleBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the code after the labelled block knows which one
        // failed; with the image missing, id stays R.id.img_shareVehicleLocation and the text view
        // is never looked up.
        int id;
        missingId:
        {
            id = R.id.img_shareVehicleLocation;
            ImageView imgShareVehicleLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgShareVehicleLocation == null) {
                break missingId;
            }

            id = R.id.text_searchedItemShareLoc;
            TextView textSearchedItemShareLoc = ViewBindings.findChildViewById(rootView, id);
            if (textSearchedItemShareLoc == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new FragmentShareSingleVehicleBinding((LinearLayout) rootView, imgShareVehicleLocation,
                    textSearchedItemShareLoc);
        }
        // Runs only on the failure path, converting the int id into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
