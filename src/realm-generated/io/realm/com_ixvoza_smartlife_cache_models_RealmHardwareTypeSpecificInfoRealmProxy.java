/*
 * Maps the RealmHardwareTypeSpecificInfo model onto one table row. The proxy's getters and setters
 * read and write that row through the column keys held in RealmHardwareTypeSpecificInfoColumnInfo,
 * which are looked up in the schema by column name. Static methods cover every way an object
 * enters the database: from a JSONObject or a JsonReader stream, by copying an unmanaged or
 * foreign object (copyOrUpdate, copy, update), or by single and batch insert and insertOrUpdate,
 * which write through native table calls and return object keys. Each path handles the single
 * simDetails link by calling the matching method of the RealmSimDetails proxy. All of them share
 * one identity cache, so an object reached twice in one operation is written once. A proxy
 * instance is created only after BaseRealm.objectContext holds the realm, row and column info, and
 * that context is cleared right after construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy extends RealmHardwareTypeSpecificInfo
    implements RealmObjectProxy {

    /**
     * Holds the three column keys of the RealmHardwareTypeSpecificInfo table. Proxies index their
     * row with these keys on every get and set, so the keys must come from the schema of the Realm
     * that is open.
     */
    static final class RealmHardwareTypeSpecificInfoColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long whitelistedDeviceTypeColKey;
        long simDetailsColKey;

        /**
         * Looks up each column key by name in the object schema. super(3) sizes the base class for
         * exactly these three columns.
         */
        RealmHardwareTypeSpecificInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The class name passed here must match the table name given to the schema builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHardwareTypeSpecificInfo");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.whitelistedDeviceTypeColKey = addColumnDetails("whitelistedDeviceType", "whitelistedDeviceType", objectSchemaInfo);
            this.simDetailsColKey = addColumnDetails("simDetails", "simDetails", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its shared state first,
         * then copy(src, this) copies the three keys.
         */
        RealmHardwareTypeSpecificInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmHardwareTypeSpecificInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmHardwareTypeSpecificInfoColumnInfo src = (RealmHardwareTypeSpecificInfoColumnInfo) rawSrc;
            final RealmHardwareTypeSpecificInfoColumnInfo dst = (RealmHardwareTypeSpecificInfoColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.whitelistedDeviceTypeColKey = src.whitelistedDeviceTypeColKey;
            dst.simDetailsColKey = src.simDetailsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext. Every getter and setter indexes the backing row with these
     * keys.
     */
    private RealmHardwareTypeSpecificInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the backing row, the
     * default-value flag and the list of excluded field names.
     */
    private ProxyState<RealmHardwareTypeSpecificInfo> proxyState;

    /**
     * Expects proxyState to be filled already by realm$injectObjectContext from the thread-local
     * object context. Every place in this class that calls new sets that context first. Marking
     * construction finished moves the setters from their construction-time branch to the normal
     * write branch.
     */
    com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot rebind an instance that already has its row
        // and column info.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be set on the same thread just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) context.getColumnInfo();
        // The realm, row and flags are copied out of the context so they stay with the proxy after
        // the context is cleared.
        this.proxyState = new ProxyState<RealmHardwareTypeSpecificInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Throws if the Realm is closed or is used from the wrong thread, before any read of the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // During construction the key has already been given to createObjectInternal or to the row
        // builder, so the call is ignored. After construction the key cannot change, and any call
        // throws, even one with the same value.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$whitelistedDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.whitelistedDeviceTypeColKey);
    }

    @Override
    public void realmSet$whitelistedDeviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values;
            // otherwise the call does nothing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'whitelistedDeviceType' to null.");
            }
            // The trailing true marks the write as a default value, unlike the normal path below.
            row.getTable().setString(columnInfo.whitelistedDeviceTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected on both paths, matching the non-nullable column.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'whitelistedDeviceType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.whitelistedDeviceTypeColKey, value);
    }

    @Override
    public RealmSimDetails realmGet$simDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link maps to null; otherwise the linked row is wrapped as a RealmSimDetails
        // proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.simDetailsColKey)) {
            return null;
        }
        // The final false and the empty list mean the returned proxy accepts no default values and
        // excludes no fields.
        return proxyState.getRealm$realm().get(RealmSimDetails.class, proxyState.getRow$realm().getLink(columnInfo.simDetailsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$simDetails(RealmSimDetails value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time branch. It is skipped when defaults are not accepted, or when
        // simDetails is in the excluded list, which createOrUpdateUsingJsonObject fills when the
        // JSON sets simDetails itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("simDetails")) {
                return;
            }
            // An unmanaged RealmSimDetails is first copied into this Realm, so the link can point
            // at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link during construction as well.
                row.nullifyLink(columnInfo.simDetailsColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its object key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.simDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Normal branch. Unlike the construction branch, an unmanaged value is not copied in here,
        // so the value must already be managed by this Realm to pass checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.simDetailsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the object key of the linked row is stored; the RealmSimDetails fields are not
        // copied.
        proxyState.getRow$realm().setLink(columnInfo.simDetailsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments after the class name mean the class is not embedded, has three persisted
        // properties and has no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmHardwareTypeSpecificInfo", false, 3, 0);
        // primaryKey is flagged as the primary key and, like whitelistedDeviceType, as
        // non-nullable. simDetails is declared below as an object link to the RealmSimDetails
        // table.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "whitelistedDeviceType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "simDetails", RealmFieldType.OBJECT, "RealmSimDetails");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmHardwareTypeSpecificInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmHardwareTypeSpecificInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmHardwareTypeSpecificInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmHardwareTypeSpecificInfo";
    }

    @SuppressWarnings("cast")
    public static RealmHardwareTypeSpecificInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields that createObjectInternal must leave alone, because this method sets
        // them itself afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy obj = null;
        // With update set, an existing row with the same key is reused.
        if (update) {
            Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
            RealmHardwareTypeSpecificInfoColumnInfo columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent. So a missing or null primaryKey skips
            // the search and leaves rowIndex at NO_MATCH.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // A match wraps the existing row. obj is then non-null, so the creation block below is
            // skipped.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally always clears the thread-local context, even if construction
                    // throws, so the next proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example:
        // {"primaryKey":"a","whitelistedDeviceType":"x"} with update true and no row "a" creates a
        // row keyed "a". Below, whitelistedDeviceType is set to "x" and simDetails is left
        // untouched.
        if (obj == null) {
            if (json.has("simDetails")) {
                excludeFields.add("simDetails");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // An explicit JSON null key creates a row whose primary key is null.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy) realm.createObjectInternal(RealmHardwareTypeSpecificInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy) realm.createObjectInternal(RealmHardwareTypeSpecificInfo.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // A JSON object without the key field throws before anything is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Only fields present in the JSON are written, so on update the absent fields keep their
        // stored values. A JSON null for whitelistedDeviceType reaches the setter, which throws.
        if (json.has("whitelistedDeviceType")) {
            if (json.isNull("whitelistedDeviceType")) {
                obj.realmSet$whitelistedDeviceType(null);
            } else {
                obj.realmSet$whitelistedDeviceType((String) json.getString("whitelistedDeviceType"));
            }
        }
        // A nested object goes through the RealmSimDetails proxy with the same update flag, and
        // the managed object it returns is linked. A JSON null clears the link.
        if (json.has("simDetails")) {
            if (json.isNull("simDetails")) {
                obj.realmSet$simDetails(null);
            } else {
                RealmSimDetails simDetailsObj = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("simDetails"), update);
                obj.realmSet$simDetails(simDetailsObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RealmHardwareTypeSpecificInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged instance and copies it into the Realm only at the end, so the
        // key check can run after the whole object has been read.
        final RealmHardwareTypeSpecificInfo obj = new RealmHardwareTypeSpecificInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null key still counts as present, so it passes the key check below.
            if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("whitelistedDeviceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$whitelistedDeviceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$whitelistedDeviceType(null);
                }
            } else if (name.equals("simDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$simDetails(null);
                } else {
                    // The nested object is read from the same reader, which keeps the stream
                    // position in step with this loop.
                    RealmSimDetails simDetailsObj = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$simDetails(simDetailsObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key throws only after the object has been fully read. In that case nothing is
        // written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Inserts or updates by primary key, so an existing row with the same key is overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static RealmHardwareTypeSpecificInfo copyOrUpdate(Realm realm, RealmHardwareTypeSpecificInfoColumnInfo columnInfo, RealmHardwareTypeSpecificInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy from the same Realm file is returned unchanged. Frozen objects and
        // objects from another file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file but
                // another thread is refused, never returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation. An object
        // reached twice, for example through two links, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHardwareTypeSpecificInfo) cachedRealmObject;
        }

        com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The table is searched only when update is set. If no row has the key, the method falls
        // back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy();
                    // Cached before update runs, so a cycle back to this object resolves to the
                    // same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row from object. copy builds a fresh row and passes the
        // update flag on to linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmHardwareTypeSpecificInfo copy(Realm realm, RealmHardwareTypeSpecificInfoColumnInfo columnInfo, RealmHardwareTypeSpecificInfo realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy if this source was already handled in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmHardwareTypeSpecificInfo) cachedRealmObject;
        }

        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, realmObject.realmGet$primaryKey());
        builder.addString(columnInfo.whitelistedDeviceTypeColKey, realmObject.realmGet$whitelistedDeviceType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the thread-local context, as newProxyInstance does.
        io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(realmObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmSimDetails simDetailsObj = realmObject.realmGet$simDetails();
        // A null source link is written as a null link on the copy.
        if (simDetailsObj == null) {
            realmObjectCopy.realmSet$simDetails(null);
        } else {
            // A linked object already copied in this operation is reused. Otherwise it is copied
            // or updated recursively with the same cache and flags.
            RealmSimDetails cachesimDetails = (RealmSimDetails) cache.get(simDetailsObj);
            if (cachesimDetails != null) {
                realmObjectCopy.realmSet$simDetails(cachesimDetails);
            } else {
                RealmSimDetails sharedsimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class), simDetailsObj, update, cache, flags);
                realmObjectCopy.realmSet$simDetails(sharedsimDetails);
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, RealmHardwareTypeSpecificInfo object, Map<RealmModel,Long> cache) {
        // If the object is already managed by this Realm file, nothing is written and its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeSpecificInfoColumnInfo columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so a row with a null key is created. A non-null key that
        // already exists throws, because insert never updates.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle that leads back here reuses
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$whitelistedDeviceType = object.realmGet$whitelistedDeviceType();
        // A null whitelistedDeviceType is not written, which leaves the new row's column at its
        // default.
        if (realmGet$whitelistedDeviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, realmGet$whitelistedDeviceType, false);
        }

        RealmSimDetails simDetailsObj = object.realmGet$simDetails();
        if (simDetailsObj != null) {
            // The linked RealmSimDetails is inserted only if this operation has not already given
            // it an object key.
            Long cachesimDetails = cache.get(simDetailsObj);
            if (cachesimDetails == null) {
                cachesimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, simDetailsObj, cache);
            }
            // The false flag marks the link as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex, cachesimDetails, false);
        }
        // The returned key is what lets a parent's insert link to this row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Each object must be a RealmHardwareTypeSpecificInfo, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeSpecificInfoColumnInfo columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmHardwareTypeSpecificInfo object = null;
        while (objects.hasNext()) {
            object = (RealmHardwareTypeSpecificInfo) objects.next();
            // Objects already in the cache, such as ones inserted earlier as links, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded under its existing key;
                        // none of its fields are written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key that already exists in the table throws and
                    // stops the loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object , rowIndex);
                String realmGet$whitelistedDeviceType = object.realmGet$whitelistedDeviceType();
                if (realmGet$whitelistedDeviceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, realmGet$whitelistedDeviceType, false);
                }

                RealmSimDetails simDetailsObj = object.realmGet$simDetails();
                if (simDetailsObj != null) {
                    Long cachesimDetails = cache.get(simDetailsObj);
                    if (cachesimDetails == null) {
                        cachesimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insert(realm, simDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex, cachesimDetails, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is reused and overwritten
     * instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, RealmHardwareTypeSpecificInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeSpecificInfoColumnInfo columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$whitelistedDeviceType = object.realmGet$whitelistedDeviceType();
        // Unlike insert, a null value here is written as null, and a null simDetails clears the
        // link below, so every column is set from the object.
        if (realmGet$whitelistedDeviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, realmGet$whitelistedDeviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, false);
        }

        RealmSimDetails simDetailsObj = object.realmGet$simDetails();
        if (simDetailsObj != null) {
            Long cachesimDetails = cache.get(simDetailsObj);
            if (cachesimDetails == null) {
                // Recurses with insertOrUpdate, so the linked object is handled the same way as
                // this one.
                cachesimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, simDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex, cachesimDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It does the same steps per object and skips cached objects the
     * same way as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeSpecificInfoColumnInfo columnInfo = (RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmHardwareTypeSpecificInfo object = null;
        while (objects.hasNext()) {
            object = (RealmHardwareTypeSpecificInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$whitelistedDeviceType = object.realmGet$whitelistedDeviceType();
                if (realmGet$whitelistedDeviceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, realmGet$whitelistedDeviceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.whitelistedDeviceTypeColKey, rowIndex, false);
                }

                RealmSimDetails simDetailsObj = object.realmGet$simDetails();
                if (simDetailsObj != null) {
                    Long cachesimDetails = cache.get(simDetailsObj);
                    if (cachesimDetails == null) {
                        cachesimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.insertOrUpdate(realm, simDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex, cachesimDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.simDetailsColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only up to maxDepth levels. Example: with
     * maxDepth 0 this object is copied at depth 0, the call for simDetails gets depth 1 > 0 and
     * returns null, so the copy has no simDetails. With maxDepth 1 the RealmSimDetails is copied
     * too.
     */
    public static RealmHardwareTypeSpecificInfo createDetachedCopy(RealmHardwareTypeSpecificInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth at which each source was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmHardwareTypeSpecificInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmHardwareTypeSpecificInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the earlier copy is already at least
            // as deep, so it is returned unchanged. Reached at a shallower depth: the same
            // instance is filled again so its links can go deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmHardwareTypeSpecificInfo) cachedObject.object;
            }
            unmanagedObject = (RealmHardwareTypeSpecificInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$whitelistedDeviceType(realmObject.realmGet$whitelistedDeviceType());

        // Deep copy of simDetails
        unmanagedObject.realmSet$simDetails(com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$simDetails(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including a
     * null simDetails. It returns realmObject, not newObject.
     */
    static RealmHardwareTypeSpecificInfo update(Realm realm, RealmHardwareTypeSpecificInfoColumnInfo columnInfo, RealmHardwareTypeSpecificInfo realmObject, RealmHardwareTypeSpecificInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmHardwareTypeSpecificInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        RealmHardwareTypeSpecificInfo realmObjectSource = newObject;
        // The key is written too. It equals the stored key, because copyOrUpdate found the row by
        // it.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.whitelistedDeviceTypeColKey, realmObjectSource.realmGet$whitelistedDeviceType());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmSimDetails simDetailsObj = realmObjectSource.realmGet$simDetails();
        if (simDetailsObj == null) {
            builder.addNull(columnInfo.simDetailsColKey);
        } else {
            RealmSimDetails cachesimDetails = (RealmSimDetails) cache.get(simDetailsObj);
            if (cachesimDetails != null) {
                builder.addObject(columnInfo.simDetailsColKey, cachesimDetails);
            } else {
                // The linked object is always copied here with update true.
                RealmSimDetails sharedsimDetails = com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxy.RealmSimDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmSimDetails.class), simDetailsObj, true, cache, flags);
                builder.addObject(columnInfo.simDetailsColKey, sharedsimDetails);
            }
        }

        // Nothing reaches the row until this call, which applies all values collected in the
        // builder together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a proxy bound to row. The thread-local context is set so that injection in the
     * constructor finds the realm, row and column info, and it is cleared afterwards.
     */
    static com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives fixed text instead of letting the getters
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: primaryKey "a", whitelistedDeviceType "x" and a present link give
        // RealmHardwareTypeSpecificInfo =
        // proxy[{primaryKey:a},{whitelistedDeviceType:x},{simDetails:RealmSimDetails}]. The linked
        // object's fields are never printed.
        StringBuilder stringBuilder = new StringBuilder("RealmHardwareTypeSpecificInfo = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whitelistedDeviceType:");
        stringBuilder.append(realmGet$whitelistedDeviceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simDetails:");
        stringBuilder.append(realmGet$simDetails() != null ? "RealmSimDetails" : "null");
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
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies get equal hashes. Example: objectKey 5 folds to (int)(5 ^ 0) = 5 in the
        // last step.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality means the same row, not the same field values: same proxy class, Realm file,
        // frozen state, version, table and object key.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy aRealmHardwareTypeSpecificInfo = (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy)o;

        BaseRealm otherRealm = aRealmHardwareTypeSpecificInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions count as different.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmHardwareTypeSpecificInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aRealmHardwareTypeSpecificInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
