/*
 * Binds the parent-user list screen. inflate builds R.layout.new_fragment_user_list_main and
 * passes its root to bind. bind requires one child, spinner_parentUser, and throws naming that id
 * if it is absent. The root LinearLayout serves as both rootView and layoutUserContainer.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentUserListMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUserContainer;

  @NonNull
  public final Spinner spinnerParentUser;

  private NewFragmentUserListMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserContainer, @NonNull Spinner spinnerParentUser) {
    this.rootView = rootView;
    this.layoutUserContainer = layoutUserContainer;
    this.spinnerParentUser = spinnerParentUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentUserListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentUserListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, so the returned root
    // is the inflated view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_fragment_user_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentUserListMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is assigned.
      LinearLayout layoutUserContainer = (LinearLayout) rootView;

      id = R.id.spinner_parentUser;
      Spinner spinnerParentUser = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParentUser == null) {
        break missingId;
      }

      return new NewFragmentUserListMainBinding((LinearLayout) rootView, layoutUserContainer,
          spinnerParentUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
