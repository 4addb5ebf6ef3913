/*
 * Wraps the item_bottom_sheet_watch layout: two text views, an image, and the root LinearLayout,
 * which is exposed twice. The inflate overloads inflate the layout and pass the result to bind.
 * bind checks the three children in a fixed order and throws on the first missing one. Because the
 * private constructor is called only from bind, every field of a returned instance is non-null.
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

public final class ItemBottomSheetWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final AppCompatImageView imgEvent;

  /**
   * This field holds the same object that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutWatchSheetItemMain;

  private ItemBottomSheetWatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventStatus, @NonNull TextView eventType,
      @NonNull AppCompatImageView imgEvent, @NonNull LinearLayout layoutWatchSheetItemMain) {
    this.rootView = rootView;
    this.eventStatus = eventStatus;
    this.eventType = eventType;
    this.imgEvent = imgEvent;
    this.layoutWatchSheetItemMain = layoutWatchSheetItemMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the inflater does not attach the view.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetWatchBinding bind(@NonNull View rootView) {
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

      // The root itself stands in for this view, so no lookup happens and this step cannot break
      // out. A root that is not a LinearLayout fails here with ClassCastException rather than with
      // the missing-view message.
      LinearLayout layoutWatchSheetItemMain = (LinearLayout) rootView;

      return new ItemBottomSheetWatchBinding((LinearLayout) rootView, eventStatus, eventType,
          imgEvent, layoutWatchSheetItemMain);
    }
    // The message names the id stored by the last assignment before the break; for example, a
    // layout without img_event reports img_event, since both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
