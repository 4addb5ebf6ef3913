/*
 * Wires VehicleUserFragment's fields to views found in a source view and routes their clicks and
 * text changes to the fragment's handler methods. The constructor looks up each view, casts it to
 * the field's type and assigns it on target. For interactive views it also keeps the view in a
 * private field and attaches a listener. unbind reverses this: it clears every target field, then
 * detaches each stored listener and drops the references, and it may run only once per binding.
 * Listener views are stored here rather than read back from target, so unbind can still detach
 * them after target's fields are cleared.
 */
package app.vehicle.manage.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds VehicleUserFragment's vehicle list, search field, state counters and user tree views, with
 * its click and text handlers. The fragment binds against its inflated view.
 */
public class VehicleUserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind knows the bindings were
   * already cleared.
   */
  private VehicleUserFragment target;

  /**
   * This and the other View fields below hold the views that received a listener, each one set
   * together with its target field.
   */
  private View view7f0e0718;

  private View view7f0e070a;

  private View view7f0e071d;

  private View view7f0e070b;

  private View view7f0e070f;

  private View view7f0e0711;

  private View view7f0e0709;

  private View view7f0e0708;

  /**
   * Kept because removeTextChangedListener only removes the exact watcher instance that was added,
   * so unbind needs this reference.
   */
  private TextWatcher view7f0e0708TextWatcher;

  private View view7f0e0719;

  public VehicleUserFragment_ViewBinding(final VehicleUserFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the quoted field when the view is missing or
    // has another type, so the layout must contain every id bound here.
    target.selectedVehiclesCount = Utils.findRequiredViewAsType(source, R.id.text_labelSelectedVehicles, "field 'selectedVehiclesCount'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_vehicleAndUserMain, "field 'mViewpager'", LinearLayout.class);
    // Views that also get a listener are found first as a plain View and cast separately, so the
    // same object can be stored for unbind and given the click handler.
    view = Utils.findRequiredView(source, R.id.text_userListMain, "field 'mViewUserList' and method 'onClickUserList'");
    target.mViewUserList = Utils.castView(view, R.id.text_userListMain, "field 'mViewUserList'", TextView.class);
    view7f0e0718 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap opens the user list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserList();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vehicleListMain, "field 'mViewVehicleImage' and method 'onClickVehicleList'");
    target.mViewVehicleImage = Utils.castView(view, R.id.img_vehicleListMain, "field 'mViewVehicleImage'", ImageView.class);
    view7f0e070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleList();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_deselectAllUsers, "field 'mDeselectAllUsers' and method 'onClickDeselectAllUsers'");
    target.mDeselectAllUsers = Utils.castView(view, R.id.text_deselectAllUsers, "field 'mDeselectAllUsers'", TextView.class);
    view7f0e071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeselectAllUsers();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshVehicleList, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mUserPager = Utils.findRequiredViewAsType(source, R.id.viewpager_userMain, "field 'mUserPager'", LinearLayout.class);
    // The active, inactive and offline layouts all call handleIndicatorClicks; the handler
    // receives the clicked layout and must tell them apart from it.
    view = Utils.findRequiredView(source, R.id.layout_activeVehicle, "field 'activeLayout' and method 'handleIndicatorClicks'");
    target.activeLayout = Utils.castView(view, R.id.layout_activeVehicle, "field 'activeLayout'", LinearLayout.class);
    view7f0e070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleIndicatorClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_inactiveVehicle, "field 'inactiveLayout' and method 'handleIndicatorClicks'");
    target.inactiveLayout = Utils.castView(view, R.id.layout_inactiveVehicle, "field 'inactiveLayout'", LinearLayout.class);
    view7f0e070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleIndicatorClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offlineVehicle, "field 'offlineLayout' and method 'handleIndicatorClicks'");
    target.offlineLayout = Utils.castView(view, R.id.layout_offlineVehicle, "field 'offlineLayout'", LinearLayout.class);
    view7f0e0711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleIndicatorClicks(p0);
      }
    });
    // Plain display views get no listener and so need no stored reference for unbind.
    target.noOfActiveVehicles = Utils.findRequiredViewAsType(source, R.id.text_numActiveVehicle, "field 'noOfActiveVehicles'", TextView.class);
    target.noOfInactiveVehicles = Utils.findRequiredViewAsType(source, R.id.text_numInactiveVehicle, "field 'noOfInactiveVehicles'", TextView.class);
    target.noOfOfflineVehicles = Utils.findRequiredViewAsType(source, R.id.text_numOfflineVehicle, "field 'noOfOfflineVehicles'", TextView.class);
    target.mUserSelectionLayout = Utils.findRequiredViewAsType(source, R.id.layout_userSelectionLayout, "field 'mUserSelectionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_addVehicle, "field 'mAddVehicleImage' and method 'onClickAddVehicle'");
    target.mAddVehicleImage = Utils.castView(view, R.id.img_addVehicle, "field 'mAddVehicleImage'", AppCompatImageView.class);
    view7f0e0709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_searchVehicle, "field 'searchEditText' and method 'onTextChanged'");
    target.searchEditText = Utils.castView(view, R.id.edt_searchVehicle, "field 'searchEditText'", EditText.class);
    view7f0e0708 = view;
    // Only onTextChanged forwards, and only the new text; start, before and count are dropped, so
    // the fragment sees the full current text on each edit.
    view7f0e0708TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0e0708TextWatcher);
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_vehicles2, "field 'mVehicleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_viewAllVehicles, "field 'text_viewAllVehicles' and method 'onClickViewAll'");
    target.text_viewAllVehicles = Utils.castView(view, R.id.text_viewAllVehicles, "field 'text_viewAllVehicles'", TextView.class);
    view7f0e0719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewAll();
      }
    });
    target.parentviewmapshow = Utils.findRequiredViewAsType(source, R.id.parent_view_on_map, "field 'parentviewmapshow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the clearing below can still reach the
    // fragment.
    VehicleUserFragment target = this.target;
    // A second unbind throws here before touching anything, since target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to the bound views; code in the fragment that
    // runs later must expect these fields to be null.
    target.selectedVehiclesCount = null;
    target.mViewpager = null;
    target.mViewUserList = null;
    target.mViewVehicleImage = null;
    target.mDeselectAllUsers = null;
    target.mSwipeRefreshLayout = null;
    target.mUserPager = null;
    target.activeLayout = null;
    target.inactiveLayout = null;
    target.offlineLayout = null;
    target.noOfActiveVehicles = null;
    target.noOfInactiveVehicles = null;
    target.noOfOfflineVehicles = null;
    target.mUserSelectionLayout = null;
    target.mAddVehicleImage = null;
    target.searchEditText = null;
    target.mVehicleList = null;
    target.text_viewAllVehicles = null;
    target.parentviewmapshow = null;

    // Removing each listener drops the anonymous classes that capture target, then the view
    // reference itself is released.
    view7f0e0718.setOnClickListener(null);
    view7f0e0718 = null;
    view7f0e070a.setOnClickListener(null);
    view7f0e070a = null;
    view7f0e071d.setOnClickListener(null);
    view7f0e071d = null;
    view7f0e070b.setOnClickListener(null);
    view7f0e070b = null;
    view7f0e070f.setOnClickListener(null);
    view7f0e070f = null;
    view7f0e0711.setOnClickListener(null);
    view7f0e0711 = null;
    view7f0e0709.setOnClickListener(null);
    view7f0e0709 = null;
    ((TextView) view7f0e0708).removeTextChangedListener(view7f0e0708TextWatcher);
    // The watcher was removed just before this with this same instance, which is why it is nulled
    // only now.
    view7f0e0708TextWatcher = null;
    view7f0e0708 = null;
    view7f0e0719.setOnClickListener(null);
    view7f0e0719 = null;
  }
}
