/*
 * Wraps the new_item_row_search layout, a LinearLayout root with one TextView, whether newly
 * inflated or already built. bind looks up that single child and either returns the holder or
 * throws NullPointerException with the child's id name.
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

public final class NewItemRowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutSearchItem;

  @NonNull
  public final TextView textSearchItemName;

  private NewItemRowSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchItem, @NonNull TextView textSearchItemName) {
    this.rootView = rootView;
    this.layoutSearchItem = layoutSearchItem;
    this.textSearchItemName = textSearchItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the text view is ever checked.
      LinearLayout layoutSearchItem = (LinearLayout) rootView;

      id = R.id.text_searchItemName;
      TextView textSearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (textSearchItemName == null) {
        break missingId;
      }

      return new NewItemRowSearchBinding((LinearLayout) rootView, layoutSearchItem,
          textSearchItemName);
    }
    // There is only one break in this block, so this point is reached only when
    // text_searchItemName is absent, and the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
