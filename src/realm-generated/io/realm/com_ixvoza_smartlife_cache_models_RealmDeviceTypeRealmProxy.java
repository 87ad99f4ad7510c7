/*
 * Binds the RealmDeviceType model to a Realm table of five required string columns.
 * RealmDeviceTypeColumnInfo looks up each field's column key in the schema. The proxy's getters
 * and setters then read and write the bound row through ProxyState, which
 * realm$injectObjectContext builds from the per-thread object context that newProxyInstance sets
 * just before construction. Static helpers bring data in: copyOrUpdate and copy build a row with
 * OsObjectBuilder, insert and insertOrUpdate write straight to the native table and record object
 * keys in a caller's cache, and two readers parse JSON. createDetachedCopy goes the other way, and
 * equals, hashCode and toString identify a proxy by Realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmDeviceType;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so every realmGet$ and realmSet$ call on a managed instance is answered
 * from the database row rather than from Java fields; the state needed for that lives in
 * columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy extends RealmDeviceType
        implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the five persisted fields, so accessors never look
     * columns up by name at run time.
     */
    static final class RealmDeviceTypeColumnInfo extends ColumnInfo {
        long deviceTypeTypeColKey;
        long deviceTypeNameColKey;
        long deviceTypeIconUrlColKey;
        long deviceTypeLinkColKey;
        long deviceTypeVideoUrlColKey;

        /**
         * Resolves keys from the live schema; the 5 passed to super matches the five
         * addColumnDetails calls below, so adding a field means raising both together.
         */
        RealmDeviceTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDeviceType");
            // addColumnDetails records the Java field name against the column name and returns
            // that column's key; here both names are the same for every field.
            this.deviceTypeTypeColKey = this.addColumnDetails("deviceTypeType", "deviceTypeType", objectSchemaInfo);
            this.deviceTypeNameColKey = this.addColumnDetails("deviceTypeName", "deviceTypeName", objectSchemaInfo);
            this.deviceTypeIconUrlColKey = this.addColumnDetails("deviceTypeIconUrl", "deviceTypeIconUrl", objectSchemaInfo);
            this.deviceTypeLinkColKey = this.addColumnDetails("deviceTypeLink", "deviceTypeLink", objectSchemaInfo);
            this.deviceTypeVideoUrlColKey = this.addColumnDetails("deviceTypeVideoUrl", "deviceTypeVideoUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, and
         * copy(src, this) then fills in the five keys, because the base constructor knows nothing
         * about this subclass's fields.
         */
        RealmDeviceTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDeviceTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast without a check, so this must only be handed
         * RealmDeviceTypeColumnInfo instances; each of the five keys is copied, and a new field
         * has to be added here too or its key stays zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDeviceTypeColumnInfo src = (RealmDeviceTypeColumnInfo) rawSrc;
            final RealmDeviceTypeColumnInfo dst = (RealmDeviceTypeColumnInfo) rawDst;
            dst.deviceTypeTypeColKey = src.deviceTypeTypeColKey;
            dst.deviceTypeNameColKey = src.deviceTypeNameColKey;
            dst.deviceTypeIconUrlColKey = src.deviceTypeIconUrlColKey;
            dst.deviceTypeLinkColKey = src.deviceTypeLinkColKey;
            dst.deviceTypeVideoUrlColKey = src.deviceTypeVideoUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Cast from the context in realm$injectObjectContext; all accessors index the row through
     * these keys.
     */
    private RealmDeviceTypeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the Realm instance, the row, and the
     * construction and default-value flags that the setters consult.
     */
    private ProxyState<RealmDeviceType> proxyState;

    /**
     * proxyState must already exist here or this throws a NullPointerException;
     * realm$injectObjectContext builds it from the per-thread context that newProxyInstance fills
     * right before calling this constructor. Marking construction finished switches the setters
     * from their construction branch to the normal write path.
     */
    com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing state that is already bound, so the
        // object stays tied to its first row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread and is set by newProxyInstance just before construction, so
        // this only gets a usable row when reached from that path.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmDeviceTypeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmDeviceType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction write to the
        // row; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceTypeType() {
        // Checks the owning Realm instance before touching the row, so a read from a closed
        // instance fails here instead of in native code; every getter below follows the same
        // pattern.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeTypeColKey);
    }

    /**
     * Setters take two paths. While proxyState is under construction they write through the row's
     * table, or do nothing when default values are not accepted. Afterwards they check the Realm
     * instance and write to the row. In both paths null is rejected because the column is
     * required. The four setters below work the same way.
     */
    @Override
    public void realmSet$deviceTypeType(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so any assignment made while a proxy
            // built there is being constructed is dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is refused before anything is written, so a failed call leaves the row
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeType' to null.");
            }
            // During construction the write goes through the table by object key with a trailing
            // true flag, rather than through the Row setter used once construction has finished.
            row.getTable().setString(columnInfo.deviceTypeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the instance check comes first, so writing to a proxy whose Realm
        // instance is no longer valid throws before the null check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeNameColKey);
    }

    @Override
    public void realmSet$deviceTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeName' to null.");
            }
            row.getTable().setString(columnInfo.deviceTypeNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceTypeIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeIconUrlColKey);
    }

    @Override
    public void realmSet$deviceTypeIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeIconUrl' to null.");
            }
            row.getTable().setString(columnInfo.deviceTypeIconUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeIconUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeIconUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceTypeLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeLinkColKey);
    }

    @Override
    public void realmSet$deviceTypeLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeLink' to null.");
            }
            row.getTable().setString(columnInfo.deviceTypeLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeLink' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeLinkColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceTypeVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeVideoUrlColKey);
    }

    @Override
    public void realmSet$deviceTypeVideoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeVideoUrl' to null.");
            }
            row.getTable().setString(columnInfo.deviceTypeVideoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTypeVideoUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeVideoUrlColKey, value);
    }

    /**
     * Describes the table the model needs: type name RealmDeviceType and the 5 persisted
     * properties added below. Each is a required, non-indexed string, and none is a primary key,
     * so no helper here can look up an existing row by key.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 here must match the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmDeviceType", false, 5, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "deviceTypeType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deviceTypeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deviceTypeIconUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deviceTypeLink", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deviceTypeVideoUrl", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser rather than building a new one on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm to resolve the five column keys for that file.
     */
    public static RealmDeviceTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDeviceTypeColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema object and in ClassNameHelper; they need to stay
     * equal.
     */
    public static String getSimpleClassName() {
        return "RealmDeviceType";
    }

    /**
     * Exposes the internal type name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDeviceType";
    }

    /**
     * Creates a managed object first and then copies over only the keys that are present; an
     * absent key leaves that column as creation left it. A JSON null calls the setter with null,
     * which this class's setters reject with IllegalArgumentException. Any other JSON value is
     * read with getString.
     */
    @SuppressWarnings("cast")
    public static RealmDeviceType createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                boolean update)
        throws JSONException {
        // The object is created inside the Realm before any JSON is read, so a failure part way
        // through leaves a row that is only partly filled in the current write transaction.
        RealmDeviceType obj = realm.createObjectInternal(RealmDeviceType.class, true, Collections.<String>emptyList());

        // has() is true even for a key whose value is JSON null, so the isNull test just below is
        // what separates an explicit null from a real string.
        if (json.has("deviceTypeType")) {
            if (json.isNull("deviceTypeType")) {
                obj.realmSet$deviceTypeType(null);
            } else {
                obj.realmSet$deviceTypeType((String) json.getString("deviceTypeType"));
            }
        }
        if (json.has("deviceTypeName")) {
            if (json.isNull("deviceTypeName")) {
                obj.realmSet$deviceTypeName(null);
            } else {
                obj.realmSet$deviceTypeName((String) json.getString("deviceTypeName"));
            }
        }
        if (json.has("deviceTypeIconUrl")) {
            if (json.isNull("deviceTypeIconUrl")) {
                obj.realmSet$deviceTypeIconUrl(null);
            } else {
                obj.realmSet$deviceTypeIconUrl((String) json.getString("deviceTypeIconUrl"));
            }
        }
        if (json.has("deviceTypeLink")) {
            if (json.isNull("deviceTypeLink")) {
                obj.realmSet$deviceTypeLink(null);
            } else {
                obj.realmSet$deviceTypeLink((String) json.getString("deviceTypeLink"));
            }
        }
        if (json.has("deviceTypeVideoUrl")) {
            if (json.isNull("deviceTypeVideoUrl")) {
                obj.realmSet$deviceTypeVideoUrl(null);
            } else {
                obj.realmSet$deviceTypeVideoUrl((String) json.getString("deviceTypeVideoUrl"));
            }
        }
        // The result is already managed; no separate copyToRealm step is needed, unlike the
        // streaming reader below.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmDeviceType, then copies it into
     * the Realm only after the whole object has been read, so a parse error part way through adds
     * no row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmDeviceType createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmDeviceType obj = new RealmDeviceType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly and in any order, and if a name repeats, the later value
            // overwrites the earlier one; for example {"deviceTypeName":"a","deviceTypeName":"b"}
            // leaves "b".
            if (name.equals("deviceTypeType")) {
                // peek is checked first because nextString would throw on a JSON null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceTypeType((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the setter runs, or the next
                    // nextName call would find a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$deviceTypeType(null);
                }
            } else if (name.equals("deviceTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceTypeName(null);
                }
            } else if (name.equals("deviceTypeIconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceTypeIconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceTypeIconUrl(null);
                }
            } else if (name.equals("deviceTypeLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceTypeLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceTypeLink(null);
                }
            } else if (name.equals("deviceTypeVideoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceTypeVideoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceTypeVideoUrl(null);
                }
            } else {
                // Unknown keys are skipped, with any nested value, so extra fields in the input
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the finished unmanaged object into a managed row and returns the
        // managed instance, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already a live managed proxy on this Realm file. A live
     * proxy from another thread throws, and anything else, frozen objects included, is copied as a
     * new row unless the cache already holds a copy. The update flag does not change the outcome,
     * because with no primary key copy always creates a row.
     */
    public static RealmDeviceType copyOrUpdate(Realm realm, RealmDeviceTypeColumnInfo columnInfo, RealmDeviceType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check even when they belong to the same file, so they are
        // always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread affinity is checked before the path, so a same-file object from another
                // thread still throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Matching is by file path only; an object from another open file with a different
                // path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeviceType) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the five string values of newObject, wraps it in a proxy and stores
     * that proxy in the cache under the source object. The builder is created with the caller's
     * import flags.
     */
    public static RealmDeviceType copy(Realm realm, RealmDeviceTypeColumnInfo columnInfo, RealmDeviceType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDeviceType) cachedRealmObject;
        }

        // Values are collected in the builder and written together when createNewObject runs,
        // rather than one column at a time.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmDeviceType.class), flags);

        builder.addString(columnInfo.deviceTypeTypeColKey, newObject.realmGet$deviceTypeType());
        builder.addString(columnInfo.deviceTypeNameColKey, newObject.realmGet$deviceTypeName());
        builder.addString(columnInfo.deviceTypeIconUrlColKey, newObject.realmGet$deviceTypeIconUrl());
        builder.addString(columnInfo.deviceTypeLinkColKey, newObject.realmGet$deviceTypeLink());
        builder.addString(columnInfo.deviceTypeVideoUrlColKey, newObject.realmGet$deviceTypeVideoUrl());

        // The row is created with all five values already set, so required columns are not left
        // empty between writes.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached only after the row exists, so a failed createNewObject leaves no
        // cache entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. A managed,
     * unfrozen object on this same file is not inserted again and only its existing key is
     * returned. Values that are null are not written, so those columns keep whatever createRow
     * gave them.
     */
    public static long insert(Realm realm, RealmDeviceType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceTypeColumnInfo columnInfo = (RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceType.class);
        // The new key goes into the cache before the columns are filled, so the entry is present
        // even if a later column write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$deviceTypeType = object.realmGet$deviceTypeType();
        // A null value is skipped rather than written; insertOrUpdate writes null explicitly
        // instead.
        if (realmGet$deviceTypeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, realmGet$deviceTypeType, false);
        }
        String realmGet$deviceTypeName = object.realmGet$deviceTypeName();
        if (realmGet$deviceTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, realmGet$deviceTypeName, false);
        }
        String realmGet$deviceTypeIconUrl = object.realmGet$deviceTypeIconUrl();
        if (realmGet$deviceTypeIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, realmGet$deviceTypeIconUrl, false);
        }
        String realmGet$deviceTypeLink = object.realmGet$deviceTypeLink();
        if (realmGet$deviceTypeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, realmGet$deviceTypeLink, false);
        }
        String realmGet$deviceTypeVideoUrl = object.realmGet$deviceTypeVideoUrl();
        if (realmGet$deviceTypeVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, realmGet$deviceTypeVideoUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * the whole batch. Objects already in the cache are skipped, so a repeated object or one
     * handled earlier in the operation yields a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeviceType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceTypeColumnInfo columnInfo = (RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceType.class);
        RealmDeviceType object;
        while (objects.hasNext()) {
            object = (RealmDeviceType) objects.next();
            // Only objects not yet in the cache are processed; a cached object keeps its earlier
            // key.
            if(!cache.containsKey(object)) {
                // A managed object on the same file is recorded under its existing key and
                // skipped, so no duplicate row is made for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row, and its key is cached before its columns
                // are set, as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$deviceTypeType = object.realmGet$deviceTypeType();
                if (realmGet$deviceTypeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, realmGet$deviceTypeType, false);
                }
                String realmGet$deviceTypeName = object.realmGet$deviceTypeName();
                if (realmGet$deviceTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, realmGet$deviceTypeName, false);
                }
                String realmGet$deviceTypeIconUrl = object.realmGet$deviceTypeIconUrl();
                if (realmGet$deviceTypeIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, realmGet$deviceTypeIconUrl, false);
                }
                String realmGet$deviceTypeLink = object.realmGet$deviceTypeLink();
                if (realmGet$deviceTypeLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, realmGet$deviceTypeLink, false);
                }
                String realmGet$deviceTypeVideoUrl = object.realmGet$deviceTypeVideoUrl();
                if (realmGet$deviceTypeVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, realmGet$deviceTypeVideoUrl, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, but a null value is written as an explicit null
     * instead of being skipped. With no primary key there is nothing to match on, so each call
     * that gets past the same-file check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmDeviceType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceTypeColumnInfo columnInfo = (RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$deviceTypeType = object.realmGet$deviceTypeType();
        if (realmGet$deviceTypeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, realmGet$deviceTypeType, false);
        } else {
            // The explicit null write is the only difference from insert; it applies to each of
            // the five columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, false);
        }
        String realmGet$deviceTypeName = object.realmGet$deviceTypeName();
        if (realmGet$deviceTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, realmGet$deviceTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, false);
        }
        String realmGet$deviceTypeIconUrl = object.realmGet$deviceTypeIconUrl();
        if (realmGet$deviceTypeIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, realmGet$deviceTypeIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, false);
        }
        String realmGet$deviceTypeLink = object.realmGet$deviceTypeLink();
        if (realmGet$deviceTypeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, realmGet$deviceTypeLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, false);
        }
        String realmGet$deviceTypeVideoUrl = object.realmGet$deviceTypeVideoUrl();
        if (realmGet$deviceTypeVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, realmGet$deviceTypeVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per-table lookups are done once, objects already in the cache
     * are skipped, managed same-file objects are recorded under their existing key, and every
     * other object gets a new row with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeviceType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceTypeColumnInfo columnInfo = (RealmDeviceTypeColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceType.class);
        RealmDeviceType object;
        while (objects.hasNext()) {
            object = (RealmDeviceType) objects.next();
            // The cache check comes first, so an object that appears twice in the iterator is
            // written only once.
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
                String realmGet$deviceTypeType = object.realmGet$deviceTypeType();
                if (realmGet$deviceTypeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, realmGet$deviceTypeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeTypeColKey, rowIndex, false);
                }
                String realmGet$deviceTypeName = object.realmGet$deviceTypeName();
                if (realmGet$deviceTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, realmGet$deviceTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeNameColKey, rowIndex, false);
                }
                String realmGet$deviceTypeIconUrl = object.realmGet$deviceTypeIconUrl();
                if (realmGet$deviceTypeIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, realmGet$deviceTypeIconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIconUrlColKey, rowIndex, false);
                }
                String realmGet$deviceTypeLink = object.realmGet$deviceTypeLink();
                if (realmGet$deviceTypeLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, realmGet$deviceTypeLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeLinkColKey, rowIndex, false);
                }
                String realmGet$deviceTypeVideoUrl = object.realmGet$deviceTypeVideoUrl();
                if (realmGet$deviceTypeVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, realmGet$deviceTypeVideoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeVideoUrlColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged RealmDeviceType, or returns null for a null
     * input or when currentDepth exceeds maxDepth. The cache, keyed by source object, records the
     * shallowest depth at which each copy was made. This type has no links, so depth only decides
     * whether a copy is made at all.
     */
    public static RealmDeviceType createDetachedCopy(RealmDeviceType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source object across the whole detach operation,
        // so a repeated object maps to one instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeviceType unmanagedObject;
        // On first sight the new copy is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmDeviceType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy is returned as
                // is; for example, first copied at depth 2 and met again at depth 3, 3 >= 2
                // returns the cached copy.
                return (RealmDeviceType)cachedObject.object;
            }
            // Reached at a shallower depth, for example cached at 2 and now met at 1, the same
            // instance is kept, minDepth drops to 1, and its fields are filled again below.
            unmanagedObject = (RealmDeviceType)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; an unmanaged argument would throw
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$deviceTypeType(realmObject.realmGet$deviceTypeType());
        unmanagedObject.realmSet$deviceTypeName(realmObject.realmGet$deviceTypeName());
        unmanagedObject.realmSet$deviceTypeIconUrl(realmObject.realmGet$deviceTypeIconUrl());
        unmanagedObject.realmSet$deviceTypeLink(realmObject.realmGet$deviceTypeLink());
        unmanagedObject.realmSet$deviceTypeVideoUrl(realmObject.realmGet$deviceTypeVideoUrl());

        return unmanagedObject;
    }

    /**
     * Publishes realm, row and column info in the per-thread context so the constructor's
     * realm$injectObjectContext can bind to them, with default values refused and no excluded
     * fields, and clears the context right after.
     */
    static com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDeviceType.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy();
        // Clearing keeps the next object constructed on this thread from binding to this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share class, Realm file path, frozen state, Realm
     * version, table name and object key; objects from different versions of the same file are
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy aRealmDeviceType = (com_ixvoza_smartlife_cache_models_RealmDeviceTypeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmDeviceType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means the same row read at two different versions counts as two
        // objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmDeviceType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once path, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmDeviceType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 multipliers. Frozen state
     * and version are left out, which is still consistent with equals, because equal proxies
     * always share these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; a key of 5 has a zero upper
        // half, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields text such as RealmDeviceType =
        // proxy[{deviceTypeType:a},{deviceTypeName:b},{deviceTypeIconUrl:c},{deviceTypeLink:d},{deviceTypeVideoUrl:e}],
        // with fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("RealmDeviceType = proxy[");
        stringBuilder.append("{deviceTypeType:");
        stringBuilder.append(realmGet$deviceTypeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeName:");
        stringBuilder.append(realmGet$deviceTypeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeIconUrl:");
        stringBuilder.append(realmGet$deviceTypeIconUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeLink:");
        stringBuilder.append(realmGet$deviceTypeLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTypeVideoUrl:");
        stringBuilder.append(realmGet$deviceTypeVideoUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
