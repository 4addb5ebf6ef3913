/*
 * Immutable grouping of chat and support details, plus an active field typed Any.
 */
package app.vehicle.manage.Pojos.GetHelp

data class FreshChat(
    val active: Any,
    val fresh_chat_details: FreshChatDetails,
    val support_details: SupportDetails
)
