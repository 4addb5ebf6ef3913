/*
 * Binds the new_item_row_help layout to typed fields: the LinearLayout root, exposed a second time
 * as layoutMainHelp, and a contact details text. inflate builds the tree and calls bind, which
 * needs only text_contactDetails to be present and otherwise throws a NullPointerException naming
 * it.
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

public final class NewItemRowHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMainHelp;

  @NonNull
  public final TextView textContactDetails;

  private NewItemRowHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMainHelp, @NonNull TextView textContactDetails) {
    this.rootView = rootView;
    this.layoutMainHelp = layoutMainHelp;
    this.textContactDetails = textContactDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it needs no lookup and is never missing; it and rootView
      // are the same object.
      LinearLayout layoutMainHelp = (LinearLayout) rootView;

      // The only break follows this assignment, so id is always set when the code below the block
      // reads it.
      id = R.id.text_contactDetails;
      TextView textContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (textContactDetails == null) {
        break missingId;
      }

      return new NewItemRowHelpBinding((LinearLayout) rootView, layoutMainHelp, textContactDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
