/*
 * Binds the custom_info_window layout to its three TextViews, snippet1, snippet2 and title, found
 * under a LinearLayout root. bind looks them up in that order and throws a NullPointerException
 * naming the first id it cannot find. The inflate methods only create the layout and delegate to
 * bind.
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

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView snippet1;

  @NonNull
  public final TextView snippet2;

  @NonNull
  public final TextView title;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView snippet1,
      @NonNull TextView snippet2, @NonNull TextView title) {
    this.rootView = rootView;
    this.snippet1 = snippet1;
    this.snippet2 = snippet2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here and attaches by hand afterwards, so bind always gets the inflated root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.snippet1;
      TextView snippet1 = ViewBindings.findChildViewById(rootView, id);
      if (snippet1 == null) {
        break missingId;
      }

      id = R.id.snippet2;
      TextView snippet2 = ViewBindings.findChildViewById(rootView, id);
      if (snippet2 == null) {
        break missingId;
      }

      // If snippet1 and snippet2 exist but this view does not, id is left as R.id.title and the
      // message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of another class fails here with
      // ClassCastException.
      return new CustomInfoWindowBinding((LinearLayout) rootView, snippet1, snippet2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
