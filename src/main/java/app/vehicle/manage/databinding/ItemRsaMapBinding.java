/*
 * Wraps the item_rsa_map layout, whose LinearLayout root holds one required text view. Inflation
 * goes through bind, which casts the root first, then looks up the text view and throws a
 * NullPointerException naming its resource if it is absent. bottomSheetConfirmFragment and
 * rootView are the same LinearLayout.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRsaMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetConfirmFragment;

  @NonNull
  public final AppCompatTextView txtGoogleAddress;

  private ItemRsaMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetConfirmFragment,
      @NonNull AppCompatTextView txtGoogleAddress) {
    this.rootView = rootView;
    this.bottomSheetConfirmFragment = bottomSheetConfirmFragment;
    this.txtGoogleAddress = txtGoogleAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsaMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rsa_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsaMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when the child exists.
      LinearLayout bottomSheetConfirmFragment = (LinearLayout) rootView;

      id = R.id.txt_google_address;
      AppCompatTextView txtGoogleAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleAddress == null) {
        break missingId;
      }

      return new ItemRsaMapBinding((LinearLayout) rootView, bottomSheetConfirmFragment,
          txtGoogleAddress);
    }
    // id still holds R.id.txt_google_address here, since that is the only lookup, so the message
    // ends with id/txt_google_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
