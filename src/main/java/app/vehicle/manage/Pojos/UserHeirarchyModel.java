package app.vehicle.manage.Pojos;

/**
 * The reply of tc_users. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class UserHeirarchyModel {
}
