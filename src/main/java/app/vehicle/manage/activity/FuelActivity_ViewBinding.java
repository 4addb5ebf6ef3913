/*
 * Connects the fields and click methods of FuelActivity to the views of its layout. The
 * constructor searches the source view for each id, casts the view to the field's type and stores
 * it in the target. For six views it also attaches a listener that calls one of the target's
 * methods. Those six views are kept in this object's own fields, because two of them have no field
 * in the target, so unbind can later reach every listener. unbind clears the twelve target fields
 * and the six listeners, and can run only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FuelActivity's fuel type toggles, entry fields, last-fill labels and its click handlers.
 */
public class FuelActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private FuelActivity target;

  /**
   * Each of these six fields holds one view that got a click listener, for unbind to clear.
   */
  private View view7f0e02e7;

  private View view7f0e02e8;

  private View view7f0e02e5;

  private View view7f0e02e2;

  private View view7f0e02ed;

  private View view7f0e02ee;

  public FuelActivity_ViewBinding(FuelActivity target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // view first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FuelActivity_ViewBinding(final FuelActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the exception thrown when no view has this id.
    view = Utils.findRequiredView(source, R.id.toggle_diesel, "field 'toggle_diesel' and method 'dieselToggleClick'");
    // castView throws if the found view is not a ToggleButton, so a change of view type in the
    // layout fails here, at bind time.
    target.toggle_diesel = Utils.castView(view, R.id.toggle_diesel, "field 'toggle_diesel'", ToggleButton.class);
    view7f0e02e7 = view;
    // The debouncing listener drops a rapid repeat tap, so a quick double tap calls
    // dieselToggleClick once; every click handler here uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dieselToggleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_petrol, "field 'toggle_petrol' and method 'petrolToggleClick'");
    target.toggle_petrol = Utils.castView(view, R.id.toggle_petrol, "field 'toggle_petrol'", ToggleButton.class);
    view7f0e02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.petrolToggleClick();
      }
    });
    // A view with no click method is found and cast in one call and needs no field of its own
    // here.
    target.text_fuelPaymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.text_fuelPaymentMethodLabel, "field 'text_fuelPaymentMethodLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fuelPaymentMethod, "field 'layout_fuelPaymentMethod' and method 'onCLickPaymentType'");
    target.layout_fuelPaymentMethod = Utils.castView(view, R.id.layout_fuelPaymentMethod, "field 'layout_fuelPaymentMethod'", LinearLayout.class);
    view7f0e02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickPaymentType();
      }
    });
    target.edt_vehicleMileage = Utils.findRequiredViewAsType(source, R.id.edt_vehicleMileage, "field 'edt_vehicleMileage'", EditText.class);
    target.edt_pricePerLitre = Utils.findRequiredViewAsType(source, R.id.edt_pricePerLitre, "field 'edt_pricePerLitre'", EditText.class);
    target.edt_totalAmountFuel = Utils.findRequiredViewAsType(source, R.id.edt_totalAmountFuel, "field 'edt_totalAmountFuel'", EditText.class);
    target.txt_lastFilledDate = Utils.findRequiredViewAsType(source, R.id.txt_lastFilledDate, "field 'txt_lastFilledDate'", TextView.class);
    target.txt_lastFilledFuel = Utils.findRequiredViewAsType(source, R.id.txt_lastFilledFuel, "field 'txt_lastFilledFuel'", TextView.class);
    target.txt_lastFilledPrice = Utils.findRequiredViewAsType(source, R.id.txt_lastFilledPrice, "field 'txt_lastFilledPrice'", TextView.class);
    target.txt_totalFilled = Utils.findRequiredViewAsType(source, R.id.txt_totalFilled, "field 'txt_totalFilled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_addFuelSubmit, "field 'img_addFuelSubmit' and method 'addFuelImageClick'");
    target.img_addFuelSubmit = Utils.castView(view, R.id.img_addFuelSubmit, "field 'img_addFuelSubmit'", AppCompatImageView.class);
    view7f0e02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFuelImageClick();
      }
    });
    // This view only gets a click method and is stored in no target field, so the message names
    // just the method, and view7f0e02ed is its one reference for unbind.
    view = Utils.findRequiredView(source, R.id.layout_fuelHistory, "method 'onCLickFuelHistory'");
    view7f0e02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickFuelHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addFuelImage, "method 'onClickAttachImage'");
    view7f0e02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttachImage();
      }
    });
  }

  @Override
  public void unbind() {
    FuelActivity target = this.target;
    // A second unbind fails loudly rather than clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, then each of its view fields is nulled so the activity no
    // longer holds the views.
    this.target = null;

    target.toggle_diesel = null;
    target.toggle_petrol = null;
    target.text_fuelPaymentMethodLabel = null;
    target.layout_fuelPaymentMethod = null;
    target.edt_vehicleMileage = null;
    target.edt_pricePerLitre = null;
    target.edt_totalAmountFuel = null;
    target.txt_lastFilledDate = null;
    target.txt_lastFilledFuel = null;
    target.txt_lastFilledPrice = null;
    target.txt_totalFilled = null;
    target.img_addFuelSubmit = null;

    // Removing each listener drops the listener's hold on the target, so the views no longer reach
    // the activity.
    view7f0e02e7.setOnClickListener(null);
    view7f0e02e7 = null;
    view7f0e02e8.setOnClickListener(null);
    view7f0e02e8 = null;
    view7f0e02e5.setOnClickListener(null);
    view7f0e02e5 = null;
    view7f0e02e2.setOnClickListener(null);
    view7f0e02e2 = null;
    view7f0e02ed.setOnClickListener(null);
    view7f0e02ed = null;
    view7f0e02ee.setOnClickListener(null);
    view7f0e02ee = null;
  }
}
