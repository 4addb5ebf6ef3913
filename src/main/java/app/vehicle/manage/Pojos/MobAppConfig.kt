package app.vehicle.manage.Pojos

/**
 * Which app screens the account may use; the snake_case names are the JSON keys.
 */
data class MobAppConfig(
    val admin: Boolean,
    val dashboard: Boolean,
    val immobilize: Boolean,
    val parking_mode: Boolean,
    val report: Boolean
)
