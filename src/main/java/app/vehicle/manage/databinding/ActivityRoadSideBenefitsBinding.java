/*
 * Wraps the activity_road_side_benefits layout, a LinearLayout root with a text view and a
 * WebView, in typed fields. Both inflate overloads create the tree with attach false and pass it
 * to bind. bind requires both views and otherwise throws NullPointerException with the missing
 * id's full resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityRoadSideBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final WebView webviewBenefits;

  private ActivityRoadSideBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTerms, @NonNull WebView webviewBenefits) {
    this.rootView = rootView;
    this.textTerms = textTerms;
    this.webviewBenefits = webviewBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadSideBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not parent; the root is added to
    // parent afterwards only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_road_side_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if text_terms is missing, id is R.id.text_terms at the break and webview_benefits
    // is never looked up, so only the first missing view is reported.
    missingId: {
      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.webview_benefits;
      WebView webviewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (webviewBenefits == null) {
        break missingId;
      }

      return new ActivityRoadSideBenefitsBinding((LinearLayout) rootView, textTerms,
          webviewBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
