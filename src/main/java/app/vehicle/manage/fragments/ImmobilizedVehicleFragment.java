/*
 * Lists the vehicles whose ids the session stores as immobilized, narrowed by a case-insensitive
 * name match, and sends mobilize requests for one row or for every shown row. Each rebuild reads
 * the stored id lists again as JSON through Gson, so the list follows the session rather than a
 * copy kept here. A confirmed request goes through OwlModeOff or OwlModeBatchRequest, and its
 * completion lands in onVehiclesMobilized, which rebuilds the list and, while the session's spy
 * mode state is off, posts a SwitchFragmentEvent so the host turns to the mobilized page. The
 * bound views exist only between onCreateView and onDestroyView, which is why the rebuild checks
 * them first.
 */
package app.vehicle.manage.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.MyConstants;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.eventBus.SwitchFragmentEvent;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.OwlModeOff;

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
 * Page 1 of the immobilize screens: the immobilized vehicles, filtered by name, each with a switch
 * that mobilizes it again, and a button that mobilizes all of them. The rows use the mobilized
 * list's row layout with the switch shown on.
 */
public class ImmobilizedVehicleFragment extends Fragment {

    /**
     * Filled by ImmobilizedVehicleFragment_ViewBinding during onCreateView and set back to null by
     * unbind, so it is null before the view exists and after it is destroyed.
     */
    @BindView(R.id.list_immobilizeVehicleList)
    RecyclerView mImmobilizedVehicleRecyclerView;

    /**
     * Set in onAttach; updateVehicleListAdapter treats null as having no host yet and does
     * nothing.
     */
    private Context mContext;
    private SessionManager mSessionManager;
    private Unbinder unbinder;
    /**
     * The trimmed search text; the empty default matches every name because contains("") is true
     * for any string.
     */
    private String searchText = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both the context and the session manager are stored here, before onCreateView runs,
        // because the first list rebuild in onCreateView reads both.
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_immobilized_vehicles, container, false);
        // Binding has to come before the recycler view is used on the next line; until bind runs
        // that field is null.
        unbinder = ButterKnife.bind(this, view);
        mImmobilizedVehicleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Fills the list at once; later rebuilds come from search changes and from finished
        // mobilize requests.
        updateVehicleListAdapter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran; unbind nulls the recycler field and
        // detaches the click and text listeners.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Rebuilds the list from the stored immobilized ids; before the page has a view it waits for
     * onCreateView.
     */
    public void updateVehicleListAdapter() {
        // Calls from a search change or a request callback can arrive while no view exists; they
        // are dropped, and onCreateView rebuilds from the stored lists when a view is made.
        if (mImmobilizedVehicleRecyclerView == null || mContext == null)
            return;
        // The TypeToken keeps the generic type Collection<Integer>, so Gson builds a list of
        // Integer; for a Collection type Gson creates an ArrayList, which is why the result fits
        // the ArrayList variable.
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        // Gson returns null when nothing is stored, so the adapter is handed an empty list in that
        // case and never has to check for null.
        ArrayList<Integer> bleList = new Gson().fromJson(mSessionManager.getImmobilizedBleVehicleList(), listType);
        // A new adapter replaces the old one on every rebuild instead of changing it in place.
        mImmobilizedVehicleRecyclerView.setAdapter(new ImmobilizedVehicleAdapter(getImmobilizedVehicles(), bleList == null ? new ArrayList<>() : bleList));
    }

    private ArrayList<TrackerData> getImmobilizedVehicles() {
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        // The same null handling as for the BLE list: no stored ids means no immobilized vehicles.
        ArrayList<Integer> immobilizedIds = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
        if (immobilizedIds == null)
            immobilizedIds = new ArrayList<>();
        ArrayList<TrackerData> vehicles = new ArrayList<>();
        // RealmManager turns the ids into tracker records; both the name and the search text are
        // lowercased, so a search for "tru" keeps "Truck 7" and "my truck".
        for (TrackerData trackerData : RealmManager.getInstance().getImmobilizedTrackerList(immobilizedIds)) {
            if (trackerData.getName().toLowerCase().contains(searchText.toLowerCase()))
                vehicles.add(trackerData);
        }
        return vehicles;
    }

    @OnTextChanged(R.id.edt_searchImmobilizedVehicle)
    void onTextChanged(CharSequence text) {
        // Trimming makes " van " filter the same way as "van".
        searchText = text.toString().trim();
        updateVehicleListAdapter();
    }

    /**
     * Mobilizes every vehicle the list shows.
     */
    @OnClick(R.id.img_mobilizeAllVehicles)
    void onClickMobilizeAllVehicles() {
        // The list is rebuilt from the session and the current search at click time, not taken
        // from the adapter, so a search in effect limits which vehicles are sent.
        ArrayList<TrackerData> vehicles = getImmobilizedVehicles();
        // With nothing to mobilize only a toast is shown and no confirmation is asked.
        if (vehicles.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.toast_tracker_data_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // confirm takes the message, the action for yes and the action for no; the no action is
        // empty here because nothing was changed before asking. The batch request receives the
        // vehicle list and calls onVehiclesMobilized when it has finished.
        OwlModeBatchRequest.confirm(requireActivity(), getString(R.string.text_mobilize_all_vehicles), () ->
                new OwlModeBatchRequest(requireActivity(), vehicles, MyConstants.MOBILIZE_VEHICLE_ACTION_TYPE, this::onVehiclesMobilized).start(), () -> {
        });
    }

    private void onVehiclesMobilized() {
        updateVehicleListAdapter();
        // The page switch happens only when the session's spy mode state is off, which the
        // single-vehicle path sets to false once the stored immobilized list is empty.
        if (!mSessionManager.getSpyModeState())
            EventBus.getDefault().post(new SwitchFragmentEvent(MyConstants.SWITCH_TO_MOBILIZE));
    }

    /**
     * Asks for confirmation, then sends the mobilize request for one vehicle; on cancel the row's
     * switch is turned back on.
     */
    private void mobilize(TrackerData trackerData, ToggleButton toggle) {
        OwlModeBatchRequest.confirm(requireActivity(), getString(R.string.text_mobilize_vehicle) + " " + trackerData.getName() + "?", () -> {
            // The time of the request is saved before it is sent, so it is recorded even if the
            // request later fails.
            mSessionManager.saveLastMobilizeImmobilizeTime(System.currentTimeMillis());
            // Running on THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks
            // instead of waiting in the default serial queue. The callback ignores its result and
            // reads the stored list again instead.
            new OwlModeOff(mContext, trackerData.getDeviceid(), MyConstants.MOBILIZE_VEHICLE_ACTION_TYPE, result -> {
                Type listType = new TypeToken<Collection<Integer>>() {
                }.getType();
                ArrayList<Integer> immobilizedIds = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
                // Spy mode stays on while any id remains in the stored immobilized list, for
                // example [12] gives true and [] or nothing stored gives false.
                mSessionManager.setSpyModeState(immobilizedIds != null && !immobilizedIds.isEmpty());
                onVehiclesMobilized();
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // The row stays on until the list is rebuilt after a confirmed mobilize.
            toggle.setChecked(true);
        }, () -> toggle.setChecked(true));
    }

    /**
     * Shows a fixed snapshot of vehicles taken when the list was rebuilt; a rebuild replaces the
     * whole adapter.
     */
    private class ImmobilizedVehicleAdapter extends RecyclerView.Adapter<ImmobilizedVehicleAdapter.ViewHolder> {
        private final ArrayList<TrackerData> vehicles;
        /**
         * Vehicles immobilized over Bluetooth, marked with the BLE icon as on the mobilized page.
         */
        private final ArrayList<Integer> bleList;

        ImmobilizedVehicleAdapter(ArrayList<TrackerData> vehicles, ArrayList<Integer> bleList) {
            this.vehicles = vehicles;
            // Never null: updateVehicleListAdapter passes an empty list when nothing is stored.
            this.bleList = bleList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_item_row_immobilized_vehicle, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TrackerData trackerData = vehicles.get(position);
            holder.vehicleName.setText(trackerData.getName());
            // The int device id is boxed to an Integer, so contains compares by value against the
            // stored ids.
            holder.img_ble.setVisibility(bleList.contains(trackerData.getDeviceid()) ? View.VISIBLE : View.GONE);
            // Every row here is an immobilized vehicle, so the switch is set on each bind; a
            // recycled row may still show the state a previous tap left.
            holder.immobilizeSwitch.setChecked(true);
            // Turning the switch off asks to mobilize this row's vehicle.
            holder.immobilizeSwitch.setOnClickListener(v -> mobilize(trackerData, holder.immobilizeSwitch));
        }

        @Override
        public int getItemCount() {
            return vehicles.size();
        }

        /**
         * Looks up the row's views once per holder, so binding only sets their contents.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView vehicleName;
            final ToggleButton immobilizeSwitch;
            final ImageView img_ble;

            ViewHolder(View view) {
                super(view);
                vehicleName = view.findViewById(R.id.text_vehicleNameImmobilized);
                immobilizeSwitch = view.findViewById(R.id.toggle_immobilizeVehicleSwitch);
                img_ble = view.findViewById(R.id.img_ble);
            }
        }
    }
}
