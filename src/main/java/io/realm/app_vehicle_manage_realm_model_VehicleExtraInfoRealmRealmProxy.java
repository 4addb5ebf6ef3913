/*
 * Stores VehicleExtraInfoRealm objects as Realm table rows, where all 24 properties are strings
 * and deviceId is the primary key. VehicleExtraInfoRealmColumnInfo resolves each property name to
 * a column index once per schema, and every realmGet$/realmSet$ accessor uses that index to read
 * or write this proxy's row through proxyState. The static helpers bring data in by several
 * routes: createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate routes
 * an object to either copy or update, and the insert and insertOrUpdate pairs write to the native
 * table by pointer. In every route the deviceId value picks the row. createDetachedCopy carries
 * the values back out into a plain model object. A proxy is wired to its row only when it is
 * constructed while the thread-local BaseRealm object context holds that row, and the helpers set
 * and clear that context around each construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.vehicle.manage.realm_model.VehicleExtraInfoRealm;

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
 * Subclass of the model that a Realm returns for stored rows. Its accessors override the model's,
 * so each property read or write goes to the row held in proxyState instead of a Java field.
 * Equality and hashing follow that row, not the field values.
 */
public class app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy extends VehicleExtraInfoRealm
        implements RealmObjectProxy,
                   app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the 24 properties for one schema, so accessors address a
     * column by a long instead of looking up its name on every call. An instance is built either
     * from live schema info or as a copy of another instance.
     */
    static final class VehicleExtraInfoRealmColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. copyOrUpdate, the JSON importer and all four insert helpers
         * search this column to decide which row an object maps to.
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
        /**
         * Column of the plain 'id' property. The schema gives it neither the primary-key flag nor
         * the indexed flag, so unlike deviceId it carries no uniqueness rule and never selects a
         * row.
         */
        long idIndex;
        /**
         * Highest column index of the table, read from the schema. copy and update size their
         * OsObjectBuilder with it, so each index in this map fits inside the builder.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the 'VehicleExtraInfoRealm' object schema and records the index of each named
         * column. super(24) sizes the base for exactly the 24 columns registered below, so the
         * count and the list of addColumnDetails calls have to stay in step when a property is
         * added or removed.
         */
        VehicleExtraInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleExtraInfoRealm");
            // Each call passes the Java field name and the stored column name, which are identical
            // throughout this class, and returns the column index that the matching accessors
            // later read from this field.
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
            // Taken from the schema itself rather than counted from the registrations above, so it
            // covers every column the table has.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor that copy(boolean) reaches. The base records the mutable flag, and the
         * two-argument copy below then fills in every index from src.
         */
        VehicleExtraInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column map holding the same indices as this one, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleExtraInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 indices and the max index field by field. Both arguments must be
         * VehicleExtraInfoRealmColumnInfo, or the casts throw ClassCastException. A column index
         * field that is added to the class but not listed here stays at zero in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleExtraInfoRealmColumnInfo src = (VehicleExtraInfoRealmColumnInfo) rawSrc;
            final VehicleExtraInfoRealmColumnInfo dst = (VehicleExtraInfoRealmColumnInfo) rawDst;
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
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands the same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread-local context. Every accessor takes
     * its column index from here, so an accessor called before injection fails with
     * NullPointerException.
     */
    private VehicleExtraInfoRealmColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row, and the construction and default-value flags for this
     * proxy. It stays null until realm$injectObjectContext runs, and every accessor, equals and
     * hashCode dereference it.
     */
    private ProxyState<VehicleExtraInfoRealm> proxyState;

    /**
     * Package-private. The body requires that proxyState is already set, meaning
     * realm$injectObjectContext must have run before this line executes; otherwise it throws
     * NullPointerException. Marking construction as finished moves every setter from the
     * default-value branch to direct row writes.
     */
    app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to its row using BaseRealm.objectContext, the thread-local that the static
     * helpers fill just before they construct a proxy. The null check makes binding happen only
     * once, so a later call cannot rebind this proxy to whatever row the context holds at that
     * time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so injection sees only a context set earlier on the same
        // thread, such as by newProxyInstance or copyOrUpdate just before they construct the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context holds this model's column map. The helpers here pass
        // either getColumnInfo(VehicleExtraInfoRealm.class) or a VehicleExtraInfoRealmColumnInfo
        // argument.
        this.columnInfo = (VehicleExtraInfoRealmColumnInfo) context.getColumnInfo();

        // Copies the realm, the row, the default-value flag and the excluded fields out of the
        // context now, because each caller clears the context right after construction.
        this.proxyState = new ProxyState<VehicleExtraInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The validity check runs first, so a read through a
     * closed Realm instance, or from a thread that does not own it, fails in Realm's own check and
     * not on the native row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast matches the declared return type, which is why the method carries
        // @SuppressWarnings("cast"), as every getter here does.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Primary key setter. During construction any value is dropped, because the key is fixed when
     * the row is created. After construction the method always throws RealmException, so a managed
     * object's deviceId can never be changed through this proxy; a different key needs a different
     * row.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // The validity check comes before the throw, so a call through an invalid Realm instance
        // reports that problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'deviceId' cannot be changed after object was created.");
    }

    /**
     * No value is cached in the proxy. Each call reads the row again, so two reads can differ if
     * the row was written in between.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleRegistrationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleRegistrationNumberIndex);
    }

    /**
     * A write takes one of two paths. While the proxy is under construction, values come from the
     * model's initialisers and are stored only if the context allowed default values. After
     * construction the value goes straight into the row.
     */
    @Override
    public void realmSet$vehicleRegistrationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // If defaults are refused, the initialiser's value is discarded so it cannot overwrite
            // data already in the row. copyOrUpdate, newProxyInstance and the JSON update path all
            // pass false for this flag.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table, addressed by the row's
            // index. The final true argument flags the write as a default value.
            final Row row = proxyState.getRow$realm();
            // null is stored as a null cell. The schema declares this column as not required, so a
            // null value is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleRegistrationNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleRegistrationNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed path: check validity, then write to the row directly. As with any Realm
        // modification, the caller must be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleRegistrationNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleRegistrationNumberIndex, value);
        }
    }

    /**
     * Returns the stored text unchanged. The column is a plain string, so the date format is
     * whatever the writer stored; nothing here parses or checks it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAddedIndex);
    }

    /**
     * Same two-path write as the other nullable setters. For example, realmSet$dateAdded(null) on
     * a managed object clears the column through setNull, and a non-null value goes through
     * setString.
     */
    @Override
    public void realmSet$dateAdded(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Like every getter, this depends on both columnInfo and proxyState being set, so the proxy
     * must have been injected before any accessor runs.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleRegCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleRegCertificateUrlIndex);
    }

    /**
     * No content check is made. Any string is stored unchanged, whether or not it is a URL, and
     * null is stored as a null cell.
     */
    @Override
    public void realmSet$vehicleRegCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * The validity check fails before the row is touched when the Realm instance is closed or is
     * used from a thread other than its own, so the caller gets Realm's error instead of a value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleBrandIndex);
    }

    /**
     * Example: inside a transaction on a managed object, realmSet$vehicleBrand("X") calls
     * setString on the brand column, while realmSet$vehicleBrand(null) calls setNull on that same
     * column.
     */
    @Override
    public void realmSet$vehicleBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * A live read like the other string getters: the proxy holds no copy of the model value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleModelIndex);
    }

    /**
     * While under construction, the row is reached through its table and the row index. After
     * construction, the Row object itself is written.
     */
    @Override
    public void realmSet$vehicleModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the text unchanged. No date parsing or comparison happens in this proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$insuranceExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceExpiryDateIndex);
    }

    /**
     * Null is treated the same way on both paths: a null argument becomes a null cell, never an
     * empty value.
     */
    @Override
    public void realmSet$insuranceExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the pollution expiry column for this proxy's row, located by the index that
     * realm$injectObjectContext obtained from the context's column map.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollutionExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollutionExpiryDateIndex);
    }

    /**
     * The default-value check sits only inside the construction branch. Once construction is
     * finished, every call writes, whatever the context's flag was.
     */
    @Override
    public void realmSet$pollutionExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the subscription expiry column. The value is neither cached nor converted; the getter
     * returns exactly what the row holds.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$subscriptionExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionExpiryDateIndex);
    }

    /**
     * A write made during construction with defaults accepted carries the default flag. The plain
     * row write used after construction carries no such flag.
     */
    @Override
    public void realmSet$subscriptionExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the insurance certificate column by its index. The column name itself is used only
     * when the column map is built, never at call time.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$insuranceCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceCertificateUrlIndex);
    }

    /**
     * Stores the value exactly as given, null included. No trimming or format check happens before
     * the row write.
     */
    @Override
    public void realmSet$insuranceCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Live read of the pollution certificate column. Each call reaches the row again through
     * proxyState.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollutionCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollutionCertificateUrlIndex);
    }

    /**
     * During construction with defaults refused, this returns without touching the row, so an
     * existing stored certificate value is kept.
     */
    @Override
    public void realmSet$pollutionCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the deviceRCUrl column. This column is separate from the deviceId key, so its value
     * never affects which row this proxy points at.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceRCUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceRCUrlIndex);
    }

    /**
     * Unlike deviceId, this column can be changed freely on a managed object, because it is not
     * the primary key.
     */
    @Override
    public void realmSet$deviceRCUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the fitness expiry column as plain text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fitnessExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fitnessExpiryDateIndex);
    }

    /**
     * Outside construction, the validity check comes before the write, so an invalid Realm
     * instance is reported before any column is touched.
     */
    @Override
    public void realmSet$fitnessExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the fitness certificate column for this proxy's row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fitnessCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fitnessCertificateUrlIndex);
    }

    /**
     * Each branch ends in exactly one write: a non-null value goes through setString and null goes
     * through setNull.
     */
    @Override
    public void realmSet$fitnessCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the national permit expiry column as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nationalPermitExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalPermitExpiryDateIndex);
    }

    /**
     * The construction branch always returns, so the managed write below never runs for a proxy
     * that is still being built.
     */
    @Override
    public void realmSet$nationalPermitExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the national permit certificate column for this proxy's row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nationalPermitCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalPermitCertificateUrlIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this setter only after construction is finished, so
     * imported values always take the managed write path below.
     */
    @Override
    public void realmSet$nationalPermitCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the yearExpiryDate column as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$yearExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearExpiryDateIndex);
    }

    /**
     * Example: during construction with defaults accepted, an initialiser value is written with
     * the default flag set; with defaults refused, the same value is discarded.
     */
    @Override
    public void realmSet$yearExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the yearPermitCertificateUrl column for this proxy's row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$yearPermitCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearPermitCertificateUrlIndex);
    }

    /**
     * In the construction branch, the Row is fetched once and supplies both the table and the row
     * index for the write.
     */
    @Override
    public void realmSet$yearPermitCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the tax expiry column as plain text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$taxExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxExpiryDateIndex);
    }

    /**
     * This column has no tie to taxCertificateUrl; each one is written only by its own setter.
     */
    @Override
    public void realmSet$taxExpiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the tax certificate column for this proxy's row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$taxCertificateUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxCertificateUrlIndex);
    }

    /**
     * Same two-path write as the other nullable strings, with null stored as a null cell.
     */
    @Override
    public void realmSet$taxCertificateUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the chasis_number column. The JSON importers match this exact name when they map keys
     * to properties.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$chasis_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chasis_numberIndex);
    }

    /**
     * The schema places no uniqueness rule on this column, so two rows may hold the same value.
     */
    @Override
    public void realmSet$chasis_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads only the plate_number column, which is separate from vehicleRegistrationNumber.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$plate_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plate_numberIndex);
    }

    /**
     * The schema does not index plate_number. Writes follow the same rules as the other nullable
     * strings.
     */
    @Override
    public void realmSet$plate_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the next_service_date column as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$next_service_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.next_service_dateIndex);
    }

    /**
     * The value is text. Nothing here validates it or orders it against other dates.
     */
    @Override
    public void realmSet$next_service_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads the 'id' column, a plain nullable string that plays no part in finding rows.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Unlike deviceId, 'id' can be changed at any time on a managed object, because only deviceId
     * carries the primary-key flag in the schema.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema this class expects the stored table to have: 24 persisted string
        // properties and no computed ones, in the same order as the column map. deviceId is the
        // only property flagged as primary key and indexed, and no property is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VehicleExtraInfoRealm", 24, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, true, true, false);
        // Each non-key property passes false for all three flags, so it accepts null and has no
        // index.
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
        // 'id' is declared like the other plain strings, so deviceId alone remains the key used
        // for lookups.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, so callers share one instance instead of rebuilding
     * it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column map for the given schema info by resolving each of the 24 column names.
     */
    public static VehicleExtraInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleExtraInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Name of the stored class, the same text used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VehicleExtraInfoRealm";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleExtraInfoRealm";
    }

    /**
     * Maps one JSON object onto a managed row. With update true, it first searches the deviceId
     * column for the JSON value and wraps a matching row. Otherwise it creates a new row keyed by
     * that value. Afterwards each property key present in the JSON is written through the setters:
     * an absent key leaves the row's value as it was, and a JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static VehicleExtraInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new object is created on the create path below.
        final List<String> excludeFields = Collections.<String> emptyList();
        VehicleExtraInfoRealm obj = null;
        if (update) {
            Table table = realm.getTable(VehicleExtraInfoRealm.class);
            VehicleExtraInfoRealmColumnInfo columnInfo = (VehicleExtraInfoRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class);
            long pkColumnIndex = columnInfo.deviceIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update with no
            // deviceId key searches for the row whose key is null.
            if (json.isNull("deviceId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("deviceId"));
            }
            // Example: {"deviceId":"D7"} with update true and an existing row keyed D7 wraps that
            // row, and the setters below overwrite its fields. If no such row exists, obj stays
            // null and the create path runs.
            if (rowIndex != Table.NO_MATCH) {
                // The context is set so that the proxy constructor picks up this row. Clearing it
                // in finally keeps a failed construction from leaving the row in place for the
                // next proxy on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument refuses default values, so the model's initialisers
                    // cannot overwrite the existing row's columns while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating an object needs the key to be present, even with a null value. A missing
            // key throws IllegalArgumentException before any row is created.
            if (json.has("deviceId")) {
                if (json.isNull("deviceId")) {
                    // A JSON null key creates a row whose primary key is null. The true argument
                    // lets the new proxy take default values while it is constructed.
                    obj = (io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy) realm.createObjectInternal(VehicleExtraInfoRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy) realm.createObjectInternal(VehicleExtraInfoRealm.class, json.getString("deviceId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
            }
        }
        // The cast works on both paths, since the proxy implements this interface. The setters
        // below run after construction, so they write straight to the row.
        final app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) obj;
        // Each block has three outcomes: an absent key leaves the column alone, a JSON null writes
        // null, and any other value is read with getString and written. deviceId has no block
        // because the row was already chosen or created with it.
        if (json.has("vehicleRegistrationNumber")) {
            if (json.isNull("vehicleRegistrationNumber")) {
                objProxy.realmSet$vehicleRegistrationNumber(null);
            } else {
                objProxy.realmSet$vehicleRegistrationNumber((java.lang.String) json.getString("vehicleRegistrationNumber"));
            }
        }
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                objProxy.realmSet$dateAdded(null);
            } else {
                objProxy.realmSet$dateAdded((java.lang.String) json.getString("dateAdded"));
            }
        }
        if (json.has("vehicleRegCertificateUrl")) {
            if (json.isNull("vehicleRegCertificateUrl")) {
                objProxy.realmSet$vehicleRegCertificateUrl(null);
            } else {
                objProxy.realmSet$vehicleRegCertificateUrl((java.lang.String) json.getString("vehicleRegCertificateUrl"));
            }
        }
        if (json.has("vehicleBrand")) {
            if (json.isNull("vehicleBrand")) {
                objProxy.realmSet$vehicleBrand(null);
            } else {
                objProxy.realmSet$vehicleBrand((java.lang.String) json.getString("vehicleBrand"));
            }
        }
        if (json.has("vehicleModel")) {
            if (json.isNull("vehicleModel")) {
                objProxy.realmSet$vehicleModel(null);
            } else {
                objProxy.realmSet$vehicleModel((java.lang.String) json.getString("vehicleModel"));
            }
        }
        if (json.has("insuranceExpiryDate")) {
            if (json.isNull("insuranceExpiryDate")) {
                objProxy.realmSet$insuranceExpiryDate(null);
            } else {
                objProxy.realmSet$insuranceExpiryDate((java.lang.String) json.getString("insuranceExpiryDate"));
            }
        }
        if (json.has("pollutionExpiryDate")) {
            if (json.isNull("pollutionExpiryDate")) {
                objProxy.realmSet$pollutionExpiryDate(null);
            } else {
                objProxy.realmSet$pollutionExpiryDate((java.lang.String) json.getString("pollutionExpiryDate"));
            }
        }
        if (json.has("subscriptionExpiryDate")) {
            if (json.isNull("subscriptionExpiryDate")) {
                objProxy.realmSet$subscriptionExpiryDate(null);
            } else {
                objProxy.realmSet$subscriptionExpiryDate((java.lang.String) json.getString("subscriptionExpiryDate"));
            }
        }
        if (json.has("insuranceCertificateUrl")) {
            if (json.isNull("insuranceCertificateUrl")) {
                objProxy.realmSet$insuranceCertificateUrl(null);
            } else {
                objProxy.realmSet$insuranceCertificateUrl((java.lang.String) json.getString("insuranceCertificateUrl"));
            }
        }
        if (json.has("pollutionCertificateUrl")) {
            if (json.isNull("pollutionCertificateUrl")) {
                objProxy.realmSet$pollutionCertificateUrl(null);
            } else {
                objProxy.realmSet$pollutionCertificateUrl((java.lang.String) json.getString("pollutionCertificateUrl"));
            }
        }
        if (json.has("deviceRCUrl")) {
            if (json.isNull("deviceRCUrl")) {
                objProxy.realmSet$deviceRCUrl(null);
            } else {
                objProxy.realmSet$deviceRCUrl((java.lang.String) json.getString("deviceRCUrl"));
            }
        }
        if (json.has("fitnessExpiryDate")) {
            if (json.isNull("fitnessExpiryDate")) {
                objProxy.realmSet$fitnessExpiryDate(null);
            } else {
                objProxy.realmSet$fitnessExpiryDate((java.lang.String) json.getString("fitnessExpiryDate"));
            }
        }
        if (json.has("fitnessCertificateUrl")) {
            if (json.isNull("fitnessCertificateUrl")) {
                objProxy.realmSet$fitnessCertificateUrl(null);
            } else {
                objProxy.realmSet$fitnessCertificateUrl((java.lang.String) json.getString("fitnessCertificateUrl"));
            }
        }
        if (json.has("nationalPermitExpiryDate")) {
            if (json.isNull("nationalPermitExpiryDate")) {
                objProxy.realmSet$nationalPermitExpiryDate(null);
            } else {
                objProxy.realmSet$nationalPermitExpiryDate((java.lang.String) json.getString("nationalPermitExpiryDate"));
            }
        }
        if (json.has("nationalPermitCertificateUrl")) {
            if (json.isNull("nationalPermitCertificateUrl")) {
                objProxy.realmSet$nationalPermitCertificateUrl(null);
            } else {
                objProxy.realmSet$nationalPermitCertificateUrl((java.lang.String) json.getString("nationalPermitCertificateUrl"));
            }
        }
        if (json.has("yearExpiryDate")) {
            if (json.isNull("yearExpiryDate")) {
                objProxy.realmSet$yearExpiryDate(null);
            } else {
                objProxy.realmSet$yearExpiryDate((java.lang.String) json.getString("yearExpiryDate"));
            }
        }
        if (json.has("yearPermitCertificateUrl")) {
            if (json.isNull("yearPermitCertificateUrl")) {
                objProxy.realmSet$yearPermitCertificateUrl(null);
            } else {
                objProxy.realmSet$yearPermitCertificateUrl((java.lang.String) json.getString("yearPermitCertificateUrl"));
            }
        }
        if (json.has("taxExpiryDate")) {
            if (json.isNull("taxExpiryDate")) {
                objProxy.realmSet$taxExpiryDate(null);
            } else {
                objProxy.realmSet$taxExpiryDate((java.lang.String) json.getString("taxExpiryDate"));
            }
        }
        if (json.has("taxCertificateUrl")) {
            if (json.isNull("taxCertificateUrl")) {
                objProxy.realmSet$taxCertificateUrl(null);
            } else {
                objProxy.realmSet$taxCertificateUrl((java.lang.String) json.getString("taxCertificateUrl"));
            }
        }
        if (json.has("chasis_number")) {
            if (json.isNull("chasis_number")) {
                objProxy.realmSet$chasis_number(null);
            } else {
                objProxy.realmSet$chasis_number((java.lang.String) json.getString("chasis_number"));
            }
        }
        if (json.has("plate_number")) {
            if (json.isNull("plate_number")) {
                objProxy.realmSet$plate_number(null);
            } else {
                objProxy.realmSet$plate_number((java.lang.String) json.getString("plate_number"));
            }
        }
        if (json.has("next_service_date")) {
            if (json.isNull("next_service_date")) {
                objProxy.realmSet$next_service_date(null);
            } else {
                objProxy.realmSet$next_service_date((java.lang.String) json.getString("next_service_date"));
            }
        }
        // 'id' is handled like any plain string and plays no part in choosing the row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((java.lang.String) json.getString("id"));
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new plain VehicleExtraInfoRealm, then copies it into the
     * Realm. Unlike the JSONObject variant there is no update mode: the result always goes through
     * copyToRealm. The key's presence is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static VehicleExtraInfoRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance, not a proxy, so the setters below set Java fields rather than
        // row columns.
        final VehicleExtraInfoRealm obj = new VehicleExtraInfoRealm();
        final app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) obj;
        // Records whether the deviceId name appeared at all. A null value still counts as present.
        boolean hasDeviceId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                // peek separates a JSON null from a value. nextString would throw on a null token,
                // so the null case consumes that token with skipValue before setting null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
                hasDeviceId = true;
            } else if (name.equals("vehicleRegistrationNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleRegistrationNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleRegistrationNumber(null);
                }
            } else if (name.equals("dateAdded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateAdded((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateAdded(null);
                }
            } else if (name.equals("vehicleRegCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleRegCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleRegCertificateUrl(null);
                }
            } else if (name.equals("vehicleBrand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleBrand((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleBrand(null);
                }
            } else if (name.equals("vehicleModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleModel((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleModel(null);
                }
            } else if (name.equals("insuranceExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insuranceExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insuranceExpiryDate(null);
                }
            } else if (name.equals("pollutionExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pollutionExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pollutionExpiryDate(null);
                }
            } else if (name.equals("subscriptionExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptionExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionExpiryDate(null);
                }
            } else if (name.equals("insuranceCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insuranceCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insuranceCertificateUrl(null);
                }
            } else if (name.equals("pollutionCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pollutionCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pollutionCertificateUrl(null);
                }
            } else if (name.equals("deviceRCUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceRCUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceRCUrl(null);
                }
            } else if (name.equals("fitnessExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fitnessExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fitnessExpiryDate(null);
                }
            } else if (name.equals("fitnessCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fitnessCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fitnessCertificateUrl(null);
                }
            } else if (name.equals("nationalPermitExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationalPermitExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationalPermitExpiryDate(null);
                }
            } else if (name.equals("nationalPermitCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationalPermitCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationalPermitCertificateUrl(null);
                }
            } else if (name.equals("yearExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearExpiryDate(null);
                }
            } else if (name.equals("yearPermitCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearPermitCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearPermitCertificateUrl(null);
                }
            } else if (name.equals("taxExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxExpiryDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxExpiryDate(null);
                }
            } else if (name.equals("taxCertificateUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$taxCertificateUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$taxCertificateUrl(null);
                }
            } else if (name.equals("chasis_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chasis_number((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chasis_number(null);
                }
            } else if (name.equals("plate_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plate_number((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plate_number(null);
                }
            } else if (name.equals("next_service_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$next_service_date((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$next_service_date(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else {
                // An unrecognised name has its value skipped, including any nested object or
                // array, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The reader must have been positioned at the start of an
        // object when this method was called, since beginObject above requires it.
        reader.endObject();
        // Example: {"deviceId":null,"id":"5"} passes this check and is copied in with a null key,
        // while {"id":"5"} on its own throws IllegalArgumentException.
        if (hasDeviceId) {
            // Inserts the plain object as a managed row and returns the managed result.
            return realm.copyToRealm(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
        }
    }

    /**
     * Builds a proxy bound to the given row. It sets the thread-local context, constructs the
     * proxy, then clears the context; construction reads the context through
     * realm$injectObjectContext, so this order is required. Default values are refused, so model
     * initialisers do not overwrite the row that was just written.
     */
    private static app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class), false, Collections.<String>emptyList());
        io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy obj = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this Realm. An object already managed by an instance at the same path
     * comes back unchanged. An object already handled in this operation comes from the cache.
     * Otherwise the deviceId column decides: with update true and a matching row, update
     * overwrites that row, and every other case goes to copy, which creates a new row.
     */
    public static VehicleExtraInfoRealm copyOrUpdate(Realm realm, VehicleExtraInfoRealmColumnInfo columnInfo, VehicleExtraInfoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed proxy has a non-null Realm in its proxy state, so a plain model object
        // skips this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A cross-thread copy is refused before the path comparison, even when both instances
            // open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching paths mean the object already lives in this Realm, so no copy is made. A
            // managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a source
        // that appears twice ends up in one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleExtraInfoRealm) cachedRealmObject;
        }

        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and becomes false when no row has the key, which
        // sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleExtraInfoRealm.class);
            long pkColumnIndex = columnInfo.deviceIdIndex;
            // The source is read through the accessor interface, which works for both plain model
            // objects and proxies from another Realm file.
            String value = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // columnInfo is the caller's argument rather than a fresh schema lookup, so it
                    // must describe this table.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy();
                    // Cached before update runs, so a later repeat of the same source reuses this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and deviceId "A" already stored, update rewrites all 24
        // columns of that row. With update true and "A" not stored, or with update false, copy
        // adds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's 24 values through OsObjectBuilder, then binds a proxy to
     * it. The cache is checked first, so one source maps to one row within a single operation.
     */
    public static VehicleExtraInfoRealm copy(Realm realm, VehicleExtraInfoRealmColumnInfo columnInfo, VehicleExtraInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleExtraInfoRealm) cachedRealmObject;
        }

        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        // The builder collects column values by index and writes them all in one createNewObject
        // call. Import flags are passed through from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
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
        // All 24 columns are added, the key included, so a null getter result becomes a null cell
        // in the new row.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // createNewObject inserts the row with every collected value. newProxyInstance then binds
        // a proxy to it with defaults refused.
        Row row = builder.createNewObject();
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded in the cache so that the same source reached again, for example twice in one
        // list, returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without building a proxy, and returns its row
     * index. An object already managed at this path returns its own index untouched. If a row with
     * the same deviceId exists, throwDuplicatePrimaryKeyException is called. Otherwise a new row
     * is created and only the non-null values are written.
     */
    public static long insert(Realm realm, VehicleExtraInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of the same file already has its row, so nothing is written and no
            // duplicate check runs.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column map are fetched here. The static native setters
        // below address the table through that pointer.
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmColumnInfo columnInfo = (VehicleExtraInfoRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is looked up like any other value, so only one row can hold a null
            // deviceId before insert reports a duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey both adds the row and stores the key, which is why none of
            // the setters below write deviceIdIndex.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the object's row index before the other columns are filled.
        cache.put(object, rowIndex);
        String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
        // Null values are skipped rather than written, because the new row has no earlier value to
        // clear. The false argument marks these as ordinary writes, not default ones.
        if (realmGet$vehicleRegistrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
        }
        String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
        }
        String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
        if (realmGet$vehicleRegCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
        }
        String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleBrand();
        if (realmGet$vehicleBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
        }
        String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleModel();
        if (realmGet$vehicleModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
        }
        String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        }
        String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionExpiryDate();
        if (realmGet$pollutionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
        }
        String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
        if (realmGet$subscriptionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
        }
        String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
        if (realmGet$insuranceCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
        }
        String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
        if (realmGet$pollutionCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
        }
        String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceRCUrl();
        if (realmGet$deviceRCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
        }
        String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessExpiryDate();
        if (realmGet$fitnessExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
        }
        String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
        if (realmGet$fitnessCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
        }
        String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
        if (realmGet$nationalPermitExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
        }
        String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
        if (realmGet$nationalPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
        }
        String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearExpiryDate();
        if (realmGet$yearExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
        }
        String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
        if (realmGet$yearPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
        }
        String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxExpiryDate();
        if (realmGet$taxExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
        }
        String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxCertificateUrl();
        if (realmGet$taxCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
        }
        String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$chasis_number();
        if (realmGet$chasis_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
        }
        String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$plate_number();
        if (realmGet$plate_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
        }
        String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$next_service_date();
        if (realmGet$next_service_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
        }
        String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        // The returned index identifies the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column map are resolved once for all
     * objects. Objects already in the cache are skipped, managed objects from this path are cached
     * with their own index, and a duplicate key throws partway through the iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmColumnInfo columnInfo = (VehicleExtraInfoRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        VehicleExtraInfoRealm object = null;
        while (objects.hasNext()) {
            object = (VehicleExtraInfoRealm) objects.next();
            // Skips objects that are already recorded. For example, when the same instance appears
            // twice in the iterator, the second occurrence is neither inserted again nor counted
            // as a duplicate key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm is not rewritten; only its row index is cached.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Throws for a key already stored, including one inserted earlier in this same
                // batch by a different object with an equal deviceId.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
            // As in the single insert, nulls are skipped because the row is new.
            if (realmGet$vehicleRegistrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
            }
            String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$dateAdded();
            if (realmGet$dateAdded != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
            }
            String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
            if (realmGet$vehicleRegCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
            }
            String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleBrand();
            if (realmGet$vehicleBrand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
            }
            String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleModel();
            if (realmGet$vehicleModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
            }
            String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceExpiryDate();
            if (realmGet$insuranceExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
            }
            String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionExpiryDate();
            if (realmGet$pollutionExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
            }
            String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
            if (realmGet$subscriptionExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
            }
            String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
            if (realmGet$insuranceCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
            }
            String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
            if (realmGet$pollutionCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
            }
            String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceRCUrl();
            if (realmGet$deviceRCUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
            }
            String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessExpiryDate();
            if (realmGet$fitnessExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
            }
            String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
            if (realmGet$fitnessCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
            }
            String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
            if (realmGet$nationalPermitExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
            }
            String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
            if (realmGet$nationalPermitCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
            }
            String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearExpiryDate();
            if (realmGet$yearExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
            }
            String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
            if (realmGet$yearPermitCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
            }
            String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxExpiryDate();
            if (realmGet$taxExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
            }
            String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxCertificateUrl();
            if (realmGet$taxCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
            }
            String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$chasis_number();
            if (realmGet$chasis_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
            }
            String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$plate_number();
            if (realmGet$plate_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
            }
            String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$next_service_date();
            if (realmGet$next_service_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
            }
            String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same deviceId is reused instead of raising a
     * duplicate error. Every column is written, so the stored row ends up matching the object,
     * nulls included.
     */
    public static long insertOrUpdate(Realm realm, VehicleExtraInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this Realm is not rewritten; its row index is returned
            // as it is.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmColumnInfo columnInfo = (VehicleExtraInfoRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A match falls through, and that row's columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
        // Unlike insert, null is written explicitly, because a reused row may hold an old value.
        // Example: the stored vehicleRegistrationNumber is "R1" and the object's value is null, so
        // the column becomes null.
        if (realmGet$vehicleRegistrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, false);
        }
        String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$dateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
        if (realmGet$vehicleRegCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleBrand();
        if (realmGet$vehicleBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, false);
        }
        String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleModel();
        if (realmGet$vehicleModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, false);
        }
        String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
        }
        String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionExpiryDate();
        if (realmGet$pollutionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, false);
        }
        String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
        if (realmGet$subscriptionExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, false);
        }
        String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
        if (realmGet$insuranceCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
        if (realmGet$pollutionCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceRCUrl();
        if (realmGet$deviceRCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, false);
        }
        String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessExpiryDate();
        if (realmGet$fitnessExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, false);
        }
        String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
        if (realmGet$fitnessCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
        if (realmGet$nationalPermitExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, false);
        }
        String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
        if (realmGet$nationalPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearExpiryDate();
        if (realmGet$yearExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, false);
        }
        String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
        if (realmGet$yearPermitCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxExpiryDate();
        if (realmGet$taxExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, false);
        }
        String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxCertificateUrl();
        if (realmGet$taxCertificateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, false);
        }
        String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$chasis_number();
        if (realmGet$chasis_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, false);
        }
        String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$plate_number();
        if (realmGet$plate_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, false);
        }
        String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$next_service_date();
        if (realmGet$next_service_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, false);
        }
        String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // Returns the index of the reused or new row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules. The table and column map are
     * resolved once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleExtraInfoRealmColumnInfo columnInfo = (VehicleExtraInfoRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleExtraInfoRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        VehicleExtraInfoRealm object = null;
        while (objects.hasNext()) {
            object = (VehicleExtraInfoRealm) objects.next();
            // The same instance listed twice is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Two different objects with the same deviceId in one batch both map to one row. The
            // later object's values overwrite the earlier one's, column by column.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$vehicleRegistrationNumber = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegistrationNumber();
            // Every column is either set or nulled, so the row keeps none of its earlier contents
            // except where the object holds the same value.
            if (realmGet$vehicleRegistrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, realmGet$vehicleRegistrationNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegistrationNumberIndex, rowIndex, false);
            }
            String realmGet$dateAdded = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$dateAdded();
            if (realmGet$dateAdded != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
            }
            String realmGet$vehicleRegCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleRegCertificateUrl();
            if (realmGet$vehicleRegCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, realmGet$vehicleRegCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleRegCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$vehicleBrand = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleBrand();
            if (realmGet$vehicleBrand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, realmGet$vehicleBrand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleBrandIndex, rowIndex, false);
            }
            String realmGet$vehicleModel = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$vehicleModel();
            if (realmGet$vehicleModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, realmGet$vehicleModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleModelIndex, rowIndex, false);
            }
            String realmGet$insuranceExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceExpiryDate();
            if (realmGet$insuranceExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
            }
            String realmGet$pollutionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionExpiryDate();
            if (realmGet$pollutionExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, realmGet$pollutionExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pollutionExpiryDateIndex, rowIndex, false);
            }
            String realmGet$subscriptionExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$subscriptionExpiryDate();
            if (realmGet$subscriptionExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, realmGet$subscriptionExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionExpiryDateIndex, rowIndex, false);
            }
            String realmGet$insuranceCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$insuranceCertificateUrl();
            if (realmGet$insuranceCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, realmGet$insuranceCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insuranceCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$pollutionCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$pollutionCertificateUrl();
            if (realmGet$pollutionCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, realmGet$pollutionCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pollutionCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$deviceRCUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$deviceRCUrl();
            if (realmGet$deviceRCUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, realmGet$deviceRCUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceRCUrlIndex, rowIndex, false);
            }
            String realmGet$fitnessExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessExpiryDate();
            if (realmGet$fitnessExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, realmGet$fitnessExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fitnessExpiryDateIndex, rowIndex, false);
            }
            String realmGet$fitnessCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$fitnessCertificateUrl();
            if (realmGet$fitnessCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, realmGet$fitnessCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fitnessCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$nationalPermitExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitExpiryDate();
            if (realmGet$nationalPermitExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, realmGet$nationalPermitExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitExpiryDateIndex, rowIndex, false);
            }
            String realmGet$nationalPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$nationalPermitCertificateUrl();
            if (realmGet$nationalPermitCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, realmGet$nationalPermitCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalPermitCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$yearExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearExpiryDate();
            if (realmGet$yearExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, realmGet$yearExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearExpiryDateIndex, rowIndex, false);
            }
            String realmGet$yearPermitCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$yearPermitCertificateUrl();
            if (realmGet$yearPermitCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, realmGet$yearPermitCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearPermitCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$taxExpiryDate = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxExpiryDate();
            if (realmGet$taxExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, realmGet$taxExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxExpiryDateIndex, rowIndex, false);
            }
            String realmGet$taxCertificateUrl = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$taxCertificateUrl();
            if (realmGet$taxCertificateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, realmGet$taxCertificateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxCertificateUrlIndex, rowIndex, false);
            }
            String realmGet$chasis_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$chasis_number();
            if (realmGet$chasis_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, realmGet$chasis_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chasis_numberIndex, rowIndex, false);
            }
            String realmGet$plate_number = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$plate_number();
            if (realmGet$plate_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, realmGet$plate_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plate_numberIndex, rowIndex, false);
            }
            String realmGet$next_service_date = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$next_service_date();
            if (realmGet$next_service_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, realmGet$next_service_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.next_service_dateIndex, rowIndex, false);
            }
            String realmGet$id = ((app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces a plain copy of a managed object. It reads each property through the source's
     * getters and stores it with the plain object's setters. The depth limit and cache keep
     * repeated or deep visits bounded; this model holds only strings, so each visit copies the 24
     * values directly.
     */
    public static VehicleExtraInfoRealm createDetachedCopy(VehicleExtraInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null. Example: with maxDepth 0, a
        // call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleExtraInfoRealm standaloneObject;
        // On the first visit, a new plain object is cached together with the depth at which it was
        // met.
        if (cachedObject == null) {
            standaloneObject = new VehicleExtraInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleExtraInfoRealm) cachedObject.object;
            }
            // Example: a cached entry with minDepth 2 met again at depth 1 is refilled, and its
            // minDepth drops to 1. Met at depth 2 or deeper, the cached object is returned as it
            // is.
            standaloneObject = (VehicleExtraInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface standaloneObjectProxy = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) standaloneObject;
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface realmSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) realmObject;
        // This is the plain model's setter, so the key can be set on the copy even though the
        // proxy's own key setter throws for managed objects.
        standaloneObjectProxy.realmSet$deviceId(realmSource.realmGet$deviceId());
        standaloneObjectProxy.realmSet$vehicleRegistrationNumber(realmSource.realmGet$vehicleRegistrationNumber());
        standaloneObjectProxy.realmSet$dateAdded(realmSource.realmGet$dateAdded());
        standaloneObjectProxy.realmSet$vehicleRegCertificateUrl(realmSource.realmGet$vehicleRegCertificateUrl());
        standaloneObjectProxy.realmSet$vehicleBrand(realmSource.realmGet$vehicleBrand());
        standaloneObjectProxy.realmSet$vehicleModel(realmSource.realmGet$vehicleModel());
        standaloneObjectProxy.realmSet$insuranceExpiryDate(realmSource.realmGet$insuranceExpiryDate());
        standaloneObjectProxy.realmSet$pollutionExpiryDate(realmSource.realmGet$pollutionExpiryDate());
        standaloneObjectProxy.realmSet$subscriptionExpiryDate(realmSource.realmGet$subscriptionExpiryDate());
        standaloneObjectProxy.realmSet$insuranceCertificateUrl(realmSource.realmGet$insuranceCertificateUrl());
        standaloneObjectProxy.realmSet$pollutionCertificateUrl(realmSource.realmGet$pollutionCertificateUrl());
        standaloneObjectProxy.realmSet$deviceRCUrl(realmSource.realmGet$deviceRCUrl());
        standaloneObjectProxy.realmSet$fitnessExpiryDate(realmSource.realmGet$fitnessExpiryDate());
        standaloneObjectProxy.realmSet$fitnessCertificateUrl(realmSource.realmGet$fitnessCertificateUrl());
        standaloneObjectProxy.realmSet$nationalPermitExpiryDate(realmSource.realmGet$nationalPermitExpiryDate());
        standaloneObjectProxy.realmSet$nationalPermitCertificateUrl(realmSource.realmGet$nationalPermitCertificateUrl());
        standaloneObjectProxy.realmSet$yearExpiryDate(realmSource.realmGet$yearExpiryDate());
        standaloneObjectProxy.realmSet$yearPermitCertificateUrl(realmSource.realmGet$yearPermitCertificateUrl());
        standaloneObjectProxy.realmSet$taxExpiryDate(realmSource.realmGet$taxExpiryDate());
        standaloneObjectProxy.realmSet$taxCertificateUrl(realmSource.realmGet$taxCertificateUrl());
        standaloneObjectProxy.realmSet$chasis_number(realmSource.realmGet$chasis_number());
        standaloneObjectProxy.realmSet$plate_number(realmSource.realmGet$plate_number());
        standaloneObjectProxy.realmSet$next_service_date(realmSource.realmGet$next_service_date());
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());

        // The result is detached: later changes to it do not reach the row, and later changes to
        // the row do not reach it.
        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with all 24 values read from newObject, using
     * OsObjectBuilder's updateExistingObject, and returns realmObject. copyOrUpdate calls this
     * only after finding a row whose deviceId equals the source's, so the key value written
     * matches the row's own key.
     */
    static VehicleExtraInfoRealm update(Realm realm, VehicleExtraInfoRealmColumnInfo columnInfo, VehicleExtraInfoRealm realmObject, VehicleExtraInfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface realmObjectTarget = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) realmObject;
        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleExtraInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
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
        // Writes every collected value into the existing row, so null values from newObject
        // replace the stored ones.
        builder.updateExistingObject();
        // Returns the managed target, not newObject, so callers get the proxy of the updated row.
        return realmObject;
    }

    /**
     * Builds a one-line description from the live row, for example VehicleExtraInfoRealm =
     * proxy[{deviceId:D1},{vehicleRegistrationNumber:null},...,{id:7}], with null values shown as
     * the text null. Each getter is called twice per field: once for the null test and once for
     * the value.
     */
    @Override
    public String toString() {
        // An invalid object returns fixed text, so the getters, which would fail their validity
        // checks, are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleExtraInfoRealm = proxy[");
        stringBuilder.append("{deviceId:");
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
     * Gives the static helpers access to the proxy state, which they use to compare Realm paths
     * and read row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, the table name and the row index, the same three values
     * that equals compares, so equal proxies hash alike. Field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its two halves. Example: index 5 gives 5,
        // while index 4294967297 gives 4294967297 ^ 1 = 4294967296, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row: same Realm
     * path, same table name, same row index. Two separately obtained proxies of one row compare
     * equal, while a plain model object never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy aVehicleExtraInfoRealm = (app_vehicle_manage_realm_model_VehicleExtraInfoRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVehicleExtraInfoRealm.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleExtraInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, because proxies from different files or tables can share
        // an index; path and table are checked first.
        if (proxyState.getRow$realm().getIndex() != aVehicleExtraInfoRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
