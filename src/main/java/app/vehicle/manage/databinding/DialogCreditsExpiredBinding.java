/*
 * Maps the dialog_credits_expired layout onto a binding object with a LinearLayout named
 * layoutRenewCredits and a TextView for the message. inflate produces the view tree, bind checks
 * that both children exist beneath the root, and the constructor keeps them with the root for
 * getRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogCreditsExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout below the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutRenewCredits;

  @NonNull
  public final TextView textCreditsAlertMsg;

  private DialogCreditsExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRenewCredits, @NonNull TextView textCreditsAlertMsg) {
    this.rootView = rootView;
    this.layoutRenewCredits = layoutRenewCredits;
    this.textCreditsAlertMsg = textCreditsAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditsExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditsExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_credits_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditsExpiredBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is layout_renewCredits, then text_creditsAlertMsg; the first one not found ends
    // the block and skips the constructor.
    missingId: {
      id = R.id.layout_renewCredits;
      LinearLayout layoutRenewCredits = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewCredits == null) {
        break missingId;
      }

      id = R.id.text_creditsAlertMsg;
      TextView textCreditsAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCreditsAlertMsg == null) {
        break missingId;
      }

      return new DialogCreditsExpiredBinding((LinearLayout) rootView, layoutRenewCredits,
          textCreditsAlertMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, not as a null result, so callers get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
