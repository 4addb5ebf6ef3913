/*
 * Binds the item_bluetooth_device layout, holding its LinearLayout root, an AppCompatTextView and
 * an AppCompatImageView. Both inflate overloads delegate to bind, which resolves the two children.
 * It constructs the binding only if both exist; otherwise it throws a NullPointerException with
 * the missing view's resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

// clang-format off
public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bluetoothDeviceName;

  @NonNull
  public final AppCompatImageView bluetoothNext;

  /**
   * Only bind constructs instances, after both lookups returned non-null views.
   */
  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bluetoothDeviceName, @NonNull AppCompatImageView bluetoothNext) {
    this.rootView = rootView;
    this.bluetoothDeviceName = bluetoothDeviceName;
    this.bluetoothNext = bluetoothNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that the inflater returns the layout root. addView below attaches
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // bluetoothDeviceName is looked up first, so it is reported when both views are missing.
      id = R.id.bluetoothDeviceName;
      AppCompatTextView bluetoothDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceName == null) {
        break missingId;
      }

      id = R.id.bluetoothNext;
      AppCompatImageView bluetoothNext = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothNext == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type.
      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, bluetoothDeviceName,
          bluetoothNext);
    }
    // Converts the failed int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
