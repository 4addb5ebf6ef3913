/*
 * Gives typed access to the views of the activity_new_forgot_password layout: a TextView, an
 * EditText and two image views under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind looks up the four required children in a fixed order, then either builds the
 * holder or throws a NullPointerException that names the first missing id.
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

public final class ActivityNewForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEnterOTP;

  /**
   * The view with id x_back must be an AppCompatImageView, or its typed assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView xBack;

  /**
   * Typed as EditText, so the view with id x_mobile must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText xMobile;

  @NonNull
  public final AppCompatImageView xProceed;

  /**
   * Private, so instances are created only by bind after all four lookups have returned non-null
   * views.
   */
  private ActivityNewForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textEnterOTP, @NonNull AppCompatImageView xBack, @NonNull EditText xMobile,
      @NonNull AppCompatImageView xProceed) {
    this.rootView = rootView;
    this.textEnterOTP = textEnterOTP;
    this.xBack = xBack;
    this.xMobile = xMobile;
    this.xProceed = xProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: text_enterOTP, x_back, x_mobile, x_proceed. If only x_mobile and x_proceed
    // are absent, id holds x_mobile at the break, and that is the name reported.
    missingId: {
      id = R.id.text_enterOTP;
      TextView textEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (textEnterOTP == null) {
        break missingId;
      }

      id = R.id.x_back;
      AppCompatImageView xBack = ViewBindings.findChildViewById(rootView, id);
      if (xBack == null) {
        break missingId;
      }

      id = R.id.x_mobile;
      EditText xMobile = ViewBindings.findChildViewById(rootView, id);
      if (xMobile == null) {
        break missingId;
      }

      id = R.id.x_proceed;
      AppCompatImageView xProceed = ViewBindings.findChildViewById(rootView, id);
      if (xProceed == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Any other root throws a ClassCastException.
      return new ActivityNewForgotPasswordBinding((LinearLayout) rootView, textEnterOTP, xBack,
          xMobile, xProceed);
    }
    // The id is turned into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
