/*
 * Binds new_assistant_widget, whose RelativeLayout root must contain one required child: a
 * FragmentContainerView under map1. inflate creates and optionally attaches the tree, then bind
 * checks that single id and throws a NullPointerException naming it when it is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewAssistantWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container view is held here. Any fragment placed in it is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView map1;

  private NewAssistantWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView map1) {
    this.rootView = rootView;
    this.map1 = map1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAssistantWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAssistantWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_assistant_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAssistantWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map1;
      FragmentContainerView map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or this throws
      // ClassCastException.
      return new NewAssistantWidgetBinding((RelativeLayout) rootView, map1);
    }
    // With a single lookup, reaching this line always means map1 was missing, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
