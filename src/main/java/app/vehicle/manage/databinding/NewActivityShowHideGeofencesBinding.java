/*
 * Binds the views of the new_activity_show_hide_geofences layout to typed fields so callers need
 * no repeated lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up four required children by resource ID and wraps them, together with
 * the root, in a new instance. Because bind throws rather than return a partial result, and the
 * constructor is private, every public field of an instance it returns is non-null.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding for new_activity_show_hide_geofences.xml.
 */
public final class NewActivityShowHideGeofencesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type is narrowed from View to LinearLayout so
     * callers get the concrete layout type without a cast.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView imgGoBackShowHideGeofence;

    public final RecyclerView listShowHideGeofences;

    public final ToggleButton switchSelectDeselectAllGeofence;

    public final TextView textSelectAllGeofence;

    private NewActivityShowHideGeofencesBinding(LinearLayout rootView,
            AppCompatImageView imgGoBackShowHideGeofence, RecyclerView listShowHideGeofences,
            ToggleButton switchSelectDeselectAllGeofence, TextView textSelectAllGeofence) {
        this.rootView = rootView;
        this.imgGoBackShowHideGeofence = imgGoBackShowHideGeofence;
        this.listShowHideGeofences = listShowHideGeofences;
        this.switchSelectDeselectAllGeofence = switchSelectDeselectAllGeofence;
        this.textSelectAllGeofence = textSelectAllGeofence;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewActivityShowHideGeofencesBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static NewActivityShowHideGeofencesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is always off in this call because inflating with attach on returns the
        // parent instead of the layout's root. Passing the parent still lets the inflater build
        // layout params.
        View root = inflater.inflate(R.layout.new_activity_show_hide_geofences, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewActivityShowHideGeofencesBinding bind(View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.img_goBackShowHideGeofence;
            AppCompatImageView imgGoBackShowHideGeofence = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackShowHideGeofence == null) {
                break missingId;
            }

            id = R.id.list_showHideGeofences;
            RecyclerView listShowHideGeofences = ViewBindings.findChildViewById(rootView, id);
            if (listShowHideGeofences == null) {
                break missingId;
            }

            id = R.id.switch_selectDeselectAllGeofence;
            ToggleButton switchSelectDeselectAllGeofence = ViewBindings.findChildViewById(rootView, id);
            if (switchSelectDeselectAllGeofence == null) {
                break missingId;
            }

            id = R.id.text_selectAllGeofence;
            TextView textSelectAllGeofence = ViewBindings.findChildViewById(rootView, id);
            if (textSelectAllGeofence == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws ClassCastException here.
            return new NewActivityShowHideGeofencesBinding((LinearLayout) rootView,
                    imgGoBackShowHideGeofence, listShowHideGeofences, switchSelectDeselectAllGeofence,
                    textSelectAllGeofence);
        }
        // id still holds the constant set just before the failed lookup. For example, a missing
        // list_showHideGeofences gives a message ending in id/list_showHideGeofences.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
