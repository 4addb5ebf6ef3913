/*
 * Binds the DeviceNumbersRealm model to rows of its Realm table, which has an integer deviceId
 * primary key and six nullable string columns. DeviceNumbersRealmColumnInfo resolves each column's
 * index from the open Realm's schema, and each proxy reads and writes its own row through those
 * indexes, checking the Realm is still usable before each field access. Static helpers move data
 * in from JSON objects, JSON streams and unmanaged objects, either by copy/update through an
 * object builder or by direct native row writes, and all of them match rows on deviceId. Every
 * proxy is constructed while the per-thread object context holds the Realm, row and column info,
 * which realm$injectObjectContext copies into the proxy state. That context must therefore be set
 * just before construction and cleared just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.vehicle.manage.realm_model.DeviceNumbersRealm;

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
 * Managed view of one DeviceNumbersRealm row: the realmGet$/realmSet$ accessors go to the row
 * through the column indexes rather than to Java fields, so an instance carries no field values of
 * its own.
 */
public class app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy extends DeviceNumbersRealm
    implements RealmObjectProxy, app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface {

    /**
     * Maps each field name to its column index in the open Realm's table, so accessors never look
     * a column up by name; seven columns are registered, matching the expected schema further
     * down.
     */
    static final class DeviceNumbersRealmColumnInfo extends ColumnInfo {
        /**
         * Each accessor below reads or writes exactly one of these indexes.
         */
        long deviceIdIndex;
        long centerNumberIndex;
        long alertNumberIndex;
        long overspeedAlertIndex;
        long vibrationAlertIndex;
        long overspeedValueIndex;
        long speedLimitIndex;
        /**
         * Highest column index of the table, handed to OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        DeviceNumbersRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeviceNumbersRealm");
            // addColumnDetails returns the index the name has in the open Realm's schema, so the
            // values come from the live table, not from declaration order.
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.centerNumberIndex = addColumnDetails("centerNumber", "centerNumber", objectSchemaInfo);
            this.alertNumberIndex = addColumnDetails("alertNumber", "alertNumber", objectSchemaInfo);
            this.overspeedAlertIndex = addColumnDetails("overspeedAlert", "overspeedAlert", objectSchemaInfo);
            this.vibrationAlertIndex = addColumnDetails("vibrationAlert", "vibrationAlert", objectSchemaInfo);
            this.overspeedValueIndex = addColumnDetails("overspeedValue", "overspeedValue", objectSchemaInfo);
            this.speedLimitIndex = addColumnDetails("speedLimit", "speedLimit", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) brings over the index fields that only this subclass declares.
         */
        DeviceNumbersRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeviceNumbersRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceNumbersRealmColumnInfo src = (DeviceNumbersRealmColumnInfo) rawSrc;
            final DeviceNumbersRealmColumnInfo dst = (DeviceNumbersRealmColumnInfo) rawDst;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.centerNumberIndex = src.centerNumberIndex;
            dst.alertNumberIndex = src.alertNumberIndex;
            dst.overspeedAlertIndex = src.overspeedAlertIndex;
            dst.vibrationAlertIndex = src.vibrationAlertIndex;
            dst.overspeedValueIndex = src.overspeedValueIndex;
            dst.speedLimitIndex = src.speedLimitIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same name appears as a literal in the column info lookup, the schema builder and
         * getSimpleClassName, so all of them must agree with it.
         */
        public static final String INTERNAL_CLASS_NAME = "DeviceNumbersRealm";
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this single instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before it runs.
     */
    private DeviceNumbersRealmColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; its null check in
     * realm$injectObjectContext makes the injection happen only once.
     */
    private ProxyState<DeviceNumbersRealm> proxyState;

    app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy() {
        // Each construction in this code happens between objectContext.set and
        // objectContext.clear, and proxyState must already be filled from that context when this
        // runs; marking construction finished moves the setters off their default-value path onto
        // direct row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls return at once, so the state taken from the first context is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy; outside that
        // window the context would not describe this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeviceNumbersRealmColumnInfo) context.getColumnInfo();
        // The new state counts as under construction until the constructor marks it finished,
        // which is what the setters test.
        this.proxyState = new ProxyState<DeviceNumbersRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$deviceId() {
        // Throws instead of reading when the owning Realm can no longer be used, for example after
        // it was closed.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceIdIndex);
    }

    /**
     * Once the row exists the key can only be read: any call after construction, even with the
     * value already stored, ends in a RealmException after the validity check.
     */
    public void realmSet$deviceId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'deviceId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'deviceId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, which the schema allows for all six string columns.
     */
    public String realmGet$centerNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.centerNumberIndex);
    }

    /**
     * Two paths. During construction the value is a default from the model's own initialisation
     * and is written only if the context accepted defaults. After construction it goes straight to
     * the row after a validity check, and null is stored as a real null.
     */
    public void realmSet$centerNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, copyOrUpdate and the JSON lookup all pass false for accepting
            // defaults, so their proxies keep the row's stored value and do not take the model's
            // initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the Table with the row's index and a
                // final true flag, not through the Row setter used after construction.
                row.getTable().setNull(columnInfo.centerNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.centerNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column instead of storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.centerNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.centerNumberIndex, value);
        }
    }

    /**
     * Same null and validity rules as realmGet$centerNumber, reading the alertNumber column.
     */
    public String realmGet$alertNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alertNumberIndex);
    }

    /**
     * Same two-path rule as realmSet$centerNumber: skipped or written as a default while under
     * construction, a checked row write afterwards, null stored as null.
     */
    public void realmSet$alertNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.alertNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alertNumberIndex, value);
        }
    }

    /**
     * Same null and validity rules as the other string getters, for overspeedAlert.
     */
    public String realmGet$overspeedAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overspeedAlertIndex);
    }

    /**
     * Same construction and null handling as the other string setters, applied to the
     * overspeedAlert column.
     */
    public void realmSet$overspeedAlert(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overspeedAlertIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.overspeedAlertIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overspeedAlertIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.overspeedAlertIndex, value);
        }
    }

    /**
     * Same null and validity rules as the other string getters, for vibrationAlert.
     */
    public String realmGet$vibrationAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vibrationAlertIndex);
    }

    /**
     * Same construction and null handling as the other string setters, applied to the
     * vibrationAlert column.
     */
    public void realmSet$vibrationAlert(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vibrationAlertIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vibrationAlertIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vibrationAlertIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vibrationAlertIndex, value);
        }
    }

    /**
     * The value is stored as a string, so any number it holds comes back as text and parsing is
     * left to the caller.
     */
    public String realmGet$overspeedValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overspeedValueIndex);
    }

    /**
     * Same construction and null handling as the other string setters, applied to the
     * overspeedValue column.
     */
    public void realmSet$overspeedValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overspeedValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.overspeedValueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overspeedValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.overspeedValueIndex, value);
        }
    }

    /**
     * Stored and returned as a string, like overspeedValue, and null when never set.
     */
    public String realmGet$speedLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.speedLimitIndex);
    }

    /**
     * Same construction and null handling as the other string setters, applied to the speedLimit
     * column.
     */
    public void realmSet$speedLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.speedLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.speedLimitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.speedLimitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.speedLimitIndex, value);
        }
    }

    /**
     * Describes the table the code expects: seven persisted properties and no computed ones. Only
     * deviceId is key, indexed and required; the six strings are optional, which is why every
     * setter and insert path handles null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeviceNumbersRealm", 7, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("deviceId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("centerNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alertNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("overspeedAlert", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vibrationAlert", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("overspeedValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("speedLimit", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the indexes resolved here are the ones every proxy
     * of that Realm then uses.
     */
    public static DeviceNumbersRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceNumbersRealmColumnInfo(schemaInfo);
    }

    /**
     * Matches ClassNameHelper.INTERNAL_CLASS_NAME and the name used in the schema builder.
     */
    public static String getSimpleClassName() {
        return "DeviceNumbersRealm";
    }

    /**
     * Builds or refreshes a managed object from a JSONObject. With update true, a row whose
     * deviceId matches is wrapped and its fields overwritten; otherwise, or when nothing matches,
     * a new object is created with the JSON key. Only string keys present in the JSON are written,
     * so absent keys leave an updated row as it was, while an explicit JSON null clears the
     * column. Example: {deviceId: 4, speedLimit: null} with update true and row 4 present changes
     * only speedLimit, to null.
     */
    public static DeviceNumbersRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DeviceNumbersRealm.class);
            final DeviceNumbersRealmColumnInfo columnInfo = (DeviceNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceNumbersRealm.class);
            long pkColumnIndex = columnInfo.deviceIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the create branch
            // below runs.
            if (!json.isNull("deviceId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("deviceId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The try/finally clears the shared per-thread context even if construction
                // throws, so a stale row cannot reach the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false here keeps the row's stored values instead of the model's defaults
                    // while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeviceNumbersRealm.class), false, Collections.<String> emptyList());
                    obj = new app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the key must be present, and a JSON
            // null is passed on as a null key.
            if (json.has("deviceId")) {
                if (json.isNull("deviceId")) {
                    obj = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy) realm.createObjectInternal(DeviceNumbersRealm.class, null, true, excludeFields);
                } else {
                    obj = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy) realm.createObjectInternal(DeviceNumbersRealm.class, json.getInt("deviceId"), true, excludeFields);
                }
            } else {
                // A missing key is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
            }
        }
        // has() tells an absent key, which leaves the column alone, apart from an explicit null,
        // which clears it.
        if (json.has("centerNumber")) {
            if (json.isNull("centerNumber")) {
                obj.realmSet$centerNumber(null);
            } else {
                // getString coerces non-string values, so {"centerNumber": 5550} stores the text
                // "5550".
                obj.realmSet$centerNumber((String) json.getString("centerNumber"));
            }
        }
        if (json.has("alertNumber")) {
            if (json.isNull("alertNumber")) {
                obj.realmSet$alertNumber(null);
            } else {
                obj.realmSet$alertNumber((String) json.getString("alertNumber"));
            }
        }
        if (json.has("overspeedAlert")) {
            if (json.isNull("overspeedAlert")) {
                obj.realmSet$overspeedAlert(null);
            } else {
                obj.realmSet$overspeedAlert((String) json.getString("overspeedAlert"));
            }
        }
        if (json.has("vibrationAlert")) {
            if (json.isNull("vibrationAlert")) {
                obj.realmSet$vibrationAlert(null);
            } else {
                obj.realmSet$vibrationAlert((String) json.getString("vibrationAlert"));
            }
        }
        if (json.has("overspeedValue")) {
            if (json.isNull("overspeedValue")) {
                obj.realmSet$overspeedValue(null);
            } else {
                obj.realmSet$overspeedValue((String) json.getString("overspeedValue"));
            }
        }
        if (json.has("speedLimit")) {
            if (json.isNull("speedLimit")) {
                obj.realmSet$speedLimit(null);
            } else {
                obj.realmSet$speedLimit((String) json.getString("speedLimit"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DeviceNumbersRealm, then copies it
     * into the Realm; unlike the JSONObject path it never looks up or updates an existing row.
     * Unknown keys are skipped, and a non-null deviceId must appear somewhere in the object.
     */
    public static DeviceNumbersRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DeviceNumbersRealm obj = new DeviceNumbersRealm();
        // The setters called through this interface act on the plain object, not on a row, so
        // nothing reaches the Realm until copyToRealm.
        final app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                // A null key is refused here, unlike the JSONObject path, which passes a null key
                // on to createObjectInternal.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceId' to null.");
                } else {
                    // nextInt also accepts a numeric string such as "7", and throws when the value
                    // cannot be read as an int.
                    objProxy.realmSet$deviceId((int) reader.nextInt());
                }
                // Set only after a usable id was read, because the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("centerNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$centerNumber(null);
                } else {
                    objProxy.realmSet$centerNumber((String) reader.nextString());
                }
            } else if (name.equals("alertNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alertNumber(null);
                } else {
                    objProxy.realmSet$alertNumber((String) reader.nextString());
                }
            } else if (name.equals("overspeedAlert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$overspeedAlert(null);
                } else {
                    objProxy.realmSet$overspeedAlert((String) reader.nextString());
                }
            } else if (name.equals("vibrationAlert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vibrationAlert(null);
                } else {
                    objProxy.realmSet$vibrationAlert((String) reader.nextString());
                }
            } else if (name.equals("overspeedValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$overspeedValue(null);
                } else {
                    objProxy.realmSet$overspeedValue((String) reader.nextString());
                }
            } else if (name.equals("speedLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$speedLimit(null);
                } else {
                    objProxy.realmSet$speedLimit((String) reader.nextString());
                }
            } else {
                // Unknown keys and their values, nested objects and arrays included, are consumed
                // and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so the key may appear at any position
        // in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
        }
        // copyToRealm is called without an update option, so this path creates a row rather than
        // merging into one.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: fill the per-thread context, construct, clear; the
     * constructor's injection takes the Realm, row and column info from that context.
     */
    private static app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeviceNumbersRealm.class), false, Collections.<String>emptyList());
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy obj = new app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing a model object into this Realm. A proxy owned by a Realm on another
     * thread is refused, and one already managed by a Realm at the same path is returned as is.
     * Otherwise the cache returns a copy already made during this operation; with update true a
     * row having the same deviceId is overwritten through update, and every other case goes to
     * copy, which creates a new row.
     */
    public static DeviceNumbersRealm copyOrUpdate(Realm realm, DeviceNumbersRealmColumnInfo columnInfo, DeviceNumbersRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged proxy has no Realm and falls through to the copy logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here, so nothing is copied; a
                // managed object from a different file on this thread is copied like an unmanaged
                // one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the current operation, so a
        // source met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceNumbersRealm) cachedRealmObject;
        }

        DeviceNumbersRealm realmObject = null;
        // Cleared when no row has the key, turning an update request into a plain copy. Example:
        // update true and deviceId 9 absent leads to copy making row 9; deviceId 9 present leads
        // to update overwriting it.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeviceNumbersRealm.class);
            long pkColumnIndex = columnInfo.deviceIdIndex;
            // The key is read through the proxy interface, which serves both unmanaged and managed
            // sources.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy();
                    // Cached before update runs, so a later encounter of the same source during
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. All seven
     * values are gathered in an OsObjectBuilder and written by one createNewObject call, with the
     * caller's import flags passed through.
     */
    public static DeviceNumbersRealm copy(Realm realm, DeviceNumbersRealmColumnInfo columnInfo, DeviceNumbersRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here too because copy is public and can be reached without copyOrUpdate's own
        // cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeviceNumbersRealm) cachedRealmObject;
        }

        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DeviceNumbersRealm.class);
        // Built from the table, the highest column index in the column info and the caller's
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.centerNumberIndex, realmObjectSource.realmGet$centerNumber());
        builder.addString(columnInfo.alertNumberIndex, realmObjectSource.realmGet$alertNumber());
        builder.addString(columnInfo.overspeedAlertIndex, realmObjectSource.realmGet$overspeedAlert());
        builder.addString(columnInfo.vibrationAlertIndex, realmObjectSource.realmGet$vibrationAlert());
        builder.addString(columnInfo.overspeedValueIndex, realmObjectSource.realmGet$overspeedValue());
        builder.addString(columnInfo.speedLimitIndex, realmObjectSource.realmGet$speedLimit());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance passes false for defaults, so the proxy reads the values just written
        // rather than the model's initial ones.
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so copyOrUpdate or copy return this proxy if the same
        // source comes up again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through native calls, without building a managed
     * proxy, and returns its row index. An object already managed by a Realm at the same path just
     * returns its existing row index. A deviceId already present ends in a duplicate primary key
     * exception rather than an overwrite; otherwise a row is created with the key and only
     * non-null strings are written, leaving the rest as the new row holds them.
     */
    public static long insert(Realm realm, DeviceNumbersRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeviceNumbersRealm.class);
        // The native pointer lets the string writes below go straight to the table.
        long tableNativePtr = table.getNativePtr();
        DeviceNumbersRealmColumnInfo columnInfo = (DeviceNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceNumbersRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId();
        if (primaryKeyValue != null) {
            // Looks the key up among existing rows; for example, a stored deviceId 12 yields its
            // row index and sends control to the duplicate branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to row index in the caller's cache, which the batch insert uses to skip
        // repeats.
        cache.put(object, rowIndex);
        // Null strings are not written in this path, because the row was just created and there is
        // no earlier value to clear.
        String realmGet$centerNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$centerNumber();
        if (realmGet$centerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, realmGet$centerNumber, false);
        }
        String realmGet$alertNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$alertNumber();
        if (realmGet$alertNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, realmGet$alertNumber, false);
        }
        String realmGet$overspeedAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedAlert();
        if (realmGet$overspeedAlert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, realmGet$overspeedAlert, false);
        }
        String realmGet$vibrationAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$vibrationAlert();
        if (realmGet$vibrationAlert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, realmGet$vibrationAlert, false);
        }
        String realmGet$overspeedValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedValue();
        if (realmGet$overspeedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, realmGet$overspeedValue, false);
        }
        String realmGet$speedLimit = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$speedLimit();
        if (realmGet$speedLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, realmGet$speedLimit, false);
        }
        return rowIndex;
    }

    /**
     * Same rules as the single insert, applied to each object of the iterator, with the table,
     * pointer and column info fetched once before the loop. Objects already in the cache are
     * skipped, so a repeated instance is written once, and one managed by a Realm at the same path
     * is only recorded with its row index. A duplicate key throws midway, after earlier objects
     * from the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeviceNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceNumbersRealmColumnInfo columnInfo = (DeviceNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceNumbersRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        DeviceNumbersRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a DeviceNumbersRealm; any other model type fails this cast
            // with a ClassCastException.
            object = (DeviceNumbersRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$centerNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$centerNumber();
                if (realmGet$centerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, realmGet$centerNumber, false);
                }
                String realmGet$alertNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$alertNumber();
                if (realmGet$alertNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, realmGet$alertNumber, false);
                }
                String realmGet$overspeedAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedAlert();
                if (realmGet$overspeedAlert != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, realmGet$overspeedAlert, false);
                }
                String realmGet$vibrationAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$vibrationAlert();
                if (realmGet$vibrationAlert != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, realmGet$vibrationAlert, false);
                }
                String realmGet$overspeedValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedValue();
                if (realmGet$overspeedValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, realmGet$overspeedValue, false);
                }
                String realmGet$speedLimit = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$speedLimit();
                if (realmGet$speedLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, realmGet$speedLimit, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same deviceId is reused instead of raising a duplicate
     * error, and every string column is written, null included. That way the row ends up matching
     * the source in all six strings: a source with speedLimit null clears a stored speed limit
     * instead of keeping it.
     */
    public static long insertOrUpdate(Realm realm, DeviceNumbersRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeviceNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceNumbersRealmColumnInfo columnInfo = (DeviceNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceNumbersRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row with the key is created only when no existing row has it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
        }
        cache.put(object, rowIndex);
        String realmGet$centerNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$centerNumber();
        if (realmGet$centerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, realmGet$centerNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, false);
        }
        String realmGet$alertNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$alertNumber();
        if (realmGet$alertNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, realmGet$alertNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, false);
        }
        String realmGet$overspeedAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedAlert();
        if (realmGet$overspeedAlert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, realmGet$overspeedAlert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, false);
        }
        String realmGet$vibrationAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$vibrationAlert();
        if (realmGet$vibrationAlert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, realmGet$vibrationAlert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, false);
        }
        String realmGet$overspeedValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedValue();
        if (realmGet$overspeedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, realmGet$overspeedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, false);
        }
        String realmGet$speedLimit = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$speedLimit();
        if (realmGet$speedLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, realmGet$speedLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Per-object rules of the single insertOrUpdate, with the shared lookups done once before the
     * loop; objects already in the cache are skipped and those managed by a Realm at the same path
     * are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeviceNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeviceNumbersRealmColumnInfo columnInfo = (DeviceNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(DeviceNumbersRealm.class);
        long pkColumnIndex = columnInfo.deviceIdIndex;
        DeviceNumbersRealm object = null;
        while (objects.hasNext()) {
            object = (DeviceNumbersRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) object).realmGet$deviceId());
                }
                cache.put(object, rowIndex);
                String realmGet$centerNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$centerNumber();
                if (realmGet$centerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, realmGet$centerNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.centerNumberIndex, rowIndex, false);
                }
                String realmGet$alertNumber = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$alertNumber();
                if (realmGet$alertNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, realmGet$alertNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alertNumberIndex, rowIndex, false);
                }
                String realmGet$overspeedAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedAlert();
                if (realmGet$overspeedAlert != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, realmGet$overspeedAlert, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overspeedAlertIndex, rowIndex, false);
                }
                String realmGet$vibrationAlert = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$vibrationAlert();
                if (realmGet$vibrationAlert != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, realmGet$vibrationAlert, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vibrationAlertIndex, rowIndex, false);
                }
                String realmGet$overspeedValue = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$overspeedValue();
                if (realmGet$overspeedValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, realmGet$overspeedValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overspeedValueIndex, rowIndex, false);
                }
                String realmGet$speedLimit = ((app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface)object).realmGet$speedLimit();
                if (realmGet$speedLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, realmGet$speedLimit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.speedLimitIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged DeviceNumbersRealm with the same field values. Sources deeper than
     * maxDepth give null, and the cache keeps one copy per source together with the shallowest
     * depth at which it was filled. Examples: currentDepth 2 with maxDepth 1 returns null; a
     * source cached at minDepth 1 and met again at depth 2 returns the cached copy untouched; one
     * cached at depth 3 and met at depth 1 is refilled and its minDepth lowered to 1.
     */
    public static DeviceNumbersRealm createDetachedCopy(DeviceNumbersRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeviceNumbersRealm standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new DeviceNumbersRealm();
            // Cached before the fields are copied, so a source reached again during the same pass
            // gets this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DeviceNumbersRealm) cachedObject.object;
            }
            standaloneObject = (DeviceNumbersRealm) cachedObject.object;
            // Records the shallower depth, so later visits at this depth or deeper reuse the copy
            // without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface standaloneObjectProxy = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) standaloneObject;
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface realmSource = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) realmObject;

        // The target is a plain DeviceNumbersRealm, so its own deviceId setter runs here, not this
        // proxy's setter that refuses key changes.
        standaloneObjectProxy.realmSet$deviceId(realmSource.realmGet$deviceId());
        standaloneObjectProxy.realmSet$centerNumber(realmSource.realmGet$centerNumber());
        standaloneObjectProxy.realmSet$alertNumber(realmSource.realmGet$alertNumber());
        standaloneObjectProxy.realmSet$overspeedAlert(realmSource.realmGet$overspeedAlert());
        standaloneObjectProxy.realmSet$vibrationAlert(realmSource.realmGet$vibrationAlert());
        standaloneObjectProxy.realmSet$overspeedValue(realmSource.realmGet$overspeedValue());
        standaloneObjectProxy.realmSet$speedLimit(realmSource.realmGet$speedLimit());

        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with all seven values of newObject through
     * OsObjectBuilder.updateExistingObject, then returns that same realmObject proxy. deviceId is
     * sent too; when called from copyOrUpdate it equals the stored key, since the row was found by
     * it. Null strings are handed to the builder like any other value.
     */
    static DeviceNumbersRealm update(Realm realm, DeviceNumbersRealmColumnInfo columnInfo, DeviceNumbersRealm realmObject, DeviceNumbersRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface realmObjectTarget = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) realmObject;
        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(DeviceNumbersRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.centerNumberIndex, realmObjectSource.realmGet$centerNumber());
        builder.addString(columnInfo.alertNumberIndex, realmObjectSource.realmGet$alertNumber());
        builder.addString(columnInfo.overspeedAlertIndex, realmObjectSource.realmGet$overspeedAlert());
        builder.addString(columnInfo.vibrationAlertIndex, realmObjectSource.realmGet$vibrationAlert());
        builder.addString(columnInfo.overspeedValueIndex, realmObjectSource.realmGet$overspeedValue());
        builder.addString(columnInfo.speedLimitIndex, realmObjectSource.realmGet$speedLimit());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: DeviceNumbersRealm = proxy[{deviceId:3},{centerNumber:null},...], each
        // field in its own braces and a null spelled out as the word null.
        StringBuilder stringBuilder = new StringBuilder("DeviceNumbersRealm = proxy[");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerNumber:");
        stringBuilder.append(realmGet$centerNumber() != null ? realmGet$centerNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertNumber:");
        stringBuilder.append(realmGet$alertNumber() != null ? realmGet$alertNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overspeedAlert:");
        stringBuilder.append(realmGet$overspeedAlert() != null ? realmGet$overspeedAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrationAlert:");
        stringBuilder.append(realmGet$vibrationAlert() != null ? realmGet$vibrationAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overspeedValue:");
        stringBuilder.append(realmGet$overspeedValue() != null ? realmGet$overspeedValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speedLimit:");
        stringBuilder.append(realmGet$speedLimit() != null ? realmGet$speedLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers tell managed from unmanaged objects and reach the owning Realm
        // and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy aDeviceNumbersRealm = (app_vehicle_manage_realm_model_DeviceNumbersRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeviceNumbersRealm.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; one null and one not do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeviceNumbersRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test: with path and table already equal, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aDeviceNumbersRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
