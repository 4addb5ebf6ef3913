/*
 * Connects CreateNewPoiActivity to its layout by filling seven view fields and wiring four of
 * those views to click handlers: the address text, the type selector, the save button and the
 * add-image icon. Each clickable view is looked up once, cast to its field type and kept in a
 * private field. unbind then nulls the activity's fields and removes those listeners. A second
 * unbind throws, because the target reference is cleared on the first call.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateNewPoiActivity_ViewBinding implements Unbinder {
    private CreateNewPoiActivity target;

    /**
     * These four fields hold the clickable views only for unbind; they are not used anywhere else
     * in this class.
     */
    private View view7f0a0874;

    private View view7f0a0672;

    private View view7f0a0101;

    private View view7f0a0373;

    public CreateNewPoiActivity_ViewBinding(CreateNewPoiActivity target) {
        // The decor view is used as the root, so every view in the activity window can be looked
        // up.
        this(target, target.getWindow().getDecorView());
    }

    public CreateNewPoiActivity_ViewBinding(final CreateNewPoiActivity target, View source) {
        this.target = target;

        // A view that is both a field and a click target is found once with findRequiredView, and
        // then castView checks its type. The message names both the field and the method, so a
        // layout missing this id fails with a clear exception.
        View view = Utils.findRequiredView(source, R.id.txt_google_address, "field 'txt_google_address' and method 'onClickGoogleAddress'");
        target.txt_google_address = Utils.castView(view, R.id.txt_google_address, "field 'txt_google_address'", AppCompatTextView.class);
        view7f0a0874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoogleAddress();
            }
        });
        // Views that have no click handler are found and type-checked in a single step.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", AppCompatEditText.class);
        target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", AppCompatEditText.class);
        target.img_locationMarker = Utils.findRequiredViewAsType(source, R.id.img_locationMarker, "field 'img_locationMarker'", AppCompatImageView.class);
        // The view with id sp_poiType must be an AppCompatTextView, or castView throws; tapping it
        // calls clickSpinner.
        view = Utils.findRequiredView(source, R.id.sp_poiType, "field 'sp_poiType' and method 'clickSpinner'");
        target.sp_poiType = Utils.castView(view, R.id.sp_poiType, "field 'sp_poiType'", AppCompatTextView.class);
        view7f0a0672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSpinner();
            }
        });
        // The save button is bound as a text view, and debouncing stops a quick double tap from
        // calling onClickSavingAddress twice.
        view = Utils.findRequiredView(source, R.id.btn_saveAddress, "field 'btn_saveAddress' and method 'onClickSavingAddress'");
        target.btn_saveAddress = Utils.castView(view, R.id.btn_saveAddress, "field 'btn_saveAddress'", AppCompatTextView.class);
        view7f0a0101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSavingAddress();
            }
        });
        // The add-image view must be an ImageView; its click calls addImage.
        view = Utils.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'addImage'");
        target.imgAdd = Utils.castView(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
        view7f0a0373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImage();
            }
        });
    }

    @Override
    public void unbind() {
        CreateNewPoiActivity target = this.target;
        // After the first call the target is null, so any later call throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are set to null so the activity holds no views once it is unbound.
        target.txt_google_address = null;
        target.txt_title = null;
        target.txt_description = null;
        target.img_locationMarker = null;
        target.sp_poiType = null;
        target.btn_saveAddress = null;
        target.imgAdd = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // anonymous listeners that point at the activity.
        view7f0a0874.setOnClickListener(null);
        view7f0a0874 = null;
        view7f0a0672.setOnClickListener(null);
        view7f0a0672 = null;
        view7f0a0101.setOnClickListener(null);
        view7f0a0101 = null;
        view7f0a0373.setOnClickListener(null);
        view7f0a0373 = null;
    }
}
