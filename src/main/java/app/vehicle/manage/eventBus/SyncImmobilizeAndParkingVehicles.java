/*
 * Asks for the immobilized and parked vehicles to be synced; event SYNC_IMMOBILIZE_AND_PARKING.
 */
package app.vehicle.manage.eventBus;

public class SyncImmobilizeAndParkingVehicles {
    private final int event;

    public SyncImmobilizeAndParkingVehicles(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
