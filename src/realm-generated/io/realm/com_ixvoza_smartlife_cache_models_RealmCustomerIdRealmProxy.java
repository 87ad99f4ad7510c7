/*
 * Maps the RealmCustomerId model onto a Realm table whose only column is the string primary key
 * "id", and supplies the static operations that copy, insert, update, detach and parse such
 * objects. Proxy instances are bound to a Realm, a row and column keys through the thread-local
 * BaseRealm.objectContext: newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set
 * that context, construct a proxy, then clear it. Reads go through the bound row using the column
 * key in RealmCustomerIdColumnInfo, and writes to id are refused once construction has finished.
 * The copy and insert methods share a caller-supplied cache map, so within one operation each
 * source object maps to one managed object or row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Class to add features to the original {@link io.realm.RealmObject} and to make it usable by OS
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy extends com.ixvoza.smartlife.cache.models.RealmCustomerId
    implements RealmObjectProxy {

    /**
     * Holds the native column key of "id", either looked up by name in the schema's
     * "RealmCustomerId" object or copied from another instance.
     */
    static final class RealmCustomerIdColumnInfo extends ColumnInfo {
        /**
         * Key used by the getter, the primary-key lookups and every OsObjectBuilder write in this
         * class.
         */
        long idColKey;

        RealmCustomerIdColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCustomerId");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copying constructor; copy(src, this) transfers idColKey, the only field this subclass
         * adds.
         */
        RealmCustomerIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy with the requested mutability by way of the copying constructor.
            return new RealmCustomerIdColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require RealmCustomerIdColumnInfo instances; a ColumnInfo of any other
            // class fails here with ClassCastException.
            final RealmCustomerIdColumnInfo src = (RealmCustomerIdColumnInfo) rawSrc;
            final RealmCustomerIdColumnInfo dst = (RealmCustomerIdColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, like proxyState below.
     */
    private RealmCustomerIdColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmCustomerId> proxyState;

    com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy() {
        // The constructor reads proxyState, so the object context must already be injected when it
        // runs; after this call realmSet$id stops ignoring writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps the first binding, so a second injection cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the caller placed in the thread-local context just before constructing
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCustomerIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmCustomerId>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the owning Realm before touching the native row, then reads the string under
        // the id column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // While under construction the value is dropped, so assignments made during object
        // creation cannot fail.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, every call throws, even one that passes the current value;
        // the validity check runs first, so an invalid Realm reports that error instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this proxy expects to find: a "RealmCustomerId" class whose one
        // property is id.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCustomerId", false, 1, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return {@link OsObjectSchemaInfo} holding the expected schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema rather than the expected one, so idColKey
     * matches the opened file.
     */
    public static RealmCustomerIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCustomerIdColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmCustomerId";
    }

    /**
     * Convenience method to avoid having to extract the internal Realm type when comparing the types directly in generic methods.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCustomerId";
    }

    /**
     * Binds a new proxy to an existing row with acceptDefaultValue false and no excluded fields,
     * then clears the context so later constructions on this thread do not pick up this row.
     */
    static com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class), false, Collections.emptyList());
        com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmCustomerId for object. A live proxy from the same thread and the same
     * Realm path is returned unchanged, and one from another thread throws
     * IllegalArgumentException; frozen objects skip both checks and are copied. Otherwise an
     * earlier result in cache is reused. With update true and a row whose id matches, the existing
     * row is wrapped and passed to update; if no row matches, or update is false, copy creates a
     * new row.
     */
    public static com.ixvoza.smartlife.cache.models.RealmCustomerId copyOrUpdate(Realm realm,
            RealmCustomerIdColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmCustomerId object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so nothing needs
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same copy operation.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmCustomerId) realmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
                final long pkColumnKey = columnInfo.idColKey;
                // Looks up the existing row by the object's id; only when one is found does the
                // update path apply.
                long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The finally block clears the context even if proxy construction throws,
                        // so no stale row leaks to the next construction on this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy();
                        // Caching before update means later references to the same source object
                        // reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, (com.ixvoza.smartlife.cache.models.RealmCustomerId) realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's id through OsObjectBuilder, wraps it with
     * newProxyInstance and records the pair in cache, so a repeated source object yields the same
     * managed copy.
     */
    public static com.ixvoza.smartlife.cache.models.RealmCustomerId copy(Realm realm,
            RealmCustomerIdColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmCustomerId newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmCustomerId) realmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts object without creating a proxy and returns the row's object key. An object already
     * managed by a Realm at this path returns its own key; otherwise a row is created for its id,
     * and an existing row with that id raises a duplicate primary key exception: inserting two
     * objects both with id "c1" creates a row for the first and throws on the second.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmCustomerId object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomerIdColumnInfo columnInfo = (RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key so callers can resolve references to this object without another lookup.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column key are resolved once for the whole
     * iterator. Objects already in cache are skipped, so the same instance appearing twice is
     * inserted once, while two different instances with the same id still throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomerIdColumnInfo columnInfo = (RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ixvoza.smartlife.cache.models.RealmCustomerId object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmCustomerId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm contribute their existing key and no new
                        // row.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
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
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is reused instead of raising a duplicate
     * error; since id is the only column, nothing further is written to it.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmCustomerId object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomerIdColumnInfo columnInfo = (RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same once-per-call setup and cache skipping as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomerIdColumnInfo columnInfo = (RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ixvoza.smartlife.cache.models.RealmCustomerId object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmCustomerId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Produces an unmanaged copy of realmObject, using cache to track the shallowest depth at
     * which each object was copied. For example, with maxDepth 0 a call at depth 1 returns null;
     * an object cached at minDepth 2 and met again at depth 1 is refilled and its minDepth lowered
     * to 1, while meeting it again at depth 3 returns the cached copy as is.
     */
    public static com.ixvoza.smartlife.cache.models.RealmCustomerId createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmCustomerId realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmCustomerId unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmCustomerId();
            // Caching before filling the fields lets cycles back to this object resolve to the
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmCustomerId) cachedObject.object;
            }
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmCustomerId) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // id is the only field, so copying it completes the detached object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Builds or finds a managed object from a JSONObject. With update true and a row matching the
     * JSON id, the existing row is wrapped and returned unchanged, because id is its only field.
     * Otherwise "id" must be present: {"id":null} creates an object with a null primary key, and a
     * missing key throws IllegalArgumentException.
     */
    public static com.ixvoza.smartlife.cache.models.RealmCustomerId createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ixvoza.smartlife.cache.models.RealmCustomerId obj = null;
        com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy objProxy = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
            RealmCustomerIdColumnInfo columnInfo = (RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing id skips the lookup and
            // then fails at the has("id") check below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Same set/construct/clear sequence as copyOrUpdate, with the clear in finally.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class), false, Collections.<String> emptyList());
                    objProxy = new io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy();
                } finally {
                    objectContext.clear();
                }
                obj = objProxy;
            }
        }
        if (objProxy == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmCustomerId.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmCustomerId.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmCustomerId, skipping unknown
     * fields, then stores it with copyToRealmOrUpdate. If "id" appears more than once, the last
     * value wins; if it never appears, the whole object is consumed and then
     * IllegalArgumentException is thrown.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ixvoza.smartlife.cache.models.RealmCustomerId createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        final com.ixvoza.smartlife.cache.models.RealmCustomerId obj = new com.ixvoza.smartlife.cache.models.RealmCustomerId();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays positioned on the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes newObject's id into the existing row through updateExistingTopLevelObject and returns
     * the already-bound proxy; the row was found by this same id, so the stored value matches.
     */
    static com.ixvoza.smartlife.cache.models.RealmCustomerId update(Realm realm,
            RealmCustomerIdColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmCustomerId realmObject,
            com.ixvoza.smartlife.cache.models.RealmCustomerId newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid (deleted or closed) object yields a fixed string instead of reading a row
        // that no longer exists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCustomerId = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same identity that equals compares, minus the frozen flag and version, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: for key 2^32 + 5, (2^32 + 5) ^ 1
        // is 2^32 + 4, which truncates to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged RealmCustomerId never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy otherCustomerId = (com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherCustomerId.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal when one is frozen and the other is not, or when
        // their Realms sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherCustomerId.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one file, table and version, the object key alone decides identity.
        if (proxyState.getRow$realm().getObjectKey() != otherCustomerId.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
