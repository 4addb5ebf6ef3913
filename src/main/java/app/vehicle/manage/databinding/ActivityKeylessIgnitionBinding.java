/*
 * Gives typed access to the views of the activity_keyless_ignition layout, so callers do not
 * repeat id lookups. Callers get an instance from an inflate method, which inflates the layout and
 * passes the root to bind, or they call bind directly on a view tree that already exists. bind
 * looks up each required child under the root in a fixed order. It then either builds the holder
 * or throws, naming the first id it could not find. Every field is final, so each keeps pointing
 * at the same view objects for the life of the binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityKeylessIgnitionBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree. getRoot returns it, and it is the same object that
   * immobilizeActivityLayout holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleParkingMode;

  @NonNull
  public final AppCompatImageView imgGoBackImmobilize;

  /**
   * This field is not looked up by id. bind stores the root view itself here, so this field and
   * getRoot() are one object.
   */
  @NonNull
  public final LinearLayout immobilizeActivityLayout;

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
  public final TextView textMobilizedVehicles;

  @NonNull
  public final ToggleButton toogleImmobilizeAllVehicles;

  @NonNull
  public final ToggleButton toogleMobilizeAllVehicles;

  /**
   * The view found under viewpager_immobilize must be a NonSwipeableViewPager. If it is not, the
   * typed assignment in bind fails with a ClassCastException before any null check runs.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerImmobilize;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ActivityKeylessIgnitionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleParkingMode,
      @NonNull AppCompatImageView imgGoBackImmobilize,
      @NonNull LinearLayout immobilizeActivityLayout,
      @NonNull LinearLayout layoutImmobilizedVehicles,
      @NonNull LinearLayout layoutMobilizedVehicles,
      @NonNull RecyclerView listImmobilizeVehicleList,
      @NonNull RecyclerView listMobilizedVehicleList,
      @NonNull TextView textImmobilizedVehicles, @NonNull TextView textMobilizedVehicles,
      @NonNull ToggleButton toogleImmobilizeAllVehicles,
      @NonNull ToggleButton toogleMobilizeAllVehicles,
      @NonNull NonSwipeableViewPager viewpagerImmobilize) {
    this.rootView = rootView;
    this.edtSearchVehicleParkingMode = edtSearchVehicleParkingMode;
    this.imgGoBackImmobilize = imgGoBackImmobilize;
    this.immobilizeActivityLayout = immobilizeActivityLayout;
    this.layoutImmobilizedVehicles = layoutImmobilizedVehicles;
    this.layoutMobilizedVehicles = layoutMobilizedVehicles;
    this.listImmobilizeVehicleList = listImmobilizeVehicleList;
    this.listMobilizedVehicleList = listMobilizedVehicleList;
    this.textImmobilizedVehicles = textImmobilizedVehicles;
    this.textMobilizedVehicles = textMobilizedVehicles;
    this.toogleImmobilizeAllVehicles = toogleImmobilizeAllVehicles;
    this.toogleMobilizeAllVehicles = toogleMobilizeAllVehicles;
    this.viewpagerImmobilize = viewpagerImmobilize;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View the ViewBinding interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityKeylessIgnitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout params. The
   * root is added afterwards when attachToParent is true, and that case needs a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static ActivityKeylessIgnitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyless_ignition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent from the inflated layout, the exception from bind surfaces here.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and contains all eleven ids looked up
   * below. Any other root type makes the final cast throw a ClassCastException.
   */
  @NonNull
  public static ActivityKeylessIgnitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so when a break leaves this block, id names the view
    // that failed. The check order decides which id is reported when several are absent. For
    // example, if edt_searchVehicleParkingMode is found but img_goBackImmobilize is not, id still
    // holds img_goBackImmobilize at the break.
    missingId: {
      id = R.id.edt_searchVehicleParkingMode;
      // findChildViewById returns null instead of throwing when nothing under rootView matches,
      // and the null check after each lookup depends on that.
      EditText edtSearchVehicleParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleParkingMode == null) {
        break missingId;
      }

      id = R.id.img_goBackImmobilize;
      AppCompatImageView imgGoBackImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackImmobilize == null) {
        break missingId;
      }

      // Taking the root directly means this value needs no lookup or null check, and it can never
      // be the id named in the exception.
      LinearLayout immobilizeActivityLayout = (LinearLayout) rootView;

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

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityKeylessIgnitionBinding((LinearLayout) rootView,
          edtSearchVehicleParkingMode, imgGoBackImmobilize, immobilizeActivityLayout,
          layoutImmobilizedVehicles, layoutMobilizedVehicles, listImmobilizeVehicleList,
          listMobilizedVehicleList, textImmobilizedVehicles, textMobilizedVehicles,
          toogleImmobilizeAllVehicles, toogleMobilizeAllVehicles, viewpagerImmobilize);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name such as the
    // img_goBackImmobilize entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
