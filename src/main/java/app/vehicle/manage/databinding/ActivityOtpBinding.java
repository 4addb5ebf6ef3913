/*
 * Binds the OTP layout: four code EditText fields, an AppCompatImageView, an ImageView and two
 * TextViews, all found by id in the inflated tree. Callers either inflate the layout through an
 * inflate method or pass an already inflated view to bind, and both paths end in bind. bind checks
 * the eight children in a fixed order and stops at the first one missing. The finished object only
 * holds references into that one view tree.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a layout with a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode1;

  @NonNull
  public final EditText edtCode2;

  @NonNull
  public final EditText edtCode3;

  @NonNull
  public final EditText edtCode4;

  @NonNull
  public final AppCompatImageView imgGoBackSignUp2;

  @NonNull
  public final ImageView loginwithotp;

  @NonNull
  public final TextView textEnterOTP;

  @NonNull
  public final TextView textSendOtpAgain;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode1,
      @NonNull EditText edtCode2, @NonNull EditText edtCode3, @NonNull EditText edtCode4,
      @NonNull AppCompatImageView imgGoBackSignUp2, @NonNull ImageView loginwithotp,
      @NonNull TextView textEnterOTP, @NonNull TextView textSendOtpAgain) {
    this.rootView = rootView;
    this.edtCode1 = edtCode1;
    this.edtCode2 = edtCode2;
    this.edtCode3 = edtCode3;
    this.edtCode4 = edtCode4;
    this.imgGoBackSignUp2 = imgGoBackSignUp2;
    this.loginwithotp = loginwithotp;
    this.textEnterOTP = textEnterOTP;
    this.textSendOtpAgain = textSendOtpAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root sits in no hierarchy and has no
    // parent-derived layout parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout parameters. Adding to the
    // parent is done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, if edt_code1 and edt_code3 are both absent, only edt_code1 is reported.
    missingId: {
      id = R.id.edt_code1;
      EditText edtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode1 == null) {
        break missingId;
      }

      id = R.id.edt_code2;
      EditText edtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode2 == null) {
        break missingId;
      }

      id = R.id.edt_code3;
      EditText edtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode3 == null) {
        break missingId;
      }

      id = R.id.edt_code4;
      EditText edtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode4 == null) {
        break missingId;
      }

      id = R.id.img_goBackSignUp2;
      AppCompatImageView imgGoBackSignUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackSignUp2 == null) {
        break missingId;
      }

      id = R.id.loginwithotp;
      ImageView loginwithotp = ViewBindings.findChildViewById(rootView, id);
      if (loginwithotp == null) {
        break missingId;
      }

      id = R.id.text_enterOTP;
      TextView textEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (textEnterOTP == null) {
        break missingId;
      }

      id = R.id.text_SendOtpAgain;
      TextView textSendOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (textSendOtpAgain == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a LinearLayout; otherwise
      // ClassCastException is thrown even though all eight lookups passed.
      return new ActivityOtpBinding((LinearLayout) rootView, edtCode1, edtCode2, edtCode3, edtCode4,
          imgGoBackSignUp2, loginwithotp, textEnterOTP, textSendOtpAgain);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException, although the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
