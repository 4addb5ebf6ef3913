/*
 * Inflates or wraps the new_activity_follower layout and returns typed references to its root
 * LinearLayout and four child views, so callers avoid repeated findViewById calls. Both inflate
 * overloads lead into bind. bind looks up every child by id and throws a NullPointerException
 * naming the first id it cannot find.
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

@SuppressWarnings("UnusedDeclaration")
public final class NewActivityFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCloseFollowerActivity;

  @NonNull
  public final TextView textChatFollower;

  @NonNull
  public final TextView textFollowerMap;

  @NonNull
  public final ViewPager viewpagerChatFollower;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewActivityFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCloseFollowerActivity, @NonNull TextView textChatFollower,
      @NonNull TextView textFollowerMap, @NonNull ViewPager viewpagerChatFollower) {
    this.rootView = rootView;
    this.layoutCloseFollowerActivity = layoutCloseFollowerActivity;
    this.textChatFollower = textChatFollower;
    this.textFollowerMap = textFollowerMap;
    this.viewpagerChatFollower = viewpagerChatFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast. Parent is still passed so its layout params apply. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.new_activity_follower, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityFollowerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that failed. For example, an
    // absent text_followerMap leaves id equal to R.id.text_followerMap.
    missingId: {
      id = R.id.layout_closeFollowerActivity;
      LinearLayout layoutCloseFollowerActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseFollowerActivity == null) {
        break missingId;
      }

      id = R.id.text_chatFollower;
      TextView textChatFollower = ViewBindings.findChildViewById(rootView, id);
      if (textChatFollower == null) {
        break missingId;
      }

      id = R.id.text_followerMap;
      TextView textFollowerMap = ViewBindings.findChildViewById(rootView, id);
      if (textFollowerMap == null) {
        break missingId;
      }

      id = R.id.viewpager_chatFollower;
      ViewPager viewpagerChatFollower = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerChatFollower == null) {
        break missingId;
      }

      return new NewActivityFollowerBinding((LinearLayout) rootView, layoutCloseFollowerActivity,
          textChatFollower, textFollowerMap, viewpagerChatFollower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
