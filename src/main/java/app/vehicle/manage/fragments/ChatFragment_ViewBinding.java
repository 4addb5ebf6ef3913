/*
 * Attaches ChatFragment's annotated views and handlers to a view tree. It finds and casts each
 * required view, assigns the fragment field, and adds a debounced click listener for sending and a
 * text watcher for typing. unbind reverses all of this and may run only once.
 */
package app.vehicle.manage.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View sendChatView;

  private View editTextView;

  private TextWatcher editTextWatcher;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.chatList = Utils.findRequiredViewAsType(source, R.id.list_chat, "field 'chatList'", RecyclerView.class);
    // findRequiredView fails if the id is absent, and its description names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.img_sendChat, "field 'sendButtonImage' and method 'sendChatMessage'");
    target.sendButtonImage = Utils.castView(view, R.id.img_sendChat, "field 'sendButtonImage'", AppCompatImageView.class);
    // Kept so unbind can remove the click listener later.
    sendChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendChatMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.editText_chat, "field 'editText' and method 'textChangeListener'");
    target.editText = Utils.castView(view, R.id.editText_chat, "field 'editText'", EditText.class);
    editTextView = view;
    // Only onTextChanged forwards to the fragment, so textChangeListener runs on every edit.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    target.typingTextView = Utils.findRequiredViewAsType(source, R.id.text_userTypingStatus, "field 'typingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatList = null;
    target.sendButtonImage = null;
    target.editText = null;
    target.typingTextView = null;

    // Detaching the listeners drops the views' hold on the fragment through the captured target.
    sendChatView.setOnClickListener(null);
    sendChatView = null;
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
  }
}
