/*
 * Binds the new_item_row_geofence_type layout, whose root is a FrameLayout, to typed fields for a
 * type image, a data container, a delete text and a name text. inflate creates the tree and calls
 * bind, which looks up four children by ID and stops at the first missing one with a
 * NullPointerException naming it. One field, layoutGeofenceType, is the root itself rather than a
 * looked-up child.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowGeofenceTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGeofenceType;

  @NonNull
  public final RelativeLayout layoutGeofenceData;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout layoutGeofenceType;

  @NonNull
  public final TextView textDeleteGeofenceRow;

  @NonNull
  public final TextView textGeofenceName;

  private NewItemRowGeofenceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgGeofenceType, @NonNull RelativeLayout layoutGeofenceData,
      @NonNull FrameLayout layoutGeofenceType, @NonNull TextView textDeleteGeofenceRow,
      @NonNull TextView textGeofenceName) {
    this.rootView = rootView;
    this.imgGeofenceType = imgGeofenceType;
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
  public static NewItemRowGeofenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowGeofenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_geofence_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowGeofenceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_geofenceType;
      ImageView imgGeofenceType = ViewBindings.findChildViewById(rootView, id);
      if (imgGeofenceType == null) {
        break missingId;
      }

      id = R.id.layout_geofenceData;
      RelativeLayout layoutGeofenceData = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeofenceData == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, so it cannot be missing and never reaches the
      // missing-ID report. The cast fails with a ClassCastException if the root is not a
      // FrameLayout.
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

      return new NewItemRowGeofenceTypeBinding((FrameLayout) rootView, imgGeofenceType,
          layoutGeofenceData, layoutGeofenceType, textDeleteGeofenceRow, textGeofenceName);
    }
    // id here is whichever of the four looked-up IDs was set just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
