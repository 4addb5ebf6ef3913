/*
 * Binds the item_poi layout, whose root is a FrameLayout; the root is also exposed as
 * layoutGeofenceType. The layout contains a RelativeLayout of data and two text views, one for the
 * name and one for a delete action. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves the data layout, reuses the root, then resolves the delete and name texts, and
 * throws on the first missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemPoiBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted items, this root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutGeofenceData;

  @NonNull
  public final FrameLayout layoutGeofenceType;

  @NonNull
  public final TextView textDeleteGeofenceRow;

  @NonNull
  public final TextView textGeofenceName;

  private ItemPoiBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutGeofenceData, @NonNull FrameLayout layoutGeofenceType,
      @NonNull TextView textDeleteGeofenceRow, @NonNull TextView textGeofenceName) {
    this.rootView = rootView;
    this.layoutGeofenceData = layoutGeofenceData;
    this.layoutGeofenceType = layoutGeofenceType;
    this.textDeleteGeofenceRow = textDeleteGeofenceRow;
    this.textGeofenceName = textGeofenceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the view is not attached by the inflater. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_geofenceData;
      RelativeLayout layoutGeofenceData = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeofenceData == null) {
        break missingId;
      }

      // There is no lookup here; the root itself is used and cast to FrameLayout. A root of
      // another type throws ClassCastException before the two text views are searched.
      FrameLayout layoutGeofenceType = (FrameLayout) rootView;

      id = R.id.text_deleteGeofenceRow;
      TextView textDeleteGeofenceRow = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteGeofenceRow == null) {
        break missingId;
      }

      id = R.id.text_geofenceName;
      TextView textGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (textGeofenceName == null) {
        break missingId;
      }

      // layoutGeofenceType and rootView hold the same FrameLayout object.
      return new ItemPoiBinding((FrameLayout) rootView, layoutGeofenceData, layoutGeofenceType,
          textDeleteGeofenceRow, textGeofenceName);
    }
    // id holds the view being searched when the lookup failed. For example, if
    // text_deleteGeofenceRow is missing, the exception names it and text_geofenceName is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
