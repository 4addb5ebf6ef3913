/*
 * Binds the top navigation bar layout, a RelativeLayout holding an ImageButton and a TextView, to
 * a holder with one final field per child. Instances come only from bind, reached directly or
 * through either inflate overload, and the private constructor receives views already checked to
 * exist.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class LayoutTopNavigateThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtnInTopLayout;

  @NonNull
  public final TextView textViewInTopLayout;

  private LayoutTopNavigateThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtnInTopLayout, @NonNull TextView textViewInTopLayout) {
    this.rootView = rootView;
    this.backBtnInTopLayout = backBtnInTopLayout;
    this.textViewInTopLayout = textViewInTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNavigateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNavigateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the parent is still used to derive the
    // root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_top_navigate_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNavigateThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: a missing back button
      // is reported even if the text view is missing too.
      id = R.id.backBtnInTopLayout;
      ImageButton backBtnInTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnInTopLayout == null) {
        break missingId;
      }

      id = R.id.textViewInTopLayout;
      TextView textViewInTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewInTopLayout == null) {
        break missingId;
      }

      return new LayoutTopNavigateThemeBinding((RelativeLayout) rootView, backBtnInTopLayout,
          textViewInTopLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
