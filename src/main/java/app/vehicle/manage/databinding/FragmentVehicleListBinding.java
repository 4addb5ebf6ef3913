/*
 * Binds the vehicle list layout, whose root is a FrameLayout and which exposes no child views, so
 * the binding holds only that root. inflate inflates without attaching, optionally adds the root
 * to the parent and calls bind, which performs no child lookups.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

/**
 * A view binding class for the vehicle list fragment layout.
 */
public final class FragmentVehicleListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentVehicleListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root is returned; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVehicleListBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only validation; a null root fails
        // here with the message rootView rather than later at use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new FragmentVehicleListBinding((FrameLayout) rootView);
    }
}
