/*
 * Binds the subscription-expired popup layout, exposing a message text and a renew text under a
 * LinearLayout root. inflate loads R.layout.dialog_subscription_expired_popup and passes it to
 * bind, which returns a binding only when both views are found and otherwise throws a
 * NullPointerException with the missing id's resource name.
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

public final class DialogSubscriptionExpiredPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubscriptionAlertMsg;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView txtRenewSubscription;

  private DialogSubscriptionExpiredPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSubscriptionAlertMsg, @NonNull TextView txtRenewSubscription) {
    this.rootView = rootView;
    this.textSubscriptionAlertMsg = textSubscriptionAlertMsg;
    this.txtRenewSubscription = txtRenewSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionExpiredPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionExpiredPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout view itself; attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_subscription_expired_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionExpiredPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The statements after this block run only when a lookup breaks out; success returns inside
    // it.
    missingId: {
      id = R.id.text_subscriptionAlertMsg;
      TextView textSubscriptionAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionAlertMsg == null) {
        break missingId;
      }

      id = R.id.txt_renewSubscription;
      TextView txtRenewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewSubscription == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new DialogSubscriptionExpiredPopupBinding((LinearLayout) rootView,
          textSubscriptionAlertMsg, txtRenewSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
