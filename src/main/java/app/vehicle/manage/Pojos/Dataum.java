package app.vehicle.manage.Pojos;

/**
 * A kind of alert the reachability report can be set up for (notification_config).
 */
public class Dataum {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
