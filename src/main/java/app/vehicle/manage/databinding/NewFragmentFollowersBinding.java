/*
 * Binds the followers screen layout: a LinearLayout root with a floating add button and a
 * RecyclerView of entries. Both inflate overloads end in bind, which looks up the two children in
 * order and returns a holder only when both exist; otherwise it reports the first missing id.
 * getRoot returns the same root view that was bound.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewFragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddFollower;

  @NonNull
  public final RecyclerView listUserChat;

  private NewFragmentFollowersBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAddFollower, @NonNull RecyclerView listUserChat) {
    this.rootView = rootView;
    this.btnAddFollower = btnAddFollower;
    this.listUserChat = listUserChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_followers, parent, false);
    // Attaching is done here rather than by the inflater so that bind always receives the inflated
    // layout's own root; with attach set to true, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentFollowersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn_addFollower;
      FloatingActionButton btnAddFollower = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFollower == null) {
        break missingId;
      }

      id = R.id.list_userChat;
      RecyclerView listUserChat = ViewBindings.findChildViewById(rootView, id);
      if (listUserChat == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the @NonNull fields hold real views.
      return new NewFragmentFollowersBinding((LinearLayout) rootView, btnAddFollower, listUserChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
