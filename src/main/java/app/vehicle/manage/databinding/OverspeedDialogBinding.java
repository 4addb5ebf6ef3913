/*
 * Gives typed access to the views of the overspeed_dialog layout, whose root is a LinearLayout.
 * inflate creates the tree, attaches it to a parent if asked, and passes it to bind. bind resolves
 * six IDs in order and builds the binding only if all are present; otherwise it throws with the
 * first missing ID's name. Every field is final and set once in the private constructor.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class OverspeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the element with this ID must be a TextView or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtRouteName;

  @NonNull
  public final LinearLayout linearForSpeedSwitch;

  /**
   * The framework android.widget.Switch; the view with this ID must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final Switch speedSwitch;

  @NonNull
  public final TextView txtTitleDialog;

  private OverspeedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText edtRouteName,
      @NonNull LinearLayout linearForSpeedSwitch, @NonNull Switch speedSwitch,
      @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtRouteName = edtRouteName;
    this.linearForSpeedSwitch = linearForSpeedSwitch;
    this.speedSwitch = speedSwitch;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverspeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverspeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overspeed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverspeedDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return, and id keeps the value set just before the
    // failed lookup.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtRouteName;
      EditText edtRouteName = ViewBindings.findChildViewById(rootView, id);
      if (edtRouteName == null) {
        break missingId;
      }

      // linearForSpeedSwitch and speedSwitch are each looked up from the root, so bind does not
      // check that the switch sits inside this layout.
      id = R.id.linearForSpeedSwitch;
      LinearLayout linearForSpeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearForSpeedSwitch == null) {
        break missingId;
      }

      id = R.id.speedSwitch;
      Switch speedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speedSwitch == null) {
        break missingId;
      }

      id = R.id.txtTitleDialog;
      TextView txtTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      return new OverspeedDialogBinding((LinearLayout) rootView, btnCancel, btnOk, edtRouteName,
          linearForSpeedSwitch, speedSwitch, txtTitleDialog);
    }
    // Resolves id to its full resource name for the message; for example, a missing speedSwitch
    // gives a name ending in id/speedSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
