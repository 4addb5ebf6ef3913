/*
 * Binds the new_activity_forgot_password layout to a LinearLayout root plus an EditText, a nested
 * LinearLayout, an image view and a text view. inflate creates the view tree and delegates to
 * bind. bind checks the four children one by one and either builds the binding or throws, naming
 * the first one it did not find.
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

@SuppressWarnings("UnusedDeclaration")
public final class NewActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtForgotPassMobile;

  /**
   * Held as a LinearLayout, so the view with id img_goBackSignUp2 in this layout has to be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgGoBackSignUp2;

  @NonNull
  public final AppCompatImageView imgSubmitMobileForgotPass;

  @NonNull
  public final TextView textEnterOTP;

  private NewActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtForgotPassMobile, @NonNull LinearLayout imgGoBackSignUp2,
      @NonNull AppCompatImageView imgSubmitMobileForgotPass, @NonNull TextView textEnterOTP) {
    this.rootView = rootView;
    this.edtForgotPassMobile = edtForgotPassMobile;
    this.imgGoBackSignUp2 = imgGoBackSignUp2;
    this.imgSubmitMobileForgotPass = imgSubmitMobileForgotPass;
    this.textEnterOTP = textEnterOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The third argument is false, so the returned view
    // is the inflated LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.new_activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_forgotPassMobile;
      EditText edtForgotPassMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtForgotPassMobile == null) {
        break missingId;
      }

      id = R.id.img_goBackSignUp2;
      // findChildViewById is generic, so the cast to LinearLayout happens on assignment. A view of
      // another type under this id fails here instead of returning null.
      LinearLayout imgGoBackSignUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackSignUp2 == null) {
        break missingId;
      }

      id = R.id.img_submitMobileForgotPass;
      AppCompatImageView imgSubmitMobileForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitMobileForgotPass == null) {
        break missingId;
      }

      id = R.id.text_enterOTP;
      TextView textEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (textEnterOTP == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind accepts only a LinearLayout or a subclass as its
      // root.
      return new NewActivityForgotPasswordBinding((LinearLayout) rootView, edtForgotPassMobile,
          imgGoBackSignUp2, imgSubmitMobileForgotPass, textEnterOTP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
