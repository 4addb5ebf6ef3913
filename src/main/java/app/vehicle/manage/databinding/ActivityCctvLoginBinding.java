/*
 * Wraps the login screen layout in an object whose fields point straight at its views, so callers
 * need no repeated id lookups. An instance comes from either inflate overload or from bind on a
 * view that is already inflated, and both inflate paths end in bind. bind finds each required
 * view, builds the object through the private constructor, and throws if any view is absent. Once
 * built, the instance only holds references and does no further lookup, and getRoot returns the
 * layout's top view for use as the screen content.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityCctvLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLoginPasswordCCTV;

  @NonNull
  public final EditText edtUsernameCCTV;

  @NonNull
  public final AppCompatImageView imgTogglePasswordCCTV;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutWebsite;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLogin;

  /**
   * Typed as AppCompatImageView, so the view with id text_loginSubmitCCTV must be an image view of
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textLoginSubmitCCTV;

  @NonNull
  public final TextView textNewUserSignUp;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null; the public final fields therefore never hold null.
   */
  private ActivityCctvLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtLoginPasswordCCTV, @NonNull EditText edtUsernameCCTV,
      @NonNull AppCompatImageView imgTogglePasswordCCTV, @NonNull LinearLayout layoutCall,
      @NonNull LinearLayout layoutMail, @NonNull LinearLayout layoutWebsite,
      @NonNull TextView textForgotPassword, @NonNull TextView textLogin,
      @NonNull AppCompatImageView textLoginSubmitCCTV, @NonNull TextView textNewUserSignUp) {
    this.rootView = rootView;
    this.edtLoginPasswordCCTV = edtLoginPasswordCCTV;
    this.edtUsernameCCTV = edtUsernameCCTV;
    this.imgTogglePasswordCCTV = imgTogglePasswordCCTV;
    this.layoutCall = layoutCall;
    this.layoutMail = layoutMail;
    this.layoutWebsite = layoutWebsite;
    this.textForgotPassword = textForgotPassword;
    this.textLogin = textLogin;
    this.textLoginSubmitCCTV = textLoginSubmitCCTV;
    this.textNewUserSignUp = textNewUserSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCctvLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the top element's layout attributes that need a container are
    // ignored and nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCctvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when attachToParent is true, so the parent
    // only supplies layout parameters and the explicit addView below does the attaching; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_cctv_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCctvLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search is what lets the break report the right view; views are
    // checked in this fixed order, so if several are missing only the earliest, such as
    // edt_loginPasswordCCTV, is named.
    missingId: {
      id = R.id.edt_loginPasswordCCTV;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the local's declared type, so a view of another class throws
      // ClassCastException here.
      EditText edtLoginPasswordCCTV = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPasswordCCTV == null) {
        break missingId;
      }

      id = R.id.edt_usernameCCTV;
      EditText edtUsernameCCTV = ViewBindings.findChildViewById(rootView, id);
      if (edtUsernameCCTV == null) {
        break missingId;
      }

      id = R.id.img_togglePasswordCCTV;
      AppCompatImageView imgTogglePasswordCCTV = ViewBindings.findChildViewById(rootView, id);
      if (imgTogglePasswordCCTV == null) {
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

      id = R.id.text_loginSubmitCCTV;
      AppCompatImageView textLoginSubmitCCTV = ViewBindings.findChildViewById(rootView, id);
      if (textLoginSubmitCCTV == null) {
        break missingId;
      }

      id = R.id.text_newUserSignUp;
      TextView textNewUserSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textNewUserSignUp == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityCctvLoginBinding((LinearLayout) rootView, edtLoginPasswordCCTV,
          edtUsernameCCTV, imgTogglePasswordCCTV, layoutCall, layoutMail, layoutWebsite,
          textForgotPassword, textLogin, textLoginSubmitCCTV, textNewUserSignUp);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // edt_usernameCCTV gives a message ending in id/edt_usernameCCTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
