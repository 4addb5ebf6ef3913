/*
 * Binds the views of the new_activity_reset_password layout, a LinearLayout root holding its input
 * fields and icons, to typed fields. inflate builds the layout and forwards its root to bind. bind
 * resolves each id in order and throws on the first one that is absent. Only when all are found
 * does it build the instance, and getRoot then returns the root from that instance.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * The constructor is private and every field is final, so each instance comes from bind and refers
 * to one inflated hierarchy.
 */
public final class NewActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView resetPasswordCorrection;

  @NonNull
  public final AppCompatImageView resetPasswordToggle;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final EditText xNewPassword;

  @NonNull
  public final AppCompatEditText xOtp;

  @NonNull
  public final AppCompatTextView xOtpSentTo;

  @NonNull
  public final AppCompatImageView xProceed;

  @NonNull
  public final AppCompatTextView xResendOtp;

  @NonNull
  public final EditText xUsername;

  /**
   * Stores the views as given, with no checks; bind has already confirmed that none is null.
   */
  private NewActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView resetPasswordCorrection,
      @NonNull AppCompatImageView resetPasswordToggle, @NonNull TextView textSignUp,
      @NonNull EditText xNewPassword, @NonNull AppCompatEditText xOtp,
      @NonNull AppCompatTextView xOtpSentTo, @NonNull AppCompatImageView xProceed,
      @NonNull AppCompatTextView xResendOtp, @NonNull EditText xUsername) {
    this.rootView = rootView;
    this.resetPasswordCorrection = resetPasswordCorrection;
    this.resetPasswordToggle = resetPasswordToggle;
    this.textSignUp = textSignUp;
    this.xNewPassword = xNewPassword;
    this.xOtp = xOtp;
    this.xOtpSentTo = xOtpSentTo;
    this.xProceed = xProceed;
    this.xResendOtp = xResendOtp;
    this.xUsername = xUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container for the root's layout_ attributes, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create suitable layout params; the false argument
    // keeps the inflater from attaching the view.
    View root = inflater.inflate(R.layout.new_activity_reset_password, parent, false);
    // A true flag with a null parent throws a NullPointerException here, because addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    // The order below decides which id the error reports: if both reset_password_correction and
    // x_otp are missing, only reset_password_correction is named.
    missingId: {
      id = R.id.reset_password_correction;
      AppCompatImageView resetPasswordCorrection = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCorrection == null) {
        break missingId;
      }

      id = R.id.reset_password_toggle;
      AppCompatImageView resetPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToggle == null) {
        break missingId;
      }

      id = R.id.text_SignUp;
      TextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.x_new_password;
      EditText xNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (xNewPassword == null) {
        break missingId;
      }

      id = R.id.x_otp;
      // The cast to AppCompatEditText happens at this assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      AppCompatEditText xOtp = ViewBindings.findChildViewById(rootView, id);
      if (xOtp == null) {
        break missingId;
      }

      id = R.id.x_otp_sent_to;
      AppCompatTextView xOtpSentTo = ViewBindings.findChildViewById(rootView, id);
      if (xOtpSentTo == null) {
        break missingId;
      }

      id = R.id.x_proceed;
      AppCompatImageView xProceed = ViewBindings.findChildViewById(rootView, id);
      if (xProceed == null) {
        break missingId;
      }

      id = R.id.x_resend_otp;
      AppCompatTextView xResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (xResendOtp == null) {
        break missingId;
      }

      id = R.id.x_username;
      EditText xUsername = ViewBindings.findChildViewById(rootView, id);
      if (xUsername == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup succeeds, so a root of the wrong
      // type is reported only when no id is missing.
      return new NewActivityResetPasswordBinding((LinearLayout) rootView,
          resetPasswordCorrection, resetPasswordToggle, textSignUp, xNewPassword, xOtp, xOtpSentTo,
          xProceed, xResendOtp, xUsername);
    }
    // getResourceName gives the package:type/entry name of the id that failed, so the message
    // reads as a view name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
