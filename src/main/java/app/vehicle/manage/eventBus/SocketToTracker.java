/*
 * Tells the tracker what changed: an update type code, the ids of the changed items, and whether
 * the change is a position update.
 */
package app.vehicle.manage.eventBus;

import java.util.ArrayList;

/**
 *  Tells the tracker which markers to update.
 *   1 -> all markers
 *   2 -> only the selected marker
 */
public class SocketToTracker {
    /**
     * Values 0 and 3 ask for disconnection or connection text instead of a marker update.
     */
    public static final int SHOW_DISCONNECTION_TEXT=0;
    public static final int UPDATE_ALL=1;
    public static final int UPDATE_SELECTED=2;
    public static final int SHOW_CONNECTION_TEXT=3;
    /**
     * Kept as the list reference passed in; may be null if the sender passes null.
     */
    private ArrayList<Integer> changedIds;
    private int updateType;
    private boolean isPositionUpdate;

    /**
     * This form leaves isPositionUpdate at its default of false. The three-argument form below
     * sets it explicitly.
     */
    public SocketToTracker(ArrayList<Integer> changedIds, int updateType) {
        this.changedIds = changedIds;
        this.updateType = updateType;
    }
    public SocketToTracker(ArrayList<Integer> changedIds, int updateType,boolean isPositionUpdate) {
        this.changedIds = changedIds;
        this.updateType = updateType;
        this.isPositionUpdate=isPositionUpdate;
    }

    public ArrayList<Integer> getChangedIds() {
        return changedIds;
    }

    public void setChangedIds(ArrayList<Integer> changedIds) {
        this.changedIds = changedIds;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isPositionUpdate() {
        return isPositionUpdate;
    }

    public void setPositionUpdate(boolean positionUpdate) {
        isPositionUpdate = positionUpdate;
    }
}
