/*
 * Wraps the device_list_header layout, whose root is the only view the binding exposes, so bind
 * performs no child lookups and just casts the given view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

public final class DeviceListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation; a non-null view
    // that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceListHeaderBinding((LinearLayout) rootView);
  }
}
