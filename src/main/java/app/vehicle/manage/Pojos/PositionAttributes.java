/*
 * Holds one position's attribute readings as a Gson-mapped bean. PositionResponse fills it by
 * parsing the JSON string stored with the position, and the setters let code fill one in directly.
 */
package app.vehicle.manage.Pojos;

/**
 * The attributes of a position, stored as JSON in PositionRealm and read back by key. Optional
 * readings are left out of the JSON until they are set, so readers can tell "absent" from 0.
 */
public class PositionAttributes {
    /**
     * Primitive fields like this one have no absent state: a missing key parses as false or 0, and
     * Gson always writes them out.
     */
    private boolean ignition;
    private boolean charge;
    private double distance;
    private double totalDistance;
    private boolean door;
    private String pulse;
    private long steps;
    private String image;
    /**
     * Boxed so it can stay null. Every setter for the boxed readings takes a primitive double, so
     * once a reading is set this class gives no way to return it to null.
     */
    private Double batteryLevel;
    private String battery;
    private Double extBatt;
    private Double power;
    private String temp1;
    private String fuel;
    /**
     * Gson keys fields by their Java names, so this reads and writes the JSON key isLBS, not LBS.
     */
    private boolean isLBS;

    public boolean isIgnition() {
        return ignition;
    }

    public void setIgnition(boolean ignition) {
        this.ignition = ignition;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setDoor(boolean door) {
        this.door = door;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setExtBatt(double extBatt) {
        this.extBatt = extBatt;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public void setLBS(boolean isLBS) {
        this.isLBS = isLBS;
    }
}
