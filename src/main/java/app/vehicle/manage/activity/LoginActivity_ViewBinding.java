/*
 * Runs from LoginActivity's binding, using the window decor view unless a root view is given.
 * Username and password are plain field lookups, while the toggle, forgot-password and sign-up
 * views are fields as well as click targets, and submit and OTP login are click targets only. Each
 * view with a listener is also stored here, because unbind needs it again to remove that listener.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the login form's fields and its five click handlers onto LoginActivity. unbind clears them
 * all.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0a03ff;

  private View view7f0a070e;

  private View view7f0a074c;

  private View view7f0a03ce;

  private View view7f0e062d;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view as root means the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
    target.edt_loginPassword = Utils.findRequiredViewAsType(source, R.id.edt_loginPassword, "field 'edt_loginPassword'", EditText.class);
    // One lookup serves both the field and the click handler; the message names both uses for the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_togglePassword, "field 'img_togglePassword' and method 'password_toggle_method'");
    // castView checks that the view found is an AppCompatImageView before it is assigned.
    target.img_togglePassword = Utils.castView(view, R.id.img_togglePassword, "field 'img_togglePassword'", AppCompatImageView.class);
    view7f0a03ff = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.password_toggle_method();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgotPassword, "field 'text_forgotPassword' and method 'forgot_passwordClick'");
    target.text_forgotPassword = Utils.castView(view, R.id.text_forgotPassword, "field 'text_forgotPassword'", TextView.class);
    view7f0a070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot_passwordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_newUserSignUp, "field 'text_newUserSignUp' and method 'signUp_Click'");
    target.text_newUserSignUp = Utils.castView(view, R.id.text_newUserSignUp, "field 'text_newUserSignUp'", TextView.class);
    view7f0a074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp_Click();
      }
    });
    // Bound as a method only, so LoginActivity has no field for this view and unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.img_loginSubmit, "method 'login_Submit'");
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_Submit();
      }
    });
    // Like submit, this view is reached only through its click handler.
    view = Utils.findRequiredView(source, R.id.otplogin, "method 'otpLogin_Click'");
    view7f0e062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otpLogin_Click();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind throw at the check above.
    this.target = null;

    target.edt_username = null;
    target.edt_loginPassword = null;
    target.img_togglePassword = null;
    target.text_forgotPassword = null;
    target.text_newUserSignUp = null;

    // Removing each listener releases the handler objects, which hold a reference to the activity.
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a070e.setOnClickListener(null);
    view7f0a070e = null;
    view7f0a074c.setOnClickListener(null);
    view7f0a074c = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0e062d.setOnClickListener(null);
    view7f0e062d = null;
  }
}
