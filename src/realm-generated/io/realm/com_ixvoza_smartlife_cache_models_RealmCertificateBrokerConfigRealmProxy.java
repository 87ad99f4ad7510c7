/*
 * Backs RealmCertificateBrokerConfig with a database row that has three nullable integer columns,
 * so that reads and writes go to the database instead of Java fields. The nested column-info type
 * resolves each property name to a column key from the schema, and every getter, setter and insert
 * method addresses the row through those keys. Each instance's proxyState carries the owning realm
 * and its row. newProxyInstance fills a thread-local context before construction so that
 * realm$injectObjectContext can pick up the realm, row and column keys. The static methods build
 * the expected schema, import JSON, copy or bulk-insert unmanaged objects, and make detached
 * copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmCertificateBrokerConfig;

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

public class com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy extends RealmCertificateBrokerConfig
    implements RealmObjectProxy {

    /**
     * Maps the three property names of the "RealmCertificateBrokerConfig" schema object to the
     * column keys that the rest of this class uses to address cells.
     */
    static final class RealmCertificateBrokerConfigColumnInfo extends ColumnInfo {
        /**
         * Column keys depend on the table, so they are only filled by the schema constructor or
         * copied from another instance, never hard-coded.
         */
        long maximumRetryAttemptsColKey;
        long minimumRetryIntervalColKey;
        long maximumRetryIntervalColKey;

        /**
         * super(3) sizes the base for three columns, and each addColumnDetails call looks its
         * column up by name in the object schema, with identical Java and internal names here.
         */
        RealmCertificateBrokerConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCertificateBrokerConfig");
            this.maximumRetryAttemptsColKey = addColumnDetails("maximumRetryAttempts", "maximumRetryAttempts", objectSchemaInfo);
            this.minimumRetryIntervalColKey = addColumnDetails("minimumRetryInterval", "minimumRetryInterval", objectSchemaInfo);
            this.maximumRetryIntervalColKey = addColumnDetails("maximumRetryInterval", "maximumRetryInterval", objectSchemaInfo);
        }

        /**
         * The base constructor records the mutability flag, then copy transfers the three keys so
         * the new instance addresses the same columns.
         */
        RealmCertificateBrokerConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make mutable or immutable snapshots without knowing the subclass's
         * fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCertificateBrokerConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subclass, or the casts throw ClassCastException; only the
         * three key fields are copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCertificateBrokerConfigColumnInfo src = (RealmCertificateBrokerConfigColumnInfo) rawSrc;
            final RealmCertificateBrokerConfigColumnInfo dst = (RealmCertificateBrokerConfigColumnInfo) rawDst;
            dst.maximumRetryAttemptsColKey = src.maximumRetryAttemptsColKey;
            dst.minimumRetryIntervalColKey = src.minimumRetryIntervalColKey;
            dst.maximumRetryIntervalColKey = src.maximumRetryIntervalColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load from createExpectedObjectSchemaInfo and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; all getters and setters dereference
     * them, so they fail on an instance whose context was never injected.
     */
    private RealmCertificateBrokerConfigColumnInfo columnInfo;
    private ProxyState<RealmCertificateBrokerConfig> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run from
     * the context that newProxyInstance sets; marking construction finished switches the setters
     * from the default-value path to normal writes.
     */
    com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: a non-null proxyState means the context is already in place,
     * and a second call must not swap in a different row from whatever context is current.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local filled by newProxyInstance just before construction, so it
        // must be read on the same thread and before that call clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCertificateBrokerConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCertificateBrokerConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes the setters drop values assigned while
        // the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is still usable, then maps a null cell to null and otherwise boxes the
     * stored long, so callers must handle null as well as numbers.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$maximumRetryAttempts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maximumRetryAttemptsColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.maximumRetryAttemptsColKey);
    }

    /**
     * During construction a value is stored only when default values are accepted, and then
     * through the table with the default flag set; afterwards the realm is validated and the row
     * updated directly, with null clearing the cell.
     */
    @Override
    public void realmSet$maximumRetryAttempts(Long value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, a field initializer
            // running during construction cannot overwrite the value already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumRetryAttemptsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maximumRetryAttemptsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the validity check guards the write that follows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumRetryAttemptsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maximumRetryAttemptsColKey, value);
        }
    }

    /**
     * Same null-or-long read as maximumRetryAttempts, against the minimumRetryInterval column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$minimumRetryInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minimumRetryIntervalColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.minimumRetryIntervalColKey);
    }

    /**
     * Follows the same two-mode pattern as the maximumRetryAttempts setter, including the early
     * return when default values are not accepted.
     */
    @Override
    public void realmSet$minimumRetryInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumRetryIntervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.minimumRetryIntervalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumRetryIntervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.minimumRetryIntervalColKey, value);
        }
    }

    /**
     * Same null-or-long read as the other getters, against the maximumRetryInterval column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$maximumRetryInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maximumRetryIntervalColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.maximumRetryIntervalColKey);
    }

    /**
     * Same construction and normal write paths as the other two setters; passing null clears the
     * cell.
     */
    @Override
    public void realmSet$maximumRetryInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumRetryIntervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maximumRetryIntervalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumRetryIntervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maximumRetryIntervalColKey, value);
        }
    }

    /**
     * The static helpers below use this to learn which realm and row another object belongs to,
     * and whether it is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built at class load, describing one class with three nullable integer
     * properties.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info by looking the three columns up in the given schema; the result is only
     * valid for that schema.
     */
    public static RealmCertificateBrokerConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCertificateBrokerConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmCertificateBrokerConfig";
    }

    /**
     * Holds the internal class name as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCertificateBrokerConfig";
    }

    /**
     * The builder arguments declare a non-embedded class with three persisted and zero computed
     * properties; each property is INTEGER and not a primary key, not indexed and not required, so
     * it may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCertificateBrokerConfig", false, 3, 0);
        builder.addPersistedProperty("", "maximumRetryAttempts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "minimumRetryInterval", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maximumRetryInterval", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new managed object with default values accepted, then sets only the keys present
     * in the JSON. For example, {"maximumRetryAttempts":5,"maximumRetryInterval":null} stores 5
     * and null, and leaves minimumRetryInterval as created. No property is a primary key, so a new
     * row results whatever update holds.
     */
    public static RealmCertificateBrokerConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmCertificateBrokerConfig obj = realm.createObjectInternal(RealmCertificateBrokerConfig.class, true, excludeFields);

        if (json.has("maximumRetryAttempts")) {
            if (json.isNull("maximumRetryAttempts")) {
                obj.realmSet$maximumRetryAttempts(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, which
                // aborts the import after the object was already created.
                obj.realmSet$maximumRetryAttempts((long) json.getLong("maximumRetryAttempts"));
            }
        }
        if (json.has("minimumRetryInterval")) {
            if (json.isNull("minimumRetryInterval")) {
                obj.realmSet$minimumRetryInterval(null);
            } else {
                obj.realmSet$minimumRetryInterval((long) json.getLong("minimumRetryInterval"));
            }
        }
        if (json.has("maximumRetryInterval")) {
            if (json.isNull("maximumRetryInterval")) {
                obj.realmSet$maximumRetryInterval(null);
            } else {
                obj.realmSet$maximumRetryInterval((long) json.getLong("maximumRetryInterval"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and only copies it into the realm at the end, so a
     * malformed stream throws before any row exists.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmCertificateBrokerConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmCertificateBrokerConfig obj = new RealmCertificateBrokerConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maximumRetryAttempts")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$maximumRetryAttempts(null);
                } else {
                    obj.realmSet$maximumRetryAttempts((long) reader.nextLong());
                }
            } else if (name.equals("minimumRetryInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$minimumRetryInterval(null);
                } else {
                    obj.realmSet$minimumRetryInterval((long) reader.nextLong());
                }
            } else if (name.equals("maximumRetryInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$maximumRetryInterval(null);
                } else {
                    obj.realmSet$maximumRetryInterval((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested or not, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is a live proxy of a realm at the same path on the same
     * thread; a live proxy from another thread throws. Frozen objects and objects from another
     * path are copied, and the cache returns the earlier copy when the same source appears twice
     * in one operation.
     */
    public static RealmCertificateBrokerConfig copyOrUpdate(Realm realm, RealmCertificateBrokerConfigColumnInfo columnInfo, RealmCertificateBrokerConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCertificateBrokerConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three values, nulls included, into a new row in one builder call, then wraps that
     * row in a proxy.
     */
    public static RealmCertificateBrokerConfig copy(Realm realm, RealmCertificateBrokerConfigColumnInfo columnInfo, RealmCertificateBrokerConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCertificateBrokerConfig) cachedRealmObject;
        }

        Table table = realm.getTable(RealmCertificateBrokerConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.maximumRetryAttemptsColKey, newObject.realmGet$maximumRetryAttempts());
        builder.addInteger(columnInfo.minimumRetryIntervalColKey, newObject.realmGet$minimumRetryInterval());
        builder.addInteger(columnInfo.maximumRetryIntervalColKey, newObject.realmGet$maximumRetryInterval());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching against the source object lets later references to the same source in this
        // operation reuse this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live object already in a realm at this path only reports its existing key; anything else
     * gets a new row whose key is cached before the values are set.
     */
    public static long insert(Realm realm, RealmCertificateBrokerConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCertificateBrokerConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmCertificateBrokerConfigColumnInfo columnInfo = (RealmCertificateBrokerConfigColumnInfo) realm.getSchema().getColumnInfo(RealmCertificateBrokerConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null values are skipped rather than written, leaving those cells at the new row's
        // default; the trailing false marks each write as a real value, not a default.
        Number realmGetterTemp$maximumRetryAttempts = object.realmGet$maximumRetryAttempts();
        if (realmGetterTemp$maximumRetryAttempts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, realmGetterTemp$maximumRetryAttempts.longValue(), false);
        }
        Number realmGetterTemp$minimumRetryInterval = object.realmGet$minimumRetryInterval();
        if (realmGetterTemp$minimumRetryInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, realmGetterTemp$minimumRetryInterval.longValue(), false);
        }
        Number realmGetterTemp$maximumRetryInterval = object.realmGet$maximumRetryInterval();
        if (realmGetterTemp$maximumRetryInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, realmGetterTemp$maximumRetryInterval.longValue(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that looks up the table, native pointer and column keys once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCertificateBrokerConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmCertificateBrokerConfigColumnInfo columnInfo = (RealmCertificateBrokerConfigColumnInfo) realm.getSchema().getColumnInfo(RealmCertificateBrokerConfig.class);
        RealmCertificateBrokerConfig object = null;
        while (objects.hasNext()) {
            object = (RealmCertificateBrokerConfig) objects.next();
            // An object already in the cache was handled earlier in this operation, so a duplicate
            // in the iterator gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object of a realm at this path keeps its own row; only its key is
                        // recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Number realmGetterTemp$maximumRetryAttempts = object.realmGet$maximumRetryAttempts();
                if (realmGetterTemp$maximumRetryAttempts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, realmGetterTemp$maximumRetryAttempts.longValue(), false);
                }
                Number realmGetterTemp$minimumRetryInterval = object.realmGet$minimumRetryInterval();
                if (realmGetterTemp$minimumRetryInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, realmGetterTemp$minimumRetryInterval.longValue(), false);
                }
                Number realmGetterTemp$maximumRetryInterval = object.realmGet$maximumRetryInterval();
                if (realmGetterTemp$maximumRetryInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, realmGetterTemp$maximumRetryInterval.longValue(), false);
                }
            }
        }
    }

    /**
     * Works like insert except that null values are written as explicit nulls; since no property
     * is a primary key, nothing is looked up to update, and each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmCertificateBrokerConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCertificateBrokerConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmCertificateBrokerConfigColumnInfo columnInfo = (RealmCertificateBrokerConfigColumnInfo) realm.getSchema().getColumnInfo(RealmCertificateBrokerConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGetterTemp$maximumRetryAttempts = object.realmGet$maximumRetryAttempts();
        if (realmGetterTemp$maximumRetryAttempts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, realmGetterTemp$maximumRetryAttempts.longValue(), false);
        } else {
            // Writing null explicitly makes the cell reflect the object's null, rather than
            // whatever value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, false);
        }
        Number realmGetterTemp$minimumRetryInterval = object.realmGet$minimumRetryInterval();
        if (realmGetterTemp$minimumRetryInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, realmGetterTemp$minimumRetryInterval.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, false);
        }
        Number realmGetterTemp$maximumRetryInterval = object.realmGet$maximumRetryInterval();
        if (realmGetterTemp$maximumRetryInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, realmGetterTemp$maximumRetryInterval.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-realm handling as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCertificateBrokerConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmCertificateBrokerConfigColumnInfo columnInfo = (RealmCertificateBrokerConfigColumnInfo) realm.getSchema().getColumnInfo(RealmCertificateBrokerConfig.class);
        RealmCertificateBrokerConfig object = null;
        while (objects.hasNext()) {
            object = (RealmCertificateBrokerConfig) objects.next();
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
                Number realmGetterTemp$maximumRetryAttempts = object.realmGet$maximumRetryAttempts();
                if (realmGetterTemp$maximumRetryAttempts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, realmGetterTemp$maximumRetryAttempts.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maximumRetryAttemptsColKey, objKey, false);
                }
                Number realmGetterTemp$minimumRetryInterval = object.realmGet$minimumRetryInterval();
                if (realmGetterTemp$minimumRetryInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, realmGetterTemp$minimumRetryInterval.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumRetryIntervalColKey, objKey, false);
                }
                Number realmGetterTemp$maximumRetryInterval = object.realmGet$maximumRetryInterval();
                if (realmGetterTemp$maximumRetryInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, realmGetterTemp$maximumRetryInterval.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maximumRetryIntervalColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. For example, with maxDepth 0 a call at depth 0
     * copies and a call at depth 1 returns null. realmObject must be a managed proxy, because it
     * is cast to RealmObjectProxy.
     */
    public static RealmCertificateBrokerConfig createDetachedCopy(RealmCertificateBrokerConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCertificateBrokerConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCertificateBrokerConfig();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is; reaching
            // the object again at a shallower depth reuses that copy but lowers minDepth and
            // copies the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCertificateBrokerConfig) cachedObject.object;
            }
            unmanagedObject = (RealmCertificateBrokerConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values pass through the getters and setters, so nulls are kept and the unmanaged copy
        // has no link to the row.
        unmanagedObject.realmSet$maximumRetryAttempts(realmObject.realmGet$maximumRetryAttempts());
        unmanagedObject.realmSet$minimumRetryInterval(realmObject.realmGet$minimumRetryInterval());
        unmanagedObject.realmSet$maximumRetryInterval(realmObject.realmGet$maximumRetryInterval());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context, constructs the proxy so it can inject that context, then
     * clears the context so a later construction on this thread cannot pick up this row.
     */
    static com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default values, so field initializers run during
        // construction cannot overwrite the row's existing values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCertificateBrokerConfig.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when their realms share a path, frozen state and version ID and
     * their rows share table name and object key, so the same row seen through realms at different
     * versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy aRealmCertificateBrokerConfig = (com_ixvoza_smartlife_cache_models_RealmCertificateBrokerConfigRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aRealmCertificateBrokerConfig.proxyState.getRealm$realm();
        final String path = otherRealm.getPath();
        final String otherPath = thisRealm.getPath();
        // Treats two null paths as equal and a null path against a non-null one as unequal; the
        // table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCertificateBrokerConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmCertificateBrokerConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 multipliers. Version and
     * frozen state are left out, which still gives equal objects equal hashes. The key is folded
     * by XORing its high and low 32 bits, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * For an invalid object this returns "Invalid object"; otherwise a row holding 3, null and 60
     * prints as RealmCertificateBrokerConfig =
     * proxy[{maximumRetryAttempts:3},{minimumRetryInterval:null},{maximumRetryInterval:60}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCertificateBrokerConfig = proxy[");
        stringBuilder.append("{maximumRetryAttempts:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks the realm again.
        stringBuilder.append(realmGet$maximumRetryAttempts() != null ? realmGet$maximumRetryAttempts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumRetryInterval:");
        stringBuilder.append(realmGet$minimumRetryInterval() != null ? realmGet$minimumRetryInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumRetryInterval:");
        stringBuilder.append(realmGet$maximumRetryInterval() != null ? realmGet$maximumRetryInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
