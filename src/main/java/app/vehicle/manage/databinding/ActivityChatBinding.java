/*
 * Binds the chat screen's layout, exposing a button and two text views that sit under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing view to bind. In each case bind checks the three views and constructs the
 * instance, or throws a NullPointerException naming the first view it could not find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityChatHelloWorld;

  @NonNull
  public final TextView activityChatMessages;

  @NonNull
  public final TextView activityChatStatus;

  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityChatHelloWorld, @NonNull TextView activityChatMessages,
      @NonNull TextView activityChatStatus) {
    this.rootView = rootView;
    this.activityChatHelloWorld = activityChatHelloWorld;
    this.activityChatMessages = activityChatMessages;
    this.activityChatStatus = activityChatStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the top element that need a container are ignored,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching happens below, and
    // requesting it with a null parent throws.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one view is missing; here
      // activity_chat_hello_world is checked first.
      id = R.id.activity_chat_hello_world;
      Button activityChatHelloWorld = ViewBindings.findChildViewById(rootView, id);
      if (activityChatHelloWorld == null) {
        break missingId;
      }

      id = R.id.activity_chat_messages;
      TextView activityChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (activityChatMessages == null) {
        break missingId;
      }

      id = R.id.activity_chat_status;
      TextView activityChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityChatStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityChatBinding((RelativeLayout) rootView, activityChatHelloWorld,
          activityChatMessages, activityChatStatus);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
