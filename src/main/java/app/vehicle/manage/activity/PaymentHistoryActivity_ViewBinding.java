/*
 * Binds the payment history screen's list and refresh layout to the activity's fields and routes
 * taps on the back image to onClickGoBack; unbind undoes both.
 */
package app.vehicle.manage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
  private PaymentHistoryActivity target;

  private View goBackClickView;

  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentHistoryActivity_ViewBinding(final PaymentHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mPaymentRecycler = Utils.findRequiredViewAsType(source, R.id.list_paymentHistory, "field 'mPaymentRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipeRefreshPaymentHistory, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_goBackPaymentHistory, "method 'onClickGoBack'");
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentHistoryActivity target = this.target;
    // Fails on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentRecycler = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
  }
}
