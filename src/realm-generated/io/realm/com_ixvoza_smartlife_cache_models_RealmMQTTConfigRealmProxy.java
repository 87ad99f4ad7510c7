/*
 * Maps a model with three nullable integer fields onto one row of a Realm table, and moves those
 * values between plain objects, JSON and the database. Column keys are looked up once per schema
 * into a RealmMQTTConfigColumnInfo, which each proxy holds in columnInfo; proxyState binds the
 * proxy to its Realm and row. Getters and setters read or write that row directly. Setters called
 * while the proxy is still being built write only when default values are accepted. The static
 * copy, insert and JSON helpers each make a new row and fill its columns, recording every source
 * object in a cache the caller supplies so that a repeated object maps to one row;
 * createDetachedCopy goes the other way, into unmanaged instances.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmMQTTConfig;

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

public class com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy extends RealmMQTTConfig
        implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the three fields, looked up by name in the
     * "RealmMQTTConfig" object schema; the keys only mean something for the schema they were read
     * from.
     */
    static final class RealmMQTTConfigColumnInfo extends ColumnInfo {
        long maximumReconnectAttemptsColKey;
        long minimumReconnectIntervalColKey;
        long maximumReconnectIntervalColKey;

        RealmMQTTConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns registered below, and the property count
            // passed to the schema builder must stay in step with it.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMQTTConfig");
            // The internal and public names are the same string, so no field is renamed between
            // Java and the stored schema.
            this.maximumReconnectAttemptsColKey = this.addColumnDetails("maximumReconnectAttempts", "maximumReconnectAttempts", objectSchemaInfo);
            this.minimumReconnectIntervalColKey = this.addColumnDetails("minimumReconnectInterval", "minimumReconnectInterval", objectSchemaInfo);
            this.maximumReconnectIntervalColKey = this.addColumnDetails("maximumReconnectInterval", "maximumReconnectInterval", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, then copy(src, this)
         * brings over the three keys.
         */
        RealmMQTTConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmMQTTConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmMQTTConfigColumnInfo src = (RealmMQTTConfigColumnInfo) rawSrc;
            RealmMQTTConfigColumnInfo dst = (RealmMQTTConfigColumnInfo) rawDst;
            dst.maximumReconnectAttemptsColKey = src.maximumReconnectAttemptsColKey;
            dst.minimumReconnectIntervalColKey = src.minimumReconnectIntervalColKey;
            dst.maximumReconnectIntervalColKey = src.maximumReconnectIntervalColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same description of the expected table layout.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after that binding.
     */
    private RealmMQTTConfigColumnInfo columnInfo;
    private ProxyState<RealmMQTTConfig> proxyState;

    com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMQTTConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMQTTConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$maximumReconnectAttempts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maximumReconnectAttemptsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.maximumReconnectAttemptsColKey);
    }

    /**
     * While the proxy is under construction the write is dropped unless default values are
     * accepted, and otherwise goes through the Table with the default flag set to true. Once
     * built, it checks the Realm and writes either null or the long to the row, so null clears the
     * column instead of being rejected.
     */
    public void realmSet$maximumReconnectAttempts(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumReconnectAttemptsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maximumReconnectAttemptsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumReconnectAttemptsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maximumReconnectAttemptsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$minimumReconnectInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minimumReconnectIntervalColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.minimumReconnectIntervalColKey);
    }

    /**
     * Same construction-time and normal paths as the maximumReconnectAttempts setter, on the
     * minimumReconnectInterval column.
     */
    public void realmSet$minimumReconnectInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumReconnectIntervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.minimumReconnectIntervalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumReconnectIntervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.minimumReconnectIntervalColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$maximumReconnectInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maximumReconnectIntervalColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.maximumReconnectIntervalColKey);
    }

    /**
     * Same construction-time and normal paths as the maximumReconnectAttempts setter, on the
     * maximumReconnectInterval column.
     */
    public void realmSet$maximumReconnectInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumReconnectIntervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maximumReconnectIntervalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumReconnectIntervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maximumReconnectIntervalColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 must equal the persisted properties added below, and the schema name must
        // match the one RealmMQTTConfigColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMQTTConfig", false, 3, 0);
        // Each column is INTEGER and not marked required, which is what lets the Long fields hold
        // null.
        builder.addPersistedProperty("", "maximumReconnectAttempts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "minimumReconnectInterval", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maximumReconnectInterval", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static final String NO_ALIAS = "";

    /**
     * Resolves column keys against the given schema; proxies bound to that schema share the result
     * through the object context.
     */
    public static RealmMQTTConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMQTTConfigColumnInfo(schemaInfo);
    }


    /**
     * Makes a new managed object with no excluded fields, then sets only the keys present in the
     * JSON: a missing key leaves that column as created, while an explicit JSON null stores null.
     * For example {"maximumReconnectAttempts":3,"minimumReconnectInterval":null} stores 3 and null
     * and leaves the third column alone; a value getLong can't read as a number throws
     * JSONException.
     */
    public static RealmMQTTConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmMQTTConfig obj = realm.createObjectInternal(RealmMQTTConfig.class, true, excludeFields);
        if (json.has("maximumReconnectAttempts")) {
            if (json.isNull("maximumReconnectAttempts")) {
                obj.realmSet$maximumReconnectAttempts(null);
            } else {
                obj.realmSet$maximumReconnectAttempts((long) json.getLong("maximumReconnectAttempts"));
            }
        }
        if (json.has("minimumReconnectInterval")) {
            if (json.isNull("minimumReconnectInterval")) {
                obj.realmSet$minimumReconnectInterval(null);
            } else {
                obj.realmSet$minimumReconnectInterval((long) json.getLong("minimumReconnectInterval"));
            }
        }
        if (json.has("maximumReconnectInterval")) {
            if (json.isNull("maximumReconnectInterval")) {
                obj.realmSet$maximumReconnectInterval(null);
            } else {
                obj.realmSet$maximumReconnectInterval((long) json.getLong("maximumReconnectInterval"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RealmMQTTConfig createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are gathered in an unmanaged instance first and copied into the Realm only after
        // the whole JSON object has been read.
        final RealmMQTTConfig obj = new RealmMQTTConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maximumReconnectAttempts")) {
                // A JSON null token still has to be consumed with skipValue before the next name
                // can be read, then null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maximumReconnectAttempts((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$maximumReconnectAttempts(null);
                }
            } else if (name.equals("minimumReconnectInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumReconnectInterval((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$minimumReconnectInterval(null);
                }
            } else if (name.equals("maximumReconnectInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maximumReconnectInterval((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$maximumReconnectInterval(null);
                }
            } else {
                // Names other than the three fields are skipped along with their values, so extra
                // JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }


    public static RealmMQTTConfig copyOrUpdate(Realm realm, RealmMQTTConfigColumnInfo columnInfo, RealmMQTTConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy from the same file is returned as it is, and one owned by a Realm
        // on another thread throws. Frozen or unmanaged objects, and proxies from another file,
        // fall through to a cached or new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMQTTConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies all three values into a new row in one OsObjectBuilder step, wraps that row in a
     * proxy, and caches it under the source object, so a later reference to the same source
     * returns this copy instead of making another row.
     */
    public static RealmMQTTConfig copy(Realm realm, RealmMQTTConfigColumnInfo columnInfo, RealmMQTTConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMQTTConfig) cachedRealmObject;
        } else {
            Table table = realm.getTable(RealmMQTTConfig.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.maximumReconnectAttemptsColKey, newObject.realmGet$maximumReconnectAttempts());
            builder.addInteger(columnInfo.minimumReconnectIntervalColKey, newObject.realmGet$minimumReconnectInterval());
            builder.addInteger(columnInfo.maximumReconnectIntervalColKey, newObject.realmGet$maximumReconnectInterval());
            Row row = builder.createNewObject();
            com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * A managed object from the same file just returns its existing key. Otherwise a new row is
     * created and cached before any value is written, and only non-null fields are written, so a
     * null field keeps the value the new row was created with; writes pass false for the default
     * flag.
     */
    public static long insert(Realm realm, RealmMQTTConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmMQTTConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmMQTTConfigColumnInfo columnInfo = (RealmMQTTConfigColumnInfo) realm.getSchema().getColumnInfo(RealmMQTTConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long realm$maximumReconnectAttempts = object.realmGet$maximumReconnectAttempts();
        if (realm$maximumReconnectAttempts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, realm$maximumReconnectAttempts, false);
        }
        Long realm$minimumReconnectInterval = object.realmGet$minimumReconnectInterval();
        if (realm$minimumReconnectInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, realm$minimumReconnectInterval, false);
        }
        Long realm$maximumReconnectInterval = object.realmGet$maximumReconnectInterval();
        if (realm$maximumReconnectInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, realm$maximumReconnectInterval, false);
        }
        return objKey;
    }

    /**
     * The table, native pointer and column info are fetched once for the whole batch. Objects
     * already in the cache are skipped, so a duplicate in the iterator yields one row, and an
     * element that is not a RealmMQTTConfig makes the cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMQTTConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmMQTTConfigColumnInfo columnInfo = (RealmMQTTConfigColumnInfo) realm.getSchema().getColumnInfo(RealmMQTTConfig.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmMQTTConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Long realm$maximumReconnectAttempts = ((RealmMQTTConfig) object).realmGet$maximumReconnectAttempts();
                if (realm$maximumReconnectAttempts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, realm$maximumReconnectAttempts, false);
                }
                Long realm$minimumReconnectInterval = ((RealmMQTTConfig) object).realmGet$minimumReconnectInterval();
                if (realm$minimumReconnectInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, realm$minimumReconnectInterval, false);
                }
                Long realm$maximumReconnectInterval = ((RealmMQTTConfig) object).realmGet$maximumReconnectInterval();
                if (realm$maximumReconnectInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, realm$maximumReconnectInterval, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null field is written as an explicit null rather than
     * left as created.
     */
    public static long insertOrUpdate(Realm realm, RealmMQTTConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmMQTTConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmMQTTConfigColumnInfo columnInfo = (RealmMQTTConfigColumnInfo) realm.getSchema().getColumnInfo(RealmMQTTConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long realm$maximumReconnectAttempts = object.realmGet$maximumReconnectAttempts();
        if (realm$maximumReconnectAttempts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, realm$maximumReconnectAttempts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, false);
        }
        Long realm$minimumReconnectInterval = object.realmGet$minimumReconnectInterval();
        if (realm$minimumReconnectInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, realm$minimumReconnectInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, false);
        }
        Long realm$maximumReconnectInterval = object.realmGet$maximumReconnectInterval();
        if (realm$maximumReconnectInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, realm$maximumReconnectInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: same cache rule for duplicates and same-file proxies, with
     * explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMQTTConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmMQTTConfigColumnInfo columnInfo = (RealmMQTTConfigColumnInfo) realm.getSchema().getColumnInfo(RealmMQTTConfig.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmMQTTConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Long realm$maximumReconnectAttempts = ((RealmMQTTConfig) object).realmGet$maximumReconnectAttempts();
                if (realm$maximumReconnectAttempts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, realm$maximumReconnectAttempts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maximumReconnectAttemptsColKey, objKey, false);
                }
                Long realm$minimumReconnectInterval = ((RealmMQTTConfig) object).realmGet$minimumReconnectInterval();
                if (realm$minimumReconnectInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, realm$minimumReconnectInterval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumReconnectIntervalColKey, objKey, false);
                }
                Long realm$maximumReconnectInterval = ((RealmMQTTConfig) object).realmGet$maximumReconnectInterval();
                if (realm$maximumReconnectInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, realm$maximumReconnectInterval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maximumReconnectIntervalColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or there is no object. The cache keeps the
     * shallowest depth each source was reached at: reached again at that depth or deeper, the
     * cached copy is returned; reached at a shallower depth, it is refilled and minDepth is
     * lowered. For example, first seen at depth 2, then at 1, it is refilled with minDepth 1; seen
     * later at 3, it is returned unchanged.
     */
    public static RealmMQTTConfig createDetachedCopy(RealmMQTTConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmMQTTConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMQTTConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMQTTConfig)cachedObject.object;
            }
            unmanagedObject = (RealmMQTTConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.Realm objectRealm = (io.realm.Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so realmObject must still be valid here,
        // and the copies are plain Long values with no tie to the Realm.
        unmanagedObject.realmSet$maximumReconnectAttempts(realmObject.realmGet$maximumReconnectAttempts());
        unmanagedObject.realmSet$minimumReconnectInterval(realmObject.realmGet$minimumReconnectInterval());
        unmanagedObject.realmSet$maximumReconnectInterval(realmObject.realmGet$maximumReconnectInterval());

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with this realm, row and column info, with default values
     * not accepted and no excluded fields, then constructs the proxy, which reads that context.
     * Clearing it afterward keeps the binding from reaching the next construction on this thread.
     */
    static com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmMQTTConfig.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Lets the static helpers reach the realm and row behind any proxy through the
     * RealmObjectProxy interface.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy aRealmMQTTConfig = (com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmMQTTConfig.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMQTTConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmMQTTConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMQTTConfig = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("maximumReconnectAttempts");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$maximumReconnectAttempts() != null ? realmGet$maximumReconnectAttempts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("minimumReconnectInterval");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$minimumReconnectInterval() != null ? realmGet$minimumReconnectInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maximumReconnectInterval");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$maximumReconnectInterval() != null ? realmGet$maximumReconnectInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same name used for the schema and for INTERNAL_CLASS_NAME; all of them must
     * change together.
     */
    public static String getSimpleClassName() {
        return "RealmMQTTConfig";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmMQTTConfig";
    }
}
