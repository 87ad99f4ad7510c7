/*
 * Maps the RealmAddonPricePlans model onto a Realm table keyed by the string deviceId, with one
 * link-list column of RealmAddonPricePlan rows, and moves data into and out of that table. Managed
 * instances read and write their row through a ProxyState filled from the thread-local
 * BaseRealm.objectContext, so each proxy construction here runs between objectContext.set and
 * objectContext.clear. Data enters in three ways: from JSON objects or streams, through
 * copyOrUpdate, copy and update (which build rows with OsObjectBuilder), or through insert and
 * insertOrUpdate (which write straight to the native table). createDetachedCopy goes the other way
 * and produces unmanaged objects. List elements are passed to the matching method of the
 * RealmAddonPricePlan proxy, and a cache shared down the recursion lets a source object seen
 * earlier in the same pass reuse the row or proxy it already got.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan;
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

public class com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy extends RealmAddonPricePlans
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the two persisted properties, found by name in the schema
     * entry for RealmAddonPricePlans; super(2) sizes the base class for exactly these two columns.
     */
    static final class RealmAddonPricePlansColumnInfo extends ColumnInfo {
        long deviceIdColKey;
        long addonPricePlansColKey;

        RealmAddonPricePlansColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonPricePlans");
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.addonPricePlansColKey = addColumnDetails("addonPricePlans", "addonPricePlans", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state, then
         * copy(src, this) transfers the two keys so the new instance addresses the same columns.
         */
        RealmAddonPricePlansColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonPricePlansColumnInfo(this, mutable);
        }

        /**
         * Only the two column keys are transferred, so any new persisted field must add its key
         * here, or copies made through copy(boolean) would not carry it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmAddonPricePlansColumnInfo src = (RealmAddonPricePlansColumnInfo) rawSrc;
            RealmAddonPricePlansColumnInfo dst = (RealmAddonPricePlansColumnInfo) rawDst;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.addonPricePlansColKey = src.addonPricePlansColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same description of the table this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * below dereferences them, so a proxy is usable only after that injection.
     */
    private RealmAddonPricePlansColumnInfo columnInfo;
    private ProxyState<RealmAddonPricePlans> proxyState;
    /**
     * Lazily created wrapper over the native list. It is cached so that repeated reads return one
     * RealmList instance instead of a new wrapper each time.
     */
    private RealmList<RealmAddonPricePlan> addonPricePlansRealmList;

    /**
     * Dereferences proxyState, so the object context must already be in place when this runs. Each
     * construction in this file happens while objectContext holds a realm, row and column info.
     * After this call, realmSet$deviceId throws instead of ignoring writes.
     */
    com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance, because a non-null proxyState means the context was
        // already taken. It copies the realm, row, column info, default-value flag and excluded
        // fields from the thread-local context, so it only gives a working proxy while
        // objectContext is set.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonPricePlansColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddonPricePlans>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        // Fails fast on a closed or wrong-thread realm before the native row is touched; the value
        // is read from the row each time, never cached in a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(String value) {
        // While the object is being constructed the call is silently dropped, so a field
        // initializer in the model cannot overwrite the key the row was created with. Once
        // construction has finished, every call throws, after first checking that the realm is
        // still valid.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field does not need to be set with this setter
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // This is a primary key field and should only be set during construction
            throw new RealmException("Primary key field 'deviceId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<RealmAddonPricePlan> realmGet$addonPricePlans() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (addonPricePlansRealmList != null) {
            return addonPricePlansRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addonPricePlansColKey);
            addonPricePlansRealmList = new RealmList<RealmAddonPricePlan>(RealmAddonPricePlan.class, osList, proxyState.getRealm$realm());
            return addonPricePlansRealmList;
        }
    }

    @Override
    public void realmSet$addonPricePlans(RealmList<RealmAddonPricePlan> value) {
        // During construction a list is applied only when default values are accepted and the
        // field is not excluded; createOrUpdateUsingJsonObject excludes it so that the JSON, not a
        // model default, fills the list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addonPricePlans")) {
                return;
            }
            // An unmanaged incoming list is rebuilt so that it holds only managed objects. Null
            // and already managed items pass through unchanged, and each unmanaged item is copied
            // in with copyToRealmOrUpdate, which updates an existing row with the same primary
            // key.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<RealmAddonPricePlan> original = value;
                value = new RealmList<RealmAddonPricePlan>();
                for (RealmAddonPricePlan item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths store object keys, so every element must be a managed object of this realm,
        // which checkValidObject enforces. Writing per index when the sizes match keeps the source
        // readable if value wraps this same native list, because removeAll would empty it first.
        // Example: 3 items into a stored list of 3 gives three setRow calls; 2 items into a stored
        // list of 3 clears the list and adds 2; null just clears.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addonPricePlansColKey);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table with two persisted properties: deviceId, a STRING column marked by the
     * flags as the primary key, and addonPricePlans, a LIST linking to the RealmAddonPricePlan
     * table. The builder is sized for exactly these two properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonPricePlans", false, 2, 0);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "addonPricePlans", RealmFieldType.LIST, "RealmAddonPricePlan");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmAddonPricePlansColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonPricePlansColumnInfo(schemaInfo);
    }

    /**
     * Must equal the internal class name used in the schema description and by ClassNameHelper,
     * since the table is looked up under this name.
     */
    public static String getSimpleClassName() {
        return "RealmAddonPricePlans";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonPricePlans";
    }

    /**
     * Turns one JSON object into a managed object. With update set, a stored row whose deviceId
     * equals the JSON value is wrapped and reused; otherwise a new row is created with that key,
     * and a JSON object without deviceId throws IllegalArgumentException. Keys other than deviceId
     * and addonPricePlans are ignored. List elements are created or updated recursively with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static RealmAddonPricePlans createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmAddonPricePlans.class);
            long pkColumnKey = ((RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlans.class)).deviceIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null deviceId skips the lookup, so in update mode it never matches an
            // existing row and control falls through to creating a new one.
            if (!json.isNull("deviceId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused and nothing is excluded because the row already holds
                    // data. The context is cleared in finally so a failure cannot leave this row
                    // on the thread's context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAddonPricePlans.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list makes the setter ignore any model default for it during creation,
            // since the JSON value below replaces it anyway.
            if (json.has("addonPricePlans")) {
                excludeFields.add("addonPricePlans");
            }
            if (json.has("deviceId")) {
                // A present but null deviceId creates a row with a null primary key, while a
                // missing deviceId throws below.
                if (json.isNull("deviceId")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy) realm.createObjectInternal(RealmAddonPricePlans.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy) realm.createObjectInternal(RealmAddonPricePlans.class, json.getString("deviceId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
            }
        }
        if (json.has("addonPricePlans")) {
            if (json.isNull("addonPricePlans")) {
                obj.realmSet$addonPricePlans(null);
            } else {
                // Stored entries are removed before the array is read, so the JSON replaces the
                // list rather than extending it: a stored list of 4 and an array of 2 leave
                // exactly those 2.
                obj.realmGet$addonPricePlans().clear();
                JSONArray array = json.getJSONArray("addonPricePlans");
                for (int i = 0; i < array.length(); i++) {
                    RealmAddonPricePlan item = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$addonPricePlans().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmAddonPricePlans, then stores it with
     * copyToRealmOrUpdate, so a stored row with the same deviceId is updated rather than
     * duplicated. Unknown names are skipped. deviceId may be JSON null but must appear; its
     * absence is noticed only after the whole object has been consumed, and then
     * IllegalArgumentException is thrown.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmAddonPricePlans createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmAddonPricePlans obj = new RealmAddonPricePlans();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceId(null);
                } else {
                    obj.realmSet$deviceId((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("addonPricePlans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addonPricePlans(null);
                } else {
                    // A fresh list is set before reading so a JSON array, even an empty one,
                    // yields an empty list rather than null; array elements are parsed from the
                    // same reader, which must sit on each element in turn.
                    obj.realmSet$addonPricePlans(new RealmList<RealmAddonPricePlan>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmAddonPricePlan item = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$addonPricePlans().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object unchanged when it is a live proxy of the same realm file, and the earlier
     * result when the cache already maps it. A proxy from a realm on another thread throws
     * IllegalArgumentException. Frozen proxies skip this shortcut and are copied like unmanaged
     * objects. With update set, a row with the same deviceId is wrapped and overwritten by
     * update(); otherwise copy() creates a new row.
     */
    public static RealmAddonPricePlans copyOrUpdate(Realm realm, RealmAddonPricePlansColumnInfo columnInfo, RealmAddonPricePlans object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmAddonPricePlans) realmObject;
        }

        com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy realmObjectCopy = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(RealmAddonPricePlans.class);
            long pkColumnKey = columnInfo.deviceIdColKey;
            // A miss turns off updateExisting, so an update request for an unknown deviceId ends
            // in copy() and creates the row.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$deviceId());
            if (rowIndex == Table.NO_MATCH) {
                updateExisting = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy();
                    // Caching before update() runs lets later lookups of the same source object in
                    // this pass reuse this proxy instead of starting another copy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (updateExisting) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding deviceId, wraps it in a proxy and caches that proxy before walking
     * the list, so repeated references to newObject reuse it. The list is then cleared and filled.
     * Each element comes either from the cache or from the RealmAddonPricePlan copyOrUpdate with
     * the same update flag, so an element seen earlier in the pass is linked rather than copied
     * again.
     */
    @SuppressWarnings("cast")
    public static RealmAddonPricePlans copy(Realm realm, RealmAddonPricePlansColumnInfo columnInfo, RealmAddonPricePlans newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAddonPricePlans) cachedRealmObject;
        }

        Table table = realm.getTable(RealmAddonPricePlans.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());

        com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmAddonPricePlan> addonPricePlansList = newObject.realmGet$addonPricePlans();
        if (addonPricePlansList != null) {
            RealmList<RealmAddonPricePlan> addonPricePlansRealmList = realmObjectCopy.realmGet$addonPricePlans();
            addonPricePlansRealmList.clear();
            for (int i = 0; i < addonPricePlansList.size(); i++) {
                RealmAddonPricePlan addonPricePlanItem = addonPricePlansList.get(i);
                RealmAddonPricePlan cacheaddonPricePlans = (RealmAddonPricePlan) cache.get(addonPricePlanItem);
                if (cacheaddonPricePlans != null) {
                    addonPricePlansRealmList.add(cacheaddonPricePlans);
                } else {
                    addonPricePlansRealmList.add(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class), addonPricePlanItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table, creating no proxies, and returns its
     * object key. A live proxy of the same realm file returns its own key. An existing row with
     * the same deviceId makes throwDuplicatePrimaryKeyException throw, so insert never overwrites.
     * A null deviceId skips the lookup and creates a row with a null key. List elements reuse
     * cached keys or are inserted through the RealmAddonPricePlan insert.
     */
    public static long insert(Realm realm, RealmAddonPricePlans object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                String path = proxy.realmGet$proxyState().getRealm$realm().getPath();
                if (path.equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmAddonPricePlans.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlansColumnInfo columnInfo = (RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlans.class);
        long pkColumnKey = columnInfo.deviceIdColKey;
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue2 = object.realmGet$deviceId();
        if (primaryKeyValue2 != null) {
            primaryKeyValue = (String) primaryKeyValue2;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue2);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue2);
        }
        // The key is cached before the list is walked, so any element path that reaches this
        // object again finds its key instead of inserting it twice.
        cache.put(object, rowIndex);
        RealmList<RealmAddonPricePlan> addonPricePlansList = object.realmGet$addonPricePlans();
        if (addonPricePlansList != null) {
            // The row was just created, so its list starts empty and elements are only appended;
            // their order matches the source list.
            OsList addonPricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addonPricePlansColKey);
            for (RealmAddonPricePlan addonPricePlansItem : addonPricePlansList) {
                Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                if (cacheItemIndexaddonPricePlans == null) {
                    cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, addonPricePlansItem, cache);
                }
                addonPricePlansOsList.addRow(cacheItemIndexaddonPricePlans);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object, fetching the table, native pointer
     * and key column once for the whole batch. Objects already in the cache are skipped, and
     * same-realm proxies only record their existing key. A duplicate deviceId throws partway
     * through, after earlier objects of the batch have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonPricePlans.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlansColumnInfo columnInfo = (RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlans.class);
        long pkColumnKey = columnInfo.deviceIdColKey;
        RealmAddonPricePlans object = null;
        while (objects.hasNext()) {
            object = (RealmAddonPricePlans) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    String path = proxy.realmGet$proxyState().getRealm$realm().getPath();
                    if (path.equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            String primaryKeyValue;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue2 = object.realmGet$deviceId();
            if (primaryKeyValue2 != null) {
                primaryKeyValue = (String) primaryKeyValue2;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue2);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue2);
            }
            cache.put(object, rowIndex);
            RealmList<RealmAddonPricePlan> addonPricePlansList = object.realmGet$addonPricePlans();
            if (addonPricePlansList != null) {
                OsList addonPricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addonPricePlansColKey);
                for (RealmAddonPricePlan addonPricePlansItem : addonPricePlansList) {
                    Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                    if (cacheItemIndexaddonPricePlans == null) {
                        cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, addonPricePlansItem, cache);
                    }
                    addonPricePlansOsList.addRow(cacheItemIndexaddonPricePlans);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same deviceId is reused instead of raising
     * an error, and its list is replaced by the object's list. Elements go through the
     * RealmAddonPricePlan insertOrUpdate, so matching element rows are updated as well. Returns
     * the key of the row that was reused or created.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonPricePlans object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                String path = proxy.realmGet$proxyState().getRealm$realm().getPath();
                if (path.equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmAddonPricePlans.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlansColumnInfo columnInfo = (RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlans.class);
        long pkColumnKey = columnInfo.deviceIdColKey;
        String primaryKeyValue;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue2 = object.realmGet$deviceId();
        if (primaryKeyValue2 != null) {
            primaryKeyValue = (String) primaryKeyValue2;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue2);
        }
        cache.put(object, rowIndex);
        // The native list is opened even when the model list is null, because a reused row's
        // stored entries must still be cleared in that case.
        OsList addonPricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addonPricePlansColKey);
        RealmList<RealmAddonPricePlan> addonPricePlansList = object.realmGet$addonPricePlans();
        // Example: a stored list of 3 and a new list of 3 give three setRow calls; a stored list
        // of 3 and a new list of 5 clear the list and append 5; a null model list leaves the
        // stored list empty.
        if (addonPricePlansList != null && addonPricePlansList.size() == addonPricePlansOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = addonPricePlansList.size();
            for (int i = 0; i < objects; i++) {
                RealmAddonPricePlan addonPricePlansItem = addonPricePlansList.get(i);
                Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                if (cacheItemIndexaddonPricePlans == null) {
                    cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, addonPricePlansItem, cache);
                }
                addonPricePlansOsList.setRow(i, cacheItemIndexaddonPricePlans);
            }
        } else {
            addonPricePlansOsList.removeAll();
            if (addonPricePlansList != null) {
                for (RealmAddonPricePlan addonPricePlansItem : addonPricePlansList) {
                    Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                    if (cacheItemIndexaddonPricePlans == null) {
                        cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, addonPricePlansItem, cache);
                    }
                    addonPricePlansOsList.addRow(cacheItemIndexaddonPricePlans);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Per object it skips cached entries, records same-realm proxies
     * by key, finds or creates the row by deviceId, then replaces the list with the same
     * equal-length rule as the single form. Table lookups are done once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonPricePlans.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlansColumnInfo columnInfo = (RealmAddonPricePlansColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlans.class);
        long pkColumnKey = columnInfo.deviceIdColKey;
        RealmAddonPricePlans object = null;
        while (objects.hasNext()) {
            object = (RealmAddonPricePlans) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    String path = proxy.realmGet$proxyState().getRealm$realm().getPath();
                    if (path.equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = null;
            Object primaryKeyValue2 = object.realmGet$deviceId();
            if (primaryKeyValue2 != null) {
                primaryKeyValue = (String) primaryKeyValue2;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue2);
            }
            cache.put(object, rowIndex);
            OsList addonPricePlansOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addonPricePlansColKey);
            RealmList<RealmAddonPricePlan> addonPricePlansList = object.realmGet$addonPricePlans();
            if (addonPricePlansList != null && addonPricePlansList.size() == addonPricePlansOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = addonPricePlansList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmAddonPricePlan addonPricePlansItem = addonPricePlansList.get(i);
                    Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                    if (cacheItemIndexaddonPricePlans == null) {
                        cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, addonPricePlansItem, cache);
                    }
                    addonPricePlansOsList.setRow(i, cacheItemIndexaddonPricePlans);
                }
            } else {
                addonPricePlansOsList.removeAll();
                if (addonPricePlansList != null) {
                    for (RealmAddonPricePlan addonPricePlansItem : addonPricePlansList) {
                        Long cacheItemIndexaddonPricePlans = cache.get(addonPricePlansItem);
                        if (cacheItemIndexaddonPricePlans == null) {
                            cacheItemIndexaddonPricePlans = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, addonPricePlansItem, cache);
                        }
                        addonPricePlansOsList.addRow(cacheItemIndexaddonPricePlans);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels, returning null beyond
     * that depth or for a null input. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at. A revisit at the same or a deeper depth returns that copy
     * as is. A shallower revisit refills the same copy object so that links cut off earlier are
     * followed further.
     */
    public static RealmAddonPricePlans createDetachedCopy(RealmAddonPricePlans realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddonPricePlans unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddonPricePlans();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonPricePlans)cachedObject.object;
            }
            unmanagedObject = (RealmAddonPricePlans) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());

        // Deep copy of addonPricePlans
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$addonPricePlans(null);
        } else {
            RealmList<RealmAddonPricePlan> managedaddonPricePlansList = realmObject.realmGet$addonPricePlans();
            RealmList<RealmAddonPricePlan> unmanagedaddonPricePlansList = new RealmList<RealmAddonPricePlan>();
            unmanagedObject.realmSet$addonPricePlans(unmanagedaddonPricePlansList);
            int nextDepth = currentDepth + 1;
            int size = managedaddonPricePlansList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the same cache, so a plan that appears twice in the
                // list yields one shared unmanaged copy.
                RealmAddonPricePlan item = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createDetachedCopy(managedaddonPricePlansList.get(i), nextDepth, maxDepth, cache);
                unmanagedaddonPricePlansList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. The thread's context is cleared right after construction
     * so that later constructions on this thread do not pick up this row.
     */
    static com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonPricePlans.class), false, Collections.<String> emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row found by copyOrUpdate with newObject's values through one builder
     * call that writes deviceId and the full list. Elements come from the cache or from the
     * RealmAddonPricePlan copyOrUpdate with update forced true, so matching element rows are
     * updated too. A null list is written as an empty one, which clears the stored links. Returns
     * realmObject, the same proxy, which now reads the new values.
     */
    static RealmAddonPricePlans update(Realm realm, RealmAddonPricePlansColumnInfo columnInfo, RealmAddonPricePlans realmObject, RealmAddonPricePlans newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmAddonPricePlans.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());

        // Create and cache linked lists
        RealmList<RealmAddonPricePlan> addonPricePlansList = newObject.realmGet$addonPricePlans();
        if (addonPricePlansList != null) {
            RealmList<RealmAddonPricePlan> addonPricePlansManagedCopy = new RealmList<RealmAddonPricePlan>();
            for (int i = 0; i < addonPricePlansList.size(); i++) {
                RealmAddonPricePlan addonPricePlansItem = addonPricePlansList.get(i);
                RealmAddonPricePlan cacheaddonPricePlans = (RealmAddonPricePlan) cache.get(addonPricePlansItem);
                if (cacheaddonPricePlans != null) {
                    addonPricePlansManagedCopy.add(cacheaddonPricePlans);
                } else {
                    addonPricePlansManagedCopy.add(com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class), addonPricePlansItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.addonPricePlansColKey, addonPricePlansManagedCopy);
        } else {
            builder.addObjectList(columnInfo.addonPricePlansColKey, new RealmList<RealmAddonPricePlan>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid objects print a fixed text. Otherwise the output shows deviceId and only the list's
     * size, for example RealmAddonPricePlans =
     * proxy[{deviceId:abc},{addonPricePlans:RealmList<RealmAddonPricePlan>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAddonPricePlans = proxy[");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addonPricePlans:");
        stringBuilder.append("RealmList<RealmAddonPricePlan>[").append(realmGet$addonPricePlans().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, which equals also compares, so
     * equal proxies always hash alike; field values play no part. The long key is folded to 32
     * bits by xoring its halves: key 5 contributes 5, and key 0x100000002 contributes 0x100000002
     * ^ 0x1, which truncates to 3.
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
     * Two proxies are equal only when they have the same class, come from the same realm file, are
     * both frozen or both live, are at the same version, and point to the same table and object
     * key; stored field values are never compared. A frozen and a live proxy of one row are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy aRealmAddonPricePlans = (com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxy)o;

        BaseRealm otherRealm = aRealmAddonPricePlans.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonPricePlans.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonPricePlans.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
