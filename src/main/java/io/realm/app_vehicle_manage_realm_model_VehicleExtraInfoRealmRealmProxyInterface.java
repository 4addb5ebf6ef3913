/*
 * Declares the same 24 realmGet$/realmSet$ String accessor pairs, in the same order, as the
 * VehicleExtraInfoRealmModel interface, here for the VehicleExtraInfoRealm type. An implementer
 * reads and writes each vehicle property (identifiers, document links, expiry dates, details) only
 * through its pair. Keeping a property's name aligned across both interfaces lets the same values
 * move between the two types by matching accessors.
 */
package io.realm;

/**
 * A change to any pair must be made in every implementer, and in the sibling interface too if the
 * two are to stay aligned.
 */
public interface app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface {
    /**
     * The id is a String like every other value here. Nothing in the interface makes it unique or
     * non-null.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$dateAdded();
    public void realmSet$dateAdded(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$nationalPermitCertificateUrl();
    public void realmSet$nationalPermitCertificateUrl(String value);
    public String realmGet$yearPermitCertificateUrl();
    public void realmSet$yearPermitCertificateUrl(String value);
    public String realmGet$taxCertificateUrl();
    public void realmSet$taxCertificateUrl(String value);
    public String realmGet$insuranceCertificateUrl();
    public void realmSet$insuranceCertificateUrl(String value);
    public String realmGet$pollutionCertificateUrl();
    public void realmSet$pollutionCertificateUrl(String value);
    public String realmGet$fitnessCertificateUrl();
    public void realmSet$fitnessCertificateUrl(String value);
    /**
     * The deviceRC link sits among the certificate links but has no matching expiry accessor
     * below.
     */
    public String realmGet$deviceRCUrl();
    public void realmSet$deviceRCUrl(String value);
    public String realmGet$vehicleRegCertificateUrl();
    public void realmSet$vehicleRegCertificateUrl(String value);
    /**
     * The subscription expiry has no matching link accessor. The other six expiry dates each pair
     * by name with a certificate link above.
     */
    public String realmGet$subscriptionExpiryDate();
    public void realmSet$subscriptionExpiryDate(String value);
    public String realmGet$taxExpiryDate();
    public void realmSet$taxExpiryDate(String value);
    public String realmGet$yearExpiryDate();
    public void realmSet$yearExpiryDate(String value);
    public String realmGet$fitnessExpiryDate();
    public void realmSet$fitnessExpiryDate(String value);
    public String realmGet$insuranceExpiryDate();
    public void realmSet$insuranceExpiryDate(String value);
    public String realmGet$pollutionExpiryDate();
    public void realmSet$pollutionExpiryDate(String value);
    public String realmGet$nationalPermitExpiryDate();
    public void realmSet$nationalPermitExpiryDate(String value);
    public String realmGet$vehicleRegistrationNumber();
    public void realmSet$vehicleRegistrationNumber(String value);
    public String realmGet$vehicleBrand();
    public void realmSet$vehicleBrand(String value);
    public String realmGet$vehicleModel();
    public void realmSet$vehicleModel(String value);
    public String realmGet$plate_number();
    public void realmSet$plate_number(String value);
    public String realmGet$chasis_number();
    public void realmSet$chasis_number(String value);
    /**
     * The next service date is also free text, so any ordering or reminder logic must parse it
     * first.
     */
    public String realmGet$next_service_date();
    public void realmSet$next_service_date(String value);
}
