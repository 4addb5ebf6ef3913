/*
 * Binds VehicleExtraInfoRealmModel to rows of a Realm table, so that reading or writing its 24
 * string fields goes straight to stored columns instead of Java fields. A nested column-info class
 * resolves each field name to a column index once per schema, and every accessor, copier and
 * inserter finds its columns through it. Objects reach the table in three ways: JSON parsing; copy
 * and copyOrUpdate, which build rows with OsObjectBuilder; and insert and insertOrUpdate, which
 * write through native table calls without creating proxies. createDetachedCopy turns a managed
 * row back into a plain object. deviceId acts as the primary key: the update and insert paths
 * match existing rows by deviceId, and the proxy refuses to change it after construction. Proxies
 * are built only while the thread-local object context holds a realm, row and column map, which
 * the factories here set before construction and clear afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.vehicle.manage.realm_model.VehicleExtraInfoRealmModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so a managed instance can stand wherever VehicleExtraInfoRealmModel is
 * expected, and overrides its accessors to read and write the bound row. It keeps no field values
 * of its own, only proxyState (realm plus row) and columnInfo, so every getter reflects what the
 * row currently holds.
 */
@SuppressWarnings("all")
public class app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy extends VehicleExtraInfoRealmModel
    implements RealmObjectProxy, app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface {

    /**
     * Column indices for one schema of the VehicleExtraInfoRealmModel table. Each index is looked
     * up by property name rather than assumed from declaration order, so the accessors find the
     * right column even if the stored table orders its columns differently from the Java class.
     */
    static final class VehicleExtraInfoRealmModelColumnInfo extends ColumnInfo {
        /**
         * Column of deviceId, which also serves as pkColumnIndex in every lookup by primary key
         * below.
         */
        long deviceIdIndex;
        long vehicleRegistrationNumberIndex;
        long dateAddedIndex;
        long vehicleRegCertificateUrlIndex;
        long vehicleBrandIndex;
        long vehicleModelIndex;
        long insuranceExpiryDateIndex;
        long pollutionExpiryDateIndex;
        long subscriptionExpiryDateIndex;
        long insuranceCertificateUrlIndex;
        long pollutionCertificateUrlIndex;
        long deviceRCUrlIndex;
        long fitnessExpiryDateIndex;
        long fitnessCertificateUrlIndex;
        long nationalPermitExpiryDateIndex;
        long nationalPermitCertificateUrlIndex;
        long yearExpiryDateIndex;
        long yearPermitCertificateUrlIndex;
        long taxExpiryDateIndex;
        long taxCertificateUrlIndex;
        long chasis_numberIndex;
        long plate_numberIndex;
        long next_service_dateIndex;
        long idIndex;
        /**
         * Highest column index in the table schema. It is passed to OsObjectBuilder so the builder
         * can size its value buffer for copy and update, and it comes from the schema rather than
         * from counting the 24 fields above.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every field's column index from the live schema. This is the only constructor
         * that reads a schema; the other one copies an existing instance.
         */
        VehicleExtraInfoRealmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Tells the base class to expect 24 columns, one per index field declared above.
            // Adding a persisted field means raising this number together with the capacity given
            // to the schema builder.
            super(24);
            // The lookup key must be the same table name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper; otherwise the column lookups below would
            // target a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleExtraInfoRealmModel");
            // Each field is registered with the same Java name and stored column name. A column
            // renamed in storage would need the second argument changed here and the name changed
            // in the schema builder.
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.vehicleRegistrationNumberIndex = addColumnDetails("vehicleRegistrationNumber", "vehicleRegistrationNumber", objectSchemaInfo);
            this.dateAddedIndex = addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.vehicleRegCertificateUrlIndex = addColumnDetails("vehicleRegCertificateUrl", "vehicleRegCertificateUrl", objectSchemaInfo);
            this.vehicleBrandIndex = addColumnDetails("vehicleBrand", "vehicleBrand", objectSchemaInfo);
            this.vehicleModelIndex = addColumnDetails("vehicleModel", "vehicleModel", objectSchemaInfo);
            this.insuranceExpiryDateIndex = addColumnDetails("insuranceExpiryDate", "insuranceExpiryDate", objectSchemaInfo);
            this.pollutionExpiryDateIndex = addColumnDetails("pollutionExpiryDate", "pollutionExpiryDate", objectSchemaInfo);
            this.subscriptionExpiryDateIndex = addColumnDetails("subscriptionExpiryDate", "subscriptionExpiryDate", objectSchemaInfo);
            this.insuranceCertificateUrlIndex = addColumnDetails("insuranceCertificateUrl", "insuranceCertificateUrl", objectSchemaInfo);
            this.pollutionCertificateUrlIndex = addColumnDetails("pollutionCertificateUrl", "pollutionCertificateUrl", objectSchemaInfo);
            this.deviceRCUrlIndex = addColumnDetails("deviceRCUrl", "deviceRCUrl", objectSchemaInfo);
            this.fitnessExpiryDateIndex = addColumnDetails("fitnessExpiryDate", "fitnessExpiryDate", objectSchemaInfo);
            this.fitnessCertificateUrlIndex = addColumnDetails("fitnessCertificateUrl", "fitnessCertificateUrl", objectSchemaInfo);
            this.nationalPermitExpiryDateIndex = addColumnDetails("nationalPermitExpiryDate", "nationalPermitExpiryDate", objectSchemaInfo);
            this.nationalPermitCertificateUrlIndex = addColumnDetails("nationalPermitCertificateUrl", "nationalPermitCertificateUrl", objectSchemaInfo);
            this.yearExpiryDateIndex = addColumnDetails("yearExpiryDate", "yearExpiryDate", objectSchemaInfo);
            this.yearPermitCertificateUrlIndex = addColumnDetails("yearPermitCertificateUrl", "yearPermitCertificateUrl", objectSchemaInfo);
            this.taxExpiryDateIndex = addColumnDetails("taxExpiryDate", "taxExpiryDate", objectSchemaInfo);
            this.taxCertificateUrlIndex = addColumnDetails("taxCertificateUrl", "taxCertificateUrl", objectSchemaInfo);
            this.chasis_numberIndex = addColumnDetails("chasis_number", "chasis_number", objectSchemaInfo);
            this.plate_numberIndex = addColumnDetails("plate_number", "plate_number", objectSchemaInfo);
            this.next_service_dateIndex = addColumnDetails("next_service_date", "next_service_date", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, and
         * copy(src, this) then transfers every index value.
         */
        VehicleExtraInfoRealmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this column map that carries the given mutability flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleExtraInfoRealmModelColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another. Both arguments must really be
         * VehicleExtraInfoRealmModelColumnInfo, or the casts below throw ClassCastException. A new
         * index field must also be added to this method, or copied maps would leave it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleExtraInfoRealmModelColumnInfo src = (VehicleExtraInfoRealmModelColumnInfo) rawSrc;
            final VehicleExtraInfoRealmModelColumnInfo dst = (VehicleExtraInfoRealmModelColumnInfo) rawDst;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.vehicleRegistrationNumberIndex = src.vehicleRegistrationNumberIndex;
            dst.dateAddedIndex = src.dateAddedIndex;
            dst.vehicleRegCertificateUrlIndex = src.vehicleRegCertificateUrlIndex;
            dst.vehicleBrandIndex = src.vehicleBrandIndex;
            dst.vehicleModelIndex = src.vehicleModelIndex;
            dst.insuranceExpiryDateIndex = src.insuranceExpiryDateIndex;
            dst.pollutionExpiryDateIndex = src.pollutionExpiryDateIndex;
            dst.subscriptionExpiryDateIndex = src.subscriptionExpiryDateIndex;
            dst.insuranceCertificateUrlIndex = src.insuranceCertificateUrlIndex;
            dst.pollutionCertificateUrlIndex = src.pollutionCertificateUrlIndex;
            dst.deviceRCUrlIndex = src.deviceRCUrlIndex;
            dst.fitnessExpiryDateIndex = src.fitnessExpiryDateIndex;
            dst.fitnessCertificateUrlIndex = src.fitnessCertificateUrlIndex;
            dst.nationalPermitExpiryDateIndex = src.nationalPermitExpiryDateIndex;
            dst.nationalPermitCertificateUrlIndex = src.nationalPermitCertificateUrlIndex;
            dst.yearExpiryDateIndex = src.yearExpiryDateIndex;
            dst.yearPermitCertificateUrlIndex = src.yearPermitCertificateUrlIndex;
            dst.taxExpiryDateIndex = src.taxExpiryDateIndex;
            dst.taxCertificateUrlIndex = src.taxCertificateUrlIndex;
            dst.chasis_numberIndex = src.chasis_numberIndex;
            dst.plate_numberIndex = src.plate_numberIndex;
            dst.next_service_dateIndex = src.next_service_dateIndex;
            dst.idIndex = src.idIndex;
            // maxColumnIndexValue is copied along with the indices, so a copied map still sizes
            // OsObjectBuilder correctly.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column map for the schema this proxy was built under. It is set once in
     * realm$injectObjectContext, and every getter and setter uses it to turn a field into a column
     * index.
     */
    private VehicleExtraInfoRealmModelColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads through, plus the flags used during construction.
     * It is null until realm$injectObjectContext runs, which is why that method treats a non-null
     * value as already initialised.
     */
    private ProxyState<VehicleExtraInfoRealmModel> proxyState;
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase. After setConstructionFinished, realmSet$deviceId throws and the
     * other setters write through the live row instead of the default-value path. The body assumes
     * realm$injectObjectContext has already assigned proxyState; if proxyState is still null, this
     * call throws NullPointerException.
     */
    app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column map that the constructing factory left in the
     * thread-local object context. It runs at most once per proxy: a second call finds proxyState
     * set and returns without reading the context, so a later context on the same thread cannot
     * rebind an existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is stored per thread, so the factory and the constructor must run on the
        // same thread for the proxy to pick up the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column map; a context prepared for
        // another model fails here with ClassCastException.
        this.columnInfo = (VehicleExtraInfoRealmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleExtraInfoRealmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context so setters know whether writes made during construction should
        // be stored. The factories in this class pass false, while the new-object path of
        // createOrUpdateUsingJsonObject asks createObjectInternal for true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The list of field names to skip is carried along, but every factory in this class
        // supplies an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. The result can be null because the schema marks
     * deviceId as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        // checkIfValid rejects a closed Realm, or a call from the wrong thread, before any column
        // is read; every getter starts with this same check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * The primary key can only be given while the object is being created. During construction the
     * call is ignored, because the row received its key when it was created. After construction
     * every call throws RealmException, even one that passes the value already stored, since
     * nothing compares the two.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // Validity is checked first, so a closed or wrong-thread Realm reports that problem
            // rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'deviceId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the cell holds null; the column is nullable because its schema entry is
     * not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleRegistrationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleRegistrationNumberIndex);
    }

    /**
     * Setters for non-key fields work in two modes. While the proxy is under construction, the
     * value counts as a default: it is dropped unless the context accepted defaults, and otherwise
     * written through the table with the default flag set. After construction the Realm is
     * validated and the value goes through the row. In both modes a null is stored as a real null,
     * not as an empty string.
     */
    @Override
    public void realmSet$vehicleRegistrationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in every proxy built by the factories of this
            // class, a write made during construction is discarded and cannot overwrite values the
            // row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with the row index, not
            // through the row setter, so the trailing true can mark it as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleRegistrationNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleRegistrationNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction every write first requires an open Realm on the owning thread,
        // which checkIfValid enforces before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null goes through setNull rather than setString, so the cell becomes null instead of
            // holding some sentinel text.
            proxyState.getRow$realm().setNull(columnInfo.vehicleRegistrationNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleRegistrationNumberIndex, value);
        }
    }

    /**
     * dateAdded is kept as text. No parsing happens here, so the caller gets back exactly the
     * stored string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAddedIndex);
    }

    /**
     * The string is stored verbatim, so any date format, or an empty string, is accepted without
     * checks; during construction it is kept only if the context accepted defaults.
     */
    @Override
    public void realmSet$dateAdded(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAddedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateAddedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAddedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateAddedIndex, value);
        }
    }

    /**
     * Returns the stored link text unchanged; nothing validates or resolves it when it is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleRegCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleRegCertificateUrlIndex);
    }

    /**
     * Writes the registration-certificate link. A null clears the cell, and during construction
     * the write takes effect only if the context accepted defaults.
     */
    @Override
    public void realmSet$vehicleRegCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleRegCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleRegCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleRegCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleRegCertificateUrlIndex, value);
        }
    }

    /**
     * Nothing is cached in the proxy, so every call reads the brand cell of the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleBrandIndex);
    }

    /**
     * A null brand is stored as null, not as an empty string, so the row can still tell an unknown
     * brand from a blank one.
     */
    @Override
    public void realmSet$vehicleBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleBrandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleBrandIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleBrandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleBrandIndex, value);
        }
    }

    /**
     * Reads the model cell through the column index resolved for the schema this proxy was built
     * under.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleModelIndex);
    }

    /**
     * Writes the model name. Outside construction, a closed Realm or a call from another thread is
     * rejected by checkIfValid before the row changes.
     */
    @Override
    public void realmSet$vehicleModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleModelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleModelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleModelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleModelIndex, value);
        }
    }

    /**
     * Expiry dates come back as the raw stored text; no conversion to a date type happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$insuranceExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceExpiryDateIndex);
    }

    /**
     * No format or range is checked before storing, so any text, even "soon", is written as given.
     * A null clears the insurance expiry cell.
     */
    @Override
    public void realmSet$insuranceExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insuranceExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.insuranceExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insuranceExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.insuranceExpiryDateIndex, value);
        }
    }

    /**
     * Returns the pollution expiry text, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pollutionExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollutionExpiryDateIndex);
    }

    /**
     * Follows the same construction-time rule as the other non-key setters: writes made while the
     * proxy is still being constructed are kept only when the context accepted default values.
     */
    @Override
    public void realmSet$pollutionExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollutionExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pollutionExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollutionExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pollutionExpiryDateIndex, value);
        }
    }

    /**
     * Returns the subscription expiry text as stored; callers must do any date interpretation
     * themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionExpiryDateIndex);
    }

    /**
     * Writes the subscription expiry text. After construction the row setter is used, so the
     * change lands in the same row every other proxy of this object reads.
     */
    @Override
    public void realmSet$subscriptionExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subscriptionExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscriptionExpiryDateIndex, value);
        }
    }

    /**
     * Returns the insurance certificate link text; the proxy holds no copy of it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$insuranceCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceCertificateUrlIndex);
    }

    /**
     * A null clears the link; a non-null string, including an empty one, replaces whatever was
     * stored before.
     */
    @Override
    public void realmSet$insuranceCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insuranceCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.insuranceCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insuranceCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.insuranceCertificateUrlIndex, value);
        }
    }

    /**
     * Returns the pollution certificate link text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pollutionCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollutionCertificateUrlIndex);
    }

    /**
     * During construction, the default flag passed as true marks the value as a default rather
     * than an explicit assignment; outside construction it is a normal row write.
     */
    @Override
    public void realmSet$pollutionCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollutionCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pollutionCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollutionCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pollutionCertificateUrlIndex, value);
        }
    }

    /**
     * Reads the deviceRCUrl cell, a nullable string like every non-key column of this model.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceRCUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceRCUrlIndex);
    }

    /**
     * Writes the deviceRCUrl link. Although the name starts with device, this column is unrelated
     * to the deviceId primary key, can change freely, and plays no part in matching rows.
     */
    @Override
    public void realmSet$deviceRCUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceRCUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceRCUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceRCUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceRCUrlIndex, value);
        }
    }

    /**
     * Returns the fitness expiry text without interpretation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fitnessExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fitnessExpiryDateIndex);
    }

    /**
     * Stores the fitness expiry text verbatim. A write attempted during construction without
     * accepted defaults is silently ignored rather than raising an error.
     */
    @Override
    public void realmSet$fitnessExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fitnessExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fitnessExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fitnessExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fitnessExpiryDateIndex, value);
        }
    }

    /**
     * Returns the fitness certificate link text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fitnessCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fitnessCertificateUrlIndex);
    }

    /**
     * Writes the fitness certificate link. Both the null and the non-null branch run only after
     * checkIfValid once construction has finished.
     */
    @Override
    public void realmSet$fitnessCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fitnessCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fitnessCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fitnessCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fitnessCertificateUrlIndex, value);
        }
    }

    /**
     * Returns the national permit expiry text as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nationalPermitExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalPermitExpiryDateIndex);
    }

    /**
     * Stores the national permit expiry text. Null clears it, and no ordering against the other
     * expiry fields is enforced.
     */
    @Override
    public void realmSet$nationalPermitExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalPermitExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nationalPermitExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalPermitExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalPermitExpiryDateIndex, value);
        }
    }

    /**
     * Returns the national permit certificate link text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nationalPermitCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalPermitCertificateUrlIndex);
    }

    /**
     * Writes the national permit certificate link under the usual two modes: a default-value write
     * during construction, a validated row write afterwards.
     */
    @Override
    public void realmSet$nationalPermitCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalPermitCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nationalPermitCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalPermitCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalPermitCertificateUrlIndex, value);
        }
    }

    /**
     * Returns the yearExpiryDate text as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$yearExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearExpiryDateIndex);
    }

    /**
     * Stores the yearExpiryDate text unchanged; like every expiry field it is free text, so values
     * are not normalised before being written.
     */
    @Override
    public void realmSet$yearExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yearExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearExpiryDateIndex, value);
        }
    }

    /**
     * Returns the yearPermitCertificateUrl text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$yearPermitCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearPermitCertificateUrlIndex);
    }

    /**
     * Writes the yearPermitCertificateUrl link; null clears the cell both during and after
     * construction.
     */
    @Override
    public void realmSet$yearPermitCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearPermitCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yearPermitCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearPermitCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearPermitCertificateUrlIndex, value);
        }
    }

    /**
     * Returns the tax expiry text as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taxExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxExpiryDateIndex);
    }

    /**
     * Stores the tax expiry text. Outside construction an invalid Realm stops the write before the
     * row changes, so a failed call leaves the old value in place.
     */
    @Override
    public void realmSet$taxExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxExpiryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.taxExpiryDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxExpiryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxExpiryDateIndex, value);
        }
    }

    /**
     * Returns the tax certificate link text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taxCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxCertificateUrlIndex);
    }

    /**
     * Writes the tax certificate link; during construction the value is dropped unless the context
     * accepted defaults.
     */
    @Override
    public void realmSet$taxCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxCertificateUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.taxCertificateUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxCertificateUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxCertificateUrlIndex, value);
        }
    }

    /**
     * Reads the chasis_number cell, the column registered under that exact name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$chasis_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chasis_numberIndex);
    }

    /**
     * Writes chasis_number. The value is not indexed or unique in the schema, so two objects may
     * hold the same number.
     */
    @Override
    public void realmSet$chasis_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chasis_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chasis_numberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chasis_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chasis_numberIndex, value);
        }
    }

    /**
     * Returns the plate_number text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$plate_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plate_numberIndex);
    }

    /**
     * Writes plate_number. Like chasis_number, it is neither indexed nor unique, and nothing ties
     * it to vehicleRegistrationNumber.
     */
    @Override
    public void realmSet$plate_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plate_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.plate_numberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plate_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plate_numberIndex, value);
        }
    }

    /**
     * Returns the next_service_date text as stored, with no date parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$next_service_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.next_service_dateIndex);
    }

    /**
     * Stores next_service_date verbatim. Null clears it, and any other text, including an empty
     * string, is kept as given.
     */
    @Override
    public void realmSet$next_service_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_service_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.next_service_dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_service_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.next_service_dateIndex, value);
        }
    }

    /**
     * Reads id, an ordinary nullable string column; it is not the primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Unlike realmSet$deviceId, this setter can change id after creation, and nothing in the
     * schema stops two objects from sharing a value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: one class named VehicleExtraInfoRealmModel with 24
     * string properties. getExpectedObjectSchemaInfo hands this description out, and its property
     * names must match those the column-info constructor looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for 24 persisted and 0 computed properties, matching the 24
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VehicleExtraInfoRealmModel", 24, 0);
        // deviceId is the only property flagged as primary key and indexed. Its last flag is
        // false, so the key column is nullable, which is why the lookups elsewhere handle a null
        // deviceId with findFirstNull.
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, true, true, false);
        // All remaining properties are plain nullable strings: not primary key, not indexed, not
        // required. That includes id, which carries no uniqueness rule despite its name.
        builder.addPersistedProperty("vehicleRegistrationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateAdded", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleRegCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleBrand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vehicleModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("insuranceExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pollutionExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subscriptionExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("insuranceCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pollutionCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceRCUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fitnessExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fitnessCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationalPermitExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationalPermitCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("yearExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("yearPermitCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("taxExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("taxCertificateUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chasis_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("plate_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("next_service_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built when the class was initialised; every caller gets the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column map on each call; its indices are valid only for the schema passed in.
     */
    public static VehicleExtraInfoRealmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleExtraInfoRealmModelColumnInfo(schemaInfo);
    }

    /**
     * Turns a JSONObject into a managed object inside the Realm. With update true it first tries
     * to reuse the row whose deviceId matches the JSON. Otherwise, or when no row matches, it
     * creates a new object keyed by the JSON deviceId, and fails if that key is absent. It then
     * copies only the fields present in the JSON, so absent keys leave stored values alone while
     * explicit JSON nulls clear them.
     */
    @SuppressWarnings("cast")
    public static VehicleExtraInfoRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        VehicleExtraInfoRealmModel obj = null;
        if (update) {
            Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
            VehicleExtraInfoRealmModelColumnInfo columnInfo = (VehicleExtraInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class);
            // The existing row is found by deviceId only; other fields, id included, play no part
            // in matching.
            long pkColumnIndex = columnInfo.deviceIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for an absent key. So with
            // update true and no deviceId in the JSON, the search looks for a row whose deviceId
            // is null. If one exists it is updated; if not, the has check further down throws
            // IllegalArgumentException.
            if (json.isNull("deviceId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("deviceId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just long enough to construct the proxy. The finally block
                // clears it even when construction throws, so this row cannot leak into the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so writes made during construction cannot
                    // overwrite the row's stored values before the JSON fields are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched; the JSON must then carry a deviceId
        // key, which may be null.
        if (obj == null) {
            if (json.has("deviceId")) {
                if (json.isNull("deviceId")) {
                    // An explicit JSON null creates the object with a null primary key; the true
                    // argument lets the new proxy accept default values during construction.
                    obj = (io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy) realm.createObjectInternal(VehicleExtraInfoRealmModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy) realm.createObjectInternal(VehicleExtraInfoRealmModel.class, json.getString("deviceId"), true, excludeFields);
                }
            } else {
                // Without deviceId no object can be created, so the call fails before anything is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
            }
        }
        // From here the same field-copy code serves both the matched row and the new object.
        // deviceId itself is not copied, because realmSet$deviceId would throw on a proxy whose
        // construction has finished.
        final app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) obj;
        // Each field follows the same rule: it is skipped when the key is absent, set to null for
        // a JSON null, and otherwise set to the JSON string. Example:
        // {"deviceId":"D1","vehicleBrand":null} with update true and an existing row D1 clears
        // vehicleBrand and keeps every other column.
        if (json.has("vehicleRegistrationNumber")) {
            if (json.isNull("vehicleRegistrationNumber")) {
                objProxy.realmSet$vehicleRegistrationNumber(null);
            } else {
                objProxy.realmSet$vehicleRegistrationNumber((String) json.getString("vehicleRegistrationNumber"));
            }
        }
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                objProxy.realmSet$dateAdded(null);
            } else {
                objProxy.realmSet$dateAdded((String) json.getString("dateAdded"));
            }
        }
        if (json.has("vehicleRegCertificateUrl")) {
            if (json.isNull("vehicleRegCertificateUrl")) {
                objProxy.realmSet$vehicleRegCertificateUrl(null);
            } else {
                objProxy.realmSet$vehicleRegCertificateUrl((String) json.getString("vehicleRegCertificateUrl"));
            }
        }
        if (json.has("vehicleBrand")) {
            if (json.isNull("vehicleBrand")) {
                objProxy.realmSet$vehicleBrand(null);
            } else {
                objProxy.realmSet$vehicleBrand((String) json.getString("vehicleBrand"));
            }
        }
        if (json.has("vehicleModel")) {
            if (json.isNull("vehicleModel")) {
                objProxy.realmSet$vehicleModel(null);
            } else {
                objProxy.realmSet$vehicleModel((String) json.getString("vehicleModel"));
            }
        }
        if (json.has("insuranceExpiryDate")) {
            if (json.isNull("insuranceExpiryDate")) {
                objProxy.realmSet$insuranceExpiryDate(null);
            } else {
                objProxy.realmSet$insuranceExpiryDate((String) json.getString("insuranceExpiryDate"));
            }
        }
        if (json.has("pollutionExpiryDate")) {
            if (json.isNull("pollutionExpiryDate")) {
                objProxy.realmSet$pollutionExpiryDate(null);
            } else {
                objProxy.realmSet$pollutionExpiryDate((String) json.getString("pollutionExpiryDate"));
            }
        }
        if (json.has("subscriptionExpiryDate")) {
            if (json.isNull("subscriptionExpiryDate")) {
                objProxy.realmSet$subscriptionExpiryDate(null);
            } else {
                objProxy.realmSet$subscriptionExpiryDate((String) json.getString("subscriptionExpiryDate"));
            }
        }
        if (json.has("insuranceCertificateUrl")) {
            if (json.isNull("insuranceCertificateUrl")) {
                objProxy.realmSet$insuranceCertificateUrl(null);
            } else {
                objProxy.realmSet$insuranceCertificateUrl((String) json.getString("insuranceCertificateUrl"));
            }
        }
        if (json.has("pollutionCertificateUrl")) {
            if (json.isNull("pollutionCertificateUrl")) {
                objProxy.realmSet$pollutionCertificateUrl(null);
            } else {
                objProxy.realmSet$pollutionCertificateUrl((String) json.getString("pollutionCertificateUrl"));
            }
        }
        if (json.has("deviceRCUrl")) {
            if (json.isNull("deviceRCUrl")) {
                objProxy.realmSet$deviceRCUrl(null);
            } else {
                objProxy.realmSet$deviceRCUrl((String) json.getString("deviceRCUrl"));
            }
        }
        if (json.has("fitnessExpiryDate")) {
            if (json.isNull("fitnessExpiryDate")) {
                objProxy.realmSet$fitnessExpiryDate(null);
            } else {
                objProxy.realmSet$fitnessExpiryDate((String) json.getString("fitnessExpiryDate"));
            }
        }
        if (json.has("fitnessCertificateUrl")) {
            if (json.isNull("fitnessCertificateUrl")) {
                objProxy.realmSet$fitnessCertificateUrl(null);
            } else {
                objProxy.realmSet$fitnessCertificateUrl((String) json.getString("fitnessCertificateUrl"));
            }
        }
        if (json.has("nationalPermitExpiryDate")) {
            if (json.isNull("nationalPermitExpiryDate")) {
                objProxy.realmSet$nationalPermitExpiryDate(null);
            } else {
                objProxy.realmSet$nationalPermitExpiryDate((String) json.getString("nationalPermitExpiryDate"));
            }
        }
        if (json.has("nationalPermitCertificateUrl")) {
            if (json.isNull("nationalPermitCertificateUrl")) {
                objProxy.realmSet$nationalPermitCertificateUrl(null);
            } else {
                objProxy.realmSet$nationalPermitCertificateUrl((String) json.getString("nationalPermitCertificateUrl"));
            }
        }
        if (json.has("yearExpiryDate")) {
            if (json.isNull("yearExpiryDate")) {
                objProxy.realmSet$yearExpiryDate(null);
            } else {
                objProxy.realmSet$yearExpiryDate((String) json.getString("yearExpiryDate"));
            }
        }
        if (json.has("yearPermitCertificateUrl")) {
            if (json.isNull("yearPermitCertificateUrl")) {
                objProxy.realmSet$yearPermitCertificateUrl(null);
            } else {
                objProxy.realmSet$yearPermitCertificateUrl((String) json.getString("yearPermitCertificateUrl"));
            }
        }
        if (json.has("taxExpiryDate")) {
            if (json.isNull("taxExpiryDate")) {
                objProxy.realmSet$taxExpiryDate(null);
            } else {
                objProxy.realmSet$taxExpiryDate((String) json.getString("taxExpiryDate"));
            }
        }
        if (json.has("taxCertificateUrl")) {
            if (json.isNull("taxCertificateUrl")) {
                objProxy.realmSet$taxCertificateUrl(null);
            } else {
                objProxy.realmSet$taxCertificateUrl((String) json.getString("taxCertificateUrl"));
            }
        }
        if (json.has("chasis_number")) {
            if (json.isNull("chasis_number")) {
                objProxy.realmSet$chasis_number(null);
            } else {
                objProxy.realmSet$chasis_number((String) json.getString("chasis_number"));
            }
        }
        if (json.has("plate_number")) {
            if (json.isNull("plate_number")) {
                objProxy.realmSet$plate_number(null);
            } else {
                objProxy.realmSet$plate_number((String) json.getString("plate_number"));
            }
        }
        if (json.has("next_service_date")) {
            if (json.isNull("next_service_date")) {
                objProxy.realmSet$next_service_date(null);
            } else {
                objProxy.realmSet$next_service_date((String) json.getString("next_service_date"));
            }
        }
        // id is copied like any other field; changing it does not affect which row deviceId
        // matched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // The returned object is managed: either the proxy bound to the matched row or the one
        // created by createObjectInternal.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VehicleExtraInfoRealmModel, then stores it with
     * copyToRealm. Unlike the JSONObject variant it has no update path, and it consumes the
     * reader's current object fully, from beginObject to endObject.
     */
    public static VehicleExtraInfoRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged first, so the setters called below are the plain model's
        // own, and no Realm state is touched until copyToRealm.
        final VehicleExtraInfoRealmModel obj = new VehicleExtraInfoRealmModel();
        final app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the key was seen at all, so a deviceId that is present but null passes
        // the check while an absent one does not.
        boolean hasDeviceId = false;
        // Keys may come in any order. If a key repeats, the later setter call overwrites the
        // earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                // peek chooses between reading a string and consuming a null token. nextString
                // also accepts a number and returns its text, but throws IllegalStateException for
                // an object, array or boolean under a known key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name
                    // before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
                // Set for both branches, so only the absence of the name, not a null value,
                // triggers the error after the loop.
                hasDeviceId = true;
            } else if (name.equals("vehicleRegistrationNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleRegistrationNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleRegistrationNumber(null);
                }
            } else if (name.equals("dateAdded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateAdded((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateAdded(null);
                }
            } else if (name.equals("vehicleRegCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleRegCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleRegCertificateUrl(null);
                }
            } else if (name.equals("vehicleBrand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleBrand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleBrand(null);
                }
            } else if (name.equals("vehicleModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleModel(null);
                }
            } else if (name.equals("insuranceExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insuranceExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insuranceExpiryDate(null);
                }
            } else if (name.equals("pollutionExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pollutionExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pollutionExpiryDate(null);
                }
            } else if (name.equals("subscriptionExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionExpiryDate(null);
                }
            } else if (name.equals("insuranceCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insuranceCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insuranceCertificateUrl(null);
                }
            } else if (name.equals("pollutionCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pollutionCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pollutionCertificateUrl(null);
                }
            } else if (name.equals("deviceRCUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceRCUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceRCUrl(null);
                }
            } else if (name.equals("fitnessExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fitnessExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fitnessExpiryDate(null);
                }
            } else if (name.equals("fitnessCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fitnessCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fitnessCertificateUrl(null);
                }
            } else if (name.equals("nationalPermitExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationalPermitExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationalPermitExpiryDate(null);
                }
            } else if (name.equals("nationalPermitCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationalPermitCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationalPermitCertificateUrl(null);
                }
            } else if (name.equals("yearExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearExpiryDate(null);
                }
            } else if (name.equals("yearPermitCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearPermitCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearPermitCertificateUrl(null);
                }
            } else if (name.equals("taxExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxExpiryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxExpiryDate(null);
                }
            } else if (name.equals("taxCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxCertificateUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxCertificateUrl(null);
                }
            } else if (name.equals("chasis_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chasis_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chasis_number(null);
                }
            } else if (name.equals("plate_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plate_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plate_number(null);
                }
            } else if (name.equals("next_service_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$next_service_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$next_service_date(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // endObject runs before the primary-key check, so the reader has moved past this object
        // even when the method then throws.
        reader.endObject();
        // Example: {"vehicleBrand":"X"} is read completely, hasDeviceId stays false, and
        // IllegalArgumentException is thrown before copyToRealm, so nothing is written.
        if (!hasDeviceId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
        }
        // The object returned is the managed copy that copyToRealm produces, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already-created row in a new proxy. It puts the realm, row and column map in the
     * thread-local context for the constructor to pick up, then clears the context so the next
     * proxy built on this thread does not inherit this row.
     */
    private static app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false because the row already holds the values OsObjectBuilder
        // wrote, and writes made during construction must not replace them.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class), false, Collections.<String>emptyList());
        io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy obj = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model object into this Realm. An object already managed by the
     * same Realm file is returned unchanged, and one from another thread is rejected. Otherwise
     * the cache maps source objects to managed copies, so an object met twice yields the same
     * managed row. With update true and an existing row for the same deviceId, update overwrites
     * that row; in every other case copy creates a new row.
     */
    public static VehicleExtraInfoRealmModel copyOrUpdate(Realm realm, VehicleExtraInfoRealmModelColumnInfo columnInfo, VehicleExtraInfoRealmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a realm in their proxyState; plain unmanaged objects skip this
        // block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored here, so it is returned as is,
            // with no copy or update.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context is fetched up front because the update branch may build a proxy for the
        // matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit returns the managed object created for it
        // earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleExtraInfoRealmModel) cachedRealmObject;
        } else {
            VehicleExtraInfoRealmModel realmObject = null;
            // canUpdate starts as the caller's update flag and drops to false when no row has the
            // same deviceId, which turns an update request into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
                long pkColumnIndex = columnInfo.deviceIdIndex;
                // The source's deviceId decides the match; for an unmanaged source this reads the
                // plain model's own value.
                String value = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceId();
                long rowIndex = Table.NO_MATCH;
                // A null key is matched with findFirstNull, so a source with a null deviceId
                // updates the first row whose key is null, if there is one.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy for the matched row is built with this call's column map and
                        // acceptDefaultValue false. It is cached before update runs, so if the
                        // same source is met again while updating, it resolves to this proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that a failed construction does not leave this row
                        // in the thread's context.
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true, source deviceId "D1" and a D1 row in the table, canUpdate
            // stays true and update overwrites that row. The same source with no D1 row makes
            // canUpdate false, and copy inserts a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy bound to it. All 24
     * values, the primary key included, are collected in an OsObjectBuilder and written in one
     * createNewObject call. The new proxy is then cached under the source object.
     */
    public static VehicleExtraInfoRealmModel copy(Realm realm, VehicleExtraInfoRealmModelColumnInfo columnInfo, VehicleExtraInfoRealmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of producing
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleExtraInfoRealmModel) cachedRealmObject;
        } else {
            app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) newObject;
            Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
            // The builder is sized by the schema's maxColumnIndexValue and receives the caller's
            // import flags, which it applies when writing the collected values.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // deviceId is collected with the other values, so the new row gets its primary key
            // from this builder. What happens when that key already exists is decided by
            // createNewObject, not by this method.
            builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
            builder.addString(columnInfo.vehicleRegistrationNumberIndex, realmObjectSource.realmGet$vehicleRegistrationNumber());
            builder.addString(columnInfo.dateAddedIndex, realmObjectSource.realmGet$dateAdded());
            builder.addString(columnInfo.vehicleRegCertificateUrlIndex, realmObjectSource.realmGet$vehicleRegCertificateUrl());
            builder.addString(columnInfo.vehicleBrandIndex, realmObjectSource.realmGet$vehicleBrand());
            builder.addString(columnInfo.vehicleModelIndex, realmObjectSource.realmGet$vehicleModel());
            builder.addString(columnInfo.insuranceExpiryDateIndex, realmObjectSource.realmGet$insuranceExpiryDate());
            builder.addString(columnInfo.pollutionExpiryDateIndex, realmObjectSource.realmGet$pollutionExpiryDate());
            builder.addString(columnInfo.subscriptionExpiryDateIndex, realmObjectSource.realmGet$subscriptionExpiryDate());
            builder.addString(columnInfo.insuranceCertificateUrlIndex, realmObjectSource.realmGet$insuranceCertificateUrl());
            builder.addString(columnInfo.pollutionCertificateUrlIndex, realmObjectSource.realmGet$pollutionCertificateUrl());
            builder.addString(columnInfo.deviceRCUrlIndex, realmObjectSource.realmGet$deviceRCUrl());
            builder.addString(columnInfo.fitnessExpiryDateIndex, realmObjectSource.realmGet$fitnessExpiryDate());
            builder.addString(columnInfo.fitnessCertificateUrlIndex, realmObjectSource.realmGet$fitnessCertificateUrl());
            builder.addString(columnInfo.nationalPermitExpiryDateIndex, realmObjectSource.realmGet$nationalPermitExpiryDate());
            builder.addString(columnInfo.nationalPermitCertificateUrlIndex, realmObjectSource.realmGet$nationalPermitCertificateUrl());
            builder.addString(columnInfo.yearExpiryDateIndex, realmObjectSource.realmGet$yearExpiryDate());
            builder.addString(columnInfo.yearPermitCertificateUrlIndex, realmObjectSource.realmGet$yearPermitCertificateUrl());
            builder.addString(columnInfo.taxExpiryDateIndex, realmObjectSource.realmGet$taxExpiryDate());
            builder.addString(columnInfo.taxCertificateUrlIndex, realmObjectSource.realmGet$taxCertificateUrl());
            builder.addString(columnInfo.chasis_numberIndex, realmObjectSource.realmGet$chasis_number());
            builder.addString(columnInfo.plate_numberIndex, realmObjectSource.realmGet$plate_number());
            builder.addString(columnInfo.next_service_dateIndex, realmObjectSource.realmGet$next_service_date());
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            // createNewObject writes the row and returns it, and newProxyInstance wraps it, so the
            // returned object reads from the stored row rather than from the source.
            app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Caching after creation lets later references to the same source within this
            // operation reuse this row.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns the index of
     * its row. Values go through native table calls on a raw table pointer, and the cache records
     * which row each source object landed in. A deviceId already present in the table is an error
     * here, not an update.
     */
    public static long insert(Realm realm, VehicleExtraInfoRealmModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
        // The native pointer is read once and reused for every lookup and write in this call.
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmModelColumnInfo columnInfo = (VehicleExtraInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceId();
        long rowIndex = Table.NO_MATCH;
        // Null keys are searched with nativeFindFirstNull, so a second object with a null deviceId
        // collides with the first one.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with its key already set, which is why deviceId
            // is not among the columns written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Example: inserting deviceId "D1" when a D1 row exists raises the
            // duplicate-primary-key exception here, before any other column of that object is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the field writes, so the caller can map this source
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
        // A null value is not written at all, so the new row keeps whatever the column holds when
        // the row is created. The trailing false marks each write as a normal value, not a
        // default.
        if (realmGet$vehicleRegistrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
        }
        String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
        }
        String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
        if (realmGet$vehicleRegCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
        }
        String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleBrand();
        if (realmGet$vehicleBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
        }
        String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleModel();
        if (realmGet$vehicleModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
        }
        String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        }
        String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionExpiryDate();
        if (realmGet$pollutionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
        }
        String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
        if (realmGet$subscriptionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
        }
        String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
        if (realmGet$insuranceCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
        }
        String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
        if (realmGet$pollutionCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
        }
        String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceRCUrl();
        if (realmGet$deviceRCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
        }
        String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessExpiryDate();
        if (realmGet$fitnessExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
        }
        String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
        if (realmGet$fitnessCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
        }
        String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
        if (realmGet$nationalPermitExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
        }
        String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
        if (realmGet$nationalPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
        }
        String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearExpiryDate();
        if (realmGet$yearExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
        }
        String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
        if (realmGet$yearPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
        }
        String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxExpiryDate();
        if (realmGet$taxExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
        }
        String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxCertificateUrl();
        if (realmGet$taxCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
        }
        String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$chasis_number();
        if (realmGet$chasis_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
        }
        String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$plate_number();
        if (realmGet$plate_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
        }
        String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$next_service_date();
        if (realmGet$next_service_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
        }
        String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column map are looked up once for the whole
     * batch, and each object then follows the same duplicate-key rule as the single-object insert.
     * Objects already in the cache are skipped, and objects managed by this Realm only have their
     * existing row index cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmModelColumnInfo columnInfo = (VehicleExtraInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        VehicleExtraInfoRealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to VehicleExtraInfoRealmModel, so the iterator must yield only
            // this model; an element of another class fails with ClassCastException.
            object = (VehicleExtraInfoRealmModel) objects.next();
            // Example: if the iterator yields the same unmanaged object twice, it is inserted
            // once. The second visit finds it in the cache and raises no duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the field writes, because the row already holds this object's
                    // data.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A deviceId that matches an existing row stops the batch at this object. That
                    // includes a row inserted earlier in this batch by a different object with the
                    // same key.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
                // Field writes mirror the single-object insert: nulls are skipped because the row
                // was created moments ago.
                if (realmGet$vehicleRegistrationNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
                }
                String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$dateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
                }
                String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
                if (realmGet$vehicleRegCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
                }
                String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleBrand();
                if (realmGet$vehicleBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
                }
                String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleModel();
                if (realmGet$vehicleModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
                }
                String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceExpiryDate();
                if (realmGet$insuranceExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
                }
                String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionExpiryDate();
                if (realmGet$pollutionExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
                }
                String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
                if (realmGet$subscriptionExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
                }
                String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
                if (realmGet$insuranceCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
                }
                String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
                if (realmGet$pollutionCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
                }
                String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceRCUrl();
                if (realmGet$deviceRCUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
                }
                String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessExpiryDate();
                if (realmGet$fitnessExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
                }
                String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
                if (realmGet$fitnessCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
                }
                String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
                if (realmGet$nationalPermitExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
                }
                String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
                if (realmGet$nationalPermitCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
                }
                String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearExpiryDate();
                if (realmGet$yearExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
                }
                String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
                if (realmGet$yearPermitCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
                }
                String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxExpiryDate();
                if (realmGet$taxExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
                }
                String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxCertificateUrl();
                if (realmGet$taxCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
                }
                String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$chasis_number();
                if (realmGet$chasis_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
                }
                String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$plate_number();
                if (realmGet$plate_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
                }
                String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$next_service_date();
                if (realmGet$next_service_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
                }
                String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same deviceId is reused and overwritten instead of
     * raising an error. Because that row may hold old data, every field is written, with null
     * values stored as explicit nulls, so the row ends up matching the source field by field.
     */
    public static long insertOrUpdate(Realm realm, VehicleExtraInfoRealmModel object, Map<RealmModel,Long> cache) {
        // Objects already managed by this Realm file return their row index with no writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmModelColumnInfo columnInfo = (VehicleExtraInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unmatched key creates a row. A match falls through, and the same row is
        // overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
        // Example: the stored row has vehicleBrand "X" and the source has null; the else branch
        // writes null, so the old brand does not survive.
        if (realmGet$vehicleRegistrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
        } else {
            // nativeSetNull with the default flag false clears the cell as an ordinary write.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, false);
        }
        String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
        if (realmGet$vehicleRegCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleBrand();
        if (realmGet$vehicleBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, false);
        }
        String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleModel();
        if (realmGet$vehicleModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, false);
        }
        String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
        }
        String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionExpiryDate();
        if (realmGet$pollutionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, false);
        }
        String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
        if (realmGet$subscriptionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, false);
        }
        String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
        if (realmGet$insuranceCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
        if (realmGet$pollutionCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceRCUrl();
        if (realmGet$deviceRCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, false);
        }
        String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessExpiryDate();
        if (realmGet$fitnessExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, false);
        }
        String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
        if (realmGet$fitnessCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
        if (realmGet$nationalPermitExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, false);
        }
        String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
        if (realmGet$nationalPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearExpiryDate();
        if (realmGet$yearExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, false);
        }
        String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
        if (realmGet$yearPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxExpiryDate();
        if (realmGet$taxExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, false);
        }
        String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxCertificateUrl();
        if (realmGet$taxCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$chasis_number();
        if (realmGet$chasis_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, false);
        }
        String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$plate_number();
        if (realmGet$plate_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, false);
        }
        String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$next_service_date();
        if (realmGet$next_service_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, false);
        }
        String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. The table pointer and column map
     * are resolved once for the batch, and the cache both prevents repeat processing and records
     * each object's row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmModelColumnInfo columnInfo = (VehicleExtraInfoRealmModelColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealmModel.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        VehicleExtraInfoRealmModel object = null;
        while (objects.hasNext()) {
            object = (VehicleExtraInfoRealmModel) objects.next();
            // One object listed twice is written once. Two distinct objects that share a deviceId
            // are both processed, and the later one's values win on the shared row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Rows are created only for keys not yet in the table, so one batch may mix
                // inserts and updates.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
                if (realmGet$vehicleRegistrationNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
                } else {
                    // Nulls overwrite old values here too, because the row may have come from an
                    // earlier insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, false);
                }
                String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$dateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
                }
                String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
                if (realmGet$vehicleRegCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleBrand();
                if (realmGet$vehicleBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, false);
                }
                String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$vehicleModel();
                if (realmGet$vehicleModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, false);
                }
                String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceExpiryDate();
                if (realmGet$insuranceExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
                }
                String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionExpiryDate();
                if (realmGet$pollutionExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, false);
                }
                String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
                if (realmGet$subscriptionExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, false);
                }
                String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
                if (realmGet$insuranceCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
                if (realmGet$pollutionCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$deviceRCUrl();
                if (realmGet$deviceRCUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, false);
                }
                String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessExpiryDate();
                if (realmGet$fitnessExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, false);
                }
                String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
                if (realmGet$fitnessCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
                if (realmGet$nationalPermitExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, false);
                }
                String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
                if (realmGet$nationalPermitCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearExpiryDate();
                if (realmGet$yearExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, false);
                }
                String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
                if (realmGet$yearPermitCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxExpiryDate();
                if (realmGet$taxExpiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, false);
                }
                String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$taxCertificateUrl();
                if (realmGet$taxCertificateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, false);
                }
                String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$chasis_number();
                if (realmGet$chasis_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, false);
                }
                String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$plate_number();
                if (realmGet$plate_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, false);
                }
                String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$next_service_date();
                if (realmGet$next_service_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, false);
                }
                String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reading every field from its row. The depth
     * limit and the cache let a caller copy graphs of objects. This model has no links, so depth
     * only decides whether a copy is made at all, and the cache makes repeated visits return the
     * same unmanaged instance.
     */
    public static VehicleExtraInfoRealmModel createDetachedCopy(VehicleExtraInfoRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object and a call at
        // currentDepth 1 returns null. A null source always gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleExtraInfoRealmModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and met again at depth 3 is returned
                // untouched. Met at depth 0 instead, the same instance is refilled below and its
                // minDepth lowered to 0.
                return (VehicleExtraInfoRealmModel) cachedObject.object;
            }
            unmanagedObject = (VehicleExtraInfoRealmModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new VehicleExtraInfoRealmModel();
            // The new copy is cached, keyed by the managed source, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface unmanagedCopy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) unmanagedObject;
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface realmSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) realmObject;
        // Each getter on realmSource reads the row, so the source's Realm must be open and on this
        // thread. The setters dispatch to the plain model's own implementation, not the proxy's,
        // so the primary-key rule of realmSet$deviceId does not apply to the copy.
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$vehicleRegistrationNumber(realmSource.realmGet$vehicleRegistrationNumber());
        unmanagedCopy.realmSet$dateAdded(realmSource.realmGet$dateAdded());
        unmanagedCopy.realmSet$vehicleRegCertificateUrl(realmSource.realmGet$vehicleRegCertificateUrl());
        unmanagedCopy.realmSet$vehicleBrand(realmSource.realmGet$vehicleBrand());
        unmanagedCopy.realmSet$vehicleModel(realmSource.realmGet$vehicleModel());
        unmanagedCopy.realmSet$insuranceExpiryDate(realmSource.realmGet$insuranceExpiryDate());
        unmanagedCopy.realmSet$pollutionExpiryDate(realmSource.realmGet$pollutionExpiryDate());
        unmanagedCopy.realmSet$subscriptionExpiryDate(realmSource.realmGet$subscriptionExpiryDate());
        unmanagedCopy.realmSet$insuranceCertificateUrl(realmSource.realmGet$insuranceCertificateUrl());
        unmanagedCopy.realmSet$pollutionCertificateUrl(realmSource.realmGet$pollutionCertificateUrl());
        unmanagedCopy.realmSet$deviceRCUrl(realmSource.realmGet$deviceRCUrl());
        unmanagedCopy.realmSet$fitnessExpiryDate(realmSource.realmGet$fitnessExpiryDate());
        unmanagedCopy.realmSet$fitnessCertificateUrl(realmSource.realmGet$fitnessCertificateUrl());
        unmanagedCopy.realmSet$nationalPermitExpiryDate(realmSource.realmGet$nationalPermitExpiryDate());
        unmanagedCopy.realmSet$nationalPermitCertificateUrl(realmSource.realmGet$nationalPermitCertificateUrl());
        unmanagedCopy.realmSet$yearExpiryDate(realmSource.realmGet$yearExpiryDate());
        unmanagedCopy.realmSet$yearPermitCertificateUrl(realmSource.realmGet$yearPermitCertificateUrl());
        unmanagedCopy.realmSet$taxExpiryDate(realmSource.realmGet$taxExpiryDate());
        unmanagedCopy.realmSet$taxCertificateUrl(realmSource.realmGet$taxCertificateUrl());
        unmanagedCopy.realmSet$chasis_number(realmSource.realmGet$chasis_number());
        unmanagedCopy.realmSet$plate_number(realmSource.realmGet$plate_number());
        unmanagedCopy.realmSet$next_service_date(realmSource.realmGet$next_service_date());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject and returns realmObject.
     * The values, deviceId included, are gathered in an OsObjectBuilder and applied with
     * updateExistingObject, so null source fields become nulls in the row. Within this class only
     * copyOrUpdate calls it, after finding a row with the same deviceId.
     */
    static VehicleExtraInfoRealmModel update(Realm realm, VehicleExtraInfoRealmModelColumnInfo columnInfo, VehicleExtraInfoRealmModel realmObject, VehicleExtraInfoRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface realmObjectTarget = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) realmObject;
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleExtraInfoRealmModel.class);
        // The builder receives the caller's import flags just as in copy, so both paths write
        // under the same flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // deviceId is included with the other values; the row was found by this same key, so the
        // key stored in the row stays as it was.
        builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.vehicleRegistrationNumberIndex, realmObjectSource.realmGet$vehicleRegistrationNumber());
        builder.addString(columnInfo.dateAddedIndex, realmObjectSource.realmGet$dateAdded());
        builder.addString(columnInfo.vehicleRegCertificateUrlIndex, realmObjectSource.realmGet$vehicleRegCertificateUrl());
        builder.addString(columnInfo.vehicleBrandIndex, realmObjectSource.realmGet$vehicleBrand());
        builder.addString(columnInfo.vehicleModelIndex, realmObjectSource.realmGet$vehicleModel());
        builder.addString(columnInfo.insuranceExpiryDateIndex, realmObjectSource.realmGet$insuranceExpiryDate());
        builder.addString(columnInfo.pollutionExpiryDateIndex, realmObjectSource.realmGet$pollutionExpiryDate());
        builder.addString(columnInfo.subscriptionExpiryDateIndex, realmObjectSource.realmGet$subscriptionExpiryDate());
        builder.addString(columnInfo.insuranceCertificateUrlIndex, realmObjectSource.realmGet$insuranceCertificateUrl());
        builder.addString(columnInfo.pollutionCertificateUrlIndex, realmObjectSource.realmGet$pollutionCertificateUrl());
        builder.addString(columnInfo.deviceRCUrlIndex, realmObjectSource.realmGet$deviceRCUrl());
        builder.addString(columnInfo.fitnessExpiryDateIndex, realmObjectSource.realmGet$fitnessExpiryDate());
        builder.addString(columnInfo.fitnessCertificateUrlIndex, realmObjectSource.realmGet$fitnessCertificateUrl());
        builder.addString(columnInfo.nationalPermitExpiryDateIndex, realmObjectSource.realmGet$nationalPermitExpiryDate());
        builder.addString(columnInfo.nationalPermitCertificateUrlIndex, realmObjectSource.realmGet$nationalPermitCertificateUrl());
        builder.addString(columnInfo.yearExpiryDateIndex, realmObjectSource.realmGet$yearExpiryDate());
        builder.addString(columnInfo.yearPermitCertificateUrlIndex, realmObjectSource.realmGet$yearPermitCertificateUrl());
        builder.addString(columnInfo.taxExpiryDateIndex, realmObjectSource.realmGet$taxExpiryDate());
        builder.addString(columnInfo.taxCertificateUrlIndex, realmObjectSource.realmGet$taxCertificateUrl());
        builder.addString(columnInfo.chasis_numberIndex, realmObjectSource.realmGet$chasis_number());
        builder.addString(columnInfo.plate_numberIndex, realmObjectSource.realmGet$plate_number());
        builder.addString(columnInfo.next_service_dateIndex, realmObjectSource.realmGet$next_service_date());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // All collected values are written in one step onto the existing object instead of
        // creating a row.
        builder.updateExistingObject();
        // The proxy passed in is returned, so the caller keeps a reference bound to the updated
        // row.
        return realmObject;
    }

    /**
     * Renders every field as a {name:value} pair inside "VehicleExtraInfoRealmModel = proxy[...]",
     * with a null value printed as the word null. A deleted or otherwise invalid object gives
     * "Invalid object" instead of throwing, because isValid is checked before any getter runs.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: VehicleExtraInfoRealmModel =
        // proxy[{deviceId:D1},{vehicleRegistrationNumber:null},...,{id:7}], with fields in
        // declaration order and no comma after id.
        StringBuilder stringBuilder = new StringBuilder("VehicleExtraInfoRealmModel = proxy[");
        stringBuilder.append("{deviceId:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two row reads and two validity checks.
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleRegistrationNumber:");
        stringBuilder.append(realmGet$vehicleRegistrationNumber() != null ? realmGet$vehicleRegistrationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        stringBuilder.append(realmGet$dateAdded() != null ? realmGet$dateAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleRegCertificateUrl:");
        stringBuilder.append(realmGet$vehicleRegCertificateUrl() != null ? realmGet$vehicleRegCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleBrand:");
        stringBuilder.append(realmGet$vehicleBrand() != null ? realmGet$vehicleBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleModel:");
        stringBuilder.append(realmGet$vehicleModel() != null ? realmGet$vehicleModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insuranceExpiryDate:");
        stringBuilder.append(realmGet$insuranceExpiryDate() != null ? realmGet$insuranceExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollutionExpiryDate:");
        stringBuilder.append(realmGet$pollutionExpiryDate() != null ? realmGet$pollutionExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionExpiryDate:");
        stringBuilder.append(realmGet$subscriptionExpiryDate() != null ? realmGet$subscriptionExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insuranceCertificateUrl:");
        stringBuilder.append(realmGet$insuranceCertificateUrl() != null ? realmGet$insuranceCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollutionCertificateUrl:");
        stringBuilder.append(realmGet$pollutionCertificateUrl() != null ? realmGet$pollutionCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceRCUrl:");
        stringBuilder.append(realmGet$deviceRCUrl() != null ? realmGet$deviceRCUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fitnessExpiryDate:");
        stringBuilder.append(realmGet$fitnessExpiryDate() != null ? realmGet$fitnessExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fitnessCertificateUrl:");
        stringBuilder.append(realmGet$fitnessCertificateUrl() != null ? realmGet$fitnessCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalPermitExpiryDate:");
        stringBuilder.append(realmGet$nationalPermitExpiryDate() != null ? realmGet$nationalPermitExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalPermitCertificateUrl:");
        stringBuilder.append(realmGet$nationalPermitCertificateUrl() != null ? realmGet$nationalPermitCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearExpiryDate:");
        stringBuilder.append(realmGet$yearExpiryDate() != null ? realmGet$yearExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearPermitCertificateUrl:");
        stringBuilder.append(realmGet$yearPermitCertificateUrl() != null ? realmGet$yearPermitCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxExpiryDate:");
        stringBuilder.append(realmGet$taxExpiryDate() != null ? realmGet$taxExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxCertificateUrl:");
        stringBuilder.append(realmGet$taxCertificateUrl() != null ? realmGet$taxCertificateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chasis_number:");
        stringBuilder.append(realmGet$chasis_number() != null ? realmGet$chasis_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plate_number:");
        stringBuilder.append(realmGet$plate_number() != null ? realmGet$plate_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_service_date:");
        stringBuilder.append(realmGet$next_service_date() != null ? realmGet$next_service_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's realm and row; the code above uses it through RealmObjectProxy casts to
     * tell managed objects apart and to find their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the stored location, not the field values: the Realm path, the table name and
     * the row index. Two proxies bound to the same row hash alike, and changing a field does not
     * change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XOR with its upper half. Example: index 5 gives 5, while
        // index 4294967297 (2^32 + 1) gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row: same class, same Realm path, same
     * table name and same row index. These are the three facts hashCode combines, so equals and
     * hashCode agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an unmanaged
        // VehicleExtraInfoRealmModel is never equal to a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy aVehicleExtraInfoRealmModel = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVehicleExtraInfoRealmModel.proxyState.getRealm$realm().getPath();
        // Proxies from two Realm instances opened on the same file compare equal here, because
        // only the path is compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleExtraInfoRealmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table agree.
        return proxyState.getRow$realm().getIndex() == aVehicleExtraInfoRealmModel.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the same name that createExpectedObjectSchemaInfo uses as the schema class name.
     */
    public static String getSimpleClassName() {
        return "VehicleExtraInfoRealmModel";
    }

    /**
     * Exposes the internal table class name as a compile-time constant, equal to what
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleExtraInfoRealmModel";
    }
}
