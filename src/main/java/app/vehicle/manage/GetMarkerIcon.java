/*
 * Picks a vehicle's icon by its category and paints it in the colour of its state. The vehicle
 * drawables are drawn in one base green; that colour is replaced by the state's colour: the
 * user's chosen online colour (or the base green) while the ignition is on, yellow when idle, red
 * when off and grey when offline. Watch trackers use the personal marker.
 */
package app.vehicle.manage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.content.res.AppCompatResources;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.realm_model.DevicesRealm;

public class GetMarkerIcon {
    private static final int BASE_COLOR = Color.parseColor("#FF0FAF84");
    private static final int IDLE_COLOR = Color.parseColor("#FFC9AC00");
    private static final int OFF_COLOR = Color.parseColor("#FFC62654");
    private static final int OFFLINE_COLOR = Color.parseColor("#FF727272");
    /**
     * A selected vehicle's marker is drawn half as large again.
     */
    private static final float SELECTED_SCALE = 1.5f;

    private final Context mContext;
    private final SessionManager mSessionManager;

    public GetMarkerIcon(Context context) {
        this.mContext = context;
        this.mSessionManager = new SessionManager(context);
    }

    public Bitmap getMarkerIcon(TrackerData trackerData, boolean isSelected) {
        int drawable = MyConstants.WATCH_PROTOCOL.equals(trackerData.getProtocol())
                ? R.drawable.ic_marker
                : getDrawableForType(trackerData.getVehicleType());
        Bitmap icon = paint(drawable, trackerData.getDeviceState());
        if (isSelected) {
            icon = Bitmap.createScaledBitmap(icon, Math.round(icon.getWidth() * SELECTED_SCALE),
                    Math.round(icon.getHeight() * SELECTED_SCALE), true);
        }
        return icon;
    }

    /**
     * For a device with no position yet: the icon from its category, coloured by its stored state.
     */
    public Bitmap getMarkerIconForList(DevicesRealm devicesRealm) {
        String category = devicesRealm.getCategory();
        return paint(getDrawableForType(category == null ? MyConstants.VEHICLE_CAR : getVehicleType(category)),
                devicesRealm.getDeviceState());
    }

    /**
     * For a vehicle known only by its category, such as a shared leader's: coloured as on or off
     * by its ignition.
     */
    public Bitmap getMarkerIconForCategory(String category, boolean ignition) {
        return paint(getDrawableForType(category == null ? MyConstants.VEHICLE_CAR : getVehicleType(category)),
                ignition ? MyConstants.DEVICE_STATE_ON : MyConstants.DEVICE_STATE_OFF);
    }

    private Bitmap paint(int drawable, int deviceState) {
        Bitmap base = CommonMethods.convertDrawableToBitmap(AppCompatResources.getDrawable(mContext, drawable));
        return CommonMethods.replaceColor(base, BASE_COLOR, getStateColor(deviceState));
    }

    private int getStateColor(int deviceState) {
        switch (deviceState) {
            case MyConstants.DEVICE_STATE_ON:
                // 0 means no colour was chosen
                return mSessionManager.getOnlineVehicleColorCode() == 0 ? BASE_COLOR : mSessionManager.getOnlineVehicleColorCode();
            case MyConstants.DEVICE_STATE_IDLE:
                return IDLE_COLOR;
            case MyConstants.DEVICE_STATE_OFF:
                return OFF_COLOR;
            default:
                return OFFLINE_COLOR;
        }
    }

    /**
     * Same codes as TrackerData.getVehicleTypeNumeber.
     */
    private static int getVehicleType(String category) {
        switch (category) {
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

    private static int getDrawableForType(int vehicleType) {
        switch (vehicleType) {
            case MyConstants.VEHICLE_TRUCK:
                return R.drawable.ic_truck_new;
            case MyConstants.VEHICLE_BIKE:
                return R.drawable.ic_bike;
            case MyConstants.PERSONAL:
                return R.drawable.ic_marker;
            case MyConstants.TRAIN:
                return R.drawable.ic_train;
            case MyConstants.BUS:
                return R.drawable.ic_school_bus;
            case MyConstants.E_RICKSHAW:
                return R.drawable.ic_erickshaw;
            case MyConstants.AMBULANCE:
                return R.drawable.ic_ambulance;
            case MyConstants.TANKER:
                return R.drawable.ic_tanker;
            case MyConstants.TRACTOR:
                return R.drawable.ic_tractor;
            case MyConstants.CRANE:
                return R.drawable.ic_crane;
            case MyConstants.EXCAVATOR:
                return R.drawable.ic_excavator;
            case MyConstants.ROADROLLER:
                return R.drawable.ic_road_roller;
            default:
                return R.drawable.ic_car;
        }
    }
}
