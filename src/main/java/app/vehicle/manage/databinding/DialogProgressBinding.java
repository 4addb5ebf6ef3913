/*
 * Wraps the dialog_progress layout, which binds only a LinearLayout root and one TextView. Callers
 * inflate the layout or hand a root to bind, which finds that text once and throws with its
 * resource name if it is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textProgressDialog;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textProgressDialog) {
    this.rootView = rootView;
    this.textProgressDialog = textProgressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Any attaching is done separately, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so on failure id can only be R.id.text_progressDialog.
    missingId: {
      id = R.id.text_progressDialog;
      TextView textProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDialog == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, textProgressDialog);
    }
    // The resource name is put into the exception in place of the raw integer so the failure says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
