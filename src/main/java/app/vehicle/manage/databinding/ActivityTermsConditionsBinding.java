/*
 * Gives typed access to the terms-and-conditions layout: a LinearLayout root with an agree Button,
 * two TextViews and a ScrollEndWebView from the app's helper package. The inflate overloads
 * inflate R.layout.activity_terms_conditions and hand its root to bind, which checks the four
 * child ids in declaration order. bind calls the private constructor only when all four resolve. A
 * caller therefore either receives a binding with every field non-null or gets a
 * NullPointerException naming the first missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.ScrollEndWebView;

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView textIAgree;

  @NonNull
  public final TextView textTerms;

  /**
   * Typed as ScrollEndWebView, so the view with id webview_terms must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ScrollEndWebView webviewTerms;

  private ActivityTermsConditionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull TextView textIAgree, @NonNull TextView textTerms,
      @NonNull ScrollEndWebView webviewTerms) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.textIAgree = textIAgree;
    this.textTerms = textTerms;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind casts; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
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

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.webview_terms;
      ScrollEndWebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTermsConditionsBinding((LinearLayout) rootView, btnAgree, textIAgree,
          textTerms, webviewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
