/*
 * Shows the vehicle list screen: a search box, four state indicators with counts, a "view all"
 * link and a one-node branch tree for the signed-in user, all driven by values stored in
 * SessionManager. Devices are read from Realm into devicesResponses, narrowed by the selected
 * state into visibleDevicesResponse, then narrowed by the search text, and that list is what the
 * adapter shows. EventBus events and swipe-to-refresh bring in new data, and each of these paths
 * recounts states, reapplies the state filter and search, and notifies the adapter. Indicator and
 * view-all taps store a new state in the session and open MainActivity on its map screen. Event
 * registration happens in onViewCreated or onStart, and onStop unregisters, stops the address
 * service and removes the posted runnable.
 */
package app.vehicle.manage.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.vehicle.manage.MyConstants
import app.vehicle.manage.Pojos.DevicesResponse
import app.vehicle.manage.Pojos.TrackerData
import app.vehicle.manage.R
import app.vehicle.manage.activity.MainActivity
import app.vehicle.manage.activity.TrackerInfoActivity
import app.vehicle.manage.adapters.VehicleListAdapter
import app.vehicle.manage.branchView.MyHolder2
import app.vehicle.manage.branchView.SelectableHeaderHolder2
import app.vehicle.manage.databinding.NewFragmentVehicleUserMainBinding
import app.vehicle.manage.eventBus.SocketToTracker
import app.vehicle.manage.eventBus.UpdateVehicleListEvent
import app.vehicle.manage.eventBus.VehicleListUpdateEvent
import app.vehicle.manage.helper.AddressPojo
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.helper.DeviceListAddressService
import app.vehicle.manage.helper.ProgressDialog
import app.vehicle.manage.interfaces.DeviceTaskDelegate
import app.vehicle.manage.interfaces.FragmentSwitchInterface
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.interfaces.VehicleListAddressDelegate
import app.vehicle.manage.interfaces.VehicleSelectedDelegate
import app.vehicle.manage.managers.DeviceRealmManager
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.networks.GetAddressForVehicleList
import app.vehicle.manage.networks.GetDevicesTask
import app.vehicle.manage.networks.UpdateIgnitionTimeTask

import com.google.gson.Gson
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView

import io.realm.Sort

import java.util.Locale

import me.aflak.bluetooth.utils.ThreadHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the swipe-refresh listener, and as the selection callback for the adapter and tree
 * holder, which both receive this fragment.
 */
class VehicleListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, VehicleSelectedDelegate {


    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewFragmentVehicleUserMainBinding
    private var switchInterface: FragmentSwitchInterface? = null
    private var mSessionManager: SessionManager? = null
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so posted
     * runnables run on that thread.
     */
    private val handler = Handler()
    /**
     * Holds the last runnable posted by setCurrentFragment; onStop removes it with !!, so it
     * relies on onViewCreated having posted one first.
     */
    private var runPager: Runnable? = null
    private var mAdapter: VehicleListAdapter? = null

    /**
     * Full device list for the current branch selection and sort order, as returned by
     * updateAllDevices; state 1 copies it, and both startAddressService and the position-update
     * loop walk it.
     */
    var devicesResponses: ArrayList<DevicesResponse>? = null
    /**
     * The adapter is built once with this list object, so the filters clear and refill it in place
     * before calling notifyDataSetChanged rather than assigning a new list.
     */
    var visibleDevicesResponse: ArrayList<DevicesResponse>? = null
    var progressDialog: ProgressDialog? = null

    /**
     * The single user node under the tree root, replaced each time updateBranchUI runs.
     */
    var parent: TreeNode? = null

    var tView: AndroidTreeView? = null
    /**
     * The host must implement FragmentSwitchInterface, otherwise attaching throws; switchFragment
     * later relies on this reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentSwitchInterface) {
            switchInterface = context
        } else {
            throw RuntimeException("$context must implement FragmentAListener")
        }
        // Every other method uses mSessionManager with !!, so they all assume attach has already
        // happened.
        mSessionManager = SessionManager.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NewFragmentVehicleUserMainBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A span count of 1 gives a single-column list.
        binding.listVehicles2.setLayoutManager(GridLayoutManager(requireContext(), 1))
        binding.swipeRefreshVehicleList.setRefreshing(false)
        binding.swipeRefreshVehicleList.setOnRefreshListener(this)
        updateSelecetedVehiclesCount()
        binding.xVersionInfo.setText("v1.1")
        progressDialog = ProgressDialog(requireContext())
        // greenrobot EventBus throws if an object registers twice, so onStart checks isRegistered
        // before it registers again.
        EventBus.getDefault().register(this)
        // The order matters: the visible list must exist before filterListByState fills it, and
        // devicesResponses must be loaded first because state 1 copies it.
        visibleDevicesResponse = ArrayList()
        binding.imgVehicleListMain.bringToFront()
        devicesResponses = updateAllDevices()
        filterListByState()

        // The adapter is created only after filtering, so it starts with the already narrowed
        // list.
        updateVehicleListAdapter(visibleDevicesResponse)
        startAddressService()
        binding.textUserListMain.setText(mSessionManager!!.getName())
        updateBranchUI()

        // Posted through the handler, so it runs after onViewCreated returns rather than during
        // it.
        setCurrentFragment("add_Vehicle_Main")
        binding.imgVehicleListMain.setOnClickListener { onClickVehicleList() }
        binding.textUserListMain.setOnClickListener { onClickUserList() }
        binding.textDeselectAllUsers.setOnClickListener { onClickDeselectAllUsers() }
        binding.layoutActiveVehicle.setOnClickListener { handleIndicatorClicks(binding.layoutActiveVehicle) }
        binding.layoutInactiveVehicle.setOnClickListener { handleIndicatorClicks(binding.layoutInactiveVehicle) }
        // This layout sets state 6, the idle state, and shows the idle toast before applying the
        // filter.
        binding.layoutDeactivatedVehicle.setOnClickListener {
            onClickIdle()
            handleIndicatorClicks(binding.layoutDeactivatedVehicle)
        }
        binding.layoutOfflineVehicle.setOnClickListener { handleIndicatorClicks(binding.layoutOfflineVehicle) }
        binding.textViewAllVehicles.setOnClickListener { onClickViewAll() }
        binding.imgAddVehicle.setOnClickListener { onClickAddVehicle() }
        binding.switchHeader.setOnClickListener { switchFragment() }


        // Unlike the other callers, which trim the text first, this listener passes the text
        // exactly as typed.
        binding.edtSearchVehicle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                filterList(cs.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        binding.xViewOnMap.setOnClickListener {
            (requireActivity() as MainActivity).onClickMapPage()

        }
    }

    /**
     * Removes the previous tree view before adding a new one, so calling this again replaces the
     * tree instead of stacking copies.
     */
    private fun updateBranchUI() {
        binding.viewpagerUserMain.removeAllViewsInLayout()
        val root: TreeNode = TreeNode.root()
        parent = TreeNode(
            MyHolder2.IconTreeItem(
                mSessionManager!!.getEmail(),
                mSessionManager!!.getUserId().toInt(),
                mSessionManager!!.getName(),
                mSessionManager!!.getselectedtreeviewname() == mSessionManager!!.getName()
            )
        ).setViewHolder(SelectableHeaderHolder2(requireContext(), this))
        root.addChild(parent)

        // The holder gets this fragment, so tree interactions can call back into it, for example
        // through doupdateintreeview.
        tView = AndroidTreeView(activity, root)
        tView!!.setDefaultContainerStyle(R.style.TreeNodeStyleCustom)
        binding.viewpagerUserMain.addView(tView!!.view)
    }

    /**
     * The arrow's rotation is the only record of which list is shown: -90 means the vehicle list,
     * so a tap at -90 switches to users and any other angle switches to vehicles.
     */
    private fun onClickVehicleList() {

        if (binding.imgVehicleListMain.rotation == -90f) {
            updateUiForUserList()
            setCurrentFragment("user_List")
        } else {
            updateUiForVehicleList()
            setCurrentFragment("add_Vehicle_Main")
        }
    }

    private fun onClickUserList() {

        updateUiForUserList()
        setCurrentFragment("user_List")
    }

    /**
     * Asks for confirmation, then on "yes" resets the branch selection and rebuilds counts,
     * indicators, header, tree and list.
     */
    fun onClickDeselectAllUsers() {
        val mAlertLocation: AlertDialog.Builder = AlertDialog.Builder(
            requireContext()
        )
        mAlertLocation.setCancelable(true)
            .setTitle(getString(R.string.deselect_all_branches))
            .setMessage(getString(R.string.alert_are_you_sure))
            .setPositiveButton(getString(R.string.alert_btn_yes), { dialog, which ->
                dialog.dismiss()
                MainActivity.shouldClearMap = true
                // Stores an empty JSON array, so later calls to updateAllDevices are no longer
                // limited to selected branches.
                mSessionManager!!.saveSelectedBranchList(Gson().toJson(ArrayList<Any?>()))
                mSessionManager!!.saveselectedtreeviewid("")
                mSessionManager!!.saveselectedtreeviewname("")
                getNoOfVehicles()
                handleIndicatorViews()
                binding.textUserListMain.setText(mSessionManager!!.getName())
                updateBranchUI()
                // This toggles based on the current arrow angle rather than forcing one list.
                onClickVehicleList()
                // Shows the spinner before onRefresh, which clears it on the paths where no fetch
                // starts.
                binding.swipeRefreshVehicleList.setRefreshing(true)
                onRefresh()
                // Reapplies any search text so the visible list keeps matching the search box
                // after the reset.
                if (binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    filterList(binding.edtSearchVehicle.text.toString().trim { it <= ' ' })
                } else {
                    mAdapter!!.notifyDataSetChanged()
                }

            }).setNegativeButton(
                getString(R.string.alert_btn_no)
            ) { dialog, which -> dialog.dismiss() }
        mAlertLocation.create().show()

    }

    /**
     * Builds matches in a fresh list and then copies them into visibleDevicesResponse, so the
     * adapter's list object never changes.
     */
    fun filterList(text: String) {
        val devicesResponseList = ArrayList<DevicesResponse>()
        var devicesResponseAll: ArrayList<DevicesResponse>? = null
        // Any state other than 1 is reloaded from Realm by state, while state 1 searches the
        // in-memory devicesResponses.
        if (mSessionManager!!.getVehicleStateSelected() != 1) {
            devicesResponseAll =
                DeviceRealmManager.getInstance()
                    .getAllDevicesByState(mSessionManager!!.getVehicleStateSelected())
        } else {
            devicesResponseAll = devicesResponses
        }

        // The source list must be non-null, because !! throws otherwise.
        for (deviceModel: DevicesResponse in devicesResponseAll!!) {
            // Case-insensitive substring match: "TRUCK" matches a device named "my truck 7", and
            // an empty text matches every device.
            if (deviceModel.getName()
                    .lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                devicesResponseList.add(deviceModel)
            }
        }
        visibleDevicesResponse!!.clear()
        visibleDevicesResponse!!.addAll(devicesResponseList)
        mAdapter!!.notifyDataSetChanged()

    }

    private fun onClickIdle() {
        Toast.makeText(
            requireContext(),
            getString(R.string.idle_count_for_more_than_5_minutes),
            Toast.LENGTH_SHORT
        ).show()

    }

    /**
     * Clears the search and selection, stores the state for the tapped indicator, refilters, and
     * opens the map screen.
     */
    fun handleIndicatorClicks(view: View) {
        try {
            MainActivity.shouldClearMap = true
            // Clearing the text fires the TextWatcher, which runs filterList("") under the old
            // state before the new state is stored below.
            binding.edtSearchVehicle.setText("")
            // Stores an empty JSON array and turns off multiple selection, so the map view starts
            // with no selected vehicles.
            mSessionManager!!.saveSelectedDeviceIdList(Gson().toJson(ArrayList<Any?>()))
            mSessionManager!!.setIsMultipleSelectionAllowed(false)

            // A view that matches none of the four ids leaves the stored state unchanged.
            when {
                view.id == R.id.layout_activeVehicle -> {
                    mSessionManager!!.setVehicleStateSelected(2)
                }
                view.id == R.id.layout_inactiveVehicle -> {
                    mSessionManager!!.setVehicleStateSelected(3)
                }
                view.id == R.id.layout_offlineVehicle -> {
                    mSessionManager!!.setVehicleStateSelected(4)
                }
                view.id == R.id.layout_deactivatedVehicle -> {
                    mSessionManager!!.setVehicleStateSelected(6)
                }
            }
            // Runs after the state is stored so the visible list reflects the new indicator.
            filterListByState()

            if (binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                filterList(binding.edtSearchVehicle.text.toString().trim { it <= ' ' })
            } else {
                mAdapter!!.notifyDataSetChanged()
            }

            handleIndicatorViews()
            // Reopens MainActivity with "map_screen" and showProgress false so the map shows the
            // newly filtered state.
            val openMapfilter = Intent(requireContext(), MainActivity::class.java)
            openMapfilter.putExtra("fragmentFlag", "map_screen")
            openMapfilter.putExtra("showProgress", false)
            requireContext().startActivity(openMapfilter)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Resets to state 1 (all vehicles), refilters and opens the map screen.
     */
    private fun onClickViewAll() {

        // The map is flagged for clearing unless nothing is selected and state 1 is already
        // active; for example, with no selection and state 3 stored, the flag is set.
        if (mSessionManager!!.getSelectedDeviceIdList().size == 0) {
            if (mSessionManager!!.getVehicleStateSelected() != 1) {
                MainActivity.shouldClearMap = true
            }
        } else {
            MainActivity.shouldClearMap = true
        }
        mSessionManager!!.saveSelectedDeviceIdList(Gson().toJson(ArrayList<Any?>()))
        mSessionManager!!.setIsMultipleSelectionAllowed(false)
        mSessionManager!!.setVehicleStateSelected(1)
        filterListByState()
        if (binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            filterList(binding.edtSearchVehicle.text.toString().trim { it <= ' ' })
        } else {
            mAdapter!!.notifyDataSetChanged()
        }

        handleIndicatorViews()


        val openMapfilter = Intent(requireContext(), MainActivity::class.java)
        openMapfilter.putExtra("fragmentFlag", "map_screen")
        openMapfilter.putExtra("showProgress", false)
        requireContext().startActivity(openMapfilter)
    }

    /**
     * State 1 copies the full in-memory list; any other state loads that state's devices from
     * Realm, so devicesResponses must be non-null only for state 1.
     */
    fun filterListByState() {
        if (mSessionManager!!.getVehicleStateSelected() == 1) {
            visibleDevicesResponse!!.clear()
            visibleDevicesResponse!!.addAll(devicesResponses!!)
        } else {
            visibleDevicesResponse!!.clear()
            visibleDevicesResponse!!.addAll(
                DeviceRealmManager.getInstance()
                    .getAllDevicesByState(mSessionManager!!.getVehicleStateSelected())
            )
        }
    }


    fun onClickAddVehicle() {
        startActivity(Intent(requireContext(), TrackerInfoActivity::class.java))
    }


    /**
     * Acts only while visible and when the session's device count is under 100, so larger fleets
     * skip this refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(listEvent: UpdateVehicleListEvent) {
        if (this.isVisible) {
            if (mSessionManager!!.getDeviceCount() < 100) {
                if (listEvent.getEvent() == MyConstants.UPDATE_VEHICLE_LIST) {
                    Log.d("devices:-", "UpdateVehicleListEvent")
                    getNoOfVehicles()
                    handleIndicatorViews()
                    // With an empty search the adapter just redraws the current list; otherwise
                    // the search is reapplied.
                    if (binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isEmpty()) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        filterList(binding.edtSearchVehicle.text.toString().trim { it <= ' ' })
                    }
                }
            }
        }
    }


    /**
     * Registers again if onStop unregistered, then refreshes counts, header and indicators.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        updateVehicleList()
        CommonMethods(requireContext()).hideKeyboard()
        getLastIgnitionTime()

    }

    /**
     * Starts the ignition-time task on the thread pool, but only for device counts under 100.
     */
    private fun getLastIgnitionTime() {
        if (mSessionManager!!.getDeviceCount() < 100) {
            UpdateIgnitionTimeTask(requireContext(), mSessionManager!!.getUserId())
                .executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )
        }
    }

    /**
     * Stops the address service started by startAddressService and unregisters, so no events reach
     * a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        val intent = Intent(requireContext(), DeviceListAddressService::class.java)
        requireContext().stopService(intent)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        handler.removeCallbacks(runPager!!)
    }


    /**
     * The header shows the selected tree view's name when one is stored, otherwise the user's own
     * name.
     */
    private fun updateVehicleList() {
        Log.d("devices:-", "updateList")
        getNoOfVehicles()
        handleIndicatorViews()
        if (mSessionManager!!.getselectedtreeviewid().isNotEmpty()) {
            binding.textUserListMain.setText(mSessionManager!!.getselectedtreeviewname())
        } else {
            binding.textUserListMain.setText(mSessionManager!!.getName())
        }
    }


    /**
     * Rotates the arrow to -90 over 150 ms, the angle onClickVehicleList reads as "vehicle list
     * shown".
     */
    fun updateUiForVehicleList() {
        binding.imgVehicleListMain.animate().rotation(-90f).setDuration(150)
    }

    fun updateUiForUserList() {
        binding.imgVehicleListMain.animate().rotation(0f).setDuration(150)
    }


    /**
     * Builds a new adapter on each call and attaches it, and filterList and the event handlers
     * then notify this adapter.
     */
    fun updateVehicleListAdapter(deviceList: ArrayList<DevicesResponse>?) {
        mAdapter = VehicleListAdapter(requireContext(), deviceList, this)
        binding.listVehicles2.adapter = mAdapter
    }


    /**
     * Dims the three indicators that are not chosen to 0.4 and keeps the chosen one at full
     * opacity.
     */
    private fun handleIndicatorViews() {
        if (mSessionManager!!.getVehicleStateSelected() == 2) {
            //activeDevice
            binding.layoutActiveVehicle.alpha = 1.0f
            binding.layoutOfflineVehicle.alpha = 0.4f
            binding.layoutInactiveVehicle.alpha = 0.4f
            binding.layoutDeactivatedVehicle.alpha = 0.4f
        } else if (mSessionManager!!.getVehicleStateSelected() == 3) {
            //inactive
            binding.layoutActiveVehicle.alpha = 0.4f
            binding.layoutOfflineVehicle.alpha = 0.4f
            binding.layoutInactiveVehicle.alpha = 1.0f
            binding.layoutDeactivatedVehicle.alpha = 0.4f
        } else if (mSessionManager!!.getVehicleStateSelected() == 4) {
            //offline
            binding.layoutActiveVehicle.alpha = 0.4f
            binding.layoutOfflineVehicle.alpha = 1.0f
            binding.layoutInactiveVehicle.alpha = 0.4f
            binding.layoutDeactivatedVehicle.alpha = 0.4f

        } else if (mSessionManager!!.getVehicleStateSelected() == 6) {
            //Idle
            binding.layoutActiveVehicle.alpha = 0.4f
            binding.layoutOfflineVehicle.alpha = 0.4f
            binding.layoutInactiveVehicle.alpha = 0.4f
            binding.layoutDeactivatedVehicle.alpha = 1.0f
        } else {
            binding.layoutActiveVehicle.alpha = 1.0f
            binding.layoutOfflineVehicle.alpha = 1.0f
            binding.layoutInactiveVehicle.alpha = 1.0f
            binding.layoutDeactivatedVehicle.alpha = 1.0f

        }


    }

    /**
     * Counts come from the selected tree view id if one is stored, otherwise from the user's own
     * id.
     */
    fun getNoOfVehicles() {

        val counts: HashMap<Int, Long>
        if (mSessionManager!!.getselectedtreeviewid().isNotEmpty()) {
            counts =
                RealmManager.getInstance().getStateCount(mSessionManager!!.getselectedtreeviewid())
        } else {
            counts = RealmManager.getInstance().getStateCount(mSessionManager!!.getUserId())
        }
        // getStateCount must return all five keys 0 to 4, because each lookup uses !! and a
        // missing key throws.
        val activeCount = counts[0]!!
        val inactiveCount = counts[1]!!
        val idledCount = counts[2]!!
        val offlineCount = counts[3]!!
        val allCount = counts[4]!!
        binding.textNumActiveVehicle.text = activeCount.toString()
        binding.textNumInactiveVehicle.text = inactiveCount.toString()
        binding.textNumOfflineVehicle.text = offlineCount.toString()
        // The count under key 2 is shown in the deactivated indicator, the same layout that sets
        // the idle state 6.
        binding.textNumDeactivatedVehicle.text = idledCount.toString()
        // For example, an all-count of 12 shows the view-all label followed by "(12)".
        binding.textViewAllVehicles.text =
            getString(R.string.view_all_vehicles) + "(" + allCount + ")"

    }


    /**
     * Replaces runPager with the newest runnable so onStop removes the one most recently posted.
     */
    private fun setCurrentFragment(show: String) {
        runPager = ShowVehiclesOrUsersRunnable(show, this)
        handler.post(runPager!!)
    }


    /**
     * Handles only failed list updates: it stops the spinner and shows a toast for the response
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VehicleListUpdateEvent) {
        if (this.isVisible) {
            if (event.getEvent() == MyConstants.UPDATE_VEHICLE_LIST_EVENT) {
                if (!event.isListUpdated()) {
                    if (binding.swipeRefreshVehicleList.isRefreshing()) {
                        binding.swipeRefreshVehicleList.setRefreshing(false)
                    }
                    // No data on the server and internet failure have their own messages, and any
                    // other code gets the generic retry message.
                    if (event.getResponseCode() == RequestInterface.NO_DATA_ON_SERVER) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.no_devices_data_found),
                            Toast.LENGTH_SHORT
                        ).show()

                    } else if (event.getResponseCode() == RequestInterface.INTERNET_FAILURE) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.toast_vehicle_list_update_failure_bcoz_slow_net),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.toast_request_failed_try_again),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            }

        }
    }

    // update type 2 carries position changes, type 1 reloads the device list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketToTracker) {
        // Returns early once detached; the branches below also check isVisible before they touch
        // the adapter.
        if (isDetached) return
        if (event.getUpdateType() == SocketToTracker.UPDATE_SELECTED) {
            // Fleets under 100 devices get per-device address lookups, and larger fleets get a
            // throttled recount instead.
            if (mSessionManager!!.getDeviceCount() < 100) {
                getNoOfVehicles()
                handleIndicatorViews()
                for (i in devicesResponses!!.indices) {
                    // Only the first changed id is compared, so getChangedIds must be non-empty,
                    // and a lookup starts only when the event is a position update.
                    if (devicesResponses!![i].getId() == event.getChangedIds()[0] && event.isPositionUpdate()) {
                        // The list index i is passed along, and the delegate redraws the whole
                        // adapter when the lookup finishes, but only if the fragment is still
                        // attached and visible.
                        val task = GetAddressForVehicleList(
                            requireContext(),
                            RealmManager.getInstance().getTrackerByDeviceId(devicesResponses!![i].getId()),
                            i,
                            object : VehicleListAddressDelegate {
                                override fun getResult(position: Int) {
                                    if (mAdapter != null && !isDetached && isVisible) {
                                        mAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            })
                        // The serial executor runs these lookups one at a time in submission
                        // order.
                        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
                    }
                }
            } else {
                // Integer division drops milliseconds: 60,999 ms gives 60, which is not over 60,
                // so the refresh waits until at least 61 seconds have passed.
                val timeInSeconds =
                    (System.currentTimeMillis() - mSessionManager!!.getLastMapUpdateTimeInMillis()) / 1000
                if (timeInSeconds > 60) {
                    // The timestamp is saved before refreshing, so events arriving within the next
                    // minute are skipped.
                    mSessionManager!!.saveLastMapUpdateTimeInMillis(System.currentTimeMillis())
                    getNoOfVehicles()
                    handleIndicatorViews()
                    if (mAdapter != null && !isDetached && isVisible) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        } else if (event.getUpdateType() == SocketToTracker.UPDATE_ALL) {
            // Reloads from Realm, reapplies the state filter and search, and restarts the address
            // service for the new device set.
            if (!isDetached && isVisible) {
                devicesResponses = updateAllDevices()
                filterListByState()
                getNoOfVehicles()
                if (binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    filterList(binding.edtSearchVehicle.text.toString().trim { it <= ' ' })
                } else {
                    mAdapter!!.notifyDataSetChanged()
                }
                startAddressService()
            }
        }

    }


    /**
     * Starts a device fetch only when online and no fetch is already running; on every other path
     * it stops the spinner here.
     */
    override fun onRefresh() {
        val isInternetAvailable: Boolean = mSessionManager!!.isInternetAvailable()
        if (isInternetAvailable) {
            if (!mSessionManager!!.isDeviceTaskRunning()) {
                val task = GetDevicesTask(requireContext(), object : DeviceTaskDelegate {
                    override fun shouldShowLoader(show: Boolean) {
                        if (activity == null) return
                        // When the task reports loader changes, a RefreshVehicleListRunnable is
                        // handed to ThreadHelper with the activity, and nothing happens once the
                        // fragment has no activity.
                        ThreadHelper.run(
                            true,
                            activity,
                            RefreshVehicleListRunnable(this@VehicleListFragment)
                        )
                    }
                }, false, true)
                task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR)
            } else {
                if (binding.swipeRefreshVehicleList.isRefreshing()) {
                    binding.swipeRefreshVehicleList.setRefreshing(false)
                }
            }
        } else {
            if (binding.swipeRefreshVehicleList.isRefreshing()) {
                binding.swipeRefreshVehicleList.setRefreshing(false)
            }
            Toast.makeText(
                requireContext(),
                getString(R.string.toast_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called through VehicleSelectedDelegate when the selection changes, so the count label stays
     * current.
     */
    override fun selectionUpdated() {
        updateSelecetedVehiclesCount()
    }

    /**
     * The label and the map button show only in multiple-selection mode with at least one
     * selection; for example, three selected gives "3 vehicle(s) selected".
     */
    @SuppressLint("SetTextI18n")
    private fun updateSelecetedVehiclesCount() {
        if (mSessionManager!!.isMultipleSelectionAllowed()) {
            if (mSessionManager!!.getSelectedDeviceIdList().size > 0) {
                binding.textLabelSelectedVehicles.setVisibility(View.VISIBLE)
                binding.textLabelSelectedVehicles.setText(mSessionManager!!.getSelectedDeviceIdList().size.toString() + " vehicle(s) selected")
                binding.parentViewOnMap.setVisibility(View.VISIBLE)
            } else {
                binding.textLabelSelectedVehicles.setVisibility(View.GONE)
                binding.parentViewOnMap.setVisibility(View.GONE)
            }
        } else {
            binding.textLabelSelectedVehicles.setVisibility(View.GONE)
            binding.parentViewOnMap.setVisibility(View.GONE)
        }

    }

    /**
     * The deselect-all control is shown only while a tree view id is stored.
     */
    fun showHideDeselectAllButton() {
        if (mSessionManager!!.getselectedtreeviewid()
                .isNotEmpty()
        ) {
            binding.textDeselectAllUsers.setVisibility(View.VISIBLE)
        } else {
            binding.textDeselectAllUsers.setVisibility(View.GONE)
        }
    }

    /**
     * Sort type 1 orders by name ascending, 2 by lastUpdate descending, and any other value by
     * deviceState descending; each query also takes the selected branches and device-id lists.
     */
    fun updateAllDevices(): ArrayList<DevicesResponse> {
        var devices: ArrayList<DevicesResponse> = ArrayList()
        when (mSessionManager!!.getVehicleListSortType()) {
            1 -> {
                devices = DeviceRealmManager.getInstance().getAllDevices(
                    "name",
                    Sort.ASCENDING,
                    mSessionManager!!.getSelectedBranchList(),
                    mSessionManager!!.getDeviceIdListAgainstUsernameList()
                )
            }
            2 -> {
                devices = DeviceRealmManager.getInstance().getAllDevices(
                    "lastUpdate",
                    Sort.DESCENDING,
                    mSessionManager!!.getSelectedBranchList(),
                    mSessionManager!!.getDeviceIdListAgainstUsernameList()
                )
            }
            else -> {
                devices = DeviceRealmManager.getInstance().getAllDevices(
                    "deviceState",
                    Sort.DESCENDING,
                    mSessionManager!!.getSelectedBranchList(),
                    mSessionManager!!.getDeviceIdListAgainstUsernameList()
                )
            }
        }

        return devices
    }

    /**
     * Collects the coordinates of every device that has a tracker record and skips devices without
     * one.
     */
    fun startAddressService() {
        val addressPojoList = ArrayList<AddressPojo>()
        for (deviceResponse: DevicesResponse in devicesResponses!!) {
            val tracker: TrackerData? =
                RealmManager.getInstance().getTrackerByDeviceId(deviceResponse.getId())
            if (tracker != null) {
                val addressPojo = AddressPojo()
                addressPojo.setId(deviceResponse.getId().toString())
                addressPojo.setStartLat(tracker.getLatitude())
                addressPojo.setStartLon(tracker.getLongitude())
                addressPojoList.add(addressPojo)
            }
        }
        try {
            // The service starts only when at least one device has coordinates, and any exception
            // from starting it is printed and swallowed.
            if (addressPojoList.size > 0) {
                val intent = Intent(
                    requireContext(), DeviceListAddressService::class.java
                )
                intent.putParcelableArrayListExtra("address", addressPojoList)
                requireContext().startService(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to the host captured in onAttach.
     */
    fun switchFragment() {
        switchInterface!!.switchFragment()
    }

    /**
     * Shows the spinner, starts a refresh, and expands the node only if it has children.
     */
    fun doupdateintreeview(treeNode: TreeNode) {
        binding.swipeRefreshVehicleList.setRefreshing(true)
        onRefresh()
        if (treeNode.children.size > 0) tView!!.expandNode(treeNode)
    }

}
