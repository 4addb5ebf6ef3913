/*
 * Connects FollowerFragment's follower list field and add-follower click to a view tree. unbind
 * undoes both and throws if called twice.
 */
package app.vehicle.manage.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FollowerFragment_ViewBinding implements Unbinder {
  private FollowerFragment target;

  private View addFollowerView;

  @UiThread
  public FollowerFragment_ViewBinding(final FollowerFragment target, View source) {
    this.target = target;

    View view;
    target.followerList = Utils.findRequiredViewAsType(source, R.id.list_userChat, "field 'followerList'", RecyclerView.class);
    // The button has no field; it is found only to attach a debounced click that calls
    // onClickAddFollower, and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_addFollower, "method 'onClickAddFollower'");
    addFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFollower();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing this field and the click listener leaves no reference from the views back to the
    // fragment.
    target.followerList = null;

    addFollowerView.setOnClickListener(null);
    addFollowerView = null;
  }
}
