/*
 * Binds the tracker activation layout: a LinearLayout root with three AppCompatImageView views
 * named checkbox1 to checkbox3, an image named imgActivateTracker and four text views. inflate
 * produces the views from the layout resource and hands the root to bind; bind locates all eight
 * children and only then calls the private constructor, so every public field refers to a view
 * inside the bound root. The holder keeps no other state, and getRoot returns the same root that
 * bind received.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityActivateTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox1;

  @NonNull
  public final AppCompatImageView checkbox2;

  @NonNull
  public final AppCompatImageView checkbox3;

  @NonNull
  public final AppCompatImageView imgActivateTracker;

  @NonNull
  public final TextView textActivateDevice;

  @NonNull
  public final TextView textInsertSimCard;

  @NonNull
  public final TextView textSwitchOnTracker;

  @NonNull
  public final TextView textWaitLights;

  private NewActivityActivateTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkbox1, @NonNull AppCompatImageView checkbox2,
      @NonNull AppCompatImageView checkbox3, @NonNull AppCompatImageView imgActivateTracker,
      @NonNull TextView textActivateDevice, @NonNull TextView textInsertSimCard,
      @NonNull TextView textSwitchOnTracker, @NonNull TextView textWaitLights) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.imgActivateTracker = imgActivateTracker;
    this.textActivateDevice = textActivateDevice;
    this.textInsertSimCard = textInsertSimCard;
    this.textSwitchOnTracker = textSwitchOnTracker;
    this.textWaitLights = textWaitLights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityActivateTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityActivateTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return the parent, which bind would then search and
    // cast; inflating detached and calling addView afterwards avoids that, provided parent is
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_activity_activate_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityActivateTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and stop at the first absent view. For example, if checkbox2 is
    // missing, id holds checkbox2's id when the block is left, checkbox3 and the rest are skipped,
    // and the message names checkbox2.
    missingId: {
      id = R.id.checkbox1;
      AppCompatImageView checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatImageView checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      AppCompatImageView checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.img_activateTracker;
      AppCompatImageView imgActivateTracker = ViewBindings.findChildViewById(rootView, id);
      if (imgActivateTracker == null) {
        break missingId;
      }

      id = R.id.text_activateDevice;
      TextView textActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (textActivateDevice == null) {
        break missingId;
      }

      id = R.id.text_insertSimCard;
      TextView textInsertSimCard = ViewBindings.findChildViewById(rootView, id);
      if (textInsertSimCard == null) {
        break missingId;
      }

      id = R.id.text_switchOnTracker;
      TextView textSwitchOnTracker = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchOnTracker == null) {
        break missingId;
      }

      id = R.id.text_waitLights;
      TextView textWaitLights = ViewBindings.findChildViewById(rootView, id);
      if (textWaitLights == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new NewActivityActivateTrackerBinding((LinearLayout) rootView, checkbox1, checkbox2,
          checkbox3, imgActivateTracker, textActivateDevice, textInsertSimCard, textSwitchOnTracker,
          textWaitLights);
    }
    // The message carries the resource name of the missing view, so the failing layout entry can
    // be found without looking up the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
