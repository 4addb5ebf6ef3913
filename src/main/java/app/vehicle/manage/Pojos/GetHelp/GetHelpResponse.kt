package app.vehicle.manage.Pojos.GetHelp

/**
 * The mobile app settings of the user (get_user_mobile_app_settings); the property names are the
 * JSON keys.
 */
data class GetHelpResponse(
    val `data`: Data
)
