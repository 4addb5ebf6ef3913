/*
 * Carries one report row's id, index and start and end coordinates across an Intent as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order (id, index, startLat, startLon, endLat, endLon), so a field added to one must be added to
 * the other at the same position.
 */
package app.vehicle.manage.helper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row's coordinates sent to the address services: id is the row's key (a position, report,
 * notification or device id) and comes back in the answer. The end point is left at 0,0 for rows
 * that have only one place.
 */
public class AddressPojo implements Parcelable {
    private String id;
    private int index;
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;

    public AddressPojo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would silently
     * shift every later value.
     */
    protected AddressPojo(Parcel in) {
        id = in.readString();
        index = in.readInt();
        startLat = in.readDouble();
        startLon = in.readDouble();
        endLat = in.readDouble();
        endLon = in.readDouble();
    }

    /**
     * Android rebuilds instances through this, for example when getParcelableArrayListExtra
     * unpacks the list.
     */
    public static final Creator<AddressPojo> CREATOR = new Creator<AddressPojo>() {
        @Override
        public AddressPojo createFromParcel(Parcel in) {
            return new AddressPojo(in);
        }

        @Override
        public AddressPojo[] newArray(int size) {
            return new AddressPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(index);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeDouble(endLat);
        dest.writeDouble(endLon);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    /**
     * An end at exactly 0,0 counts as missing: endLat 0 and endLon 0 gives false, while endLat 0
     * and endLon 77.25 gives true.
     */
    public boolean hasEnd() {
        return endLat != 0 || endLon != 0;
    }
}
