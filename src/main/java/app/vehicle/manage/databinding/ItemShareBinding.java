/*
 * Binds the item_share layout, a LinearLayout root with a required image view and a required text
 * view. bind resolves the image first and the text second, stopping at the first missing one and
 * throwing a NullPointerException that names it. The root is exposed only through getRoot and has
 * no public field of its own.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShareView;

  @NonNull
  public final TextView txtView;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShareView,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageShareView = imageShareView;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageShareView;
      ImageView imageShareView = ViewBindings.findChildViewById(rootView, id);
      if (imageShareView == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A non-LinearLayout root with both children present
      // therefore fails here with ClassCastException rather than with the missing-view error.
      return new ItemShareBinding((LinearLayout) rootView, imageShareView, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
