/*
 * Binds TermsConditionsActivity's web view and agree button to its layout, sends debounced clicks
 * on the button to submit, and clears both fields and the listener in unbind.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.Button;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.ScrollEndWebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TermsConditionsActivity_ViewBinding implements Unbinder {
  private TermsConditionsActivity target;

  /**
   * Kept so unbind can detach the click listener from the agree button.
   */
  private View view7f0a00f3;

  public TermsConditionsActivity_ViewBinding(TermsConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsConditionsActivity_ViewBinding(final TermsConditionsActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_terms, "field 'webView'", ScrollEndWebView.class);
    // The agree button is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'agreeButton' and method 'submit'");
    target.agreeButton = Utils.castView(view, R.id.btn_agree, "field 'agreeButton'", Button.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    TermsConditionsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.agreeButton = null;

    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
