package app.vehicle.manage.Pojos;

/**
 * One user of getUserDetail/{username}. No caller reads its fields, so none are mapped; Gson skips the keys.
 */
public class UserDetails {
}
