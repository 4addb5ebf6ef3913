/*
 * Holds typed references to the views of the dialog_update_profile layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up the five required children in a fixed order and passes them,
 * with the root cast to LinearLayout, to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id's resource, so every instance has all
 * its fields set. Callers get the view tree to show through getRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateProfileCancel;

  @NonNull
  public final TextView btnUpdateProfileOk;

  @NonNull
  public final EditText edtProfileUpdate;

  @NonNull
  public final TextView textProfileUpdateMessage;

  @NonNull
  public final TextView textProfileUpdateTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private DialogUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdateProfileCancel, @NonNull TextView btnUpdateProfileOk,
      @NonNull EditText edtProfileUpdate, @NonNull TextView textProfileUpdateMessage,
      @NonNull TextView textProfileUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateProfileCancel = btnUpdateProfileCancel;
    this.btnUpdateProfileOk = btnUpdateProfileOk;
    this.edtProfileUpdate = edtProfileUpdate;
    this.textProfileUpdateMessage = textProfileUpdateMessage;
    this.textProfileUpdateTitle = textProfileUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from, and the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams for root. Attaching is done by hand
    // below because attachToRoot true would make inflate return parent instead of the layout's own
    // root, which bind needs. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_updateProfileCancel;
      TextView btnUpdateProfileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfileCancel == null) {
        break missingId;
      }

      id = R.id.btn_updateProfileOk;
      TextView btnUpdateProfileOk = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfileOk == null) {
        break missingId;
      }

      id = R.id.edt_profileUpdate;
      EditText edtProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileUpdate == null) {
        break missingId;
      }

      id = R.id.text_profileUpdateMessage;
      TextView textProfileUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textProfileUpdateMessage == null) {
        break missingId;
      }

      id = R.id.text_profileUpdateTitle;
      TextView textProfileUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProfileUpdateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new DialogUpdateProfileBinding((LinearLayout) rootView, btnUpdateProfileCancel,
          btnUpdateProfileOk, edtProfileUpdate, textProfileUpdateMessage, textProfileUpdateTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed, so
    // getResourceName turns it into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
