/*
 * Binds the follower map layout, whose RelativeLayout root must contain one car image view; it is
 * the smallest of these holders, with a single required child. Inflation goes through inflate into
 * bind, which checks that child and either builds the holder or throws a NullPointerException
 * naming the missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentFollowerMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewCar;

  private NewFragmentFollowerMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgViewCar) {
    this.rootView = rootView;
    this.imgViewCar = imgViewCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentFollowerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentFollowerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_follower_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentFollowerMapBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.img_viewCar;
      AppCompatImageView imgViewCar = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCar == null) {
        break missingId;
      }

      return new NewFragmentFollowerMapBinding((RelativeLayout) rootView, imgViewCar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // this line is reached only after a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
