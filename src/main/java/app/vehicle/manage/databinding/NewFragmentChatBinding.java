/*
 * Wraps the chat screen layout: a RelativeLayout root holding a message input, a send icon, the
 * layout around them, a message list and a typing-status text. The inflate overloads inflate
 * R.layout.new_fragment_chat and pass the root to bind. bind resolves five children by id in a
 * fixed order and either returns a holder with all of them or throws on the first one that is
 * absent. Callers then read the public final fields instead of calling findViewById themselves.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final AppCompatImageView imgSendChat;

  @NonNull
  public final LinearLayout layoutSendMessage;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final TextView textUserTypingStatus;

  private NewFragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextChat, @NonNull AppCompatImageView imgSendChat,
      @NonNull LinearLayout layoutSendMessage, @NonNull RecyclerView listChat,
      @NonNull TextView textUserTypingStatus) {
    this.rootView = rootView;
    this.editTextChat = editTextChat;
    this.imgSendChat = imgSendChat;
    this.layoutSendMessage = layoutSendMessage;
    this.listChat = listChat;
    this.textUserTypingStatus = textUserTypingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the actual attach is left to the addView call below.
    View root = inflater.inflate(R.layout.new_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentChatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    // The labeled block is the single exit for failures: each lookup that returns null breaks out,
    // skipping the constructor, and falls through to the error path. For example, if list_chat and
    // text_userTypingStatus are both absent, checking stops at list_chat and only that name is
    // reported.
    missingId: {
      id = R.id.editText_chat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.img_sendChat;
      AppCompatImageView imgSendChat = ViewBindings.findChildViewById(rootView, id);
      if (imgSendChat == null) {
        break missingId;
      }

      id = R.id.layout_sendMessage;
      LinearLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.list_chat;
      RecyclerView listChat = ViewBindings.findChildViewById(rootView, id);
      if (listChat == null) {
        break missingId;
      }

      id = R.id.text_userTypingStatus;
      TextView textUserTypingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textUserTypingStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a different root type
      // fails here with ClassCastException even after all lookups succeed.
      return new NewFragmentChatBinding((RelativeLayout) rootView, editTextChat, imgSendChat,
          layoutSendMessage, listChat, textUserTypingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
