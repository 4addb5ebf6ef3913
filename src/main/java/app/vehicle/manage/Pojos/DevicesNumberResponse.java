package app.vehicle.manage.Pojos;

/**
 * The attributes of a device: the phone numbers and speed settings sent to the tracker and the
 * odometer reading the user entered (prevOdometer, in metres).
 */
public class DevicesNumberResponse {
    private String countryCode;
    private String centerNumber;
    private String alertNumber;
    private String overspeedValue;
    private String overspeedAlert;
    private String vibrationAlert;
    private String speedLimit;
    private String prevOdometer;

    public DevicesNumberResponse() {
    }

    public DevicesNumberResponse(String countryCode, String centerNumber, String alertNumber, String overspeedValue,
                                 String overspeedAlert, String vibrationAlert, String speedLimit, String prevOdometer) {
        this.countryCode = countryCode;
        this.centerNumber = centerNumber;
        this.alertNumber = alertNumber;
        this.overspeedValue = overspeedValue;
        this.overspeedAlert = overspeedAlert;
        this.vibrationAlert = vibrationAlert;
        this.speedLimit = speedLimit;
        this.prevOdometer = prevOdometer;
    }

    public String getPrevOdometer() {
        return prevOdometer;
    }

    public void setPrevOdometer(String prevOdometer) {
        this.prevOdometer = prevOdometer;
    }
}
