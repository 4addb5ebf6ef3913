/*
 * Binds the activity_main_jc layout, whose root is a LinearLayout; no child views are looked up by
 * id, so the binding holds nothing but that root.
 */
package com.rc.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rc.voice.R;

import java.util.Objects;

public final class ActivityMainJcBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ActivityMainJcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // With attach false the parent only supplies layout params; attaching happens explicitly
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_jc, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
  }

  @NonNull
  public static ActivityMainJcBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Casting fails with ClassCastException if the view is not a LinearLayout.
        return new ActivityMainJcBinding((LinearLayout) rootView);
  }

  private ActivityMainJcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
