/*
 * Holds typed references to the LinearLayout root of the accept_call_notification layout and to
 * its heading, message and positive-button text views. Both inflate overloads end in bind, and
 * bind also accepts a view that is already inflated. Because bind resolves all three children
 * before it calls the constructor, every instance it returns has all of them set.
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

public final class AcceptCallNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView xHeading;

    @NonNull
    public final TextView xMessage;

    @NonNull
    public final TextView xPositiveButton;

    private AcceptCallNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView xHeading,
            @NonNull TextView xMessage, @NonNull TextView xPositiveButton) {
        this.rootView = rootView;
        this.xHeading = xHeading;
        this.xMessage = xMessage;
        this.xPositiveButton = xPositiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcceptCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcceptCallNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here because an attaching inflate returns the parent instead of
        // the layout root, and bind needs the root. A true attachToParent therefore requires a
        // non-null parent, which receives the root through addView.
        View root = inflater.inflate(R.layout.accept_call_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcceptCallNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this labelled block leaves id holding the
        // first view that could not be found.
        missingId: {
            id = R.id.x_heading;
            TextView xHeading = ViewBindings.findChildViewById(rootView, id);
            if (xHeading == null) {
                break missingId;
            }

            id = R.id.x_message;
            TextView xMessage = ViewBindings.findChildViewById(rootView, id);
            if (xMessage == null) {
                break missingId;
            }

            id = R.id.x_positive_button;
            TextView xPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (xPositiveButton == null) {
                break missingId;
            }

            return new AcceptCallNotificationBinding((LinearLayout) rootView, xHeading, xMessage, xPositiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
