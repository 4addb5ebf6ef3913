/*
 * Binds the ignition sheet layout: a LinearLayout root and three TextViews. Both inflate overloads
 * converge on bind. bind resolves the TextViews by id one after another and builds the immutable
 * binding only when all three are present. A missing child ends the lookup at once and raises a
 * NullPointerException carrying that child's resource name.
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
 * A view binding class for the sheet ignition fragment layout.
 */
public final class FragmentSheetIgnitionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textSheetIgnitionTime;

    @NonNull
    public final TextView textSheetIgnitionTimeLabel;

    @NonNull
    public final TextView textSheetStopCount;

    /**
     * Private; bind is its only caller and passes it only views it has already checked for null.
     */
    private FragmentSheetIgnitionBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView textSheetIgnitionTime,
                                         @NonNull TextView textSheetIgnitionTimeLabel,
                                         @NonNull TextView textSheetStopCount) {
        this.rootView = rootView;
        this.textSheetIgnitionTime = textSheetIgnitionTime;
        this.textSheetIgnitionTimeLabel = textSheetIgnitionTimeLabel;
        this.textSheetStopCount = textSheetStopCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSheetIgnitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSheetIgnitionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching, when asked,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sheet_ignition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSheetIgnitionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the same order as the fields are declared, so if several are missing
            // only the first is reported; for example, text_sheetIgnitionTime is named ahead of
            // text_sheetStopCount.
            id = R.id.text_sheetIgnitionTime;
            TextView textSheetIgnitionTime = ViewBindings.findChildViewById(rootView, id);
            if (textSheetIgnitionTime == null) {
                break missingId;
            }

            id = R.id.text_sheetIgnitionTimeLabel;
            TextView textSheetIgnitionTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (textSheetIgnitionTimeLabel == null) {
                break missingId;
            }

            id = R.id.text_sheetStopCount;
            TextView textSheetStopCount = ViewBindings.findChildViewById(rootView, id);
            if (textSheetStopCount == null) {
                break missingId;
            }

            // Built only after all three TextViews were found; the cast requires a LinearLayout
            // root.
            return new FragmentSheetIgnitionBinding((LinearLayout) rootView, textSheetIgnitionTime,
                    textSheetIgnitionTimeLabel, textSheetStopCount);
        }
        // getResourceName gives the package:type/entry form of the id that was being looked up
        // when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
