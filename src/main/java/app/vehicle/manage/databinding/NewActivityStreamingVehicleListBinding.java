/*
 * Gives typed access to the five required views of the new_activity_streaming_vehicle_list layout.
 * inflate builds the tree from that layout, optionally adds it to a parent, and hands the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. It searches for
 * each child by resource ID in a fixed order and either returns a fully filled binding or throws.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding for new_activity_streaming_vehicle_list.xml.
 */
public final class NewActivityStreamingVehicleListBinding implements ViewBinding {
    /**
     * The LinearLayout root returned by getRoot; every view referenced by the public fields below
     * lies inside it.
     */
    private final LinearLayout rootView;

    public final EditText edtSearchStreamVehicleList;

    public final AppCompatImageView imgGoBackStreamVehicleList;

    public final RecyclerView listVehicleStreamList;

    public final TextView showVideo;

    public final AppCompatTextView xVersionInfo;

    private NewActivityStreamingVehicleListBinding(LinearLayout rootView,
            EditText edtSearchStreamVehicleList, AppCompatImageView imgGoBackStreamVehicleList,
            RecyclerView listVehicleStreamList, TextView showVideo,
            AppCompatTextView xVersionInfo) {
        this.rootView = rootView;
        this.edtSearchStreamVehicleList = edtSearchStreamVehicleList;
        this.imgGoBackStreamVehicleList = imgGoBackStreamVehicleList;
        this.listVehicleStreamList = listVehicleStreamList;
        this.showVideo = showVideo;
        this.xVersionInfo = xVersionInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewActivityStreamingVehicleListBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so attachToParent must be false here. Passing true with a null
        // parent would fail in the overload below.
        return inflate(inflater, null, false);
    }

    public static NewActivityStreamingVehicleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed here on purpose. With attach on, the inflater would return the parent
        // rather than the layout's root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.new_activity_streaming_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewActivityStreamingVehicleListBinding bind(View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.edt_searchStreamVehicleList;
            // The search covers views beneath rootView but not rootView itself, so an ID set on
            // the root element is never matched.
            EditText edtSearchStreamVehicleList = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchStreamVehicleList == null) {
                break missingId;
            }

            id = R.id.img_goBackStreamVehicleList;
            AppCompatImageView imgGoBackStreamVehicleList = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackStreamVehicleList == null) {
                break missingId;
            }

            id = R.id.list_vehicleStreamList;
            RecyclerView listVehicleStreamList = ViewBindings.findChildViewById(rootView, id);
            if (listVehicleStreamList == null) {
                break missingId;
            }

            id = R.id.show_video;
            TextView showVideo = ViewBindings.findChildViewById(rootView, id);
            if (showVideo == null) {
                break missingId;
            }

            id = R.id.x_version_info;
            // The generic lookup is cast to the declared type on assignment. A view with this ID
            // that is not an AppCompatTextView or subclass throws ClassCastException instead of
            // breaking out.
            AppCompatTextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (xVersionInfo == null) {
                break missingId;
            }

            return new NewActivityStreamingVehicleListBinding((LinearLayout) rootView,
                    edtSearchStreamVehicleList, imgGoBackStreamVehicleList, listVehicleStreamList,
                    showVideo, xVersionInfo);
        }
        // Example: with only show_video absent, the first three lookups succeed and the fourth
        // breaks out with id set to R.id.show_video. Its full resource name then goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
