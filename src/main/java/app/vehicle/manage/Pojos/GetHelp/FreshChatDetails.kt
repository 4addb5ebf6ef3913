/*
 * Immutable pair of two non-null Strings, Id and key, compared by value in equals and hashCode.
 */
package app.vehicle.manage.Pojos.GetHelp

data class FreshChatDetails(
    val Id: String,
    val key: String
)
