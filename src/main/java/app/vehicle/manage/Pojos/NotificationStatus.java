/*
 * Holds fifteen on/off flags, one per kind of alert, filled by reflection since there is no
 * constructor or setter; each getter returns its flag unchanged. Any flag the source leaves unset
 * reads false, which callers see as off. The flags are independent: the ignition, geofence and
 * power pairs are separate fields, so on and off, or enter and exit, can differ.
 */
package app.vehicle.manage.Pojos;

/**
 * Which kinds of notification are switched on for the user (get_deprecated_notification_status).
 */
public class NotificationStatus {
    private boolean notify_ignitionOn;
    private boolean notify_ignitionOff;
    private boolean notify_geofenceEnter;
    private boolean notify_geofenceExit;
    /**
     * A single on/off flag; no speed limit is held here.
     */
    private boolean notify_overspeed;
    private boolean notify_sos;
    /**
     * powerCut, powerOff, powerOn and powerRestored are four separate flags, and switching one
     * does not imply another.
     */
    private boolean notify_powerCut;
    private boolean notify_powerOff;
    private boolean notify_powerOn;
    private boolean notify_powerRestored;
    private boolean notify_lowBattery;
    private boolean notify_shock;
    private boolean notify_tampering;
    private boolean notify_tow;
    private boolean notify_vibration;

    public boolean isNotify_ignitionOn() {
        return notify_ignitionOn;
    }

    public boolean isNotify_ignitionOff() {
        return notify_ignitionOff;
    }

    public boolean isNotify_geofenceEnter() {
        return notify_geofenceEnter;
    }

    public boolean isNotify_geofenceExit() {
        return notify_geofenceExit;
    }

    public boolean isNotify_overspeed() {
        return notify_overspeed;
    }

    public boolean isNotify_sos() {
        return notify_sos;
    }

    public boolean isNotify_powerCut() {
        return notify_powerCut;
    }

    public boolean isNotify_powerOff() {
        return notify_powerOff;
    }

    public boolean isNotify_powerOn() {
        return notify_powerOn;
    }

    public boolean isNotify_powerRestored() {
        return notify_powerRestored;
    }

    public boolean isNotify_lowBattery() {
        return notify_lowBattery;
    }

    public boolean isNotify_shock() {
        return notify_shock;
    }

    public boolean isNotify_tampering() {
        return notify_tampering;
    }

    public boolean isNotify_tow() {
        return notify_tow;
    }

    public boolean isNotify_vibration() {
        return notify_vibration;
    }
}
