/*
 * Binds the otp_bottom_sheet layout, whose root is a LinearLayout, to typed fields for one image,
 * one EditText and three TextViews. inflate builds the tree and passes it to bind. bind looks up
 * each ID in a fixed order and either returns a binding with every field non-null, or throws
 * naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class OtpBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final EditText edtCode1;

  @NonNull
  public final TextView loginwithotp;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView resendOtp;

  private OtpBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBottomSheet, @NonNull EditText edtCode1,
      @NonNull TextView loginwithotp, @NonNull TextView mobileNo, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.edtCode1 = edtCode1;
    this.loginwithotp = loginwithotp;
    this.mobileNo = mobileNo;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.otp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The lookups run close_bottom_sheet, edt_code1, loginwithotp, mobile_no, then resend_otp.
    // Whichever ID is missing first is the one reported, and later ones are not checked.
    missingId: {
      id = R.id.close_bottom_sheet;
      ImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.edt_code1;
      EditText edtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCode1 == null) {
        break missingId;
      }

      id = R.id.loginwithotp;
      TextView loginwithotp = ViewBindings.findChildViewById(rootView, id);
      if (loginwithotp == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new OtpBottomSheetBinding((LinearLayout) rootView, closeBottomSheet, edtCode1,
          loginwithotp, mobileNo, resendOtp);
    }
    // Example: if resend_otp is absent, id still holds R.id.resend_otp here, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
