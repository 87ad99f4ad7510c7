/*
 * Backs the RealmAddonLocalValidation model with a row in a Realm table holding three nullable
 * columns: two strings and one integer. The static schema and column-key helpers describe that
 * table, and the realm$ accessors read and write the bound row once realm$injectObjectContext has
 * attached a realm and row from the thread-local context that newProxyInstance fills. Objects
 * enter the database through JSON parsing, copy and copyOrUpdate, which return a live proxy, or
 * through insert and insertOrUpdate, which write native columns directly and return only object
 * keys. createDetachedCopy goes the other way and produces an unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation;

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
 * Class representing the Realm Database Object RealmAddonLocalValidation. This class is used by
 * the {@link Realm} instance to communicate with the OS.
 *
 * This class is a proxy class, meaning that most method calls are delegated directly to the OS
 * without any further interaction from the Java layer.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy extends com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the three fields, looked up by name in the schema;
     * every accessor and native write in this class addresses columns through these keys.
     */
    static final class RealmAddonLocalValidationColumnInfo extends ColumnInfo {
        long patternColKey;
        long maxLengthColKey;
        long contactListTypeIdColKey;

        /**
         * Resolves the keys from the live schema: super(3) sizes the info for three columns, and
         * each addColumnDetails call records the name mapping and returns the key kept in the
         * field.
         */
        RealmAddonLocalValidationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonLocalValidation");
            this.patternColKey = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            this.maxLengthColKey = addColumnDetails("maxLength", "maxLength", objectSchemaInfo);
            this.contactListTypeIdColKey = addColumnDetails("contactListTypeId", "contactListTypeId", objectSchemaInfo);
        }

        /**
         * Copies the keys of an existing info object: the mutable flag goes to ColumnInfo, then
         * copy(src, this) fills the three key fields that the superclass does not know about.
         */
        RealmAddonLocalValidationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonLocalValidationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonLocalValidationColumnInfo src = (RealmAddonLocalValidationColumnInfo) rawSrc;
            final RealmAddonLocalValidationColumnInfo dst = (RealmAddonLocalValidationColumnInfo) rawDst;
            dst.patternColKey = src.patternColKey;
            dst.maxLengthColKey = src.maxLengthColKey;
            dst.contactListTypeIdColKey = src.contactListTypeIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy that was never attached throws NullPointerException.
     */
    private RealmAddonLocalValidationColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation> proxyState;

    /**
     * proxyState is read here, so realm$injectObjectContext must already have set it before this
     * body runs. Marking construction finished moves the setters from the default-value path to
     * normal checked writes.
     */
    com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonLocalValidationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$pattern() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patternColKey);
    }

    @Override
    public void realmSet$pattern(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this as a default-value write.
                row.getTable().setNull(columnInfo.patternColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.patternColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, every write first checks that the realm is usable; null clears the
        // column, which the schema allows because the property is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patternColKey, value);
        }
    }

    @Override
    public Integer realmGet$maxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxLengthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxLengthColKey);
    }

    @Override
    public void realmSet$maxLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxLengthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxLengthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxLengthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxLengthColKey, value);
        }
    }

    @Override
    public String realmGet$contactListTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactListTypeIdColKey);
    }

    @Override
    public void realmSet$contactListTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactListTypeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contactListTypeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactListTypeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactListTypeIdColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects. The builder is told 3 persisted and 0 computed
     * properties, which matches the three addPersistedProperty calls. The three false flags leave
     * each property without primary key, index or required status, so all three columns accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAddonLocalValidation", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "pattern", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maxLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactListTypeId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm to resolve the actual column keys for this model.
     */
    public static RealmAddonLocalValidationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonLocalValidationColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table class name used by the schema lookups in the column info and the
     * expected schema.
     */
    public static String getSimpleClassName() {
        return "RealmAddonLocalValidation";
    }

    /**
     * Exposes that name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonLocalValidation";
    }

    /**
     * Creates a managed object first and then fills it key by key, so the call needs an open write
     * transaction. The update flag is never read, because the model has no primary key to match
     * on. An absent key leaves its column as created, while an explicit JSON null writes null:
     * {"pattern": null} clears pattern and leaves maxLength and contactListTypeId untouched.
     */
    @SuppressWarnings("cast")
    public static RealmAddonLocalValidation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets the new object accept default values, and the empty list excludes
        // no fields.
        RealmAddonLocalValidation obj = realm.createObjectInternal(RealmAddonLocalValidation.class, true, excludeFields);

        if (json.has("pattern")) {
            if (json.isNull("pattern")) {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$pattern(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$pattern((String) json.getString("pattern"));
            }
        }
        if (json.has("maxLength")) {
            // getInt throws JSONException when the value cannot be read as an int.
            if (json.isNull("maxLength")) {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$maxLength(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$maxLength((int) json.getInt("maxLength"));
            }
        }
        if (json.has("contactListTypeId")) {
            if (json.isNull("contactListTypeId")) {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$contactListTypeId(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$contactListTypeId((String) json.getString("contactListTypeId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, and copyToRealm then persists it, so
     * only the final copy touches the database and it needs a write transaction. Unknown keys are
     * skipped with skipValue, which leaves the reader positioned on the next name.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmAddonLocalValidation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmAddonLocalValidation obj = new RealmAddonLocalValidation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pattern")) {
                // A JSON null must be consumed with skipValue before the next nextName call, or
                // the reader would still be sitting on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$pattern(null);
                } else {
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$pattern((String) reader.nextString());
                }
            } else if (name.equals("maxLength")) {
                // nextInt throws when the token cannot be read as an int, and that ends the whole
                // parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$maxLength(null);
                } else {
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$maxLength((int) reader.nextInt());
                }
            } else if (name.equals("contactListTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$contactListTypeId(null);
                } else {
                    ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) obj).realmSet$contactListTypeId((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a realm at the same path,
     * and rejects a proxy owned by a realm on another thread. Frozen proxies and proxies from
     * other paths fall through and are copied like unmanaged objects. The cache maps each source
     * to its managed copy, so an object reached twice is copied once; update is passed along but
     * copy does not read it.
     */
    public static RealmAddonLocalValidation copyOrUpdate(Realm realm, RealmAddonLocalValidationColumnInfo columnInfo, RealmAddonLocalValidation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This check comes before the path comparison, so an object from another thread
                // throws even when both realms use the same file.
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
        // A source already copied during this operation gets its earlier copy back.
        if (cachedRealmObject != null) {
            return (RealmAddonLocalValidation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies field values through an OsObjectBuilder, which gathers all three columns and then
     * creates the row in a single createNewObject call. The source is read through the proxy
     * interface, so it can be an unmanaged model or a proxy from another realm.
     */
    public static RealmAddonLocalValidation copy(Realm realm, RealmAddonLocalValidationColumnInfo columnInfo, RealmAddonLocalValidation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAddonLocalValidation) cachedRealmObject;
        }

        Table table = realm.getTable(RealmAddonLocalValidation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.patternColKey, ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) newObject).realmGet$pattern());
        builder.addInteger(columnInfo.maxLengthColKey, ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) newObject).realmGet$maxLength());
        builder.addString(columnInfo.contactListTypeIdColKey, ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) newObject).realmGet$contactListTypeId());

        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy and cached under the source object before returning,
        // so later copies of the same source reuse it.
        com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key. A live proxy
     * already in this realm is not rewritten, and its existing key is returned. Null fields are
     * skipped, so they keep the value a fresh row starts with. The false argument marks each write
     * as an ordinary, non-default value.
     */
    public static long insert(Realm realm, RealmAddonLocalValidation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonLocalValidation.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonLocalValidationColumnInfo columnInfo = (RealmAddonLocalValidationColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLocalValidation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pattern = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, realmGet$pattern, false);
        }
        Integer realmGet$maxLength = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$maxLength();
        if (realmGet$maxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength, false);
        }
        String realmGet$contactListTypeId = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$contactListTypeId();
        if (realmGet$contactListTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, realmGet$contactListTypeId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so a repeated element yields one
     * row, and managed objects of this realm are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonLocalValidation.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonLocalValidationColumnInfo columnInfo = (RealmAddonLocalValidationColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLocalValidation.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pattern = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$pattern();
                if (realmGet$pattern != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, realmGet$pattern, false);
                }
                Integer realmGet$maxLength = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$maxLength();
                if (realmGet$maxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength, false);
                }
                String realmGet$contactListTypeId = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$contactListTypeId();
                if (realmGet$contactListTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, realmGet$contactListTypeId, false);
                }
            }
        }
    }

    /**
     * Like insert, except that null fields are written as explicit nulls instead of being skipped.
     * With no primary key there is no existing row to match, so each object not already managed
     * here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonLocalValidation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonLocalValidation.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonLocalValidationColumnInfo columnInfo = (RealmAddonLocalValidationColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLocalValidation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pattern = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$pattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
        }
        Integer realmGet$maxLength = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$maxLength();
        if (realmGet$maxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, false);
        }
        String realmGet$contactListTypeId = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$contactListTypeId();
        if (realmGet$contactListTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, realmGet$contactListTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rule as the batch insert: each distinct
     * object is handled once, and nulls are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonLocalValidation.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonLocalValidationColumnInfo columnInfo = (RealmAddonLocalValidationColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLocalValidation.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pattern = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$pattern();
                if (realmGet$pattern != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patternColKey, rowIndex, realmGet$pattern, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patternColKey, rowIndex, false);
                }
                Integer realmGet$maxLength = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$maxLength();
                if (realmGet$maxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, false);
                }
                String realmGet$contactListTypeId = ((com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) object).realmGet$contactListTypeId();
                if (realmGet$contactListTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, realmGet$contactListTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactListTypeIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row by filling the thread-local context that
     * realm$injectObjectContext reads during construction. acceptDefaultValue is false, so nothing
     * assigned while constructing overwrites the row. The context is cleared afterwards so a later
     * construction on this thread does not pick up this row.
     */
    static com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonLocalValidation.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy obj = new com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object and returns null once past maxDepth; for
     * example, with maxDepth 0 a call at depth 1 yields null. The cache keeps one copy per source,
     * tagged with the lowest depth at which it was reached. A copy first made at depth 2 is
     * returned as it is when seen again at depth 2 or deeper, but is refilled and its minDepth
     * lowered when reached at depth 1.
     */
    public static RealmAddonLocalValidation createDetachedCopy(RealmAddonLocalValidation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddonLocalValidation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddonLocalValidation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonLocalValidation) cachedObject.object;
            }
            unmanagedObject = (RealmAddonLocalValidation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All three fields are plain values, so copying their getter results gives a complete
        // copy.
        com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface unmanagedCopy = (com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) unmanagedObject;
        com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface realmSource = (com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pattern
        unmanagedCopy.realmSet$pattern(realmSource.realmGet$pattern());

        // Deep copy of maxLength
        unmanagedCopy.realmSet$maxLength(realmSource.realmGet$maxLength());

        // Deep copy of contactListTypeId
        unmanagedCopy.realmSet$contactListTypeId(realmSource.realmGet$contactListTypeId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first returns fixed text for an object that is no longer valid,
        // instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as RealmAddonLocalValidation =
        // proxy[{pattern:null},{maxLength:5},{contactListTypeId:null}], writing null for empty
        // columns.
        StringBuilder stringBuilder = new StringBuilder("RealmAddonLocalValidation = proxy[");
        {
            stringBuilder.append("{pattern:");
            stringBuilder.append(realmGet$pattern() != null ? realmGet$pattern() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{maxLength:");
            stringBuilder.append(realmGet$maxLength() != null ? realmGet$maxLength() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{contactListTypeId:");
            stringBuilder.append(realmGet$contactListTypeId() != null ? realmGet$contactListTypeId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not contents: realm path, table name and object key, so editing a field
     * leaves the hash unchanged. The 64-bit key is folded by XOR of its two halves; for example,
     * key 4294967297 gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table and object key. A frozen copy and a live proxy of the same row therefore differ, as do
     * proxies read at different versions, even when their field values are identical.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy aRealmAddonLocalValidation = (com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxy)o;

        BaseRealm otherRealm = aRealmAddonLocalValidation.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonLocalValidation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonLocalValidation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
