/*
 * Binds the activity_share_vehicle layout to non-null references to two images, two text views and
 * a NonSwipeableViewPager from the app's helper package. It also exposes the root LinearLayout a
 * second time as immobilizeActivityLayout. inflate builds the tree and passes it to bind, which
 * looks up the five child IDs in order and throws for the first one that is absent. The root field
 * needs no lookup.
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
import app.vehicle.manage.helper.NonSwipeableViewPager;

public final class ActivityShareVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackShareVehicleNew;

  @NonNull
  public final AppCompatImageView imgImmobilizeIcon;

  /**
   * Refers to the same object as rootView; bind fills both from the same root view.
   */
  @NonNull
  public final LinearLayout immobilizeActivityLayout;

  @NonNull
  public final TextView textMultipleVehicles;

  @NonNull
  public final TextView textSingleVehicle;

  /**
   * The field type is the app's own pager class, so the view under viewpager_shareVehicle must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerShareVehicle;

  private ActivityShareVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackShareVehicleNew,
      @NonNull AppCompatImageView imgImmobilizeIcon,
      @NonNull LinearLayout immobilizeActivityLayout, @NonNull TextView textMultipleVehicles,
      @NonNull TextView textSingleVehicle, @NonNull NonSwipeableViewPager viewpagerShareVehicle) {
    this.rootView = rootView;
    this.imgGoBackShareVehicleNew = imgGoBackShareVehicleNew;
    this.imgImmobilizeIcon = imgImmobilizeIcon;
    this.immobilizeActivityLayout = immobilizeActivityLayout;
    this.textMultipleVehicles = textMultipleVehicles;
    this.textSingleVehicle = textSingleVehicle;
    this.viewpagerShareVehicle = viewpagerShareVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind casts, while parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_share_vehicle, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareVehicleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.img_goBackShareVehicleNew;
      AppCompatImageView imgGoBackShareVehicleNew = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackShareVehicleNew == null) {
        break missingId;
      }

      id = R.id.img_immobilizeIcon;
      AppCompatImageView imgImmobilizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgImmobilizeIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by ID: findChildViewById searches only below the
      // given view, so an ID on the root itself would never be found. This step cannot break out
      // and does not change id.
      LinearLayout immobilizeActivityLayout = (LinearLayout) rootView;

      // If text_multipleVehicles is absent, the cast above has already run, the break leaves id at
      // R.id.text_multipleVehicles, and the message names it.
      id = R.id.text_multipleVehicles;
      TextView textMultipleVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textMultipleVehicles == null) {
        break missingId;
      }

      id = R.id.text_singleVehicle;
      TextView textSingleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textSingleVehicle == null) {
        break missingId;
      }

      id = R.id.viewpager_shareVehicle;
      NonSwipeableViewPager viewpagerShareVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerShareVehicle == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a LinearLayout would already have failed
      // at the earlier cast.
      return new ActivityShareVehicleBinding((LinearLayout) rootView, imgGoBackShareVehicleNew,
          imgImmobilizeIcon, immobilizeActivityLayout, textMultipleVehicles, textSingleVehicle,
          viewpagerShareVehicle);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
