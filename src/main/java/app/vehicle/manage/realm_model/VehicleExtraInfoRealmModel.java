/*
 * A Realm-stored record of one vehicle's registration, document expiry dates and certificate
 * links, keyed by device id. The second constructor fills it by copying every field from a
 * VehicleInfoUpdateResponsePojo, and only the date added is reformatted on the way in. The getters
 * and setters read and write the fields directly, so any checks or conversions must happen before
 * a value reaches them. When Realm holds the object, changes through the setters need an open
 * write transaction.
 */
package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.VehicleInfoUpdateResponsePojo;
import app.vehicle.manage.helper.CommonMethods;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VehicleExtraInfoRealmModel extends RealmObject {

    /**
     * Realm keeps deviceId unique. Inserting a second record with the same device id fails with a
     * plain insert, while an insert-or-update replaces the stored one.
     */
    @PrimaryKey
    private String deviceId;
    /**
     * The server-side id is not the key, so two stored records with different device ids may carry
     * the same id.
     */
    private String id;
    private String vehicleRegistrationNumber;
    /**
     * The pojo constructor stores this as year-month-day only, but setDateAdded stores whatever it
     * is given, so stored values may mix formats.
     */
    private String dateAdded;
    private String vehicleRegCertificateUrl;
    private String vehicleBrand;
    private String vehicleModel;
    /**
     * The expiry dates are kept as the raw strings the pojo returned, with no parsing or
     * reformatting, so their format is set by the server response.
     */
    private String insuranceExpiryDate;
    private String pollutionExpiryDate;
    private String subscriptionExpiryDate;
    private String insuranceCertificateUrl;
    private String pollutionCertificateUrl;
    /**
     * The value comes from the pojo's car RC copy field, not from a field named like this one.
     */
    private String deviceRCUrl;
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


    /**
     * Realm needs this public no-argument constructor to create instances when it reads stored
     * records back.
     */
    public VehicleExtraInfoRealmModel() {
    }


    /**
     * The new object is unmanaged until it is handed to Realm, so its setters work here without a
     * transaction. A null vehicleInfo fails at the first getter call.
     */
    public VehicleExtraInfoRealmModel(VehicleInfoUpdateResponsePojo vehicleInfo) {
        this.deviceId = vehicleInfo.getDeviceId();
        this.vehicleRegistrationNumber = vehicleInfo.getVehicleRegistrationNumber();
        // Parses the incoming value with the full timestamp pattern and writes it back with the
        // date pattern. This drops the time of day, so a timestamp with hours, minutes and seconds
        // becomes just its year, month and day.
        this.dateAdded = CommonMethods.convertDate(vehicleInfo.getDateAdded(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
        this.vehicleRegCertificateUrl = vehicleInfo.getVehicleRegCertificateUrl();
        this.vehicleBrand = vehicleInfo.getVehicleBrand();
        this.vehicleModel = vehicleInfo.getVehicleModel();
        this.insuranceExpiryDate = vehicleInfo.getInsuranceExpiryDate();
        this.pollutionExpiryDate = vehicleInfo.getPollutionExpiryDate();
        this.subscriptionExpiryDate = vehicleInfo.getSubscriptionExpiryDate();
        // The names differ between the two classes: the pojo's insurance upload and pollution
        // certificate upload become the stored certificate URLs.
        this.insuranceCertificateUrl = vehicleInfo.getInsuranceUpload();
        this.pollutionCertificateUrl = vehicleInfo.getPollutionCertificateUpload();
        this.deviceRCUrl = vehicleInfo.getCarRcCopy();
        this.fitnessExpiryDate = vehicleInfo.getFitnessExpiryDate();
        this.fitnessCertificateUrl = vehicleInfo.getFitnessCertificateUrl();
        this.nationalPermitExpiryDate = vehicleInfo.getNationalPermitExpiryDate();
        this.nationalPermitCertificateUrl = vehicleInfo.getNationalPermitCertificateUrl();
        this.yearExpiryDate = vehicleInfo.getYearExpiryDate();
        this.yearPermitCertificateUrl = vehicleInfo.getYearPermitCertificateUrl();
        this.taxExpiryDate = vehicleInfo.getTaxExpiryDate();
        this.taxCertificateUrl = vehicleInfo.getTaxCertificateUrl();
        this.chasis_number = vehicleInfo.getChasis_number();
        this.plate_number = vehicleInfo.getPlate_number();
        // The pojo's nextServiceDate is copied unchanged into the snake_case field.
        this.next_service_date = vehicleInfo.getNextServiceDate();
        this.id = vehicleInfo.getId();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Realm does not allow the primary key of a stored object to be changed, so use this only on
     * an unmanaged copy before it is saved.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    /**
     * No conversion is done here, unlike the constructor. Pass a year-month-day string to keep
     * stored dates consistent.
     */
    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getVehicleRegCertificateUrl() {
        return vehicleRegCertificateUrl;
    }

    public void setVehicleRegCertificateUrl(String vehicleRegCertificateUrl) {
        this.vehicleRegCertificateUrl = vehicleRegCertificateUrl;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getInsuranceExpiryDate() {
        return insuranceExpiryDate;
    }

    public void setInsuranceExpiryDate(String insuranceExpiryDate) {
        this.insuranceExpiryDate = insuranceExpiryDate;
    }

    public String getPollutionExpiryDate() {
        return pollutionExpiryDate;
    }

    public void setPollutionExpiryDate(String pollutionExpiryDate) {
        this.pollutionExpiryDate = pollutionExpiryDate;
    }

    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    public void setSubscriptionExpiryDate(String subscriptionExpiryDate) {
        this.subscriptionExpiryDate = subscriptionExpiryDate;
    }

    public String getInsuranceCertificateUrl() {
        return insuranceCertificateUrl;
    }

    public void setInsuranceCertificateUrl(String insuranceCertificateUrl) {
        this.insuranceCertificateUrl = insuranceCertificateUrl;
    }

    public String getPollutionCertificateUrl() {
        return pollutionCertificateUrl;
    }

    public void setPollutionCertificateUrl(String pollutionCertificateUrl) {
        this.pollutionCertificateUrl = pollutionCertificateUrl;
    }

    public String getDeviceRCUrl() {
        return deviceRCUrl;
    }

    public void setDeviceRCUrl(String deviceRCUrl) {
        this.deviceRCUrl = deviceRCUrl;
    }

    public String getFitnessExpiryDate() {
        return fitnessExpiryDate;
    }

    public void setFitnessExpiryDate(String fitnessExpiryDate) {
        this.fitnessExpiryDate = fitnessExpiryDate;
    }

    public String getFitnessCertificateUrl() {
        return fitnessCertificateUrl;
    }

    public void setFitnessCertificateUrl(String fitnessCertificateUrl) {
        this.fitnessCertificateUrl = fitnessCertificateUrl;
    }

    public String getNationalPermitExpiryDate() {
        return nationalPermitExpiryDate;
    }

    public void setNationalPermitExpiryDate(String nationalPermitExpiryDate) {
        this.nationalPermitExpiryDate = nationalPermitExpiryDate;
    }

    public String getNationalPermitCertificateUrl() {
        return nationalPermitCertificateUrl;
    }

    public void setNationalPermitCertificateUrl(String nationalPermitCertificateUrl) {
        this.nationalPermitCertificateUrl = nationalPermitCertificateUrl;
    }

    public String getYearExpiryDate() {
        return yearExpiryDate;
    }

    public void setYearExpiryDate(String yearExpiryDate) {
        this.yearExpiryDate = yearExpiryDate;
    }

    public String getYearPermitCertificateUrl() {
        return yearPermitCertificateUrl;
    }

    public void setYearPermitCertificateUrl(String yearPermitCertificateUrl) {
        this.yearPermitCertificateUrl = yearPermitCertificateUrl;
    }

    public String getTaxExpiryDate() {
        return taxExpiryDate;
    }

    public void setTaxExpiryDate(String taxExpiryDate) {
        this.taxExpiryDate = taxExpiryDate;
    }

    public String getTaxCertificateUrl() {
        return taxCertificateUrl;
    }

    public void setTaxCertificateUrl(String taxCertificateUrl) {
        this.taxCertificateUrl = taxCertificateUrl;
    }

    /**
     * The snake_case names of these accessors follow the field names, which match the pojo's
     * getters.
     */
    public String getChasis_number() {
        return chasis_number;
    }

    public void setChasis_number(String chasis_number) {
        this.chasis_number = chasis_number;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getNext_service_date() {
        return next_service_date;
    }

    public void setNext_service_date(String next_service_date) {
        this.next_service_date = next_service_date;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id does not change the record's identity in Realm; that depends only on deviceId.
     */
    public void setId(String id) {
        this.id = id;
    }
}
