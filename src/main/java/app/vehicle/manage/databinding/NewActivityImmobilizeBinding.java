/*
 * Binds the views of the new_activity_immobilize layout to typed fields, so callers do not have to
 * look them up themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent, naming its id in the error. A successful bind keeps every view it found in a final
 * field, and getRoot returns the LinearLayout at the top of the tree. Nothing is cached, so each
 * inflate or bind call builds a new instance over the views it is given.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.NonSwipeableViewPager;

/**
 * Holds one view tree's widgets; instances come only from bind, because the constructor is
 * private.
 */
public final class NewActivityImmobilizeBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as immobilizeActivityLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackImmobilize;

  @NonNull
  public final AppCompatImageView imgImmobilizeIcon;

  @NonNull
  public final AppCompatImageView imgRefreshImmobilizeMode;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout immobilizeActivityLayout;

  @NonNull
  public final LinearLayout layoutBluetooth;

  @NonNull
  public final LinearLayout layoutImmobilizedVehicles;

  @NonNull
  public final LinearLayout layoutMobilizedVehicles;

  @NonNull
  public final RecyclerView listImmobilizeVehicleList;

  @NonNull
  public final RecyclerView listMobilizedVehicleList;

  @NonNull
  public final TextView textImmobilizedVehicles;

  @NonNull
  public final TextView textImmobilizedVehiclesBadge;

  @NonNull
  public final TextView textMobilizedVehicles;

  @NonNull
  public final ToggleButton toogleImmobilizeAllVehicles;

  @NonNull
  public final ToggleButton toogleMobilizeAllVehicles;

  /**
   * Declared as NonSwipeableViewPager, so the view at this id must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerImmobilize;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   */
  private NewActivityImmobilizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackImmobilize,
      @NonNull AppCompatImageView imgImmobilizeIcon,
      @NonNull AppCompatImageView imgRefreshImmobilizeMode,
      @NonNull LinearLayout immobilizeActivityLayout, @NonNull LinearLayout layoutBluetooth,
      @NonNull LinearLayout layoutImmobilizedVehicles,
      @NonNull LinearLayout layoutMobilizedVehicles,
      @NonNull RecyclerView listImmobilizeVehicleList,
      @NonNull RecyclerView listMobilizedVehicleList, @NonNull TextView textImmobilizedVehicles,
      @NonNull TextView textImmobilizedVehiclesBadge, @NonNull TextView textMobilizedVehicles,
      @NonNull ToggleButton toogleImmobilizeAllVehicles,
      @NonNull ToggleButton toogleMobilizeAllVehicles,
      @NonNull NonSwipeableViewPager viewpagerImmobilize) {
    this.rootView = rootView;
    this.imgGoBackImmobilize = imgGoBackImmobilize;
    this.imgImmobilizeIcon = imgImmobilizeIcon;
    this.imgRefreshImmobilizeMode = imgRefreshImmobilizeMode;
    this.immobilizeActivityLayout = immobilizeActivityLayout;
    this.layoutBluetooth = layoutBluetooth;
    this.layoutImmobilizedVehicles = layoutImmobilizedVehicles;
    this.layoutMobilizedVehicles = layoutMobilizedVehicles;
    this.listImmobilizeVehicleList = listImmobilizeVehicleList;
    this.listMobilizedVehicleList = listMobilizedVehicleList;
    this.textImmobilizedVehicles = textImmobilizedVehicles;
    this.textImmobilizedVehiclesBadge = textImmobilizedVehiclesBadge;
    this.textMobilizedVehicles = textMobilizedVehicles;
    this.toogleImmobilizeAllVehicles = toogleImmobilizeAllVehicles;
    this.toogleMobilizeAllVehicles = toogleMobilizeAllVehicles;
    this.viewpagerImmobilize = viewpagerImmobilize;
  }

  /**
   * Returns the LinearLayout given to bind, which also backs immobilizeActivityLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static NewActivityImmobilizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static NewActivityImmobilizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_activity_immobilize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityImmobilizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in this order, so the error names only the earliest absent view. With
    // img_goBackImmobilize present and img_immobilizeIcon missing, id still holds
    // R.id.img_immobilizeIcon when the break fires, and no later id is checked.
    missingId: {
      id = R.id.img_goBackImmobilize;
      AppCompatImageView imgGoBackImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackImmobilize == null) {
        break missingId;
      }

      id = R.id.img_immobilizeIcon;
      AppCompatImageView imgImmobilizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgImmobilizeIcon == null) {
        break missingId;
      }

      id = R.id.img_refreshImmobilizeMode;
      AppCompatImageView imgRefreshImmobilizeMode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshImmobilizeMode == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById searches only below the root, so it is
      // taken by a cast and has no missing case. If the root is not a LinearLayout, the cast
      // throws ClassCastException before the remaining lookups run.
      LinearLayout immobilizeActivityLayout = (LinearLayout) rootView;

      id = R.id.layout_Bluetooth;
      LinearLayout layoutBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetooth == null) {
        break missingId;
      }

      id = R.id.layout_immobilizedVehicles;
      LinearLayout layoutImmobilizedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (layoutImmobilizedVehicles == null) {
        break missingId;
      }

      id = R.id.layout_mobilizedVehicles;
      LinearLayout layoutMobilizedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobilizedVehicles == null) {
        break missingId;
      }

      id = R.id.list_immobilizeVehicleList;
      RecyclerView listImmobilizeVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listImmobilizeVehicleList == null) {
        break missingId;
      }

      id = R.id.list_mobilizedVehicleList;
      RecyclerView listMobilizedVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listMobilizedVehicleList == null) {
        break missingId;
      }

      id = R.id.text_immobilizedVehicles;
      TextView textImmobilizedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textImmobilizedVehicles == null) {
        break missingId;
      }

      id = R.id.text_immobilizedVehiclesBadge;
      TextView textImmobilizedVehiclesBadge = ViewBindings.findChildViewById(rootView, id);
      if (textImmobilizedVehiclesBadge == null) {
        break missingId;
      }

      id = R.id.text_mobilizedVehicles;
      TextView textMobilizedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textMobilizedVehicles == null) {
        break missingId;
      }

      id = R.id.toogle_immobilizeAllVehicles;
      ToggleButton toogleImmobilizeAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (toogleImmobilizeAllVehicles == null) {
        break missingId;
      }

      id = R.id.toogle_mobilizeAllVehicles;
      ToggleButton toogleMobilizeAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (toogleMobilizeAllVehicles == null) {
        break missingId;
      }

      id = R.id.viewpager_immobilize;
      NonSwipeableViewPager viewpagerImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImmobilize == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, as rootView and
      // as immobilizeActivityLayout.
      return new NewActivityImmobilizeBinding((LinearLayout) rootView, imgGoBackImmobilize,
          imgImmobilizeIcon, imgRefreshImmobilizeMode, immobilizeActivityLayout, layoutBluetooth,
          layoutImmobilizedVehicles, layoutMobilizedVehicles, listImmobilizeVehicleList,
          listMobilizedVehicleList, textImmobilizedVehicles, textImmobilizedVehiclesBadge,
          textMobilizedVehicles, toogleImmobilizeAllVehicles, toogleMobilizeAllVehicles,
          viewpagerImmobilize);
    }
    // Reached only through a break, so id holds the absent view's id; getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
