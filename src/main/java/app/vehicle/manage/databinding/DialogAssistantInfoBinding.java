/*
 * Binds the dialog_assistant_info layout: a LinearLayout root and one text view. inflate and bind
 * follow the same path as the other bindings. Since the text view is the sole required child, bind
 * either returns a binding with it set or throws naming its id.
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

public final class DialogAssistantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never reassigned after construction; the reference stays on the view found at bind time.
   */
  @NonNull
  public final TextView textMainAssistantInfo;

  private DialogAssistantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMainAssistantInfo) {
    this.rootView = rootView;
    this.textMainAssistantInfo = textMainAssistantInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assistant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantInfoBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; the null check both guards the constructor's
    // @NonNull argument and produces the message.
    int id = R.id.text_mainAssistantInfo;
    TextView textMainAssistantInfo = ViewBindings.findChildViewById(rootView, id);
    if (textMainAssistantInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogAssistantInfoBinding((LinearLayout) rootView, textMainAssistantInfo);
  }
}
