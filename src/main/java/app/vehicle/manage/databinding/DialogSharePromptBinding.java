/*
 * Gives typed access to the views of the share prompt layout: title and message texts, an edit
 * field, a radio group holding current-location and live-location buttons, and OK and cancel
 * texts. Both inflate overloads inflate R.layout.dialog_share_prompt and pass the result to bind,
 * which looks up all eight views and hands them to the private constructor. No instance exists
 * with a missing view, since the first failed lookup ends in a NullPointerException naming that
 * id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogSharePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSharePrompt;

  @NonNull
  public final RadioButton radioBtnCurrentLocation;

  @NonNull
  public final RadioButton radioBtnLiveLocation;

  @NonNull
  public final RadioGroup radioGroupSharePrompt;

  @NonNull
  public final TextView textCancelSharePrompt;

  @NonNull
  public final TextView textOkSharePrompt;

  @NonNull
  public final TextView textSharePromptMessage;

  @NonNull
  public final TextView textSharePromptTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogSharePromptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSharePrompt, @NonNull RadioButton radioBtnCurrentLocation,
      @NonNull RadioButton radioBtnLiveLocation, @NonNull RadioGroup radioGroupSharePrompt,
      @NonNull TextView textCancelSharePrompt, @NonNull TextView textOkSharePrompt,
      @NonNull TextView textSharePromptMessage, @NonNull TextView textSharePromptTitle) {
    this.rootView = rootView;
    this.edtSharePrompt = edtSharePrompt;
    this.radioBtnCurrentLocation = radioBtnCurrentLocation;
    this.radioBtnLiveLocation = radioBtnLiveLocation;
    this.radioGroupSharePrompt = radioGroupSharePrompt;
    this.textCancelSharePrompt = textCancelSharePrompt;
    this.textOkSharePrompt = textOkSharePrompt;
    this.textSharePromptMessage = textSharePromptMessage;
    this.textSharePromptTitle = textSharePromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make LayoutInflater return the parent instead of the
    // new view; passing false and calling addView below keeps root as the layout's own top view
    // while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_share_prompt, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePromptBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view, so
    // the lines after it run only on failure; success returns from inside.
    missingId: {
      id = R.id.edt_sharePrompt;
      AppCompatEditText edtSharePrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtSharePrompt == null) {
        break missingId;
      }

      id = R.id.radioBtn_currentLocation;
      RadioButton radioBtnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.radioBtn_liveLocation;
      RadioButton radioBtnLiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnLiveLocation == null) {
        break missingId;
      }

      id = R.id.radioGroup_sharePrompt;
      RadioGroup radioGroupSharePrompt = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSharePrompt == null) {
        break missingId;
      }

      id = R.id.text_cancelSharePrompt;
      TextView textCancelSharePrompt = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSharePrompt == null) {
        break missingId;
      }

      id = R.id.text_okSharePrompt;
      TextView textOkSharePrompt = ViewBindings.findChildViewById(rootView, id);
      if (textOkSharePrompt == null) {
        break missingId;
      }

      id = R.id.text_sharePromptMessage;
      TextView textSharePromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSharePromptMessage == null) {
        break missingId;
      }

      id = R.id.text_sharePromptTitle;
      TextView textSharePromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharePromptTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogSharePromptBinding((LinearLayout) rootView, edtSharePrompt,
          radioBtnCurrentLocation, radioBtnLiveLocation, radioGroupSharePrompt,
          textCancelSharePrompt, textOkSharePrompt, textSharePromptMessage, textSharePromptTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:id/entry
    // form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
