/*
 * Gives the new_activity_login layout typed handles to two EditTexts, two Buttons, one
 * AppCompatImageView, three LinearLayouts and three TextViews. inflate builds the view tree and
 * hands the root to bind. bind looks up the eleven ids in a fixed order and stops at the first
 * absent one, naming its resource in a NullPointerException. On success the private constructor
 * stores each view in a final field, and getRoot returns the LinearLayout the lookups ran against.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final Button imgLoginSubmit;

  @NonNull
  public final AppCompatImageView imgTogglePassword;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutWebsite;

  @NonNull
  public final Button otplogin;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textNewUserSignUp;

  /**
   * Argument order must match the order bind collects views in; several neighbours share a type,
   * so a swap would still compile but wire the wrong view.
   */
  private NewActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLoginPassword, @NonNull EditText edtUsername,
      @NonNull Button imgLoginSubmit, @NonNull AppCompatImageView imgTogglePassword,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutMail,
      @NonNull LinearLayout layoutWebsite, @NonNull Button otplogin,
      @NonNull TextView textForgotPassword, @NonNull TextView textLogin,
      @NonNull TextView textNewUserSignUp) {
    this.rootView = rootView;
    this.edtLoginPassword = edtLoginPassword;
    this.edtUsername = edtUsername;
    this.imgLoginSubmit = imgLoginSubmit;
    this.imgTogglePassword = imgTogglePassword;
    this.layoutCall = layoutCall;
    this.layoutMail = layoutMail;
    this.layoutWebsite = layoutWebsite;
    this.otplogin = otplogin;
    this.textForgotPassword = textForgotPassword;
    this.textLogin = textLogin;
    this.textNewUserSignUp = textNewUserSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, so nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate matching layout params even when not
    // attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so if several ids are absent only the first is named:
    // edt_loginPassword is reported before edt_username, and so on.
    missingId: {
      id = R.id.edt_loginPassword;
      EditText edtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_loginSubmit;
      // findChildViewById returns a generic type, so a view of another class under
      // R.id.img_loginSubmit fails with ClassCastException at this assignment rather than with the
      // missing-view message.
      Button imgLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginSubmit == null) {
        break missingId;
      }

      id = R.id.img_togglePassword;
      AppCompatImageView imgTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgTogglePassword == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_website;
      LinearLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.id.otplogin;
      Button otplogin = ViewBindings.findChildViewById(rootView, id);
      if (otplogin == null) {
        break missingId;
      }

      id = R.id.text_forgotPassword;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_newUserSignUp;
      TextView textNewUserSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textNewUserSignUp == null) {
        break missingId;
      }

      // All eleven found: the root is cast to LinearLayout and becomes rootView; a root of another
      // class throws ClassCastException here.
      return new NewActivityLoginBinding((LinearLayout) rootView, edtLoginPassword, edtUsername,
          imgLoginSubmit, imgTogglePassword, layoutCall, layoutMail, layoutWebsite, otplogin,
          textForgotPassword, textLogin, textNewUserSignUp);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // layout_mail is missing, id is R.id.layout_mail and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
