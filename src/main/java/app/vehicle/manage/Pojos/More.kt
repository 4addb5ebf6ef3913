package app.vehicle.manage.Pojos

/**
 * The extra settings of a subscription plan. No caller reads them, so none are mapped; Gson
 * skips the keys.
 */
class More
