/*
 * Refreshes a VehicleListFragment's device data and, only while the fragment is attached and
 * visible, rebuilds its list. It writes devicesResponses and then shows visibleDevicesResponse
 * after the state filter, reapplies any search text, ends a pull-to-refresh with a toast, and then
 * starts the address service.
 */
package app.vehicle.manage.fragments

import android.widget.Toast
import app.vehicle.manage.R

internal class RefreshVehicleListRunnable(private val fragment: VehicleListFragment) : Runnable {
    override fun run() {
        fragment.devicesResponses = fragment.updateAllDevices()

        fragment.getNoOfVehicles()
        // Data is refreshed and counted even when hidden; only the UI steps are skipped.
        if (fragment.isDetached || !fragment.isVisible) {
            return
        } else {
            fragment.filterListByState()
            fragment.updateVehicleListAdapter(fragment.visibleDevicesResponse)
            if (fragment.binding.edtSearchVehicle.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                fragment.filterList(
                    fragment.binding.edtSearchVehicle.text.toString().trim { it <= ' ' }
                )
            }
            if (fragment.binding.swipeRefreshVehicleList.isRefreshing) {
                fragment.binding.swipeRefreshVehicleList.isRefreshing = false
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.toast_vehicle_list_updated),
                    Toast.LENGTH_SHORT
                ).show()
            }
            fragment.startAddressService()
        }
    }
}
