/*
 * Reports whether the watch contacts were edited, with the current list.
 */
package app.vehicle.manage.interfaces;

import java.util.ArrayList;

import app.vehicle.manage.Pojos.WatchContactsPojo;

public interface WatchContactEditedDelegate {
    void isEdited(boolean isEdited, ArrayList<WatchContactsPojo> contactsList);
}
