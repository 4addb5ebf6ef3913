/*
 * Binds the immobilize_widget layout, a RelativeLayout root holding a TextView, an ImageView and a
 * ProgressBar, all required. Either inflate path ends in bind, which resolves the three children
 * in order and builds the binding only when all exist. The first missing child stops the search
 * and is reported in a NullPointerException.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ImmobilizeWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar xProgressBar;

  /**
   * Private constructor; values are stored exactly as bind found them.
   */
  private ImmobilizeWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView icon, @NonNull ProgressBar xProgressBar) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.xProgressBar = xProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ImmobilizeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmobilizeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root so that bind
    // can search it. addView below performs the attach step instead, and a null parent there would
    // throw.
    View root = inflater.inflate(R.layout.immobilize_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmobilizeWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The search is scoped to rootView. id keeps the last ID tried, and that ID names the
      // failure if any lookup returns null.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.x_progress_bar;
      ProgressBar xProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (xProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a RelativeLayout.
      return new ImmobilizeWidgetBinding((RelativeLayout) rootView, header, icon, xProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
