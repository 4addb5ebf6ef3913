/*
 * Gives typed access to the dialog_edit_credit_count layout: a submit Button and an
 * AppCompatEditText. The inflate overloads build the view tree and defer to bind. bind resolves
 * both children by id before creating the binding around the LinearLayout root. The views are
 * fixed at construction, and getRoot returns the same root that bind received.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogEditCreditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitAmountForCredits;

  /**
   * Text input view; the binding exposes the widget only, not its content.
   */
  @NonNull
  public final AppCompatEditText edtAmountForCredits;

  /**
   * Private, so instances come only from bind, which makes sure both arguments are non-null.
   */
  private DialogEditCreditCountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAmountForCredits, @NonNull AppCompatEditText edtAmountForCredits) {
    this.rootView = rootView;
    this.btnSubmitAmountForCredits = btnSubmitAmountForCredits;
    this.edtAmountForCredits = edtAmountForCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCreditCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCreditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_credit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCreditCountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so on exit the variable names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btn_submitAmountForCredits;
      Button btnSubmitAmountForCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAmountForCredits == null) {
        break missingId;
      }

      id = R.id.edt_amountForCredits;
      AppCompatEditText edtAmountForCredits = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountForCredits == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogEditCreditCountBinding((LinearLayout) rootView, btnSubmitAmountForCredits,
          edtAmountForCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
