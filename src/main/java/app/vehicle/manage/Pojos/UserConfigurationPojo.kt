/*
 * Carries a list of Data1 entries with a success flag and a total count.
 */
package app.vehicle.manage.Pojos

data class UserConfigurationPojo(
    val `data`: List<Data1>,
    val success: Boolean,
    val total: Int
)
