/*
 * Wraps the new_activity_scanner layout, whose root is a RelativeLayout, in a binding that binds
 * no child views. inflate builds the layout and passes it to bind, which checks for null and casts
 * the root.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

public final class NewActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NewActivityScannerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityScannerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException with a clear message instead of one raised later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs no id lookups, so the only way this fails is a root that is not a RelativeLayout,
    // which throws ClassCastException.
    return new NewActivityScannerBinding((RelativeLayout) rootView);
  }
}
