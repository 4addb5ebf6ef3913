/*
 * Lists stored devices in a RecyclerView and filters them by name as the user types in a search
 * box. Each text change stores the query in searchIndex and rebuilds the list with a fresh
 * FastagVehicleAdapter. Back opens MainActivity with extras asking for the bolt_tools fragment and
 * no progress display.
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
import app.vehicle.manage.adapters.FastagVehicleAdapter;
import app.vehicle.manage.managers.RealmManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

public class FastagVehicleListActivity extends AppCompatActivity {

    @BindView(R.id.list_vehicleListFastag)
    RecyclerView mVehicleList;

    /**
     * Current search text; empty means no filter, and it starts empty so the first build shows
     * every device.
     */
    private String searchIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens even though it has a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_fastag_vehicle_list);
        ButterKnife.bind(this);

        mVehicleList.setLayoutManager(new LinearLayoutManager(this));
        setUpVehicleList();
    }

    @OnClick(R.id.img_goBackVehicleListFastag)
    void onClickBack() {
        onBackPressed();
    }

    @OnTextChanged(value = R.id.edt_searchVehicleListFastag,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        searchIndex = text.toString();
        setUpVehicleList();
    }

    /**
     * Matching is a case-insensitive substring test on the device name: with query "Tru", "Truck
     * 12" is kept because "truck 12" contains "tru", while "Bus 3" is dropped. With an empty query
     * the list from RealmManager is used as it is.
     */
    private void setUpVehicleList() {
        ArrayList<DevicesResponse> tempList = new ArrayList<>();
        ArrayList<DevicesResponse> devicesResponseList = RealmManager.getInstance().getDeviceArrayList();

        if (searchIndex.equals("")) {
            tempList = devicesResponseList;
        } else {
            for (DevicesResponse customObjects : devicesResponseList) {
                if (customObjects.getName().toLowerCase().contains((searchIndex.toLowerCase()))) {
                    tempList.add(customObjects);
                }
            }
        }

        // A new adapter is built on every call, including every keystroke, rather than updating
        // the old adapter's data.
        FastagVehicleAdapter adapter = new FastagVehicleAdapter(FastagVehicleListActivity.this,tempList);
        mVehicleList.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        // The superclass is not called and finish is not called here, so back opens MainActivity
        // without closing this activity.
        Intent intent = new Intent(FastagVehicleListActivity.this, MainActivity.class);
        intent.putExtra("fragmentFlag","bolt_tools");
        intent.putExtra("showProgress", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
