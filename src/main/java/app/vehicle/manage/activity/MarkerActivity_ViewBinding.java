/*
 * Connects MarkerActivity to its layout. The constructor looks up each bound view by id, stores it
 * in the activity's field, and attaches debounced click listeners that forward to the activity's
 * click handlers. The clickable views are also kept here, so unbind can detach their listeners and
 * null every reference. After unbind the binding cannot be used again.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarkerActivity_ViewBinding implements Unbinder {
  private MarkerActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131362793;

  private View view2131362686;

  private View view2131362051;

  private View view2131362037;

  private View view2131362724;

  /**
   * Uses the window's decor view as the root for lookups, so any view in the activity's layout can
   * be found.
   */
  public MarkerActivity_ViewBinding(MarkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkerActivity_ViewBinding(final MarkerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TableLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.text_headerDefault, "field 'headerText'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.img_headerDefault, "field 'headerImage'", AppCompatImageView.class);
    target.edt_titleMarker = Utils.findRequiredViewAsType(source, R.id.edt_titleMarker, "field 'edt_titleMarker'", EditText.class);
    target.edt_descMarker = Utils.findRequiredViewAsType(source, R.id.edt_descMarker, "field 'edt_descMarker'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_removeImage, "method 'onClickRemoveImage'");
    view2131362793 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap runs onClickRemoveImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addImage, "method 'onClickAddImage'");
    view2131362686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_saveMarker, "method 'onClickSave'");
    view2131362051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelMarker, "method 'onClickCancel'");
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackDefault, "method 'onClickGoBack'");
    view2131362724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkerActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
    target.headerText = null;
    target.headerImage = null;
    target.edt_titleMarker = null;
    target.edt_descMarker = null;

    // Clearing each listener lets the views drop their references back to the activity.
    view2131362793.setOnClickListener(null);
    view2131362793 = null;
    view2131362686.setOnClickListener(null);
    view2131362686 = null;
    view2131362051.setOnClickListener(null);
    view2131362051 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
    view2131362724.setOnClickListener(null);
    view2131362724 = null;
  }
}
