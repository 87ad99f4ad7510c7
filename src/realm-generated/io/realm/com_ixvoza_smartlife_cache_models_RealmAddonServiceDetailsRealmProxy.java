/*
 * Binds the RealmAddonServiceDetails model to a Realm table row with a string primary key,
 * serviceUID, and a list of links to RealmServicePricePlan rows. Each proxy gets its realm, row
 * and column keys from the thread-local BaseRealm.objectContext, so callers set that context,
 * construct the proxy, then clear it. Static helpers move data into the Realm in four ways:
 * copyOrUpdate with copy or update, insert and insertOrUpdate by object key, and JSON objects or
 * streams. createDetachedCopy moves data back out. Nested price plans go to the
 * RealmServicePricePlan proxy's matching methods, which receive the same cache map, so each source
 * object maps to one row or copy per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that model all the AddonServiceDetails from DB.
 *
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy extends com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, resolved by name against the schema entry
     * for RealmAddonServiceDetails. The getters, the setters and the static helpers read cells
     * through these keys instead of looking names up again.
     */
    static final class RealmAddonServiceDetailsColumnInfo extends ColumnInfo {
        long serviceUIDColKey;
        long servicePricePlansColKey;

        RealmAddonServiceDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for exactly two columns, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonServiceDetails");
            this.serviceUIDColKey = addColumnDetails("serviceUID", "serviceUID", objectSchemaInfo);
            this.servicePricePlansColKey = addColumnDetails("servicePricePlans", "servicePricePlans", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies the shared state, then copy(src, this)
         * fills in this subclass's two keys.
         */
        RealmAddonServiceDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonServiceDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonServiceDetailsColumnInfo src = (RealmAddonServiceDetailsColumnInfo) rawSrc;
            final RealmAddonServiceDetailsColumnInfo dst = (RealmAddonServiceDetailsColumnInfo) rawDst;
            dst.serviceUIDColKey = src.serviceUIDColKey;
            dst.servicePricePlansColKey = src.servicePricePlansColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name; it must match the name used in createExpectedObjectSchemaInfo
         * and in the column info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmAddonServiceDetails";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; shared with the static helpers through the schema's
     * column info for this class.
     */
    private RealmAddonServiceDetailsColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails> proxyState;
    /**
     * Caches the managed list wrapper; it stays null until realmGet$servicePricePlans first runs.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansRealmList;

    com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this body runs, or this
        // line throws NullPointerException. Once construction is marked finished, the setters no
        // longer treat writes as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonServiceDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceUIDColKey);
    }

    @Override
    public void realmSet$serviceUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is a primary key field and you cannot modify it after the object has been added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'serviceUID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> realmGet$servicePricePlans() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicePricePlansRealmList != null) {
            return servicePricePlansRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicePricePlansColKey);
            servicePricePlansRealmList = new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class, osList, proxyState.getRealm$realm());
            return servicePricePlansRealmList;
        }
    }

    @Override
    public void realmSet$servicePricePlans(RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("servicePricePlans")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>();
                for (com.ixvoza.smartlife.cache.models.RealmServicePricePlan item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicePricePlansColKey);
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < value.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan linkedObject = (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan linkedObject = (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with 2 persisted properties and 0 computed ones; the
        // counts must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAddonServiceDetails", false, 2, 0);
        // serviceUID is the primary key and is declared nullable, which is why the insert paths
        // accept a null key value.
        builder.addPersistedProperty(NO_ALIAS, "serviceUID", RealmFieldType.STRING, true, false, true);
        // A list of links whose target class must also exist in the schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "servicePricePlans", RealmFieldType.LIST, "RealmServicePricePlan");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for this class from a concrete schema, via the OsSchemaInfo
     * constructor above.
     */
    public static RealmAddonServiceDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonServiceDetailsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAddonServiceDetails";
    }

    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails obj = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
            RealmAddonServiceDetailsColumnInfo columnInfo = (RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
            long pkColumnKey = columnInfo.serviceUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or missing JSON key skips the lookup, so rowIndex stays NO_MATCH and a new
            // object is created below.
            if (!json.isNull("serviceUID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("serviceUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the constructor and cleared in finally, so an
                // exception cannot leave a stale row in the thread-local context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list field keeps any default value from being applied when the object
            // is created, since the JSON list is written right after.
            if (json.has("servicePricePlans")) {
                excludeFields.add("servicePricePlans");
            }
            if (json.has("serviceUID")) {
                if (json.isNull("serviceUID")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class, json.getString("serviceUID"), true, excludeFields);
                }
            } else {
                // The key is required because the object cannot be created without one.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceUID'.");
            }
        }
        if (json.has("servicePricePlans")) {
            if (json.isNull("servicePricePlans")) {
                obj.realmSet$servicePricePlans(null);
            } else {
                // Clears the list first, so the JSON array replaces the stored contents instead of
                // appending to them.
                obj.realmGet$servicePricePlans().clear();
                JSONArray array = json.getJSONArray("servicePricePlans");
                for (int i = 0; i < array.length(); i++) {
                    com.ixvoza.smartlife.cache.models.RealmServicePricePlan item = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$servicePricePlans().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails obj = new com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serviceUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUID((String) reader.nextString());
                }

                else {
                    reader.skipValue();
                    obj.realmSet$serviceUID(null);
                }
                // Set for both null and non-null values, because only the key's absence is
                // rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("servicePricePlans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servicePricePlans(null);
                } else {
                    // A fresh unmanaged list is installed before items are appended through the
                    // getter. Each item is parsed in place by the nested proxy from the same
                    // reader.
                    obj.realmSet$servicePricePlans(new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.RealmServicePricePlan item = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$servicePricePlans().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the entire object even when the
        // key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceUID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy bound to the given realm. The context is cleared only after
     * the constructor returns normally. Default values are refused here.
     */
    static com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from another thread is rejected. One already in a Realm at the
     * same path is returned unchanged. Frozen objects, and managed objects from a different path,
     * fall through and are copied. A cache hit returns the copy made earlier in the same
     * operation. With update set, a row matching serviceUID is wrapped and passed to update.
     * Otherwise, or when no row matches, copy creates a new row.
     */
    public static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails copyOrUpdate(Realm realm, RealmAddonServiceDetailsColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) cachedRealmObject;
        }

        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
            long pkColumnKey = columnInfo.serviceUIDColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$serviceUID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy();
                    // The wrapper is cached before update walks the list, so a link back to this
                    // source object resolves to this same proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with its primary key through OsObjectBuilder, wraps it, and caches the
     * wrapper before any links are set, so cycles end at the cache. Each price plan becomes its
     * cached copy or the result of the nested copyOrUpdate with the same update flag. A null
     * source list leaves the new row's list empty.
     */
    public static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails copy(Realm realm, RealmAddonServiceDetailsColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = newObject.realmGet$servicePricePlans();
        if (servicePricePlansList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansRealmList = realmObjectCopy.realmGet$servicePricePlans();
            // Clears the fresh row's list so it holds exactly the source items in source order.
            servicePricePlansRealmList.clear();
            for (int i = 0; i < servicePricePlansList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem = servicePricePlansList.get(i);
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan cacheservicePricePlans = (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) cache.get(servicePricePlansItem);
                if (cacheservicePricePlans != null) {
                    servicePricePlansRealmList.add(cacheservicePricePlans);
                } else {
                    servicePricePlansRealmList.add(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.RealmServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class), servicePricePlansItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A non-frozen object managed by a Realm at the same path returns its existing object key and
     * writes nothing. Otherwise a row is created with serviceUID, which may be null. If a row with
     * that key already exists, the method throws a duplicate primary key exception instead of
     * overwriting it. The new key is cached before the list is walked, so links back to this
     * object reuse it. Each plan becomes its cached key or the key returned by the nested insert.
     * Example: key "a" absent creates a row and returns its key; "a" present throws.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceDetailsColumnInfo columnInfo = (RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        String primaryKeyValue = object.realmGet$serviceUID();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = object.realmGet$servicePricePlans();
        if (servicePricePlansList != null) {
            // Writes links straight into the native list of the new row; a null source list leaves
            // it empty.
            OsList servicePricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicePricePlansColKey);
            for (com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem : servicePricePlansList) {
                Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                if (cacheItemIndexservicePricePlans == null) {
                    cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, servicePricePlansItem, cache);
                }
                servicePricePlansOsList.addRow(cacheItemIndexservicePricePlans);
            }
        }

        return rowIndex;
    }

    /**
     * Same rules as the single-object insert, but the table, column info and key column are
     * resolved once for the whole iterator. Objects already in the cache are skipped, so the same
     * instance met twice is written once. Same-path managed objects are only recorded in the cache
     * under their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceDetailsColumnInfo columnInfo = (RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) objects.next();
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
            String primaryKeyValue = object.realmGet$serviceUID();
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

            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = object.realmGet$servicePricePlans();
            if (servicePricePlansList != null) {
                OsList servicePricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicePricePlansColKey);
                for (com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem : servicePricePlansList) {
                    Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                    if (cacheItemIndexservicePricePlans == null) {
                        cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insert(realm, servicePricePlansItem, cache);
                    }
                    servicePricePlansOsList.addRow(cacheItemIndexservicePricePlans);
                }
            }

        }
    }

    /**
     * Unlike insert, an existing row with the same serviceUID is reused instead of raising a
     * duplicate error. Its list is always rewritten: when the stored and new sizes match, links
     * are replaced by position with setRow. Otherwise the list is emptied and refilled, and a null
     * list just empties it. Nested plans go through the nested insertOrUpdate. Example: stored 2
     * links and 3 new items gives removeAll plus three addRow calls; 2 new items give two setRow
     * calls.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceDetailsColumnInfo columnInfo = (RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        String primaryKeyValue = object.realmGet$serviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Opened even when the source list is null, because a null list must still clear the
        // stored links.
        OsList servicePricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicePricePlansColKey);
        RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = object.realmGet$servicePricePlans();

        if (servicePricePlansList != null && servicePricePlansList.size() == servicePricePlansOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = servicePricePlansList.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem = servicePricePlansList.get(i);
                Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                if (cacheItemIndexservicePricePlans == null) {
                    cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlansItem, cache);
                }
                servicePricePlansOsList.setRow(i, cacheItemIndexservicePricePlans);
            }
        } else {
            servicePricePlansOsList.removeAll();
            if (servicePricePlansList != null) {
                for (com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem : servicePricePlansList) {
                    Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                    if (cacheItemIndexservicePricePlans == null) {
                        cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlansItem, cache);
                    }
                    servicePricePlansOsList.addRow(cacheItemIndexservicePricePlans);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are resolved once, cached objects are skipped, and
     * same-path managed objects are only recorded by key. Every other object gets a matching or
     * new row, with its list rewritten by the same rule: setRow for equal sizes, otherwise
     * removeAll then addRow.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceDetailsColumnInfo columnInfo = (RealmAddonServiceDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) objects.next();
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
            String primaryKeyValue = object.realmGet$serviceUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            OsList servicePricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicePricePlansColKey);
            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = object.realmGet$servicePricePlans();

            if (servicePricePlansList != null && servicePricePlansList.size() == servicePricePlansOsList.size()) {
                int objectsCount = servicePricePlansList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem = servicePricePlansList.get(i);
                    Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                    if (cacheItemIndexservicePricePlans == null) {
                        cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlansItem, cache);
                    }
                    servicePricePlansOsList.setRow(i, cacheItemIndexservicePricePlans);
                }
            } else {
                servicePricePlansOsList.removeAll();
                if (servicePricePlansList != null) {
                    for (com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem : servicePricePlansList) {
                        Long cacheItemIndexservicePricePlans = cache.get(servicePricePlansItem);
                        if (cacheItemIndexservicePricePlans == null) {
                            cacheItemIndexservicePricePlans = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.insertOrUpdate(realm, servicePricePlansItem, cache);
                        }
                        servicePricePlansOsList.addRow(cacheItemIndexservicePricePlans);
                    }
                }
            }

        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth it was reached at. A copy reached again at the same
     * or a greater depth is returned as it is. Reached at a smaller depth, the same unmanaged
     * instance is refilled, so its links get the deeper budget. Example: maxDepth 0 gives
     * serviceUID and a null list. maxDepth 1 gives a list whose items the nested proxy copies at
     * depth 1.
     */
    public static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails();
            // Cached before the list is filled, so a cycle back to this object returns this same
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) cachedObject.object;
            }
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of serviceUID
        unmanagedObject.realmSet$serviceUID(realmObject.realmGet$serviceUID());
        // Deep copy of servicePricePlans
        if (currentDepth == maxDepth) {
            // At the depth limit the link is cut to null rather than to an empty list.
            unmanagedObject.realmSet$servicePricePlans(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> managedservicePricePlansList = realmObject.realmGet$servicePricePlans();
            // The new list is attached before it is filled; the items are added to it in place.
            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> unmanagedservicePricePlansList = new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>();
            unmanagedObject.realmSet$servicePricePlans(unmanagedservicePricePlansList);
            int nextDepth = currentDepth + 1;
            int size = managedservicePricePlansList.size();
            for (int i = 0; i < size; i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan item = com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.createDetachedCopy(managedservicePricePlansList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicePricePlansList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that realmObject wraps with newObject's values, matched by
     * primary key in updateExistingTopLevelObject. The key is rewritten with the same value. The
     * list is replaced with managed items: cached copies, or the nested copyOrUpdate, always
     * called here with update=true. A null source list stores an empty list, clearing the links.
     * Returns the same proxy it was given.
     */
    static com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails update(Realm realm, RealmAddonServiceDetailsColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails realmObject, com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansList = newObject.realmGet$servicePricePlans();
        if (servicePricePlansList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan> servicePricePlansManagedCopy = new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>();
            for (int i = 0; i < servicePricePlansList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan servicePricePlansItem = servicePricePlansList.get(i);
                com.ixvoza.smartlife.cache.models.RealmServicePricePlan cacheservicePricePlans = (com.ixvoza.smartlife.cache.models.RealmServicePricePlan) cache.get(servicePricePlansItem);
                if (cacheservicePricePlans != null) {
                    servicePricePlansManagedCopy.add(cacheservicePricePlans);
                } else {
                    servicePricePlansManagedCopy.add(com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmServicePricePlanRealmProxy.RealmServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmServicePricePlan.class), servicePricePlansItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.servicePricePlansColKey, servicePricePlansManagedCopy);
        } else {
            builder.addObjectList(columnInfo.servicePricePlansColKey, new RealmList<com.ixvoza.smartlife.cache.models.RealmServicePricePlan>());
        }

        // All field values are collected in the builder first and written to the row in this
        // single step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAddonServiceDetails = proxy[");
        stringBuilder.append("{serviceUID:");
        stringBuilder.append(realmGet$serviceUID() != null ? realmGet$serviceUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePricePlans:");
        stringBuilder.append("RealmList<RealmServicePricePlan>[").append(realmGet$servicePricePlans().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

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
        com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy aRealmAddonServiceDetails = (com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxy)o;

        BaseRealm otherRealm = aRealmAddonServiceDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonServiceDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonServiceDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
