/*
 * Binds AdminPanelActivity's WebView field and makes its back button call backPress through a
 * debounced click listener; unbind detaches that listener and clears the field.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.webkit.WebView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminPanelActivity_ViewBinding implements Unbinder {
  private AdminPanelActivity target;

  private View view832;

  public AdminPanelActivity_ViewBinding(AdminPanelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminPanelActivity_ViewBinding(final AdminPanelActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backPress'");
    view832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    AdminPanelActivity target = this.target;
    // Nulling the target before clearing anything makes the binding single-use, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view832.setOnClickListener(null);
    view832 = null;
  }
}
