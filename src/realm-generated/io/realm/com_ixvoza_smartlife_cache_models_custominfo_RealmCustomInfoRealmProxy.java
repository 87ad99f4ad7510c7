/*
 * Backs managed RealmCustomInfo objects with a database row: getters and setters read and write
 * the row's primary-key string, four single-object links and one list of RealmCentralDevice links.
 * The static methods bring objects in from outside: JSON objects, JSON streams, unmanaged
 * instances (copyOrUpdate, copy, update) and bulk insert or insertOrUpdate, which writes rows
 * without building proxies. The static methods also produce detached unmanaged copies. The nested
 * column-info class holds the column keys that every accessor and static writer uses. Each proxy
 * is bound to its Realm and row through BaseRealm.objectContext, which callers fill just before
 * construction and clear just after. Linked objects are handled by recursive calls into the linked
 * types' own proxy classes, with a shared identity cache that stops repeated or circular objects
 * from being written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomerVisualProperties;
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsAppliedContactList;
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact;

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
 * Subclass of the model that swaps its plain fields for a Row. Every construction site in this
 * class first fills BaseRealm.objectContext with the Realm, row and column info, so the proxy has
 * its state before any accessor runs.
 */
public class com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy extends RealmCustomInfo
    implements RealmObjectProxy {

    /**
     * Column keys for the six persisted properties of "RealmCustomInfo". They are looked up by
     * name in the schema of the open file, so the same field can get a different key in another
     * file, and accessors must read keys from here rather than hardcoding them.
     */
    static final class RealmCustomInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once in the schema constructor or copied from another instance. A new
         * persisted property needs a field here, a line in both constructors' paths and a line in
         * copy(src, dst).
         */
        long primaryKeyColKey;
        long primeContactColKey;
        long appliedContactListColKey;
        long customerVisualPropertiesColKey;
        long realmBikeProfileColKey;
        long realmCentralDevicesColKey;

        /**
         * The 6 passed to super is the column count and matches the six addColumnDetails calls
         * below. Each call resolves one property name against the object schema and returns the
         * key that is stored in the field.
         */
        RealmCustomInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCustomInfo");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.primeContactColKey = addColumnDetails("primeContact", "primeContact", objectSchemaInfo);
            this.appliedContactListColKey = addColumnDetails("appliedContactList", "appliedContactList", objectSchemaInfo);
            this.customerVisualPropertiesColKey = addColumnDetails("customerVisualProperties", "customerVisualProperties", objectSchemaInfo);
            this.realmBikeProfileColKey = addColumnDetails("realmBikeProfile", "realmBikeProfile", objectSchemaInfo);
            this.realmCentralDevicesColKey = addColumnDetails("realmCentralDevices", "realmCentralDevices", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability. copy(src, this) then
         * fills the six keys, so src must be a RealmCustomInfoColumnInfo or the cast inside copy
         * fails.
         */
        RealmCustomInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this column info without knowing its concrete type,
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCustomInfoColumnInfo(this, mutable);
        }

        /**
         * Copies the six keys field by field. Both arguments are cast to this class, so passing
         * the column info of another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCustomInfoColumnInfo src = (RealmCustomInfoColumnInfo) rawSrc;
            final RealmCustomInfoColumnInfo dst = (RealmCustomInfoColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.primeContactColKey = src.primeContactColKey;
            dst.appliedContactListColKey = src.appliedContactListColKey;
            dst.customerVisualPropertiesColKey = src.customerVisualPropertiesColKey;
            dst.realmBikeProfileColKey = src.realmBikeProfileColKey;
            dst.realmCentralDevicesColKey = src.realmCentralDevicesColKey;
        }
    }

    /**
     * Passed as the first argument of every schema builder call below.
     */
    private static final java.lang.String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
     * returns this same object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor reads
     * column keys through it.
     */
    private RealmCustomInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Accessors dereference it without a null check, so
     * a proxy built without a filled object context would fail on its first access.
     */
    private ProxyState<RealmCustomInfo> proxyState;
    /**
     * Lazily built wrapper around the native list, reused by later getter calls so callers share
     * one RealmList for this proxy.
     */
    private RealmList<RealmCentralDevice> realmCentralDevicesRealmList;

    /**
     * Marks construction as done. Until then, setters treat writes as default values and accept or
     * ignore them by the context's flags. The body relies on proxyState already being set, because
     * it dereferences it directly.
     */
    com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the calling thread's object context. The early return makes repeat calls harmless, so
     * state set on the first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller set just before construction. This is why the
        // creation sites here call objectContext.set first and clear afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCustomInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCustomInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }
    /**
     * Checks that the Realm instance is still usable, then reads the string straight from the row
     * using the resolved column key. The result is null if the row stores null.
     */
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * While the object is under construction the call returns silently. This is so the model's own
     * initialisation cannot overwrite the key that was already written when the row was created.
     * After construction any call throws, even with the same value.
     */
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a proxy of
     * RealmContactsPrimeContact over the linked object key, with no default values accepted and no
     * excluded fields. Each call builds a fresh proxy object for the same row.
     */
    @SuppressWarnings("cast")
    public RealmContactsPrimeContact realmGet$primeContact() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.primeContactColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmContactsPrimeContact.class, proxyState.getRow$realm().getLink(columnInfo.primeContactColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction it applies model defaults only when the context
     * allows it, copying an unmanaged value into the Realm first. After construction it writes
     * straight to the row and expects a managed value.
     */
    public void realmSet$primeContact(RealmContactsPrimeContact value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, construction-time writes are ignored so the freshly
            // created row keeps what the creator put in it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are ones the JSON import will set itself. Skipping them avoids
            // writing a default that would be overwritten, or copied into the Realm as a stray
            // object.
            if (proxyState.getExcludeFields$realm().contains("primeContact")) {
                return;
            }
            // A default value from the model is usually an unmanaged object. copyToRealmOrUpdate
            // stores it and returns the managed version whose object key can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            // The link is set through the row's table with the row's object key, which differs
            // from the plain row setter used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.primeContactColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.primeContactColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path: a valid Realm is required. A null value clears the link and leaves the
        // previously linked object in place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.primeContactColKey);
        } else {
            // checkValidObject rejects a value that cannot be linked from this Realm before its
            // row key is read. An unmanaged object is not copied here, unlike during construction.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.primeContactColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$primeContact, for the RealmContactsAppliedContactList link column.
     */
    @SuppressWarnings("cast")
    public RealmContactsAppliedContactList realmGet$appliedContactList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appliedContactListColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmContactsAppliedContactList.class, proxyState.getRow$realm().getLink(columnInfo.appliedContactListColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$primeContact, applied to the appliedContactList column and
     * its own excluded-field name.
     */
    public void realmSet$appliedContactList(RealmContactsAppliedContactList value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appliedContactList")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.appliedContactListColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.appliedContactListColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appliedContactListColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.appliedContactListColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$primeContact, for the RealmCustomerVisualProperties link column.
     */
    @SuppressWarnings("cast")
    public RealmCustomerVisualProperties realmGet$customerVisualProperties() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerVisualPropertiesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCustomerVisualProperties.class, proxyState.getRow$realm().getLink(columnInfo.customerVisualPropertiesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$primeContact, applied to the customerVisualProperties column
     * and its own excluded-field name.
     */
    public void realmSet$customerVisualProperties(RealmCustomerVisualProperties value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customerVisualProperties")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerVisualPropertiesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customerVisualPropertiesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerVisualPropertiesColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.customerVisualPropertiesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$primeContact, for the RealmBikeProfile link column.
     */
    @SuppressWarnings("cast")
    public RealmBikeProfile realmGet$realmBikeProfile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmBikeProfileColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBikeProfile.class, proxyState.getRow$realm().getLink(columnInfo.realmBikeProfileColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$primeContact, applied to the realmBikeProfile column and its
     * own excluded-field name.
     */
    public void realmSet$realmBikeProfile(RealmBikeProfile value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realmBikeProfile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.realmBikeProfileColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.realmBikeProfileColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.realmBikeProfileColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.realmBikeProfileColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The first call wraps the row's native list in a RealmList and caches it; later calls return
     * that same instance. Changes made through it write straight to the database.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmCentralDevice> realmGet$realmCentralDevices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmCentralDevicesRealmList != null) {
            return realmCentralDevicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmCentralDevicesColKey);
            realmCentralDevicesRealmList = new RealmList<RealmCentralDevice>(RealmCentralDevice.class, osList, proxyState.getRealm$realm());
            return realmCentralDevicesRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the construction branch does not return. After any copying
     * it falls through to the same row write used after construction. Excluded or non-accepted
     * defaults are still dropped early.
     */
    public void realmSet$realmCentralDevices(RealmList<RealmCentralDevice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realmCentralDevices")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Null entries and already managed
            // entries are kept as they are, and unmanaged entries are replaced by their stored
            // copies, so the row write below sees managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmCentralDevice> original = value;
                value = new RealmList<RealmCentralDevice>();
                for (RealmCentralDevice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here the list is written into the row. Every non-null element must pass
        // checkValidObject, so an unmanaged element passed after construction causes a failure
        // here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmCentralDevicesColKey);
        // Equal sizes: replace the rows in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel newObject = value.get(i);
                proxyState.checkValidObject(newObject);
                Row row = ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm();
                osList.setRow(i, row.getObjectKey());
            }
        } else {
            // Sizes differ, or value is null. For example, 3 stored entries and 2 new ones means
            // the list is cleared and 2 keys are appended. A null value leaves the stored list
            // empty rather than absent.
            osList.removeAll();
            if (value == null) { return; }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel newObject = value.get(i);
                proxyState.checkValidObject(newObject);
                Row row = ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm();
                osList.addRow(row.getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this class expects: the string primaryKey column, four OBJECT links and
     * one LIST link, each naming its target class. The file's schema is checked against this
     * declaration.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 is the number of persisted properties added below and the 0 is the count of
        // computed properties. Both must change whenever properties are added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmCustomInfo", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "primeContact", RealmFieldType.OBJECT, "RealmContactsPrimeContact");
        builder.addPersistedLinkProperty(NO_ALIAS, "appliedContactList", RealmFieldType.OBJECT, "RealmContactsAppliedContactList");
        builder.addPersistedLinkProperty(NO_ALIAS, "customerVisualProperties", RealmFieldType.OBJECT, "RealmCustomerVisualProperties");
        builder.addPersistedLinkProperty(NO_ALIAS, "realmBikeProfile", RealmFieldType.OBJECT, "RealmBikeProfile");
        builder.addPersistedLinkProperty(NO_ALIAS, "realmCentralDevices", RealmFieldType.LIST, "RealmCentralDevice");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; used when a Realm is opened.
     */
    public static RealmCustomInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCustomInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one managed RealmCustomInfo from a JSONObject. With update set, an
     * existing row with the same primary key is reused. Otherwise a new row is created, and linked
     * JSON objects are turned into managed objects recursively.
     */
    @SuppressWarnings("cast")
    public static RealmCustomInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy obj = null;
        // Looks up the row by primary key. If primaryKey is missing or JSON null, isNull is true,
        // no lookup is done and the code falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(RealmCustomInfo.class);
            long pkColumnKey = ((RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clause clears the thread's object context even if construction
                // throws, so later constructions on this thread do not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmCustomInfo.class), false, Collections.<String> emptyList());
                    obj = new com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found or update was off. Link fields present in the JSON are
        // excluded so the model's defaults for them are not written during creation, since the
        // JSON values are applied right after.
        if (obj == null) {
            if (json.has("primeContact")) {
                excludeFields.add("primeContact");
            }
            if (json.has("appliedContactList")) {
                excludeFields.add("appliedContactList");
            }
            if (json.has("customerVisualProperties")) {
                excludeFields.add("customerVisualProperties");
            }
            if (json.has("realmBikeProfile")) {
                excludeFields.add("realmBikeProfile");
            }
            if (json.has("realmCentralDevices")) {
                excludeFields.add("realmCentralDevices");
            }
            // The key must be present, but JSON null is accepted and creates the object with a
            // null key. A JSON object without the key fails here even when update was requested.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy) realm.createObjectInternal(RealmCustomInfo.class, null, true, excludeFields);
                } else {
                    obj = (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy) realm.createObjectInternal(RealmCustomInfo.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Applies the link fields to the new or reused object through the proxy's setters. A field
        // absent from the JSON is left untouched, and an explicit JSON null clears the link.
        final com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy objProxy = obj;
        if (json.has("primeContact")) {
            if (json.isNull("primeContact")) {
                objProxy.realmSet$primeContact(null);
            } else {
                RealmContactsPrimeContact primeContactObj = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("primeContact"), update);
                objProxy.realmSet$primeContact(primeContactObj);
            }
        }
        if (json.has("appliedContactList")) {
            if (json.isNull("appliedContactList")) {
                objProxy.realmSet$appliedContactList(null);
            } else {
                RealmContactsAppliedContactList appliedContactListObj = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appliedContactList"), update);
                objProxy.realmSet$appliedContactList(appliedContactListObj);
            }
        }
        if (json.has("customerVisualProperties")) {
            if (json.isNull("customerVisualProperties")) {
                objProxy.realmSet$customerVisualProperties(null);
            } else {
                RealmCustomerVisualProperties customerVisualPropertiesObj = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customerVisualProperties"), update);
                objProxy.realmSet$customerVisualProperties(customerVisualPropertiesObj);
            }
        }
        if (json.has("realmBikeProfile")) {
            if (json.isNull("realmBikeProfile")) {
                objProxy.realmSet$realmBikeProfile(null);
            } else {
                RealmBikeProfile realmBikeProfileObj = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmBikeProfile"), update);
                objProxy.realmSet$realmBikeProfile(realmBikeProfileObj);
            }
        }
        // A JSON null empties the stored list. An array replaces its contents: the list is
        // cleared, then each element is created or updated recursively with the same update flag
        // and appended in array order.
        if (json.has("realmCentralDevices")) {
            if (json.isNull("realmCentralDevices")) {
                objProxy.realmSet$realmCentralDevices(null);
            } else {
                objProxy.realmGet$realmCentralDevices().clear();
                JSONArray array = json.getJSONArray("realmCentralDevices");
                for (int i = 0; i < array.length(); i++) {
                    RealmCentralDevice item = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmCentralDevices().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged instance, then stores it with
     * copyToRealmOrUpdate. A row with the same key is therefore updated rather than rejected.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmCustomInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain instance of the model class, not a proxy. The setters below keep values
        // in memory and nothing reaches the database until the final copy.
        final RealmCustomInfo obj = new RealmCustomInfo();
        final RealmCustomInfo objProxy = obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // A JSON null must be consumed with skipValue so the reader moves past it. The key
                // is then recorded as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKey(null);
                }
                // Set whether the value is a string or null. Only the absence of the name makes
                // the import fail.
                jsonHasPrimaryKey = true;
            } else if (name.equals("primeContact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primeContact(null);
                } else {
                    RealmContactsPrimeContact primeContactObj = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$primeContact(primeContactObj);
                }
            } else if (name.equals("appliedContactList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appliedContactList(null);
                } else {
                    RealmContactsAppliedContactList appliedContactListObj = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$appliedContactList(appliedContactListObj);
                }
            } else if (name.equals("customerVisualProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerVisualProperties(null);
                } else {
                    RealmCustomerVisualProperties customerVisualPropertiesObj = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customerVisualProperties(customerVisualPropertiesObj);
                }
            } else if (name.equals("realmBikeProfile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmBikeProfile(null);
                } else {
                    RealmBikeProfile realmBikeProfileObj = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$realmBikeProfile(realmBikeProfileObj);
                }
            } else if (name.equals("realmCentralDevices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmCentralDevices(null);
                } else {
                    // Installs a new empty list, then appends each array element read by the
                    // linked class's stream reader, so the list ends up in array order.
                    objProxy.realmSet$realmCentralDevices(new RealmList<RealmCentralDevice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCentralDevice item = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmCentralDevices().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not in the schema are skipped with their whole value, so extra JSON fields
                // do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed from the reader
        // before the missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread's object context, constructing and
     * clearing the context again. copy uses it right after the row is created.
     */
    static com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCustomInfo.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy proxyObject = new com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed equivalent of object. A managed object from this same file is returned as
     * is. An object already handled in this operation comes from the cache. With update set and a
     * matching key, the existing row is overwritten; otherwise a new row is copied in.
     */
    public static com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo copyOrUpdate(Realm realm, RealmCustomInfoColumnInfo columnInfo, RealmCustomInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a Realm skip this check and go on to be copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Live objects from a Realm instance on another thread are rejected before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation. Returning
        // the cached copy keeps shared or circular references pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCustomInfo) cachedRealmObject;
        }

        RealmCustomInfo realmObject = null;
        boolean canUpdate = update;
        // canUpdate drops to false when no row has the key, so the call falls back to copy. A
        // found row is cached before update runs so nested references back to this object resolve
        // to it.
        if (canUpdate) {
            Table table = realm.getTable(RealmCustomInfo.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row; copy creates a new one. Both receive the original
        // update flag through the cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's primary key, wraps it in a proxy and caches it. It then
     * copies each link through the managed proxy's setters, reusing cached copies and recursing
     * into copyOrUpdate for the rest.
     */
    public static RealmCustomInfo copy(Realm realm, RealmCustomInfoColumnInfo columnInfo, RealmCustomInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCustomInfo) cachedRealmObject;
        }

        Table table = realm.getTable(RealmCustomInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmCustomInfo realmObjectSource = newObject;
        // Links are written through the new proxy's setters. Because its construction is finished,
        // those setters take the direct row path and expect managed values, which is why each
        // linked object is resolved to a managed copy first.
        RealmCustomInfo realmObjectCopyProxy = realmObjectCopy;

        // Pattern repeated for the four single links: null clears the link, a cached copy is
        // reused, and otherwise the linked object is copied or updated with the same update flag.
        RealmContactsPrimeContact primeContactObj = realmObjectSource.realmGet$primeContact();
        if (primeContactObj == null) {
            realmObjectCopyProxy.realmSet$primeContact(null);
        } else {
            RealmContactsPrimeContact cachedprimeContact = (RealmContactsPrimeContact) cache.get(primeContactObj);
            if (cachedprimeContact != null) {
                realmObjectCopyProxy.realmSet$primeContact(cachedprimeContact);
            } else {
                realmObjectCopyProxy.realmSet$primeContact(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.RealmContactsPrimeContactColumnInfo) realm.getSchema().getColumnInfo(RealmContactsPrimeContact.class), primeContactObj, update, cache, flags));
            }
        }

        RealmContactsAppliedContactList appliedContactListObj = realmObjectSource.realmGet$appliedContactList();
        if (appliedContactListObj == null) {
            realmObjectCopyProxy.realmSet$appliedContactList(null);
        } else {
            RealmContactsAppliedContactList cachedappliedContactList = (RealmContactsAppliedContactList) cache.get(appliedContactListObj);
            if (cachedappliedContactList != null) {
                realmObjectCopyProxy.realmSet$appliedContactList(cachedappliedContactList);
            } else {
                realmObjectCopyProxy.realmSet$appliedContactList(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.RealmContactsAppliedContactListColumnInfo) realm.getSchema().getColumnInfo(RealmContactsAppliedContactList.class), appliedContactListObj, update, cache, flags));
            }
        }

        RealmCustomerVisualProperties customerVisualPropertiesObj = realmObjectSource.realmGet$customerVisualProperties();
        if (customerVisualPropertiesObj == null) {
            realmObjectCopyProxy.realmSet$customerVisualProperties(null);
        } else {
            RealmCustomerVisualProperties cachedcustomerVisualProperties = (RealmCustomerVisualProperties) cache.get(customerVisualPropertiesObj);
            if (cachedcustomerVisualProperties != null) {
                realmObjectCopyProxy.realmSet$customerVisualProperties(cachedcustomerVisualProperties);
            } else {
                realmObjectCopyProxy.realmSet$customerVisualProperties(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.RealmCustomerVisualPropertiesColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerVisualProperties.class), customerVisualPropertiesObj, update, cache, flags));
            }
        }

        RealmBikeProfile realmBikeProfileObj = realmObjectSource.realmGet$realmBikeProfile();
        if (realmBikeProfileObj == null) {
            realmObjectCopyProxy.realmSet$realmBikeProfile(null);
        } else {
            RealmBikeProfile cachedrealmBikeProfile = (RealmBikeProfile) cache.get(realmBikeProfileObj);
            if (cachedrealmBikeProfile != null) {
                realmObjectCopyProxy.realmSet$realmBikeProfile(cachedrealmBikeProfile);
            } else {
                realmObjectCopyProxy.realmSet$realmBikeProfile(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.RealmBikeProfileColumnInfo) realm.getSchema().getColumnInfo(RealmBikeProfile.class), realmBikeProfileObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and filled in source order, with each element resolved through the cache or
        // copyOrUpdate.
        RealmList<RealmCentralDevice> realmCentralDevicesList = realmObjectSource.realmGet$realmCentralDevices();
        if (realmCentralDevicesList != null) {
            RealmList<RealmCentralDevice> realmCentralDevicesRealmList = realmObjectCopyProxy.realmGet$realmCentralDevices();
            realmCentralDevicesRealmList.clear();
            for (int i = 0; i < realmCentralDevicesList.size(); i++) {
                RealmCentralDevice item = realmCentralDevicesList.get(i);
                RealmCentralDevice cacherealmCentralDevices = (RealmCentralDevice) cache.get(item);
                if (cacherealmCentralDevices != null) {
                    realmCentralDevicesRealmList.add(cacherealmCentralDevices);
                } else {
                    realmCentralDevicesRealmList.add(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.RealmCentralDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmCentralDevice.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns its object key. A managed
     * object from this same file is not written again. A key that already exists throws a
     * duplicate-primary-key error, so insert never overwrites.
     */
    public static long insert(Realm realm, RealmCustomInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmCustomInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomInfoColumnInfo columnInfo = (RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a linked object that refers back to this one
        // finds its key in the cache instead of inserting it again.
        cache.put(object, rowIndex);

        RealmContactsPrimeContact primeContactObj = object.realmGet$primeContact();
        if (primeContactObj != null) {
            Long cacheprimeContact = cache.get(primeContactObj);
            if (cacheprimeContact == null) {
                cacheprimeContact = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, primeContactObj, cache);
            }
            // Links are set only for non-null values. The row is new, so there is nothing old to
            // clear. Uncached linked objects are inserted first through their own insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex, cacheprimeContact, false);
        }

        RealmContactsAppliedContactList appliedContactListObj = object.realmGet$appliedContactList();
        if (appliedContactListObj != null) {
            Long cacheappliedContactList = cache.get(appliedContactListObj);
            if (cacheappliedContactList == null) {
                cacheappliedContactList = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, appliedContactListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex, cacheappliedContactList, false);
        }

        RealmCustomerVisualProperties customerVisualPropertiesObj = object.realmGet$customerVisualProperties();
        if (customerVisualPropertiesObj != null) {
            Long cachecustomerVisualProperties = cache.get(customerVisualPropertiesObj);
            if (cachecustomerVisualProperties == null) {
                cachecustomerVisualProperties = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, customerVisualPropertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex, cachecustomerVisualProperties, false);
        }

        RealmBikeProfile realmBikeProfileObj = object.realmGet$realmBikeProfile();
        if (realmBikeProfileObj != null) {
            Long cacherealmBikeProfile = cache.get(realmBikeProfileObj);
            if (cacherealmBikeProfile == null) {
                cacherealmBikeProfile = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, realmBikeProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex, cacherealmBikeProfile, false);
        }

        // Each element's key comes from the cache or a recursive insert, and is appended in list
        // order to the new row's list.
        RealmList<RealmCentralDevice> realmCentralDevicesList = object.realmGet$realmCentralDevices();
        if (realmCentralDevicesList != null) {
            OsList realmCentralDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmCentralDevicesColKey);
            for (RealmCentralDevice realmCentralDevicesItem : realmCentralDevicesList) {
                Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                if (cacheItemIndexrealmCentralDevices == null) {
                    cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, realmCentralDevicesItem, cache);
                }
                realmCentralDevicesOsList.addRow(cacheItemIndexrealmCentralDevices);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are fetched once for the whole
     * batch. Objects already in the cache are skipped, and managed objects from this file only
     * have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCustomInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomInfoColumnInfo columnInfo = (RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmCustomInfo object = null;
        while (objects.hasNext()) {
            object = (RealmCustomInfo) objects.next();
            // Skips objects met earlier in this batch or inserted as links of earlier objects, so
            // one object yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of the same file are recorded with their key and not rewritten.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$primaryKey();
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

            RealmContactsPrimeContact primeContactObj = object.realmGet$primeContact();
            if (primeContactObj != null) {
                Long cacheprimeContact = cache.get(primeContactObj);
                if (cacheprimeContact == null) {
                    cacheprimeContact = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insert(realm, primeContactObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex, cacheprimeContact, false);
            }

            RealmContactsAppliedContactList appliedContactListObj = object.realmGet$appliedContactList();
            if (appliedContactListObj != null) {
                Long cacheappliedContactList = cache.get(appliedContactListObj);
                if (cacheappliedContactList == null) {
                    cacheappliedContactList = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insert(realm, appliedContactListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex, cacheappliedContactList, false);
            }

            RealmCustomerVisualProperties customerVisualPropertiesObj = object.realmGet$customerVisualProperties();
            if (customerVisualPropertiesObj != null) {
                Long cachecustomerVisualProperties = cache.get(customerVisualPropertiesObj);
                if (cachecustomerVisualProperties == null) {
                    cachecustomerVisualProperties = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insert(realm, customerVisualPropertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex, cachecustomerVisualProperties, false);
            }

            RealmBikeProfile realmBikeProfileObj = object.realmGet$realmBikeProfile();
            if (realmBikeProfileObj != null) {
                Long cacherealmBikeProfile = cache.get(realmBikeProfileObj);
                if (cacherealmBikeProfile == null) {
                    cacherealmBikeProfile = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insert(realm, realmBikeProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex, cacherealmBikeProfile, false);
            }

            RealmList<RealmCentralDevice> realmCentralDevicesList = object.realmGet$realmCentralDevices();
            if (realmCentralDevicesList != null) {
                OsList realmCentralDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmCentralDevicesColKey);
                for (RealmCentralDevice realmCentralDevicesItem : realmCentralDevicesList) {
                    Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                    if (cacheItemIndexrealmCentralDevices == null) {
                        cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insert(realm, realmCentralDevicesItem, cache);
                    }
                    realmCentralDevicesOsList.addRow(cacheItemIndexrealmCentralDevices);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * raising an error. It returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, RealmCustomInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmCustomInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomInfoColumnInfo columnInfo = (RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No existing row, so one is created. A found row keeps its key, and all of its columns
        // are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmContactsPrimeContact primeContactObj = object.realmGet$primeContact();
        if (primeContactObj != null) {
            Long cacheprimeContact = cache.get(primeContactObj);
            if (cacheprimeContact == null) {
                cacheprimeContact = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, primeContactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex, cacheprimeContact, false);
        } else {
            // Null source links clear the stored link. The reused row could still hold a link from
            // an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex);
        }

        RealmContactsAppliedContactList appliedContactListObj = object.realmGet$appliedContactList();
        if (appliedContactListObj != null) {
            Long cacheappliedContactList = cache.get(appliedContactListObj);
            if (cacheappliedContactList == null) {
                cacheappliedContactList = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, appliedContactListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex, cacheappliedContactList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex);
        }

        RealmCustomerVisualProperties customerVisualPropertiesObj = object.realmGet$customerVisualProperties();
        if (customerVisualPropertiesObj != null) {
            Long cachecustomerVisualProperties = cache.get(customerVisualPropertiesObj);
            if (cachecustomerVisualProperties == null) {
                cachecustomerVisualProperties = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, customerVisualPropertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex, cachecustomerVisualProperties, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex);
        }

        RealmBikeProfile realmBikeProfileObj = object.realmGet$realmBikeProfile();
        if (realmBikeProfileObj != null) {
            Long cacherealmBikeProfile = cache.get(realmBikeProfileObj);
            if (cacherealmBikeProfile == null) {
                cacherealmBikeProfile = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, realmBikeProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex, cacherealmBikeProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex);
        }

        // Uses the same rule as realmSet$realmCentralDevices. Equal sizes overwrite each position
        // with setRow. Otherwise the list is cleared and refilled, and a null source list leaves
        // it empty. For example, 2 stored and 2 given gives two setRow calls.
        OsList realmCentralDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmCentralDevicesColKey);
        RealmList<RealmCentralDevice> realmCentralDevicesList = object.realmGet$realmCentralDevices();
        if (realmCentralDevicesList != null && realmCentralDevicesList.size() == realmCentralDevicesOsList.size()) {
            // Equal sizes: replace the rows in place.
            int objects = realmCentralDevicesList.size();
            for (int i = 0; i < objects; i++) {
                RealmCentralDevice realmCentralDevicesItem = realmCentralDevicesList.get(i);
                Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                if (cacheItemIndexrealmCentralDevices == null) {
                    cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, realmCentralDevicesItem, cache);
                }
                realmCentralDevicesOsList.setRow(i, cacheItemIndexrealmCentralDevices);
            }
        } else {
            // Sizes differ or the source list is null. For example, 4 stored and 1 given means the
            // list is cleared and 1 key appended.
            realmCentralDevicesOsList.removeAll();
            if (realmCentralDevicesList != null) {
                for (RealmCentralDevice realmCentralDevicesItem : realmCentralDevicesList) {
                    Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                    if (cacheItemIndexrealmCentralDevices == null) {
                        cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, realmCentralDevicesItem, cache);
                    }
                    realmCentralDevicesOsList.addRow(cacheItemIndexrealmCentralDevices);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and managed-object handling as the
     * bulk insert. Rows found by key are overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCustomInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmCustomInfoColumnInfo columnInfo = (RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmCustomInfo object = null;
        while (objects.hasNext()) {
            object = (RealmCustomInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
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

            RealmContactsPrimeContact primeContactObj = object.realmGet$primeContact();
            if (primeContactObj != null) {
                Long cacheprimeContact = cache.get(primeContactObj);
                if (cacheprimeContact == null) {
                    cacheprimeContact = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.insertOrUpdate(realm, primeContactObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex, cacheprimeContact, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.primeContactColKey, rowIndex);
            }

            RealmContactsAppliedContactList appliedContactListObj = object.realmGet$appliedContactList();
            if (appliedContactListObj != null) {
                Long cacheappliedContactList = cache.get(appliedContactListObj);
                if (cacheappliedContactList == null) {
                    cacheappliedContactList = com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.insertOrUpdate(realm, appliedContactListObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex, cacheappliedContactList, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appliedContactListColKey, rowIndex);
            }

            RealmCustomerVisualProperties customerVisualPropertiesObj = object.realmGet$customerVisualProperties();
            if (customerVisualPropertiesObj != null) {
                Long cachecustomerVisualProperties = cache.get(customerVisualPropertiesObj);
                if (cachecustomerVisualProperties == null) {
                    cachecustomerVisualProperties = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.insertOrUpdate(realm, customerVisualPropertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex, cachecustomerVisualProperties, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerVisualPropertiesColKey, rowIndex);
            }

            RealmBikeProfile realmBikeProfileObj = object.realmGet$realmBikeProfile();
            if (realmBikeProfileObj != null) {
                Long cacherealmBikeProfile = cache.get(realmBikeProfileObj);
                if (cacherealmBikeProfile == null) {
                    cacherealmBikeProfile = com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.insertOrUpdate(realm, realmBikeProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex, cacherealmBikeProfile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmBikeProfileColKey, rowIndex);
            }

            OsList realmCentralDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmCentralDevicesColKey);
            RealmList<RealmCentralDevice> realmCentralDevicesList = object.realmGet$realmCentralDevices();
            if (realmCentralDevicesList != null && realmCentralDevicesList.size() == realmCentralDevicesOsList.size()) {
                int objectsCount = realmCentralDevicesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmCentralDevice realmCentralDevicesItem = realmCentralDevicesList.get(i);
                    Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                    if (cacheItemIndexrealmCentralDevices == null) {
                        cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, realmCentralDevicesItem, cache);
                    }
                    realmCentralDevicesOsList.setRow(i, cacheItemIndexrealmCentralDevices);
                }
            } else {
                realmCentralDevicesOsList.removeAll();
                if (realmCentralDevicesList != null) {
                    for (RealmCentralDevice realmCentralDevicesItem : realmCentralDevicesList) {
                        Long cacheItemIndexrealmCentralDevices = cache.get(realmCentralDevicesItem);
                        if (cacheItemIndexrealmCentralDevices == null) {
                            cacheItemIndexrealmCentralDevices = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.insertOrUpdate(realm, realmCentralDevicesItem, cache);
                        }
                        realmCentralDevicesOsList.addRow(cacheItemIndexrealmCentralDevices);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Links beyond
     * that depth become null. The cache stores each copy with the smallest depth at which it was
     * reached, so an object met again higher in the graph is refilled to go deeper.
     */
    public static RealmCustomInfo createDetachedCopy(RealmCustomInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null past maxDepth is how the recursion stops. For example, maxDepth 0 copies
        // only the primary key and leaves all links null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCustomInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCustomInfo();
            // The copy is cached before its links are filled, so a cycle back to this object
            // returns the same unmanaged instance rather than recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCustomInfo)cachedObject.object;
            }
            // Reached now at a smaller depth than before. For example, first seen at depth 2 and
            // now at depth 1, the same instance is refilled so its links can reach one level
            // deeper.
            unmanagedObject = (RealmCustomInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final RealmCustomInfo unmanagedCopy = unmanagedObject;
        RealmCustomInfo realmSource = realmObject;
        // Deep copy of primaryKey
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        // Deep copy of primeContact
        unmanagedCopy.realmSet$primeContact(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.createDetachedCopy(realmSource.realmGet$primeContact(), currentDepth + 1, maxDepth, cache));

        // Deep copy of appliedContactList
        unmanagedCopy.realmSet$appliedContactList(com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.createDetachedCopy(realmSource.realmGet$appliedContactList(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customerVisualProperties
        unmanagedCopy.realmSet$customerVisualProperties(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.createDetachedCopy(realmSource.realmGet$customerVisualProperties(), currentDepth + 1, maxDepth, cache));

        // Deep copy of realmBikeProfile
        unmanagedCopy.realmSet$realmBikeProfile(com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.createDetachedCopy(realmSource.realmGet$realmBikeProfile(), currentDepth + 1, maxDepth, cache));

        // Deep copy of realmCentralDevices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmCentralDevices(null);
        } else {
            RealmList<RealmCentralDevice> managedrealmCentralDevicesList = realmSource.realmGet$realmCentralDevices();
            RealmList<RealmCentralDevice> unmanagedrealmCentralDevicesList = new RealmList<RealmCentralDevice>();
            unmanagedCopy.realmSet$realmCentralDevices(unmanagedrealmCentralDevicesList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmCentralDevicesList.size();
            for (int i = 0; i < size; i++) {
                RealmCentralDevice item = com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.createDetachedCopy(managedrealmCentralDevicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmCentralDevicesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row held by realmObject with the values of
     * newObject, in one builder update. Linked objects are resolved through the cache or
     * copyOrUpdate with update forced to true, so nested objects with existing keys are
     * overwritten as well.
     */
    static RealmCustomInfo update(Realm realm, RealmCustomInfoColumnInfo columnInfo, RealmCustomInfo realmObject, RealmCustomInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmCustomInfo realmObjectSource = newObject;
        Table table = realm.getTable(RealmCustomInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written again with the value it already has. It was used to find this row, so
        // the row's identity does not change.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());

        RealmContactsPrimeContact primeContactObj = realmObjectSource.realmGet$primeContact();
        if (primeContactObj == null) {
            builder.addNull(columnInfo.primeContactColKey);
        } else {
            RealmContactsPrimeContact cacheprimeContact = (RealmContactsPrimeContact) cache.get(primeContactObj);
            if (cacheprimeContact != null) {
                builder.addObject(columnInfo.primeContactColKey, cacheprimeContact);
            } else {
                builder.addObject(columnInfo.primeContactColKey, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxy.RealmContactsPrimeContactColumnInfo) realm.getSchema().getColumnInfo(RealmContactsPrimeContact.class), primeContactObj, true, cache, flags));
            }
        }

        RealmContactsAppliedContactList appliedContactListObj = realmObjectSource.realmGet$appliedContactList();
        if (appliedContactListObj == null) {
            builder.addNull(columnInfo.appliedContactListColKey);
        } else {
            RealmContactsAppliedContactList cacheappliedContactList = (RealmContactsAppliedContactList) cache.get(appliedContactListObj);
            if (cacheappliedContactList != null) {
                builder.addObject(columnInfo.appliedContactListColKey, cacheappliedContactList);
            } else {
                builder.addObject(columnInfo.appliedContactListColKey, com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxy.RealmContactsAppliedContactListColumnInfo) realm.getSchema().getColumnInfo(RealmContactsAppliedContactList.class), appliedContactListObj, true, cache, flags));
            }
        }

        RealmCustomerVisualProperties customerVisualPropertiesObj = realmObjectSource.realmGet$customerVisualProperties();
        if (customerVisualPropertiesObj == null) {
            builder.addNull(columnInfo.customerVisualPropertiesColKey);
        } else {
            RealmCustomerVisualProperties cachecustomerVisualProperties = (RealmCustomerVisualProperties) cache.get(customerVisualPropertiesObj);
            if (cachecustomerVisualProperties != null) {
                builder.addObject(columnInfo.customerVisualPropertiesColKey, cachecustomerVisualProperties);
            } else {
                builder.addObject(columnInfo.customerVisualPropertiesColKey, com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomerVisualPropertiesRealmProxy.RealmCustomerVisualPropertiesColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerVisualProperties.class), customerVisualPropertiesObj, true, cache, flags));
            }
        }

        RealmBikeProfile realmBikeProfileObj = realmObjectSource.realmGet$realmBikeProfile();
        if (realmBikeProfileObj == null) {
            builder.addNull(columnInfo.realmBikeProfileColKey);
        } else {
            RealmBikeProfile cacherealmBikeProfile = (RealmBikeProfile) cache.get(realmBikeProfileObj);
            if (cacherealmBikeProfile != null) {
                builder.addObject(columnInfo.realmBikeProfileColKey, cacherealmBikeProfile);
            } else {
                builder.addObject(columnInfo.realmBikeProfileColKey, com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxy.RealmBikeProfileColumnInfo) realm.getSchema().getColumnInfo(RealmBikeProfile.class), realmBikeProfileObj, true, cache, flags));
            }
        }

        RealmList<RealmCentralDevice> realmCentralDevicesList = realmObjectSource.realmGet$realmCentralDevices();
        if (realmCentralDevicesList != null) {
            RealmList<RealmCentralDevice> managedrealmCentralDevicesList = new RealmList<RealmCentralDevice>();
            for (int i = 0; i < realmCentralDevicesList.size(); i++) {
                RealmCentralDevice realmCentralDevicesItem = realmCentralDevicesList.get(i);
                RealmCentralDevice cachedrealmCentralDevices = (RealmCentralDevice) cache.get(realmCentralDevicesItem);
                if (cachedrealmCentralDevices != null) {
                    managedrealmCentralDevicesList.add(cachedrealmCentralDevices);
                } else {
                    managedrealmCentralDevicesList.add(com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_custominfo_RealmCentralDeviceRealmProxy.RealmCentralDeviceColumnInfo) realm.getSchema().getColumnInfo(RealmCentralDevice.class), realmCentralDevicesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.realmCentralDevicesColKey, managedrealmCentralDevicesList);
        } else {
            // A null source list is written as an empty list, so any entries stored before are
            // removed.
            builder.addObjectList(columnInfo.realmCentralDevicesColKey, new RealmList<RealmCentralDevice>());
        }

        // Applies all collected values to the row whose primary key matches. The proxy passed in
        // is returned, and it now reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid objects print a fixed marker instead of failing. Linked objects print only their
     * type name or null, and the list prints its size, so no linked rows are walked.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCustomInfo = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primeContact:");
        stringBuilder.append(realmGet$primeContact() != null ? "RealmContactsPrimeContact" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliedContactList:");
        stringBuilder.append(realmGet$appliedContactList() != null ? "RealmContactsAppliedContactList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerVisualProperties:");
        stringBuilder.append(realmGet$customerVisualProperties() != null ? "RealmCustomerVisualProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmBikeProfile:");
        stringBuilder.append(realmGet$realmBikeProfile() != null ? "RealmBikeProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmCentralDevices:");
        // Reading the size goes through the cached list getter, so printing may create that
        // wrapper.
        stringBuilder.append("RealmList<RealmCentralDevice>[").append(realmGet$realmCentralDevices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the usual 17 and 31
     * multipliers. The 64-bit key is folded to an int by XOR-ing its high and low halves, so key 5
     * contributes 5.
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
     * Two proxies are equal when they share class, file path, frozen state, version, table name
     * and object key. Proxies for the same row read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy aRealmCustomInfo = (com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmCustomInfo.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison keeps a frozen snapshot from matching a live object or a snapshot
        // taken at another version.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCustomInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmCustomInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's internal class name, the same one used for the schema and table lookups
     * above.
     */
    public static String getSimpleClassName() {
        return "RealmCustomInfo";
    }

    /**
     * Holds the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCustomInfo";
    }
}
