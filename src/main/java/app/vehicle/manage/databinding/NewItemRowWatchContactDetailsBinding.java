/*
 * Wraps the new_item_row_watch_contact_details layout: a LinearLayout root holding a name field, a
 * phone-number field and a label for each. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks the two EditTexts first and then the two labels, throwing on the first
 * one that is absent. The holder keeps these four views, whose text the caller reads and writes
 * through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowWatchContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtWatchContactName;

  @NonNull
  public final EditText edtWatchContactPhoneNumber;

  @NonNull
  public final TextView textWatchContactNameLabel;

  @NonNull
  public final TextView textWatchContactPhoneNumberLabel;

  private NewItemRowWatchContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtWatchContactName, @NonNull EditText edtWatchContactPhoneNumber,
      @NonNull TextView textWatchContactNameLabel,
      @NonNull TextView textWatchContactPhoneNumberLabel) {
    this.rootView = rootView;
    this.edtWatchContactName = edtWatchContactName;
    this.edtWatchContactPhoneNumber = edtWatchContactPhoneNumber;
    this.textWatchContactNameLabel = textWatchContactNameLabel;
    this.textWatchContactPhoneNumberLabel = textWatchContactPhoneNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowWatchContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowWatchContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_item_row_watch_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowWatchContactDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The edit fields are resolved before the labels. If a field and a label are both absent,
      // the error names the field.
      id = R.id.edt_watchContactName;
      EditText edtWatchContactName = ViewBindings.findChildViewById(rootView, id);
      if (edtWatchContactName == null) {
        break missingId;
      }

      id = R.id.edt_watchContactPhoneNumber;
      EditText edtWatchContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtWatchContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_watchContactNameLabel;
      TextView textWatchContactNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textWatchContactNameLabel == null) {
        break missingId;
      }

      id = R.id.text_watchContactPhoneNumberLabel;
      TextView textWatchContactPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textWatchContactPhoneNumberLabel == null) {
        break missingId;
      }

      // The root cast comes last, after all four children exist. A root of another type then fails
      // with ClassCastException instead of NullPointerException.
      return new NewItemRowWatchContactDetailsBinding((LinearLayout) rootView, edtWatchContactName,
          edtWatchContactPhoneNumber, textWatchContactNameLabel, textWatchContactPhoneNumberLabel);
    }
    // For example, if only text_watchContactPhoneNumberLabel is missing, the three earlier lookups
    // succeed, id stays at that label's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
