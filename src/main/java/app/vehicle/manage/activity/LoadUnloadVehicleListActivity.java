/*
 * Shows a searchable list of tracker records that is read once from RealmManager when the activity
 * is created. Each change to the search box filters that same list by name, ignoring case, and
 * installs a new adapter holding the result. The back arrow and the system back button both start
 * MainActivity with a "fragmentFlag" extra of "bolt_tools".
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.LoadUnloadVehicleListAdapter;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

public class LoadUnloadVehicleListActivity extends AppCompatActivity {

    /**
     * Set in onCreate but never read by this activity's shown code.
     */
    private SessionManager mSessionManager;

    @BindView(R.id.list_vehicleLoadUnloadList)
    RecyclerView mVehicleList;

    /**
     * The full list that every search filters; it is not reloaded while typing.
     */
    ArrayList<TrackerData> arrayList;

    /**
     * The current search text, where empty means no filter; it is updated before each rebuild of
     * the list.
     */
    private String searchIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.new_activity_load_unload_vehicle_list);
        // Binding must come after setContentView, because ButterKnife finds mVehicleList in the
        // inflated layout.
        ButterKnife.bind(this);

        mSessionManager = SessionManager.getInstance(this);
        arrayList = RealmManager.getInstance().getAllData();

        // The layout manager is set before the first adapter so the RecyclerView can lay out its
        // rows.
        mVehicleList.setLayoutManager(new LinearLayoutManager(this));
        setUpVehicleList();
    }

    @OnTextChanged(value = R.id.edt_searchVehicleLoadUnloadList, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        searchIndex = s.toString();
        setUpVehicleList();
    }

    @OnClick(R.id.img_goBackVehicleLoadUnloadList)
    void onClickLoadUnloadList() {
        goToMainActivity();
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    private void setUpVehicleList() {

        ArrayList<TrackerData> listData = new ArrayList<>();
        // Only an exactly empty query shows everything, and it passes the stored list itself; a
        // query of only spaces still filters.
        if (searchIndex.equals("")) {
            listData = arrayList;
        } else {
            for (TrackerData trackerData :
                    arrayList) {
                // Both sides are lowercased, so the query "bus" matches the name "School BUS 2".
                if (trackerData.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
                    listData.add(trackerData);
                }
            }
        }
        // A new adapter is made on every keystroke and replaces the previous one.
        LoadUnloadVehicleListAdapter loadUnloadVehiclesAdapter = new LoadUnloadVehicleListAdapter(this, listData);
        mVehicleList.setAdapter(loadUnloadVehiclesAdapter);

    }

    private void goToMainActivity() {
        Intent intent = new Intent(LoadUnloadVehicleListActivity.this, MainActivity.class);
        intent.putExtra("fragmentFlag", "bolt_tools");
        // NEW_TASK is set on every return to MainActivity, whichever control triggered it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
