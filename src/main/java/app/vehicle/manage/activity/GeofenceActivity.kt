/*
 * The geofence screen, with two tabs. "Geofences" lists the stored geofences (GeofenceAdapter): a
 * row opens it on the map, a swipe deletes it after a confirmation, and the add icon opens
 * GeofenceMapActivity for a new one. "Vehicles" picks a vehicle and lists every geofence with a
 * switch that links it to that vehicle or unlinks it. GeofenceMapActivity opens this screen with
 * "geofenceAdded" after a save, and then the list is fetched again from the server.
 */
package app.vehicle.manage.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import app.vehicle.manage.Pojos.GeofenceResponse
import app.vehicle.manage.Pojos.NewTaskIdPojo
import app.vehicle.manage.Pojos.TaskStatusChecker
import app.vehicle.manage.Pojos.TrackerData
import app.vehicle.manage.R
import app.vehicle.manage.adapters.GeofenceAdapter
import app.vehicle.manage.databinding.NewActivityGeofenceBinding
import app.vehicle.manage.databinding.NewFragmentGeofencesBinding
import app.vehicle.manage.databinding.NewFragmentVehiclesBinding
import app.vehicle.manage.databinding.NewItemAvailableGeofenceBinding
import app.vehicle.manage.helper.CommonMethods
import app.vehicle.manage.helper.RecyclerSwipe
import app.vehicle.manage.interfaces.GeofenceResponseDelegate
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.RcRequestManager
import app.vehicle.manage.managers.RealmManager
import app.vehicle.manage.managers.RequestCallBack
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.networks.GetGeofenceTask
import app.vehicle.manage.realm_model.GeofenceRealm

/**
 * Implements RecyclerSwipe's listener so that a swipe on a geofence row reaches onSwiped.
 */
class GeofenceActivity : AppCompatActivity(), RecyclerSwipe.RecyclerItemTouchHelperListener {
    private lateinit var binding: NewActivityGeofenceBinding
    /**
     * Both page bindings live as long as the activity; the pager adds and removes these same two
     * views rather than inflating new ones.
     */
    private lateinit var geofencesPage: NewFragmentGeofencesBinding
    private lateinit var vehiclesPage: NewFragmentVehiclesBinding
    private lateinit var mSessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    /**
     * Replaced by each showGeofenceList call; onSwiped reaches the current list through it.
     */
    private var geofenceAdapter: GeofenceAdapter? = null
    /**
     * The last vehicle chosen in the picker; loadLinkedGeofences compares against it by identity
     * to drop an answer for an earlier choice.
     */
    private var selectedVehicle: TrackerData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewActivityGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mSessionManager = SessionManager.getInstance(this)
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.progress_please_wait))

        // Inflated with the pager as parent for layout parameters but not attached, since
        // instantiateItem adds each page to the container itself.
        geofencesPage = NewFragmentGeofencesBinding.inflate(layoutInflater, binding.viewpagerGeofence, false)
        vehiclesPage = NewFragmentVehiclesBinding.inflate(layoutInflater, binding.viewpagerGeofence, false)
        val pages = listOf<View>(geofencesPage.root, vehiclesPage.root)
        binding.viewpagerGeofence.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // Each page's key is its own view, so a plain identity check matches them.
            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // A view can have only one parent, so this add relies on destroyItem having
                // removed the page before the pager asks for it again.
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }

        geofencesPage.listGeofenceType.layoutManager = LinearLayoutManager(this)
        // The list first shows the geofences already stored, before any fetch.
        showGeofenceList()
        // Drag directions are 0, so only a right swipe reaches onSwiped.
        ItemTouchHelper(RecyclerSwipe(0, ItemTouchHelper.RIGHT, this)).attachToRecyclerView(geofencesPage.listGeofenceType)
        geofencesPage.imgAddGeofence.setOnClickListener {
            startActivity(Intent(this, GeofenceMapActivity::class.java))
        }

        vehiclesPage.listGeofenceList.layoutManager = LinearLayoutManager(this)
        vehiclesPage.textSearchedItemGeofence.setOnClickListener { selectVehicle() }

        binding.textGeofences.setOnClickListener { showPage(0) }
        binding.textVehicles.setOnClickListener { showPage(1) }
        binding.imgGoBackGeofence.setOnClickListener { moveToTools() }
        // Starts on the geofence tab and gives both tabs their colors; without it the tabs would
        // keep the layout's colors.
        showPage(0)

        // The refresh runs only after a save and only online; offline, the stored list stays and
        // no message is shown.
        if (intent.getBooleanExtra("geofenceAdded", false) && mSessionManager.isInternetAvailable) {
            GetGeofenceTask(this, object : GeofenceResponseDelegate {
                override fun onSuccess() {
                    // After the fetch the list is built again from storage on the main thread.
                    runOnUiThread { showGeofenceList() }
                }

                override fun onFailure(errorCode: Int) {
                    runOnUiThread {
                        Toast.makeText(this@GeofenceActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                    }
                }
            }).execute()
        }
    }

    private fun showGeofenceList() {
        // A new adapter is built on each call, so the RecyclerView rebinds every row from what
        // RealmManager returns now.
        geofenceAdapter = GeofenceAdapter(this, RealmManager.getInstance().geofenceList)
        geofencesPage.listGeofenceType.adapter = geofenceAdapter
    }

    /**
     * Page 0 is the geofence list (left tab), page 1 the vehicle links (right tab).
     */
    private fun showPage(page: Int) {
        // Page 0 makes the left tab green with white text and the right tab white with green text;
        // page 1 reverses both.
        val green = ContextCompat.getColor(this, R.color.lightGreen)
        binding.textGeofences.setBackgroundResource(
            if (page == 0) R.drawable.rounded_left_corner_green_bg else R.drawable.rounded_left_corner_white_bg)
        binding.textGeofences.setTextColor(if (page == 0) Color.WHITE else green)
        binding.textVehicles.setBackgroundResource(
            if (page == 1) R.drawable.rounded_right_corner_green_bg else R.drawable.rounded_right_corner_white_bg)
        binding.textVehicles.setTextColor(if (page == 1) Color.WHITE else green)
        binding.viewpagerGeofence.setCurrentItem(page)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // Rows of any other holder type get no dialog.
        if (viewHolder !is GeofenceAdapter.ViewHolder) return
        // The position is read now, before the dialog; both buttons use it later.
        val adapterPosition = viewHolder.adapterPosition
        // Not cancelable, so the dialog ends only through Yes or No and the swiped row is always
        // handled by one of them.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.alert_title_delete_geofence)
            .setMessage(R.string.alert_are_you_sure)
            .setPositiveButton(R.string.alert_btn_yes) { dialog, _ ->
                // The adapter deletes on the server and drops the row once the task succeeds.
                geofenceAdapter?.removeItem(adapterPosition)
                // The redraw restores the swiped row until then.
                geofenceAdapter?.notifyItemChanged(adapterPosition)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.alert_btn_no) { dialog, _ ->
                // Redrawing brings the swiped row back.
                geofenceAdapter?.notifyItemChanged(adapterPosition)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun selectVehicle() {
        val vehicles = RealmManager.getInstance().allData
        // With no stored vehicles the picker is not opened.
        if (vehicles.isEmpty()) {
            Toast.makeText(this, R.string.please_add_some_vehicles_first, Toast.LENGTH_SHORT).show()
            return
        }
        // The callback stores the choice, shows its name and loads its links; the name changes
        // even if the load is refused offline.
        CommonMethods.showSearchVehcleDialog(this, false, vehicles) { trackerData ->
            selectedVehicle = trackerData
            vehiclesPage.textSearchedItemGeofence.text = trackerData.name
            loadLinkedGeofences(trackerData)
        }
    }

    /**
     * Fetches the geofences linked to the vehicle and shows every stored geofence with its switch
     * on when it is one of them.
     */
    private fun loadLinkedGeofences(vehicle: TrackerData) {
        if (!mSessionManager.isInternetAvailable) {
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        showProgress()
        RcRequestManager.getInstance().getDeviceGeofence(mSessionManager.bearerToken, mSessionManager.userId,
            vehicle.deviceid.toString(), CommonMethods.getRefreshTokenHashMap(mSessionManager),
            object : RequestCallBack<List<GeofenceResponse>> {
                override fun onSuccess(rcResponse: List<GeofenceResponse>) {
                    // The dialog closes before the stale check, so a dropped answer still ends the
                    // wait.
                    hideProgress()
                    // A late answer for a vehicle no longer selected is dropped.
                    if (selectedVehicle !== vehicle) return
                    // The ids go into one mutable set shared by the new adapter and linkGeofence:
                    // an answer with ids 3 and 7 turns on the switches of geofences 3 and 7 only.
                    val linkedIds = rcResponse.map { it.id }.toMutableSet()
                    vehiclesPage.listGeofenceList.adapter =
                        VehicleGeofenceAdapter(vehicle, RealmManager.getInstance().geofenceList.toList(), linkedIds)
                }

                override fun onFailure(rcReponseCode: Int) {
                    hideProgress()
                    Toast.makeText(this@GeofenceActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                }

                // A token string holding UNAUTHORIZED_USER ends the session; any other string is
                // the new token, saved before the same request runs again for the same vehicle.
                override fun onTokenRefresh(rcNewTokenString: String) {
                    hideProgress()
                    if (rcNewTokenString.contains(RequestInterface.UNAUTHORIZED_USER)) {
                        CommonMethods.logoutUnauthorizedUser(this@GeofenceActivity)
                    } else {
                        mSessionManager.saveBearerToken(rcNewTokenString)
                        loadLinkedGeofences(vehicle)
                    }
                }
            })
    }

    /**
     * Links (link = true) or unlinks one geofence and the vehicle. The switch keeps its new state
     * only once the server's task reports success.
     */
    private fun linkGeofence(vehicle: TrackerData, geofenceId: Int, link: Boolean, linkedIds: MutableSet<Int>,
                             adapter: VehicleGeofenceAdapter) {
        if (!mSessionManager.isInternetAvailable) {
            // Rebinding reads linkedIds again, which flips the tapped switch back to its stored
            // state.
            adapter.notifyDataSetChanged()
            Toast.makeText(this, R.string.toast_no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        // LinkedHashMap keeps the body's keys in the order they are put: device_id, geofence_id,
        // request_type.
        val body = LinkedHashMap<String, Any>()
        body["device_id"] = vehicle.deviceid
        body["geofence_id"] = geofenceId
        // link is the switch state after the tap, so turning a switch on sends "link" and turning
        // it off sends "unlink".
        body["request_type"] = if (link) "link" else "unlink"
        showProgress()
        RcRequestManager.getInstance().linkUnlinkGeofence(mSessionManager.bearerToken, body,
            CommonMethods.getRefreshTokenHashMap(mSessionManager), object : RequestCallBack<NewTaskIdPojo> {
                override fun onSuccess(rcResponse: NewTaskIdPojo) {
                    // The request only starts a server task; the dialog stays up until
                    // TaskStatusChecker reports that task's status to the lambda.
                    TaskStatusChecker(this@GeofenceActivity, rcResponse.task_id) { status, _ ->
                        hideProgress()
                        if (status == "success") {
                            // Example: switching geofence 5 on sends "link"; on "success" 5 joins
                            // linkedIds and the rebind keeps the switch on, while any other status
                            // leaves 5 out and the rebind turns it off.
                            if (link) linkedIds.add(geofenceId) else linkedIds.remove(geofenceId)
                        } else {
                            Toast.makeText(this@GeofenceActivity, R.string.toast_please_try_again, Toast.LENGTH_SHORT).show()
                        }
                        // Runs for every status, so the switches always end up matching linkedIds.
                        adapter.notifyDataSetChanged()
                    }.checkTask()
                }

                override fun onFailure(rcReponseCode: Int) {
                    hideProgress()
                    // A failed request changes no link, so the rebind undoes the tap.
                    adapter.notifyDataSetChanged()
                    Toast.makeText(this@GeofenceActivity, R.string.toast_request_failed_try_again, Toast.LENGTH_SHORT).show()
                }

                override fun onTokenRefresh(rcNewTokenString: String) {
                    hideProgress()
                    if (rcNewTokenString.contains(RequestInterface.UNAUTHORIZED_USER)) {
                        CommonMethods.logoutUnauthorizedUser(this@GeofenceActivity)
                    } else {
                        mSessionManager.saveBearerToken(rcNewTokenString)
                        // The repeat uses the same vehicle, geofence, direction, set and adapter,
                        // now with the saved token.
                        linkGeofence(vehicle, geofenceId, link, linkedIds, adapter)
                    }
                }
            })
    }

    override fun onBackPressed() {
        // Back does the same as the back icon.
        moveToTools()
    }

    private fun moveToTools() {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("fragmentFlag", "bolt_tools")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun showProgress() {
        // The guards keep a second request from showing the dialog twice and skip a destroyed
        // activity, which has no window for it.
        if (!progressDialog.isShowing && !isDestroyed) progressDialog.show()
    }

    private fun hideProgress() {
        if (progressDialog.isShowing && !isDestroyed) progressDialog.dismiss()
    }

    /**
     * Rows read the shared linkedIds on each bind, so a rebind always shows the set's current
     * state.
     */
    private inner class VehicleGeofenceAdapter(
        private val vehicle: TrackerData,
        private val geofences: List<GeofenceRealm>,
        private val linkedIds: MutableSet<Int>
    ) : RecyclerView.Adapter<VehicleGeofenceAdapter.ViewHolder>() {

        inner class ViewHolder(val item: NewItemAvailableGeofenceBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(NewItemAvailableGeofenceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = geofences.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val geofence = geofences[position]
            // Captured per bind, so the listener always acts on the geofence the row now shows.
            val geofenceId = geofence.id
            holder.item.textAvailableGeoText.text = geofence.name
            // The same icons as the geofence list; a missing or unknown type is a circle.
            holder.item.imgAvailbaleGeoType.setImageResource(when (geofence.type) {
                "polygon" -> R.drawable.ic_geofence_polygon
                "polyline" -> R.drawable.ic_geofence_polyline
                else -> R.drawable.ic_geofence_circle
            })
            // The switch uses a click listener, not a check-change one, so setting isChecked here
            // sends no request.
            holder.item.imgAvailableGeoSwitch.isChecked = linkedIds.contains(geofenceId)
            holder.item.imgAvailableGeoSwitch.setOnClickListener {
                // By the time the click runs the switch has already toggled, so isChecked is the
                // state the user asks for.
                linkGeofence(vehicle, geofenceId, holder.item.imgAvailableGeoSwitch.isChecked, linkedIds, this)
            }
        }
    }
}
