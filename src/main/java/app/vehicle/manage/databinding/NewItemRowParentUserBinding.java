/*
 * Binds the new_item_row_parent_user layout to typed fields for a parent indicator image and the
 * parent user name text. inflate builds the view tree and calls bind, which requires both children
 * and checks group_parentIndicator before text_parentUserName.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowParentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupParentIndicator;

  @NonNull
  public final TextView textParentUserName;

  private NewItemRowParentUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupParentIndicator, @NonNull TextView textParentUserName) {
    this.rootView = rootView;
    this.groupParentIndicator = groupParentIndicator;
    this.textParentUserName = textParentUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowParentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowParentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_parent_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowParentUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so if both children are missing the message names
    // group_parentIndicator, the one checked first.
    missingId: {
      id = R.id.group_parentIndicator;
      ImageView groupParentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupParentIndicator == null) {
        break missingId;
      }

      id = R.id.text_parentUserName;
      TextView textParentUserName = ViewBindings.findChildViewById(rootView, id);
      if (textParentUserName == null) {
        break missingId;
      }

      return new NewItemRowParentUserBinding((LinearLayout) rootView, groupParentIndicator,
          textParentUserName);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
