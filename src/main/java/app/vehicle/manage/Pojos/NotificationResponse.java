/*
 * Holds one device event as Gson reads it: @SerializedName maps the snake_case keys device_id,
 * fix_time, position_id and geofence_name onto camelCase fields, and the rest use their own names.
 * The nested Attributes object carries details that only some events have. The caller can
 * overwrite the address and positionId after reading.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One event of the user's devices (last_500_user_events): fixTime is epoch milliseconds, and the
 * attributes carry the alarm type and the speed of an overspeed event.
 */
public class NotificationResponse {
    private long id;
    @SerializedName("device_id")
    private int deviceId;
    private String name;
    private String type;
    @SerializedName("fix_time")
    private long fixTime;
    private double latitude;
    private double longitude;
    @SerializedName("position_id")
    private long positionId;
    @SerializedName("geofence_name")
    private String geofenceName;
    private String address;
    /**
     * Null when the event has no attributes key, so check it before reading alarmType or
     * overSpeed.
     */
    private Attributes attributes;

    public static class Attributes {
        private String alarmType;
        /**
         * Text, not a number; parse it before comparing speeds.
         */
        private String overSpeed;

        public String getAlarmType() {
            return alarmType;
        }

        public String getOverSpeed() {
            return overSpeed;
        }
    }

    public long getId() {
        return id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Milliseconds, so it can go straight to new Date(...); dividing by 1000 gives seconds.
     */
    public long getFixTime() {
        return fixTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
