/*
 * Shows every stored tracker in a list and narrows it as the user types in the search box.
 * onCreateView binds the views, loads all trackers from RealmManager and sets a linear layout
 * manager with an adapter over them. Each text change stores the query, and setUpVehicleList
 * rereads the trackers and installs a fresh adapter over those whose name contains the query,
 * ignoring case. The context captured in onAttach feeds the layout manager and every adapter.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.ShareMultipleVehicleAdapter;
import app.vehicle.manage.managers.RealmManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import java.util.ArrayList;

public class ShareMultipleVehicleFragment extends Fragment {

    @BindView(R.id.edt_searchShareInfoVehicleList)
    EditText edt_searchShareInfoVehicleList;
    @BindView(R.id.list_vehicleShare)
    RecyclerView list_vehicleShare;

    /**
     * An empty query means no filtering; it starts empty so the first list is unfiltered.
     */
    private String searchIndex = "";
    /**
     * Only used for the first adapter; filtering always rereads RealmManager instead.
     */
    private ArrayList<TrackerData> allTrackerDetails;

    Context context;

    public ShareMultipleVehicleFragment() {
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The TEXT_CHANGED callback fires on every edit, so the list is refiltered per keystroke.
     */
    @OnTextChanged(value = R.id.edt_searchShareInfoVehicleList, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence charSequence) {
        searchIndex = charSequence.toString();
        setUpVehicleList();
    }

    private void setUpVehicleList() {
        ArrayList<TrackerData> searchedList = new ArrayList<>();
        // Rereading the store on each call makes the filter work on current data rather than the
        // snapshot taken in onCreateView.
        ArrayList<TrackerData> masterList = RealmManager.getInstance().getAllData();
        if (searchIndex.equals("")) {
            searchedList = masterList;
        } else {
            for (TrackerData data : masterList) {
                // Both sides are lowercased, so the query "Car" matches a tracker named "my car
                // 2".
                if (data.getName().toLowerCase().contains(searchIndex.toLowerCase())) {
                    searchedList.add(data);
                }
            }
        }
        // A new adapter replaces the old one on each call; the layout manager set in onCreateView
        // stays in place.
        ShareMultipleVehicleAdapter shareMultipleVehicleAdapter = new ShareMultipleVehicleAdapter(context, searchedList);
        list_vehicleShare.setAdapter(shareMultipleVehicleAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_multiple_vehicle, container, false);
        ButterKnife.bind(this, view);
        allTrackerDetails = RealmManager.getInstance().getAllData();
        list_vehicleShare.setLayoutManager(new LinearLayoutManager(context));
        ShareMultipleVehicleAdapter shareMultipleVehicleAdapter = new ShareMultipleVehicleAdapter(context, allTrackerDetails);
        list_vehicleShare.setAdapter(shareMultipleVehicleAdapter);
        return view;
    }
}
