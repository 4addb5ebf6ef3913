/*
 * Binds the parking scheduler layout, which exposes no child views, so the binding holds only its
 * root LinearLayout. inflate builds the tree and bind wraps it.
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

public final class ActivityParkingSchedulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityParkingSchedulerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingSchedulerBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ActivityParkingSchedulerBinding((LinearLayout) rootView);
  }
}
