/*
 * Shows the stored devices in a list and filters it by name as the user types in the search box.
 * It also sends the user back to either the profile screen or the main screen. onCreate binds the
 * views and builds the first list; each text change stores the query in searchIndex and rebuilds
 * the list with a new adapter.
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.DevicesResponse;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.VehicleSubscribeAdapter;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

public class VehicleListActivity extends AppCompatActivity {
  @BindView(R.id.list_vehicleExpiryList) RecyclerView mVehicleList;
  private String searchIndex = "";

  @OnClick(R.id.fabAddDevice)
  public void addDevice() {
    Intent intentAddDevice = new Intent(this, AddDeviceActivity.class);
    startActivity(intentAddDevice);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the soft keyboard hidden when the screen opens, even though the layout has a search
    // field.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(R.layout.new_activity_vehicle_list);
    ButterKnife.bind(this);
    // The layout manager is set once, before the first adapter; setUpVehicleList only replaces
    // adapters afterwards.
    mVehicleList.setLayoutManager(new LinearLayoutManager(this));
    setUpVehicleList();
  }
  @OnClick(R.id.img_goBackVehicleList) void onClickGoBack() {
    moveToPreviousActivity();
  }

  @OnTextChanged(value = R.id.edt_searchVehicleList, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void onTextChanged(CharSequence text) {
    searchIndex = text.toString();
    setUpVehicleList();
  }
  /**
   * Does not call super, so the default finish on back is replaced by the same navigation as the
   * back image.
   */
  @Override public void onBackPressed() {
    moveToPreviousActivity();
  }
  /**
   * An empty query uses the list from RealmManager as is. Otherwise a device is kept when its
   * lowercased name contains the lowercased query; for example, "ab" keeps "Cab 12".
   */
  private void setUpVehicleList() {
    ArrayList<DevicesResponse> deviceList = new ArrayList<>();
    ArrayList<DevicesResponse> devices = RealmManager.getInstance().getDeviceArrayList();
    if (searchIndex.equals("")) {
      deviceList = devices;
    } else {
      for (DevicesResponse boundaryModel : devices) {
        if (boundaryModel.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
          deviceList.add(boundaryModel);
        }
      }
    }

    VehicleSubscribeAdapter vehicleSubscribeAdapter = new VehicleSubscribeAdapter(this, deviceList);
    mVehicleList.setAdapter(vehicleSubscribeAdapter);
  }

  private void moveToPreviousActivity() {
    // When isFromFragment is false, the profile screen starts in a new task and this activity
    // finishes. Otherwise MainActivity starts with fragmentFlag "map_screen" and showProgress
    // false, and this activity is not finished.
    if (!SessionManager.getInstance(this).isFromFragment()) {
      Intent intent = new Intent(this, ProfileActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finish();
    } else {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("fragmentFlag", "map_screen");
      intent.putExtra("showProgress", false);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }
}
