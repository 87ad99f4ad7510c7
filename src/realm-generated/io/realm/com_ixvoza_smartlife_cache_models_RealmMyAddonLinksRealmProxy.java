/*
 * Maps the RealmMyAddonLinks model onto a Realm table with a required string primary key addonUID,
 * a single link self to RealmCustomImageDetails and a list link updateAddon to RealmUpdateAddon.
 * Each instance is a proxy over one table row: its accessors read and write that row through the
 * column keys in RealmMyAddonLinksColumnInfo and the Realm, row and construction flags held in a
 * ProxyState. Static helpers bring objects in (copyOrUpdate, copy and update return proxies,
 * insert and insertOrUpdate return row keys, and two JSON readers parse objects or streams) and
 * take them out (createDetachedCopy), recursing into the related proxies' helpers of the same
 * name. The copy, insert and detach helpers share a cache map keyed by source object, so an object
 * reached twice, even through a cycle, ends up as one row or one copy. Creating a proxy depends on
 * BaseRealm.objectContext being set just before the constructor runs and cleared right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks;
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon;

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
 * Proxy class for `com.ixvoza.smartlife.cache.models.RealmMyAddonLinks`.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy extends RealmMyAddonLinks
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three persisted fields as resolved against an opened
     * schema; the copy methods let the Realm hand out separate mutable or immutable snapshots of
     * these keys.
     */
    static final class RealmMyAddonLinksColumnInfo extends ColumnInfo {
        long addonUIDColKey;
        long selfColKey;
        long updateAddonColKey;

        RealmMyAddonLinksColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a field
            // means raising it.
            super(3);
            // The lookup uses the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMyAddonLinks");
            this.addonUIDColKey = addColumnDetails("addonUID", "addonUID", objectSchemaInfo);
            this.selfColKey = addColumnDetails("self", "self", objectSchemaInfo);
            this.updateAddonColKey = addColumnDetails("updateAddon", "updateAddon", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing info object; the base constructor takes the mutability
         * flag and copy fills in this class's own keys.
         */
        RealmMyAddonLinksColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmMyAddonLinksColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed column info of another model, so only
            // infos of this class may be passed.
            final RealmMyAddonLinksColumnInfo src = (RealmMyAddonLinksColumnInfo) rawSrc;
            final RealmMyAddonLinksColumnInfo dst = (RealmMyAddonLinksColumnInfo) rawDst;
            dst.addonUIDColKey = src.addonUIDColKey;
            dst.selfColKey = src.selfColKey;
            dst.updateAddonColKey = src.updateAddonColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private RealmMyAddonLinksColumnInfo columnInfo;
    private ProxyState<RealmMyAddonLinks> proxyState;
    /**
     * Caches the list wrapper made on the first realmGet$updateAddon call so later reads return
     * the same RealmList.
     */
    private RealmList<RealmUpdateAddon> updateAddonRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected by
     * the time it runs; marking construction finished is what makes later setter calls write to
     * the row.
     */
    com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and row rather than
        // reading a context that may have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // Reads the Realm, row, column info and flags that callers such as newProxyInstance put
        // into the shared object context immediately before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMyAddonLinksColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMyAddonLinks>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, as every caller in this class passes, the relation
        // setters return at once while construction is unfinished, so nothing overwrites the row
        // being wrapped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$addonUID() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addonUIDColKey);
    }

    public void realmSet$addonUID(String value) {
        // Calls made while the proxy is still being built are dropped, so the key stays whatever
        // the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Once built, any call throws, even one passing the value the row already has.
        throw new RealmException("Primary key field 'addonUID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public com.ixvoza.smartlife.cache.models.RealmCustomImageDetails realmGet$self() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null rather than a proxy over a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.selfColKey)) {
            return null;
        }
        // No cached field is kept for self, unlike updateAddon, so the linked object is looked up
        // from the stored object key on each read.
        return proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class, proxyState.getRow$realm().getLink(columnInfo.selfColKey), false, Collections.<String> emptyList());
    }

    public void realmSet$self(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the setter acts only when the context allowed default values;
            // otherwise the call is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We cannot query default values inside migrations as the proxy's accessors are not yet available
            if (proxyState.getExcludeFields$realm().contains("self")) {
                return;
            }
            // An unmanaged value is copied into the Realm first, or merged into the row with its
            // primary key, because a link can only point at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.selfColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.selfColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.selfColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction the value must already be managed; checkValidObject rejects
            // unmanaged objects and objects of another Realm before the link is stored.
            proxyState.getRow$realm().setLink(columnInfo.selfColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmUpdateAddon> realmGet$updateAddon() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (updateAddonRealmList != null) {
            return updateAddonRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.updateAddonColKey);
            updateAddonRealmList = new RealmList<RealmUpdateAddon>(RealmUpdateAddon.class, osList, proxyState.getRealm$realm());
            return updateAddonRealmList;
        }
    }

    /**
     * Replaces the stored list contents with the given items in order; null acts as an empty list.
     */
    public void realmSet$updateAddon(RealmList<RealmUpdateAddon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We cannot query default values inside migrations as the proxy's accessors are not yet available
            if (proxyState.getExcludeFields$realm().contains("updateAddon")) {
                return;
            }
            // Copies unmanaged items into the Realm first, keeping managed ones and nulls as they
            // are, so the loops below deal only with managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmUpdateAddon> original = value;
                value = new RealmList<RealmUpdateAddon>();
                for (RealmUpdateAddon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.updateAddonColKey);
        // Example: value null with three stored items gives 0 against 3, so the else branch
        // empties the list and returns; value null with an empty stored list runs the equal-length
        // loop zero times.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow((int) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths: the stored list is emptied and rebuilt. Example: stored [a, b]
            // and new [c] becomes removeAll then addRow(c).
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A deleted row or closed Realm yields fixed text, since the accessors below would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMyAddonLinks = proxy[");
        stringBuilder.append("{addonUID:");
        stringBuilder.append(realmGet$addonUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{self:");
        // The linked object appears only as its type name or null, which keeps the output flat and
        // avoids following links.
        stringBuilder.append(realmGet$self() != null ? "RealmCustomImageDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAddon:");
        // The list appears only as its size, for example RealmList<RealmUpdateAddon>[2].
        stringBuilder.append("RealmList<RealmUpdateAddon>[").append(realmGet$updateAddon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // Uses the same Realm path, table name and object key that equals compares, so equal
        // proxies share a hash; equals also checks frozen state and version, which only narrows
        // equality.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example with both strings null and key 5: 17, then
        // 527, then 16337, then 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged RealmMyAddonLinks never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy aRealmMyAddonLinks = (com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy)o;

        BaseRealm otherRealm = aRealmMyAddonLinks.proxyState.getRealm$realm();

        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The same row read from a frozen and a live Realm, or at two different versions, counts
        // as unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table name and object key together identify the row once the Realm checks above have
        // passed.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMyAddonLinks.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmMyAddonLinks.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table under its internal class name, sized for three persisted properties
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmMyAddonLinks", false, 3, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty(NO_ALIAS, "addonUID", RealmFieldType.STRING, true, false, true);
        // Both link targets are named by internal class name, so RealmCustomImageDetails and
        // RealmUpdateAddon must also be in the schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "self", RealmFieldType.OBJECT, "RealmCustomImageDetails");
        builder.addPersistedLinkProperty(NO_ALIAS, "updateAddon", RealmFieldType.LIST, "RealmUpdateAddon");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an opened schema, unlike the static expected schema, which
     * holds no keys.
     */
    public static RealmMyAddonLinksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMyAddonLinksColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmMyAddonLinks";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmMyAddonLinks";
    }

    /**
     * With update true, a row already holding the JSON addonUID is wrapped and its relations
     * overwritten; otherwise a new row is created. Only keys present in the JSON change self or
     * updateAddon, and a missing addonUID key throws when a new row is needed.
     */
    @SuppressWarnings("cast")
    public static RealmMyAddonLinks createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two relation fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmMyAddonLinks.class);
            RealmMyAddonLinksColumnInfo columnInfo = (RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
            long pkColumnKey = columnInfo.addonUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true for an absent key, so a missing or null addonUID skips
            // the lookup and falls through to creation.
            if (!json.isNull("addonUID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("addonUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row with default values refused, so construction leaves
                    // its stored relations alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmMyAddonLinks.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // context for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Relations present in the JSON are excluded from default handling at creation because
            // they are set explicitly below.
            if (json.has("self")) {
                excludeFields.add("self");
            }
            if (json.has("updateAddon")) {
                excludeFields.add("updateAddon");
            }
            if (json.has("addonUID")) {
                if (json.isNull("addonUID")) {
                    // An explicit JSON null passes a null key on to createObjectInternal.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy) realm.createObjectInternal(RealmMyAddonLinks.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy) realm.createObjectInternal(RealmMyAddonLinks.class, json.getString("addonUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
            }
        }

        // Relations are set only after the row exists; a nested object is created or updated
        // through the related proxy using the same update flag.
        if (json.has("self")) {
            if (json.isNull("self")) {
                obj.realmSet$self(null);
            } else {
                com.ixvoza.smartlife.cache.models.RealmCustomImageDetails selfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("self"), update);
                obj.realmSet$self(selfObj);
            }
        }
        if (json.has("updateAddon")) {
            if (json.isNull("updateAddon")) {
                obj.realmSet$updateAddon(null);
            } else {
                // The stored list is cleared and rebuilt in array order; an empty array leaves it
                // empty, and an absent key leaves it untouched.
                obj.realmGet$updateAddon().clear();
                JSONArray array = json.getJSONArray("updateAddon");
                for (int i = 0; i < array.length(); i++) {
                    RealmUpdateAddon item = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$updateAddon().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmMyAddonLinks createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into an unmanaged object and only copies it into the Realm at the end, so the
        // primary key setter is the plain model setter here rather than the proxy's throwing one.
        final RealmMyAddonLinks obj = new RealmMyAddonLinks();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key counts as present even when its value is JSON null; only a missing name
            // triggers the exception below.
            if (name.equals("addonUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addonUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addonUID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("self")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$self(null);
                } else {
                    com.ixvoza.smartlife.cache.models.RealmCustomImageDetails selfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$self(selfObj);
                }
            } else if (name.equals("updateAddon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updateAddon(null);
                } else {
                    // The list is replaced by a fresh one before the array is read, so items are
                    // collected in stream order; nested items come from the related proxy's stream
                    // reader.
                    obj.realmSet$updateAddon(new RealmList<RealmUpdateAddon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUpdateAddon item = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$updateAddon().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped whole, including nested objects and arrays, so the
                // reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully consumed, so a key appearing after other fields
        // is still accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
        }
        // Upserts by addonUID: a row with the same key is updated instead of a second one being
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, constructing, then
     * clearing it; unlike the other construction sites the clear is not in a finally block.
     */
    static com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(RealmMyAddonLinks.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed, unfrozen object from a Realm at the same path unchanged and throws for
     * one from another thread. Otherwise an earlier result from the cache is reused; with update
     * true a row with the same addonUID goes to update, and anything else goes to copy.
     */
    public static RealmMyAddonLinks copyOrUpdate(Realm realm, RealmMyAddonLinksColumnInfo columnInfo, RealmMyAddonLinks object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across the whole recursive copy, so a source object met again
        // returns the proxy already made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMyAddonLinks) cachedRealmObject;
        }

        com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy realmObject = null;
        // whether an existing row with the same primary key is updated
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(RealmMyAddonLinks.class);
            long pkColumnKey = columnInfo.addonUIDColKey;
            // The lookup uses the source object's key; no row found means the object is copied as
            // new even though update was requested.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$addonUID());
            if (rowIndex == Table.NO_MATCH) {
                updateExisting = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy();
                    // Cached before update runs so a cycle leading back to this source object
                    // resolves to the existing row rather than recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return updateExisting ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the primary key, caches its proxy, then sets the relations,
     * recursing into copyOrUpdate for related objects not yet in the cache.
     */
    public static RealmMyAddonLinks copy(Realm realm, RealmMyAddonLinksColumnInfo columnInfo, RealmMyAddonLinks newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMyAddonLinks) cachedRealmObject;
        }

        Table table = realm.getTable(RealmMyAddonLinks.class);
        // The import flags travel with the builder and with every recursive call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmCustomImageDetails selfObj = newObject.realmGet$self();
        if (selfObj == null) {
            realmObjectCopy.realmSet$self(null);
        } else {
            // A related object already copied during this call is linked directly instead of being
            // copied a second time.
            RealmCustomImageDetails cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails = (RealmCustomImageDetails) cache.get(selfObj);
            if (cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails != null) {
                realmObjectCopy.realmSet$self(cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails);
            } else {
                // The same update flag is passed down, so related objects with primary keys are
                // also merged or copied as the caller requested.
                realmObjectCopy.realmSet$self(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), selfObj, update, cache, flags));
            }
        }

        RealmList<RealmUpdateAddon> updateAddonList = newObject.realmGet$updateAddon();
        // A null source list leaves the new row's list empty.
        if (updateAddonList != null) {
            RealmList<RealmUpdateAddon> updateAddonManagedList = realmObjectCopy.realmGet$updateAddon();
            // Cleared before adding so the list holds exactly the source items, in source order.
            updateAddonManagedList.clear();
            for (int i = 0; i < updateAddonList.size(); i++) {
                RealmUpdateAddon updateAddonItem = updateAddonList.get(i);
                RealmUpdateAddon cacheupdateAddon = (RealmUpdateAddon) cache.get(updateAddonItem);
                if (cacheupdateAddon != null) {
                    updateAddonManagedList.add(cacheupdateAddon);
                } else {
                    updateAddonManagedList.add(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(RealmUpdateAddon.class), updateAddonItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its object key. A managed object from a Realm at
     * the same path returns its own key with no write. A key already in the table makes
     * throwDuplicatePrimaryKeyException throw, and a null key skips the lookup and is passed to
     * row creation.
     */
    public static long insert(Realm realm, RealmMyAddonLinks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmMyAddonLinks.class);
        // The native pointer lets the lookups and link writes below call the table directly.
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonLinksColumnInfo columnInfo = (RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the relations are written so a cycle back to this object reuses the row
        // key instead of inserting again.
        cache.put(object, rowIndex);

        // A null self leaves the new row's link unset; a related object not yet in the cache is
        // inserted recursively and its row key linked.
        RealmCustomImageDetails selfObj = object.realmGet$self();
        if (selfObj != null) {
            Long cacheselfObj = cache.get(selfObj);
            if (cacheselfObj == null) {
                cacheselfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, selfObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheselfObj, false);
        }

        RealmList<RealmUpdateAddon> updateAddonList = object.realmGet$updateAddon();
        if (updateAddonList != null) {
            // Binds to the list column of the new row and appends items in source order; a null
            // source list leaves it empty.
            OsList updateAddonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.updateAddonColKey);
            for (RealmUpdateAddon updateAddonItem : updateAddonList) {
                Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                if (cacheItemIndexupdateAddon == null) {
                    cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, updateAddonItem, cache);
                }
                updateAddonOsList.addRow(cacheItemIndexupdateAddon);
            }
        }

        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same addonUID is reused and overwritten instead of
     * causing an exception, and null relations clear what that row held.
     */
    public static long insertOrUpdate(Realm realm, RealmMyAddonLinks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmMyAddonLinks.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonLinksColumnInfo columnInfo = (RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmCustomImageDetails selfObj = object.realmGet$self();
        if (selfObj != null) {
            Long cacheselfObj = cache.get(selfObj);
            if (cacheselfObj == null) {
                cacheselfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, selfObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheselfObj, false);
        } else {
            // Clears any link left on a reused row, where insert would leave it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, rowIndex);
        }

        OsList updateAddonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.updateAddonColKey);
        RealmList<RealmUpdateAddon> updateAddonList = object.realmGet$updateAddon();
        // Equal sizes overwrite positions in place. Example: stored [a, b] and source [c, d]
        // become setRow(0, c) and setRow(1, d); source [c] instead empties the list and adds c; a
        // null source empties it.
        if (updateAddonList != null && updateAddonList.size() == updateAddonOsList.size()) {
            int objects = updateAddonList.size();
            for (int i = 0; i < objects; i++) {
                RealmUpdateAddon updateAddonItem = updateAddonList.get(i);
                Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                if (cacheItemIndexupdateAddon == null) {
                    cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, updateAddonItem, cache);
                }
                updateAddonOsList.setRow(i, cacheItemIndexupdateAddon);
            }
        } else {
            updateAddonOsList.removeAll();
            if (updateAddonList != null) {
                for (RealmUpdateAddon updateAddonItem : updateAddonList) {
                    Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                    if (cacheItemIndexupdateAddon == null) {
                        cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, updateAddonItem, cache);
                    }
                    updateAddonOsList.addRow(cacheItemIndexupdateAddon);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert steps over each object from the iterator, resolving table,
     * pointer and column info once for the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMyAddonLinks.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonLinksColumnInfo columnInfo = (RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmMyAddonLinks object = null;
        while (objects.hasNext()) {
            object = (RealmMyAddonLinks) objects.next();
            // Objects already in the cache, for example inserted earlier as a relation of another
            // element, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path is recorded with its own key
                    // and not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$addonUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the batch, after earlier objects
                    // have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmCustomImageDetails selfObj = object.realmGet$self();
                if (selfObj != null) {
                    Long cacheselfObj = cache.get(selfObj);
                    if (cacheselfObj == null) {
                        cacheselfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, selfObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheselfObj, false);
                }

                RealmList<RealmUpdateAddon> updateAddonList = object.realmGet$updateAddon();
                if (updateAddonList != null) {
                    OsList updateAddonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.updateAddonColKey);
                    for (RealmUpdateAddon updateAddonItem : updateAddonList) {
                        Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                        if (cacheItemIndexupdateAddon == null) {
                            cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insert(realm, updateAddonItem, cache);
                        }
                        updateAddonOsList.addRow(cacheItemIndexupdateAddon);
                    }
                }

            }
        }
    }

    /**
     * Runs the single-object insertOrUpdate steps over each object from the iterator, resolving
     * table, pointer and column info once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMyAddonLinks.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonLinksColumnInfo columnInfo = (RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmMyAddonLinks object = null;
        while (objects.hasNext()) {
            object = (RealmMyAddonLinks) objects.next();
            // Objects already in the cache are skipped, including ones written as relations of
            // earlier elements.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$addonUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmCustomImageDetails selfObj = object.realmGet$self();
                if (selfObj != null) {
                    Long cacheselfObj = cache.get(selfObj);
                    if (cacheselfObj == null) {
                        cacheselfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, selfObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheselfObj, false);
                } else {
                    // A null self clears the link on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, rowIndex);
                }

                OsList updateAddonOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.updateAddonColKey);
                RealmList<RealmUpdateAddon> updateAddonList = object.realmGet$updateAddon();
                // Same reconciliation as the single-object form: equal sizes overwrite each
                // position, other sizes empty and refill the list.
                if (updateAddonList != null && updateAddonList.size() == updateAddonOsList.size()) {
                    int objectsCount = updateAddonList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmUpdateAddon updateAddonItem = updateAddonList.get(i);
                        Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                        if (cacheItemIndexupdateAddon == null) {
                            cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, updateAddonItem, cache);
                        }
                        updateAddonOsList.setRow(i, cacheItemIndexupdateAddon);
                    }
                } else {
                    updateAddonOsList.removeAll();
                    if (updateAddonList != null) {
                        for (RealmUpdateAddon updateAddonItem : updateAddonList) {
                            Long cacheItemIndexupdateAddon = cache.get(updateAddonItem);
                            if (cacheItemIndexupdateAddon == null) {
                                cacheItemIndexupdateAddon = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.insertOrUpdate(realm, updateAddonItem, cache);
                            }
                            updateAddonOsList.addRow(cacheItemIndexupdateAddon);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows relations up to maxDepth levels, where the starting
     * object is at currentDepth. Example with maxDepth 1 from depth 0: addonUID is copied, self is
     * copied at depth 1, and the list items are copied at depth 1 with their own lists left null.
     */
    public static RealmMyAddonLinks createDetachedCopy(RealmMyAddonLinks realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both a null source and a depth beyond the limit give null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmMyAddonLinks unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMyAddonLinks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMyAddonLinks)cachedObject.object;
            } else {
                unmanagedObject = (RealmMyAddonLinks)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        RealmMyAddonLinks unmanagedCopy = unmanagedObject;
        RealmMyAddonLinks realmSource = realmObject;

        // Deep copy of addonUID
        unmanagedCopy.realmSet$addonUID(realmSource.realmGet$addonUID());

        // Deep copy of self
        unmanagedCopy.realmSet$self(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$self(), currentDepth + 1, maxDepth, cache));

        // Deep copy of updateAddon
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than empty.
            unmanagedCopy.realmSet$updateAddon(null);
        } else {
            RealmList<RealmUpdateAddon> managedupdateAddonList = realmSource.realmGet$updateAddon();
            RealmList<RealmUpdateAddon> unmanagedupdateAddonList = new RealmList<RealmUpdateAddon>();
            unmanagedCopy.realmSet$updateAddon(unmanagedupdateAddonList);
            int nextDepth = currentDepth + 1;
            // Items are copied one level deeper and share the cache, so an item reached twice maps
            // to one unmanaged copy.
            int size = managedupdateAddonList.size();
            for (int i = 0; i < size; i++) {
                RealmUpdateAddon item = com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.createDetachedCopy(managedupdateAddonList.get(i), nextDepth, maxDepth, cache);
                unmanagedupdateAddonList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row matched by primary key with the new object's values and returns
     * the proxy passed in. A null self writes a null link, a null list writes an empty list, and
     * related objects are always merged through copyOrUpdate with update true.
     */
    static RealmMyAddonLinks update(Realm realm, RealmMyAddonLinksColumnInfo columnInfo, RealmMyAddonLinks realmObject, RealmMyAddonLinks newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmMyAddonLinks.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());

        // Add all links fields
        RealmCustomImageDetails selfObj = newObject.realmGet$self();
        if (selfObj == null) {
            builder.addNull(columnInfo.selfColKey);
        } else {
            RealmCustomImageDetails cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails = (RealmCustomImageDetails) cache.get(selfObj);
            if (cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails != null) {
                // Reuses a related object already handled during this copy instead of merging it
                // again.
                builder.addObject(columnInfo.selfColKey, cachean_vodafone_smartlife_cache_models_RealmCustomImageDetails);
            } else {
                builder.addObject(columnInfo.selfColKey, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), selfObj, true, cache, flags));
            }
        }

        RealmList<RealmUpdateAddon> updateAddonList = newObject.realmGet$updateAddon();
        if (updateAddonList != null) {
            // Resolved items are gathered into an unmanaged list first and written as a whole by
            // the builder.
            RealmList<RealmUpdateAddon> updateAddonManagedList = new RealmList<RealmUpdateAddon>();
            for (int i = 0; i < updateAddonList.size(); i++) {
                RealmUpdateAddon updateAddonItem = updateAddonList.get(i);
                RealmUpdateAddon cacheupdateAddon = (RealmUpdateAddon) cache.get(updateAddonItem);
                if (cacheupdateAddon != null) {
                    updateAddonManagedList.add(cacheupdateAddon);
                } else {
                    updateAddonManagedList.add(com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxy.RealmUpdateAddonColumnInfo) realm.getSchema().getColumnInfo(RealmUpdateAddon.class), updateAddonItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.updateAddonColKey, updateAddonManagedList);
        } else {
            // A null source list writes an empty list, clearing the row's previous items.
            builder.addObjectList(columnInfo.updateAddonColKey, new RealmList<RealmUpdateAddon>());
        }

        // Applies all staged values to the row holding this primary key in one write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
