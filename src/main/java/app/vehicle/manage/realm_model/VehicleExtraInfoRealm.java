/*
 * Stores a vehicle's registration, document expiry dates and certificate links in Realm, one row
 * per device id. The constructor copies a VehicleInfoUpdateResponsePojoNew field by field, and
 * dateAdded is the only value it reshapes. The getters hand every field back unchanged. The device
 * id and the subscription expiry date are the only fields with setters, so they are the only ones
 * a caller can change after construction.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojoNew;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Realm-persisted copy of one vehicle's extra details from the device list of the app backend,
 * read back through VehicleInfoUpdateResponsePojoNew.
 */
public class VehicleExtraInfoRealm extends RealmObject {
    /**
     * Kept as a String here, while PositionRealm and ParkingModeSchedulerRealm key by int, so
     * matching rows across them needs a conversion.
     */
    @PrimaryKey
    private String deviceId;
    private String id;
    private String vehicleRegistrationNumber;
    private String dateAdded;
    private String vehicleRegCertificateUrl;
    private String vehicleBrand;
    private String vehicleModel;
    private String insuranceExpiryDate;
    private String pollutionExpiryDate;
    private String subscriptionExpiryDate;
    private String insuranceCertificateUrl;
    private String pollutionCertificateUrl;
    private String fitnessExpiryDate;
    private String fitnessCertificateUrl;
    private String nationalPermitExpiryDate;
    private String nationalPermitCertificateUrl;
    private String yearExpiryDate;
    private String yearPermitCertificateUrl;
    private String taxExpiryDate;
    private String taxCertificateUrl;
    private String chasis_number;
    private String plate_number;
    private String next_service_date;

    public VehicleExtraInfoRealm() {
    }

    /**
     * dateAdded ("yyyy-MM-dd'T'HH:mm:ss") is kept as the date alone, as VehicleExtraInfoRealmModel
     * keeps it; a value in another form becomes "".
     */
    public VehicleExtraInfoRealm(VehicleInfoUpdateResponsePojoNew vehicleInfo) {
        deviceId = vehicleInfo.getDeviceId();
        id = vehicleInfo.getId();
        vehicleRegistrationNumber = vehicleInfo.getVehicleRegistrationNumber();
        // Starts as "" so a missing or unreadable date is stored as an empty string, never null.
        dateAdded = "";
        if (vehicleInfo.getDateAdded() != null) {
            // Parsing with a ParsePosition returns null instead of throwing on a mismatch. It also
            // stops after the seconds, so trailing text such as fractional seconds or a zone
            // suffix is ignored rather than rejected. SimpleDateFormat is lenient by default, so
            // an out-of-range part such as a thirteenth month rolls over into the next year
            // instead of failing.
            Date added = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(vehicleInfo.getDateAdded(), new ParsePosition(0));
            if (added != null) {
                // Both formats use the default time zone, so formatting gives back the calendar
                // day written in the input with no shift, and the time of day is dropped.
                dateAdded = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(added);
            }
        }
        vehicleRegCertificateUrl = vehicleInfo.getVehicleRegCertificateUrl();
        vehicleBrand = vehicleInfo.getVehicleBrand();
        vehicleModel = vehicleInfo.getVehicleModel();
        insuranceExpiryDate = vehicleInfo.getInsuranceExpiryDate();
        pollutionExpiryDate = vehicleInfo.getPollutionExpiryDate();
        subscriptionExpiryDate = vehicleInfo.getSubscriptionExpiryDate();
        // The two certificate links come from the pojo's upload getters, whose names differ from
        // these fields.
        insuranceCertificateUrl = vehicleInfo.getInsuranceUpload();
        pollutionCertificateUrl = vehicleInfo.getPollutionCertificateUpload();
        fitnessExpiryDate = vehicleInfo.getFitnessExpiryDate();
        fitnessCertificateUrl = vehicleInfo.getFitnessCertificateUrl();
        nationalPermitExpiryDate = vehicleInfo.getNationalPermitExpiryDate();
        nationalPermitCertificateUrl = vehicleInfo.getNationalPermitCertificateUrl();
        yearExpiryDate = vehicleInfo.getYearExpiryDate();
        yearPermitCertificateUrl = vehicleInfo.getYearPermitCertificateUrl();
        taxExpiryDate = vehicleInfo.getTaxExpiryDate();
        taxCertificateUrl = vehicleInfo.getTaxCertificateUrl();
        chasis_number = vehicleInfo.getChasis_number();
        plate_number = vehicleInfo.getPlate_number();
        next_service_date = vehicleInfo.getNextServiceDate();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Realm does not allow changing the primary key of an object it manages, so this is for copies
     * not yet saved.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getVehicleRegCertificateUrl() {
        return vehicleRegCertificateUrl;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getInsuranceExpiryDate() {
        return insuranceExpiryDate;
    }

    public String getPollutionExpiryDate() {
        return pollutionExpiryDate;
    }

    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    /**
     * On an object Realm manages, this must run inside a write transaction.
     */
    public void setSubscriptionExpiryDate(String subscriptionExpiryDate) {
        this.subscriptionExpiryDate = subscriptionExpiryDate;
    }

    public String getInsuranceCertificateUrl() {
        return insuranceCertificateUrl;
    }

    public String getPollutionCertificateUrl() {
        return pollutionCertificateUrl;
    }

    public String getFitnessExpiryDate() {
        return fitnessExpiryDate;
    }

    public String getFitnessCertificateUrl() {
        return fitnessCertificateUrl;
    }

    public String getNationalPermitExpiryDate() {
        return nationalPermitExpiryDate;
    }

    public String getNationalPermitCertificateUrl() {
        return nationalPermitCertificateUrl;
    }

    public String getYearExpiryDate() {
        return yearExpiryDate;
    }

    public String getYearPermitCertificateUrl() {
        return yearPermitCertificateUrl;
    }

    public String getTaxExpiryDate() {
        return taxExpiryDate;
    }

    public String getTaxCertificateUrl() {
        return taxCertificateUrl;
    }

    public String getChasis_number() {
        return chasis_number;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getNext_service_date() {
        return next_service_date;
    }
}
