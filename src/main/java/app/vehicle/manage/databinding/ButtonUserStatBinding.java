/*
 * Wraps the button_user_stat layout, whose root is itself the Button, so inflate and bind produce
 * a binding whose two fields reference the same view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.vehicle.manage.R;

public final class ButtonUserStatBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnUserStat;

  private ButtonUserStatBinding(@NonNull Button rootView, @NonNull Button btnUserStat) {
    this.rootView = rootView;
    this.btnUserStat = btnUserStat;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonUserStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonUserStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_user_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonUserStatBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup here to fail first; a null root throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root itself is the Button, and a root of any other class throws
    // ClassCastException.
    Button btnUserStat = (Button) rootView;

    return new ButtonUserStatBinding((Button) rootView, btnUserStat);
  }
}
