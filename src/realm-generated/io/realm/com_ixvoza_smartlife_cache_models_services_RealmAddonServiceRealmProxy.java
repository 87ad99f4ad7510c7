/*
 * Connects the RealmAddonService model to its Realm table. A column-key holder records where each
 * of the eight persisted properties lives. The proxy subclass sends every realmGet$/realmSet$
 * accessor to the bound row. Static helpers build objects from JSON, copy unmanaged object graphs
 * into the Realm, bulk-insert rows and make detached copies. A proxy takes its Realm, row and
 * column keys from the thread-local BaseRealm.objectContext, so each path that constructs one sets
 * that context first and clears it afterwards. The three linked models are handled by calling the
 * same-named static methods on their own proxy classes and passing the same cache map, so a shared
 * or circular reference ends up pointing at a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.services.RealmAddonCard;
import com.ixvoza.smartlife.cache.models.services.RealmAddonLink;
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonService;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RealmAddonService row: every accessor reads or writes the row held in
 * proxyState rather than Java fields, and most of them first call checkIfValid on the owning
 * Realm.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy extends RealmAddonService
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the eight RealmAddonService properties, looked up by name in the
     * Realm's schema, so the accessors can address cells without repeated name lookups.
     */
    static final class RealmAddonServiceColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled in by one of the two constructors, either from the schema or
         * from another instance, and then passed to Row and Table calls as the column argument.
         */
        long serviceUIDColKey;
        long linksColKey;
        long addonCardColKey;
        long descriptionColKey;
        long nameColKey;
        long requiredUserInfoColKey;
        long termsAndConditionsUrlColKey;
        long requiredFeatureSupportColKey;

        /**
         * Resolves every column key from the schema entry named "RealmAddonService"; the column
         * count passed to super matches the eight addColumnDetails calls below.
         */
        RealmAddonServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonService");
            // Public and internal names are the same for every column here, so a renamed field has
            // to be changed in both arguments and in createExpectedObjectSchemaInfo.
            this.serviceUIDColKey = addColumnDetails("serviceUID", "serviceUID", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.addonCardColKey = addColumnDetails("addonCard", "addonCard", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.requiredUserInfoColKey = addColumnDetails("requiredUserInfo", "requiredUserInfo", objectSchemaInfo);
            this.termsAndConditionsUrlColKey = addColumnDetails("termsAndConditionsUrl", "termsAndConditionsUrl", objectSchemaInfo);
            this.requiredFeatureSupportColKey = addColumnDetails("requiredFeatureSupport", "requiredFeatureSupport", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag, and the
         * copy(src, this) call then clones all eight keys.
         */
        RealmAddonServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonServiceColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be RealmAddonServiceColumnInfo; the casts throw
         * ClassCastException for any other ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonServiceColumnInfo src = (RealmAddonServiceColumnInfo) rawSrc;
            final RealmAddonServiceColumnInfo dst = (RealmAddonServiceColumnInfo) rawDst;
            dst.serviceUIDColKey = src.serviceUIDColKey;
            dst.linksColKey = src.linksColKey;
            dst.addonCardColKey = src.addonCardColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.nameColKey = src.nameColKey;
            dst.requiredUserInfoColKey = src.requiredUserInfoColKey;
            dst.termsAndConditionsUrlColKey = src.termsAndConditionsUrlColKey;
            dst.requiredFeatureSupportColKey = src.requiredFeatureSupportColKey;
        }
    }

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Set only in realm$injectObjectContext, from the object context's ColumnInfo; all accessors
     * read their column keys through it.
     */
    private RealmAddonServiceColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, acceptDefaultValue and the excluded-field
     * names; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<RealmAddonService> proxyState;
    /**
     * Lazily created wrapper around the native string list; reused by every later
     * realmGet$requiredFeatureSupport call on this proxy.
     */
    private RealmList<String> requiredFeatureSupportRealmList;

    /**
     * By the time this body runs, proxyState must already have been filled in by
     * realm$injectObjectContext from the thread-local context, or this call throws
     * NullPointerException. Ending construction here switches every setter from its
     * construction-time branch to its normal branch.
     */
    com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, ColumnInfo, default-value flag and excluded fields out of the
     * thread-local context that the caller set just before creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent, so a second call cannot rebind an already initialised
        // proxy to whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddonService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceUID() {
        // Fails fast if the Realm is closed or used from the wrong thread, before touching the
        // native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceUIDColKey);
    }

    @Override
    public void realmSet$serviceUID(String value) {
        // While the object is being built, the primary key has already been written by row
        // creation, so a default value assigned in the model's constructor is ignored here instead
        // of throwing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, any attempt to change serviceUID fails, even with the same value;
        // changing a key means deleting the object and creating a new one.
        throw new RealmException("Primary key field 'serviceUID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmAddonLink realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null rather than as an empty proxy; otherwise a fresh
        // RealmAddonLink proxy is obtained for the linked object key on every call, with no
        // caching.
        if (proxyState.getRow$realm().isNullLink(columnInfo.linksColKey)) {
            return null;
        }
        return (RealmAddonLink) proxyState.getRealm$realm().get(RealmAddonLink.class, proxyState.getRow$realm().getLink(columnInfo.linksColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$links(RealmAddonLink value) {
        // Taken before the construction check because the construction branch may need copyToRealm
        // to turn an unmanaged value into a managed one.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the assignment is dropped when defaults are not accepted, or
            // when "links" is in the excluded list, which the JSON import uses for keys it will
            // set itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged RealmAddonLink is stored through copyToRealm first, so the link can
                // point at a real object key; a value that is already managed is used as it is.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linksColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true writes the link as a default value, as is done for every
                // construction-time write in this class.
                row.getTable().setLink(columnInfo.linksColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linksColKey);
        } else {
            // Outside construction there is no automatic copy: the value goes through
            // checkValidObject, and then only its object key is stored in the link column.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.linksColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmAddonCard realmGet$addonCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addonCardColKey)) {
            return null;
        }
        return (RealmAddonCard) proxyState.getRealm$realm().get(RealmAddonCard.class, proxyState.getRow$realm().getLink(columnInfo.addonCardColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$addonCard(RealmAddonCard value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addonCard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike links and requiredUserInfo, an unmanaged card is written with
                // copyToRealmOrUpdate, so a card whose key already exists updates that row instead
                // of adding one.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addonCardColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.addonCardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addonCardColKey);
        } else {
            proxyState.checkValidObject(value);
            // Stores the card's object key; passing null instead clears the link and leaves the
            // card row itself in place.
            proxyState.getRow$realm().setLink(columnInfo.addonCardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // The string setters check only acceptDefaultValue during construction, not the
        // excluded-field list that the link and list setters also consult.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is allowed because the schema marks description as optional; a null is
                // written as a real null cell, not as an empty string.
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Normal path: the Realm must be valid, and the row is written directly inside the
            // caller's write transaction.
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path pattern as description: construction writes go through the Table with the
        // default flag, and later writes go through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmAddonRequiredUserInfo realmGet$requiredUserInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$links, for the link to RealmAddonRequiredUserInfo.
        if (proxyState.getRow$realm().isNullLink(columnInfo.requiredUserInfoColKey)) {
            return null;
        }
        return (RealmAddonRequiredUserInfo) proxyState.getRealm$realm().get(RealmAddonRequiredUserInfo.class, proxyState.getRow$realm().getLink(columnInfo.requiredUserInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$requiredUserInfo(RealmAddonRequiredUserInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("requiredUserInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged user-info value is copied in with copyToRealm, as for links, before
                // its object key is linked.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.requiredUserInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.requiredUserInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.requiredUserInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.requiredUserInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$termsAndConditionsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsAndConditionsUrlColKey);
    }

    @Override
    public void realmSet$termsAndConditionsUrl(String value) {
        // Follows the description setter exactly; the URL is stored as plain text, with no format
        // checks.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsAndConditionsUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termsAndConditionsUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsAndConditionsUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termsAndConditionsUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$requiredFeatureSupport() {
        // Checks validity on each call, even when the list wrapper is already cached.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (requiredFeatureSupportRealmList != null) {
            return requiredFeatureSupportRealmList;
        } else {
            // The first call wraps the native STRING_LIST column; later calls return the same
            // RealmList, so changes made through it go straight to the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.requiredFeatureSupportColKey, RealmFieldType.STRING_LIST);
            requiredFeatureSupportRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return requiredFeatureSupportRealmList;
        }
    }

    @Override
    public void realmSet$requiredFeatureSupport(RealmList<String> value) {
        // Unlike the other setters, the construction branch only filters here: when neither check
        // returns, execution falls through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("requiredFeatureSupport")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.requiredFeatureSupportColKey, RealmFieldType.STRING_LIST);
        // Replaces the contents rather than appending: the existing native list is emptied first,
        // so passing null leaves the field as an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                // The schema marks list elements as required, so a null element throws; elements
                // before it have already been added by then, so ["a", null] leaves ["a"] in the
                // row.
                throw new IllegalArgumentException("Storing 'null' into requiredFeatureSupport' is not allowed by the schema.");
            }
            osList.addString(((String) linkedObject));
        }
    }

    /**
     * Declares the expected table: eight persisted properties and no computed ones, with
     * serviceUID marked as the primary key and allowed to be null, and three object links to the
     * named classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonService", false, 8, 0);
        builder.addPersistedProperty("", "serviceUID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "links", RealmFieldType.OBJECT, "RealmAddonLink");
        builder.addPersistedLinkProperty("", "addonCard", RealmFieldType.OBJECT, "RealmAddonCard");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "requiredUserInfo", RealmFieldType.OBJECT, "RealmAddonRequiredUserInfo");
        builder.addPersistedProperty("", "termsAndConditionsUrl", RealmFieldType.STRING, false, false, false);
        // The final true marks list elements as required, which is the schema rule that
        // realmSet$requiredFeatureSupport enforces by rejecting null items.
        builder.addPersistedValueListProperty("", "requiredFeatureSupport", RealmFieldType.STRING_LIST, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to build the column-key holder that accessors and static helpers
     * later get back from realm.getSchema().getColumnInfo.
     */
    public static RealmAddonServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonServiceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAddonService";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the name used for the
     * schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonService";
    }

    /**
     * When update is true, an existing row with the JSON's serviceUID is bound to a new proxy and
     * its fields are overwritten. Otherwise, or when no such row exists, a new object is created
     * with that key. Only keys present in the JSON are written; nested objects are imported
     * recursively with the same update flag.
     */
    public static RealmAddonService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four link and list fields that can be added to the excluded list below.
        final List<String> excludeFields = new ArrayList<String>(4);
        RealmAddonService obj = null;
        if (update) {
            Table table = realm.getTable(RealmAddonService.class);
            // Holds the column key of serviceUID, despite the variable's name, and is used for the
            // primary-key lookup.
            long pkColumnIndex = ((RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(RealmAddonService.class)).serviceUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update on and no
            // serviceUID the search looks for the row whose key is null.
            if (json.isNull("serviceUID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("serviceUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row, with defaults refused and nothing
                    // excluded; the finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAddonService.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Linked and list fields present in the JSON are excluded from default-value handling,
        // because the code below assigns them explicitly right after creation.
        if (obj == null) {
            if (json.has("links")) {
                excludeFields.add("links");
            }
            if (json.has("addonCard")) {
                excludeFields.add("addonCard");
            }
            if (json.has("requiredUserInfo")) {
                excludeFields.add("requiredUserInfo");
            }
            if (json.has("requiredFeatureSupport")) {
                excludeFields.add("requiredFeatureSupport");
            }
            if (json.has("serviceUID")) {
                if (json.isNull("serviceUID")) {
                    // An explicit JSON null creates an object whose primary key is null, which the
                    // schema allows for serviceUID.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy) realm.createObjectInternal(RealmAddonService.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy) realm.createObjectInternal(RealmAddonService.class, json.getString("serviceUID"), true, excludeFields);
                }
            } else {
                // Example: {"name":"x"} with update false reaches this point and throws, because
                // no object can be created without a key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceUID'.");
            }
        }
        if (json.has("links")) {
            if (json.isNull("links")) {
                obj.realmSet$links(null);
            } else {
                // The nested object is created or updated by its own proxy class using the same
                // update flag, and only afterwards linked from this row.
                RealmAddonLink linksObj = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("links"), update);
                obj.realmSet$links(linksObj);
            }
        }
        if (json.has("addonCard")) {
            if (json.isNull("addonCard")) {
                obj.realmSet$addonCard(null);
            } else {
                RealmAddonCard addonCardObj = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addonCard"), update);
                obj.realmSet$addonCard(addonCardObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                // getString converts non-string JSON values to text, so a number given for
                // description is stored as its decimal string.
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("requiredUserInfo")) {
            if (json.isNull("requiredUserInfo")) {
                obj.realmSet$requiredUserInfo(null);
            } else {
                RealmAddonRequiredUserInfo requiredUserInfoObj = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("requiredUserInfo"), update);
                obj.realmSet$requiredUserInfo(requiredUserInfoObj);
            }
        }
        if (json.has("termsAndConditionsUrl")) {
            if (json.isNull("termsAndConditionsUrl")) {
                obj.realmSet$termsAndConditionsUrl(null);
            } else {
                obj.realmSet$termsAndConditionsUrl((String) json.getString("termsAndConditionsUrl"));
            }
        }
        // Runs for every call; the helper receives the key name and the update flag and handles
        // the requiredFeatureSupport entry of the JSON.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$requiredFeatureSupport(), json, "requiredFeatureSupport", update);
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged RealmAddonService, accepting fields in any
     * order and skipping unknown names. It then saves the result with copyToRealmOrUpdate, so an
     * existing row with the same serviceUID is updated rather than duplicated.
     */
    @TargetApi(11)
    public static RealmAddonService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmAddonService obj = new RealmAddonService();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serviceUID")) {
                // The key token has already been consumed by nextName, so peek examines the value;
                // a JSON null has to be skipped explicitly to move the reader forward.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUID(null);
                }
                // An explicit null key still counts as present, so {"serviceUID":null} passes the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("links")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$links(null);
                } else {
                    // The nested proxy reads the whole nested object from this same reader,
                    // leaving it positioned at the next name of the outer object.
                    RealmAddonLink linksObj = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$links(linksObj);
                }
            } else if (name.equals("addonCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addonCard(null);
                } else {
                    RealmAddonCard addonCardObj = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$addonCard(addonCardObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("requiredUserInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$requiredUserInfo(null);
                } else {
                    RealmAddonRequiredUserInfo requiredUserInfoObj = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$requiredUserInfo(requiredUserInfoObj);
                }
            } else if (name.equals("termsAndConditionsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$termsAndConditionsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$termsAndConditionsUrl(null);
                }
            } else if (name.equals("requiredFeatureSupport")) {
                // The helper reads the JSON array from the reader and returns an unmanaged list,
                // which is then assigned to the unmanaged object.
                obj.realmSet$requiredFeatureSupport(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unrecognised keys are skipped with their whole value, including nested objects
                // or arrays, so extra server fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because the key may appear anywhere
        // in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceUID'.");
        }
        // Nested objects assigned above are unmanaged as well and are written as part of this
        // single copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate on one object. Managed objects from the
     * same Realm are returned as they are, objects already in the cache return their copy, and
     * otherwise the code either updates the row with the same key or creates a new one.
     */
    public static RealmAddonService copyOrUpdate(Realm realm, RealmAddonServiceColumnInfo columnInfo, RealmAddonService object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, so a frozen instance is always copied or merged
        // like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // A live object can only be copied within its own thread; the check runs before
                // the path comparison, so a same-file Realm on another thread also throws.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made
                // and the caller gets the original instance back.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation, so an object reached twice in the graph is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAddonService) cachedRealmObject;
        }

        RealmAddonService realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmAddonService.class);
            long pkColumnIndex = columnInfo.serviceUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // Example: a source with serviceUID "svc-1" and update true finds the row keyed
            // "svc-1" if present and merges into it; if absent, canUpdate turns false and a fresh
            // row is created.
            Object primaryKeyValue = object.realmGet$serviceUID();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy();
                    // The proxy is cached before update() runs, so links that lead back to this
                    // object resolve to this row instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row an update is impossible, so the call falls back to copy,
                // still passing the caller's update flag down to nested objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a brand-new row from an unmanaged object. Scalar fields and the string list go in
     * through one builder call, and the three links are then resolved through the cache or by
     * recursive copyOrUpdate on the linked classes.
     */
    public static RealmAddonService copy(Realm realm, RealmAddonServiceColumnInfo columnInfo, RealmAddonService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAddonService) cachedRealmObject;
        }

        // The import flags are forwarded to the builder and to every nested copy, so one flag set
        // applies across the whole graph.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmAddonService.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.termsAndConditionsUrlColKey, newObject.realmGet$termsAndConditionsUrl());
        // The string list is written together with the scalars because it holds no references to
        // other objects, so it cannot take part in a cycle.
        builder.addStringList(columnInfo.requiredFeatureSupportColKey, newObject.realmGet$requiredFeatureSupport());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the thread-local context; the link setters below
        // therefore run on a proxy whose construction has already finished.
        io.realm.com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmAddonLink linksObj = newObject.realmGet$links();
        if (linksObj == null) {
            realmObjectCopy.realmSet$links(null);
        } else {
            // A linked object already copied earlier in this operation is reused from the cache,
            // keeping shared references shared in the Realm.
            RealmAddonLink cachelinks = (RealmAddonLink) cache.get(linksObj);
            if (cachelinks != null) {
                realmObjectCopy.realmSet$links(cachelinks);
            } else {
                // Otherwise the link is copied or merged by its own proxy class, with the same
                // update flag and cache, and the result is stored through the normal link setter.
                realmObjectCopy.realmSet$links(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.RealmAddonLinkColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLink.class), linksObj, update, cache, flags));
            }
        }

        RealmAddonCard addonCardObj = newObject.realmGet$addonCard();
        if (addonCardObj == null) {
            realmObjectCopy.realmSet$addonCard(null);
        } else {
            RealmAddonCard cacheaddonCard = (RealmAddonCard) cache.get(addonCardObj);
            if (cacheaddonCard != null) {
                realmObjectCopy.realmSet$addonCard(cacheaddonCard);
            } else {
                realmObjectCopy.realmSet$addonCard(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.RealmAddonCardColumnInfo) realm.getSchema().getColumnInfo(RealmAddonCard.class), addonCardObj, update, cache, flags));
            }
        }

        RealmAddonRequiredUserInfo requiredUserInfoObj = newObject.realmGet$requiredUserInfo();
        if (requiredUserInfoObj == null) {
            realmObjectCopy.realmSet$requiredUserInfo(null);
        } else {
            RealmAddonRequiredUserInfo cacherequiredUserInfo = (RealmAddonRequiredUserInfo) cache.get(requiredUserInfoObj);
            if (cacherequiredUserInfo != null) {
                realmObjectCopy.realmSet$requiredUserInfo(cacherequiredUserInfo);
            } else {
                realmObjectCopy.realmSet$requiredUserInfo(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonRequiredUserInfo.class), requiredUserInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without returning a managed proxy and reports the object key used. An
     * existing row with the same serviceUID throws instead of being merged; only non-null values
     * are written, because a new row starts out empty.
     */
    public static long insert(Realm realm, RealmAddonService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm is not inserted again; its current object
            // key is returned directly.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonService.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceColumnInfo columnInfo = (RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(RealmAddonService.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$serviceUID();
        if (primaryKeyValue == null) {
            // A null key is a valid primary key here, so the duplicate search looks for the row
            // holding null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set at the same time; the returned value is
            // an object key, despite the variable's name.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Finding the key means the object already exists, and insert refuses to overwrite it;
            // insertOrUpdate is the merging counterpart.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the new key before following links lets a cycle that leads back to this object
        // reuse this row.
        cache.put(object, rowIndex);

        RealmAddonLink linksObj = object.realmGet$links();
        if (linksObj != null) {
            Long cacheLinks = cache.get(linksObj);
            if (cacheLinks == null) {
                // Linked objects not yet inserted in this batch are inserted recursively, and
                // their keys are cached for later references.
                cacheLinks = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cacheLinks, false);
        }

        RealmAddonCard addonCardObj = object.realmGet$addonCard();
        if (addonCardObj != null) {
            Long cacheaddonCard = cache.get(addonCardObj);
            if (cacheaddonCard == null) {
                cacheaddonCard = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, addonCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex, cacheaddonCard, false);
        }

        String realmGet$description = object.realmGet$description();
        // Null strings are skipped because the newly created row already holds no value there.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmAddonRequiredUserInfo requiredUserInfoObj = object.realmGet$requiredUserInfo();
        if (requiredUserInfoObj != null) {
            Long cacherequiredUserInfo = cache.get(requiredUserInfoObj);
            if (cacherequiredUserInfo == null) {
                cacherequiredUserInfo = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, requiredUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex, cacherequiredUserInfo, false);
        }

        String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
        if (realmGet$termsAndConditionsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
        }

        RealmList<String> requiredFeatureSupportList = object.realmGet$requiredFeatureSupport();
        if (requiredFeatureSupportList != null) {
            // The native list for the new row starts empty, so items are simply appended in order.
            OsList requiredFeatureSupportOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredFeatureSupportColKey);
            for (String requiredFeatureSupportItem : requiredFeatureSupportList) {
                if (requiredFeatureSupportItem == null) {
                    // Unlike realmSet$requiredFeatureSupport, this path appends null items without
                    // checking them first.
                    requiredFeatureSupportOsList.addNull();
                } else {
                    requiredFeatureSupportOsList.addString(requiredFeatureSupportItem);
                }
            }
        }

        // Callers such as the bulk overload use this key to link other rows to this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of RealmAddonService objects. It looks up the table,
     * ColumnInfo and key column once, then applies the single-object steps to each element not yet
     * present in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonService.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceColumnInfo columnInfo = (RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(RealmAddonService.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        RealmAddonService object = null;
        while (objects.hasNext()) {
            object = (RealmAddonService) objects.next();
            // An object already handled in this call, either directly or as a linked object of an
            // earlier element, is skipped entirely.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-Realm managed objects are only recorded in the cache, so later
                        // references to them link to the existing row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serviceUID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // One duplicate key stops the whole iteration with an exception; elements
                    // processed before it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmAddonLink linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cacheLinks = cache.get(linksObj);
                    if (cacheLinks == null) {
                        cacheLinks = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insert(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cacheLinks, false);
                }

                RealmAddonCard addonCardObj = object.realmGet$addonCard();
                if (addonCardObj != null) {
                    Long cacheaddonCard = cache.get(addonCardObj);
                    if (cacheaddonCard == null) {
                        cacheaddonCard = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insert(realm, addonCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex, cacheaddonCard, false);
                }

                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }

                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }

                RealmAddonRequiredUserInfo requiredUserInfoObj = object.realmGet$requiredUserInfo();
                if (requiredUserInfoObj != null) {
                    Long cacherequiredUserInfo = cache.get(requiredUserInfoObj);
                    if (cacherequiredUserInfo == null) {
                        cacherequiredUserInfo = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insert(realm, requiredUserInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex, cacherequiredUserInfo, false);
                }

                String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
                if (realmGet$termsAndConditionsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
                }

                RealmList<String> requiredFeatureSupportList = object.realmGet$requiredFeatureSupport();
                if (requiredFeatureSupportList != null) {
                    OsList requiredFeatureSupportOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredFeatureSupportColKey);
                    for (String requiredFeatureSupportItem : requiredFeatureSupportList) {
                        if (requiredFeatureSupportItem == null) {
                            requiredFeatureSupportOsList.addNull();
                        } else {
                            requiredFeatureSupportOsList.addString(requiredFeatureSupportItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Upsert for one object. A row with the same serviceUID is reused when found and created
     * otherwise, then every field is overwritten, including setting nulls and emptying the list,
     * so the row ends up matching the source object exactly.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonService object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonService.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceColumnInfo columnInfo = (RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(RealmAddonService.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$serviceUID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No duplicate error here: a found key simply means the existing row is the one that gets
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmAddonLink linksObj = object.realmGet$links();
        if (linksObj != null) {
            Long cacheLinks = cache.get(linksObj);
            if (cacheLinks == null) {
                cacheLinks = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cacheLinks, false);
        } else {
            // Nulls are written explicitly, because a reused row may still hold an old link that
            // would otherwise survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
        }

        RealmAddonCard addonCardObj = object.realmGet$addonCard();
        if (addonCardObj != null) {
            Long cacheaddonCard = cache.get(addonCardObj);
            if (cacheaddonCard == null) {
                cacheaddonCard = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, addonCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex, cacheaddonCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // Same reasoning for strings: a null description in the source clears whatever value
            // the existing row had.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        RealmAddonRequiredUserInfo requiredUserInfoObj = object.realmGet$requiredUserInfo();
        if (requiredUserInfoObj != null) {
            Long cacherequiredUserInfo = cache.get(requiredUserInfoObj);
            if (cacherequiredUserInfo == null) {
                cacherequiredUserInfo = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, requiredUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex, cacherequiredUserInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex);
        }

        String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
        if (realmGet$termsAndConditionsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, false);
        }

        OsList requiredFeatureSupportOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredFeatureSupportColKey);
        // The old list contents are removed first, so a source list ["a"] replacing a stored
        // ["a","b"] leaves exactly ["a"].
        requiredFeatureSupportOsList.removeAll();
        RealmList<String> requiredFeatureSupportList = object.realmGet$requiredFeatureSupport();
        if (requiredFeatureSupportList != null) {
            for (String requiredFeatureSupportItem : requiredFeatureSupportList) {
                if (requiredFeatureSupportItem == null) {
                    requiredFeatureSupportOsList.addNull();
                } else {
                    requiredFeatureSupportOsList.addString(requiredFeatureSupportItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each element not yet in the cache is upserted with full
     * overwrite of fields, links and list, using table metadata resolved once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonService.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServiceColumnInfo columnInfo = (RealmAddonServiceColumnInfo) realm.getSchema().getColumnInfo(RealmAddonService.class);
        long pkColumnKey = columnInfo.serviceUIDColKey;
        RealmAddonService object = null;
        while (objects.hasNext()) {
            object = (RealmAddonService) objects.next();
            // Elements already processed, directly or through a link, are not written a second
            // time within the same call.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serviceUID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates the row; an existing key silently reuses it, so
                    // repeated keys in the iterator leave the last values of the first processed
                    // object.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmAddonLink linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cacheLinks = cache.get(linksObj);
                    if (cacheLinks == null) {
                        cacheLinks = com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.insertOrUpdate(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cacheLinks, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
                }

                RealmAddonCard addonCardObj = object.realmGet$addonCard();
                if (addonCardObj != null) {
                    Long cacheaddonCard = cache.get(addonCardObj);
                    if (cacheaddonCard == null) {
                        cacheaddonCard = com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.insertOrUpdate(realm, addonCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex, cacheaddonCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addonCardColKey, rowIndex);
                }

                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }

                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }

                RealmAddonRequiredUserInfo requiredUserInfoObj = object.realmGet$requiredUserInfo();
                if (requiredUserInfoObj != null) {
                    Long cacherequiredUserInfo = cache.get(requiredUserInfoObj);
                    if (cacherequiredUserInfo == null) {
                        cacherequiredUserInfo = com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.insertOrUpdate(realm, requiredUserInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex, cacherequiredUserInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.requiredUserInfoColKey, rowIndex);
                }

                String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
                if (realmGet$termsAndConditionsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, false);
                }

                OsList requiredFeatureSupportOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredFeatureSupportColKey);
                requiredFeatureSupportOsList.removeAll();
                RealmList<String> requiredFeatureSupportList = object.realmGet$requiredFeatureSupport();
                if (requiredFeatureSupportList != null) {
                    for (String requiredFeatureSupportItem : requiredFeatureSupportList) {
                        if (requiredFeatureSupportItem == null) {
                            requiredFeatureSupportOsList.addNull();
                        } else {
                            requiredFeatureSupportOsList.addString(requiredFeatureSupportItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Deeper links
     * are set to null, and objects reached more than once share one copy through the cache.
     */
    public static RealmAddonService createDetachedCopy(RealmAddonService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the service at depth 0 is copied, its card at depth 1 is
        // copied, and anything the card links to, at depth 2, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddonService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddonService();
            // The copy is cached together with the depth at which it was first met, before its
            // links are followed, so cycles stop at this cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonService) cachedObject.object;
            }
            // Met again at a shallower depth: the same copy is filled in again and its recorded
            // depth lowered, so links cut off earlier can now go one level further.
            unmanagedObject = (RealmAddonService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$serviceUID(realmObject.realmGet$serviceUID());

        // Each linked object is copied one level deeper, sharing the cache so that objects shared
        // in the Realm stay shared among the copies.
        unmanagedObject.realmSet$links(com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.createDetachedCopy(realmObject.realmGet$links(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$addonCard(com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.createDetachedCopy(realmObject.realmGet$addonCard(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        unmanagedObject.realmSet$requiredUserInfo(com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.createDetachedCopy(realmObject.realmGet$requiredUserInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$termsAndConditionsUrl(realmObject.realmGet$termsAndConditionsUrl());

        // A fresh unmanaged RealmList receives the strings, so the detached copy does not keep a
        // reference to the live managed list.
        unmanagedObject.realmSet$requiredFeatureSupport(new RealmList<String>());
        unmanagedObject.realmGet$requiredFeatureSupport().addAll(realmObject.realmGet$requiredFeatureSupport());

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to the given row: the constructor picks up the Realm, the row and this
     * class's ColumnInfo from the thread-local context, with defaults refused and no fields
     * excluded.
     */
    static com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonService.class), false, Collections.<String> emptyList());
        com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy obj = new com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy();
        // Clearing right after construction keeps a later, unrelated proxy construction from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row for newObject's key with every value from newObject, including
     * nulls and the whole string list, and returns the managed proxy supplied by the caller.
     */
    static RealmAddonService update(Realm realm, RealmAddonServiceColumnInfo columnInfo, RealmAddonService realmObject, RealmAddonService newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmAddonService.class), flags);

        // The key is written as well; because it equals the existing row's key, the builder can
        // address that row when it applies the changes.
        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());

        RealmAddonLink linksObj = newObject.realmGet$links();
        if (linksObj == null) {
            // A null link in the source clears the stored link rather than leaving the old one in
            // place.
            builder.addNull(columnInfo.linksColKey);
        } else {
            RealmAddonLink cachelinks = (RealmAddonLink) cache.get(linksObj);
            if (cachelinks != null) {
                builder.addObject(columnInfo.linksColKey, cachelinks);
            } else {
                // Linked objects are always merged with update true here, whatever flag the outer
                // copy started with, so nested rows with matching keys are overwritten too.
                builder.addObject(columnInfo.linksColKey, com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonLinkRealmProxy.RealmAddonLinkColumnInfo) realm.getSchema().getColumnInfo(RealmAddonLink.class), linksObj, true, cache, flags));
            }
        }

        RealmAddonCard addonCardObj = newObject.realmGet$addonCard();
        if (addonCardObj == null) {
            builder.addNull(columnInfo.addonCardColKey);
        } else {
            RealmAddonCard cacheaddonCard = (RealmAddonCard) cache.get(addonCardObj);
            if (cacheaddonCard != null) {
                builder.addObject(columnInfo.addonCardColKey, cacheaddonCard);
            } else {
                builder.addObject(columnInfo.addonCardColKey, com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxy.RealmAddonCardColumnInfo) realm.getSchema().getColumnInfo(RealmAddonCard.class), addonCardObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());

        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

        RealmAddonRequiredUserInfo requiredUserInfoObj = newObject.realmGet$requiredUserInfo();
        if (requiredUserInfoObj == null) {
            builder.addNull(columnInfo.requiredUserInfoColKey);
        } else {
            RealmAddonRequiredUserInfo cacherequiredUserInfo = (RealmAddonRequiredUserInfo) cache.get(requiredUserInfoObj);
            if (cacherequiredUserInfo != null) {
                builder.addObject(columnInfo.requiredUserInfoColKey, cacherequiredUserInfo);
            } else {
                builder.addObject(columnInfo.requiredUserInfoColKey, com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_services_RealmAddonRequiredUserInfoRealmProxy.RealmAddonRequiredUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonRequiredUserInfo.class), requiredUserInfoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.termsAndConditionsUrlColKey, newObject.realmGet$termsAndConditionsUrl());

        // The builder replaces the stored list with the source list's contents as a whole.
        builder.addStringList(columnInfo.requiredFeatureSupportColKey, newObject.realmGet$requiredFeatureSupport());

        // All staged values are applied in one builder call to the top-level row that has the
        // matching primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm has been closed, prints a fixed marker instead of
        // throwing from the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAddonService = proxy[");
        stringBuilder.append("{serviceUID:");
        stringBuilder.append(realmGet$serviceUID() != null ? realmGet$serviceUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        // Linked objects are shown only by type name, which keeps the output short and avoids
        // following cycles between objects.
        stringBuilder.append(realmGet$links() != null ? "RealmAddonLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addonCard:");
        stringBuilder.append(realmGet$addonCard() != null ? "RealmAddonCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredUserInfo:");
        stringBuilder.append(realmGet$requiredUserInfo() != null ? "RealmAddonRequiredUserInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditionsUrl:");
        stringBuilder.append(realmGet$termsAndConditionsUrl() != null ? realmGet$termsAndConditionsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredFeatureSupport:");
        // The list is shown by its size only, for example "RealmList<String>[3]" for three
        // entries.
        stringBuilder.append("RealmList<String>[").append(realmGet$requiredFeatureSupport().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, the table name and the object key, the same identity that equals
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded into an int by XOR-ing its high half into its low half;
        // for example key 5 adds just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged RealmAddonService never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy aRealmAddonService = (com_ixvoza_smartlife_cache_models_services_RealmAddonServiceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmAddonService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are never equal, even when the table and the object
        // key match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions compare as unequal, so equality also depends on
        // the version each proxy sees.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: with file, state, version and table the same, identity comes down to the
        // object key.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
