/*
 * Reports the device ids selected for subscription, normal and AIS apart.
 */
package app.vehicle.manage.interfaces;

import java.util.ArrayList;

public interface SubscriptionVehicleDelegate {
    void itemUpdated(ArrayList<Integer> deviceId, ArrayList<Integer> deviceIdAis);
}
