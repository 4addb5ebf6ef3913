/*
 * Binds the maximum sheet layout to typed fields: a LinearLayout root, two nested LinearLayouts
 * and three TextViews. Both inflate overloads feed bind, which resolves these five children by id
 * in a fixed order. If every child is found, the binding is built. Otherwise the first missing id
 * is reported in a thrown NullPointerException.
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
 * A view binding class for the sheet maximum fragment layout.
 */
public final class FragmentSheetMaximumBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A container rather than a text view; bind assigns whatever carries R.id.layout_sheetAvgSpeed
     * to a LinearLayout variable, so changing that widget's type in the layout breaks bind with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutSheetAvgSpeed;

    /**
     * Same type rule as layoutSheetAvgSpeed, for the view with R.id.layout_sheetMaxSpeed.
     */
    @NonNull
    public final LinearLayout layoutSheetMaxSpeed;

    @NonNull
    public final TextView textSheetAvgSpeed;

    @NonNull
    public final TextView textSheetMaxSpeed;

    @NonNull
    public final TextView textSheetTotalDistance;

    private FragmentSheetMaximumBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout layoutSheetAvgSpeed,
                                        @NonNull LinearLayout layoutSheetMaxSpeed,
                                        @NonNull TextView textSheetAvgSpeed,
                                        @NonNull TextView textSheetMaxSpeed,
                                        @NonNull TextView textSheetTotalDistance) {
        this.rootView = rootView;
        this.layoutSheetAvgSpeed = layoutSheetAvgSpeed;
        this.layoutSheetMaxSpeed = layoutSheetMaxSpeed;
        this.textSheetAvgSpeed = textSheetAvgSpeed;
        this.textSheetMaxSpeed = textSheetMaxSpeed;
        this.textSheetTotalDistance = textSheetTotalDistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSheetMaximumBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSheetMaximumBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.fragment_sheet_maximum, parent, false);
        // A true flag with a null parent fails at addView, so callers asking to attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSheetMaximumBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; if layout_sheetAvgSpeed and layout_sheetMaxSpeed are found
        // but text_sheetAvgSpeed is not, the break leaves id at R.id.text_sheetAvgSpeed and the
        // remaining two lookups are skipped.
        int id;
        missingId:
        {
            id = R.id.layout_sheetAvgSpeed;
            LinearLayout layoutSheetAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetAvgSpeed == null) {
                break missingId;
            }

            id = R.id.layout_sheetMaxSpeed;
            LinearLayout layoutSheetMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetMaxSpeed == null) {
                break missingId;
            }

            id = R.id.text_sheetAvgSpeed;
            TextView textSheetAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textSheetAvgSpeed == null) {
                break missingId;
            }

            id = R.id.text_sheetMaxSpeed;
            TextView textSheetMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textSheetMaxSpeed == null) {
                break missingId;
            }

            id = R.id.text_sheetTotalDistance;
            TextView textSheetTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (textSheetTotalDistance == null) {
                break missingId;
            }

            // Reached only after all five children were found; the root cast assumes a
            // LinearLayout root.
            return new FragmentSheetMaximumBinding((LinearLayout) rootView, layoutSheetAvgSpeed, layoutSheetMaxSpeed,
                    textSheetAvgSpeed, textSheetMaxSpeed, textSheetTotalDistance);
        }
        // Converts the failing numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
