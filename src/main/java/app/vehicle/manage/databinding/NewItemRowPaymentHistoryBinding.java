/*
 * Binds the new_item_row_payment_history layout to typed fields for three text views: a purchase
 * text, an amount and a time. inflate builds the view tree and passes it to bind, which finds the
 * children by ID in that order and throws a NullPointerException naming the first absent one, so
 * an instance always has all three views.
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

public final class NewItemRowPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final TextView textPaymentHistoryAmount;

  @NonNull
  public final TextView textPaymentHistoryTime;

  private NewItemRowPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseText, @NonNull TextView textPaymentHistoryAmount,
      @NonNull TextView textPaymentHistoryTime) {
    this.rootView = rootView;
    this.purchaseText = purchaseText;
    this.textPaymentHistoryAmount = textPaymentHistoryAmount;
    this.textPaymentHistoryTime = textPaymentHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching is done below only when requested, and then a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.new_item_row_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.purchase_text;
      TextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.text_paymentHistoryAmount;
      TextView textPaymentHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentHistoryAmount == null) {
        break missingId;
      }

      id = R.id.text_paymentHistoryTime;
      TextView textPaymentHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentHistoryTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new NewItemRowPaymentHistoryBinding((LinearLayout) rootView, purchaseText,
          textPaymentHistoryAmount, textPaymentHistoryTime);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
