/*
 * Wires SubscriptionsActivity's view fields, search-box watcher and click handlers to its layout,
 * and removes them again in unbind. Plain fields are looked up by id and cast. Views that also
 * carry a handler are kept in their own fields so their listeners can be removed later. The search
 * field passes only afterTextChanged on to onSearchVehicleTextChanged. The submit, back and
 * summary views call onClickSubmit, onClick and onClickAmountSummary through
 * DebouncingOnClickListener. unbind nulls every field it set and throws if it is called a second
 * time.
 */
package app.vehicle.manage.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscriptionsActivity_ViewBinding implements Unbinder {
  private SubscriptionsActivity target;

  private View view7f0a01f3;

  /**
   * Kept so unbind can remove exactly this watcher from the search field, since a TextView can
   * hold several watchers.
   */
  private TextWatcher view7f0a01f3TextWatcher;

  private View view7f0a00f6;

  private View view7f0a03a4;

  private View view7f0a0404;

  public SubscriptionsActivity_ViewBinding(SubscriptionsActivity target) {
    // The window's decor view is used as the root, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionsActivity_ViewBinding(final SubscriptionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, instead of leaving the field null.
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.img_headerDefault, "field 'mHeaderImage'", AppCompatImageView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_headerDefault, "field 'mHeaderText'", TextView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.x_version_info, "field 'versionInfo'", TextView.class);
    target.mSubscriptionCountLabel = Utils.findRequiredViewAsType(source, R.id.text_deviceSubscriptionCountLabel, "field 'mSubscriptionCountLabel'", TextView.class);
    target.mSubscriptionCountLabelTwo = Utils.findRequiredViewAsType(source, R.id.text_deviceSubscriptionCountLabelTwo, "field 'mSubscriptionCountLabelTwo'", TextView.class);
    target.mSubscriptionSelectedCount = Utils.findRequiredViewAsType(source, R.id.text_deviceSubscriptionSelectedCount, "field 'mSubscriptionSelectedCount'", TextView.class);
    target.mSubscriptionTotal = Utils.findRequiredViewAsType(source, R.id.text_deviceSubscriptionTotal, "field 'mSubscriptionTotal'", TextView.class);
    target.mSubscriptionRecycler = Utils.findRequiredViewAsType(source, R.id.list_vehicleSubscription, "field 'mSubscriptionRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleSubscription, "field 'mSearchVehicle' and method 'onSearchVehicleTextChanged'");
    target.mSearchVehicle = Utils.castView(view, R.id.edt_searchVehicleSubscription, "field 'mSearchVehicle'", EditText.class);
    view7f0a01f3 = view;
    // The other two TextWatcher callbacks are left empty, so the activity is told about each edit
    // once, after the text has changed.
    view7f0a01f3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchVehicleTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01f3TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_completeSubscriptionPayment, "field 'mCompletePaymentBtn' and method 'onClickSubmit'");
    target.mCompletePaymentBtn = Utils.castView(view, R.id.btn_completeSubscriptionPayment, "field 'mCompletePaymentBtn'", Button.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // This view has no field on the activity; only its handler is bound, so the reference is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.img_goBackDefault, "method 'onClick'");
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_totalSummary, "method 'onClickAmountSummary'");
    view7f0a0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAmountSummary();
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderImage = null;
    target.mHeaderText = null;
    target.versionInfo = null;
    target.mSubscriptionCountLabel = null;
    target.mSubscriptionCountLabelTwo = null;
    target.mSubscriptionSelectedCount = null;
    target.mSubscriptionTotal = null;
    target.mSubscriptionRecycler = null;
    target.mSearchVehicle = null;
    target.mCompletePaymentBtn = null;

    ((TextView) view7f0a01f3).removeTextChangedListener(view7f0a01f3TextWatcher);
    // The watcher is removed from the view before both references are dropped; the search view
    // needs no click-listener reset because none was set on it.
    view7f0a01f3TextWatcher = null;
    view7f0a01f3 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
  }
}
