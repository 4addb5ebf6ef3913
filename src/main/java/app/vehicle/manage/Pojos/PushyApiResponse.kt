package app.vehicle.manage.Pojos

/**
 * The reply to registering a push token. No caller reads its fields, so none are mapped.
 */
class PushyApiResponse
