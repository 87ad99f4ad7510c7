/*
 * Maps the RealmAddonSubscriptionInfo model onto its Realm table, so that reads and writes on a
 * managed instance go straight to the stored row instead of Java fields. A nested column-key
 * holder resolves the four column keys once per schema, and each proxy gets these keys plus its
 * row from the thread-local object context while it is being constructed. Static helpers cover the
 * other ways in: building or updating rows from JSON objects and streams, copying or updating
 * unmanaged graphs into a Realm, bulk insert and insert-or-update through native table calls, and
 * making detached copies. The addonUID string is the primary key and drives every lookup, and the
 * servicePricePlan link is always resolved through the matching RealmAddonServicePricePlan proxy's
 * helpers and a shared identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan;
import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy extends RealmAddonSubscriptionInfo
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the four persisted properties, looked up by name in the
     * object schema, so accessors can address columns without searching by name on each call.
     */
    static final class RealmAddonSubscriptionInfoColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property; each getter and setter below picks its column through
         * one of these four fields.
         */
        long addonUIDColKey;
        long servicePricePlanColKey;
        long subscriptionStartTimestampColKey;
        long subscriptionEndTimestampColKey;

        /**
         * The 4 passed to the superclass matches the four addColumnDetails calls below; each call
         * registers the property under the same Java and internal name and returns the column key
         * the accessors use.
         */
        RealmAddonSubscriptionInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Looks the schema up by the internal class name, which has to match the name used in
            // createExpectedObjectSchemaInfo and ClassNameHelper or no columns will be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonSubscriptionInfo");
            this.addonUIDColKey = addColumnDetails("addonUID", "addonUID", objectSchemaInfo);
            this.servicePricePlanColKey = addColumnDetails("servicePricePlan", "servicePricePlan", objectSchemaInfo);
            this.subscriptionStartTimestampColKey = addColumnDetails("subscriptionStartTimestamp", "subscriptionStartTimestamp", objectSchemaInfo);
            this.subscriptionEndTimestampColKey = addColumnDetails("subscriptionEndTimestamp", "subscriptionEndTimestamp", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass handles the mutable flag and
         * copy(src, this) then carries the four keys across.
         */
        RealmAddonSubscriptionInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a clone of these keys with the requested mutability by way of the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonSubscriptionInfoColumnInfo(this, mutable);
        }

        /**
         * Copies the four column keys field by field; both arguments must be of this column-info
         * type or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonSubscriptionInfoColumnInfo src = (RealmAddonSubscriptionInfoColumnInfo) rawSrc;
            final RealmAddonSubscriptionInfoColumnInfo dst = (RealmAddonSubscriptionInfoColumnInfo) rawDst;
            dst.addonUIDColKey = src.addonUIDColKey;
            dst.servicePricePlanColKey = src.servicePricePlanColKey;
            dst.subscriptionStartTimestampColKey = src.subscriptionStartTimestampColKey;
            dst.subscriptionEndTimestampColKey = src.subscriptionEndTimestampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor relies on it being non-null.
     */
    private RealmAddonSubscriptionInfoColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; it is the state
     * shared by every accessor below.
     */
    private ProxyState<RealmAddonSubscriptionInfo> proxyState;

    /**
     * The proxy state must already be filled by realm$injectObjectContext before this body runs,
     * so callers set BaseRealm.objectContext first; once construction is marked finished, setters
     * write to the row directly and stop following the under-construction rules.
     */
    com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column keys, default-value flag and excluded fields from the
     * thread-local context that the caller filled just before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the state from the first and does not
        // read the context again.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonSubscriptionInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddonSubscriptionInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm before each read, then reads the primary key string straight from
     * the row.
     */
    @Override
    public String realmGet$addonUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addonUIDColKey);
    }

    /**
     * The key is fixed by the row itself, so an assignment made while the proxy is being
     * constructed is ignored, and any later call fails.
     */
    @Override
    public void realmSet$addonUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // The validity check runs first so a closed or otherwise unusable Realm reports that
        // problem rather than the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'addonUID' cannot be changed after object was created.");
    }

    /**
     * Reads the start timestamp from the row on each call; nothing is cached in the proxy.
     */
    @Override
    public String realmGet$subscriptionStartTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionStartTimestampColKey);
    }

    /**
     * The column is declared required in createExpectedObjectSchemaInfo, so both the construction
     * path and the normal path reject null with IllegalArgumentException.
     */
    @Override
    public void realmSet$subscriptionStartTimestamp(String value) {

        // During construction a value is written only when the context allows default values;
        // newProxyInstance and the update lookups pass false so the model's initial values never
        // overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStartTimestamp' to null.");
            }
            // Writes through the table with the trailing true, marking the value as a default
            // rather than an explicit change.
            row.getTable().setString(columnInfo.subscriptionStartTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, reject null, then write the string
        // to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStartTimestamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionStartTimestampColKey, value);
    }

    @Override
    public String realmGet$subscriptionEndTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionEndTimestampColKey);
    }

    /**
     * Same rules as the start timestamp setter: required column, defaults written only when
     * allowed during construction, null always rejected.
     */
    @Override
    public void realmSet$subscriptionEndTimestamp(String value) {

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionEndTimestamp' to null.");
            }
            row.getTable().setString(columnInfo.subscriptionEndTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionEndTimestamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionEndTimestampColKey, value);
    }

    /**
     * Returns null for an empty link, otherwise resolves the linked row's object key to a
     * RealmAddonServicePricePlan object in the same Realm.
     */
    @Override
    public RealmAddonServicePricePlan realmGet$servicePricePlan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.servicePricePlanColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmAddonServicePricePlan.class, proxyState.getRow$realm().getLink(columnInfo.servicePricePlanColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a price plan row, or clears the link when given null.
     */
    @Override
    public void realmSet$servicePricePlan(RealmAddonServicePricePlan value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();

        // While constructing, the link is set only if defaults are accepted and the field is not
        // in the excluded list; createOrUpdateUsingJsonObject excludes servicePricePlan when the
        // JSON has it, so the link is set once from the JSON instead.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("servicePricePlan")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                // We need to copy-to-realm to get a managed object that we can link.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = this.proxyState.getRow$realm();
            // A null value clears the link instead of storing anything.
            if (value == null) {
                row.nullifyLink(columnInfo.servicePricePlanColKey);
                return;
            }
            // The target must be a valid managed object before its row key is taken through the
            // RealmObjectProxy cast on the next line.
            proxyState.checkValidObject(value);
            Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            row.getTable().setLink(columnInfo.servicePricePlanColKey, row.getObjectKey(), targetRow.getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied in; it must already be a managed
        // object, which checkValidObject checks before the link is written.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Remove any previous links if it was set before
            this.proxyState.getRow$realm().nullifyLink(columnInfo.servicePricePlanColKey);
            return;
        }
        this.proxyState.checkValidObject(value);

        // Stores only the target's object key, so the plan's data stays in its own table and is
        // shared by every row that links to it.
        this.proxyState.getRow$realm().setLink(columnInfo.servicePricePlanColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, at the same version and with the same frozen state; a frozen copy of a row is
     * not equal to the live proxy of that row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy aRealmAddonSubscriptionInfo = (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy)o;

        BaseRealm otherRealm = aRealmAddonSubscriptionInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        // Frozen and live instances are kept apart even when path, table and row match.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Instances of the same file read at different versions are not equal, since their rows
        // may hold different data.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonSubscriptionInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // Compares object keys last, after path, state and table name have already matched.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonSubscriptionInfo.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }

    /**
     * Hashes only the path, table name and object key; every pair that equals accepts shares all
     * three, so equal proxies always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int; for a key of 5 the upper half is zero and the
        // term is 5, while a key of 4294967296 gives 1 from the high word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a deleted row or closed Realm instead of reading fields; the
     * link is printed as the plan's class name or "null", never its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAddonSubscriptionInfo = proxy[");
        stringBuilder.append("{addonUID:");
        stringBuilder.append(realmGet$addonUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePricePlan:");
        stringBuilder.append(realmGet$servicePricePlan() != null ? "RealmAddonServicePricePlan" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionStartTimestamp:");
        stringBuilder.append(realmGet$subscriptionStartTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionEndTimestamp:");
        stringBuilder.append(realmGet$subscriptionEndTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the schema built once by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column keys for the given schema; each call looks the columns up again.
     */
    public static RealmAddonSubscriptionInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonSubscriptionInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAddonSubscriptionInfo";
    }

    /**
     * Holds the internal class name as a constant, the same string used when building the schema
     * and looking up column keys.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonSubscriptionInfo";
    }

    /**
     * Declares the table: a required, indexed string primary key, a link to
     * RealmAddonServicePricePlan, and two required string timestamps.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 agrees with the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonSubscriptionInfo", false, 4, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "addonUID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "servicePricePlan", RealmFieldType.OBJECT, "RealmAddonServicePricePlan");
        // Flags here are not primary key, not indexed, required; this is what makes the setters
        // reject null timestamps.
        builder.addPersistedProperty("", "subscriptionStartTimestamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subscriptionEndTimestamp", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Finds or creates the row for the JSON's addonUID, then applies each property the JSON
     * contains; properties absent from the JSON are left untouched.
     */
    public static RealmAddonSubscriptionInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy obj = null;
        // With update on, an existing row with the same addonUID is reused, wrapped in a proxy
        // built with defaults off so its stored data stays as it is.
        if (update) {
            Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
            long pkColumnKey = ((RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class)).addonUIDColKey;
            long colKey = Table.NO_MATCH;
            // json.isNull is also true when the key is absent, so a missing key skips the lookup
            // and the creation branch below then throws.
            if (!json.isNull("addonUID")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("addonUID"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in the finally block so that a failed construction
                    // does not leave this row in the thread-local context for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class), false, Collections.<String> emptyList());
                    obj = new com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No reusable row was found, or update is off: a new row is created with the JSON key, and
        // with update off an existing key is not looked up here.
        if (obj == null) {
            // Excluding the link keeps default values from setting it during construction; the
            // JSON value is applied a few lines below instead.
            if (json.has("servicePricePlan")) {
                excludeFields.add("servicePricePlan");
            }
            // The key must be present in the JSON; an explicit null is still passed on to
            // createObjectInternal as the key value.
            if (json.has("addonUID")) {
                if (json.isNull("addonUID")) {
                    obj = (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy) realm.createObjectInternal(RealmAddonSubscriptionInfo.class, null, true, excludeFields);
                } else {
                    obj = (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy) realm.createObjectInternal(RealmAddonSubscriptionInfo.class, json.getString("addonUID"), true, excludeFields);
                }
            } else {
                // Example: {"subscriptionStartTimestamp":"x"} with no addonUID ends here with
                // IllegalArgumentException, and no row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
            }
        }
        // The nested plan is built or updated from its own JSON object with the same update flag
        // and then linked; an explicit null clears the link.
        if (json.has("servicePricePlan")) {
            if (json.isNull("servicePricePlan")) {
                obj.realmSet$servicePricePlan(null);
            } else {
                RealmAddonServicePricePlan servicePricePlanObj = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("servicePricePlan"), update);
                obj.realmSet$servicePricePlan(servicePricePlanObj);
            }
        }
        // An explicit JSON null reaches the required-column setter and throws
        // IllegalArgumentException; for example "subscriptionStartTimestamp":null fails even when
        // update is on.
        if (json.has("subscriptionStartTimestamp")) {
            if (json.isNull("subscriptionStartTimestamp")) {
                obj.realmSet$subscriptionStartTimestamp(null);
            } else {
                obj.realmSet$subscriptionStartTimestamp(json.getString("subscriptionStartTimestamp"));
            }
        }
        if (json.has("subscriptionEndTimestamp")) {
            if (json.isNull("subscriptionEndTimestamp")) {
                obj.realmSet$subscriptionEndTimestamp(null);
            } else {
                obj.realmSet$subscriptionEndTimestamp(json.getString("subscriptionEndTimestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then hands it to
     * copyToRealmOrUpdate, so a row with the same addonUID is updated and otherwise a new one is
     * created.
     */
    @TargetApi(11)
    public static RealmAddonSubscriptionInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is a plain model instance, so the setters below are the model's own and do not
        // write to any row.
        RealmAddonSubscriptionInfo obj = new RealmAddonSubscriptionInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("addonUID")) {
                // Tokens are read in stream order; a null value has to be consumed with skipValue
                // before moving on or the reader would be left in the wrong place.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addonUID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addonUID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("servicePricePlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servicePricePlan(null);
                } else {
                    // The nested reader call consumes the whole plan object, leaving the reader at
                    // the next property name of this object.
                    RealmAddonServicePricePlan servicePricePlanObj = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$servicePricePlan(servicePricePlanObj);
                }
            } else if (name.equals("subscriptionStartTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionStartTimestamp(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscriptionStartTimestamp(null);
                }
            } else if (name.equals("subscriptionEndTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionEndTimestamp(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscriptionEndTimestamp(null);
                }
            } else {
                // Unknown property names are skipped with their values, so extra JSON fields do no
                // harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object has been read, so the reader is at the
        // end of the object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
        }
        // The Realm copy is written only after the whole stream object is read, so a malformed
        // stream leaves nothing half written.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults off and no excluded fields, then clears the
     * thread-local context so later constructions start clean.
     */
    static com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because realm$injectObjectContext
        // reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given instance: unchanged if it is already managed by this
     * Realm file, reused from the cache, updated in place when update is on and the key exists, or
     * else copied as a new row.
     */
    public static RealmAddonSubscriptionInfo copyOrUpdate(Realm realm, RealmAddonSubscriptionInfoColumnInfo columnInfo, RealmAddonSubscriptionInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm cannot be used here and raises
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored, so it is returned
                // unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy for the whole operation, so an
        // object reached twice in a graph is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAddonSubscriptionInfo) cachedRealmObject;
        }

        RealmAddonSubscriptionInfo realmObject = null;
        boolean canUpdate = update;
        // With update on, the primary key decides between updating an existing row and inserting;
        // for example, addonUID "a1" already stored leads to update, and "a2" not yet stored falls
        // back to copy.
        if (canUpdate) {
            Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
            long pkColumnKey = columnInfo.addonUIDColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$addonUID());
            // No row with that key exists, so the code falls through to copy and a new row is
            // created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the proxy built above; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object, caching the new proxy before following the price
     * plan link.
     */
    public static RealmAddonSubscriptionInfo copy(Realm realm, RealmAddonSubscriptionInfoColumnInfo columnInfo, RealmAddonSubscriptionInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns its proxy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAddonSubscriptionInfo) cachedRealmObject;
        }


        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        // The string columns, key included, go in through the builder, which creates the row with
        // those values in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
        builder.addString(columnInfo.subscriptionStartTimestampColKey, newObject.realmGet$subscriptionStartTimestamp());
        builder.addString(columnInfo.subscriptionEndTimestampColKey, newObject.realmGet$subscriptionEndTimestamp());


        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // The link is set through the new proxy's setter, which by now is past construction, so
        // the target must be a managed object.
        RealmAddonServicePricePlan servicePricePlanObj = newObject.realmGet$servicePricePlan();
        if (servicePricePlanObj == null) {
            realmObjectCopy.realmSet$servicePricePlan(null);
        } else {
            // A plan already copied in this operation is reused, so two subscriptions that share
            // one plan instance link to one row.
            RealmAddonServicePricePlan cachedservicePricePlan = (RealmAddonServicePricePlan) cache.get(servicePricePlanObj);
            if (cachedservicePricePlan != null) {
                realmObjectCopy.realmSet$servicePricePlan(cachedservicePricePlan);
            } else {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.RealmAddonServicePricePlanColumnInfo columnInfoservicePricePlan = (com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
                // Copies or updates the plan with the same update flag as this call, so a plan
                // with an existing key is updated when update is on.
                RealmAddonServicePricePlan servicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.copyOrUpdate(realm, columnInfoservicePricePlan, servicePricePlanObj, update, cache, flags);
                realmObjectCopy.realmSet$servicePricePlan(servicePricePlan);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row using native calls and returns its object key; no proxy is
     * made.
     */
    public static long insert(Realm realm, RealmAddonSubscriptionInfo object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its current key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonSubscriptionInfoColumnInfo columnInfo = (RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with the key; if the key is already taken, the call throws instead
        // of overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a reference back to this object during
        // the nested insert finds the row.
        cache.put(object, rowIndex);

        // The plan row comes from the cache or from a nested insert; the link is written with the
        // trailing false, so it is stored as an explicit value.
        RealmAddonServicePricePlan servicePricePlanObj = object.realmGet$servicePricePlan();
        if (servicePricePlanObj != null) {
            Long cacheservicePricePlan = cache.get(servicePricePlanObj);
            if (cacheservicePricePlan == null) {
                cacheservicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, servicePricePlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex, cacheservicePricePlan, false);
        }
        String realmGet$subscriptionStartTimestamp = object.realmGet$subscriptionStartTimestamp();
        // Only non-null timestamps are written; the row is new, so a null just leaves the column
        // as it was created.
        if (realmGet$subscriptionStartTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, realmGet$subscriptionStartTimestamp, false);
        }
        String realmGet$subscriptionEndTimestamp = object.realmGet$subscriptionEndTimestamp();
        if (realmGet$subscriptionEndTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, realmGet$subscriptionEndTimestamp, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column keys and native pointer are looked up once and reused
     * for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonSubscriptionInfoColumnInfo columnInfo = (RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmAddonSubscriptionInfo object = null;
        while (objects.hasNext()) {
            object = (RealmAddonSubscriptionInfo) objects.next();
            // Objects already written in this operation, including ones reached earlier as links,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Objects managed by this Realm file are recorded with their existing key and not
                // written.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$addonUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmAddonServicePricePlan servicePricePlanObj = object.realmGet$servicePricePlan();
            if (servicePricePlanObj != null) {
                Long cacheservicePricePlan = cache.get(servicePricePlanObj);
                if (cacheservicePricePlan == null) {
                    cacheservicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insert(realm, servicePricePlanObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex, cacheservicePricePlan, false);
            }
            String realmGet$subscriptionStartTimestamp = object.realmGet$subscriptionStartTimestamp();
            if (realmGet$subscriptionStartTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, realmGet$subscriptionStartTimestamp, false);
            }
            String realmGet$subscriptionEndTimestamp = object.realmGet$subscriptionEndTimestamp();
            if (realmGet$subscriptionEndTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, realmGet$subscriptionEndTimestamp, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising a
     * duplicate key error, and null values are written too.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonSubscriptionInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonSubscriptionInfoColumnInfo columnInfo = (RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused and all its fields are rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmAddonServicePricePlan servicePricePlanObj = object.realmGet$servicePricePlan();
        if (servicePricePlanObj != null) {
            Long cacheservicePricePlan = cache.get(servicePricePlanObj);
            if (cacheservicePricePlan == null) {
                cacheservicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex, cacheservicePricePlan, false);
        } else {
            // A null plan clears any link the existing row had, so the stored link always follows
            // the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex);
        }
        String realmGet$subscriptionStartTimestamp = object.realmGet$subscriptionStartTimestamp();
        if (realmGet$subscriptionStartTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, realmGet$subscriptionStartTimestamp, false);
        } else {
            // A null timestamp is written as null instead of being skipped, so an old value in a
            // reused row does not linger.
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, false);
        }
        String realmGet$subscriptionEndTimestamp = object.realmGet$subscriptionEndTimestamp();
        if (realmGet$subscriptionEndTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, realmGet$subscriptionEndTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same reuse-or-create and null-writing rules, with table
     * data looked up once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonSubscriptionInfoColumnInfo columnInfo = (RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmAddonSubscriptionInfo object = null;
        while (objects.hasNext()) {
            object = (RealmAddonSubscriptionInfo) objects.next();
            // The cache stops an object that appears twice, or was already written as a link, from
            // being processed again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$addonUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmAddonServicePricePlan servicePricePlanObj = object.realmGet$servicePricePlan();
            if (servicePricePlanObj != null) {
                Long cacheservicePricePlan = cache.get(servicePricePlanObj);
                if (cacheservicePricePlan == null) {
                    cacheservicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlanObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex, cacheservicePricePlan, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.servicePricePlanColKey, rowIndex);
            }
            String realmGet$subscriptionStartTimestamp = object.realmGet$subscriptionStartTimestamp();
            if (realmGet$subscriptionStartTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, realmGet$subscriptionStartTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartTimestampColKey, rowIndex, false);
            }
            String realmGet$subscriptionEndTimestamp = object.realmGet$subscriptionEndTimestamp();
            if (realmGet$subscriptionEndTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, realmGet$subscriptionEndTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionEndTimestampColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth; the
     * cache keeps one copy per source object and records the shallowest depth it was filled at.
     */
    public static RealmAddonSubscriptionInfo createDetachedCopy(RealmAddonSubscriptionInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is cut: with maxDepth 0 the subscription is copied but its
        // servicePricePlan is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmAddonSubscriptionInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddonSubscriptionInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is complete enough and is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonSubscriptionInfo)cachedObject.object;
            }
            unmanagedObject = (RealmAddonSubscriptionInfo) cachedObject.object;
            // Reached again at a shallower depth, the same copy is refilled with the lower depth,
            // so links that were cut off before can now be copied.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$addonUID(realmObject.realmGet$addonUID());
        // The plan is copied one level deeper; when that level is past maxDepth its helper returns
        // null and the link stays empty.
        unmanagedObject.realmSet$servicePricePlan(com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.createDetachedCopy(realmObject.realmGet$servicePricePlan(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$subscriptionStartTimestamp(realmObject.realmGet$subscriptionStartTimestamp());
        unmanagedObject.realmSet$subscriptionEndTimestamp(realmObject.realmGet$subscriptionEndTimestamp());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field from newObject, key included, and
     * returns that same proxy.
     */
    static RealmAddonSubscriptionInfo update(Realm realm, RealmAddonSubscriptionInfoColumnInfo columnInfo, RealmAddonSubscriptionInfo realmObject, RealmAddonSubscriptionInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmAddonSubscriptionInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added too, which lets the builder find the existing top-level row to update.
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
        RealmAddonServicePricePlan servicePricePlanObj = newObject.realmGet$servicePricePlan();
        // A null plan is written as a null link, so an update always replaces the old link.
        if (servicePricePlanObj == null) {
            builder.addNull(columnInfo.servicePricePlanColKey);
        } else {
            RealmAddonServicePricePlan cachedservicePricePlan = (RealmAddonServicePricePlan) cache.get(servicePricePlanObj);
            if (cachedservicePricePlan != null) {
                builder.addObject(columnInfo.servicePricePlanColKey, cachedservicePricePlan);
            } else {
                com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.RealmAddonServicePricePlanColumnInfo columnInfoservicePricePlan = (com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
                // A plan not in the cache is copied or updated with update forced on, so it
                // updates an existing plan row with the same key instead of failing.
                RealmAddonServicePricePlan servicePricePlan = com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy.copyOrUpdate(realm, columnInfoservicePricePlan, servicePricePlanObj, true, cache, flags);
                builder.addObject(columnInfo.servicePricePlanColKey, servicePricePlan);
            }
        }
        builder.addString(columnInfo.subscriptionStartTimestampColKey, newObject.realmGet$subscriptionStartTimestamp());
        builder.addString(columnInfo.subscriptionEndTimestampColKey, newObject.realmGet$subscriptionEndTimestamp());

        // All the collected values are written in one step to the existing row found by the
        // primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

}
