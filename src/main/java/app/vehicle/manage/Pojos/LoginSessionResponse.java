package app.vehicle.manage.Pojos;

/**
 * The data of the reply to a login that registers the notification token; callers only read the reply's status, so no field is mapped.
 */
public class LoginSessionResponse {
}
