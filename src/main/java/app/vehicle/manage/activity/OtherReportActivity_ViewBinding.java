/*
 * Connects OtherReportActivity's WebView field and its header back-image click to the layout. The
 * WebView is looked up and cast by id, and the back image gets a debounced listener that calls
 * onClickOtherReports. unbind clears the field and that listener, and a second unbind throws.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.webkit.WebView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherReportActivity_ViewBinding implements Unbinder {
  private OtherReportActivity target;

  private View view7f0a03ac;

  public OtherReportActivity_ViewBinding(OtherReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherReportActivity_ViewBinding(final OtherReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.webview_otherReports, "field 'myWebView'");
    target.myWebView = Utils.castView(view, R.id.webview_otherReports, "field 'myWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_goBackOtherReports, "method 'onClickOtherReports'");
    view7f0a03ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherReports();
      }
    });
  }

  @Override
  public void unbind() {
    OtherReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;

    // Removing the listener lets the view stop holding a reference to the activity.
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
  }
}
