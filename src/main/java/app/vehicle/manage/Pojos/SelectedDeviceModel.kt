/*
 * Pairs a device name and id with a mutable selection flag that starts false.
 */
package app.vehicle.manage.Pojos

data class SelectedDeviceModel(val name: String, val id: Int, var isSelected: Boolean = false) {
}
