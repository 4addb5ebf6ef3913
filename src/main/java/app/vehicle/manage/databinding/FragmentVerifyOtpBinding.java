/*
 * Inflates or wraps the fragment_verify_otp layout and keeps typed references to its root
 * ConstraintLayout and twelve required child views, so callers reach them through fields instead
 * of repeated lookups. Both inflate overloads funnel into bind. bind resolves every child by
 * resource ID in a fixed order and only then calls the private constructor, so a returned instance
 * has every field set. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID instead of returning a partial binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton xBtnResendOtp;

  @NonNull
  public final ConstraintLayout xClOtpDigitsContainer;

  @NonNull
  public final AppCompatTextView xEditMobileNumber;

  /**
   * xOtpDigit1 to xOtpDigit4 are four separate fields, each resolved by its own ID in bind. The
   * class keeps no collection over them, so code that touches all four must name each field.
   */
  @NonNull
  public final AppCompatEditText xOtpDigit1;

  @NonNull
  public final AppCompatEditText xOtpDigit2;

  @NonNull
  public final AppCompatEditText xOtpDigit3;

  @NonNull
  public final AppCompatEditText xOtpDigit4;

  @NonNull
  public final AppCompatTextView xOtpSentTo;

  @NonNull
  public final ProgressBar xProgressLayout;

  @NonNull
  public final AppCompatTextView xResendOtpText;

  @NonNull
  public final AppCompatTextView xTvVerifyOtp;

  @NonNull
  public final AppCompatButton xVerifyOtp;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor stores the arguments as given, with no checks of its own.
   */
  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton xBtnResendOtp, @NonNull ConstraintLayout xClOtpDigitsContainer,
      @NonNull AppCompatTextView xEditMobileNumber, @NonNull AppCompatEditText xOtpDigit1,
      @NonNull AppCompatEditText xOtpDigit2, @NonNull AppCompatEditText xOtpDigit3,
      @NonNull AppCompatEditText xOtpDigit4, @NonNull AppCompatTextView xOtpSentTo,
      @NonNull ProgressBar xProgressLayout, @NonNull AppCompatTextView xResendOtpText,
      @NonNull AppCompatTextView xTvVerifyOtp, @NonNull AppCompatButton xVerifyOtp) {
    this.rootView = rootView;
    this.xBtnResendOtp = xBtnResendOtp;
    this.xClOtpDigitsContainer = xClOtpDigitsContainer;
    this.xEditMobileNumber = xEditMobileNumber;
    this.xOtpDigit1 = xOtpDigit1;
    this.xOtpDigit2 = xOtpDigit2;
    this.xOtpDigit3 = xOtpDigit3;
    this.xOtpDigit4 = xOtpDigit4;
    this.xOtpSentTo = xOtpSentTo;
    this.xProgressLayout = xProgressLayout;
    this.xResendOtpText = xResendOtpText;
    this.xTvVerifyOtp = xTvVerifyOtp;
    this.xVerifyOtp = xVerifyOtp;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, because inflating with attach set to
    // true would return the parent instead of the layout root, and bind needs the root. parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters for error reporting: id is overwritten before each lookup, so on failure it
      // holds the ID of the first view not found. For example, if x_otp_digit_3 and x_verify_otp
      // are both absent, the message names only x_otp_digit_3.
      id = R.id.x_btn_resend_otp;
      AppCompatButton xBtnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (xBtnResendOtp == null) {
        break missingId;
      }

      id = R.id.x_cl_otp_digits_container;
      ConstraintLayout xClOtpDigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (xClOtpDigitsContainer == null) {
        break missingId;
      }

      id = R.id.x_edit_mobile_number;
      AppCompatTextView xEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (xEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.x_otp_digit_1;
      AppCompatEditText xOtpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (xOtpDigit1 == null) {
        break missingId;
      }

      id = R.id.x_otp_digit_2;
      AppCompatEditText xOtpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (xOtpDigit2 == null) {
        break missingId;
      }

      id = R.id.x_otp_digit_3;
      AppCompatEditText xOtpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (xOtpDigit3 == null) {
        break missingId;
      }

      id = R.id.x_otp_digit_4;
      AppCompatEditText xOtpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (xOtpDigit4 == null) {
        break missingId;
      }

      id = R.id.x_otp_sent_to;
      AppCompatTextView xOtpSentTo = ViewBindings.findChildViewById(rootView, id);
      if (xOtpSentTo == null) {
        break missingId;
      }

      id = R.id.x_progress_layout;
      ProgressBar xProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (xProgressLayout == null) {
        break missingId;
      }

      id = R.id.x_resend_otp_text;
      AppCompatTextView xResendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (xResendOtpText == null) {
        break missingId;
      }

      id = R.id.x_tv_verify_otp;
      AppCompatTextView xTvVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (xTvVerifyOtp == null) {
        break missingId;
      }

      id = R.id.x_verify_otp;
      AppCompatButton xVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (xVerifyOtp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from a different layout.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, xBtnResendOtp,
          xClOtpDigitsContainer, xEditMobileNumber, xOtpDigit1, xOtpDigit2, xOtpDigit3, xOtpDigit4,
          xOtpSentTo, xProgressLayout, xResendOtpText, xTvVerifyOtp, xVerifyOtp);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
