/*
 * Gives typed access to the eight required views of the new_activity_subscriptions layout, rooted
 * in a LinearLayout. Both inflate overloads create the tree from that layout and pass its root to
 * bind. bind finds each child by resource ID and stops with an exception at the first one that is
 * absent; otherwise it passes all eight to the private constructor. Callers therefore either hold
 * a binding whose fields are all set or get no binding at all.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding for new_activity_subscriptions.xml.
 */
public final class NewActivitySubscriptionsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; the public fields below all point at views inside this
     * tree.
     */
    private final LinearLayout rootView;

    public final Button btnCompleteSubscriptionPayment;

    public final EditText edtSearchVehicleSubscription;

    public final AppCompatImageView imgTotalSummary;

    public final RecyclerView listVehicleSubscription;

    public final TextView textDeviceSubscriptionCountLabel;

    public final TextView textDeviceSubscriptionCountLabelTwo;

    public final TextView textDeviceSubscriptionSelectedCount;

    public final TextView textDeviceSubscriptionTotal;

    /**
     * Private, so bind is the only way to get an instance, and the null checks there cover every
     * field.
     */
    private NewActivitySubscriptionsBinding(LinearLayout rootView,
            Button btnCompleteSubscriptionPayment, EditText edtSearchVehicleSubscription,
            AppCompatImageView imgTotalSummary, RecyclerView listVehicleSubscription,
            TextView textDeviceSubscriptionCountLabel,
            TextView textDeviceSubscriptionCountLabelTwo,
            TextView textDeviceSubscriptionSelectedCount, TextView textDeviceSubscriptionTotal) {
        this.rootView = rootView;
        this.btnCompleteSubscriptionPayment = btnCompleteSubscriptionPayment;
        this.edtSearchVehicleSubscription = edtSearchVehicleSubscription;
        this.imgTotalSummary = imgTotalSummary;
        this.listVehicleSubscription = listVehicleSubscription;
        this.textDeviceSubscriptionCountLabel = textDeviceSubscriptionCountLabel;
        this.textDeviceSubscriptionCountLabelTwo = textDeviceSubscriptionCountLabelTwo;
        this.textDeviceSubscriptionSelectedCount = textDeviceSubscriptionSelectedCount;
        this.textDeviceSubscriptionTotal = textDeviceSubscriptionTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewActivitySubscriptionsBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating without a container. parent is null and attachToParent is false,
        // so no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static NewActivitySubscriptionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step because inflating with attach on returns the parent
        // rather than this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.new_activity_subscriptions, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewActivitySubscriptionsBinding bind(View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in declaration order. If both this button and the search field are
            // missing, only this button's ID is reported.
            id = R.id.btn_completeSubscriptionPayment;
            // A view with this ID that is not a Button or subclass throws ClassCastException at
            // this assignment, since the generic result is cast to the declared type.
            Button btnCompleteSubscriptionPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteSubscriptionPayment == null) {
                break missingId;
            }

            id = R.id.edt_searchVehicleSubscription;
            EditText edtSearchVehicleSubscription = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchVehicleSubscription == null) {
                break missingId;
            }

            id = R.id.img_totalSummary;
            AppCompatImageView imgTotalSummary = ViewBindings.findChildViewById(rootView, id);
            if (imgTotalSummary == null) {
                break missingId;
            }

            id = R.id.list_vehicleSubscription;
            RecyclerView listVehicleSubscription = ViewBindings.findChildViewById(rootView, id);
            if (listVehicleSubscription == null) {
                break missingId;
            }

            id = R.id.text_deviceSubscriptionCountLabel;
            TextView textDeviceSubscriptionCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceSubscriptionCountLabel == null) {
                break missingId;
            }

            id = R.id.text_deviceSubscriptionCountLabelTwo;
            TextView textDeviceSubscriptionCountLabelTwo = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceSubscriptionCountLabelTwo == null) {
                break missingId;
            }

            id = R.id.text_deviceSubscriptionSelectedCount;
            TextView textDeviceSubscriptionSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceSubscriptionSelectedCount == null) {
                break missingId;
            }

            id = R.id.text_deviceSubscriptionTotal;
            TextView textDeviceSubscriptionTotal = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceSubscriptionTotal == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast then requires the layout's
            // root element to be a LinearLayout.
            return new NewActivitySubscriptionsBinding((LinearLayout) rootView,
                    btnCompleteSubscriptionPayment, edtSearchVehicleSubscription, imgTotalSummary,
                    listVehicleSubscription, textDeviceSubscriptionCountLabel,
                    textDeviceSubscriptionCountLabelTwo, textDeviceSubscriptionSelectedCount,
                    textDeviceSubscriptionTotal);
        }
        // Example: a layout lacking text_deviceSubscriptionTotal passes seven checks and breaks on
        // the eighth. The exception message then reports that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
