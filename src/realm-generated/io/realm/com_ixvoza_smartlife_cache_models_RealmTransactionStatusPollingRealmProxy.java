/*
 * Maps the RealmTransactionStatusPolling model onto a Realm table with one nullable integer
 * column, "interval". A proxy instance is bound to one row. realm$injectObjectContext takes the
 * realm, the row and the column keys from the thread-local object context, which newProxyInstance
 * fills just before construction. realmGet$interval and realmSet$interval then read and write that
 * row through the column key. Static helpers describe the expected schema, build objects from a
 * JSONObject or a JsonReader, copy unmanaged objects into the Realm, insert rows without creating
 * proxies, and make unmanaged detached copies. The caches passed into these helpers map each
 * source object to its result, so an object met twice within one call is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy extends com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling
    implements RealmObjectProxy {

    /**
     * The schema is built once, when the class loads, and getExpectedObjectSchemaInfo returns the
     * same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
     * dereferences them without a check.
     */
    @SuppressWarnings("hiding")
    private RealmTransactionStatusPollingColumnInfo columnInfo;
    @SuppressWarnings("hiding")
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling> proxyState;

    /**
     * Holds the column key for "interval" as resolved against the schema of the opened Realm;
     * super(1) sizes the base for exactly one column.
     */
    static final class RealmTransactionStatusPollingColumnInfo extends ColumnInfo {
        long intervalColKey;

        RealmTransactionStatusPollingColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTransactionStatusPolling");
            // The returned key is what realmGet$interval, realmSet$interval and every insert
            // helper pass when they touch the cell.
            this.intervalColKey = this.addColumnDetails("interval", "interval", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); calling copy(src, this) carries the column key over so the new
         * instance resolves the same column as src.
         */
        RealmTransactionStatusPollingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTransactionStatusPollingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this column info type, so any other ColumnInfo
            // throws ClassCastException.
            final RealmTransactionStatusPollingColumnInfo src = (RealmTransactionStatusPollingColumnInfo) rawSrc;
            final RealmTransactionStatusPollingColumnInfo dst = (RealmTransactionStatusPollingColumnInfo) rawDst;
            dst.intervalColKey = src.intervalColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Relies on proxyState already being set, which happens only in realm$injectObjectContext;
     * marking construction finished ends the phase in which realmSet$interval writes default
     * values straight to the table.
     */
    com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // Every value below comes from the context that newProxyInstance set on this thread, so
        // calling this outside that window would read whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmTransactionStatusPollingColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$interval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.intervalColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.intervalColKey);
    }

    public void realmSet$interval(Integer value) {
        // While the object is under construction, assignments are either dropped or written with
        // the default flag; newProxyInstance passes false for acceptDefaultValue, so values
        // assigned while a proxy for an existing row is built leave that row unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.intervalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write first checks the Realm; as with any managed Realm object,
        // the change must happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.intervalColKey, (long) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with room for one persisted property and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTransactionStatusPolling", false, 1, 0);
        // The flags mark "interval" as not a primary key, not indexed and not required, so the
        // column accepts null.
        builder.addPersistedProperty(NO_ALIAS, "interval", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmTransactionStatusPollingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTransactionStatusPollingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmTransactionStatusPolling";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTransactionStatusPolling";
    }

    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created first, with default values accepted and no excluded
        // fields, and then only the keys present in the JSON are applied; an absent "interval"
        // keeps the column default, while an explicit JSON null stores null.
        com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling obj = realm.createObjectInternal(RealmTransactionStatusPolling.class, true, Collections.<String>emptyList());
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                obj.realmSet$interval(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and by
                // then the object already exists in the Realm.
                obj.realmSet$interval((int) json.getInt("interval"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged instance from the stream and copies it into the Realm only after
        // endObject, so an IOException partway through leaves nothing written by this method;
        // unknown names are skipped.
        com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling obj = new com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("interval")) {
                // A JSON null has to be consumed with skipValue, or the next nextName call would
                // find the null token still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$interval(null);
                } else {
                    obj.realmSet$interval((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Proxy construction reads its column info and row from the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Uses acceptDefaultValue false and no excluded fields, so the constructor cannot
        // overwrite the row it is being bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTransactionStatusPolling.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy();
        // Clearing the context after construction stops a later proxy built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling copyOrUpdate(Realm realm, RealmTransactionStatusPollingColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is rejected, and one from the same Realm file
        // is returned unchanged. Frozen objects and objects from a different file fall through and
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, so its
        // copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling copy(Realm realm, RealmTransactionStatusPollingColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) cachedRealmObject;
        }

        Table table = realm.getTable(RealmTransactionStatusPolling.class);
        // The builder gathers the values and createNewObject makes the row with them, after which
        // a proxy is bound to that row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.intervalColKey, newObject.realmGet$interval());
        com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached before returning, so later references to the same object within
        // this operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object without building a proxy and returns its object key. An object already
     * managed by this Realm file returns its existing key and nothing is written. Unlike
     * insertOrUpdate, a null interval is skipped, leaving the new row's default value.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmTransactionStatusPolling.class);
        long tableNativePtr = table.getNativePtr();
        RealmTransactionStatusPollingColumnInfo columnInfo = (RealmTransactionStatusPollingColumnInfo) realm.getSchema().getColumnInfo(RealmTransactionStatusPolling.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is written before the column values, matching the order in the batch
        // version.
        cache.put(object, rowIndex);
        Integer intervalValue = object.realmGet$interval();
        if (intervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.intervalColKey, rowIndex, intervalValue, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator yields one
     * row, and objects managed by this file are recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTransactionStatusPolling.class);
        long tableNativePtr = table.getNativePtr();
        RealmTransactionStatusPollingColumnInfo columnInfo = (RealmTransactionStatusPollingColumnInfo) realm.getSchema().getColumnInfo(RealmTransactionStatusPolling.class);
        com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer intervalValue = object.realmGet$interval();
                if (intervalValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.intervalColKey, rowIndex, intervalValue, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly through nativeSetNull. The class has no
     * primary key, so an object not already managed here always gets a new row and never updates
     * an existing one.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmTransactionStatusPolling.class);
        long tableNativePtr = table.getNativePtr();
        RealmTransactionStatusPollingColumnInfo columnInfo = (RealmTransactionStatusPollingColumnInfo) realm.getSchema().getColumnInfo(RealmTransactionStatusPolling.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer intervalValue = object.realmGet$interval();
        if (intervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.intervalColKey, rowIndex, intervalValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of duplicates and of
     * objects already managed as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTransactionStatusPolling.class);
        long tableNativePtr = table.getNativePtr();
        RealmTransactionStatusPollingColumnInfo columnInfo = (RealmTransactionStatusPollingColumnInfo) realm.getSchema().getColumnInfo(RealmTransactionStatusPolling.class);
        com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer intervalValue = object.realmGet$interval();
                if (intervalValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.intervalColKey, rowIndex, intervalValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth; with maxDepth 0, a
     * call at depth 0 returns a copy and a call at depth 1 returns null. The cache keeps one
     * unmanaged copy per source object together with the shallowest depth at which it was filled.
     */
    public static com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) cachedObject.object;
            }
            // Reached only when the object is now seen at a shallower depth than before, for
            // example cached at 2 and now at 1; the same instance is refilled and minDepth lowered
            // to 1, so later visits at depth 1 or deeper return it directly.
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The value is read through the managed getter, so the source Realm must still be open and
        // used on its own thread.
        unmanagedObject.realmSet$interval(realmObject.realmGet$interval());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives the placeholder text, where reading the field
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTransactionStatusPolling = proxy[");
        stringBuilder.append("{interval:");
        stringBuilder.append(realmGet$interval() != null ? realmGet$interval() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and object key, so two proxies for the same row
        // of the same file hash alike whatever their version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged model instance never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy aRealmTransactionStatusPolling = (com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmTransactionStatusPolling.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal when one is frozen and the other live, or when their
        // Realms are at different versions, even though hashCode ignores both.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTransactionStatusPolling.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmTransactionStatusPolling.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
