/*
 * Holds typed references to the two text views and the image in the item_bottom_sheet layout,
 * whose root is a LinearLayout. Callers either use an inflate overload, which always ends in bind,
 * or pass an already inflated view straight to bind. bind looks up each child by id and stops at
 * the first one it cannot find, so a returned instance has every field set.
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

public final class ItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final AppCompatImageView imgEvent;

  private ItemBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView eventStatus,
      @NonNull TextView eventType, @NonNull AppCompatImageView imgEvent) {
    this.rootView = rootView;
    this.eventStatus = eventStatus;
    this.eventType = eventType;
    this.imgEvent = imgEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; the parent only supplies suitable
    // layout params, and attaching happens below. With attachToParent true the parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.event_status;
      TextView eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.img_event;
      AppCompatImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemBottomSheetBinding((LinearLayout) rootView, eventStatus, eventType, imgEvent);
    }
    // This line is reached only through a break, so id holds the first missing view. For example,
    // if event_status is present but event_type is not, the search stops there and img_event is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
