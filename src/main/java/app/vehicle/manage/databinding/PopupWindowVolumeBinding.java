/*
 * Wraps the three text views of the popup_window_volume layout (highVolume, lowVolume and
 * mediumVolume) under a LinearLayout root. inflate builds the layout, and bind resolves the three
 * IDs in that order. bind builds the binding only if all three are present; otherwise it throws
 * with the missing view's resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class PopupWindowVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highVolume;

  @NonNull
  public final TextView lowVolume;

  @NonNull
  public final TextView mediumVolume;

  /**
   * Private; only bind constructs it, and since all three parameters are TextViews, swapping two
   * in the call would compile but bind the wrong views.
   */
  private PopupWindowVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView highVolume,
      @NonNull TextView lowVolume, @NonNull TextView mediumVolume) {
    this.rootView = rootView;
    this.highVolume = highVolume;
    this.lowVolume = lowVolume;
    this.mediumVolume = mediumVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only; attachToParent true needs a non-null parent for the
   * addView call.
   */
  @NonNull
  public static PopupWindowVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVolumeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its ID.
    int id;
    // If mediumVolume alone is absent, the first two lookups succeed, id is left at
    // R.id.mediumVolume, and the break sends control to the throw.
    missingId: {
      id = R.id.highVolume;
      TextView highVolume = ViewBindings.findChildViewById(rootView, id);
      if (highVolume == null) {
        break missingId;
      }

      id = R.id.lowVolume;
      TextView lowVolume = ViewBindings.findChildViewById(rootView, id);
      if (lowVolume == null) {
        break missingId;
      }

      id = R.id.mediumVolume;
      TextView mediumVolume = ViewBindings.findChildViewById(rootView, id);
      if (mediumVolume == null) {
        break missingId;
      }

      return new PopupWindowVolumeBinding((LinearLayout) rootView, highVolume, lowVolume,
          mediumVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
