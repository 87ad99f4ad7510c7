/*
 * Maps the RealmSupport model, which holds seven string lists named after the weekdays, onto a
 * Realm table row, so that reads and writes on a managed instance go straight to the stored lists.
 * RealmSupportColumnInfo resolves the seven column keys from the schema once, and the getters,
 * setters and bulk writers all use those keys to reach the row's value lists. Managed proxies are
 * built by newProxyInstance, which places the Realm, row and column info in
 * BaseRealm.objectContext so that realm$injectObjectContext can pick them up during construction.
 * Unmanaged objects enter the database through copy, insert or insertOrUpdate, and arrive from
 * JSON through the two create methods. createDetachedCopy turns a managed object back into an
 * unmanaged one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;

import com.ixvoza.smartlife.cache.models.RealmSupport;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is package-private, and its body depends on proxyState already being set, so
 * instances come from newProxyInstance, which prepares the context that construction reads.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy extends RealmSupport
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the seven list columns for one schema, so the proxy methods can use
     * these keys instead of looking columns up by name on every access.
     */
    static final class RealmSupportColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the matching property name, so a key
         * only has meaning for the schema it was read from.
         */
        long mondayColKey;
        long tuesdayColKey;
        long wednesdayColKey;
        long thursdayColKey;
        long fridayColKey;
        long saturdayColKey;
        long sundayColKey;

        /**
         * Resolves each weekday column by its name in the RealmSupport object schema, passing the
         * same string as both the Java field name and the column name because the two are
         * identical for this model.
         */
        RealmSupportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the base class is the number of columns this info tracks, matching
            // the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSupport");
            this.mondayColKey = addColumnDetails("monday", "monday", objectSchemaInfo);
            this.tuesdayColKey = addColumnDetails("tuesday", "tuesday", objectSchemaInfo);
            this.wednesdayColKey = addColumnDetails("wednesday", "wednesday", objectSchemaInfo);
            this.thursdayColKey = addColumnDetails("thursday", "thursday", objectSchemaInfo);
            this.fridayColKey = addColumnDetails("friday", "friday", objectSchemaInfo);
            this.saturdayColKey = addColumnDetails("saturday", "saturday", objectSchemaInfo);
            this.sundayColKey = addColumnDetails("sunday", "sunday", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies the shared state, and copy(src, this)
         * then fills in the seven keys, so both steps are needed for a complete duplicate.
         */
        RealmSupportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh duplicate with the requested mutability and leaves this instance
         * unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmSupportColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so passing column info from another model throws
         * ClassCastException. Every key is overwritten, so dst ends up matching src field for
         * field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSupportColumnInfo src = (RealmSupportColumnInfo) rawSrc;
            final RealmSupportColumnInfo dst = (RealmSupportColumnInfo) rawDst;
            dst.mondayColKey = src.mondayColKey;
            dst.tuesdayColKey = src.tuesdayColKey;
            dst.wednesdayColKey = src.wednesdayColKey;
            dst.thursdayColKey = src.thursdayColKey;
            dst.fridayColKey = src.fridayColKey;
            dst.saturdayColKey = src.saturdayColKey;
            dst.sundayColKey = src.sundayColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the Realm this proxy belongs to. The field is set in
     * realm$injectObjectContext and is null until then.
     */
    private RealmSupportColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and tracks whether construction is still running.
     * Every accessor goes through it.
     */
    private ProxyState<RealmSupport> proxyState;
    /**
     * Lazily filled wrappers for the seven lists. Each one stays null until its getter first runs
     * and is then reused, so repeated getter calls return the same RealmList instance.
     */
    private RealmList<String> mondayRealmList;
    private RealmList<String> tuesdayRealmList;
    private RealmList<String> wednesdayRealmList;
    private RealmList<String> thursdayRealmList;
    private RealmList<String> fridayRealmList;
    private RealmList<String> saturdayRealmList;
    private RealmList<String> sundayRealmList;

    /**
     * Requires proxyState to have been set by realm$injectObjectContext before this body runs,
     * otherwise this line throws NullPointerException. Marking construction finished turns off the
     * default-value filtering in the setters, so later setter calls write to the row.
     */
    com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info and construction flags that newProxyInstance
     * put in the object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound at most once. A second call keeps the existing state instead of
        // switching to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by objectContext.set in newProxyInstance and emptied again right
        // after the constructor, so this read has to happen during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSupportColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmSupport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a live view of the stored monday list rather than a copy, so changes made through
     * the returned RealmList are written to the row.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$monday() {
        // The Realm's validity is checked on every access, including when the cached wrapper is
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mondayRealmList != null) {
            return mondayRealmList;
        } else {
            // The first access wraps the row's native string list. The wrapper is cached in
            // mondayRealmList, so later calls skip this lookup.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mondayColKey, RealmFieldType.STRING_LIST);
            mondayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return mondayRealmList;
        }
    }

    /**
     * Replaces the stored monday list with the contents of value.
     */
    @Override
    public void realmSet$monday(RealmList<String> value) {
        // While the proxy is still being built, a write is dropped if defaults are not accepted or
        // if the field is excluded. newProxyInstance passes false, so any setter call made during
        // that construction has no effect.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists here the fields present in its JSON, so a
            // default set during construction does not land in a column that the JSON fills
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("monday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mondayColKey, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so a null value leaves the list empty rather
        // than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order and null elements are kept as null entries. For
        // example, value [a, null, b] leaves the stored list as a, null, b.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live tuesday list, built from the row on the first call and cached in
     * tuesdayRealmList after that, with the Realm checked on every call.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$tuesday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tuesdayRealmList != null) {
            return tuesdayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tuesdayColKey, RealmFieldType.STRING_LIST);
            tuesdayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return tuesdayRealmList;
        }
    }

    /**
     * Clears the stored tuesday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name tuesday.
     */
    @Override
    public void realmSet$tuesday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tuesday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tuesdayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live wednesday list, built from the row on the first call and cached in
     * wednesdayRealmList after that.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$wednesday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wednesdayRealmList != null) {
            return wednesdayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.wednesdayColKey, RealmFieldType.STRING_LIST);
            wednesdayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return wednesdayRealmList;
        }
    }

    /**
     * Clears the stored wednesday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name wednesday.
     */
    @Override
    public void realmSet$wednesday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wednesday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.wednesdayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live thursday list, built from the row on the first call and cached in
     * thursdayRealmList after that.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$thursday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (thursdayRealmList != null) {
            return thursdayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.thursdayColKey, RealmFieldType.STRING_LIST);
            thursdayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return thursdayRealmList;
        }
    }

    /**
     * Clears the stored thursday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name thursday.
     */
    @Override
    public void realmSet$thursday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("thursday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.thursdayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live friday list, built from the row on the first call and cached in
     * fridayRealmList after that.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$friday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fridayRealmList != null) {
            return fridayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fridayColKey, RealmFieldType.STRING_LIST);
            fridayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return fridayRealmList;
        }
    }

    /**
     * Clears the stored friday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name friday.
     */
    @Override
    public void realmSet$friday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("friday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fridayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live saturday list, built from the row on the first call and cached in
     * saturdayRealmList after that.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$saturday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (saturdayRealmList != null) {
            return saturdayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.saturdayColKey, RealmFieldType.STRING_LIST);
            saturdayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return saturdayRealmList;
        }
    }

    /**
     * Clears the stored saturday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name saturday.
     */
    @Override
    public void realmSet$saturday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("saturday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.saturdayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the live sunday list, built from the row on the first call and cached in
     * sundayRealmList after that.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$sunday() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sundayRealmList != null) {
            return sundayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sundayColKey, RealmFieldType.STRING_LIST);
            sundayRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return sundayRealmList;
        }
    }

    /**
     * Clears the stored sunday list and appends value's elements, nulls included. A null value
     * leaves it empty, and during construction the exclusion check uses the name sunday.
     */
    @Override
    public void realmSet$sunday(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sunday")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sundayColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Exposes the binding to code that only holds a RealmObjectProxy, such as copyOrUpdate and
     * insert, which use it to compare Realm paths and read the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the columns this proxy expects: seven persisted string-list properties, one per
     * weekday name, and no others.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the number of addPersistedValueListProperty calls below, and the 0
        // reserves room for no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSupport", false, 7, 0);
        builder.addPersistedValueListProperty("", "monday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "tuesday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "wednesday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "thursday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "friday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "saturday", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "sunday", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces a fresh RealmSupportColumnInfo whose column keys are resolved against the given
     * schema.
     */
    public static RealmSupportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSupportColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmSupport";
    }

    /**
     * The internal table name as a compile-time constant, equal to the value getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSupport";
    }

    /**
     * Creates a new managed object, then hands each of the seven lists, together with json and the
     * update flag, to ProxyUtils.setRealmListWithJsonObject. The object has to be managed first
     * because the lists passed on are the live lists returned by the getters.
     */
    @SuppressWarnings("cast")
    public static RealmSupport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each weekday key present in json is recorded here so that construction skips that field
        // and leaves it for the JSON step below. For json holding only monday and friday, the list
        // becomes [monday, friday]. The capacity of 7 fits every key.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("monday")) {
            excludeFields.add("monday");
        }
        if (json.has("tuesday")) {
            excludeFields.add("tuesday");
        }
        if (json.has("wednesday")) {
            excludeFields.add("wednesday");
        }
        if (json.has("thursday")) {
            excludeFields.add("thursday");
        }
        if (json.has("friday")) {
            excludeFields.add("friday");
        }
        if (json.has("saturday")) {
            excludeFields.add("saturday");
        }
        if (json.has("sunday")) {
            excludeFields.add("sunday");
        }
        // The true argument lets construction accept default values, but only for fields that are
        // not in excludeFields.
        RealmSupport obj = realm.createObjectInternal(RealmSupport.class, true, excludeFields);

        // Each getter returns the managed list bound to the row, so ProxyUtils writes straight
        // into the stored column.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$monday(), json, "monday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$tuesday(), json, "tuesday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$wednesday(), json, "wednesday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$thursday(), json, "thursday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$friday(), json, "friday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$saturday(), json, "saturday", update);

        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$sunday(), json, "sunday", update);

        return obj;
    }

    /**
     * Reads one JSON object from the stream into a RealmSupport that is not yet managed, then
     * copies it into realm, so nothing reaches the database until the whole object has been
     * parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmSupport createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The lists read below are collected on this object and are written to the database only
        // by the copyToRealm call at the end.
        RealmSupport obj = new RealmSupport();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("monday")) {
                obj.realmSet$monday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("tuesday")) {
                obj.realmSet$tuesday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("wednesday")) {
                obj.realmSet$wednesday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("thursday")) {
                obj.realmSet$thursday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("friday")) {
                obj.realmSet$friday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("saturday")) {
                obj.realmSet$saturday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("sunday")) {
                obj.realmSet$sunday(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // An unknown key is skipped together with its whole value, so extra fields in the
                // input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, and the parsed object is left behind.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmSupport for object. That is the object itself if it is already live
     * in this same Realm file, an earlier copy from cache if one exists, and otherwise a new copy.
     * The update flag and flags are passed on to copy.
     */
    public static RealmSupport copyOrUpdate(Realm realm, RealmSupportColumnInfo columnInfo, RealmSupport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to the cache lookup and copy, the same way
        // unmanaged objects do.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread cannot be used here, so this
                // throws IllegalArgumentException instead of reading it across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the thread and file match, object is already stored here and no copy is made.
                // A live object from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies already made in this operation, so an object reached
        // twice produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSupport) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row holding all seven lists of newObject, records the pair in cache and returns
     * a proxy bound to that row.
     */
    public static RealmSupport copy(Realm realm, RealmSupportColumnInfo columnInfo, RealmSupport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The check is repeated here because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSupport) cachedRealmObject;
        }

        Table table = realm.getTable(RealmSupport.class);
        // All seven lists are gathered in the builder first, and createNewObject then creates the
        // row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addStringList(columnInfo.mondayColKey, newObject.realmGet$monday());
        builder.addStringList(columnInfo.tuesdayColKey, newObject.realmGet$tuesday());
        builder.addStringList(columnInfo.wednesdayColKey, newObject.realmGet$wednesday());
        builder.addStringList(columnInfo.thursdayColKey, newObject.realmGet$thursday());
        builder.addStringList(columnInfo.fridayColKey, newObject.realmGet$friday());
        builder.addStringList(columnInfo.saturdayColKey, newObject.realmGet$saturday());
        builder.addStringList(columnInfo.sundayColKey, newObject.realmGet$sunday());

        // Create the underlying object and cache it
        com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy lets later lookups of the same source reuse this row instead of
        // creating another one.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live object already in this Realm
     * file is not written again, and its existing key is returned instead.
     */
    public static long insert(Realm realm, RealmSupport object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmSupport.class);
        table.getNativePtr();
        RealmSupportColumnInfo columnInfo = (RealmSupportColumnInfo) realm.getSchema().getColumnInfo(RealmSupport.class);
        // The row is created before any list is filled because each OsList below is opened on this
        // row through its key.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the lists are written, so the caller's map links this source
        // object to its row.
        cache.put(object, objKey);
        RealmList<String> mondayList = ((RealmSupport) object).realmGet$monday();
        // A null list leaves the fresh row's column as it was created. An empty list has the same
        // result because the loop adds nothing.
        if (mondayList != null) {
            OsList mondayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mondayColKey);
            for (String realmListItem : mondayList) {
                if (realmListItem == null) {
                    mondayOsList.addNull();
                } else {
                    mondayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> tuesdayList = ((RealmSupport) object).realmGet$tuesday();
        if (tuesdayList != null) {
            OsList tuesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tuesdayColKey);
            for (String realmListItem : tuesdayList) {
                if (realmListItem == null) {
                    tuesdayOsList.addNull();
                } else {
                    tuesdayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> wednesdayList = ((RealmSupport) object).realmGet$wednesday();
        if (wednesdayList != null) {
            OsList wednesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.wednesdayColKey);
            for (String realmListItem : wednesdayList) {
                if (realmListItem == null) {
                    wednesdayOsList.addNull();
                } else {
                    wednesdayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> thursdayList = ((RealmSupport) object).realmGet$thursday();
        if (thursdayList != null) {
            OsList thursdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.thursdayColKey);
            for (String realmListItem : thursdayList) {
                if (realmListItem == null) {
                    thursdayOsList.addNull();
                } else {
                    thursdayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> fridayList = ((RealmSupport) object).realmGet$friday();
        if (fridayList != null) {
            OsList fridayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fridayColKey);
            for (String realmListItem : fridayList) {
                if (realmListItem == null) {
                    fridayOsList.addNull();
                } else {
                    fridayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> saturdayList = ((RealmSupport) object).realmGet$saturday();
        if (saturdayList != null) {
            OsList saturdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saturdayColKey);
            for (String realmListItem : saturdayList) {
                if (realmListItem == null) {
                    saturdayOsList.addNull();
                } else {
                    saturdayOsList.addString(realmListItem);
                }
            }
        }

        RealmList<String> sundayList = ((RealmSupport) object).realmGet$sunday();
        if (sundayList != null) {
            OsList sundayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sundayColKey);
            for (String realmListItem : sundayList) {
                if (realmListItem == null) {
                    sundayOsList.addNull();
                } else {
                    sundayOsList.addString(realmListItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Follows the same steps as insert for a single object, except that each list column is
     * cleared before its values are appended.
     */
    public static long insertOrUpdate(Realm realm, RealmSupport object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmSupport.class);
        table.getNativePtr();
        RealmSupportColumnInfo columnInfo = (RealmSupportColumnInfo) realm.getSchema().getColumnInfo(RealmSupport.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList mondayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mondayColKey);
        // Clearing makes the column depend only on the source list, so a null source leaves the
        // column empty.
        mondayOsList.removeAll();
        RealmList<String> mondayList = ((RealmSupport) object).realmGet$monday();
        if (mondayList != null) {
            for (String realmListItem : mondayList) {
                if (realmListItem == null) {
                    mondayOsList.addNull();
                } else {
                    mondayOsList.addString(realmListItem);
                }
            }
        }

        OsList tuesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tuesdayColKey);
        tuesdayOsList.removeAll();
        RealmList<String> tuesdayList = ((RealmSupport) object).realmGet$tuesday();
        if (tuesdayList != null) {
            for (String realmListItem : tuesdayList) {
                if (realmListItem == null) {
                    tuesdayOsList.addNull();
                } else {
                    tuesdayOsList.addString(realmListItem);
                }
            }
        }

        OsList wednesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.wednesdayColKey);
        wednesdayOsList.removeAll();
        RealmList<String> wednesdayList = ((RealmSupport) object).realmGet$wednesday();
        if (wednesdayList != null) {
            for (String realmListItem : wednesdayList) {
                if (realmListItem == null) {
                    wednesdayOsList.addNull();
                } else {
                    wednesdayOsList.addString(realmListItem);
                }
            }
        }

        OsList thursdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.thursdayColKey);
        thursdayOsList.removeAll();
        RealmList<String> thursdayList = ((RealmSupport) object).realmGet$thursday();
        if (thursdayList != null) {
            for (String realmListItem : thursdayList) {
                if (realmListItem == null) {
                    thursdayOsList.addNull();
                } else {
                    thursdayOsList.addString(realmListItem);
                }
            }
        }

        OsList fridayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fridayColKey);
        fridayOsList.removeAll();
        RealmList<String> fridayList = ((RealmSupport) object).realmGet$friday();
        if (fridayList != null) {
            for (String realmListItem : fridayList) {
                if (realmListItem == null) {
                    fridayOsList.addNull();
                } else {
                    fridayOsList.addString(realmListItem);
                }
            }
        }

        OsList saturdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saturdayColKey);
        saturdayOsList.removeAll();
        RealmList<String> saturdayList = ((RealmSupport) object).realmGet$saturday();
        if (saturdayList != null) {
            for (String realmListItem : saturdayList) {
                if (realmListItem == null) {
                    saturdayOsList.addNull();
                } else {
                    saturdayOsList.addString(realmListItem);
                }
            }
        }

        OsList sundayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sundayColKey);
        sundayOsList.removeAll();
        RealmList<String> sundayList = ((RealmSupport) object).realmGet$sunday();
        if (sundayList != null) {
            for (String realmListItem : sundayList) {
                if (realmListItem == null) {
                    sundayOsList.addNull();
                } else {
                    sundayOsList.addString(realmListItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Inserts every RealmSupport from the iterator and resolves column info once for the whole
     * batch. Each element is cast to RealmSupport, so an element of another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSupport.class);
        table.getNativePtr();
        RealmSupportColumnInfo columnInfo = (RealmSupportColumnInfo) realm.getSchema().getColumnInfo(RealmSupport.class);
        RealmSupport object = null;
        while (objects.hasNext()) {
            object = (RealmSupport) objects.next();
            // Objects already in cache are skipped, so a source that appears twice, or one handled
            // by an earlier call that shared this map, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live object from this same file is not copied. Its existing key is
                    // recorded so that the caller still gets a mapping for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, the steps for each object match the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<String> mondayList = object.realmGet$monday();
                if (mondayList != null) {
                    OsList mondayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mondayColKey);
                    for (String realmListItem : mondayList) {
                        if (realmListItem == null) {
                            mondayOsList.addNull();
                        } else {
                            mondayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> tuesdayList = object.realmGet$tuesday();
                if (tuesdayList != null) {
                    OsList tuesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tuesdayColKey);
                    for (String realmListItem : tuesdayList) {
                        if (realmListItem == null) {
                            tuesdayOsList.addNull();
                        } else {
                            tuesdayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> wednesdayList = object.realmGet$wednesday();
                if (wednesdayList != null) {
                    OsList wednesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.wednesdayColKey);
                    for (String realmListItem : wednesdayList) {
                        if (realmListItem == null) {
                            wednesdayOsList.addNull();
                        } else {
                            wednesdayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> thursdayList = object.realmGet$thursday();
                if (thursdayList != null) {
                    OsList thursdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.thursdayColKey);
                    for (String realmListItem : thursdayList) {
                        if (realmListItem == null) {
                            thursdayOsList.addNull();
                        } else {
                            thursdayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> fridayList = object.realmGet$friday();
                if (fridayList != null) {
                    OsList fridayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fridayColKey);
                    for (String realmListItem : fridayList) {
                        if (realmListItem == null) {
                            fridayOsList.addNull();
                        } else {
                            fridayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> saturdayList = object.realmGet$saturday();
                if (saturdayList != null) {
                    OsList saturdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saturdayColKey);
                    for (String realmListItem : saturdayList) {
                        if (realmListItem == null) {
                            saturdayOsList.addNull();
                        } else {
                            saturdayOsList.addString(realmListItem);
                        }
                    }
                }

                RealmList<String> sundayList = object.realmGet$sunday();
                if (sundayList != null) {
                    OsList sundayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sundayColKey);
                    for (String realmListItem : sundayList) {
                        if (realmListItem == null) {
                            sundayOsList.addNull();
                        } else {
                            sundayOsList.addString(realmListItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It uses the same skipping rules as the batch insert, and each
     * list column is cleared before the source values are appended.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSupport.class);
        table.getNativePtr();
        RealmSupportColumnInfo columnInfo = (RealmSupportColumnInfo) realm.getSchema().getColumnInfo(RealmSupport.class);
        RealmSupport object = null;
        while (objects.hasNext()) {
            object = (RealmSupport) objects.next();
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
                // The row was just created, and clearing leaves each column holding only the
                // elements of the source list.
                OsList mondayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mondayColKey);
                mondayOsList.removeAll();
                RealmList<String> mondayList = object.realmGet$monday();
                if (mondayList != null) {
                    for (String realmListItem : mondayList) {
                        if (realmListItem == null) {
                            mondayOsList.addNull();
                        } else {
                            mondayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList tuesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tuesdayColKey);
                tuesdayOsList.removeAll();
                RealmList<String> tuesdayList = object.realmGet$tuesday();
                if (tuesdayList != null) {
                    for (String realmListItem : tuesdayList) {
                        if (realmListItem == null) {
                            tuesdayOsList.addNull();
                        } else {
                            tuesdayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList wednesdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.wednesdayColKey);
                wednesdayOsList.removeAll();
                RealmList<String> wednesdayList = object.realmGet$wednesday();
                if (wednesdayList != null) {
                    for (String realmListItem : wednesdayList) {
                        if (realmListItem == null) {
                            wednesdayOsList.addNull();
                        } else {
                            wednesdayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList thursdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.thursdayColKey);
                thursdayOsList.removeAll();
                RealmList<String> thursdayList = object.realmGet$thursday();
                if (thursdayList != null) {
                    for (String realmListItem : thursdayList) {
                        if (realmListItem == null) {
                            thursdayOsList.addNull();
                        } else {
                            thursdayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList fridayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fridayColKey);
                fridayOsList.removeAll();
                RealmList<String> fridayList = object.realmGet$friday();
                if (fridayList != null) {
                    for (String realmListItem : fridayList) {
                        if (realmListItem == null) {
                            fridayOsList.addNull();
                        } else {
                            fridayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList saturdayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.saturdayColKey);
                saturdayOsList.removeAll();
                RealmList<String> saturdayList = object.realmGet$saturday();
                if (saturdayList != null) {
                    for (String realmListItem : saturdayList) {
                        if (realmListItem == null) {
                            saturdayOsList.addNull();
                        } else {
                            saturdayOsList.addString(realmListItem);
                        }
                    }
                }

                OsList sundayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sundayColKey);
                sundayOsList.removeAll();
                RealmList<String> sundayList = object.realmGet$sunday();
                if (sundayList != null) {
                    for (String realmListItem : sundayList) {
                        if (realmListItem == null) {
                            sundayOsList.addNull();
                        } else {
                            sundayOsList.addString(realmListItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged RealmSupport whose lists are plain copies of a managed object's lists.
     * The depth bookkeeping in cache lets a walk over an object graph reuse copies it has already
     * made.
     */
    public static RealmSupport createDetachedCopy(RealmSupport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is nothing to copy. For example,
        // currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its unmanaged copy and to the smallest depth at which
        // that source was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSupport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSupport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a smaller depth is already as complete as this call
                // would make it. For example, with cachedObject.minDepth 1 and currentDepth 2, the
                // cached copy is returned unchanged.
                return (RealmSupport)cachedObject.object;
            }
            // Reaching the object at a smaller depth, such as currentDepth 0 with minDepth 1,
            // refills the existing copy and lowers minDepth, so references already handed out keep
            // pointing at the same instance.
            unmanagedObject = (RealmSupport)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        RealmSupport unmanagedCopy = unmanagedObject;
        RealmSupport realmSource = realmObject;

        // Each list gets a new unmanaged RealmList filled with the source's current elements, so
        // later changes to the managed list do not show up in the copy.
        unmanagedCopy.realmSet$monday(new RealmList<String>());
        unmanagedCopy.realmGet$monday().addAll(realmSource.realmGet$monday());

        unmanagedCopy.realmSet$tuesday(new RealmList<String>());
        unmanagedCopy.realmGet$tuesday().addAll(realmSource.realmGet$tuesday());

        unmanagedCopy.realmSet$wednesday(new RealmList<String>());
        unmanagedCopy.realmGet$wednesday().addAll(realmSource.realmGet$wednesday());

        unmanagedCopy.realmSet$thursday(new RealmList<String>());
        unmanagedCopy.realmGet$thursday().addAll(realmSource.realmGet$thursday());

        unmanagedCopy.realmSet$friday(new RealmList<String>());
        unmanagedCopy.realmGet$friday().addAll(realmSource.realmGet$friday());

        unmanagedCopy.realmSet$saturday(new RealmList<String>());
        unmanagedCopy.realmGet$saturday().addAll(realmSource.realmGet$saturday());

        unmanagedCopy.realmSet$sunday(new RealmList<String>());
        unmanagedCopy.realmGet$sunday().addAll(realmSource.realmGet$sunday());

        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row. The Realm, row and column info are put in the object context
     * for realm$injectObjectContext to read during construction, and the context is cleared
     * afterwards.
     */
    @SuppressWarnings("cast")
    static com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values while constructing the proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values turns every setter call made during construction into a
        // no-op, so building a proxy does not overwrite data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSupport.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy();
        // Clearing right after the constructor stops this row's context from being picked up by a
        // later construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * Realm file, at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // getClass is compared instead of using instanceof, so a plain RealmSupport that is not
        // this proxy class never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy aRealmSupport = (com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy)o;

        BaseRealm otherRealm = aRealmSupport.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of one row are not equal, even at the same version.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen snapshots of one row taken at different versions
        // count as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSupport.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the Realm and the table agree, the object key decides the match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmSupport.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, the table name and the object key using the 17 and 31 multiplier
     * scheme. Version and frozen state are left out, so objects that equals accepts always get the
     * same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its upper and lower halves. For objKey
        // 4294967297 both halves are 1, so their XOR is 0 and this term adds 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Describes the object by list sizes only, not by list contents. With 3 monday entries, the
     * text contains {monday:RealmList<String>[3]}.
     */
    @Override
    public String toString() {
        // This check runs first because the size calls below read the row and need a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSupport = proxy[");
        stringBuilder.append("{monday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$monday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuesday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$tuesday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wednesday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$wednesday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thursday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$thursday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$friday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saturday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$saturday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sunday:");
        stringBuilder.append("RealmList<String>[").append(realmGet$sunday().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
