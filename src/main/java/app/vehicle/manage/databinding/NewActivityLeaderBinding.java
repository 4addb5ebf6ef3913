/*
 * Binds the four required children of the new_activity_leader layout to typed fields. inflate
 * builds the tree without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind looks up layout_closeShareActivity, text_chat, text_followers and viewpager_chat in
 * that order and throws on the first one that is missing. getRoot returns the LinearLayout the
 * binding was built over.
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
import androidx.viewpager.widget.ViewPager;

import app.vehicle.manage.R;

public final class NewActivityLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCloseShareActivity;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final ViewPager viewpagerChat;

  private NewActivityLeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCloseShareActivity, @NonNull TextView textChat,
      @NonNull TextView textFollowers, @NonNull ViewPager viewpagerChat) {
    this.rootView = rootView;
    this.layoutCloseShareActivity = layoutCloseShareActivity;
    this.textChat = textChat;
    this.textFollowers = textFollowers;
    this.viewpagerChat = viewpagerChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back for bind instead of the parent; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.new_activity_leader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With layout_closeShareActivity present and text_chat absent, the break leaves id at
    // R.id.text_chat, and text_followers and viewpager_chat are never looked up.
    missingId: {
      id = R.id.layout_closeShareActivity;
      LinearLayout layoutCloseShareActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseShareActivity == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_followers;
      TextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.viewpager_chat;
      ViewPager viewpagerChat = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerChat == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with a missing-id error.
      return new NewActivityLeaderBinding((LinearLayout) rootView, layoutCloseShareActivity,
          textChat, textFollowers, viewpagerChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
