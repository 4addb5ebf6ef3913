/*
 * Gives typed access to the fifteen required views of the new_activity_tracker_info layout: edit
 * texts, image views, text views, a spinner and a nested LinearLayout. inflate creates the tree
 * from that layout and passes its root to bind; bind can also wrap a root inflated elsewhere. bind
 * looks up each child by resource ID in a fixed order, throws on the first one missing, and
 * otherwise builds the binding through the private constructor. A returned instance therefore has
 * every public field set, with the checks in bind as the only guard for that.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding for new_activity_tracker_info.xml.
 */
public final class NewActivityTrackerInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot as LinearLayout; every view in the public fields lies somewhere below
     * it.
     */
    private final LinearLayout rootView;

    public final AppCompatEditText edtFitterId;

    public final AppCompatEditText edtMerchantId;

    public final AppCompatEditText edtTrackerAddress;

    public final AppCompatEditText edtTrackerEmailId;

    public final AppCompatEditText edtTrackerImeiNumber;

    public final AppCompatEditText edtTrackerMobileNumber;

    public final AppCompatEditText edtTrackerUserMobile;

    public final AppCompatEditText edtTrackerUsername;

    public final AppCompatEditText edtTrackerVehicleName;

    public final AppCompatImageView imgBarcodeScanner;

    public final AppCompatImageView imgBarcodeScannerMobileNumber;

    /**
     * Declared as AppCompatTextView, not an image view, so the view with this ID must be a text
     * view of that class or a subclass.
     */
    public final AppCompatTextView imgTrackerInfoSubmit;

    public final Spinner spinnerVehicleType;

    public final AppCompatTextView textSignUp;

    /**
     * Never the root itself, since the lookup skips rootView and only searches below it.
     */
    public final LinearLayout visibleLayout;

    /**
     * Private: instances come only from bind, after all fifteen views have been found.
     */
    private NewActivityTrackerInfoBinding(LinearLayout rootView, AppCompatEditText edtFitterId,
            AppCompatEditText edtMerchantId, AppCompatEditText edtTrackerAddress,
            AppCompatEditText edtTrackerEmailId, AppCompatEditText edtTrackerImeiNumber,
            AppCompatEditText edtTrackerMobileNumber, AppCompatEditText edtTrackerUserMobile,
            AppCompatEditText edtTrackerUsername, AppCompatEditText edtTrackerVehicleName,
            AppCompatImageView imgBarcodeScanner, AppCompatImageView imgBarcodeScannerMobileNumber,
            AppCompatTextView imgTrackerInfoSubmit, Spinner spinnerVehicleType,
            AppCompatTextView textSignUp, LinearLayout visibleLayout) {
        this.rootView = rootView;
        this.edtFitterId = edtFitterId;
        this.edtMerchantId = edtMerchantId;
        this.edtTrackerAddress = edtTrackerAddress;
        this.edtTrackerEmailId = edtTrackerEmailId;
        this.edtTrackerImeiNumber = edtTrackerImeiNumber;
        this.edtTrackerMobileNumber = edtTrackerMobileNumber;
        this.edtTrackerUserMobile = edtTrackerUserMobile;
        this.edtTrackerUsername = edtTrackerUsername;
        this.edtTrackerVehicleName = edtTrackerVehicleName;
        this.imgBarcodeScanner = imgBarcodeScanner;
        this.imgBarcodeScannerMobileNumber = imgBarcodeScannerMobileNumber;
        this.imgTrackerInfoSubmit = imgTrackerInfoSubmit;
        this.spinnerVehicleType = spinnerVehicleType;
        this.textSignUp = textSignUp;
        this.visibleLayout = visibleLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewActivityTrackerInfoBinding inflate(LayoutInflater inflater) {
        // No container: parent is null and attaching is off, so the root keeps no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static NewActivityTrackerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays off because inflating with attach on returns the parent. bind must get the
        // layout's own root to find its children and cast it.
        View root = inflater.inflate(R.layout.new_activity_tracker_info, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewActivityTrackerInfoBinding bind(View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // Each lookup first stores its constant in id, which lets the code after the block
            // report the right name on a break.
            id = R.id.edt_fitterId;
            // The search walks the views under rootView, skipping rootView itself, so an ID placed
            // on the root element is never found.
            AppCompatEditText edtFitterId = ViewBindings.findChildViewById(rootView, id);
            if (edtFitterId == null) {
                break missingId;
            }

            id = R.id.edt_merchantId;
            AppCompatEditText edtMerchantId = ViewBindings.findChildViewById(rootView, id);
            if (edtMerchantId == null) {
                break missingId;
            }

            id = R.id.edt_trackerAddress;
            AppCompatEditText edtTrackerAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerAddress == null) {
                break missingId;
            }

            id = R.id.edt_trackerEmailId;
            AppCompatEditText edtTrackerEmailId = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerEmailId == null) {
                break missingId;
            }

            id = R.id.edt_trackerImeiNumber;
            AppCompatEditText edtTrackerImeiNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerImeiNumber == null) {
                break missingId;
            }

            id = R.id.edt_trackerMobileNumber;
            AppCompatEditText edtTrackerMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerMobileNumber == null) {
                break missingId;
            }

            id = R.id.edt_trackerUserMobile;
            AppCompatEditText edtTrackerUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerUserMobile == null) {
                break missingId;
            }

            id = R.id.edt_trackerUsername;
            AppCompatEditText edtTrackerUsername = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerUsername == null) {
                break missingId;
            }

            id = R.id.edt_trackerVehicleName;
            AppCompatEditText edtTrackerVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (edtTrackerVehicleName == null) {
                break missingId;
            }

            id = R.id.img_barcodeScanner;
            AppCompatImageView imgBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBarcodeScanner == null) {
                break missingId;
            }

            // The resource name mixes camel case and underscores. Lookup uses the exact R.id
            // constant, so the field name does not have to match it.
            id = R.id.img_barcodeScanner_mobile_number;
            AppCompatImageView imgBarcodeScannerMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgBarcodeScannerMobileNumber == null) {
                break missingId;
            }

            id = R.id.img_trackerInfoSubmit;
            // The generic result is cast to AppCompatTextView on assignment. A view of another
            // type with this ID throws ClassCastException instead of breaking out.
            AppCompatTextView imgTrackerInfoSubmit = ViewBindings.findChildViewById(rootView, id);
            if (imgTrackerInfoSubmit == null) {
                break missingId;
            }

            id = R.id.spinner_vehicleType;
            // Spinner must match by type too. An ID present on a different widget class fails with
            // ClassCastException, not with the missing-view message.
            Spinner spinnerVehicleType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVehicleType == null) {
                break missingId;
            }

            id = R.id.text_SignUp;
            AppCompatTextView textSignUp = ViewBindings.findChildViewById(rootView, id);
            if (textSignUp == null) {
                break missingId;
            }

            id = R.id.visibleLayout;
            // Looked up like any other child, so this layout must be a descendant of the root, not
            // the root element.
            LinearLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
            if (visibleLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast then requires the layout's
            // top element to be a LinearLayout.
            return new NewActivityTrackerInfoBinding((LinearLayout) rootView, edtFitterId,
                    edtMerchantId, edtTrackerAddress, edtTrackerEmailId, edtTrackerImeiNumber,
                    edtTrackerMobileNumber, edtTrackerUserMobile, edtTrackerUsername,
                    edtTrackerVehicleName, imgBarcodeScanner, imgBarcodeScannerMobileNumber,
                    imgTrackerInfoSubmit, spinnerVehicleType, textSignUp, visibleLayout);
        }
        // Example: with spinner_vehicleType absent, twelve lookups succeed and the thirteenth
        // breaks out with id set to R.id.spinner_vehicleType. That name is reported even if
        // text_SignUp is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
