/*
 * A contact entry for a watch. The slot id is fixed at construction, while the name and number can
 * be changed in place.
 */
package app.vehicle.manage.Pojos;

/**
 * One contact stored on a watch: its slot, name and number.
 */
public class WatchContactsPojo {
    /**
     * No accessor reads or writes id after the constructor.
     */
    private int id;
    private String name;
    private String mobileNumber;

    public WatchContactsPojo(int id, String name, String mobileNumber) {
        this.id = id;
        this.name = name;
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
