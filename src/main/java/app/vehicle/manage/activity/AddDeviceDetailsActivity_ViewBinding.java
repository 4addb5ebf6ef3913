/*
 * Connects AddDeviceDetailsActivity's annotated fields and click methods to views found under a
 * root view. The one-argument constructor uses the activity's window decor view as that root.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the
 * fields and listeners and may only be called once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDeviceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and a second unbind uses that to detect that the bindings were
     * already cleared.
     */
    private AddDeviceDetailsActivity target;

    /**
     * The clicked views are kept here only so that unbind can remove their listeners.
     */
    private View view7f0a00ef;

    private View view7f0a03ee;

    private View view7f0a088a;

    public AddDeviceDetailsActivity_ViewBinding(AddDeviceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDeviceDetailsActivity_ViewBinding(final AddDeviceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has the wrong type, so any
        // layout change must keep these ids and types.
        target.edt_plateNumber = Utils.findRequiredViewAsType(source, R.id.edt_plateNumber, "field 'edt_plateNumber'", AppCompatEditText.class);
        target.edt_chassiNumber = Utils.findRequiredViewAsType(source, R.id.edt_chassiNumber, "field 'edt_chassiNumber'", AppCompatEditText.class);
        // One lookup serves both the field and the click handler for the scan icon.
        view = Utils.findRequiredView(source, R.id.img_scan_chassiNumber, "field 'img_scan_chassiNumber' and method 'scanChassiNumber'");
        target.img_scan_chassiNumber = Utils.castView(view, R.id.img_scan_chassiNumber, "field 'img_scan_chassiNumber'", AppCompatImageView.class);
        view7f0a03ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.scanChassiNumber();
            }
        });
        target.autoCompleteBrand = Utils.findRequiredViewAsType(source, R.id.autoCompleteBrand, "field 'autoCompleteBrand'", AutoCompleteTextView.class);
        target.autoCompleteModel = Utils.findRequiredViewAsType(source, R.id.autoCompleteModel, "field 'autoCompleteModel'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_addDeviceDetails, "method 'addDeviceDetails'");
        view7f0a00ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addDeviceDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_skip_device_register, "method 'skipDeviceRegister'");
        view7f0a088a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.skipDeviceRegister();
            }
        });
    }

    @Override
    public void unbind() {
        AddDeviceDetailsActivity target = this.target;
        // A second call throws rather than clearing the bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edt_plateNumber = null;
        target.edt_chassiNumber = null;
        target.img_scan_chassiNumber = null;
        target.autoCompleteBrand = null;
        target.autoCompleteModel = null;

        // Removing the listeners stops the views from holding the activity through the click
        // callbacks.
        view7f0a03ee.setOnClickListener(null);
        view7f0a03ee = null;
        view7f0a00ef.setOnClickListener(null);
        view7f0a00ef = null;
        view7f0a088a.setOnClickListener(null);
        view7f0a088a = null;
    }
}
