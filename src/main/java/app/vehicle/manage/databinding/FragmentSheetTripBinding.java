/*
 * Binds the trip sheet layout to its LinearLayout root and two TextViews. inflate creates the view
 * tree without attaching it, attaches it on request and calls bind. bind resolves the two
 * TextViews by id and throws with the missing id's name if either is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding class for the sheet trip fragment layout.
 */
public final class FragmentSheetTripBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textSheetTripDistance;

    @NonNull
    public final TextView textSheetTripDuration;

    private FragmentSheetTripBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView textSheetTripDistance,
                                     @NonNull TextView textSheetTripDuration) {
        this.rootView = rootView;
        this.textSheetTripDistance = textSheetTripDistance;
        this.textSheetTripDuration = textSheetTripDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSheetTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSheetTripBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching, when
        // requested, is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sheet_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSheetTripBinding bind(@NonNull View rootView) {
        // Set before each lookup; if R.id.text_sheetTripDistance is missing, the break leaves id
        // at that value and the duration lookup never runs.
        int id;
        missingId:
        {
            id = R.id.text_sheetTripDistance;
            TextView textSheetTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (textSheetTripDistance == null) {
                break missingId;
            }

            id = R.id.text_sheetTripDuration;
            TextView textSheetTripDuration = ViewBindings.findChildViewById(rootView, id);
            if (textSheetTripDuration == null) {
                break missingId;
            }

            // Built only when both TextViews exist; the cast requires a LinearLayout root.
            return new FragmentSheetTripBinding((LinearLayout) rootView, textSheetTripDistance, textSheetTripDuration);
        }
        // getResourceName makes the failing id readable as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
