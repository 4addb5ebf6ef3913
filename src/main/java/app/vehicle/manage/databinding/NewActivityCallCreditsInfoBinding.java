/*
 * Wraps a layout whose LinearLayout root is its only bound view, so binding just checks and keeps
 * that root for getRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

public final class NewActivityCallCreditsInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private NewActivityCallCreditsInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityCallCreditsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityCallCreditsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.new_activity_call_credits_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityCallCreditsInfoBinding bind(@NonNull View rootView) {
        // There are no children to look up, so this is the only check and the only place a null
        // root is reported, with the parameter's name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new NewActivityCallCreditsInfoBinding((LinearLayout) rootView);
    }
}
