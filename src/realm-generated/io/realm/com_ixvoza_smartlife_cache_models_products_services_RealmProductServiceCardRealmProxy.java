/*
 * Stores a RealmProductServiceCard, whose only persisted field is an ordered list of links to
 * RealmProductServiceButton, as a row in a Realm table. Static methods copy unmanaged cards into a
 * Realm, build detached unmanaged copies, parse JSON and do bulk inserts. Each of them hands
 * per-button work to the button proxy and passes one identity cache down, so a card or button
 * already handled in that operation is reused rather than written again. An instance is a managed
 * view of one row: newProxyInstance fills the thread-local object context, the instance pulls its
 * realm, row and column keys from that context, and the buttons accessors then read and write the
 * native list column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard;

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

public class com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy
        extends RealmProductServiceCard
        implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();
    /**
     * Lazily created managed wrapper over the buttons column, kept so repeated realmGet$buttons
     * calls return the same RealmList.
     */
    private RealmList<RealmProductServiceButton> buttonsRealmList;
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     */
    private RealmProductServiceCardColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * has run.
     */
    private ProxyState<RealmProductServiceCard> proxyState;

    /**
     * proxyState must already be set when this body runs, because setConstructionFinished is
     * called on it directly; realm$injectObjectContext sets it from the context that
     * newProxyInstance prepares.
     */
    com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh row for newObject and returns its proxy, or the proxy already cached for
     * newObject in this operation. The row is built with no values set, because the card's only
     * column is the buttons list, which is filled afterwards link by link.
     */
    public static RealmProductServiceCard copy(Realm realm,
                                               RealmProductServiceCardColumnInfo columnInfo,
                                               RealmProductServiceCard newObject, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProductServiceCard) cachedRealmObject;
        }

        Table table = realm.getTable(RealmProductServiceCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references.
        // This will allow us to break any circular dependencies by using the object cache.
        com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy realmObjectCopy =
                newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty.
        RealmList<RealmProductServiceButton> buttonsList = ((RealmProductServiceCard) newObject).realmGet$buttons();
        if (buttonsList != null) {
            RealmList<RealmProductServiceButton> buttonsRealmList = realmObjectCopy.realmGet$buttons();
            // Emptying the target first means the result holds exactly the source's buttons, in
            // the source's order.
            buttonsRealmList.clear();
            for (int i = 0; i < buttonsList.size(); i++) {
                RealmProductServiceButton buttonsItem = buttonsList.get(i);
                // A button the cache already maps is linked to that existing copy instead of being
                // copied again, so shared buttons end up as one row.
                RealmProductServiceButton cacheitem = (RealmProductServiceButton) cache.get(buttonsItem);
                if (cacheitem != null) {
                    buttonsRealmList.add(cacheitem);
                } else {
                    buttonsRealmList.add(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.copyOrUpdate(
                            realm,
                            (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.RealmProductServiceButtonColumnInfo) realm.getSchema().getColumnInfo(RealmProductServiceButton.class),
                            buttonsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns object itself when it is a live, non-frozen proxy of a Realm at the same path.
     * Frozen proxies, proxies of a Realm at another path and unmanaged objects go through the
     * cache or copy. The update flag is only passed down to the buttons.
     */
    public static RealmProductServiceCard copyOrUpdate(Realm realm,
                                                       RealmProductServiceCardColumnInfo columnInfo,
                                                       RealmProductServiceCard object, boolean update,
                                                       Map<RealmModel, RealmObjectProxy> cache,
                                                       Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> osObjectProxy = ((RealmObjectProxy) object).realmGet$proxyState();

            if (osObjectProxy.getRealm$realm() != null) {
                BaseRealm baseRealm = osObjectProxy.getRealm$realm();
                // This thread check runs before the path comparison, so even an object from the
                // same file throws IllegalArgumentException if it belongs to another thread's
                // Realm instance.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProductServiceCard) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves column keys from the given schema; the schema must contain the
     * "RealmProductServiceCard" class.
     */
    public static RealmProductServiceCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductServiceCardColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. It returns null when the depth
     * is exceeded or the input is null. Example: with maxDepth 0 the card comes back with buttons
     * set to null; with maxDepth 1 each button is copied by the button proxy at depth 1.
     */
    public static RealmProductServiceCard createDetachedCopy(RealmProductServiceCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProductServiceCard unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProductServiceCard) cachedObject.object;
            }
            // The object was cached from a deeper level, where its list may have been cut off. The
            // same instance is reused, its list is rebuilt from this shallower depth, and minDepth
            // is lowered to record that. Example: first seen at depth 2 with maxDepth 2, so
            // buttons was null; seen again at depth 1, so the list is now filled.
            unmanagedObject = (RealmProductServiceCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmProductServiceCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$buttons(null);
        } else {
            RealmList<RealmProductServiceButton> managedbuttonsList = realmObject.realmGet$buttons();
            RealmList<RealmProductServiceButton> unmanagedbuttonsList = new RealmList<RealmProductServiceButton>();
            // The new list is attached before it is filled, and each item is copied by the button
            // proxy one level deeper.
            unmanagedObject.realmSet$buttons(unmanagedbuttonsList);
            int nextDepth = currentDepth + 1;
            int size = managedbuttonsList.size();
            for (int i = 0; i < size; i++) {
                RealmProductServiceButton item = managedbuttonsList.get(i);
                RealmProductServiceButton unmanagedItem = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedbuttonsList.add(unmanagedItem);
            }
        }
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table "RealmProductServiceCard" with a single persisted property, buttons,
        // a LIST link to RealmProductServiceButton. This must stay in line with the name and the
        // column count used by RealmProductServiceCardColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProductServiceCard", false, 1, 0);
        builder.addPersistedLinkProperty("", "buttons", RealmFieldType.LIST, "RealmProductServiceButton");
        return builder.build();
    }

    /**
     * Always creates a new card object. If the key "buttons" is absent, the object keeps whatever
     * default construction gives it. If the key holds null, the list is set to null. If it holds
     * an array, each element is built by the button proxy with the same update flag and appended
     * in order. Example: {"buttons":[{},{}]} yields a card with two buttons.
     */
    public static RealmProductServiceCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Listing "buttons" as excluded makes realmSet$buttons ignore the default value during
        // construction, so only the JSON content ends up in the list.
        if (json.has("buttons")) {
            excludeFields.add("buttons");
        }
        RealmProductServiceCard obj = realm.createObjectInternal(RealmProductServiceCard.class, true, excludeFields);
        if (json.has("buttons")) {
            if (json.isNull("buttons")) {
                obj.realmSet$buttons(null);
            } else {
                // Clearing first leaves exactly the array's elements, in array order.
                obj.realmGet$buttons().clear();
                JSONArray array = json.getJSONArray("buttons");
                for (int i = 0; i < array.length(); i++) {
                    RealmProductServiceButton item = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$buttons().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of a JSON object. Keys other than "buttons" are
     * skipped, and the comparison is case-sensitive. The card is assembled unmanaged and copied
     * into the Realm only at the end.
     */
    @TargetApi(11)
    public static RealmProductServiceCard createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RealmProductServiceCard obj = new RealmProductServiceCard();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("buttons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$buttons(null);
                } else {
                    // A non-null value must be a JSON array, whose elements the button proxy reads
                    // one object at a time from the same reader.
                    obj.realmSet$buttons(new RealmList<RealmProductServiceButton>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmProductServiceButton item = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$buttons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the local obj.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the row key of the card. A live proxy of a Realm at the same path only reports its
     * existing key and nothing is written. Otherwise a new row is created and each button not
     * already in the cache is inserted through the button proxy.
     */
    public static long insert(Realm realm, RealmProductServiceCard object,
                              Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState<?> osObjectProxy = objProxy.realmGet$proxyState();
            if (osObjectProxy.getRealm$realm() != null && osObjectProxy.getRealm$realm().getPath().equals(realm.getPath())) {
                return osObjectProxy.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmProductServiceCard.class);
        table.getNativePtr();
        RealmProductServiceCardColumnInfo columnInfo = (RealmProductServiceCardColumnInfo) realm.getSchema().getColumnInfo(RealmProductServiceCard.class);
        long objKey = OsObject.createRow(table);
        // The card is cached before its buttons so that any later reference to this card within
        // the same operation reuses objKey.
        cache.put(object, objKey);

        RealmList<RealmProductServiceButton> buttonsList = ((RealmProductServiceCard) object).realmGet$buttons();
        if (buttonsList != null) {
            // A list view over the buttons column of the row just created; addRow appends links in
            // source order.
            OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
            for (RealmProductServiceButton buttonsItem : buttonsList) {
                Long cacheItemIndexbuttons = cache.get(buttonsItem);
                if (cacheItemIndexbuttons == null) {
                    cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, buttonsItem, cache);
                }
                buttonsOsList.addRow(cacheItemIndexbuttons);
            }
        }
        return objKey;
    }

    /**
     * Same flow as insert, except that buttons go through the button proxy's insertOrUpdate and
     * the list is rewritten rather than only appended to.
     */
    public static long insertOrUpdate(Realm realm, RealmProductServiceCard object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            ProxyState<?> osObjectProxy = objProxy.realmGet$proxyState();
            if (osObjectProxy.getRealm$realm() != null && osObjectProxy.getRealm$realm().getPath().equals(realm.getPath())) {
                return osObjectProxy.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmProductServiceCard.class);
        table.getNativePtr();
        RealmProductServiceCardColumnInfo columnInfo = (RealmProductServiceCardColumnInfo) realm.getSchema().getColumnInfo(RealmProductServiceCard.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
        RealmList<RealmProductServiceButton> buttonsList = ((RealmProductServiceCard) object).realmGet$buttons();
        // The row here is newly created, so its list starts with size 0. The equal-length branch
        // is taken only when the source list is empty. Example: 3 source buttons against 0
        // existing entries leads to removeAll followed by 3 appends.
        if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = buttonsList.size();
            for (int i = 0; i < objects; i++) {
                RealmProductServiceButton buttonsItem = buttonsList.get(i);
                Long cacheItemIndexbuttons = cache.get(buttonsItem);
                if (cacheItemIndexbuttons == null) {
                    cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                }
                buttonsOsList.setRow(i, cacheItemIndexbuttons);
            }
        } else {
            // If the source list is null, the column ends up empty.
            buttonsOsList.removeAll();
            if (buttonsList != null) {
                for (RealmProductServiceButton buttonsItem : buttonsList) {
                    Long cacheItemIndexbuttons = cache.get(buttonsItem);
                    if (cacheItemIndexbuttons == null) {
                        cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.addRow(cacheItemIndexbuttons);
                }
            }
        }

        return objKey;
    }

    /**
     * Publishes realm, row and column info in the thread-local context, with default values
     * refused and no excluded fields. The constructor picks them up through
     * realm$injectObjectContext.
     */
    static com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmProductServiceCard.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy obj = new com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProductServiceCardColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<RealmProductServiceCard>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Checks the owning Realm is still usable on every call. Then it returns the cached wrapper,
     * or wraps the row's native list once and caches it.
     */
    @Override
    public RealmList<RealmProductServiceButton> realmGet$buttons() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (buttonsRealmList != null) {
            return buttonsRealmList;
        } else {
            Class clazz = RealmProductServiceButton.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
            buttonsRealmList = new RealmList<RealmProductServiceButton>(clazz, osList, proxyState.getRealm$realm());
            return buttonsRealmList;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realmSet$buttons(RealmList<RealmProductServiceButton> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("buttons")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmProductServiceButton> original = value;
                value = new RealmList<RealmProductServiceButton>();
                for (RealmProductServiceButton item : original) {
                    // Null entries and entries that are already managed are kept as they are; only
                    // unmanaged buttons are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
        // For lists of equal lengths, we need to set values one-by-one.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked object must pass checkValidObject before its row key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmProductServiceButton linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProductServiceCard = proxy[");
        {
            stringBuilder.append("{buttons:");
            stringBuilder.append("RealmList<RealmProductServiceButton>[").append(realmGet$buttons().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Bulk form of insert: the table and column info are looked up once for the whole iterator.
     * Objects already in the cache are skipped, and a live proxy of a Realm at the same path only
     * has its key recorded. Each element must be a RealmProductServiceCard, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmProductServiceCard.class);
        table.getNativePtr();
        RealmProductServiceCardColumnInfo columnInfo = (RealmProductServiceCardColumnInfo) realm.getSchema().getColumnInfo(RealmProductServiceCard.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmProductServiceCard) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState<?> osObjectProxy = objProxy.realmGet$proxyState();
                    if (osObjectProxy.getRealm$realm() != null && osObjectProxy.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, osObjectProxy.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<RealmProductServiceButton> buttonsList = ((RealmProductServiceCard) object).realmGet$buttons();
                if (buttonsList != null) {
                    OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
                    for (RealmProductServiceButton buttonsItem : buttonsList) {
                        Long cacheItemIndexbuttons = cache.get(buttonsItem);
                        if (cacheItemIndexbuttons == null) {
                            cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insert(realm, buttonsItem, cache);
                        }
                        buttonsOsList.addRow(cacheItemIndexbuttons);
                    }
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping and caching rules as the bulk insert.
     * Buttons are written through the button proxy's insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmProductServiceCard.class);
        table.getNativePtr();
        RealmProductServiceCardColumnInfo columnInfo = (RealmProductServiceCardColumnInfo) realm.getSchema().getColumnInfo(RealmProductServiceCard.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmProductServiceCard) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    ProxyState<?> osObjectProxy = objProxy.realmGet$proxyState();
                    if (osObjectProxy.getRealm$realm() != null && osObjectProxy.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, osObjectProxy.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
                RealmList<RealmProductServiceButton> buttonsList = ((RealmProductServiceCard) object).realmGet$buttons();
                // Each row is new, so this branch applies only to an empty source list; any other
                // source list is written by removeAll followed by appends.
                if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly.
                    int objectCount = buttonsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmProductServiceButton buttonsItem = buttonsList.get(i);
                        Long cacheItemIndexbuttons = cache.get(buttonsItem);
                        if (cacheItemIndexbuttons == null) {
                            cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                        }
                        buttonsOsList.setRow(i, cacheItemIndexbuttons);
                    }
                } else {
                    buttonsOsList.removeAll();
                    if (buttonsList != null) {
                        for (RealmProductServiceButton buttonsItem : buttonsList) {
                            Long cacheItemIndexbuttons = cache.get(buttonsItem);
                            if (cacheItemIndexbuttons == null) {
                                cacheItemIndexbuttons = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceButtonRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                            }
                            buttonsOsList.addRow(cacheItemIndexbuttons);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same name the schema and ColumnInfo use for the table.
     */
    public static String getSimpleClassName() {
        return "RealmProductServiceCard";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name; it must match the name given to the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmProductServiceCard";
    }

    /**
     * Holds the single column key for buttons; super(1) sizes the base class for exactly one
     * column.
     */
    static final class RealmProductServiceCardColumnInfo extends ColumnInfo {
        long buttonsColKey;

        RealmProductServiceCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProductServiceCard");
            // The Java field name and the internal column name are both "buttons".
            this.buttonsColKey = addColumnDetails("buttons", "buttons", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is passed straight to the base
         * class.
         */
        RealmProductServiceCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmProductServiceCardColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProductServiceCardColumnInfo src = (RealmProductServiceCardColumnInfo) rawSrc;
            final RealmProductServiceCardColumnInfo dst = (RealmProductServiceCardColumnInfo) rawDst;
            dst.buttonsColKey = src.buttonsColKey;
        }
    }
}
