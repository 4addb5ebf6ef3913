package app.vehicle.manage.screen.response

/**
 * The reply to an OTP request or check. No caller reads its fields, so none are mapped.
 */
class OtpResponse
