/*
 * Holds typed references to the sign-up screen's layout, whose root is a NestedScrollView
 * containing a FrameLayout and a CardView. Callers create it through either inflate overload,
 * which inflates R.layout.activity_sign_up and hands the resulting root to bind. bind can also be
 * called directly on a view that is already inflated. It resolves each child id in turn and builds
 * the instance only when both are found, so every public field is non-null once an instance
 * exists.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout xFragmentContainer;

  @NonNull
  public final CardView xLogo;

  private ActivitySignUpBinding(@NonNull NestedScrollView rootView,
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
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and bind needs that root. parent still supplies layout parameters, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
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

      return new ActivitySignUpBinding((NestedScrollView) rootView, xFragmentContainer, xLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
