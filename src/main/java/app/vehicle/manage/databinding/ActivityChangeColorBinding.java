/*
 * Binds the colour change screen's layout, which has a seek bar, a button and a vehicle preview
 * image under a LinearLayout root. Both inflate overloads feed into bind, which looks up the three
 * views in a fixed order and either builds the object or throws naming the first absent view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityChangeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar colorSeekBar;

  @NonNull
  public final Button setPreferences;

  @NonNull
  public final AppCompatImageView vehiclePreview;

  /**
   * Private; bind is the only caller and passes only views it has checked for null, so the three
   * public fields are never null.
   */
  private ActivityChangeColorBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar colorSeekBar, @NonNull Button setPreferences,
      @NonNull AppCompatImageView vehiclePreview) {
    this.rootView = rootView;
    this.colorSeekBar = colorSeekBar;
    this.setPreferences = setPreferences;
    this.vehiclePreview = vehiclePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters; the addView below
    // attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_change_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With colorSeekBar present but setPreferences absent, the break leaves id equal to
      // R.id.setPreferences, and the message below names that id.
      id = R.id.colorSeekBar;
      SeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.setPreferences;
      Button setPreferences = ViewBindings.findChildViewById(rootView, id);
      if (setPreferences == null) {
        break missingId;
      }

      id = R.id.vehiclePreview;
      AppCompatImageView vehiclePreview = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePreview == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityChangeColorBinding((LinearLayout) rootView, colorSeekBar, setPreferences,
          vehiclePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
