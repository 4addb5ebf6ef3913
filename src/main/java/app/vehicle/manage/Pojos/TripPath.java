/*
 * Holds one point of a recorded trip: device, times, coordinates, speed, distances, motion and
 * ignition, stop and engine values, and a location string. It has no logic. Every field is public
 * and also has a matching getter and setter, so callers may use either.
 */
package app.vehicle.manage.Pojos;

public class TripPath {

    /**
     * timestamp, server_time and fix_time are all kept as unparsed strings.
     */
    public String timestamp;
    public int device_id;
    public String server_time;
    public String fix_time;
    public double latitude;
    public double longitude;
    public double speed;
    /**
     * distance and total_distance are stored separately, and nothing here derives one from the
     * other.
     */
    public double distance;
    public double total_distance;
    /**
     * motion and ignition are strings rather than booleans, so callers must compare text to read
     * them.
     */
    public String motion;
    public String ignition;
    /**
     * stop_time is an untyped Object while stopTime is a separate String. They are set
     * independently, and nothing here keeps them in step.
     */
    public Object stop_time;
    public String stopTime;
    /**
     * engine_hours, temperature and engine2 are untyped, so readers must check the runtime type
     * before using the value.
     */
    public Object engine_hours;
    public Object temperature;
    public Object engine2;
    /**
     * ext_power is a primitive double and reads as 0 when never set.
     */
    public double ext_power;
    public String location;
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Object getEngine2() {
        return engine2;
    }

    public void setEngine2(Object engine2) {
        this.engine2 = engine2;
    }

    public Object getEngine_hours() {
        return engine_hours;
    }

    public void setEngine_hours(Object engine_hours) {
        this.engine_hours = engine_hours;
    }

    public double getExt_power() {
        return ext_power;
    }

    public void setExt_power(double ext_power) {
        this.ext_power = ext_power;
    }

    public String getFix_time() {
        return fix_time;
    }

    public void setFix_time(String fix_time) {
        this.fix_time = fix_time;
    }

    public String getIgnition() {
        return ignition;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMotion() {
        return motion;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public Object getStop_time() {
        return stop_time;
    }

    public void setStop_time(Object stop_time) {
        this.stop_time = stop_time;
    }

    public Object getTemperature() {
        return temperature;
    }

    public void setTemperature(Object temperature) {
        this.temperature = temperature;
    }

    public double getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(double total_distance) {
        this.total_distance = total_distance;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
