/*
 * Gives typed access to the item_row_subscription row: an image, two inner LinearLayouts, two
 * TextViews and a ToggleButton under a LinearLayout root. It uses the same child ids as
 * ItemRowDialogBinding, plus layout_2. Since lookups stay within the given root, the shared ids do
 * not mix up the two layouts. inflate creates the tree and defers to bind. bind resolves all six
 * children in order and throws on the first gap, so an instance exists only when every field is
 * non-null.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRowSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSubscriptionState;

  /**
   * Bound from the layout_2 id.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutSubscriptionMain;

  @NonNull
  public final TextView textSubscriptionDaysLeft;

  @NonNull
  public final TextView textSubscriptionListName;

  @NonNull
  public final ToggleButton toggleSubscription;

  private ItemRowSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSubscriptionState, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutSubscriptionMain, @NonNull TextView textSubscriptionDaysLeft,
      @NonNull TextView textSubscriptionListName, @NonNull ToggleButton toggleSubscription) {
    this.rootView = rootView;
    this.imgSubscriptionState = imgSubscriptionState;
    this.layout2 = layout2;
    this.layoutSubscriptionMain = layoutSubscriptionMain;
    this.textSubscriptionDaysLeft = textSubscriptionDaysLeft;
    this.textSubscriptionListName = textSubscriptionListName;
    this.toggleSubscription = toggleSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row is inflated with default layout params and returned detached.
   */
  @NonNull
  public static ItemRowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches, so it returns the row itself. When attachToParent is true,
   * addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static ItemRowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Six lookups follow, each setting id first. A break therefore leaves id pointing at the
      // missing child; for example, a missing layout_2 stops the search before
      // layout_subscriptionMain is checked.
      id = R.id.img_subscriptionState;
      AppCompatImageView imgSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionState == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_subscriptionMain;
      LinearLayout layoutSubscriptionMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionMain == null) {
        break missingId;
      }

      id = R.id.text_subscriptionDaysLeft;
      TextView textSubscriptionDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionDaysLeft == null) {
        break missingId;
      }

      id = R.id.text_subscriptionListName;
      TextView textSubscriptionListName = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionListName == null) {
        break missingId;
      }

      id = R.id.toggle_subscription;
      ToggleButton toggleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (toggleSubscription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found; a different root
      // type throws ClassCastException instead of the missing-view error.
      return new ItemRowSubscriptionBinding((LinearLayout) rootView, imgSubscriptionState, layout2,
          layoutSubscriptionMain, textSubscriptionDaysLeft, textSubscriptionListName,
          toggleSubscription);
    }
    // getResourceName turns the numeric id into a package:type/entry name. A missing
    // text_subscriptionListName therefore yields a message ending in id/text_subscriptionListName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
