/*
 * Carries three string lists, for parents, children and child user ids, each replaceable through
 * its setter.
 */
package app.vehicle.manage.eventBus;

import java.util.ArrayList;

public class UserListEvent {
    /**
     * Each list is stored by reference exactly as given, null included. childUserIdList is
     * declared at the end of the class but is assigned here like the other two.
     */
    public UserListEvent(ArrayList<String> parentArrayList, ArrayList<String> childArrayList, ArrayList<String> childUserIdList) {
        this.parentArrayList = parentArrayList;
        this.childArrayList = childArrayList;
        this.childUserIdList = childUserIdList;
    }
    private ArrayList<String> parentArrayList;
    private ArrayList<String> childArrayList;

    public ArrayList<String> getParentArrayList() {
        return parentArrayList;
    }

    public void setParentArrayList(ArrayList<String> parentArrayList) {
        this.parentArrayList = parentArrayList;
    }

    public ArrayList<String> getChildArrayList() {
        return childArrayList;
    }

    public void setChildArrayList(ArrayList<String> childArrayList) {
        this.childArrayList = childArrayList;
    }

    public ArrayList<String> getChildUserIdList() {
        return childUserIdList;
    }

    public void setChildUserIdList(ArrayList<String> childUserIdList) {
        this.childUserIdList = childUserIdList;
    }

    private ArrayList<String> childUserIdList;
}
