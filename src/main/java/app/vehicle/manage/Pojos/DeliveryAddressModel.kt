package app.vehicle.manage.Pojos

/**
 * The user's delivery address reply. No caller reads its fields, so none are mapped.
 */
class DeliveryAddressModel
