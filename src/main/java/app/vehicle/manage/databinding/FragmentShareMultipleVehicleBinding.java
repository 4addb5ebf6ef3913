/*
 * Binds the share multiple vehicle layout to typed fields: a LinearLayout root holding a search
 * EditText and a RecyclerView. Both inflate overloads end in bind. bind resolves the two children
 * by id in order and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and are set once by the
 * private constructor.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding class for the share multiple vehicle fragment layout.
 */
public final class FragmentShareMultipleVehicleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearchShareInfoVehicleList;

    @NonNull
    public final RecyclerView listVehicleShare;

    private FragmentShareMultipleVehicleBinding(@NonNull LinearLayout rootView,
                                                @NonNull EditText edtSearchShareInfoVehicleList,
                                                @NonNull RecyclerView listVehicleShare) {
        this.rootView = rootView;
        this.edtSearchShareInfoVehicleList = edtSearchShareInfoVehicleList;
        this.listVehicleShare = listVehicleShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareMultipleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareMultipleVehicleBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The parent, when given, only supplies layout params because attachToRoot is false; the
        // returned view is the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_share_multiple_vehicle, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareMultipleVehicleBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved; if the EditText is found but R.id.list_vehicleShare is
        // not, the break leaves id at that value and the exception names list_vehicleShare.
        int id;
        missingId:
        {
            id = R.id.edt_searchShareInfoVehicleList;
            EditText edtSearchShareInfoVehicleList = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchShareInfoVehicleList == null) {
                break missingId;
            }

            id = R.id.list_vehicleShare;
            RecyclerView listVehicleShare = ViewBindings.findChildViewById(rootView, id);
            if (listVehicleShare == null) {
                break missingId;
            }

            // Casting assumes the root of this layout is a LinearLayout, matching the return type
            // of getRoot.
            return new FragmentShareMultipleVehicleBinding((LinearLayout) rootView, edtSearchShareInfoVehicleList,
                    listVehicleShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
