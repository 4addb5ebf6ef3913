/*
 * Gives typed access to the seven language-name text views of the popup_window layout, english
 * through telugu, under a LinearLayout root. Either inflate overload builds the layout and passes
 * it to bind. bind finds each view by ID and creates the binding only when all seven exist;
 * otherwise it throws, naming the first ID not found. The fields are final and set once.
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

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView gujrati;

  @NonNull
  public final TextView hindi;

  @NonNull
  public final TextView kannada;

  @NonNull
  public final TextView malayalam;

  @NonNull
  public final TextView tamil;

  @NonNull
  public final TextView telugu;

  /**
   * Private, so instances come only from bind after its null checks; the seven TextView parameters
   * share a type, so their order must match the call in bind.
   */
  private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView english,
      @NonNull TextView gujrati, @NonNull TextView hindi, @NonNull TextView kannada,
      @NonNull TextView malayalam, @NonNull TextView tamil, @NonNull TextView telugu) {
    this.rootView = rootView;
    this.english = english;
    this.gujrati = gujrati;
    this.hindi = hindi;
    this.kannada = kannada;
    this.malayalam = malayalam;
    this.tamil = tamil;
    this.telugu = telugu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its ID.
    int id;
    // Lookups run in the declared field order, so if both hindi and tamil were missing, the break
    // after hindi fires first and the message names hindi.
    missingId: {
      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.gujrati;
      TextView gujrati = ViewBindings.findChildViewById(rootView, id);
      if (gujrati == null) {
        break missingId;
      }

      id = R.id.hindi;
      TextView hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.kannada;
      TextView kannada = ViewBindings.findChildViewById(rootView, id);
      if (kannada == null) {
        break missingId;
      }

      id = R.id.malayalam;
      TextView malayalam = ViewBindings.findChildViewById(rootView, id);
      if (malayalam == null) {
        break missingId;
      }

      id = R.id.tamil;
      TextView tamil = ViewBindings.findChildViewById(rootView, id);
      if (tamil == null) {
        break missingId;
      }

      id = R.id.telugu;
      TextView telugu = ViewBindings.findChildViewById(rootView, id);
      if (telugu == null) {
        break missingId;
      }

      // Only reached after seven non-null lookups; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PopupWindowBinding((LinearLayout) rootView, english, gujrati, hindi, kannada,
          malayalam, tamil, telugu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
