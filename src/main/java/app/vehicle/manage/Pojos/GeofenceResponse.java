/*
 * Gson can fill it from a server reply through the no-argument constructor, or it can be built
 * from a stored GeofenceRealm. The second path folds the row's type, default flag and colour into
 * the nested Attributes object. No setters exist, so in both cases the values are fixed once
 * built.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.realm_model.GeofenceRealm;

/**
 * One geofence in the shape of a tracking-server geofence: area is WKT text, and the attributes
 * carry the app's type, colour and default flag.
 */
public class GeofenceResponse {
    private int id;
    private String name;
    private String description;
    private String area;
    private Attributes attributes;

    public GeofenceResponse() {
    }

    public GeofenceResponse(GeofenceRealm geofence) {
        id = geofence.getId();
        name = geofence.getName();
        description = geofence.getDescription();
        area = geofence.getArea();
        // The argument order must match the Attributes constructor: type, setDefault, colorCode.
        // All three are strings, so a swapped order would still compile.
        attributes = new Attributes(geofence.getType(), geofence.getSetDefault(), geofence.getColorCode());
    }

    public static class Attributes {
        private String type;
        /**
         * Text, not a boolean, exactly as the stored row gives it.
         */
        private String setDefault;
        private String colorCode;

        public Attributes(String type, String setDefault, String colorCode) {
            this.type = type;
            this.setDefault = setDefault;
            this.colorCode = colorCode;
        }

        public String getType() {
            return type;
        }

        public String getSetDefault() {
            return setDefault;
        }

        public String getColorCode() {
            return colorCode;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getArea() {
        return area;
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
