/*
 * A reverse-geocoded address for a device; event REVERSE_GEOCEODE_EVENT.
 */
package app.vehicle.manage.eventBus;

/**
 * Carries a reverse-geocoded address together with the device it belongs to, so a subscriber can
 * drop answers for a device other than the one it currently shows.
 */
public class ReverseGeoceodeEvent {
    private final int event;
    private final String address;
    private final int deviceId;

    public ReverseGeoceodeEvent(int event, String address, int deviceId) {
        this.event = event;
        this.address = address;
        this.deviceId = deviceId;
    }

    public int getEvent() {
        return event;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
