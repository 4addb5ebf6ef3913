/*
 * Binds the new_item_row_chat layout to typed fields, so callers reach its two message sides,
 * their text and time views, and the left sender name without doing their own lookups. The inflate
 * overloads build the view tree from the layout and pass it to bind. bind looks up each required
 * child by ID and builds the holder only when all seven are found. A missing child stops bind with
 * a NullPointerException naming the resource, so a layout edit that drops or renames an ID fails
 * at bind time rather than when a field is used.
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

/**
 * Every field is set once in the private constructor and is never null, because bind creates an
 * instance only after every lookup has succeeded.
 */
public final class NewItemRowChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMessageRight;

  @NonNull
  public final LinearLayout layoutMessagesLeft;

  @NonNull
  public final TextView textMessageLeft;

  @NonNull
  public final TextView textMessageRight;

  @NonNull
  public final TextView textMessageTimeLeft;

  @NonNull
  public final TextView textMessageTimeRight;

  @NonNull
  public final TextView textSenderNameLeft;

  private NewItemRowChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMessageRight, @NonNull LinearLayout layoutMessagesLeft,
      @NonNull TextView textMessageLeft, @NonNull TextView textMessageRight,
      @NonNull TextView textMessageTimeLeft, @NonNull TextView textMessageTimeRight,
      @NonNull TextView textSenderNameLeft) {
    this.rootView = rootView;
    this.layoutMessageRight = layoutMessageRight;
    this.layoutMessagesLeft = layoutMessagesLeft;
    this.textMessageLeft = textMessageLeft;
    this.textMessageRight = textMessageRight;
    this.textMessageTimeLeft = textMessageTimeLeft;
    this.textMessageTimeRight = textMessageTimeRight;
    this.textSenderNameLeft = textSenderNameLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps it from
    // attaching; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_item_row_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // on the first missing view in this order, and the exception below reports that one.
    missingId: {
      id = R.id.layout_messageRight;
      LinearLayout layoutMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageRight == null) {
        break missingId;
      }

      id = R.id.layout_messagesLeft;
      LinearLayout layoutMessagesLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessagesLeft == null) {
        break missingId;
      }

      id = R.id.text_messageLeft;
      TextView textMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLeft == null) {
        break missingId;
      }

      id = R.id.text_messageRight;
      TextView textMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRight == null) {
        break missingId;
      }

      id = R.id.text_messageTimeLeft;
      TextView textMessageTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeLeft == null) {
        break missingId;
      }

      id = R.id.text_messageTimeRight;
      TextView textMessageTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeRight == null) {
        break missingId;
      }

      id = R.id.text_senderNameLeft;
      TextView textSenderNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (textSenderNameLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new NewItemRowChatBinding((LinearLayout) rootView, layoutMessageRight,
          layoutMessagesLeft, textMessageLeft, textMessageRight, textMessageTimeLeft,
          textMessageTimeRight, textSenderNameLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
