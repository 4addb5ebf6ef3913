/*
 * Gives typed access to the activity_new_signup layout, whose root is a NestedScrollView holding a
 * FrameLayout and a CardView. inflate builds the tree and passes its root to bind. bind requires
 * both children and throws a NullPointerException naming the first one it cannot find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityNewSignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under the id x_fragment_container. It must be a FrameLayout, or the typed assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout xFragmentContainer;

  @NonNull
  public final CardView xLogo;

  private ActivityNewSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout xFragmentContainer, @NonNull CardView xLogo) {
    this.rootView = rootView;
    this.xFragmentContainer = xFragmentContainer;
    this.xLogo = xLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that parent only shapes the layout params. The root is added to parent
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityNewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // x_fragment_container is checked before x_logo, so if both are absent the exception names
    // x_fragment_container.
    missingId: {
      id = R.id.x_fragment_container;
      FrameLayout xFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (xFragmentContainer == null) {
        break missingId;
      }

      id = R.id.x_logo;
      CardView xLogo = ViewBindings.findChildViewById(rootView, id);
      if (xLogo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. A LinearLayout or any other root type throws a
      // ClassCastException at this cast.
      return new ActivityNewSignupBinding((NestedScrollView) rootView, xFragmentContainer, xLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
