package app.vehicle.manage.Pojos;

import java.util.List;

/**
 * The cell towers a tracker last saw (networkDetails/{deviceId}), sent as is to the geolocation
 * service to place a tracker without a GPS fix.
 */
public class NetworkPojo {
    private int homeMobileCountryCode;
    private int homeMobileNetworkCode;
    private String radioType;
    private String carrier;
    private boolean considerIp;
    private List<CellTower> cellTowers;

    public static class CellTower {
        private long cellId;
        private int locationAreaCode;
        private int mobileCountryCode;
        private int mobileNetworkCode;
    }
}
