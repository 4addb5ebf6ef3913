package app.vehicle.manage.Pojos;

/**
 * The reply of accounts/forgotPassword. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class ForgotPassResponse {
}
