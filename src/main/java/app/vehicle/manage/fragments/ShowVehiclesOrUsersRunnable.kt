/*
 * Switches the fragment between its vehicle pager and its user selection layout based on the show
 * key, making one visible and the other gone, then runs the matching UI update.
 */
package app.vehicle.manage.fragments

import android.view.View

internal class ShowVehiclesOrUsersRunnable(
    private val show: String?,
    private val fragment: VehicleListFragment
) : Runnable {
    override fun run() {
        // Only this exact, case-sensitive key picks the vehicle view; null or any other value
        // shows the user list.
        val showVehicleList = "add_Vehicle_Main" == show
        if (showVehicleList) {
            fragment.binding.viewpagerVehicleAndUserMain.visibility = View.VISIBLE
            fragment.binding.layoutUserSelectionLayout.visibility = View.GONE
            fragment.updateUiForVehicleList()
        } else {
            fragment.binding.viewpagerVehicleAndUserMain.visibility = View.GONE
            fragment.binding.layoutUserSelectionLayout.visibility = View.VISIBLE
            fragment.showHideDeselectAllButton()
            fragment.updateUiForUserList()
        }
    }
}
