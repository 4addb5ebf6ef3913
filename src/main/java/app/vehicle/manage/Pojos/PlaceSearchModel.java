/*
 * Holds one search result as a mutable bean, made with the default constructor and filled field by
 * field through setters.
 */
package app.vehicle.manage.Pojos;

/**
 * A place the search offers: its name, address and position.
 */
public class PlaceSearchModel {
    private String placeName;
    private String placeAddress;
    /**
     * Until set, latitude and longitude read 0.0, which is a real point, so an unset place looks
     * like one at 0°, 0°.
     */
    private double placeLatitude;
    private double placeLongitude;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public double getPlaceLatitude() {
        return placeLatitude;
    }

    public void setPlaceLatitude(double placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public double getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceLongitude(double placeLongitude) {
        this.placeLongitude = placeLongitude;
    }
}
