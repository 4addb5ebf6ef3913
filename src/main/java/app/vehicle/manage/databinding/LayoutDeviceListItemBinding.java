/*
 * Holds the device list item layout: a RelativeLayout root with two image views, imgDevIcon and
 * imgArrowIcon, and two text views for name and status. Either inflate overload ends in bind,
 * which checks that all four children exist before the holder is built, so every field is non-null
 * once an instance exists.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class LayoutDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final ImageView imgDevIcon;

  @NonNull
  public final TextView txtDevName;

  @NonNull
  public final TextView txtDevStatus;

  private LayoutDeviceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowIcon, @NonNull ImageView imgDevIcon, @NonNull TextView txtDevName,
      @NonNull TextView txtDevStatus) {
    this.rootView = rootView;
    this.imgArrowIcon = imgArrowIcon;
    this.imgDevIcon = imgDevIcon;
    this.txtDevName = txtDevName;
    this.txtDevStatus = txtDevStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_item, parent, false);
    // Attaching after inflating keeps root pointing at the item view; with attachToParent true,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first miss; because id is reassigned
    // before each one, the message below names exactly that view, e.g. a layout lacking only
    // txtDevName reports its resource name while txtDevStatus is never searched.
    missingId: {
      id = R.id.imgArrowIcon;
      ImageView imgArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.imgDevIcon;
      ImageView imgDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDevIcon == null) {
        break missingId;
      }

      id = R.id.txtDevName;
      TextView txtDevName = ViewBindings.findChildViewById(rootView, id);
      if (txtDevName == null) {
        break missingId;
      }

      id = R.id.txtDevStatus;
      TextView txtDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDevStatus == null) {
        break missingId;
      }

      return new LayoutDeviceListItemBinding((RelativeLayout) rootView, imgArrowIcon, imgDevIcon,
          txtDevName, txtDevStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
