/*
 * Binds the new_item_row_followers layout, a LinearLayout root holding one follower name text, to
 * typed fields. inflate builds the tree from the layout and calls bind, which fails with a
 * NullPointerException naming text_followerName when that child is absent.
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

public final class NewItemRowFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFollowerName;

  private NewItemRowFollowersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFollowerName) {
    this.rootView = rootView;
    this.textFollowerName = textFollowerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is added to parent only below, and a true flag
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.new_item_row_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowFollowersBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only ID this block can leave in id on a break is
    // text_followerName.
    missingId: {
      id = R.id.text_followerName;
      TextView textFollowerName = ViewBindings.findChildViewById(rootView, id);
      if (textFollowerName == null) {
        break missingId;
      }

      return new NewItemRowFollowersBinding((LinearLayout) rootView, textFollowerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
