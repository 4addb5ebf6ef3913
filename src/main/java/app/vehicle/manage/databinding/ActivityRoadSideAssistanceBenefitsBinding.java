/*
 * Wraps the activity_road_side_assistance_benefits layout, a LinearLayout root holding a button, a
 * text view and a WebView, in typed fields. inflate builds the tree and calls bind. bind looks up
 * the three views in order and builds an instance only when all exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityRoadSideAssistanceBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView textIAgree;

  @NonNull
  public final WebView webviewTerms;

  private ActivityRoadSideAssistanceBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull TextView textIAgree, @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.textIAgree = textIAgree;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideAssistanceBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView; a non-null parent with
   * false only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityRoadSideAssistanceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_road_side_assistance_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideAssistanceBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btn_agree is found but text_I_Agree is not, id holds R.id.text_I_Agree at the
    // break, webview_terms is never searched, and the exception names text_I_Agree.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.text_I_Agree;
      TextView textIAgree = ViewBindings.findChildViewById(rootView, id);
      if (textIAgree == null) {
        break missingId;
      }

      id = R.id.webview_terms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a root of another type throws
      // ClassCastException only after all three views were found.
      return new ActivityRoadSideAssistanceBenefitsBinding((LinearLayout) rootView, btnAgree,
          textIAgree, webviewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
