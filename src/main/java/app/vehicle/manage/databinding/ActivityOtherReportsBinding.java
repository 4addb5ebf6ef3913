/*
 * Holds typed references to the views of the other-reports layout, so a screen can reach its image
 * view and web view without repeated lookups. Both inflate overloads build the view tree from the
 * layout and hand it to bind. bind looks up each required child by id and either returns a
 * filled-in binding or throws, naming the first id it could not find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityOtherReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackOtherReports;

  @NonNull
  public final LinearLayout layoutMainReports;

  @NonNull
  public final WebView webviewOtherReports;

  private ActivityOtherReportsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackOtherReports,
      @NonNull LinearLayout layoutMainReports, @NonNull WebView webviewOtherReports) {
    this.rootView = rootView;
    this.imgGoBackOtherReports = imgGoBackOtherReports;
    this.layoutMainReports = layoutMainReports;
    this.webviewOtherReports = webviewOtherReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent still supplies layout
    // parameters. Attachment happens on the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_other_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherReportsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_goBackOtherReports;
      AppCompatImageView imgGoBackOtherReports = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackOtherReports == null) {
        break missingId;
      }

      // This field is filled by the root itself rather than by a child lookup, so the layout's top
      // view must be a LinearLayout or the cast throws ClassCastException. No id is set because
      // this step cannot miss.
      LinearLayout layoutMainReports = (LinearLayout) rootView;

      id = R.id.webview_otherReports;
      WebView webviewOtherReports = ViewBindings.findChildViewById(rootView, id);
      if (webviewOtherReports == null) {
        break missingId;
      }

      return new ActivityOtherReportsBinding((LinearLayout) rootView, imgGoBackOtherReports,
          layoutMainReports, webviewOtherReports);
    }
    // Reached only through a break, where id still holds the lookup that failed. For example, if
    // the web view is absent, the message carries the full resource name of webview_otherReports
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
