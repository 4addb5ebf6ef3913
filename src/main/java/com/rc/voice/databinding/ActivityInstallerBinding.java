/*
 * Binds the activity_installer layout to a ViewBinding that exposes only its ConstraintLayout
 * root. Both inflate overloads inflate the layout and hand the result to bind, which can also wrap
 * a view the caller already has.
 */
package com.rc.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rc.voice.R;

import java.util.Objects;

public final class ActivityInstallerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params without adding the
        // view; the view is added below only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_installer, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
  }

  @NonNull
  public static ActivityInstallerBinding bind(@NonNull View rootView) {
        // A null view stops here with a NullPointerException whose message is "rootView"; a root
        // that is not a ConstraintLayout fails the cast on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityInstallerBinding((ConstraintLayout) rootView);
  }

  private ActivityInstallerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
