/*
 * Wraps the fuel_payment_popup layout, a LinearLayout root holding four required TextViews, and
 * exposes them as final fields. Both inflate overloads end in bind, which resolves the four
 * children in order. It constructs the binding only when all four are present; otherwise it throws
 * a NullPointerException naming the first absent ID.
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

// clang-format off
public final class FuelPaymentPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final TextView debitCard;

  @NonNull
  public final TextView onlineWallet;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FuelPaymentPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cash,
      @NonNull TextView creditCard, @NonNull TextView debitCard, @NonNull TextView onlineWallet) {
    this.rootView = rootView;
    this.cash = cash;
    this.creditCard = creditCard;
    this.debitCard = debitCard;
    this.onlineWallet = onlineWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the caller places getRoot() in a
   * hierarchy later.
   */
  @NonNull
  public static FuelPaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView rather than here, because inflating with attach
    // set to true returns parent, not the new root that bind must receive.
    View root = inflater.inflate(R.layout.fuel_payment_popup, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPaymentPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run cash, credit_card, debit_card, online_wallet; id always holds the ID just
      // tried, which is what the error message reports.
      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.credit_card;
      TextView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.debit_card;
      TextView debitCard = ViewBindings.findChildViewById(rootView, id);
      if (debitCard == null) {
        break missingId;
      }

      id = R.id.online_wallet;
      TextView onlineWallet = ViewBindings.findChildViewById(rootView, id);
      if (onlineWallet == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new FuelPaymentPopupBinding((LinearLayout) rootView, cash, creditCard, debitCard,
          onlineWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
