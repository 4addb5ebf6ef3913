/*
 * Gson fills each point, reading the nested Attributes object from the attributes key. Callers
 * reach ignition through getAttributes().getIgnition(), which throws NullPointerException when a
 * point came without attributes.
 */
package app.vehicle.manage.Pojos;

/**
 * One position of the followed vehicle's path (followerPath/{deviceId}/{from}/{to}); speed is in
 * knots, as text.
 */
public class FollowerPathPojo {
    private double latitude;
    private double longitude;
    private double course;
    /**
     * Kept as text in knots; a caller must parse it before any arithmetic.
     */
    private String speed;
    private String serverTime;
    private String fixTime;
    private Attributes attributes;

    public static class Attributes {
        /**
         * A missing ignition key leaves false, the same as ignition off.
         */
        private boolean ignition;

        public boolean getIgnition() {
            return ignition;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getCourse() {
        return course;
    }

    public String getSpeed() {
        return speed;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getFixTime() {
        return fixTime;
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
