/*
 * Holds the views of the item_row_dialog row: an image, an inner LinearLayout, two TextViews and a
 * ToggleButton, all under a LinearLayout root. The inflate overloads create the tree and hand it
 * to bind. bind resolves the five children in a fixed order and either builds the binding with all
 * of them or throws, naming the first one it could not find. Because the constructor is private,
 * the only ways to get an instance are inflate and bind, and both go through that check.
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

public final class ItemRowDialogBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; it has no public field of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSubscriptionState;

  @NonNull
  public final LinearLayout layoutSubscriptionMain;

  @NonNull
  public final TextView textSubscriptionDaysLeft;

  @NonNull
  public final TextView textSubscriptionListName;

  @NonNull
  public final ToggleButton toggleSubscription;

  private ItemRowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSubscriptionState,
      @NonNull LinearLayout layoutSubscriptionMain, @NonNull TextView textSubscriptionDaysLeft,
      @NonNull TextView textSubscriptionListName, @NonNull ToggleButton toggleSubscription) {
    this.rootView = rootView;
    this.imgSubscriptionState = imgSubscriptionState;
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
   * Passes a null parent and false, so the row gets no layout params from a container and stays
   * detached until a caller adds it.
   */
  @NonNull
  public static ItemRowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on the inflater call, so the return value is the row itself and
   * not the parent. When attachToParent is true, the row is then added with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemRowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break happens id still holds the id of the
      // child that was not found.
      id = R.id.img_subscriptionState;
      AppCompatImageView imgSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionState == null) {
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

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ItemRowDialogBinding((LinearLayout) rootView, imgSubscriptionState,
          layoutSubscriptionMain, textSubscriptionDaysLeft, textSubscriptionListName,
          toggleSubscription);
    }
    // Example: if toggle_subscription is missing, the other four lookups pass. The message then
    // ends in id/toggle_subscription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
