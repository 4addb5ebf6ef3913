/*
 * Wraps a layout whose root has no looked-up children, so the root itself is the only bound view
 * and is exposed both through getRoot and as layoutRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

public final class LineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutRoot;

  private LineBinding(@NonNull View rootView, @NonNull View layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null view, so the argument is checked
    // explicitly and a null root fails at once with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View layoutRoot = rootView;

    return new LineBinding(rootView, layoutRoot);
  }
}
