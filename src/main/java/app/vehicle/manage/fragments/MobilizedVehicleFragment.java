/*
 * Lists the vehicles outside the stored immobilized-id list, narrowed by a case-insensitive name
 * search, each with a switch to immobilize it. A button sends the same command for every vehicle
 * shown through OwlModeBatchRequest. Either path, once done, rebuilds the list and may post a
 * SwitchFragmentEvent to move to the immobilize page.
 */
package app.vehicle.manage.fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.MobilizedVehicleAdapterNew;
import app.vehicle.manage.eventBus.SwitchFragmentEvent;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

/**
 * Page 0 of the immobilize screens: the vehicles that are not immobilized, filtered by name, each
 * with a switch to immobilize it, and a button that immobilizes all of them.
 */
public class MobilizedVehicleFragment extends Fragment {

    /**
     * Bound in onCreateView and cleared by unbind in onDestroyView; updateVehicleListAdapter
     * checks it to know whether a view exists.
     */
    @BindView(R.id.list_mobilizeVehicleList)
    RecyclerView mMobilizedVehicleRecyclerView;

    private Context mContext;
    private SessionManager mSessionManager;
    private Unbinder unbinder;
    /**
     * Empty means no filter.
     */
    private String searchText = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_mobilized_vehicles, container, false);
        unbinder = ButterKnife.bind(this, view);
        mMobilizedVehicleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        updateVehicleListAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view field is null, so later calls to updateVehicleListAdapter
        // return early.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Rebuilds the list from the stored immobilized ids. The hosts call it before the page has a
     * view, so it waits for onCreateView then.
     */
    public void updateVehicleListAdapter() {
        if (mMobilizedVehicleRecyclerView == null || mContext == null)
            return;
        // A broadcast PendingIntent for the SMS-sent action, created on each rebuild and handed to
        // the adapter.
        PendingIntent sentPI = PendingIntent.getBroadcast(mContext, 0, new Intent(MyConstants.SMS_SENT_PENDING_INTENT_STRING), PendingIntent.FLAG_IMMUTABLE);
        // Each rebuild makes a new adapter over a freshly read and filtered list.
        mMobilizedVehicleRecyclerView.setAdapter(new MobilizedVehicleAdapterNew(mContext, getMobilizedVehicles(), sentPI, () -> {
            // An immobilized vehicle moves to the other page.
            updateVehicleListAdapter();
            EventBus.getDefault().post(new SwitchFragmentEvent(MyConstants.SWITCH_TO_IMMOBILIZE));
        }));
    }

    private ArrayList<TrackerData> getMobilizedVehicles() {
        // The stored ids are read as a JSON list of integers; a null result, as when nothing is
        // stored, becomes an empty list.
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        ArrayList<Integer> immobilizedIds = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
        if (immobilizedIds == null)
            immobilizedIds = new ArrayList<>();
        ArrayList<TrackerData> vehicles = new ArrayList<>();
        for (TrackerData trackerData : RealmManager.getInstance().getMobilizedTrackerList(immobilizedIds)) {
            // contains("") is true, so an empty search keeps every vehicle; "tru" matches "Truck
            // 7" because both sides are lowercased.
            if (trackerData.getName().toLowerCase().contains(searchText.toLowerCase()))
                vehicles.add(trackerData);
        }
        return vehicles;
    }

    @OnTextChanged(R.id.edt_searchMobilizedVehicle)
    void onTextChanged(CharSequence text) {
        // Trimmed so surrounding spaces don't narrow the list; each keystroke rebuilds the
        // adapter.
        searchText = text.toString().trim();
        updateVehicleListAdapter();
    }

    /**
     * Immobilizes every vehicle the list shows.
     */
    @OnClick(R.id.img_immobilizeAllVehicles)
    void onClickMobilizeAllVehicles() {
        // This is the same filtered list the page shows, so a search narrows what gets
        // immobilized.
        ArrayList<TrackerData> vehicles = getMobilizedVehicles();
        if (vehicles.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.toast_tracker_data_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // Confirmation comes first, then the batch; the cancel action is empty. Afterwards the
        // list is rebuilt, and the page switch is posted only if spy mode is on, which record sets
        // while the stored immobilized list is not empty.
        OwlModeBatchRequest.confirm(requireActivity(), getString(R.string.text_immobilize_all_vehicles), () ->
                new OwlModeBatchRequest(requireActivity(), vehicles, MyConstants.IMMOBILIZE_VEHICLE_ACTION_TYPE, () -> {
                    updateVehicleListAdapter();
                    if (mSessionManager.getSpyModeState())
                        EventBus.getDefault().post(new SwitchFragmentEvent(MyConstants.SWITCH_TO_IMMOBILIZE));
                }).start(), () -> {
        });
    }
}
