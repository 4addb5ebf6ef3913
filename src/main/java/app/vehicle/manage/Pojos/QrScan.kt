/*
 * Holds a message and a status, both non-null strings.
 */
package app.vehicle.manage.Pojos

data class QrScan(
    val message: String,
    val status: String
)
