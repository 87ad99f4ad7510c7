/*
 * Maps RealmDeviceCategory onto a Realm table row with two required string columns and a link list
 * to RealmDeviceType rows. Managed instances read and write through the Row held in proxyState,
 * using column keys that RealmDeviceCategoryColumnInfo resolves from the open schema. Static
 * helpers turn JSON or unmanaged object graphs into rows (copyOrUpdate then copy, insert,
 * insertOrUpdate) or turn rows back into unmanaged objects (createDetachedCopy). They thread an
 * identity cache through each call so that an object reached twice maps to one row, and they hand
 * each RealmDeviceType element to that type's proxy. A proxy takes its Realm and row from the
 * object context held by BaseRealm.objectContext, so newProxyInstance sets that context before
 * construction and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmDeviceCategory;
import com.ixvoza.smartlife.cache.models.RealmDeviceType;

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

public class com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy extends RealmDeviceCategory
            implements RealmObjectProxy {

    /**
     * Holds the column keys of the three properties as they exist in the opened file. Accessors
     * and the static writers read columns through these keys, so any property added to the schema
     * needs a key field here and a line in both copy paths.
     */
    static final class RealmDeviceCategoryColumnInfo extends ColumnInfo {

        long categoryNameColKey;
        long categoryIconUrlColKey;
        long deviceTypeListColKey;

        /**
         * super(3) sizes the info for three columns. Each addColumnDetails call pairs a Java field
         * name with its column name (identical here) in the "RealmDeviceCategory" schema and
         * returns that column's key.
         */
        RealmDeviceCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDeviceCategory");
            this.categoryNameColKey = addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.categoryIconUrlColKey = addColumnDetails("categoryIconUrl", "categoryIconUrl", objectSchemaInfo);
            this.deviceTypeListColKey = addColumnDetails("deviceTypeList", "deviceTypeList", objectSchemaInfo);
        }

        /**
         * The superclass constructor handles the mutability flag; copy(src, this) then carries
         * over the three keys, so the new info points at the same columns as src.
         */
        RealmDeviceCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDeviceCategoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing info that belongs to another model
            // class throws ClassCastException.
            final RealmDeviceCategoryColumnInfo src = (RealmDeviceCategoryColumnInfo) rawSrc;
            final RealmDeviceCategoryColumnInfo dst = (RealmDeviceCategoryColumnInfo) rawDst;
            dst.categoryNameColKey = src.categoryNameColKey;
            dst.categoryIconUrlColKey = src.categoryIconUrlColKey;
            dst.deviceTypeListColKey = src.deviceTypeListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    private RealmDeviceCategoryColumnInfo columnInfo;
    private ProxyState<RealmDeviceCategory> proxyState;
    /**
     * Lazily filled by realmGet$deviceTypeList, so every later call returns the same live list
     * object.
     */
    private RealmList<RealmDeviceType> deviceTypeListRealmList;

    com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy() {
        // proxyState has to be set by realm$injectObjectContext before this body runs; otherwise
        // this line throws NullPointerException. Ending construction here switches the setters
        // from the default-value path to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call keeps the existing state instead of rebinding the
        // proxy to whatever row the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context must already have been filled, as newProxyInstance does, because the realm,
        // row, default-value flag and excluded fields are all copied from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmDeviceCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmDeviceCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        // Confirms the owning Realm is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
    }

    @SuppressWarnings("cast")
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
            }
            // The trailing true marks this write as a default value rather than a user change.
            row.getTable().setString(columnInfo.categoryNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.categoryNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryIconUrl() {
        // Reads through the same key-based row access as realmGet$categoryName.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIconUrlColKey);
    }

    @SuppressWarnings("cast")
    public void realmSet$categoryIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryIconUrl' to null.");
            }
            row.getTable().setString(columnInfo.categoryIconUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryIconUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIconUrlColKey, value);
    }

    /**
     * Returns a live RealmList backed by the row's OsList, so changes made through it go to the
     * stored links. It is built on the first call and cached, which means all callers share one
     * wrapper.
     */
    public RealmList<RealmDeviceType> realmGet$deviceTypeList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deviceTypeListRealmList != null) {
            return deviceTypeListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deviceTypeListColKey);
            deviceTypeListRealmList = new RealmList<RealmDeviceType>(RealmDeviceType.class, osList, proxyState.getRealm$realm());
            return deviceTypeListRealmList;
        }
    }

    public void realmSet$deviceTypeList(RealmList<RealmDeviceType> value) {
        // During construction the call is dropped if defaults are not accepted or if the field is
        // excluded; createOrUpdateUsingJsonObject excludes it when the JSON carries the key. An
        // unmanaged list is rebuilt so that each unmanaged element is copied into the Realm first.
        // Null and already managed elements are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deviceTypeList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmDeviceType> original = value;
                value = new RealmList<RealmDeviceType>();
                for (RealmDeviceType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this check, so construction-time writes of the list also need a usable
        // Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.deviceTypeListColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read through the
                // proxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so passing null leaves the stored list empty
            // rather than unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class as not embedded, with room for three persisted and zero computed
        // properties. Both strings are neither primary key nor indexed, and the last true marks
        // them required, which matches the null checks in the setters. deviceTypeList is a LIST
        // link to the RealmDeviceType class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmDeviceCategory", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "categoryName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "categoryIconUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "deviceTypeList", RealmFieldType.LIST, "RealmDeviceType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads column keys from the given schema, so the result is valid only for the file that
     * schema describes.
     */
    public static RealmDeviceCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDeviceCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmDeviceCategory";
    }

    /**
     * Exposes the internal class name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDeviceCategory";
    }

    public static RealmDeviceCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the list when the JSON supplies it stops the model's default list from being
        // written during createObjectInternal, since the JSON value replaces it right after.
        if (json.has("deviceTypeList")) {
            excludeFields.add("deviceTypeList");
        }
        RealmDeviceCategory obj = realm.createObjectInternal(RealmDeviceCategory.class, true, excludeFields);
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                obj.realmSet$categoryName(null);
            } else {
                obj.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("categoryIconUrl")) {
            if (json.isNull("categoryIconUrl")) {
                obj.realmSet$categoryIconUrl(null);
            } else {
                obj.realmSet$categoryIconUrl((String) json.getString("categoryIconUrl"));
            }
        }
        if (json.has("deviceTypeList")) {
            if (json.isNull("deviceTypeList")) {
                obj.realmSet$deviceTypeList(null);
            } else {
                // Clearing first makes the JSON array replace the stored list instead of appending
                // to it.
                obj.realmGet$deviceTypeList().clear();
                JSONArray array = json.getJSONArray("deviceTypeList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry becomes its own managed RealmDeviceType through that type's
                    // proxy, and it is appended in array order.
                    RealmDeviceType item = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deviceTypeList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmDeviceCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmDeviceCategory obj = new RealmDeviceCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryName")) {
                // A JSON null token still has to be consumed with skipValue, or the reader would
                // not move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryName(null);
                } else {
                    obj.realmSet$categoryName((String) reader.nextString());
                }
            } else if (name.equals("categoryIconUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryIconUrl(null);
                } else {
                    obj.realmSet$categoryIconUrl((String) reader.nextString());
                }
            } else if (name.equals("deviceTypeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceTypeList(null);
                } else {
                    // A fresh list is set before the array is read, so repeated deviceTypeList
                    // keys replace the earlier items instead of merging with them.
                    obj.realmSet$deviceTypeList(new RealmList<RealmDeviceType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes exactly one JSON object from the array, which is what
                        // keeps the hasNext loop aligned.
                        RealmDeviceType item = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deviceTypeList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy; the unmanaged obj built above is not attached to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. Passing false for accepting defaults means field initializers that
     * run during construction cannot write to the row, and the empty list excludes no fields.
     * Clearing the context afterwards keeps this row from leaking into the next proxy built on the
     * same context.
     */
    static com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDeviceCategory.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RealmDeviceCategory copyOrUpdate(Realm realm, RealmDeviceCategoryColumnInfo columnInfo, RealmDeviceCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to this same file is returned as is. A proxy owned by
        // a Realm on another thread throws. Frozen objects, and objects from a different file on
        // the same thread, fall through and are copied. The cache is checked before copying so an
        // object met earlier in the same copy is not duplicated.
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeviceCategory) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both strings through an OsObjectBuilder, creates the row and wraps it in a proxy. The
     * proxy goes into the cache before the list is walked, so a link that leads back to this
     * object resolves to managedCopy instead of recursing without end. Items found in the cache
     * are linked directly; the rest go through the RealmDeviceType copyOrUpdate. A null source
     * list leaves the managed list empty after construction.
     */
    public static RealmDeviceCategory copy(Realm realm, RealmDeviceCategoryColumnInfo columnInfo, RealmDeviceCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDeviceCategory) cachedRealmObject;
        }

        // The import flags travel with the builder and are forwarded to the copies of the
        // elements.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmDeviceCategory.class), flags);

        // copy the plain values
        builder.addString(columnInfo.categoryNameColKey, newObject.realmGet$categoryName());
        builder.addString(columnInfo.categoryIconUrlColKey, newObject.realmGet$categoryIconUrl());

        // create a managed object together with the proxy
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<RealmDeviceType> deviceTypeListList = newObject.realmGet$deviceTypeList();
        if (deviceTypeListList != null) {
            RealmList<RealmDeviceType> deviceTypeListManagedCopy = managedCopy.realmGet$deviceTypeList();
            // Clearing drops anything written into the list during proxy construction before the
            // source items are appended.
            deviceTypeListManagedCopy.clear();
            for (int i = 0; i < deviceTypeListList.size(); i++) {
                RealmDeviceType deviceTypeListItem = deviceTypeListList.get(i);
                RealmDeviceType cachedrealmDeviceType = (RealmDeviceType) cache.get(deviceTypeListItem);
                if (cachedrealmDeviceType != null) {
                    deviceTypeListManagedCopy.add(cachedrealmDeviceType);
                } else {
                    deviceTypeListManagedCopy.add(com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceType.class), deviceTypeListItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Inserts without creating proxies and returns the new row's key. A proxy already managed by
     * this file returns its existing key and writes nothing. Null strings are skipped, so those
     * columns keep whatever createRow gave them.
     */
    public static long insert(Realm realm, RealmDeviceCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceCategory.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceCategoryColumnInfo columnInfo = (RealmDeviceCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceCategory.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the list is walked lets repeated or cyclic references reuse it.
        // For example, a list holding the same unmanaged item A twice inserts A once and links its
        // key two times.
        cache.put(object, objKey);
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, objKey, realmGet$categoryName, false);
        }
        String realmGet$categoryIconUrl = object.realmGet$categoryIconUrl();
        if (realmGet$categoryIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, realmGet$categoryIconUrl, false);
        }

        RealmList<RealmDeviceType> deviceTypeListList = object.realmGet$deviceTypeList();
        if (deviceTypeListList != null) {
            // The OsList is bound to the new row's link column, and addRow appends elements in
            // source order.
            OsList deviceTypeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deviceTypeListColKey);
            for (RealmDeviceType deviceTypeListItem : deviceTypeListList) {
                Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                if (cacheItemIndexdeviceTypeList == null) {
                    cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, deviceTypeListItem, cache);
                }
                deviceTypeListOsList.addRow(cacheItemIndexdeviceTypeList);
            }
        }

        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, so an object that appears twice in the iterator is inserted once.
     * Managed objects from this file only record their existing key and then continue.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmDeviceCategory.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceCategoryColumnInfo columnInfo = (RealmDeviceCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceCategory.class);
        RealmDeviceCategory object = null;
        while (objects.hasNext()) {
            object = (RealmDeviceCategory) objects.next();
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
                String realmGet$categoryName = object.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, objKey, realmGet$categoryName, false);
                }
                String realmGet$categoryIconUrl = object.realmGet$categoryIconUrl();
                if (realmGet$categoryIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, realmGet$categoryIconUrl, false);
                }

                RealmList<RealmDeviceType> deviceTypeListList = object.realmGet$deviceTypeList();
                if (deviceTypeListList != null) {
                    OsList deviceTypeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deviceTypeListColKey);
                    for (RealmDeviceType deviceTypeListItem : deviceTypeListList) {
                        Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                        if (cacheItemIndexdeviceTypeList == null) {
                            cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insert(realm, deviceTypeListItem, cache);
                        }
                        deviceTypeListOsList.addRow(cacheItemIndexdeviceTypeList);
                    }
                }

            }
        }
    }

    /**
     * Works like the single-object insert, except that a null string is written as an explicit
     * null and the link list goes through the equal-length or clear-and-append logic. Elements are
     * written through the RealmDeviceType insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmDeviceCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceCategory.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceCategoryColumnInfo columnInfo = (RealmDeviceCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceCategory.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, objKey, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, objKey, false);
        }
        String realmGet$categoryIconUrl = object.realmGet$categoryIconUrl();
        if (realmGet$categoryIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, realmGet$categoryIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, false);
        }

        // The row was just created by createRow, so only an empty source list can match its
        // length. For example, a source list of 2 against 0 stored links takes the removeAll path
        // and appends two keys.
        OsList deviceTypeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deviceTypeListColKey);
        RealmList<RealmDeviceType> deviceTypeListList = object.realmGet$deviceTypeList();
        if (deviceTypeListList != null && deviceTypeListList.size() == deviceTypeListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = deviceTypeListList.size();
            for (int i = 0; i < objects; i++) {
                RealmDeviceType deviceTypeListItem = deviceTypeListList.get(i);
                Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                if (cacheItemIndexdeviceTypeList == null) {
                    cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, deviceTypeListItem, cache);
                }
                deviceTypeListOsList.setRow(i, cacheItemIndexdeviceTypeList);
            }
        } else {
            deviceTypeListOsList.removeAll();
            if (deviceTypeListList != null) {
                for (RealmDeviceType deviceTypeListItem : deviceTypeListList) {
                    Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                    if (cacheItemIndexdeviceTypeList == null) {
                        cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, deviceTypeListItem, cache);
                    }
                    deviceTypeListOsList.addRow(cacheItemIndexdeviceTypeList);
                }
            }
        }

        return objKey;
    }

    /**
     * A batch form of insertOrUpdate that shares the table and column lookups. It uses the cache
     * to skip repeated objects and records managed objects from this file by their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmDeviceCategory.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceCategoryColumnInfo columnInfo = (RealmDeviceCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceCategory.class);
        RealmDeviceCategory object = null;
        while (objects.hasNext()) {
            object = (RealmDeviceCategory) objects.next();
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
                String realmGet$categoryName = object.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, objKey, realmGet$categoryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, objKey, false);
                }
                String realmGet$categoryIconUrl = object.realmGet$categoryIconUrl();
                if (realmGet$categoryIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, realmGet$categoryIconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIconUrlColKey, objKey, false);
                }

                // As in the single-object form, the list belongs to a freshly created row, so the
                // equal-length branch runs only when the source list is empty.
                OsList deviceTypeListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deviceTypeListColKey);
                RealmList<RealmDeviceType> deviceTypeListList = object.realmGet$deviceTypeList();
                if (deviceTypeListList != null && deviceTypeListList.size() == deviceTypeListOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = deviceTypeListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmDeviceType deviceTypeListItem = deviceTypeListList.get(i);
                        Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                        if (cacheItemIndexdeviceTypeList == null) {
                            cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, deviceTypeListItem, cache);
                        }
                        deviceTypeListOsList.setRow(i, cacheItemIndexdeviceTypeList);
                    }
                } else {
                    deviceTypeListOsList.removeAll();
                    if (deviceTypeListList != null) {
                        for (RealmDeviceType deviceTypeListItem : deviceTypeListList) {
                            Long cacheItemIndexdeviceTypeList = cache.get(deviceTypeListItem);
                            if (cacheItemIndexdeviceTypeList == null) {
                                cacheItemIndexdeviceTypeList = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.insertOrUpdate(realm, deviceTypeListItem, cache);
                            }
                            deviceTypeListOsList.addRow(cacheItemIndexdeviceTypeList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. The cache stores, for each
     * source object, its unmanaged copy and the smallest depth at which it was filled. A later
     * visit at the same or a greater depth reuses the copy. A shallower visit refills it so its
     * links can reach deeper. For example, with maxDepth 3, an object first met at depth 2 and
     * then at depth 1 is refilled, and its minDepth becomes 1.
     */
    public static RealmDeviceCategory createDetachedCopy(RealmDeviceCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeviceCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmDeviceCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDeviceCategory)cachedObject.object;
            }
            unmanagedObject = (RealmDeviceCategory)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of categoryName
        unmanagedObject.realmSet$categoryName(realmObject.realmGet$categoryName());
        // Deep copy of categoryIconUrl
        unmanagedObject.realmSet$categoryIconUrl(realmObject.realmGet$categoryIconUrl());
        // Deep copy of deviceTypeList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$deviceTypeList(null);
        } else {
            RealmList<RealmDeviceType> manageddeviceTypeListList = realmObject.realmGet$deviceTypeList();
            RealmList<RealmDeviceType> unmanageddeviceTypeListList = new RealmList<RealmDeviceType>();
            unmanagedObject.realmSet$deviceTypeList(unmanageddeviceTypeListList);
            // Elements are copied one level deeper and share the same cache, so an element met
            // again elsewhere in the graph is reused under the same depth rule.
            int nextDepth = currentDepth + 1;
            int size = manageddeviceTypeListList.size();
            for (int i = 0; i < size; i++) {
                RealmDeviceType item = com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy.createDetachedCopy(manageddeviceTypeListList.get(i), nextDepth, maxDepth, cache);
                unmanageddeviceTypeListList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object reports a fixed text instead of reading its row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDeviceCategory = proxy[");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryIconUrl:");
        stringBuilder.append(realmGet$categoryIconUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeList:");
        // The list is shown only by its size; for example, two linked types print as
        // RealmList<RealmDeviceType>[2].
        stringBuilder.append("RealmList<RealmDeviceType>[").append(realmGet$deviceTypeList().size()).append("]");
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
        com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy aRealmDeviceCategory = (com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmDeviceCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a frozen snapshot from matching a live view, or another
        // snapshot, of the same row taken at a different version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmDeviceCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmDeviceCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
