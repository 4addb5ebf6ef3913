package app.vehicle.manage.Pojos;

/**
 * A sub-user of the logged-in user.
 */
public class SubuserDetails {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
