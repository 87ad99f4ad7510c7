/*
 * Backs the RealmProductFeedback model with a row in the Realm table "RealmProductFeedback". The
 * row holds two fields: a required string, headline, and a list of links to
 * RealmProductFeedbackInput rows. The nested column-info class resolves both column keys from the
 * schema. Each proxy gets those keys, its realm and its row from a thread-local object context,
 * which newProxyInstance fills just before construction and realm$injectObjectContext reads.
 * Static helpers handle JSON parsing, graph copying, native inserts and unmanaged detached copies,
 * and they hand nested inputs to the RealmProductFeedbackInput proxy's matching methods. The copy,
 * insert and detach paths share an identity cache, so an object reached twice is written or copied
 * only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback;
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput;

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

public class com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy extends RealmProductFeedback
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for headline and inputs, looked up by name in one schema; the
     * keys are only meaningful for tables of that schema.
     */
    static final class RealmProductFeedbackColumnInfo extends ColumnInfo {
        long headlineColKey;
        long inputsColKey;

        /**
         * super(2) sizes the base for exactly two columns; adding a persisted field means raising
         * this count and adding another addColumnDetails call.
         */
        RealmProductFeedbackColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProductFeedback");
            this.headlineColKey = this.addColumnDetails("headline", "headline", objectSchemaInfo);
            this.inputsColKey = this.addColumnDetails("inputs", "inputs", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone the key set; the mutable flag goes to the base and the
         * two keys are then copied through copy(ColumnInfo, ColumnInfo).
         */
        RealmProductFeedbackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmProductFeedbackColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info for another model fails
         * with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProductFeedbackColumnInfo src = (RealmProductFeedbackColumnInfo) rawSrc;
            final RealmProductFeedbackColumnInfo dst = (RealmProductFeedbackColumnInfo) rawDst;
            dst.headlineColKey = src.headlineColKey;
            dst.inputsColKey = src.inputsColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every proxy; getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext copies it out of the thread-local context; every getter
     * and setter reads column keys from here.
     */
    private RealmProductFeedbackColumnInfo columnInfo;
    private ProxyState<RealmProductFeedback> proxyState;
    /**
     * Caches the list wrapper so repeated realmGet$inputs calls return the same RealmList instead
     * of building a new one over the same OsList.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> inputsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it, or
     * a NullPointerException follows; newProxyInstance prepares the context that injection reads.
     */
    com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per instance: a second call returns early because proxyState is set. It reads
     * column info, realm, row, the default-value flag and the excluded field names from the
     * current thread's object context, so that context must be filled before this runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProductFeedbackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmProductFeedback>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and usable on this thread, then reads the string
     * straight from the row each time, with no caching.
     */
    @Override
    public String realmGet$headline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headlineColKey);
    }

    /**
     * Rejects null in both branches because headline is stored in a required column.
     */
    @Override
    public void realmSet$headline(String value) {
        // During construction a value is written only when defaults are accepted, through the
        // table with the default flag set to true. After construction it goes through the row
        // after a validity check.
        if (proxyState.isUnderConstruction()) {
            // With newProxyInstance the context says not to accept defaults, so field initialisers
            // running in the model's constructor do not overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headline' to null.");
            }
            row.getTable().setString(columnInfo.headlineColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headline' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.headlineColKey, value);
        }
    }

    /**
     * Validity is checked before the cache, so a closed realm still throws even when a wrapper was
     * cached earlier.
     */
    @Override
    public RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> realmGet$inputs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inputsRealmList != null) {
            return inputsRealmList;
        } else {
            // The OsList reads through to the row's link list, so the cached wrapper stays live as
            // the stored list changes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inputsColKey);
            inputsRealmList = new RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput>(RealmProductFeedbackInput.class, osList, proxyState.getRealm$realm());
            return inputsRealmList;
        }
    }

    /**
     * Writes the link list from value, either slot by slot or by clearing and re-adding, and every
     * element must end up as a managed proxy of this realm.
     */
    @Override
    public void realmSet$inputs(RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "inputs" in the excluded set when its JSON
            // carries that key, so a default list from the constructor is ignored and the JSON
            // fills the list afterwards.
            if (proxyState.getExcludeFields$realm().contains("inputs")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list. Null and already managed items are
            // kept as they are, and each other item is copied in with copyToRealm, so the loops
            // below only see managed rows or null.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput>();
                for (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also after the construction branch above when it did not
        // return, so both paths share the list-writing code below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inputsColKey);

        // Example: the stored list has 3 links and value has 3 items, so each slot is overwritten
        // with setRow. If value has 2 items, the list is emptied with removeAll and then gets 2
        // addRow calls. If value is null, the list is emptied and left empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly, otherwise
            // recreate the entire list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The element is validated before its object key is read through the
                // RealmObjectProxy cast, so the cast is only reached for an element that passed
                // the check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves an empty stored list,
            // not the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the class name and its two persisted properties, and must agree with the two keys
     * resolved in RealmProductFeedbackColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmProductFeedback", false, 2, 0);
        // The trailing true marks headline as required, which is why both realmSet$headline
        // branches throw on null.
        builder.addPersistedProperty(NO_ALIAS, "headline", RealmFieldType.STRING, false, false, true);
        // The link target is named by class string, so it must match the class name registered for
        // RealmProductFeedbackInput.
        builder.addPersistedLinkProperty(NO_ALIAS, "inputs", RealmFieldType.LIST, "RealmProductFeedbackInput");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open realm; the keys it resolves are used by every proxy on
     * that schema.
     */
    public static RealmProductFeedbackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductFeedbackColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmProductFeedback";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmProductFeedback";
    }


    /**
     * Creates a managed object through createObjectInternal, then applies only the keys present in
     * the JSON; absent keys keep whatever construction left. The update flag is only forwarded to
     * nested inputs.
     */
    public static RealmProductFeedback createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The excluded set stops the construction-time setter from writing a default list that the
        // JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("inputs")) {
            excludeFields.add("inputs");
        }
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback obj = realm.createObjectInternal(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class, true, excludeFields);

        if (json.has("headline")) {
            // A JSON null for headline reaches the setter and throws IllegalArgumentException,
            // because the column is required.
            if (json.isNull("headline")) {
                obj.realmSet$headline(null);
            } else {
                obj.realmSet$headline((String) json.getString("headline"));
            }
        }
        if (json.has("inputs")) {
            if (json.isNull("inputs")) {
                obj.realmSet$inputs(null);
            } else {
                // The managed list is cleared first, so the JSON array replaces the contents
                // instead of appending to them.
                obj.realmGet$inputs().clear();
                JSONArray array = json.getJSONArray("inputs");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, or getJSONObject throws
                    // JSONException; it is created or updated by the input proxy before being
                    // linked.
                    com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput item = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$inputs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object and persists it with a single copyToRealm at the end; names
     * other than headline and inputs are skipped with their values.
     */
    @TargetApi(11)
    public static RealmProductFeedback createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback obj = new com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headline")) {
                // peek decides the branch; for null the token is consumed with skipValue first, so
                // the reader stays aligned for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headline(null);
                }
            } else if (name.equals("inputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inputs(null);
                } else {
                    // A fresh list is set before the array is read, so realmGet$inputs inside the
                    // loop returns that list for the appends.
                    obj.realmSet$inputs(new RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput item = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inputs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the unmanaged object that was filled from the stream.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed, unfrozen proxy from another thread is rejected. One from the same realm file path
     * is returned unchanged. Otherwise a source already in the cache maps to its existing copy,
     * and anything else goes to copy.
     */
    public static RealmProductFeedback copyOrUpdate(Realm realm, RealmProductFeedbackColumnInfo columnInfo, RealmProductFeedback object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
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
            return (RealmProductFeedback) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row holding headline and wraps it in a new proxy. It then rebuilds the inputs
     * list, taking each element from the cache or copying it through the input proxy's
     * copyOrUpdate.
     */
    public static RealmProductFeedback copy(Realm realm, RealmProductFeedbackColumnInfo columnInfo, RealmProductFeedback newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProductFeedback) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.headlineColKey, newObject.realmGet$headline());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before any links are followed, so an input that refers back to this
        // source finds the cached copy and recursion ends.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> inputsList = newObject.realmGet$inputs();
        if (inputsList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> inputsRealmList = realmObjectCopy.realmGet$inputs();
            // Clears the new row's list before the loop, then adds one entry per source element in
            // source order.
            inputsRealmList.clear();
            for (int i = 0; i < inputsList.size(); i++) {
                com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem = inputsList.get(i);
                // A source element already copied earlier in the same operation is linked again
                // rather than copied twice.
                com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput cacheinputs = (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput) cache.get(inputsItem);
                if (cacheinputs != null) {
                    inputsRealmList.add(cacheinputs);
                } else {
                    inputsRealmList.add(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.RealmProductFeedbackInputColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput.class), inputsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without creating proxies, and returns its
     * object key. An object already managed by a realm at the same path returns its existing key,
     * and nothing is written.
     */
    public static long insert(Realm realm, RealmProductFeedback object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductFeedbackColumnInfo columnInfo = (RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the inputs are walked, so an element that links back here
        // reuses this key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$headline = object.realmGet$headline();
        // A null headline is simply not written, so the new row keeps whatever value createRow
        // gave that column.
        if (realmGet$headline != null) {
            // The trailing false writes the string as a normal value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
        }

        RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> realmGet$inputs = object.realmGet$inputs();
        if (realmGet$inputs != null) {
                // An OsList over the new row's list column; each element's key comes from the
                // cache or from a recursive insert by the input proxy, and is then appended.
                OsList inputsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.inputsColKey);
                for (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem : realmGet$inputs) {
                    Long cacheItemIndexinputs = cache.get(inputsItem);
                    if (cacheItemIndexinputs == null) {
                        cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, inputsItem, cache);
                    }
                    inputsOsList.addRow(cacheItemIndexinputs);
                }
        }

        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once for the whole
     * iterator. Objects already in the cache are skipped entirely, and objects managed at this
     * realm's path are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductFeedbackColumnInfo columnInfo = (RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, which is recorded in the cache before its
                // fields and links are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$headline = object.realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
                }

                RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> realmGet$inputs = object.realmGet$inputs();
                if (realmGet$inputs != null) {
                    OsList inputsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.inputsColKey);
                    for (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem : realmGet$inputs) {
                        Long cacheItemIndexinputs = cache.get(inputsItem);
                        if (cacheItemIndexinputs == null) {
                            cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insert(realm, inputsItem, cache);
                        }
                        inputsOsList.addRow(cacheItemIndexinputs);
                    }
                }

            }
        }
    }

    /**
     * Follows insert, except that a null headline is written explicitly as null and the list uses
     * the equal-size branch. createRow is still called for every object not managed at this
     * realm's path, so no existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, RealmProductFeedback object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductFeedbackColumnInfo columnInfo = (RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$headline = object.realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, objKey, false);
        }

        // The row was just created, so its list starts empty. The equal-size branch therefore runs
        // only for an empty source list, where its loop adds nothing; any non-empty list goes
        // through removeAll and addRow.
        OsList inputsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.inputsColKey);
        RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> realmGet$inputs = object.realmGet$inputs();
        if (realmGet$inputs != null && realmGet$inputs.size() == inputsOsList.size()) {
            // For lists of equal lengths, set each element directly, otherwise
            // recreate the entire list.
            int objects = realmGet$inputs.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem = realmGet$inputs.get(i);
                Long cacheItemIndexinputs = cache.get(inputsItem);
                if (cacheItemIndexinputs == null) {
                    // Nested elements go through the input proxy's insertOrUpdate, so they are
                    // written the same way as this object.
                    cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, inputsItem, cache);
                }
                inputsOsList.setRow(i, cacheItemIndexinputs);
            }
        } else {
            inputsOsList.removeAll();
            if (realmGet$inputs != null) {
                for (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem : realmGet$inputs) {
                    Long cacheItemIndexinputs = cache.get(inputsItem);
                    if (cacheItemIndexinputs == null) {
                        cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, inputsItem, cache);
                    }
                    inputsOsList.addRow(cacheItemIndexinputs);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and same-path shortcut as the batch
     * insert; each new row gets the null-aware headline write and the list logic of the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductFeedbackColumnInfo columnInfo = (RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class);
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$headline = object.realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, objKey, realmGet$headline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, objKey, false);
                }

                OsList inputsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.inputsColKey);
                RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> realmGet$inputs = object.realmGet$inputs();
                if (realmGet$inputs != null && realmGet$inputs.size() == inputsOsList.size()) {
                    // For lists of equal lengths, set each element directly, otherwise
                    // recreate the entire list.
                    int objectsSize = realmGet$inputs.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem = realmGet$inputs.get(i);
                        Long cacheItemIndexinputs = cache.get(inputsItem);
                        if (cacheItemIndexinputs == null) {
                            cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, inputsItem, cache);
                        }
                        inputsOsList.setRow(i, cacheItemIndexinputs);
                    }
                } else {
                    inputsOsList.removeAll();
                    if (realmGet$inputs != null) {
                        for (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput inputsItem : realmGet$inputs) {
                            Long cacheItemIndexinputs = cache.get(inputsItem);
                            if (cacheItemIndexinputs == null) {
                                cacheItemIndexinputs = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.insertOrUpdate(realm, inputsItem, cache);
                            }
                            inputsOsList.addRow(cacheItemIndexinputs);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following inputs until maxDepth, and returns null for a null
     * object or when currentDepth exceeds maxDepth. The cache records the shallowest depth at
     * which each object was copied.
     */
    public static RealmProductFeedback createDetachedCopy(RealmProductFeedback realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback)cachedObject.object;
            }
            unmanagedObject = (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$headline(realmObject.realmGet$headline());

        // Deep copy of inputs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$inputs(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> managedinputsList = realmObject.realmGet$inputs();
            RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput> unmanagedinputsList = new RealmList<com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput>();
            // The new list is attached before it is filled, so the object already points at it if
            // a nested copy leads back here through the cache.
            unmanagedObject.realmSet$inputs(unmanagedinputsList);
            int nextDepth = currentDepth + 1;
            int size = managedinputsList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied at currentDepth + 1, which never exceeds maxDepth here, so
                // each linked input yields a copy.
                com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput item = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackInputRealmProxy.createDetachedCopy(managedinputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinputsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with realm, row and this model's column info, with defaults
     * not accepted and no excluded fields; the constructor picks these up through
     * realm$injectObjectContext. The context is cleared afterwards so a later construction on this
     * thread cannot reuse this row.
     */
    static com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy obj = new com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share a class, realm path, frozen state, realm version,
     * table name and object key. The same row read at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy aRealmProductFeedback = (com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy)o;

        final BaseRealm otherRealm = aRealmProductFeedback.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProductFeedback.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmProductFeedback.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and object key, all of which equals also compares, so equal proxies
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key 1
        // contributes 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * An invalid object prints "Invalid object". Otherwise inputs is shown only by size: headline
     * "Good" with two inputs prints RealmProductFeedback =
     * proxy[{headline:Good},{inputs:RealmList<RealmProductFeedbackInput>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProductFeedback = proxy[");
        stringBuilder.append("{headline:");
        stringBuilder.append(realmGet$headline() != null ? realmGet$headline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputs:");
        stringBuilder.append("RealmList<RealmProductFeedbackInput>[").append(realmGet$inputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
