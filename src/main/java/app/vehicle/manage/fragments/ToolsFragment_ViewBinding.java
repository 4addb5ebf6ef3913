/*
 * Connects ToolsFragment's views and its help click for ButterKnife. The constructor looks up the
 * recycler and the version text by id and fails if either is missing, then attaches a debouncing
 * listener to the help layout that calls onClickHelp. unbind nulls those fields and removes the
 * listener, and a second unbind throws.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the help layout.
   */
  private View view7f0a0465;

  @UiThread
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolsRecycler = Utils.findRequiredViewAsType(source, R.id.list_boltTools, "field 'mToolsRecycler'", RecyclerView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.x_version_info, "field 'versionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_help, "method 'onClickHelp'");
    view7f0a0465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolsRecycler = null;
    target.versionInfo = null;

    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
  }
}
