/*
 * Binds NotificationFragment to its inflated layout. The constructor fills eleven view fields from
 * source, and four of those views also get debounced click listeners that call the fragment's
 * vehicle, tab and filter handlers. Each clickable view is kept in its own field so that unbind
 * can detach its listener. unbind nulls every field it filled and throws if it is called a second
 * time.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  /**
   * Each of these four fields holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View view7f0a0889;

  private View view7f0a0753;

  private View view7f0a0778;

  private View view7f0a0483;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipeRefreshNoti, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNotiFetchProgress = Utils.findRequiredViewAsType(source, R.id.progress_fetchingNoti, "field 'mNotiFetchProgress'", ProgressBar.class);
    // This view is both a field and a click source: it is found once, then cast to TextView.
    // castView throws if the layout holds another type under this id.
    view = Utils.findRequiredView(source, R.id.txt_selectedNotificationVehicle, "field 'selectedVehicle' and method 'onClickSelectVehicle'");
    target.selectedVehicle = Utils.castView(view, R.id.txt_selectedNotificationVehicle, "field 'selectedVehicle'", TextView.class);
    view7f0a0889 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_notificationsTab, "field 'mNotificationsLabel' and method 'onClickNotificationsTab'");
    target.mNotificationsLabel = Utils.castView(view, R.id.text_notificationsTab, "field 'mNotificationsLabel'", TextView.class);
    view7f0a0753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationsTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_promotionsTab, "field 'mPromotionsLabel' and method 'onClickPromotionsTab'");
    target.mPromotionsLabel = Utils.castView(view, R.id.text_promotionsTab, "field 'mPromotionsLabel'", TextView.class);
    view7f0a0778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPromotionsTab();
      }
    });
    target.mNotificationList = Utils.findRequiredViewAsType(source, R.id.list_notification, "field 'mNotificationList'", RecyclerView.class);
    target.mPromotionList = Utils.findRequiredViewAsType(source, R.id.list_promotions, "field 'mPromotionList'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_notiFetchProgress, "field 'mProgressLayout'", LinearLayout.class);
    // The filter row, like the three clickable text views, is looked up once and then stored both
    // as a field and as a listener owner.
    view = Utils.findRequiredView(source, R.id.layout_notificationFilter, "field 'mNotificationFilterLayout' and method 'onClickNotificationFilter'");
    target.mNotificationFilterLayout = Utils.castView(view, R.id.layout_notificationFilter, "field 'mNotificationFilterLayout'", LinearLayout.class);
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the filter handler receives the clicked view as an argument; the other three
        // handlers take no arguments.
        target.onClickNotificationFilter(p0);
      }
    });
    target.mNotificationsLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_notifications, "field 'mNotificationsLayoutMain'", LinearLayout.class);
    target.mPromotionsLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_promotions, "field 'mPromotionsLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call finds null and throws at the
    // check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mNotiFetchProgress = null;
    target.selectedVehicle = null;
    target.mNotificationsLabel = null;
    target.mPromotionsLabel = null;
    target.mNotificationList = null;
    target.mPromotionList = null;
    target.mProgressLayout = null;
    target.mNotificationFilterLayout = null;
    target.mNotificationsLayoutMain = null;
    target.mPromotionsLayoutMain = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // fragment as target.
    view7f0a0889.setOnClickListener(null);
    view7f0a0889 = null;
    view7f0a0753.setOnClickListener(null);
    view7f0a0753 = null;
    view7f0a0778.setOnClickListener(null);
    view7f0a0778 = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
  }
}
