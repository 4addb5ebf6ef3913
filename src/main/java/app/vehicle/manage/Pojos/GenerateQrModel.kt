package app.vehicle.manage.Pojos

/**
 * The reply to generating a QR code. No caller reads its fields, so none are mapped.
 */
class GenerateQrModel
