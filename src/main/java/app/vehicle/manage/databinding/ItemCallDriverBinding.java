/*
 * Binds the item_call_driver layout: a clickable LinearLayout, an image, two text views, and the
 * root LinearLayout. Inflation goes through the inflate overloads into bind, which resolves the
 * four children in declaration order. On the first id it cannot find, bind throws with that id's
 * resource name. The root is stored both as rootView and as layoutCallDriverMain.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemCallDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callDriver;

  @NonNull
  public final AppCompatImageView calldriver;

  @NonNull
  public final TextView drivername;

  @NonNull
  public final TextView drivernumber;

  @NonNull
  public final LinearLayout layoutCallDriverMain;

  private ItemCallDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callDriver, @NonNull AppCompatImageView calldriver,
      @NonNull TextView drivername, @NonNull TextView drivernumber,
      @NonNull LinearLayout layoutCallDriverMain) {
    this.rootView = rootView;
    this.callDriver = callDriver;
    this.calldriver = calldriver;
    this.drivername = drivername;
    this.drivernumber = drivernumber;
    this.layoutCallDriverMain = layoutCallDriverMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only shapes the layout params. When
    // attachToParent is true, a non-null parent is required, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_call_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // callDriver and calldriver are two distinct ids that differ only in case: the first must
      // resolve to a LinearLayout, the second to an AppCompatImageView.
      id = R.id.callDriver;
      LinearLayout callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.calldriver;
      AppCompatImageView calldriver = ViewBindings.findChildViewById(rootView, id);
      if (calldriver == null) {
        break missingId;
      }

      id = R.id.drivername;
      TextView drivername = ViewBindings.findChildViewById(rootView, id);
      if (drivername == null) {
        break missingId;
      }

      id = R.id.drivernumber;
      TextView drivernumber = ViewBindings.findChildViewById(rootView, id);
      if (drivernumber == null) {
        break missingId;
      }

      // No lookup is made for this view; the root is reused and cast. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutCallDriverMain = (LinearLayout) rootView;

      return new ItemCallDriverBinding((LinearLayout) rootView, callDriver, calldriver, drivername,
          drivernumber, layoutCallDriverMain);
    }
    // Reached only by a break, so id holds the first unresolved view. For example, if drivername
    // is missing, the exception names it and drivernumber is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
