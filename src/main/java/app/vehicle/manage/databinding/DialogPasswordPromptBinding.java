/*
 * Wraps the dialog_password_prompt layout and keeps its root LinearLayout plus typed references to
 * the entry field, the cancel and OK texts, and the message and title texts. Callers can inflate
 * the layout through either inflate method, and both of those end in bind; or they can pass an
 * already inflated root straight to bind. bind resolves each child by id once and throws if one is
 * absent, so every public field of a returned binding is non-null and callers need no further
 * lookups.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogPasswordPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtPasswordPrompt;

  @NonNull
  public final TextView textCancelPasswordPrompt;

  @NonNull
  public final TextView textOkPasswordPrompt;

  @NonNull
  public final TextView textPasswordPromptMessage;

  @NonNull
  public final TextView textPasswordPromptTitle;

  private DialogPasswordPromptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPasswordPrompt,
      @NonNull TextView textCancelPasswordPrompt, @NonNull TextView textOkPasswordPrompt,
      @NonNull TextView textPasswordPromptMessage, @NonNull TextView textPasswordPromptTitle) {
    this.rootView = rootView;
    this.edtPasswordPrompt = edtPasswordPrompt;
    this.textCancelPasswordPrompt = textCancelPasswordPrompt;
    this.textOkPasswordPrompt = textOkPasswordPrompt;
    this.textPasswordPromptMessage = textPasswordPromptMessage;
    this.textPasswordPromptTitle = textPasswordPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays detached and gets no layout parameters
    // from a container, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, even when attachToParent is true, because with attach the
    // inflater would return the parent rather than the layout root that bind needs. The parent is
    // still passed so that layout parameters match that container.
    View root = inflater.inflate(R.layout.dialog_password_prompt, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id holding the first view
    // not found, in the order checked here.
    missingId: {
      id = R.id.edt_passwordPrompt;
      AppCompatEditText edtPasswordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordPrompt == null) {
        break missingId;
      }

      id = R.id.text_cancelPasswordPrompt;
      TextView textCancelPasswordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textCancelPasswordPrompt == null) {
        break missingId;
      }

      id = R.id.text_okPasswordPrompt;
      TextView textOkPasswordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textOkPasswordPrompt == null) {
        break missingId;
      }

      id = R.id.text_passwordPromptMessage;
      TextView textPasswordPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordPromptMessage == null) {
        break missingId;
      }

      id = R.id.text_passwordPromptTitle;
      TextView textPasswordPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordPromptTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type fails with ClassCastException instead of the missing-id
      // message.
      return new DialogPasswordPromptBinding((LinearLayout) rootView, edtPasswordPrompt,
          textCancelPasswordPrompt, textOkPasswordPrompt, textPasswordPromptMessage,
          textPasswordPromptTitle);
    }
    // Example: if only text_okPasswordPrompt is absent, the edit field and cancel text are found,
    // id stays at R.id.text_okPasswordPrompt, and the exception names that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
