/*
 * Binds the dialog_fitter_details layout to two AppCompatTextView fields, fitterMobile and
 * fitterName. inflate creates the views, bind locates them under the LinearLayout root, and the
 * private constructor stores the three references used by callers.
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

public final class DialogFitterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resource ids here are R.id.fitterMobile and R.id.fitterName, which match the field names
   * exactly.
   */
  @NonNull
  public final AppCompatTextView fitterMobile;

  @NonNull
  public final AppCompatTextView fitterName;

  private DialogFitterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fitterMobile, @NonNull AppCompatTextView fitterName) {
    this.rootView = rootView;
    this.fitterMobile = fitterMobile;
    this.fitterName = fitterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; a caller that needs it in a container must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fitter_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitterDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups search below rootView, so the two text views must be descendants of the root.
    missingId: {
      id = R.id.fitterMobile;
      AppCompatTextView fitterMobile = ViewBindings.findChildViewById(rootView, id);
      if (fitterMobile == null) {
        break missingId;
      }

      id = R.id.fitterName;
      AppCompatTextView fitterName = ViewBindings.findChildViewById(rootView, id);
      if (fitterName == null) {
        break missingId;
      }

      return new DialogFitterDetailsBinding((LinearLayout) rootView, fitterMobile, fitterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing fitterName would produce "Missing required view with ID: " followed by that view's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
