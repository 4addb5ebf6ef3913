package app.vehicle.manage.Pojos;

/**
 * The user's app configuration (user_config): the call credits left.
 */
public class UserConfigResponsePojo {
    private int calls_count;

    public int getCalls_count() {
        return calls_count;
    }
}
