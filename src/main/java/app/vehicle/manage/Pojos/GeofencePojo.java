package app.vehicle.manage.Pojos;

import java.util.HashMap;

/**
 * The body that creates or updates a geofence; id is -1 for a new one.
 */
public class GeofencePojo {
    private int id;
    private String name;
    private String area;
    private HashMap<String, String> attributes;

    public GeofencePojo(int id, String name, String area, HashMap<String, String> attributes) {
        this.id = id;
        this.name = name;
        this.area = area;
        this.attributes = attributes;
    }

    public int getId() {
        return id;
    }
}
