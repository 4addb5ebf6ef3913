/*
 * Has no fields, so its arrival alone is the signal.
 */
package app.vehicle.manage.eventBus;

public class SubUserUpdate {
    public SubUserUpdate(){

    }
}
