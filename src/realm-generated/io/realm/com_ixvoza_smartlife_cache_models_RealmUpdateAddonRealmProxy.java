/*
 * Backs the RealmUpdateAddon model with a row in a Realm table. It maps five required string
 * properties onto columns: name (the primary key), accepts, href, method and schemaUrl. Data
 * enters through four paths: JSON objects or streams, copy and copyOrUpdate from unmanaged objects
 * via OsObjectBuilder, and single or bulk insert through native table calls. createDetachedCopy
 * turns rows back into plain objects. Every proxy is built the same way: the thread-local
 * BaseRealm.objectContext is filled, the constructor runs, and the context is cleared.
 * realm$injectObjectContext reads that context to bind the proxy to its realm, row and column
 * keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed view of one row. Each getter validates the realm and reads straight from the row by
 * column key, and each setter writes back to the row, so reads and writes go to storage rather
 * than to object fields.
 */
public class com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy extends com.ixvoza.smartlife.cache.models.RealmUpdateAddon
    implements RealmObjectProxy, com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface {

    /**
     * Holds one column key per persisted property, each looked up by property name in the
     * "RealmUpdateAddon" object schema. super(5) sizes the base for exactly five columns.
     */
    static final class RealmUpdateAddonColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key. copyOrUpdate, insert, insertOrUpdate and the JSON update
         * path use it to find an existing row by name.
         */
        long nameColKey;
        long acceptsColKey;
        long hrefColKey;
        long methodColKey;
        long schemaUrlColKey;

        /**
         * Resolves all five keys from the live schema. addColumnDetails takes the Java name and
         * the stored name, which are identical for every property here.
         */
        RealmUpdateAddonColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUpdateAddon");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.acceptsColKey = addColumnDetails("accepts", "accepts", objectSchemaInfo);
            this.hrefColKey = addColumnDetails("href", "href", objectSchemaInfo);
            this.methodColKey = addColumnDetails("method", "method", objectSchemaInfo);
            this.schemaUrlColKey = addColumnDetails("schemaUrl", "schemaUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base copies its shared state and copy(src, this) transfers the
         * five keys, so the result resolves the same columns as src.
         */
        RealmUpdateAddonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmUpdateAddonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmUpdateAddonColumnInfo src = (RealmUpdateAddonColumnInfo) rawSrc;
            RealmUpdateAddonColumnInfo dst = (RealmUpdateAddonColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.acceptsColKey = src.acceptsColKey;
            dst.hrefColKey = src.hrefColKey;
            dst.methodColKey = src.methodColKey;
            dst.schemaUrlColKey = src.schemaUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and returned unchanged by every later
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Until then, any getter or setter
     * would fail on the null proxyState.
     */
    private RealmUpdateAddonColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmUpdateAddon> proxyState;

    /**
     * Requires proxyState to be set already, and only realm$injectObjectContext sets it. Every
     * construction site in this class fills BaseRealm.objectContext before calling new. Marking
     * construction finished switches the setters from their default-value branch to their normal
     * write branch.
     */
    com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUpdateAddonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmUpdateAddon>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid first, so a closed or unusable realm fails here before the
     * row is touched.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, any value is dropped, because the primary key was already
        // written when the row was created. After construction, the call always throws, even when
        // the value equals the stored one.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on the model object before copyToRealm() was called.
            // In case the user tried to override the field with a different value, ignore this change
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key (also, cannot update Primary Key)
            throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$accepts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.acceptsColKey);
    }

    @Override
    public void realmSet$accepts(String value) {
        // While under construction, the value is written only when the context allowed default
        // values. newProxyInstance and the lookup paths pass false, so those writes are dropped.
        // Null is rejected in both branches because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accepts' to null.");
            }
            // Goes through the table with the row's object key, and the trailing true marks the
            // write as a default value rather than an ordinary assignment.
            row.getTable().setString(columnInfo.acceptsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accepts' to null.");
        }
        // Normal path after construction: the realm is validated first, then the value is written
        // directly to the row.
        proxyState.getRow$realm().setString(columnInfo.acceptsColKey, value);
    }

    @Override
    public String realmGet$href() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hrefColKey);
    }

    @Override
    public void realmSet$href(String value) {
        // Same rules as realmSet$accepts, applied to the href column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'href' to null.");
            }
            row.getTable().setString(columnInfo.hrefColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'href' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hrefColKey, value);
    }

    @Override
    public String realmGet$method() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.methodColKey);
    }

    @Override
    public void realmSet$method(String value) {
        // Same rules as realmSet$accepts, applied to the method column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'method' to null.");
            }
            row.getTable().setString(columnInfo.methodColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'method' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.methodColKey, value);
    }

    @Override
    public String realmGet$schemaUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.schemaUrlColKey);
    }

    @Override
    public void realmSet$schemaUrl(String value) {
        // Same rules as realmSet$accepts, applied to the schemaUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schemaUrl' to null.");
            }
            row.getTable().setString(columnInfo.schemaUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'schemaUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.schemaUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before realm$injectObjectContext has run. copyOrUpdate and insert rely on
        // this state to tell which realm an object belongs to.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the returned keys match the file actually opened rather than
     * expectedObjectSchemaInfo.
     */
    public static RealmUpdateAddonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUpdateAddonColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "RealmUpdateAddon";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmUpdateAddon";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUpdateAddon", false, 5, 0);

        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "accepts", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "href", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "method", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "schemaUrl", RealmFieldType.STRING, false, false, true);

        return builder.build();
    }

    /**
     * With update true, an existing row whose name matches is reused. Otherwise a new object is
     * created with the JSON name as its key. Only keys present in the JSON are applied, so absent
     * keys leave columns unchanged. An explicit null for a required field reaches a setter and
     * throws. For example, {"name":"a","href":null} throws after the row for "a" is found or
     * created.
     */
    public static com.ixvoza.smartlife.cache.models.RealmUpdateAddon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ixvoza.smartlife.cache.models.RealmUpdateAddon obj = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
            RealmUpdateAddonColumnInfo columnInfo = (RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
            long pkColumnKey = columnInfo.nameColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so a missing name skips the
            // lookup. The has check below then rejects it.
            if (!json.isNull("name")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("name"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context passes acceptDefaultValue false and no excluded fields. The new
                    // proxy finishes construction, so the setters below write straight to the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the name.
        if (obj == null) {
            // The primary key has to be supplied when the object is created, so its absence is
            // rejected before any row exists.
            if (!json.has("name")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            } else if (json.isNull("name")) {
                obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class, json.getString("name"), true, excludeFields);
            }
        }

        // obj is a managed proxy on every path, so these setters write straight into its row.
        final com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface objProxy = (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) obj;
        // has distinguishes an absent key, which leaves the column untouched, from an explicit
        // null, which is passed on to the setter.
        if (json.has("accepts")) {
            if (json.isNull("accepts")) {
                objProxy.realmSet$accepts(null);
            } else {
                objProxy.realmSet$accepts((String) json.getString("accepts"));
            }
        }
        if (json.has("href")) {
            if (json.isNull("href")) {
                objProxy.realmSet$href(null);
            } else {
                objProxy.realmSet$href((String) json.getString("href"));
            }
        }
        if (json.has("method")) {
            if (json.isNull("method")) {
                objProxy.realmSet$method(null);
            } else {
                objProxy.realmSet$method((String) json.getString("method"));
            }
        }
        if (json.has("schemaUrl")) {
            if (json.isNull("schemaUrl")) {
                objProxy.realmSet$schemaUrl(null);
            } else {
                objProxy.realmSet$schemaUrl((String) json.getString("schemaUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ixvoza.smartlife.cache.models.RealmUpdateAddon createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.ixvoza.smartlife.cache.models.RealmUpdateAddon obj = new com.ixvoza.smartlife.cache.models.RealmUpdateAddon();
        final com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface objProxy = (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A null token has to be consumed with skipValue, or the reader would still sit on
                // the value when the next nextName call runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
                // Set even when the value was null, so a null name passes the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("accepts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accepts(null);
                } else {
                    objProxy.realmSet$accepts((String) reader.nextString());
                }
            } else if (name.equals("href")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$href(null);
                } else {
                    objProxy.realmSet$href((String) reader.nextString());
                }
            } else if (name.equals("method")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$method(null);
                } else {
                    objProxy.realmSet$method((String) reader.nextString());
                }
            } else if (name.equals("schemaUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$schemaUrl(null);
                } else {
                    objProxy.realmSet$schemaUrl((String) reader.nextString());
                }
            } else {
                // Skips unknown keys together with their whole value, including nested objects or
                // arrays, which keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        // The object's name decides whether an existing row is updated or a new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Passes the realm, row and column info to the constructor through the thread-local context,
     * then clears it. Default values are refused, so setters called during construction cannot
     * overwrite the row.
     */
    static io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is already managed by a realm at the same path unchanged. Frozen
     * objects, and objects from a realm at another path, fall through and are copied. The cache
     * makes repeated references within one operation resolve to a single managed proxy. With
     * update true, a matching name leads to update; otherwise copy creates a new row.
     */
    public static com.ixvoza.smartlife.cache.models.RealmUpdateAddon copyOrUpdate(Realm realm, RealmUpdateAddonColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmUpdateAddon object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live object from another
                // thread throws even when both realms share the same file.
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
            return (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) cachedRealmObject;
        }

        com.ixvoza.smartlife.cache.models.RealmUpdateAddon realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
            String primaryKeyValue = object.realmGet$name();
            long rowIndex = table.findFirstString(columnInfo.nameColKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate turns false when update was false or no row matched. copy still receives the
        // caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five values in an OsObjectBuilder and creates the row in a single step. The row
     * is wrapped through newProxyInstance and cached under the source object. A source that is
     * already in the cache returns the earlier proxy, so the same source never produces two rows.
     */
    public static com.ixvoza.smartlife.cache.models.RealmUpdateAddon copy(Realm realm, RealmUpdateAddonColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmUpdateAddon newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) cachedRealmObject;
        }

        // The import flags are handed to the builder unchanged and apply to every value added
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.acceptsColKey, newObject.realmGet$accepts());
        builder.addString(columnInfo.hrefColKey, newObject.realmGet$href());
        builder.addString(columnInfo.methodColKey, newObject.realmGet$method());
        builder.addString(columnInfo.schemaUrlColKey, newObject.realmGet$schemaUrl());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The cache entry maps the unmanaged source to its new proxy for any later reference in
        // the same copy.
        io.realm.com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmUpdateAddon object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmUpdateAddonColumnInfo columnInfo = (RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long pkColumnKey = columnInfo.nameColKey;
        String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) object).realmGet$name();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a new row is created
        // directly.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the other columns are written, so the cache already holds this
        // object even if a later write fails.
        cache.put(object, rowIndex);
        String realmGet$accepts = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$accepts();
        if (realmGet$accepts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptsColKey, rowIndex, realmGet$accepts, false);
        }
        String realmGet$href = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowIndex, realmGet$href, false);
        }
        String realmGet$method = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$method();
        if (realmGet$method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
        }
        String realmGet$schemaUrl = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$schemaUrl();
        if (realmGet$schemaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, realmGet$schemaUrl, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmUpdateAddon object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmUpdateAddonColumnInfo columnInfo = (RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long pkColumnKey = columnInfo.nameColKey;
        String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) object).realmGet$name();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$accepts = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$accepts();
        if (realmGet$accepts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptsColKey, rowIndex, realmGet$accepts, false);
        } else {
            // This else branch is what separates insertOrUpdate from insert, which leaves the
            // column alone when the field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptsColKey, rowIndex, false);
        }
        String realmGet$href = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$href();
        if (realmGet$href != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowIndex, realmGet$href, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, rowIndex, false);
        }
        String realmGet$method = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$method();
        if (realmGet$method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodColKey, rowIndex, false);
        }
        String realmGet$schemaUrl = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$schemaUrl();
        if (realmGet$schemaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, realmGet$schemaUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmUpdateAddonColumnInfo columnInfo = (RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long pkColumnKey = columnInfo.nameColKey;
        com.ixvoza.smartlife.cache.models.RealmUpdateAddon object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from a realm at the same path are only recorded with
                        // their existing key and are not rewritten.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) object).realmGet$name();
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
                String realmGet$accepts = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$accepts();
                if (realmGet$accepts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptsColKey, rowIndex, realmGet$accepts, false);
                }
                String realmGet$href = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$href();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowIndex, realmGet$href, false);
                }
                String realmGet$method = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$method();
                if (realmGet$method != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
                }
                String realmGet$schemaUrl = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$schemaUrl();
                if (realmGet$schemaUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, realmGet$schemaUrl, false);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmUpdateAddonColumnInfo columnInfo = (RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        long pkColumnKey = columnInfo.nameColKey;
        com.ixvoza.smartlife.cache.models.RealmUpdateAddon object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) object).realmGet$name();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache is keyed by object identity, so two distinct objects with the same
                // name each get an entry pointing to the same row.
                cache.put(object, rowIndex);
                String realmGet$accepts = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$accepts();
                if (realmGet$accepts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptsColKey, rowIndex, realmGet$accepts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptsColKey, rowIndex, false);
                }
                String realmGet$href = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$href();
                if (realmGet$href != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrefColKey, rowIndex, realmGet$href, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrefColKey, rowIndex, false);
                }
                String realmGet$method = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$method();
                if (realmGet$method != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.methodColKey, rowIndex, realmGet$method, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.methodColKey, rowIndex, false);
                }
                String realmGet$schemaUrl = ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface)object).realmGet$schemaUrl();
                if (realmGet$schemaUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, realmGet$schemaUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.schemaUrlColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or when the input is null. Each source
     * object maps to one unmanaged copy through CacheData. For example, an object first met at
     * depth 2 and later at depth 1 reuses the same copy, lowers minDepth to 1 and copies the
     * fields again. Meeting it again at depth 3 then returns the copy as it is.
     */
    public static com.ixvoza.smartlife.cache.models.RealmUpdateAddon createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmUpdateAddon realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmUpdateAddon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmUpdateAddon();
            // The copy is cached with its depth before any fields are filled, so a later reference
            // at the same or greater depth gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) cachedObject.object;
            }
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmUpdateAddon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface unmanagedCopy = (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) unmanagedObject;
        com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface realmSource = (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The fields are copied through the plain model's setters, so the result no longer reads
        // from the row.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$accepts(realmSource.realmGet$accepts());
        unmanagedCopy.realmSet$href(realmSource.realmGet$href());
        unmanagedCopy.realmSet$method(realmSource.realmGet$method());
        unmanagedCopy.realmSet$schemaUrl(realmSource.realmGet$schemaUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites all five columns of the existing row, name included, with the values of
     * newObject. The name was used to find the row, so it is unchanged. Returns the managed
     * realmObject, not newObject.
     */
    static com.ixvoza.smartlife.cache.models.RealmUpdateAddon update(Realm realm, RealmUpdateAddonColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmUpdateAddon realmObject, com.ixvoza.smartlife.cache.models.RealmUpdateAddon newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmUpdateAddon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColKey, ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.acceptsColKey, ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) newObject).realmGet$accepts());
        builder.addString(columnInfo.hrefColKey, ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) newObject).realmGet$href());
        builder.addString(columnInfo.methodColKey, ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) newObject).realmGet$method());
        builder.addString(columnInfo.schemaUrlColKey, ((com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface) newObject).realmGet$schemaUrl());

        // Applies the collected values to the row the builder's table already holds for that
        // primary key, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUpdateAddon = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accepts:");
        stringBuilder.append(realmGet$accepts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schemaUrl:");
        stringBuilder.append(realmGet$schemaUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For a key of 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy aRealmUpdateAddon = (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmUpdateAddon.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file differ here even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUpdateAddon.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmUpdateAddon.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
