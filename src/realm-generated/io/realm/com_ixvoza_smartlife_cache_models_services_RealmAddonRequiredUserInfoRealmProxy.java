/*
 * Binds the RealmAddonRequiredUserInfo model to a Realm table with three fields: a nullable string
 * headline, a single link to a RealmAddonQuickInfo row and an ordered list of links to
 * RealmAddonSection rows. An instance acts as a managed proxy. newProxyInstance prepares a
 * thread-local object context, realm$injectObjectContext copies it into a ProxyState, and the
 * realmGet$/realmSet$ accessors then read and write that row through column keys held in the
 * nested column-info class. Static helpers bring data in by parsing JSON, copying object graphs
 * with copy/copyOrUpdate, or writing rows directly with insert/insertOrUpdate; createDetachedCopy
 * takes data out into unmanaged objects. Each of these paths carries an identity cache, so an
 * object reached twice in a graph maps to one row or one copy and cycles do not recurse forever.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection;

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

public class com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy extends com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo
    implements
    io.realm.internal.RealmObjectProxy {

    /**
     * Holds the column keys of the three persisted fields. Accessors address the row by these
     * numeric keys instead of looking up column names on each call, so the keys must be resolved
     * against the same schema the row's table uses.
     */
    static final class RealmAddonRequiredUserInfoColumnInfo extends io.realm.internal.ColumnInfo {
        long headlineColKey;
        long quickinfoColKey;
        long sectionsColKey;

        /**
         * The 3 given to the base constructor matches the three columns registered below. Each
         * addColumnDetails call looks up a column by name in the schema entry for
         * RealmAddonRequiredUserInfo and returns its key.
         */
        RealmAddonRequiredUserInfoColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            super(3);
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonRequiredUserInfo");
            this.headlineColKey = addColumnDetails("headline", "headline", objectSchemaInfo);
            this.quickinfoColKey = addColumnDetails("quickinfo", "quickinfo", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base copies its own state with the requested
         * mutability, and copy(src, this) then fills the three keys.
         */
        RealmAddonRequiredUserInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new RealmAddonRequiredUserInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final RealmAddonRequiredUserInfoColumnInfo src = (RealmAddonRequiredUserInfoColumnInfo) rawSrc;
            final RealmAddonRequiredUserInfoColumnInfo dst = (RealmAddonRequiredUserInfoColumnInfo) rawDst;
            dst.headlineColKey = src.headlineColKey;
            dst.quickinfoColKey = src.quickinfoColKey;
            dst.sectionsColKey = src.sectionsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so a proxy is only usable after injection.
     */
    private RealmAddonRequiredUserInfoColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo> proxyState;
    /**
     * Lazily built wrapper over the row's link list, kept so that repeated realmGet$sections calls
     * return the same RealmList instance.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsRealmList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy() {
        // proxyState must already be non-null when this body runs, or this call throws
        // NullPointerException; it is filled by realm$injectObjectContext from the context that
        // newProxyInstance places in the thread-local before constructing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection returns here, so the row and realm bound first are not replaced.
        if (this.proxyState != null) {
            return;
        }

        // Realm, row, column info, default-value flag and excluded field names all come from the
        // thread-local context, so they must be set there before this runs; newProxyInstance sets
        // them and clears them afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonRequiredUserInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$headline() {
        // checkIfValid runs before the read so that use on a closed realm or from the wrong thread
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headlineColKey);
    }

    public void realmSet$headline(String value) {
        // While the proxy is being constructed, assignments from field initialisers arrive here.
        // When the context does not accept default values, as newProxyInstance sets it, the write
        // is dropped and the stored row value is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null headline is stored as a real null in the column, because the schema declares
            // headline as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.headlineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headlineColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the write goes straight to the row after the same validity check
        // the getter performs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headlineColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headlineColKey, value);
    }

    @SuppressWarnings("cast")
    public com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo realmGet$quickinfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column maps to null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.quickinfoColKey)) {
            return null;
        }
        // Resolves the linked object key into a RealmAddonQuickInfo proxy from the same realm,
        // with no excluded fields.
        return (com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class, proxyState.getRow$realm().getLink(columnInfo.quickinfoColKey), false, Collections.<String>emptyList());    }

    public void realmSet$quickinfo(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields skips its default value.
            // createOrUpdateUsingJsonObject adds "quickinfo" when the JSON carries that key, so
            // the JSON value is not overwritten by an initialiser.
            if (proxyState.getExcludeFields$realm().contains("quickinfo")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged default object is first
            // copied into the realm and the managed copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quickinfoColKey);
            } else {
                // The value is validated before its object key is read and written into the link
                // column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.quickinfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link; it does not delete the linked RealmAddonQuickInfo row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quickinfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.quickinfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> realmGet$sections() {
        // The cached list is checked only after the validity test, so a stale realm still fails
        // here even when the list is cached.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            // The OsList is bound to this row and column, so the RealmList returned reads and
            // writes the stored links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
            sectionsRealmList = new RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection>(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class, osList, proxyState.getRealm$realm());
            return sectionsRealmList;
        }
    }

    public void realmSet$sections(RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> value) {
        // Unlike the other setters, a value that passes these checks during construction does not
        // return early; it falls through to the common write path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            // An unmanaged list is rebuilt: null and already-managed items are kept as they are,
            // and each unmanaged item is replaced by its managed copy, because the link list
            // stores object keys of existing rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection>();
                for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        // Stored and new lists of equal length are overwritten position by position with setRow;
        // any other case clears the list and appends. For example, stored 3 and new 3 gives three
        // setRow calls, while stored 3 and new 2 gives removeAll followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly.
            int i = 0;
            for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection linkedObject : value) {
                // Each element is checked before its object key is read, so an object from another
                // realm is rejected here instead of writing a foreign key into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // A null value also reaches this branch, so it leaves the stored list empty and then
            // returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Builds new column info from the given schema. The result must match the schema of the realm
     * whose rows this proxy will address.
     */
    public static RealmAddonRequiredUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonRequiredUserInfoColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new row is created for this object on each call; update is only passed down to the nested
     * RealmAddonQuickInfo and RealmAddonSection creations. Keys missing from the JSON leave the
     * matching field untouched, and an explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2 covers the two link fields, which are the only fields whose defaults are
        // suppressed when the JSON supplies them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("quickinfo")) {
            excludeFields.add("quickinfo");
        }
        if (json.has("sections")) {
            excludeFields.add("sections");
        }
        // The excluded names stop realmSet$quickinfo and realmSet$sections from applying defaults
        // during construction for the fields the JSON will set next.
        com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo obj = realm.createObjectInternal(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class, true, excludeFields);

        if (json.has("headline")) {
            if (json.isNull("headline")) {
                obj.realmSet$headline(null);
            } else {
                // JSONObject.getString converts non-string values to text, so a numeric headline
                // is stored as its string form.
                obj.realmSet$headline((String) json.getString("headline"));
            }
        }
        if (json.has("quickinfo")) {
            if (json.isNull("quickinfo")) {
                obj.realmSet$quickinfo(null);
            } else {
                com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quickinfo"), update);
                obj.realmSet$quickinfo(quickinfoObj);
            }
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                obj.realmSet$sections(null);
            } else {
                // The list is cleared before appending so that any items already in it are
                // dropped; the new items keep the JSON array order.
                obj.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; a null or non-object element makes
                    // getJSONObject throw JSONException.
                    com.ixvoza.smartlife.cache.models.services.RealmAddonSection item = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$sections().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while reading the stream, accepting fields in any order and
     * skipping unknown names, and copies the whole object into the realm only at the end. Nested
     * objects are read from the same reader by their own proxies' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo obj = new com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headline")) {
                // A JSON null has to be consumed with skipValue, otherwise the next nextName call
                // would find the null token still pending.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headline(null);
                }
            } else if (name.equals("quickinfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$quickinfo(null);
                } else {
                    com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$quickinfo(quickinfoObj);
                }
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sections(null);
                } else {
                    // A fresh empty list is set before the array is read, so the items below are
                    // appended to it and not to whatever list the object held before.
                    obj.realmSet$sections(new RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.services.RealmAddonSection item = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$sections().add(item);
                    }
                    // endArray must match the beginArray above; a non-array value for "sections"
                    // makes beginArray throw instead.
                    reader.endArray();
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed object,
        // so callers never receive the unmanaged instance built here.
        return realm.copyToRealm(obj);
    }

    static com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag and the empty exclusion list reach realmSet$ through
        // realm$injectObjectContext, which is why initialisers cannot overwrite the existing row's
        // values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy obj = new com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy();
        // Clearing the context right after construction keeps a later proxy creation on this
        // thread from picking up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from a Realm on another thread is rejected with
     * IllegalArgumentException, and one already in a Realm with the same path is returned as is.
     * Everything else, including frozen objects and objects from another path on this thread, is
     * looked up in the cache and otherwise copied.
     */
    public static com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo copyOrUpdate(Realm realm, RealmAddonRequiredUserInfoColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation reuses that copy, which keeps shared
        // references and cycles from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and returns its proxy. Only the headline goes through the builder; the
     * links are set afterwards, because their targets may need copying first and may even lead
     * back to newObject.
     */
    public static com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo copy(Realm realm, RealmAddonRequiredUserInfoColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        // The flags are handed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.headlineColKey, newObject.realmGet$headline());

        // createNewObject writes the headline and inserts the row in one step; newProxyInstance
        // then wraps that row.
        com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before links are followed, so a cycle that reaches newObject again
        // through quickinfo or sections resolves to this copy instead of recursing.
        cache.put(newObject, realmObjectCopy);

        com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = newObject.realmGet$quickinfo();
        if (quickinfoObj == null) {
            realmObjectCopy.realmSet$quickinfo(null);
        } else {
            // A target already copied in this operation is reused; otherwise copyOrUpdate copies
            // it with the same cache and flags.
            com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo cachequickinfo = (com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo) cache.get(quickinfoObj);
            if (cachequickinfo != null) {
                realmObjectCopy.realmSet$quickinfo(cachequickinfo);
            } else {
                realmObjectCopy.realmSet$quickinfo(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.RealmAddonQuickInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo.class), quickinfoObj, update, cache, flags));
            }
        }

        RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsList = newObject.realmGet$sections();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order.
        if (sectionsList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsRealmList = realmObjectCopy.realmGet$sections();
            sectionsRealmList.clear();
            for (int i = 0; i < sectionsList.size(); i++) {
                com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem = sectionsList.get(i);
                // Repeated items in the source list each resolve through the cache, so they become
                // repeated links to one copied row and not separate rows.
                com.ixvoza.smartlife.cache.models.services.RealmAddonSection cachesections = (com.ixvoza.smartlife.cache.models.services.RealmAddonSection) cache.get(sectionsItem);
                if (cachesections != null) {
                    sectionsRealmList.add(cachesections);
                } else {
                    sectionsRealmList.add(com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.RealmAddonSectionColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonSection.class), sectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native table calls and returns its object key without
     * building a proxy. A non-frozen object already managed by a Realm with the same path returns
     * its existing key. Null headline and quickinfo values are not written, so those columns keep
     * what a new row starts with.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonRequiredUserInfoColumnInfo columnInfo = (RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        // The key is cached as soon as the row exists, so nested inserts that reach this object
        // again link to objKey instead of inserting it twice.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$headline = object.realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
        }

        com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = object.realmGet$quickinfo();
        if (quickinfoObj != null) {
            // A quickinfo object already inserted during this call reuses its key; otherwise it is
            // inserted first and its key is linked.
            Long cachequickinfo = cache.get(quickinfoObj);
            if (cachequickinfo == null) {
                cachequickinfo = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, quickinfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quickinfoColKey, objKey, cachequickinfo, false);
        }

        RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsList = object.realmGet$sections();
        if (sectionsList != null) {
            // The row was created just above, so its list starts empty and items are only
            // appended.
            OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
            for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem : sectionsList) {
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so an object that appears twice
     * yields one row, and objects already managed by a Realm with the same path only have their
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonRequiredUserInfoColumnInfo columnInfo = (RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) objects.next();
            // This check also covers objects inserted earlier in the loop as nested links of
            // another element.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$headline = object.realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
                }

                com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = object.realmGet$quickinfo();
                if (quickinfoObj != null) {
                    Long cachequickinfo = cache.get(quickinfoObj);
                    if (cachequickinfo == null) {
                        cachequickinfo = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insert(realm, quickinfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quickinfoColKey, objKey, cachequickinfo, false);
                }

                RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsList = object.realmGet$sections();
                if (sectionsList != null) {
                    OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
                    for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem : sectionsList) {
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insert(realm, sectionsItem, cache);
                        }
                        sectionsOsList.addRow(cacheItemIndexsections);
                    }
                }

            }
        }
    }

    /**
     * Follows the same steps as insert, but a null headline is written as null, a null quickinfo
     * clears the link, nested objects go through insertOrUpdate, and the section list is
     * reconciled instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonRequiredUserInfoColumnInfo columnInfo = (RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$headline = object.realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, objKey, false);
        }

        com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = object.realmGet$quickinfo();
        if (quickinfoObj != null) {
            Long cachequickinfo = cache.get(quickinfoObj);
            if (cachequickinfo == null) {
                cachequickinfo = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, quickinfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quickinfoColKey, objKey, cachequickinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quickinfoColKey, objKey);
        }

        // The list is read from the row before it is compared, so the equal-length branch only
        // applies when the row already holds that many links.
        OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
        RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsList = object.realmGet$sections();
        // Example: a row holding 2 links and a source of 2 items gets two setRow calls; a source
        // of 3 items, or a null source, triggers removeAll, and only a non-null source then
        // appends its items.
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = sectionsList.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem = sectionsList.get(i);
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.setRow(i, cacheItemIndexsections);
            }
        } else {
            sectionsOsList.removeAll();
            if (sectionsList != null) {
                for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips cached objects, records the keys of objects already
     * managed by a Realm with the same path, and writes every other object as a new row with
     * explicit nulls and a reconciled list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonRequiredUserInfoColumnInfo columnInfo = (RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo.class);
        com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$headline = object.realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, objKey, false);
                }

                com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo quickinfoObj = object.realmGet$quickinfo();
                if (quickinfoObj != null) {
                    Long cachequickinfo = cache.get(quickinfoObj);
                    if (cachequickinfo == null) {
                        cachequickinfo = com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.insertOrUpdate(realm, quickinfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quickinfoColKey, objKey, cachequickinfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.quickinfoColKey, objKey);
                }

                OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
                RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> sectionsList = object.realmGet$sections();
                // objectsCount is named apart from the method's objects iterator, which is still
                // needed after this loop.
                if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
                    int objectsCount = sectionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem = sectionsList.get(i);
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                        }
                        sectionsOsList.setRow(i, cacheItemIndexsections);
                    }
                } else {
                    sectionsOsList.removeAll();
                    if (sectionsList != null) {
                        for (com.ixvoza.smartlife.cache.models.services.RealmAddonSection sectionsItem : sectionsList) {
                            Long cacheItemIndexsections = cache.get(sectionsItem);
                            if (cacheItemIndexsections == null) {
                                cacheItemIndexsections = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                            }
                            sectionsOsList.addRow(cacheItemIndexsections);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that goes down at most maxDepth link levels from the starting
     * depth. Example with currentDepth 0 and maxDepth 1: the root copies headline, quickinfo is
     * copied at depth 1 with its own links cut, and each section is copied at depth 1; anything at
     * depth 2 returns null.
     */
    public static com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo createDetachedCopy(com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, null is returned, which is how links beyond
        // the limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo();
            // The cache records the depth at which this copy was made, for later visits to compare
            // against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) cachedObject.object;
            }
            // A shallower visit reuses the same instance and refills it to the greater reach, so
            // every reference in the result still points to one object.
            unmanagedObject = (com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; an unmanaged instance makes this cast throw
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$headline(realmObject.realmGet$headline());

        // Links are copied at one level deeper than this object.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$quickinfo(com_ixvoza_smartlife_cache_models_services_RealmAddonQuickInfoRealmProxy.createDetachedCopy(realmObject.realmGet$quickinfo(), nextDepth, maxDepth, cache));

        // At the last allowed level the list is set to null instead of an empty list, while
        // quickinfo is cut by the nested call returning null for a depth past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$sections(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> managedsectionsList = realmObject.realmGet$sections();
            RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection> unmanagedsectionsList = new RealmList<com.ixvoza.smartlife.cache.models.services.RealmAddonSection>();
            unmanagedObject.realmSet$sections(unmanagedsectionsList);
            // The size is read once from the managed list, and items are copied in stored order.
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                com.ixvoza.smartlife.cache.models.services.RealmAddonSection item = com_ixvoza_smartlife_cache_models_services_RealmAddonSectionRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm was closed, prints a
        // fixed text instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their type name or null, and the list prints only its size. Example: a
        // headline "Hi" with no quickinfo and two sections gives RealmAddonRequiredUserInfo =
        // proxy[{headline:Hi},{quickinfo:null},{sections:RealmList<RealmAddonSection>[2]}].
        StringBuilder stringBuilder = new StringBuilder("RealmAddonRequiredUserInfo = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("headline:");
        stringBuilder.append(realmGet$headline() != null ? realmGet$headline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickinfo:");
        stringBuilder.append(realmGet$quickinfo() != null ? "RealmAddonQuickInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append("RealmList<RealmAddonSection>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, so proxies for the
     * same row in Realms with the same path hash alike. The 64-bit key is folded by XOR of its
     * halves: key 0x100000002 becomes 0x100000003, and the int cast keeps 3.
     */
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

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Proxies for one row read at different versions are unequal even
     * though their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy aRealmAddonRequiredUserInfo = (com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmAddonRequiredUserInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Either path may be null; two null paths compare as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a live proxy and a snapshot at another version from being
        // treated as the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonRequiredUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonRequiredUserInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name that the schema builder and the column-info lookup use for this table.
     */
    public static String getSimpleClassName() {
        return "RealmAddonRequiredUserInfo";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name, kept identical to the name passed to the schema builder
         * below.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmAddonRequiredUserInfo";
    }

    /**
     * The 3 passed to the builder matches the three persisted properties added below. The two link
     * properties name their target classes, so the schema must also contain RealmAddonQuickInfo
     * and RealmAddonSection.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonRequiredUserInfo", false, 3, 0);
        // The three false flags mark headline as not a primary key, not indexed and not required,
        // so the column accepts null, which the setters and insertOrUpdate write.
        builder.addPersistedProperty("", "headline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "quickinfo", RealmFieldType.OBJECT, "RealmAddonQuickInfo");
        builder.addPersistedLinkProperty("", "sections", RealmFieldType.LIST, "RealmAddonSection");
        return builder.build();
    }

}
