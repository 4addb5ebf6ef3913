/*
 * Maps the NewLoadUnloadRealm model onto one table row in a Realm database: fifteen nullable
 * string columns, with uniqueId as the indexed primary key. The nested column-info class resolves
 * each field name to its column index once. Each proxy instance reads and writes its row through
 * those indexes after realm$injectObjectContext has bound it from the thread-local object context.
 * Static helpers move data in from JSON objects, JSON streams and unmanaged instances (copy,
 * copyOrUpdate, insert, insertOrUpdate), and back out to unmanaged copies through
 * createDetachedCopy. Any code here that wraps a row in a proxy fills BaseRealm.objectContext
 * first and clears it afterwards, because injection reads the realm, row and column info from
 * there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends the model class so a managed instance can be used wherever the model type is expected,
 * while its realmGet$ and realmSet$ accessors go to the bound row instead of Java fields. It
 * implements RealmObjectProxy so the static helpers can reach its proxyState. It also implements
 * the per-model proxy interface, and the casts in createUsingJsonStream and createDetachedCopy
 * treat plain model instances as that interface too, so managed and unmanaged objects share one
 * set of accessor names.
 */
@SuppressWarnings("all")
public class app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy extends app.vehicle.manage.realm_model.NewLoadUnloadRealm
        implements RealmObjectProxy, app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field of the NewLoadUnloadRealm table. The indexes
     * are looked up by name from the schema rather than fixed in code, so the accessors stay
     * correct whatever order the columns have in the file. The 15 passed to the base constructor
     * matches the fifteen index fields below. Adding a property means updating that count, the
     * assignments in the schema constructor and the field list in copy.
     */
    static final class NewLoadUnloadRealmColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the value addColumnDetails returned for its property, and the
         * accessors and the insert, copy and update helpers pass it as the column argument to
         * every Row, Table and OsObjectBuilder call.
         */
        long uniqueIdIndex;
        /**
         * Like every field from here to sentToServerStatusIndex, this is 0 until a constructor
         * fills it, so a column info that skipped an assignment would point its accessor at column
         * 0.
         */
        long deviceIdIndex;
        long insertRowIdIndex;
        long startTimestampIndex;
        long startLatIndex;
        long startLngIndex;
        long startImgIndex;
        long endTimestampIndex;
        long endLatIndex;
        long endLngIndex;
        long endImgIndex;
        long timeTakenIndex;
        long notesIndex;
        long loadingTypeIndex;
        /**
         * Last of the fifteen property indexes; the declaration order here matches the order of
         * the addColumnDetails calls and of createExpectedObjectSchemaInfo.
         */
        long sentToServerStatusIndex;
        /**
         * Highest column index in the object schema, read from the schema rather than counted.
         * copy and update pass it to OsObjectBuilder together with the table and the import flags.
         */
        long maxColumnIndexValue;

        /**
         * Builds the index map from live schema info. The NewLoadUnloadRealm name must match the
         * one used by createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper,
         * since that string is the only link between this class and its schema entry.
         */
        NewLoadUnloadRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewLoadUnloadRealm");
            // Both name arguments are the same because the Java field name and the stored column
            // name coincide for every property of this model.
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.insertRowIdIndex = addColumnDetails("insertRowId", "insertRowId", objectSchemaInfo);
            this.startTimestampIndex = addColumnDetails("startTimestamp", "startTimestamp", objectSchemaInfo);
            this.startLatIndex = addColumnDetails("startLat", "startLat", objectSchemaInfo);
            this.startLngIndex = addColumnDetails("startLng", "startLng", objectSchemaInfo);
            this.startImgIndex = addColumnDetails("startImg", "startImg", objectSchemaInfo);
            this.endTimestampIndex = addColumnDetails("endTimestamp", "endTimestamp", objectSchemaInfo);
            this.endLatIndex = addColumnDetails("endLat", "endLat", objectSchemaInfo);
            this.endLngIndex = addColumnDetails("endLng", "endLng", objectSchemaInfo);
            this.endImgIndex = addColumnDetails("endImg", "endImg", objectSchemaInfo);
            this.timeTakenIndex = addColumnDetails("timeTaken", "timeTaken", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.loadingTypeIndex = addColumnDetails("loadingType", "loadingType", objectSchemaInfo);
            this.sentToServerStatusIndex = addColumnDetails("sentToServerStatus", "sentToServerStatus", objectSchemaInfo);
            // Read after all fifteen properties are registered, so it covers every column the
            // object schema holds.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor receives the source and the
         * mutability flag. copy(src, this) then transfers the fifteen indexes and the max index,
         * which live only in this subclass.
         */
        NewLoadUnloadRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same indexes, passing mutable straight through to the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NewLoadUnloadRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another. Both casts require the arguments
         * to be this concrete type, so column info of another model throws ClassCastException.
         * Each index field must be listed here; one left out keeps 0 in a copy made by the copy
         * constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NewLoadUnloadRealmColumnInfo src = (NewLoadUnloadRealmColumnInfo) rawSrc;
            final NewLoadUnloadRealmColumnInfo dst = (NewLoadUnloadRealmColumnInfo) rawDst;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.deviceIdIndex = src.deviceIdIndex;
            dst.insertRowIdIndex = src.insertRowIdIndex;
            dst.startTimestampIndex = src.startTimestampIndex;
            dst.startLatIndex = src.startLatIndex;
            dst.startLngIndex = src.startLngIndex;
            dst.startImgIndex = src.startImgIndex;
            dst.endTimestampIndex = src.endTimestampIndex;
            dst.endLatIndex = src.endLatIndex;
            dst.endLngIndex = src.endLngIndex;
            dst.endImgIndex = src.endImgIndex;
            dst.timeTakenIndex = src.timeTakenIndex;
            dst.notesIndex = src.notesIndex;
            dst.loadingTypeIndex = src.loadingTypeIndex;
            dst.sentToServerStatusIndex = src.sentToServerStatusIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo, so
     * the expected schema is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them. Using a proxy before injection therefore ends in NullPointerException.
     */
    private NewLoadUnloadRealmColumnInfo columnInfo;
    private ProxyState<app.vehicle.manage.realm_model.NewLoadUnloadRealm> proxyState;

    /**
     * Package-private, so only code in io.realm can construct proxies. proxyState must already be
     * set when this body runs, so realm$injectObjectContext has to have bound this instance first.
     * Marking construction finished moves every setter from its isUnderConstruction branch to its
     * normal branch, after which the primary-key setter throws.
     */
    app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller stored in the thread-local BaseRealm.objectContext just before construction, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. The null check makes
     * repeated calls harmless: a second call keeps the first binding and ignores whatever the
     * context holds by then.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold this model's column info. The callers in this file
        // pass either the NewLoadUnloadRealm entry from the schema or the columnInfo argument they
        // were given.
        this.columnInfo = (NewLoadUnloadRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<app.vehicle.manage.realm_model.NewLoadUnloadRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every setter's construction branch checks this flag. All callers in this file pass
        // false, so field-initializer values are dropped for the proxies they build and the row
        // keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks first that the owning Realm is still open and used from its own thread, then reads
     * the primary-key column of the bound row. Every getter below follows the same two steps with
     * its own column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * Primary keys cannot change once a row exists. While the proxy is being built the call is
     * ignored, so a field initializer in the model cannot replace the key the row was created
     * with. Any later call validates the Realm and then fails.
     */
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Thrown even when value equals the current key, because no comparison is made, and before
        // any write happens.
        throw new io.realm.exceptions.RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * deviceId is declared nullable in createExpectedObjectSchemaInfo, so callers of this getter
     * must handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Works in two phases. During construction a write is applied only if the binding accepts
     * default values; it then goes through the table with the row index and a trailing true,
     * otherwise it is dropped. After construction the Realm is validated and the row is updated
     * directly. In both phases null is routed to setNull rather than passed to setString.
     */
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // All callers in this file bind with acceptDefaultValue false, so for their proxies
            // this return discards the model's initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write also requires an active write transaction on the Realm,
        // in addition to the validity check made here.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null clears the stored value instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdIndex, value);
    }

    /**
     * insertRowId is an ordinary nullable string column, separate both from the uniqueId key and
     * from the numeric row index that insert returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$insertRowId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insertRowIdIndex);
    }

    /**
     * Same two-phase pattern as realmSet$deviceId, aimed at the insertRowId column. The value is
     * stored as given, with no uniqueness or format check.
     */
    public void realmSet$insertRowId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insertRowIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.insertRowIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insertRowIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.insertRowIdIndex, value);
    }

    /**
     * The timestamp is kept as text, so ordering or comparing it is left to whoever reads it.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimestampIndex);
    }

    /**
     * Same two-phase pattern, aimed at startTimestamp. No parsing happens, so any string,
     * including an empty one, is accepted.
     */
    public void realmSet$startTimestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimestampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimestampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimestampIndex, value);
    }

    /**
     * The latitude is stored as a string column, not a number, so no range check applies on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLatIndex);
    }

    /**
     * Same two-phase pattern for startLat. No numeric conversion or range check is done, so a
     * value such as 91.5 or an empty string is stored unchanged.
     */
    public void realmSet$startLat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLatIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$startLng() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLngIndex);
    }

    /**
     * Same two-phase pattern for startLng. As with startLat, the text is stored without
     * conversion.
     */
    public void realmSet$startLng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLngIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLngIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLngIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLngIndex, value);
    }

    /**
     * Returns whatever string was stored for startImg; nothing here checks what form that string
     * takes.
     */
    @SuppressWarnings("cast")
    public String realmGet$startImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startImgIndex);
    }

    /**
     * Same two-phase pattern for startImg; the string is written as given, with its length left to
     * the storage layer.
     */
    public void realmSet$startImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startImgIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startImgIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimestampIndex);
    }

    /**
     * Same two-phase pattern for endTimestamp. Nothing ties it to startTimestamp, so an end
     * earlier than the start is accepted.
     */
    public void realmSet$endTimestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimestampIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTimestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimestampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimestampIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLatIndex);
    }

    /**
     * Same two-phase pattern for endLat, stored as text without conversion.
     */
    public void realmSet$endLat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLatIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endLng() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLngIndex);
    }

    /**
     * Same two-phase pattern for endLng, stored as text without conversion.
     */
    public void realmSet$endLng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLngIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLngIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLngIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLngIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endImgIndex);
    }

    /**
     * Same two-phase pattern for endImg, stored as given like startImg.
     */
    public void realmSet$endImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endImgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endImgIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endImgIndex, value);
    }

    /**
     * timeTaken is read back as the stored text; nothing here derives it from the two timestamps.
     */
    @SuppressWarnings("cast")
    public String realmGet$timeTaken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeTakenIndex);
    }

    /**
     * Same two-phase pattern for timeTaken. The value is set independently of startTimestamp and
     * endTimestamp, so it stays unchanged if either of them changes.
     */
    public void realmSet$timeTaken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeTakenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeTakenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeTakenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeTakenIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesIndex);
    }

    /**
     * Same two-phase pattern for notes. Free text is accepted as is, including an empty string,
     * which is stored as empty rather than as null.
     */
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.notesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$loadingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loadingTypeIndex);
    }

    /**
     * Same two-phase pattern for loadingType. Any string is accepted; no set of allowed values is
     * enforced here.
     */
    public void realmSet$loadingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loadingTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.loadingTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loadingTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loadingTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sentToServerStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sentToServerStatusIndex);
    }

    /**
     * Same two-phase pattern for sentToServerStatus. This is a string column, so any text is
     * accepted here, not only a two-state flag.
     */
    public void realmSet$sentToServerStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentToServerStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sentToServerStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sentToServerStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sentToServerStatusIndex, value);
    }

    /**
     * Describes the schema this class expects: fifteen STRING properties in the same order as the
     * column-info fields. uniqueId is the only primary key and the only indexed column, and no
     * property is marked required, so every column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 must equal the number of addPersistedProperty calls below; this model declares no
        // other kind of property, hence the 0.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewLoadUnloadRealm", 15, 0);
        // Because the key is not required either, one row may hold a null uniqueId, which is why
        // every key lookup in this file has a findFirstNull branch.
        builder.addPersistedProperty("uniqueId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("deviceId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("insertRowId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startTimestamp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startLat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startLng", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("startImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endTimestamp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endLat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endLng", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("endImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timeTaken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("loadingType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sentToServerStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the given schema on every call; nothing is cached here.
     */
    public static NewLoadUnloadRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewLoadUnloadRealmColumnInfo(schemaInfo);
    }

    /**
     * With update true it first looks for a row whose uniqueId equals the JSON value and, if one
     * is found, wraps it in a new proxy. Otherwise, or with update false, it creates a row keyed
     * by the JSON uniqueId and throws IllegalArgumentException if that key is absent. It then
     * writes each field present in the JSON through the proxy setters, with JSON null clearing the
     * column. Fields absent from the JSON keep their stored values on an updated row.
     */
    public static app.vehicle.manage.realm_model.NewLoadUnloadRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        app.vehicle.manage.realm_model.NewLoadUnloadRealm obj = null;
        if (update) {
            Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
            NewLoadUnloadRealmColumnInfo columnInfo = (NewLoadUnloadRealmColumnInfo) realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update true an
            // object without uniqueId is matched against a row whose key is null. Example: an
            // object holding only deviceId d1 updates the null-key row if one exists, and throws
            // only when none does.
            if (json.isNull("uniqueId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context carries the found row into the new proxy's injection.
                // The finally clears it even if construction throws, so a proxy built later on
                // this thread cannot inherit this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The row is created with its key already
        // set, which is why uniqueId is never passed to realmSet$uniqueId afterwards, where it
        // would throw.
        if (obj == null) {
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy) realm.createObjectInternal(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy) realm.createObjectInternal(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // From here obj is a managed proxy that has finished construction, so each setter below
        // writes straight to the row and needs an open write transaction.
        final app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) obj;
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("insertRowId")) {
            if (json.isNull("insertRowId")) {
                objProxy.realmSet$insertRowId(null);
            } else {
                objProxy.realmSet$insertRowId((String) json.getString("insertRowId"));
            }
        }
        if (json.has("startTimestamp")) {
            if (json.isNull("startTimestamp")) {
                objProxy.realmSet$startTimestamp(null);
            } else {
                objProxy.realmSet$startTimestamp((String) json.getString("startTimestamp"));
            }
        }
        if (json.has("startLat")) {
            if (json.isNull("startLat")) {
                objProxy.realmSet$startLat(null);
            } else {
                objProxy.realmSet$startLat((String) json.getString("startLat"));
            }
        }
        if (json.has("startLng")) {
            if (json.isNull("startLng")) {
                objProxy.realmSet$startLng(null);
            } else {
                objProxy.realmSet$startLng((String) json.getString("startLng"));
            }
        }
        if (json.has("startImg")) {
            if (json.isNull("startImg")) {
                objProxy.realmSet$startImg(null);
            } else {
                objProxy.realmSet$startImg((String) json.getString("startImg"));
            }
        }
        if (json.has("endTimestamp")) {
            if (json.isNull("endTimestamp")) {
                objProxy.realmSet$endTimestamp(null);
            } else {
                objProxy.realmSet$endTimestamp((String) json.getString("endTimestamp"));
            }
        }
        if (json.has("endLat")) {
            if (json.isNull("endLat")) {
                objProxy.realmSet$endLat(null);
            } else {
                objProxy.realmSet$endLat((String) json.getString("endLat"));
            }
        }
        if (json.has("endLng")) {
            if (json.isNull("endLng")) {
                objProxy.realmSet$endLng(null);
            } else {
                objProxy.realmSet$endLng((String) json.getString("endLng"));
            }
        }
        if (json.has("endImg")) {
            if (json.isNull("endImg")) {
                objProxy.realmSet$endImg(null);
            } else {
                objProxy.realmSet$endImg((String) json.getString("endImg"));
            }
        }
        if (json.has("timeTaken")) {
            if (json.isNull("timeTaken")) {
                objProxy.realmSet$timeTaken(null);
            } else {
                objProxy.realmSet$timeTaken((String) json.getString("timeTaken"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("loadingType")) {
            if (json.isNull("loadingType")) {
                objProxy.realmSet$loadingType(null);
            } else {
                objProxy.realmSet$loadingType((String) json.getString("loadingType"));
            }
        }
        if (json.has("sentToServerStatus")) {
            if (json.isNull("sentToServerStatus")) {
                objProxy.realmSet$sentToServerStatus(null);
            } else {
                objProxy.realmSet$sentToServerStatus((String) json.getString("sentToServerStatus"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged model instance, then hands it to
     * copyToRealm; it does no key lookup of its own, unlike the JSONObject variant. Keys are
     * matched exactly, values of unknown keys are skipped, and a key seen twice keeps its last
     * value. uniqueId must appear, though its value may be null; otherwise
     * IllegalArgumentException is thrown after the whole object has been read.
     */
    public static app.vehicle.manage.realm_model.NewLoadUnloadRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when the uniqueId name is seen, whatever its value, so an explicit null key still
        // counts as present.
        boolean jsonHasPrimaryKey = false;
        final app.vehicle.manage.realm_model.NewLoadUnloadRealm obj = new app.vehicle.manage.realm_model.NewLoadUnloadRealm();
        final app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface objProxy = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // A null token has to be consumed with skipValue before moving on, because
                // JsonReader.nextString does not accept it; every field below repeats this check.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
            } else if (name.equals("insertRowId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insertRowId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insertRowId(null);
                }
            } else if (name.equals("startTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTimestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTimestamp(null);
                }
            } else if (name.equals("startLat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLat(null);
                }
            } else if (name.equals("startLng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLng((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLng(null);
                }
            } else if (name.equals("startImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startImg(null);
                }
            } else if (name.equals("endTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTimestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTimestamp(null);
                }
            } else if (name.equals("endLat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLat(null);
                }
            } else if (name.equals("endLng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLng((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLng(null);
                }
            } else if (name.equals("endImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endImg(null);
                }
            } else if (name.equals("timeTaken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeTaken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeTaken(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("loadingType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$loadingType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$loadingType(null);
                }
            } else if (name.equals("sentToServerStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sentToServerStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sentToServerStatus(null);
                }
            } else {
                // Values of unrecognised keys, nested objects and arrays included, are skipped
                // whole so the reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Only the managed copy returned by copyToRealm reaches the caller; the unmanaged object
        // built above is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing the
     * proxy, whose injection reads that context, and clearing the context again. Passing false for
     * default values means the model's field initializers cannot overwrite values already in the
     * row.
     */
    private static app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class), false, Collections.<String> emptyList());
        io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy obj = new io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into this Realm. A proxy managed by a Realm on another
     * thread is rejected, and one managed by a Realm with the same path is returned unchanged.
     * Otherwise, with update true and a row already holding the same uniqueId, that row is
     * overwritten through update; in every other case copy creates a new row. The cache maps
     * source objects to their managed results, so a source met again returns its first result.
     */
    public static app.vehicle.manage.realm_model.NewLoadUnloadRealm copyOrUpdate(Realm realm, NewLoadUnloadRealmColumnInfo columnInfo, app.vehicle.manage.realm_model.NewLoadUnloadRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from the same file but another
            // thread still raises IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm file, so no copy is made and
            // the cache is left untouched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed checks; an unmanaged object copied earlier
        // in the same operation gets its earlier managed counterpart instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.vehicle.manage.realm_model.NewLoadUnloadRealm) cachedRealmObject;
        }

        app.vehicle.manage.realm_model.NewLoadUnloadRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            String value = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$uniqueId();
            long rowIndex = Table.NO_MATCH;
            // A null uniqueId is a valid key because the column is nullable, so it is matched with
            // findFirstNull rather than compared as a string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy();
                    // Cached before update runs, so the source maps to this row if the same object
                    // is reached again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so there is nothing to update and the object is inserted
                // through copy instead. Example: update true with a uniqueId of u7 that no row
                // holds ends in copy, which creates a new row keyed u7.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Reached with update false, or when the key search found no row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all fifteen values of newObject and returns a proxy bound to it.
     * The values are gathered in an OsObjectBuilder keyed by column index and written in a single
     * createNewObject call, so the primary key is stored together with the other columns. The
     * result is cached under newObject, and an existing cache entry returns early without creating
     * anything.
     */
    public static app.vehicle.manage.realm_model.NewLoadUnloadRealm copy(Realm realm, NewLoadUnloadRealmColumnInfo columnInfo, app.vehicle.manage.realm_model.NewLoadUnloadRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.vehicle.manage.realm_model.NewLoadUnloadRealm) cachedRealmObject;
        }

        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        // flags are passed through unchanged, so the import options the caller chose apply to the
        // row created here.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.insertRowIdIndex, realmObjectSource.realmGet$insertRowId());
        builder.addString(columnInfo.startTimestampIndex, realmObjectSource.realmGet$startTimestamp());
        builder.addString(columnInfo.startLatIndex, realmObjectSource.realmGet$startLat());
        builder.addString(columnInfo.startLngIndex, realmObjectSource.realmGet$startLng());
        builder.addString(columnInfo.startImgIndex, realmObjectSource.realmGet$startImg());
        builder.addString(columnInfo.endTimestampIndex, realmObjectSource.realmGet$endTimestamp());
        builder.addString(columnInfo.endLatIndex, realmObjectSource.realmGet$endLat());
        builder.addString(columnInfo.endLngIndex, realmObjectSource.realmGet$endLng());
        builder.addString(columnInfo.endImgIndex, realmObjectSource.realmGet$endImg());
        builder.addString(columnInfo.timeTakenIndex, realmObjectSource.realmGet$timeTaken());
        builder.addString(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.loadingTypeIndex, realmObjectSource.realmGet$loadingType());
        builder.addString(columnInfo.sentToServerStatusIndex, realmObjectSource.realmGet$sentToServerStatus());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The returned proxy, not newObject, is the managed object; newObject is only read and
        // stays unmanaged.
        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls without building a proxy, and
     * returns its row index. An object already managed by a Realm at the same path returns its
     * current row index and nothing is written. Otherwise a row is created for its uniqueId,
     * taking the duplicate-key exception path when the key is already used. Only non-null fields
     * are written.
     */
    public static long insert(Realm realm, app.vehicle.manage.realm_model.NewLoadUnloadRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // On this path the cache is neither read nor written.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        // The native table pointer is fetched once and reused by every nativeSetString call below.
        long tableNativePtr = table.getNativePtr();
        NewLoadUnloadRealmColumnInfo columnInfo = (NewLoadUnloadRealmColumnInfo) realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A match means another row already holds this key and the duplicate-key exception path is
        // taken; only an unused key leads to createRowWithPrimaryKey.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes, mapping the source object to its new row index for
        // callers that share the cache across several objects.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$deviceId();
        // Null values are skipped, not written as null; on a freshly created row the column keeps
        // its initial content. insertOrUpdate writes nulls explicitly because its row may already
        // hold data.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$insertRowId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$insertRowId();
        if (realmGet$insertRowId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, realmGet$insertRowId, false);
        }
        String realmGet$startTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startTimestamp();
        if (realmGet$startTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, realmGet$startTimestamp, false);
        }
        String realmGet$startLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLat();
        if (realmGet$startLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLatIndex, rowIndex, realmGet$startLat, false);
        }
        String realmGet$startLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLng();
        if (realmGet$startLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLngIndex, rowIndex, realmGet$startLng, false);
        }
        String realmGet$startImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startImg();
        if (realmGet$startImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startImgIndex, rowIndex, realmGet$startImg, false);
        }
        String realmGet$endTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endTimestamp();
        if (realmGet$endTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, realmGet$endTimestamp, false);
        }
        String realmGet$endLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLat();
        if (realmGet$endLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLatIndex, rowIndex, realmGet$endLat, false);
        }
        String realmGet$endLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLng();
        if (realmGet$endLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLngIndex, rowIndex, realmGet$endLng, false);
        }
        String realmGet$endImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endImg();
        if (realmGet$endImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endImgIndex, rowIndex, realmGet$endImg, false);
        }
        String realmGet$timeTaken = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$timeTaken();
        if (realmGet$timeTaken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, realmGet$timeTaken, false);
        }
        String realmGet$notes = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        }
        String realmGet$loadingType = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$loadingType();
        if (realmGet$loadingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, realmGet$loadingType, false);
        }
        String realmGet$sentToServerStatus = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$sentToServerStatus();
        if (realmGet$sentToServerStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, realmGet$sentToServerStatus, false);
        }
        // Index of the row just created for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once before
     * the loop. Objects already in the cache are skipped, so the same object appearing twice is
     * inserted once. Managed objects from the same path are only recorded with their existing row
     * index. Every other object goes through the same key check, duplicate-key path and non-null
     * field writes as the single-object insert, and nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        NewLoadUnloadRealmColumnInfo columnInfo = (NewLoadUnloadRealmColumnInfo) realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        // Reassigned on each iteration; the cast fails with ClassCastException for an element of
        // another model type.
        app.vehicle.manage.realm_model.NewLoadUnloadRealm object = null;
        while (objects.hasNext()) {
            object = (app.vehicle.manage.realm_model.NewLoadUnloadRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // The row already exists in this Realm, so the key lookup and field writes are
                    // skipped.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two source objects that the cache treats as different but that share a
                    // uniqueId reach this branch on the second one, because the first already
                    // created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$insertRowId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$insertRowId();
                if (realmGet$insertRowId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, realmGet$insertRowId, false);
                }
                String realmGet$startTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startTimestamp();
                if (realmGet$startTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, realmGet$startTimestamp, false);
                }
                String realmGet$startLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLat();
                if (realmGet$startLat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLatIndex, rowIndex, realmGet$startLat, false);
                }
                String realmGet$startLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLng();
                if (realmGet$startLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLngIndex, rowIndex, realmGet$startLng, false);
                }
                String realmGet$startImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startImg();
                if (realmGet$startImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startImgIndex, rowIndex, realmGet$startImg, false);
                }
                String realmGet$endTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endTimestamp();
                if (realmGet$endTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, realmGet$endTimestamp, false);
                }
                String realmGet$endLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLat();
                if (realmGet$endLat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLatIndex, rowIndex, realmGet$endLat, false);
                }
                String realmGet$endLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLng();
                if (realmGet$endLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLngIndex, rowIndex, realmGet$endLng, false);
                }
                String realmGet$endImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endImg();
                if (realmGet$endImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endImgIndex, rowIndex, realmGet$endImg, false);
                }
                String realmGet$timeTaken = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$timeTaken();
                if (realmGet$timeTaken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, realmGet$timeTaken, false);
                }
                String realmGet$notes = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                }
                String realmGet$loadingType = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$loadingType();
                if (realmGet$loadingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, realmGet$loadingType, false);
                }
                String realmGet$sentToServerStatus = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$sentToServerStatus();
                if (realmGet$sentToServerStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, realmGet$sentToServerStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row already holding the uniqueId is reused instead of taking the
     * duplicate-key path, and every field is written, nulls included through nativeSetNull. The
     * stored row therefore ends up matching the object: an object whose notes is null clears old
     * notes text instead of leaving it.
     */
    public static long insertOrUpdate(Realm realm, app.vehicle.manage.realm_model.NewLoadUnloadRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        NewLoadUnloadRealmColumnInfo columnInfo = (NewLoadUnloadRealmColumnInfo) realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$uniqueId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only an unused key creates a row; an existing row is overwritten in place by the writes
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            // Explicit null write, needed because the row may already exist and its old value
            // would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        String realmGet$insertRowId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$insertRowId();
        if (realmGet$insertRowId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, realmGet$insertRowId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, false);
        }
        String realmGet$startTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startTimestamp();
        if (realmGet$startTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, realmGet$startTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, false);
        }
        String realmGet$startLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLat();
        if (realmGet$startLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLatIndex, rowIndex, realmGet$startLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatIndex, rowIndex, false);
        }
        String realmGet$startLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLng();
        if (realmGet$startLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLngIndex, rowIndex, realmGet$startLng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLngIndex, rowIndex, false);
        }
        String realmGet$startImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startImg();
        if (realmGet$startImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startImgIndex, rowIndex, realmGet$startImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startImgIndex, rowIndex, false);
        }
        String realmGet$endTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endTimestamp();
        if (realmGet$endTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, realmGet$endTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, false);
        }
        String realmGet$endLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLat();
        if (realmGet$endLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLatIndex, rowIndex, realmGet$endLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatIndex, rowIndex, false);
        }
        String realmGet$endLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLng();
        if (realmGet$endLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLngIndex, rowIndex, realmGet$endLng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLngIndex, rowIndex, false);
        }
        String realmGet$endImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endImg();
        if (realmGet$endImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endImgIndex, rowIndex, realmGet$endImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endImgIndex, rowIndex, false);
        }
        String realmGet$timeTaken = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$timeTaken();
        if (realmGet$timeTaken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, realmGet$timeTaken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, false);
        }
        String realmGet$notes = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
        }
        String realmGet$loadingType = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$loadingType();
        if (realmGet$loadingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, realmGet$loadingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, false);
        }
        String realmGet$sentToServerStatus = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$sentToServerStatus();
        if (realmGet$sentToServerStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, realmGet$sentToServerStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the setup done once before the loop and the same
     * cache-based skipping as the batch insert. Two source objects with the same uniqueId land on
     * one row, and the later one's values win because every column is rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long tableNativePtr = table.getNativePtr();
        NewLoadUnloadRealmColumnInfo columnInfo = (NewLoadUnloadRealmColumnInfo) realm.getSchema().getColumnInfo(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        app.vehicle.manage.realm_model.NewLoadUnloadRealm object = null;
        while (objects.hasNext()) {
            object = (app.vehicle.manage.realm_model.NewLoadUnloadRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$uniqueId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // No duplicate-key path here: a found row is reused, as in the single-object
                // insertOrUpdate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    // Clears the column so a value stored by an earlier import of the same key
                    // does not remain.
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                String realmGet$insertRowId = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$insertRowId();
                if (realmGet$insertRowId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, realmGet$insertRowId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insertRowIdIndex, rowIndex, false);
                }
                String realmGet$startTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startTimestamp();
                if (realmGet$startTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, realmGet$startTimestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, false);
                }
                String realmGet$startLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLat();
                if (realmGet$startLat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLatIndex, rowIndex, realmGet$startLat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLatIndex, rowIndex, false);
                }
                String realmGet$startLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startLng();
                if (realmGet$startLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLngIndex, rowIndex, realmGet$startLng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLngIndex, rowIndex, false);
                }
                String realmGet$startImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$startImg();
                if (realmGet$startImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startImgIndex, rowIndex, realmGet$startImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startImgIndex, rowIndex, false);
                }
                String realmGet$endTimestamp = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endTimestamp();
                if (realmGet$endTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, realmGet$endTimestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimestampIndex, rowIndex, false);
                }
                String realmGet$endLat = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLat();
                if (realmGet$endLat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLatIndex, rowIndex, realmGet$endLat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLatIndex, rowIndex, false);
                }
                String realmGet$endLng = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endLng();
                if (realmGet$endLng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLngIndex, rowIndex, realmGet$endLng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLngIndex, rowIndex, false);
                }
                String realmGet$endImg = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$endImg();
                if (realmGet$endImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endImgIndex, rowIndex, realmGet$endImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endImgIndex, rowIndex, false);
                }
                String realmGet$timeTaken = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$timeTaken();
                if (realmGet$timeTaken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, realmGet$timeTaken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeTakenIndex, rowIndex, false);
                }
                String realmGet$notes = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
                }
                String realmGet$loadingType = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$loadingType();
                if (realmGet$loadingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, realmGet$loadingType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loadingTypeIndex, rowIndex, false);
                }
                String realmGet$sentToServerStatus = ((app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) object).realmGet$sentToServerStatus();
                if (realmGet$sentToServerStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, realmGet$sentToServerStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sentToServerStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged model instance holding the fifteen values of a managed object. The
     * cache, keyed by source object, records each copy and the smallest depth at which it was
     * reached, so one source yields one copy per call. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth: currentDepth 2 with maxDepth 1 gives null, while 1 with 1
     * still copies.
     */
    public static app.vehicle.manage.realm_model.NewLoadUnloadRealm createDetachedCopy(app.vehicle.manage.realm_model.NewLoadUnloadRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.vehicle.manage.realm_model.NewLoadUnloadRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.vehicle.manage.realm_model.NewLoadUnloadRealm();
            // Cached before the fields are copied, with the current depth as its first minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (app.vehicle.manage.realm_model.NewLoadUnloadRealm)cachedObject.object;
            }
            // Example: a copy first made at depth 3 and met again at depth 1 is refilled in place
            // and its minDepth lowered to 1; met again at depth 3 or deeper, the branch above
            // returns it as it is.
            unmanagedObject = (app.vehicle.manage.realm_model.NewLoadUnloadRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface unmanagedCopy = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) unmanagedObject;
        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface realmSource = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) realmObject;
        // These setters run on the plain model instance created above, not on a proxy, so the
        // proxy's rule that uniqueId cannot change does not apply to them.
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$insertRowId(realmSource.realmGet$insertRowId());
        unmanagedCopy.realmSet$startTimestamp(realmSource.realmGet$startTimestamp());
        unmanagedCopy.realmSet$startLat(realmSource.realmGet$startLat());
        unmanagedCopy.realmSet$startLng(realmSource.realmGet$startLng());
        unmanagedCopy.realmSet$startImg(realmSource.realmGet$startImg());
        unmanagedCopy.realmSet$endTimestamp(realmSource.realmGet$endTimestamp());
        unmanagedCopy.realmSet$endLat(realmSource.realmGet$endLat());
        unmanagedCopy.realmSet$endLng(realmSource.realmGet$endLng());
        unmanagedCopy.realmSet$endImg(realmSource.realmGet$endImg());
        unmanagedCopy.realmSet$timeTaken(realmSource.realmGet$timeTaken());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$loadingType(realmSource.realmGet$loadingType());
        unmanagedCopy.realmSet$sentToServerStatus(realmSource.realmGet$sentToServerStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every value read from newObject,
     * using an OsObjectBuilder and updateExistingObject, then returns realmObject itself. All
     * fifteen columns are sent, not only changed ones, and that includes uniqueId, which holds the
     * same value copyOrUpdate used to find the row.
     */
    static app.vehicle.manage.realm_model.NewLoadUnloadRealm update(Realm realm, NewLoadUnloadRealmColumnInfo columnInfo, app.vehicle.manage.realm_model.NewLoadUnloadRealm realmObject, app.vehicle.manage.realm_model.NewLoadUnloadRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface realmObjectTarget = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) realmObject;
        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface realmObjectSource = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(app.vehicle.manage.realm_model.NewLoadUnloadRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.deviceIdIndex, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.insertRowIdIndex, realmObjectSource.realmGet$insertRowId());
        builder.addString(columnInfo.startTimestampIndex, realmObjectSource.realmGet$startTimestamp());
        builder.addString(columnInfo.startLatIndex, realmObjectSource.realmGet$startLat());
        builder.addString(columnInfo.startLngIndex, realmObjectSource.realmGet$startLng());
        builder.addString(columnInfo.startImgIndex, realmObjectSource.realmGet$startImg());
        builder.addString(columnInfo.endTimestampIndex, realmObjectSource.realmGet$endTimestamp());
        builder.addString(columnInfo.endLatIndex, realmObjectSource.realmGet$endLat());
        builder.addString(columnInfo.endLngIndex, realmObjectSource.realmGet$endLng());
        builder.addString(columnInfo.endImgIndex, realmObjectSource.realmGet$endImg());
        builder.addString(columnInfo.timeTakenIndex, realmObjectSource.realmGet$timeTaken());
        builder.addString(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.loadingTypeIndex, realmObjectSource.realmGet$loadingType());
        builder.addString(columnInfo.sentToServerStatusIndex, realmObjectSource.realmGet$sentToServerStatus());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders each field as a name:value group in braces, joined by commas inside
     * NewLoadUnloadRealm = proxy[...], with the text null for null fields. For example, uniqueId
     * u1 with every other field null gives a string starting NewLoadUnloadRealm =
     * proxy[{uniqueId:u1},{deviceId:null}. An invalid object returns Invalid object instead of
     * letting the getters throw.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewLoadUnloadRealm = proxy[");
        stringBuilder.append("{uniqueId:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two row reads.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertRowId:");
        stringBuilder.append(realmGet$insertRowId() != null ? realmGet$insertRowId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimestamp:");
        stringBuilder.append(realmGet$startTimestamp() != null ? realmGet$startTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLat:");
        stringBuilder.append(realmGet$startLat() != null ? realmGet$startLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLng:");
        stringBuilder.append(realmGet$startLng() != null ? realmGet$startLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startImg:");
        stringBuilder.append(realmGet$startImg() != null ? realmGet$startImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimestamp:");
        stringBuilder.append(realmGet$endTimestamp() != null ? realmGet$endTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLat:");
        stringBuilder.append(realmGet$endLat() != null ? realmGet$endLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLng:");
        stringBuilder.append(realmGet$endLng() != null ? realmGet$endLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endImg:");
        stringBuilder.append(realmGet$endImg() != null ? realmGet$endImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTaken:");
        stringBuilder.append(realmGet$timeTaken() != null ? realmGet$timeTaken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadingType:");
        stringBuilder.append(realmGet$loadingType() != null ? realmGet$loadingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentToServerStatus:");
        stringBuilder.append(realmGet$sentToServerStatus() != null ? realmGet$sentToServerStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can find out which Realm and row this proxy
     * belongs to; it is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm path, table name and row index, not the field values, so two proxies
     * for the same row hash alike. The index is folded with its upper 32 bits: row 5 gives 5,
     * while row 4294967297 gives 4294967296, which becomes 0 when cast to int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share this proxy class and point at the same row index of
     * the same table in a Realm with the same path; field values are never compared. A plain
     * unmanaged model instance never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy aNewLoadUnloadRealm = (app_vehicle_manage_realm_model_NewLoadUnloadRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNewLoadUnloadRealm.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNewLoadUnloadRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last because a row index identifies a row only within one table of one Realm
        // file.
        if (proxyState.getRow$realm().getIndex() != aNewLoadUnloadRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name also used by the schema builder, the column-info lookup and
     * ClassNameHelper; all of these literals must stay identical.
     */
    public static String getSimpleClassName() {
        return "NewLoadUnloadRealm";
    }

    /**
     * Exposes the same internal model name as a compile-time constant, so it can be read without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewLoadUnloadRealm";
    }
}
