/*
 * Maps a vehicle's extra details from JSON, with one string field per key. It has getters only, so
 * its values change only through deserialization. Every date and upload is kept as the raw string
 * the server sent, and any date parsing is left to callers.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The extra details of one vehicle as the tracking server's getDevicesWithExtraFields sends them,
 * with the same keys as the app backend plus the RC copy.
 */
public class VehicleInfoUpdateResponsePojo {
    private String id;
    /**
     * Each annotation binds a snake_case JSON key to a camel-case field. Renaming the field keeps
     * the key, but changing the annotation string changes which key is read.
     */
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("vehicle_registration_number")
    private String vehicleRegistrationNumber;
    @SerializedName("date_added")
    private String dateAdded;
    @SerializedName("registration_certificate_url")
    private String vehicleRegCertificateUrl;
    @SerializedName("vehicle_brand")
    private String vehicleBrand;
    @SerializedName("vehicle_model")
    private String vehicleModel;
    @SerializedName("insurance_expiry_date")
    private String insuranceExpiryDate;
    @SerializedName("pollution_expiry_date")
    private String pollutionExpiryDate;
    @SerializedName("subscription_expiry_date")
    private String subscriptionExpiryDate;
    @SerializedName("insurance_upload")
    private String insuranceUpload;
    @SerializedName("pollution_certificate_upload")
    private String pollutionCertificateUpload;
    /**
     * The RC copy key is read only here, since VehicleInfoUpdateResponsePojoNew has no field for
     * it.
     */
    @SerializedName("car_rc_copy")
    private String carRcCopy;
    @SerializedName("fitness_expiry_date")
    private String fitnessExpiryDate;
    /**
     * fitness_upload_url feeds fitnessCertificateUrl, so the field name does not follow the key.
     */
    @SerializedName("fitness_upload_url")
    private String fitnessCertificateUrl;
    @SerializedName("national_permit_expiry")
    private String nationalPermitExpiryDate;
    @SerializedName("national_permit_upload")
    private String nationalPermitCertificateUrl;
    /**
     * Field names differ from keys here: the five-year permit keys fill yearExpiryDate and
     * yearPermitCertificateUrl.
     */
    @SerializedName("five_year_permit_expiry")
    private String yearExpiryDate;
    @SerializedName("five_year_permit_upload")
    private String yearPermitCertificateUrl;
    /**
     * The token tax keys map to taxExpiryDate and taxCertificateUrl.
     */
    @SerializedName("token_tax_expiry")
    private String taxExpiryDate;
    @SerializedName("token_tax_upload")
    private String taxCertificateUrl;
    /**
     * chasis_number and plate_number carry no annotation, so their JSON keys are exactly these
     * field names, spelling included.
     */
    private String chasis_number;
    private String plate_number;
    /**
     * A key absent from the reply leaves its field null, so every getter may return null.
     */
    @SerializedName("next_service_date")
    private String nextServiceDate;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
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

    public String getInsuranceUpload() {
        return insuranceUpload;
    }

    public String getPollutionCertificateUpload() {
        return pollutionCertificateUpload;
    }

    public String getCarRcCopy() {
        return carRcCopy;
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

    public String getNextServiceDate() {
        return nextServiceDate;
    }
}
