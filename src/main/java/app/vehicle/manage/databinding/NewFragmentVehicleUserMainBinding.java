/*
 * Binds the combined vehicle and user main screen, from R.layout.new_fragment_vehicle_user_main,
 * to 27 typed view fields. inflate creates the tree and hands its root to bind. bind resolves 26
 * children by id in a fixed order, then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout and is stored twice, as
 * rootView and as vechilelistfragment. All fields are final, so they keep pointing at the views
 * found at bind time.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentVehicleUserMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also exposed as the public vechilelistfragment
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or subclass under
   * R.id.button; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final EditText edtSearchVehicle;

  @NonNull
  public final AppCompatImageView imgAddVehicle;

  @NonNull
  public final ImageView imgVehicleListMain;

  @NonNull
  public final LinearLayout layoutActiveVehicle;

  @NonNull
  public final LinearLayout layoutDeactivatedVehicle;

  @NonNull
  public final LinearLayout layoutInactiveVehicle;

  @NonNull
  public final LinearLayout layoutOfflineVehicle;

  @NonNull
  public final LinearLayout layoutUserSelectionLayout;

  /**
   * bind only finds this RecyclerView; a layout manager and adapter must be set on it elsewhere
   * before it can show items.
   */
  @NonNull
  public final RecyclerView listVehicles2;

  @NonNull
  public final RelativeLayout mainlayout;

  /**
   * Nesting between containers such as mainlayout and parentViewOnMap does not matter to bind,
   * because every lookup searches the whole tree under the root.
   */
  @NonNull
  public final ConstraintLayout parentViewOnMap;

  /**
   * The layout must use the androidx SwipeRefreshLayout class for swipe_refreshVehicleList.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshVehicleList;

  @NonNull
  public final ImageButton switchHeader;

  @NonNull
  public final TextView textDeselectAllUsers;

  @NonNull
  public final TextView textLabelSelectedVehicles;

  @NonNull
  public final TextView textNumActiveVehicle;

  @NonNull
  public final TextView textNumDeactivatedVehicle;

  @NonNull
  public final TextView textNumInactiveVehicle;

  @NonNull
  public final TextView textNumOfflineVehicle;

  @NonNull
  public final TextView textUserListMain;

  @NonNull
  public final TextView textViewAllVehicles;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout vechilelistfragment;

  @NonNull
  public final LinearLayout viewpagerUserMain;

  @NonNull
  public final LinearLayout viewpagerVehicleAndUserMain;

  @NonNull
  public final TextView xVersionInfo;

  @NonNull
  public final Button xViewOnMap;

  /**
   * Private; its only caller is bind, which reaches it only when all 26 lookups succeeded, so
   * every argument is non-null and argument order must match this parameter list.
   */
  private NewFragmentVehicleUserMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull EditText edtSearchVehicle,
      @NonNull AppCompatImageView imgAddVehicle, @NonNull ImageView imgVehicleListMain,
      @NonNull LinearLayout layoutActiveVehicle, @NonNull LinearLayout layoutDeactivatedVehicle,
      @NonNull LinearLayout layoutInactiveVehicle, @NonNull LinearLayout layoutOfflineVehicle,
      @NonNull LinearLayout layoutUserSelectionLayout, @NonNull RecyclerView listVehicles2,
      @NonNull RelativeLayout mainlayout, @NonNull ConstraintLayout parentViewOnMap,
      @NonNull SwipeRefreshLayout swipeRefreshVehicleList, @NonNull ImageButton switchHeader,
      @NonNull TextView textDeselectAllUsers, @NonNull TextView textLabelSelectedVehicles,
      @NonNull TextView textNumActiveVehicle, @NonNull TextView textNumDeactivatedVehicle,
      @NonNull TextView textNumInactiveVehicle, @NonNull TextView textNumOfflineVehicle,
      @NonNull TextView textUserListMain, @NonNull TextView textViewAllVehicles,
      @NonNull LinearLayout vechilelistfragment, @NonNull LinearLayout viewpagerUserMain,
      @NonNull LinearLayout viewpagerVehicleAndUserMain, @NonNull TextView xVersionInfo,
      @NonNull Button xViewOnMap) {
    this.rootView = rootView;
    this.button = button;
    this.edtSearchVehicle = edtSearchVehicle;
    this.imgAddVehicle = imgAddVehicle;
    this.imgVehicleListMain = imgVehicleListMain;
    this.layoutActiveVehicle = layoutActiveVehicle;
    this.layoutDeactivatedVehicle = layoutDeactivatedVehicle;
    this.layoutInactiveVehicle = layoutInactiveVehicle;
    this.layoutOfflineVehicle = layoutOfflineVehicle;
    this.layoutUserSelectionLayout = layoutUserSelectionLayout;
    this.listVehicles2 = listVehicles2;
    this.mainlayout = mainlayout;
    this.parentViewOnMap = parentViewOnMap;
    this.swipeRefreshVehicleList = swipeRefreshVehicleList;
    this.switchHeader = switchHeader;
    this.textDeselectAllUsers = textDeselectAllUsers;
    this.textLabelSelectedVehicles = textLabelSelectedVehicles;
    this.textNumActiveVehicle = textNumActiveVehicle;
    this.textNumDeactivatedVehicle = textNumDeactivatedVehicle;
    this.textNumInactiveVehicle = textNumInactiveVehicle;
    this.textNumOfflineVehicle = textNumOfflineVehicle;
    this.textUserListMain = textUserListMain;
    this.textViewAllVehicles = textViewAllVehicles;
    this.vechilelistfragment = vechilelistfragment;
    this.viewpagerUserMain = viewpagerUserMain;
    this.viewpagerVehicleAndUserMain = viewpagerVehicleAndUserMain;
    this.xVersionInfo = xVersionInfo;
    this.xViewOnMap = xViewOnMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentVehicleUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to be resolved
    // against and are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentVehicleUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed false so that root is the inflated layout itself; parent, if
    // given, only provides layout params here.
    View root = inflater.inflate(R.layout.new_fragment_vehicle_user_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentVehicleUserMainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; it is read only after a break, when it names the
    // missing view.
    int id;
    // Lookups run alphabetically by field name and stop at the first miss, so if both
    // text_userListMain and x_view_on_map are absent, only text_userListMain is reported.
    missingId: {
      id = R.id.button;
      // findChildViewById searches every descendant of rootView but never rootView itself, and its
      // generic result is cast to LinearLayout here.
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_searchVehicle;
      EditText edtSearchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicle == null) {
        break missingId;
      }

      id = R.id.img_addVehicle;
      AppCompatImageView imgAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgAddVehicle == null) {
        break missingId;
      }

      id = R.id.img_vehicleListMain;
      ImageView imgVehicleListMain = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleListMain == null) {
        break missingId;
      }

      id = R.id.layout_activeVehicle;
      LinearLayout layoutActiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveVehicle == null) {
        break missingId;
      }

      id = R.id.layout_deactivatedVehicle;
      LinearLayout layoutDeactivatedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeactivatedVehicle == null) {
        break missingId;
      }

      id = R.id.layout_inactiveVehicle;
      LinearLayout layoutInactiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutInactiveVehicle == null) {
        break missingId;
      }

      id = R.id.layout_offlineVehicle;
      LinearLayout layoutOfflineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineVehicle == null) {
        break missingId;
      }

      id = R.id.layout_userSelectionLayout;
      LinearLayout layoutUserSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSelectionLayout == null) {
        break missingId;
      }

      id = R.id.list_vehicles2;
      RecyclerView listVehicles2 = ViewBindings.findChildViewById(rootView, id);
      if (listVehicles2 == null) {
        break missingId;
      }

      // mainlayout must be a RelativeLayout in the layout; a different class under this id throws
      // ClassCastException at this assignment, not the missing-id exception.
      id = R.id.mainlayout;
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.parent_view_on_map;
      ConstraintLayout parentViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (parentViewOnMap == null) {
        break missingId;
      }

      id = R.id.swipe_refreshVehicleList;
      SwipeRefreshLayout swipeRefreshVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVehicleList == null) {
        break missingId;
      }

      id = R.id.switchHeader;
      ImageButton switchHeader = ViewBindings.findChildViewById(rootView, id);
      if (switchHeader == null) {
        break missingId;
      }

      id = R.id.text_deselectAllUsers;
      TextView textDeselectAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (textDeselectAllUsers == null) {
        break missingId;
      }

      id = R.id.text_labelSelectedVehicles;
      TextView textLabelSelectedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textLabelSelectedVehicles == null) {
        break missingId;
      }

      id = R.id.text_numActiveVehicle;
      TextView textNumActiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textNumActiveVehicle == null) {
        break missingId;
      }

      id = R.id.text_numDeactivatedVehicle;
      TextView textNumDeactivatedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textNumDeactivatedVehicle == null) {
        break missingId;
      }

      id = R.id.text_numInactiveVehicle;
      TextView textNumInactiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textNumInactiveVehicle == null) {
        break missingId;
      }

      id = R.id.text_numOfflineVehicle;
      TextView textNumOfflineVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textNumOfflineVehicle == null) {
        break missingId;
      }

      id = R.id.text_userListMain;
      TextView textUserListMain = ViewBindings.findChildViewById(rootView, id);
      if (textUserListMain == null) {
        break missingId;
      }

      id = R.id.text_viewAllVehicles;
      TextView textViewAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllVehicles == null) {
        break missingId;
      }

      // The root is taken by cast without touching id, because findChildViewById cannot find the
      // root's own id; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout vechilelistfragment = (LinearLayout) rootView;

      id = R.id.viewpager_userMain;
      LinearLayout viewpagerUserMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerUserMain == null) {
        break missingId;
      }

      id = R.id.viewpager_vehicleAndUserMain;
      LinearLayout viewpagerVehicleAndUserMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVehicleAndUserMain == null) {
        break missingId;
      }

      id = R.id.x_version_info;
      TextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      id = R.id.x_view_on_map;
      Button xViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (xViewOnMap == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; rootView is cast again for the
      // constructor's typed root parameter.
      return new NewFragmentVehicleUserMainBinding((LinearLayout) rootView, button,
          edtSearchVehicle, imgAddVehicle, imgVehicleListMain, layoutActiveVehicle,
          layoutDeactivatedVehicle, layoutInactiveVehicle, layoutOfflineVehicle,
          layoutUserSelectionLayout, listVehicles2, mainlayout, parentViewOnMap,
          swipeRefreshVehicleList, switchHeader, textDeselectAllUsers, textLabelSelectedVehicles,
          textNumActiveVehicle, textNumDeactivatedVehicle, textNumInactiveVehicle,
          textNumOfflineVehicle, textUserListMain, textViewAllVehicles, vechilelistfragment,
          viewpagerUserMain, viewpagerVehicleAndUserMain, xVersionInfo, xViewOnMap);
    }
    // Maps the failing id to its package:id/entry name; for example, a missing x_version_info
    // gives a message ending in id/x_version_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller catching only other exception
    // types will not intercept a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
