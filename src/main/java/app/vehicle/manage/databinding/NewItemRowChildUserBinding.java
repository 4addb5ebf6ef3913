/*
 * Binds the new_item_row_child_user layout to typed fields for its two image views and the child
 * user name text. inflate builds the view tree and hands it to bind, which finds each of the three
 * children by ID in a fixed order and throws a NullPointerException naming the first one absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowChildUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView groupChildIndicator;

  @NonNull
  public final AppCompatImageView groupChildSelector;

  @NonNull
  public final TextView textChildUserName;

  private NewItemRowChildUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView groupChildIndicator,
      @NonNull AppCompatImageView groupChildSelector, @NonNull TextView textChildUserName) {
    this.rootView = rootView;
    this.groupChildIndicator = groupChildIndicator;
    this.groupChildSelector = groupChildSelector;
    this.textChildUserName = textChildUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowChildUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowChildUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_child_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowChildUserBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null. For example, if
    // group_childIndicator exists but group_childSelector does not, the message names
    // group_childSelector.
    missingId: {
      id = R.id.group_childIndicator;
      AppCompatImageView groupChildIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupChildIndicator == null) {
        break missingId;
      }

      id = R.id.group_childSelector;
      AppCompatImageView groupChildSelector = ViewBindings.findChildViewById(rootView, id);
      if (groupChildSelector == null) {
        break missingId;
      }

      id = R.id.text_childUserName;
      TextView textChildUserName = ViewBindings.findChildViewById(rootView, id);
      if (textChildUserName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one.
      return new NewItemRowChildUserBinding((LinearLayout) rootView, groupChildIndicator,
          groupChildSelector, textChildUserName);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
