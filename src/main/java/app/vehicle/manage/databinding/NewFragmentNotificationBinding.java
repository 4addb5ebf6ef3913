/*
 * Maps the new_fragment_notification layout onto eleven typed fields under a LinearLayout root:
 * container layouts, a SwipeRefreshLayout, two RecyclerViews, a ProgressBar and several TextViews.
 * inflate produces the root and delegates to bind, which finds each child by id in declaration
 * order and passes them all to the private constructor. The fields are final and set once, so a
 * binding stays tied to the one root it was built from. When any child is missing, bind throws
 * with that child's resource name instead of returning.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * getRoot, inflate and bind are the only entry points; the constructor is private, so every
 * instance has passed bind's checks for all eleven child views.
 */
public final class NewFragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNotiFetchProgress;

  @NonNull
  public final LinearLayout layoutNotificationFilter;

  @NonNull
  public final LinearLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutPromotions;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the view under this id must be that class or a
   * subclass, or the lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefreshNoti;

  /**
   * The two lists are separate RecyclerView instances under different ids; the binding sets no
   * adapter or layout manager on either, leaving that to the caller.
   */
  @NonNull
  public final RecyclerView listNotification;

  @NonNull
  public final RecyclerView listPromotions;

  @NonNull
  public final ProgressBar progressFetchingNoti;

  @NonNull
  public final TextView textNotificationsTab;

  @NonNull
  public final TextView textPromotionsTab;

  @NonNull
  public final TextView txtSelectedNotificationVehicle;

  /**
   * Private; arguments follow the field declaration order and are stored as given, relying on bind
   * having already rejected any missing view.
   */
  private NewFragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotiFetchProgress,
      @NonNull LinearLayout layoutNotificationFilter, @NonNull LinearLayout layoutNotifications,
      @NonNull LinearLayout layoutPromotions, @NonNull SwipeRefreshLayout layoutSwipeRefreshNoti,
      @NonNull RecyclerView listNotification, @NonNull RecyclerView listPromotions,
      @NonNull ProgressBar progressFetchingNoti, @NonNull TextView textNotificationsTab,
      @NonNull TextView textPromotionsTab, @NonNull TextView txtSelectedNotificationVehicle) {
    this.rootView = rootView;
    this.layoutNotiFetchProgress = layoutNotiFetchProgress;
    this.layoutNotificationFilter = layoutNotificationFilter;
    this.layoutNotifications = layoutNotifications;
    this.layoutPromotions = layoutPromotions;
    this.layoutSwipeRefreshNoti = layoutSwipeRefreshNoti;
    this.listNotification = listNotification;
    this.listPromotions = listPromotions;
    this.progressFetchingNoti = progressFetchingNoti;
    this.textNotificationsTab = textNotificationsTab;
    this.textPromotionsTab = textPromotionsTab;
    this.txtSelectedNotificationVehicle = txtSelectedNotificationVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_* attributes from the XML
   * are not applied as layout params.
   */
  @NonNull
  public static NewFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below keeps the
    // returned view the inflated root that bind expects, and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a LinearLayout holding all eleven
   * ids; with layout_notiFetchProgress and list_promotions both absent, the error names
   * layout_notiFetchProgress because it is looked up first.
   */
  @NonNull
  public static NewFragmentNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_notiFetchProgress;
      LinearLayout layoutNotiFetchProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotiFetchProgress == null) {
        break missingId;
      }

      id = R.id.layout_notificationFilter;
      LinearLayout layoutNotificationFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationFilter == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      LinearLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layout_promotions;
      LinearLayout layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.layout_swipeRefreshNoti;
      SwipeRefreshLayout layoutSwipeRefreshNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefreshNoti == null) {
        break missingId;
      }

      id = R.id.list_notification;
      RecyclerView listNotification = ViewBindings.findChildViewById(rootView, id);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.list_promotions;
      RecyclerView listPromotions = ViewBindings.findChildViewById(rootView, id);
      if (listPromotions == null) {
        break missingId;
      }

      id = R.id.progress_fetchingNoti;
      ProgressBar progressFetchingNoti = ViewBindings.findChildViewById(rootView, id);
      if (progressFetchingNoti == null) {
        break missingId;
      }

      id = R.id.text_notificationsTab;
      TextView textNotificationsTab = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationsTab == null) {
        break missingId;
      }

      id = R.id.text_promotionsTab;
      TextView textPromotionsTab = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionsTab == null) {
        break missingId;
      }

      id = R.id.txt_selectedNotificationVehicle;
      TextView txtSelectedNotificationVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedNotificationVehicle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast comes last, so a wrong root
      // class raises ClassCastException rather than the missing-view message.
      return new NewFragmentNotificationBinding((LinearLayout) rootView, layoutNotiFetchProgress,
          layoutNotificationFilter, layoutNotifications, layoutPromotions, layoutSwipeRefreshNoti,
          listNotification, listPromotions, progressFetchingNoti, textNotificationsTab,
          textPromotionsTab, txtSelectedNotificationVehicle);
    }
    // getResourceName gives the full package:type/name string for the id left by the failing
    // lookup, and the exception ends bind and any inflate call that led to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
