/*
 * Called after data has been written to Realm.
 */
package app.vehicle.manage.interfaces;

public interface RealmDataUpdatedDelegate {
    void realmDataUpdated();
}
