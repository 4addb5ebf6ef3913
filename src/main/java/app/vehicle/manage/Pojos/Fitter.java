package app.vehicle.manage.Pojos;

/**
 * A fitter or dealer who installs trackers.
 */
public class Fitter {
    private String id;
    private String name;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
