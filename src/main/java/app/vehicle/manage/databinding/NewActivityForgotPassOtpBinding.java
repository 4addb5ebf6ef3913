/*
 * Binds the new_activity_forgot_pass_otp layout, exposing its root LinearLayout, four EditText
 * fields, two image views and two text views as typed fields. Callers either inflate a fresh
 * layout through an inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which resolves the eight children in a fixed order and returns only when all eight exist.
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

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views found when it was created.
 */
@SuppressWarnings("UnusedDeclaration")
public final class NewActivityForgotPassOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRequestOtp1;

  @NonNull
  public final EditText edtRequestOtp2;

  @NonNull
  public final EditText edtRequestOtp3;

  @NonNull
  public final EditText edtRequestOtp4;

  @NonNull
  public final AppCompatImageView imgGoBackSignUp2;

  @NonNull
  public final AppCompatImageView imgSubmitResquestPassOTP;

  @NonNull
  public final TextView textEnterOTP;

  @NonNull
  public final TextView textSendOtpAgainResetPass;

  /**
   * Takes the root and the eight children in the same order that bind resolves them.
   */
  private NewActivityForgotPassOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRequestOtp1, @NonNull EditText edtRequestOtp2,
      @NonNull EditText edtRequestOtp3, @NonNull EditText edtRequestOtp4,
      @NonNull AppCompatImageView imgGoBackSignUp2,
      @NonNull AppCompatImageView imgSubmitResquestPassOTP, @NonNull TextView textEnterOTP,
      @NonNull TextView textSendOtpAgainResetPass) {
    this.rootView = rootView;
    this.edtRequestOtp1 = edtRequestOtp1;
    this.edtRequestOtp2 = edtRequestOtp2;
    this.edtRequestOtp3 = edtRequestOtp3;
    this.edtRequestOtp4 = edtRequestOtp4;
    this.imgGoBackSignUp2 = imgGoBackSignUp2;
    this.imgSubmitResquestPassOTP = imgSubmitResquestPassOTP;
    this.textEnterOTP = textEnterOTP;
    this.textSendOtpAgainResetPass = textSendOtpAgainResetPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityForgotPassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityForgotPassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_forgot_pass_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityForgotPassOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives failures a single exit: each null check breaks out to the error
    // path below, while success returns from inside the block.
    missingId: {
      // The four EditText lookups run first, in order 1 to 4. If both edt_requestOtp2 and
      // img_submitResquestPassOTP were absent, the exception would name edt_requestOtp2.
      id = R.id.edt_requestOtp1;
      EditText edtRequestOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRequestOtp1 == null) {
        break missingId;
      }

      id = R.id.edt_requestOtp2;
      EditText edtRequestOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtRequestOtp2 == null) {
        break missingId;
      }

      id = R.id.edt_requestOtp3;
      EditText edtRequestOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtRequestOtp3 == null) {
        break missingId;
      }

      id = R.id.edt_requestOtp4;
      EditText edtRequestOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtRequestOtp4 == null) {
        break missingId;
      }

      id = R.id.img_goBackSignUp2;
      AppCompatImageView imgGoBackSignUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackSignUp2 == null) {
        break missingId;
      }

      id = R.id.img_submitResquestPassOTP;
      AppCompatImageView imgSubmitResquestPassOTP = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitResquestPassOTP == null) {
        break missingId;
      }

      id = R.id.text_enterOTP;
      TextView textEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (textEnterOTP == null) {
        break missingId;
      }

      id = R.id.text_SendOtpAgainResetPass;
      TextView textSendOtpAgainResetPass = ViewBindings.findChildViewById(rootView, id);
      if (textSendOtpAgainResetPass == null) {
        break missingId;
      }

      return new NewActivityForgotPassOtpBinding((LinearLayout) rootView, edtRequestOtp1,
          edtRequestOtp2, edtRequestOtp3, edtRequestOtp4, imgGoBackSignUp2,
          imgSubmitResquestPassOTP, textEnterOTP, textSendOtpAgainResetPass);
    }
    // getResourceName turns the int id back into its full resource name for the message. This line
    // is reached only after a break, so id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
