/*
 * Binds FastagActivity's header text and image fields and routes clicks on the back icon to
 * onClickGoBack through a debounced listener; unbind clears the fields and the listener, and
 * throws if called a second time.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FastagActivity_ViewBinding implements Unbinder {
  private FastagActivity target;

  /**
   * The back icon has no field on the activity, so it is kept here only for unbind to detach its
   * listener.
   */
  private View view2131362724;

  public FastagActivity_ViewBinding(FastagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastagActivity_ViewBinding(final FastagActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderName = Utils.findRequiredViewAsType(source, R.id.text_headerDefault, "field 'mHeaderName'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.img_headerDefault, "field 'mHeaderImage'", AppCompatImageView.class);
    // Only a method is bound to this id, so the view is looked up but never assigned to the
    // activity.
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
  public void unbind() {
    FastagActivity target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderName = null;
    target.mHeaderImage = null;

    view2131362724.setOnClickListener(null);
    view2131362724 = null;
  }
}
