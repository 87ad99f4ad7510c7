/*
 * Maps the RealmSimDetails model, whose only persisted property is the nullable string primary key
 * imei, onto a Realm table. Column keys are resolved once into RealmSimDetailsColumnInfo. Each
 * proxy instance takes its Realm, row and column info from a thread-local context that the static
 * factories set immediately before constructing the proxy and clear immediately after. The static
 * methods cover each way an object enters the Realm: JSON object or stream, insert/insertOrUpdate
 * with a source-to-row-key cache, copyOrUpdate dispatching to copy or update, and
 * createDetachedCopy for unmanaged copies. Because imei is the primary key, its setter rejects any
 * change once a proxy is constructed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmSimDetails;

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

public class com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy extends RealmSimDetails
    implements RealmObjectProxy {

    /**
     * Holds the native column key for imei, looked up by name from the schema. Any new persisted
     * field would need a key field here, a lookup in the first constructor and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class RealmSimDetailsColumnInfo extends ColumnInfo {
        long imeiColKey;

        RealmSimDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly one column, matching the single addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSimDetails");
            // The Java field name and the internal column name are both imei, and the returned key
            // is what every accessor and insert path below reads through columnInfo.
            this.imeiColKey = addColumnDetails("imei", "imei", objectSchemaInfo);
        }

        RealmSimDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies shared state. This call then copies the subclass's own
            // column key, which would otherwise be left at its zero default.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmSimDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmSimDetailsColumnInfo src = (RealmSimDetailsColumnInfo) rawSrc;
            RealmSimDetailsColumnInfo dst = (RealmSimDetailsColumnInfo) rawDst;
            // The only column key, so this single assignment is the whole copy. A key field
            // missing here would silently be zero in copied infos.
            dst.imeiColKey = src.imeiColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so every caller sees
     * the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor may be used
     * before injection.
     */
    private RealmSimDetailsColumnInfo columnInfo;
    private ProxyState<RealmSimDetails> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Otherwise this line throws a NullPointerException.
     */
    com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call cannot rebind an already-constructed proxy to
        // a different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that a factory such as newProxyInstance filled on this same
        // thread. The proxy captures the Realm, row, column info, default-value flag and excluded
        // fields from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSimDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmSimDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imei() {
        // Fails before the native read if the Realm is closed or used from the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imeiColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$imei(String value) {
        // After construction, every call on a managed proxy reaches the throw below, so imei can
        // only be fixed when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'imei' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmSimDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSimDetailsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmSimDetails";
    }

    /**
     * Internal table name, kept identical to getSimpleClassName and used when building the
     * expected schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSimDetails";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class with room for one persisted property and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 1, 0);
        // Declares imei as a string primary key that is nullable and not separately indexed.
        builder.addPersistedProperty("", "imei", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Only the imei key is read from the JSON, and any other fields are ignored. For example, with
     * update true and a row for imei "A" already present, {"imei":"A"} returns a proxy bound to
     * that row without writing anything. If no such row exists, or update is false, a new object
     * keyed by the JSON imei is created.
     */
    @SuppressWarnings("cast")
    public static RealmSimDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmSimDetails obj = null;
        if (update) {
            Table table = realm.getTable(RealmSimDetails.class);
            long pkColumnKey = ((RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class)).imeiColKey;
            // A null imei in the JSON leaves rowKey at NO_MATCH, so no lookup happens and control
            // falls through to creation with a null key.
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("imei")) {
                rowKey = table.findFirstString(pkColumnKey, json.getString("imei"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if proxy construction
                // throws, so a stale row is never picked up by the next construction on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RealmSimDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must be present but may be JSON null: has() checks presence, while isNull()
            // picks the null-key branch below.
            if (!json.has("imei")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imei'.");
            }
            obj = json.isNull("imei") ? (com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy) realm.createObjectInternal(RealmSimDetails.class, null, true, excludeFields) : (com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy) realm.createObjectInternal(RealmSimDetails.class, json.getString("imei"), true, excludeFields);
        }

        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmSimDetails createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Works on an unmanaged model first and copies it into the Realm only after the whole
        // object has been read.
        RealmSimDetails obj = new RealmSimDetails();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imei")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();

                    obj.realmSet$imei(null);
                } else {
                    obj.realmSet$imei((String) reader.nextString());
                }
                // Set for a JSON null too, so {"imei":null} passes the check below and is copied
                // with a null key.
                jsonHasPrimaryKey = true;
            } else {
                // Unrecognised names have their values skipped, which keeps the reader positioned
                // on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imei'.");
        }
        // copyToRealmOrUpdate reuses an existing row with the same imei instead of creating a
        // duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by a Realm at the same path is not rewritten; its existing row key
     * is returned. Otherwise the imei is looked up. A match throws a duplicate-primary-key error,
     * and no match creates a new row. For example, inserting two unmanaged objects both keyed "X"
     * creates a row for the first and throws on the second. The row key is recorded in the cache
     * against the source object.
     */
    public static long insert(Realm realm, RealmSimDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmSimDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmSimDetailsColumnInfo columnInfo = (RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class);
        long pkColumnKey = columnInfo.imeiColKey;
        Object primaryKeyValue = object.realmGet$imei();
        long rowKey = Table.NO_MATCH;
        // Null keys skip the lookup entirely, so rowKey stays NO_MATCH and creation is attempted
        // with a null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Table, pointer and column key are resolved once outside the loop. The cache check means the
     * same instance appearing twice in the iterator is written only once: the second pass finds it
     * already cached and skips it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSimDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmSimDetailsColumnInfo columnInfo = (RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class);
        long pkColumnKey = columnInfo.imeiColKey;
        while (objects.hasNext()) {
            RealmSimDetails object = (RealmSimDetails) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects on this Realm are only recorded in the cache, never
                    // re-inserted.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$imei();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
            }
        }
    }

    /**
     * Same steps as insert, except that an existing row with the same imei is kept and its key is
     * returned instead of raising a duplicate error. With no other columns, there is nothing
     * further to update.
     */
    public static long insertOrUpdate(Realm realm, RealmSimDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmSimDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmSimDetailsColumnInfo columnInfo = (RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class);
        long pkColumnKey = columnInfo.imeiColKey;
        Object primaryKeyValue = object.realmGet$imei();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. A matching row is reused silently rather than causing an
     * error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSimDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmSimDetailsColumnInfo columnInfo = (RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class);
        long pkColumnKey = columnInfo.imeiColKey;
        while (objects.hasNext()) {
            RealmSimDetails object = (RealmSimDetails) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$imei();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
            }
        }
    }

    static com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the row with default values rejected and no excluded fields. The context is
        // cleared right after the constructor, which consumes it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSimDetails.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * The checks run in a fixed order. First, a live object from another thread's Realm throws.
     * Next, an object already in this Realm is returned as is. Then a source already copied in
     * this operation returns its cached copy. With update true and a row found, a proxy is bound
     * and cached before update runs. If no row is found, update is switched off. For example,
     * update true with imei "B" absent ends in copy creating a new row.
     */
    public static RealmSimDetails copyOrUpdate(Realm realm, RealmSimDetailsColumnInfo columnInfo, RealmSimDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmSimDetails) realmObject;
        }

        com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(RealmSimDetails.class);
            long pkColumnKey = columnInfo.imeiColKey;
            long rowKey = table.findFirstString(pkColumnKey, object.realmGet$imei());
            if (rowKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy();
                    // Cached before update runs, so any later lookup of the same source in this
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The OsObjectBuilder collects column values and creates the row in one step. The new row is
     * then wrapped through newProxyInstance and cached against the source.
     */
    public static RealmSimDetails copy(Realm realm, RealmSimDetailsColumnInfo columnInfo, RealmSimDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmSimDetails) realmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmSimDetails.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imeiColKey, newObject.realmGet$imei());

        com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Rewrites the imei column (the same value the row was found by) on the existing row and
     * returns the proxy copyOrUpdate already bound, not a new one.
     */
    static RealmSimDetails update(Realm realm, RealmSimDetailsColumnInfo columnInfo, RealmSimDetails realmObject, RealmSimDetails newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmSimDetails.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imeiColKey, newObject.realmGet$imei());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed object into an unmanaged RealmSimDetails. For example, with maxDepth 0, a
     * call at currentDepth 1 returns null. If an object was cached at depth 2 and is now reached
     * at depth 3, the cached copy is returned unchanged. If it is reached at depth 1, minDepth
     * drops to 1 and its fields are copied again.
     */
    public static RealmSimDetails createDetachedCopy(RealmSimDetails realmObject, int currentDepth, int maxDepth,
                                                 Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSimDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSimDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSimDetails)cachedObject.object;
            }
            unmanagedObject = (RealmSimDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // imei is the only persisted field, so this single copy completes the unmanaged object.
        unmanagedObject.realmSet$imei(realmObject.realmGet$imei());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a placeholder for a deleted object or a closed Realm instead of letting
        // realmGet$imei fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSimDetails = proxy[");
        stringBuilder.append("{imei:");
        stringBuilder.append(realmGet$imei());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key, all of which equals also compares.
        // Equal proxies therefore always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the 64-bit key into the low bits; for example, key 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an unmanaged RealmSimDetails never equals a proxy, even
        // with the same imei.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy aRealmSimDetails = (io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy)o;

        BaseRealm otherRealm = ((io.realm.com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy)o).proxyState.getRealm$realm();
        BaseRealm realm = this.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row seen from a frozen and a live Realm, or from different snapshot versions,
        // compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSimDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Identity is decided last by object key, once the Realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmSimDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
