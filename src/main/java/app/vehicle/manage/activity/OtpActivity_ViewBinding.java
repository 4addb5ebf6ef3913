/*
 * Binds OtpActivity's six view fields to views found by id in a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup fails with an error naming the field if the id is missing or the view has the wrong type.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  public OtpActivity_ViewBinding(OtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(OtpActivity target, View source) {
    this.target = target;

    target.text_SendOtpAgain = Utils.findRequiredViewAsType(source, R.id.text_SendOtpAgain, "field 'text_SendOtpAgain'", TextView.class);
    target.loginwithotp = Utils.findRequiredViewAsType(source, R.id.loginwithotp, "field 'loginwithotp'", ImageView.class);
    target.editcode1 = Utils.findRequiredViewAsType(source, R.id.edt_code1, "field 'editcode1'", EditText.class);
    target.editcode2 = Utils.findRequiredViewAsType(source, R.id.edt_code2, "field 'editcode2'", EditText.class);
    target.editcode3 = Utils.findRequiredViewAsType(source, R.id.edt_code3, "field 'editcode3'", EditText.class);
    target.editcode4 = Utils.findRequiredViewAsType(source, R.id.edt_code4, "field 'editcode4'", EditText.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    target.text_SendOtpAgain = null;
    target.loginwithotp = null;
    target.editcode1 = null;
    target.editcode2 = null;
    target.editcode3 = null;
    target.editcode4 = null;
  }
}
