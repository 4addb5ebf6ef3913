/*
 * Gives typed access to the activity_add_device layout: a LinearLayout root with three
 * AppCompatEditText inputs (edtActivationCode, edtDeviceImeiNumber, edtDeviceName), two
 * AppCompatImageView scanner images and two AppCompatTextView texts. inflate produces the root and
 * passes it to bind. bind finds the seven children in order and constructs the binding only if
 * every one exists. An absent child ends bind with a NullPointerException naming the first missing
 * id, and the root must itself be a LinearLayout for the final cast.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText edtActivationCode;

    @NonNull
    public final AppCompatEditText edtDeviceImeiNumber;

    @NonNull
    public final AppCompatEditText edtDeviceName;

    @NonNull
    public final AppCompatImageView imgActivationScanner;

    @NonNull
    public final AppCompatImageView imgImeiScanner;

    /**
     * Bound from the id text_SignUp, whose spelling differs from this camel-cased field name, so
     * the lookup in bind has to use the id exactly as the layout writes it.
     */
    @NonNull
    public final AppCompatTextView textSignUp;

    @NonNull
    public final AppCompatTextView txtSubmitDevice;

    /**
     * Private, with bind as its only caller. bind's argument order must follow this parameter
     * list, because several neighbouring parameters share a type and a swap would still compile.
     */
    private ActivityAddDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText edtActivationCode,
            @NonNull AppCompatEditText edtDeviceImeiNumber,
            @NonNull AppCompatEditText edtDeviceName,
            @NonNull AppCompatImageView imgActivationScanner,
            @NonNull AppCompatImageView imgImeiScanner, @NonNull AppCompatTextView textSignUp,
            @NonNull AppCompatTextView txtSubmitDevice) {
        this.rootView = rootView;
        this.edtActivationCode = edtActivationCode;
        this.edtDeviceImeiNumber = edtDeviceImeiNumber;
        this.edtDeviceName = edtDeviceName;
        this.imgActivationScanner = imgActivationScanner;
        this.imgImeiScanner = imgImeiScanner;
        this.textSignUp = textSignUp;
        this.txtSubmitDevice = txtSubmitDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, because an attaching inflate would return the parent rather than
        // the root that bind needs. A true attachToParent therefore requires a non-null parent,
        // which receives the root afterwards.
        View root = inflater.inflate(R.layout.activity_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a null result breaks out of this block, id
        // names the view that was missing.
        missingId: {
            id = R.id.edtActivationCode;
            AppCompatEditText edtActivationCode = ViewBindings.findChildViewById(rootView, id);
            if (edtActivationCode == null) {
                break missingId;
            }

            id = R.id.edtDeviceImeiNumber;
            AppCompatEditText edtDeviceImeiNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDeviceImeiNumber == null) {
                break missingId;
            }

            id = R.id.edtDeviceName;
            AppCompatEditText edtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (edtDeviceName == null) {
                break missingId;
            }

            id = R.id.imgActivationScanner;
            AppCompatImageView imgActivationScanner = ViewBindings.findChildViewById(rootView, id);
            if (imgActivationScanner == null) {
                break missingId;
            }

            id = R.id.imgImeiScanner;
            AppCompatImageView imgImeiScanner = ViewBindings.findChildViewById(rootView, id);
            if (imgImeiScanner == null) {
                break missingId;
            }

            id = R.id.text_SignUp;
            AppCompatTextView textSignUp = ViewBindings.findChildViewById(rootView, id);
            if (textSignUp == null) {
                break missingId;
            }

            id = R.id.txtSubmitDevice;
            AppCompatTextView txtSubmitDevice = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmitDevice == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a LinearLayout; otherwise
            // ClassCastException is thrown even when all seven children exist.
            return new ActivityAddDeviceBinding((LinearLayout) rootView, edtActivationCode,
                    edtDeviceImeiNumber, edtDeviceName, imgActivationScanner, imgImeiScanner,
                    textSignUp, txtSubmitDevice);
        }
        // For example, if only txtSubmitDevice is absent, id still equals R.id.txtSubmitDevice and
        // the message ends in a name of the form package:id/txtSubmitDevice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
