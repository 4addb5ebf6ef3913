/*
 * Flattens a device record and its latest position record into one view object, reading values
 * from their JSON attribute strings and deriving a few flags. The main constructor copies plain
 * fields and reads the previous odometer from the device attributes. It then reads sensor values
 * with fallbacks from the position attributes and converts the last update time to decide
 * isDeactivated. A second constructor fills only name, id, protocol and unique id. The other
 * methods are accessors, apart from the category mapping and the defaults that getStatus and
 * getHeartRate apply.
 */
package app.vehicle.manage.Pojos;

import app.vehicle.manage.CommonMethods;
import app.vehicle.manage.MyConstants;
import app.vehicle.manage.realm_model.DevicesRealm;
import app.vehicle.manage.realm_model.PositionRealm;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackerData {
    private String adminid;
    String sosno1;
    String sosno2;
    String sosno3;
    private String name, address, imei, uniqueId;
    private long positionid,  timeUnix, lastIdleTime,steps;
    private int deviceid, vehicletype,deviceState;
    private double latitude, longitude, speed;
    private float course;
    /**
     * temperature and fuel start empty, so a missing reading stays an empty string rather than
     * null.
     */
    private String tstamp, mobile, status, batteryLevel, protocol, networkStatus, temperature = "", fuel = "",image,prevOdometer;
    /**
     * charge starts true. The main constructor overwrites it whenever the position attributes
     * parse as JSON.
     */
    private boolean gpsStatus, ignition, charge = true, isDeactivated, doorState, valid;
    private boolean isLBS;
    /**
     * power stays 0 when neither extBatt nor power gives a usable value.
     */
    private double distance, totalDistance, power = 0;
    private List<Integer> geofenceIds;
    private String heartRate;

    /**
     * Both records must be non-null, since their getters are called without checks.
     */
    public TrackerData(DevicesRealm devicesRealm, PositionRealm positionRealm) {
        if (devicesRealm.getName() != null)
            name = devicesRealm.getName();
        else
            name = "Name  not available";
        if (positionRealm.getAddress() != null)
            address = positionRealm.getAddress();
        else
            address = "No address available";

        status = devicesRealm.getStatus();
        try {
            // optString returns an empty string for a missing key, so the emptiness test is what
            // puts in 0. If the attributes are not valid JSON, prevOdometer stays null.
            JSONObject jsonObject = new JSONObject(devicesRealm.getAttributes());
            if(jsonObject.optString("prevOdometer")!=null&&!jsonObject.optString("prevOdometer").isEmpty()){
                prevOdometer = jsonObject.optString("prevOdometer");
            }else{
                prevOdometer = "0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If this parse fails, every attribute-derived field below is skipped, leaving ignition
        // false, charge true, distances 0, batteryLevel null and power 0.
        try {
            JSONObject jsonObject = new JSONObject(positionRealm.getAttributes());
            // optBoolean gives false for a missing key, so charge becomes false when absent even
            // though the field starts true.
            ignition = jsonObject.optBoolean("ignition");
            charge = jsonObject.optBoolean("charge");
            // optDouble gives NaN for a missing key, so a position without distance or
            // totalDistance reports NaN, not 0.
            distance = jsonObject.optDouble("distance");
            totalDistance = jsonObject.optDouble("totalDistance");
            if (jsonObject.has("door")) {
                doorState = jsonObject.optBoolean("door",false);
            }else{
                doorState = false;
            }

            // heartRate stays null when pulse is absent, and getHeartRate then supplies 75.
            if(jsonObject.has("pulse")) {
                setHeartRate(jsonObject.optString("pulse","75"));
            }
            // Steps are stored only when the count is nonzero; otherwise the field keeps 0.
            if(jsonObject.has("steps") && jsonObject.optLong("steps",0) != 0) {
                setSteps(jsonObject.optLong("steps",0));
            }

            // image is set only when the key exists and stays null otherwise.
            if(jsonObject.has("image")){
                setImage(jsonObject.optString("image",""));
            }
            // batteryLevel wins over battery, and -1 in either counts as no reading. For example
            // {"batteryLevel":-1,"battery":80} gives 80, and having neither key gives an empty
            // string.
            if (jsonObject.has("batteryLevel") && jsonObject.optDouble("batteryLevel") != -1)
                batteryLevel = jsonObject.optString("batteryLevel", "");
            else if (jsonObject.has("battery") && jsonObject.optDouble("battery") != -1)
                batteryLevel = jsonObject.optString("battery", "");
            else
                batteryLevel = "";

            // extBatt is preferred over power in the same way, with -1 treated as no reading.
            if(jsonObject.has("extBatt") && jsonObject.optDouble("extBatt") != -1) {
                        power = jsonObject.optDouble("extBatt", 0);
            } else if(jsonObject.has("power") && jsonObject.optDouble("power") != -1){
                power = jsonObject.optDouble("power", 0);
            }

            if (jsonObject.has("temp1"))
                temperature = jsonObject.optString("temp1", "");

            // fuel is kept only when it is non-empty and parses to a number of zero or more, so a
            // negative reading leaves it empty.
            if (jsonObject.has("fuel") && !jsonObject.optString("fuel").equals("") && jsonObject.optDouble("fuel", -1) >= 0)
                fuel = jsonObject.optString("fuel");
            setLBS(jsonObject.has("isLBS") && jsonObject.optBoolean("isLBS",false));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        geofenceIds = devicesRealm.getGeofenceIds();


            // positionid and tstamp come from the device record. Coordinates, course, device id
            // and speed come from the position record.
            positionid = devicesRealm.getPositionId();
            gpsStatus = positionRealm.isGpsStatus();
            networkStatus = positionRealm.isNetworkStatus();
            latitude = positionRealm.getLatitude();
            longitude = positionRealm.getLongitude();
            tstamp = devicesRealm.getLastUpdate();
            course = (float) positionRealm.getCourse();
            deviceid = positionRealm.getDeviceId();
            speed = positionRealm.getSpeed();
            // isDeactivated is true only when the last update is more than 10 minutes but less
            // than 24 hours old. For example, 30 minutes ago gives true, 5 minutes ago gives
            // false, and 2 days ago gives false because the 86400 second branch is taken first.
            if (devicesRealm.getLastUpdate() != null) {
                long dateTimeLong = CommonMethods.convertTrackerTimeToUnix(devicesRealm.getLastUpdate());
                if (dateTimeLong != 0) {
                    timeUnix = dateTimeLong;
                    if (((System.currentTimeMillis() - timeUnix) / 1000 >= 86400)) {
                        isDeactivated = false;
                    } else {
                        isDeactivated = System.currentTimeMillis() - timeUnix > TimeUnit.MINUTES.toMillis(10);
                    }
                } else {
                    // A converted time of 0 counts as unparseable. timeUnix stays 0, isDeactivated
                    // stays false, and the raw value is logged to Crashlytics.
                    try {
                        FirebaseCrashlytics.getInstance().log("Last Update:-" + devicesRealm.getLastUpdate());
                        FirebaseCrashlytics.getInstance().log("Current Time:-" + System.currentTimeMillis());
                        FirebaseCrashlytics.getInstance().log("Last Update error device:-" + devicesRealm.getId());
                        FirebaseCrashlytics.getInstance().log("Error:-Unable to convert time. Expected format is :- yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Last Update failure Log"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // A null last update is logged the same way, again leaving timeUnix 0 and
                // isDeactivated false.
                try {
                    FirebaseCrashlytics.getInstance().log("Last Update:- null");
                    FirebaseCrashlytics.getInstance().log("Current Time:-" + System.currentTimeMillis());
                    FirebaseCrashlytics.getInstance().log("Last Update error device:-" + devicesRealm.getId());
                    FirebaseCrashlytics.getInstance().log("Error:-Unable to convert time. Received null value");
                    FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Last Update failure Log"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            mobile = devicesRealm.getPhone();
            // A null category maps to 0, the same as an unknown one.
            if (devicesRealm.getCategory() == null)
                vehicletype = 0;
            else
                vehicletype = getVehicleTypeNumeber(devicesRealm.getCategory());
            lastIdleTime = positionRealm.getLastIdleTime();

            // imei and uniqueId both hold the device's unique id.
            imei = devicesRealm.getUniqueId();
            setProtocol(positionRealm.getProtocol());
            setUniqueId(devicesRealm.getUniqueId());
            setValid(positionRealm.getIsValid());
            setDeviceState(devicesRealm.getDeviceState());
    }

    /**
     * Builds a minimal record with only name, device id, protocol and unique id. Every other field
     * keeps its declared default, so getStatus returns an empty string and getHeartRate returns
     * 75.
     */
    public TrackerData(DevicesRealm devicesRealm, String protocol) {
        if (devicesRealm.getName() != null)
            name = devicesRealm.getName();
        else
            name = "Name  not available";

        deviceid = devicesRealm.getId();
        this.protocol = protocol;
        setUniqueId(devicesRealm.getUniqueId());
    }


    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    /**
     * Despite the is prefix, this returns the network status string, which is null after the
     * second constructor.
     */
    public String isNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPositionid() {
        return positionid;
    }

    public void setPositionid(long positionid) {
        this.positionid = positionid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTstamp() {
        return tstamp;
    }

    public void setTstamp(String tstamp) {
        this.tstamp = tstamp;
    }

    public float getCourse() {
        return course;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIgnition() {
        return ignition;
    }

    public void setIgnition(boolean ignition) {
        this.ignition = ignition;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }


    public String getSosno1() {
        return sosno1;
    }

    public void setSosno1(String sosno1) {
        this.sosno1 = sosno1;
    }

    public String getSosno2() {
        return sosno2;
    }

    public void setSosno2(String sosno2) {
        this.sosno2 = sosno2;
    }

    public long getTimeUnix() {
        return timeUnix;
    }

    public void setTimeUnix(long timeUnix) {
        this.timeUnix = timeUnix;
    }

    public String getSosno3() {
        return sosno3;
    }

    public void setSosno3(String sosno3) {
        this.sosno3 = sosno3;
    }

    /**
     * Returns the same field as getVehicletype.
     */
    public int getVehicleType() {
        return vehicletype;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVehicletype() {
        return vehicletype;
    }

    public void setVehicletype(int vehicletype) {
        this.vehicletype = vehicletype;
    }

    /**
     * Maps a category name to a number by exact, case-sensitive match, and unknown names give 0.
     * For example bike gives 2, Bike gives 0, and no name gives 9. A null argument would throw,
     * which the main constructor avoids by checking first.
     */
    public int getVehicleTypeNumeber(String vehicleName) {
        switch (vehicleName) {
            case "truck":
                return MyConstants.VEHICLE_TRUCK;
            case "bike":
                return MyConstants.VEHICLE_BIKE;
            case "personal":
                return MyConstants.PERSONAL;
            case "subway":
                return MyConstants.TRAIN;
            case "bus":
                return MyConstants.BUS;
            case "erickshaw":
                return MyConstants.E_RICKSHAW;
            case "ambulance":
                return MyConstants.AMBULANCE;
            case "tanker":
                return MyConstants.TANKER;
            case "tractor":
                return MyConstants.TRACTOR;
            case "steam":
                return MyConstants.CRANE;
            case "excavator":
                return MyConstants.EXCAVATOR;
            case "roadroller":
                return MyConstants.ROADROLLER;
            default:
                return MyConstants.VEHICLE_CAR;
        }
    }

    public List<Integer> getGeofenceIds() {
        return geofenceIds;
    }

    public void setGeofenceIds(List<Integer> geofenceIds) {
        this.geofenceIds = geofenceIds;
    }

    public boolean isDoorState() {
        return doorState;
    }

    public void setDoorState(boolean doorState) {
        this.doorState = doorState;
    }

    public long getLastIdleTime() {
        return lastIdleTime;
    }

    public void setLastIdleTime(long lastIdleTime) {
        this.lastIdleTime = lastIdleTime;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public boolean isDeactivated() {
        return isDeactivated;
    }

    public void setDeactivated(boolean deactivated) {
        isDeactivated = deactivated;
    }

    public boolean isCharging() {
        return charge;
    }

    public void setCharging(boolean charging) {
        charge = charging;
    }

    public double getDistance() {
        return distance;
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

    /**
     * A missing status is returned as an empty string, never null.
     */
    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrevOdometer() {
       return prevOdometer;
    }

    public void setPrevOdometer(String prevOdometer) {
        this.prevOdometer = prevOdometer;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getHeartRate() {
        // Stores the 75 default on the first read, so later reads return that stored value.
        if(heartRate==null){
            heartRate = "75";
        }
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public long getSteps() {
        return steps;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isLBS() {
        return isLBS;
    }

    public void setLBS(boolean LBS) {
        isLBS = LBS;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }
}
