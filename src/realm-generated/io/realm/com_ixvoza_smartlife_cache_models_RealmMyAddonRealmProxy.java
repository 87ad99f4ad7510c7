package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo;
import com.ixvoza.smartlife.cache.models.RealmMyAddon;
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks;
import com.ixvoza.smartlife.cache.models.RealmUserInfo;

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

/**
 * A RealmObject proxy class to avoid reflection at run time.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy extends RealmMyAddon
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";

    /**
     * Holds the table column keys for the eight RealmMyAddon properties. They are resolved from
     * the schema so that every accessor and writer in this file addresses the row by key instead
     * of by property name.
     */
    static final class RealmMyAddonColumnInfo extends ColumnInfo {
        long addonUIDColKey;
        long linksColKey;
        long deviceUIDColKey;
        long lastTransactionInfoColKey;
        long serviceUIDColKey;
        long statusColKey;
        long userInfoColKey;
        long subscriptionInfoColKey;

        /**
         * Looks up each property's column key in the "RealmMyAddon" object schema. The 8 passed to
         * super matches the eight addColumnDetails calls that follow, and each returned key lands
         * in the field read by the accessors and the insert paths.
         */
        RealmMyAddonColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMyAddon");
            this.addonUIDColKey = addColumnDetails("addonUID", "addonUID", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.deviceUIDColKey = addColumnDetails("deviceUID", "deviceUID", objectSchemaInfo);
            this.lastTransactionInfoColKey = addColumnDetails("lastTransactionInfo", "lastTransactionInfo", objectSchemaInfo);
            this.serviceUIDColKey = addColumnDetails("serviceUID", "serviceUID", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.userInfoColKey = addColumnDetails("userInfo", "userInfo", objectSchemaInfo);
            this.subscriptionInfoColKey = addColumnDetails("subscriptionInfo", "subscriptionInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives the mutability
         * flag, and copy(src, this) then transfers the eight column keys.
         */
        RealmMyAddonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives the base class a copy of this column info with the requested mutability,
            // carrying over every key.
            return new RealmMyAddonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies field by field. A property added to RealmMyAddonColumnInfo must also be added
            // here, or copies would leave its key unset.
            final RealmMyAddonColumnInfo src = (RealmMyAddonColumnInfo) rawSrc;
            final RealmMyAddonColumnInfo dst = (RealmMyAddonColumnInfo) rawDst;
            dst.addonUIDColKey = src.addonUIDColKey;
            dst.linksColKey = src.linksColKey;
            dst.deviceUIDColKey = src.deviceUIDColKey;
            dst.lastTransactionInfoColKey = src.lastTransactionInfoColKey;
            dst.serviceUIDColKey = src.serviceUIDColKey;
            dst.statusColKey = src.statusColKey;
            dst.userInfoColKey = src.userInfoColKey;
            dst.subscriptionInfoColKey = src.subscriptionInfoColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor
     * dereferences them, so a proxy cannot be used before injection.
     */
    private RealmMyAddonColumnInfo columnInfo;
    private ProxyState<RealmMyAddon> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run when this body
     * executes. Marking construction finished moves every setter from its construction branch,
     * where values may be dropped or written as defaults, to its managed branch, which validates
     * the Realm on each write.
     */
    com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the context
     * currently in BaseRealm.objectContext into a new ProxyState. The early return stops a second
     * call from replacing state already set. The context must be set before the call, which is why
     * the creation sites in this file wrap construction in objectContext.set and clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with RealmMyAddon column info, as every
        // objectContext.set call in this file does.
        this.columnInfo = (RealmMyAddonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMyAddon>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to other proxies and helpers, for example when this object is
        // the target of a link and its object key must be read.
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$addonUID() {
        // checkIfValid runs before the row is touched, so a closed Realm fails here instead of
        // returning a stale value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addonUIDColKey);
    }

    /**
     * Under construction the value is ignored, because the primary key is fixed when the row is
     * created by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. After
     * construction every call throws, even one that passes the current value, since nothing is
     * compared.
     */
    public void realmSet$addonUID(String value) {
        if (!proxyState.isUnderConstruction()) {
            // The primary key of a managed object cannot be changed.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'addonUID' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a
     * RealmMyAddonLinks proxy bound to the linked object key, with default values off and no
     * excluded fields.
     */
    @SuppressWarnings("cast")
    public RealmMyAddonLinks realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linksColKey)) {
            return null;
        }
        return (RealmMyAddonLinks) proxyState.getRealm$realm().get(RealmMyAddonLinks.class, proxyState.getRow$realm().getLink(columnInfo.linksColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the links column. The construction branch can copy an unmanaged value into the Realm;
     * the managed branch accepts only objects that are already managed.
     */
    public void realmSet$links(RealmMyAddonLinks value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Writes during construction happen only when the context accepts default values.
            // newProxyInstance and the lookup paths in this file set that flag to false, so
            // default values assigned while those proxies are built are discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists links here when the JSON carries it. A default
            // is then not written and immediately replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            // An unmanaged default is first brought into the Realm with copyToRealmOrUpdate,
            // because a link column can only hold the key of an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linksColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with the final flag set to true, the form used for
                // values set during construction. The managed branch below uses the plain row
                // setter instead.
                row.getTable().setLink(columnInfo.linksColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction nothing is copied. The value must pass checkValidObject,
            // because only its row's object key is stored in this column.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.linksColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.linksColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceUID() {
        // deviceUID is a required column, so within a valid Realm this read comes from a column
        // that the setters never let hold null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceUIDColKey);
    }

    /**
     * deviceUID is required, so both branches reject null with IllegalArgumentException. Under
     * construction the write happens only when defaults are accepted, and unlike the link setters
     * this one does not consult the excluded field names.
     */
    public void realmSet$deviceUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // Check for null value
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceUID' to null.");
                }
                row.getTable().setString(columnInfo.deviceUIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            // checkIfValid comes before the null check, so a closed Realm is reported first even
            // when the value is also null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceUID' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.deviceUIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmLastTransactionInfo realmGet$lastTransactionInfo() {
        // Same null-link handling as realmGet$links, yielding a RealmLastTransactionInfo proxy for
        // the linked key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastTransactionInfoColKey)) {
            return null;
        }
        return (RealmLastTransactionInfo) proxyState.getRealm$realm().get(RealmLastTransactionInfo.class, proxyState.getRow$realm().getLink(columnInfo.lastTransactionInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$links, applied to the lastTransactionInfo column. The write is
     * skipped when defaults are off or the field is excluded, an unmanaged value is copied in
     * during construction, and a managed value is required afterward.
     */
    public void realmSet$lastTransactionInfo(RealmLastTransactionInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastTransactionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastTransactionInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lastTransactionInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lastTransactionInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.lastTransactionInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$serviceUID() {
        // Plain string read after the validity check, like the other required string getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceUIDColKey);
    }

    /**
     * Same rules as realmSet$deviceUID for the required serviceUID column: null throws in both
     * branches, and construction writes depend only on the default-value flag.
     */
    public void realmSet$serviceUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // Check for null value
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceUID' to null.");
                }
                row.getTable().setString(columnInfo.serviceUIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceUID' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.serviceUIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        // Reads the required status string after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same rules as realmSet$deviceUID for the required status column, including the
     * checkIfValid-before-null order in the managed branch.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // Check for null value
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmUserInfo realmGet$userInfo() {
        // Same null-link handling as the other link getters, yielding a RealmUserInfo proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userInfoColKey)) {
            return null;
        }
        return (RealmUserInfo) proxyState.getRealm$realm().get(RealmUserInfo.class, proxyState.getRow$realm().getLink(columnInfo.userInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$links for the userInfo column, with userInfo as the excluded name
     * checked during construction.
     */
    public void realmSet$userInfo(RealmUserInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmAddonSubscriptionInfo realmGet$subscriptionInfo() {
        // Same null-link handling as the other link getters, yielding a RealmAddonSubscriptionInfo
        // proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subscriptionInfoColKey)) {
            return null;
        }
        return (RealmAddonSubscriptionInfo) proxyState.getRealm$realm().get(RealmAddonSubscriptionInfo.class, proxyState.getRow$realm().getLink(columnInfo.subscriptionInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$links for the subscriptionInfo column, with subscriptionInfo as the
     * excluded name checked during construction.
     */
    public void realmSet$subscriptionInfo(RealmAddonSubscriptionInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subscriptionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subscriptionInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.subscriptionInfoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.subscriptionInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.subscriptionInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast,unchecked")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: eight persisted properties, matching the 8 given
        // to the builder. addonUID is the string primary key, three more columns are required
        // strings, and four are object links, each naming its target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmMyAddon", false, 8, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "addonUID", RealmFieldType.STRING, true, false, true);
        // Link properties take no flags. A link column can hold no target, which the link getters
        // report as null.
        builder.addPersistedLinkProperty("", "links", RealmFieldType.OBJECT, "RealmMyAddonLinks");
        // deviceUID, serviceUID and status share the flags false, false, true: not primary key,
        // not indexed, required. That is why their setters refuse null.
        builder.addPersistedProperty("", "deviceUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "lastTransactionInfo", RealmFieldType.OBJECT, "RealmLastTransactionInfo");
        builder.addPersistedProperty("", "serviceUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "userInfo", RealmFieldType.OBJECT, "RealmUserInfo");
        builder.addPersistedLinkProperty("", "subscriptionInfo", RealmFieldType.OBJECT, "RealmAddonSubscriptionInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, not a fresh one per call.
        return expectedObjectSchemaInfo;
    }

    public static RealmMyAddonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column info on each call, with keys resolved against the given schema.
        return new RealmMyAddonColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same "RealmMyAddon" name that this class uses for its schema and column
        // lookups.
        return "RealmMyAddon";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the table-level class name as a constant, equal to the value getSimpleClassName
         * returns.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmMyAddon";
    }

    /**
     * Builds or refreshes a RealmMyAddon from a JSONObject. With update true, a row whose addonUID
     * equals the JSON's addonUID is wrapped and overwritten; otherwise a new object is created
     * with that key. JSON keys that are absent leave fields untouched, an explicit null clears a
     * link or makes a required string setter throw, and nested objects are built by their own
     * proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RealmMyAddon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        RealmMyAddon obj = null;
        if (update) {
            Table table = realm.getTable(RealmMyAddon.class);
            RealmMyAddonColumnInfo columnInfo = (RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddon.class);
            long pkColumnKey = columnInfo.addonUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for a missing key and for an explicit null. So when
            // addonUID is missing or null no lookup runs, and rowIndex stays NO_MATCH.
            if (!json.isNull("addonUID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("addonUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off and nothing is excluded, so the proxy wraps the
                    // existing row as it is. clear runs in finally, so the context does not stay
                    // set if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmMyAddon.class), false, Collections.<String> emptyList());
                    obj = new com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, update true with json
        // {"status":"x"} and no addonUID finds nothing, falls through here, and throws below for
        // the missing key.
        if (obj == null) {
            // Links present in the JSON are excluded from default values during creation, since
            // their JSON values are assigned right after.
            if (json.has("links")) {
                excludeFields.add("links");
            }
            if (json.has("lastTransactionInfo")) {
                excludeFields.add("lastTransactionInfo");
            }
            if (json.has("userInfo")) {
                excludeFields.add("userInfo");
            }
            if (json.has("subscriptionInfo")) {
                excludeFields.add("subscriptionInfo");
            }
            // A missing addonUID fails, but an explicit JSON null passes null as the key to
            // createObjectInternal.
            if (json.has("addonUID")) {
                if (json.isNull("addonUID")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy) realm.createObjectInternal(RealmMyAddon.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy) realm.createObjectInternal(RealmMyAddon.class, json.getString("addonUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
            }
        }
        // From here obj is a finished proxy, so each setter takes its managed branch and validates
        // the Realm before writing.
        if (json.has("links")) {
            if (json.isNull("links")) {
                obj.realmSet$links(null);
            } else {
                // The nested JSON is first turned into a managed RealmMyAddonLinks, because the
                // managed link setter stores only the key of a managed object.
                RealmMyAddonLinks linksObj = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("links"), update);
                obj.realmSet$links(linksObj);
            }
        }
        // A JSON null reaches the setter, which rejects null for this required field. An absent
        // key leaves the current value in place.
        if (json.has("deviceUID")) {
            if (json.isNull("deviceUID")) {
                obj.realmSet$deviceUID(null);
            } else {
                obj.realmSet$deviceUID(json.getString("deviceUID"));
            }
        }
        if (json.has("lastTransactionInfo")) {
            if (json.isNull("lastTransactionInfo")) {
                obj.realmSet$lastTransactionInfo(null);
            } else {
                // Built with the same update flag, so on the update path nested objects follow the
                // same create-or-update choice as the parent.
                RealmLastTransactionInfo lastTransactionInfoObj = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastTransactionInfo"), update);
                obj.realmSet$lastTransactionInfo(lastTransactionInfoObj);
            }
        }
        // Same null and absence handling as deviceUID.
        if (json.has("serviceUID")) {
            if (json.isNull("serviceUID")) {
                obj.realmSet$serviceUID(null);
            } else {
                obj.realmSet$serviceUID(json.getString("serviceUID"));
            }
        }
        // Same null and absence handling as deviceUID, for status.
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status(json.getString("status"));
            }
        }
        if (json.has("userInfo")) {
            if (json.isNull("userInfo")) {
                obj.realmSet$userInfo(null);
            } else {
                // Nested userInfo JSON becomes a managed object before it is linked, as for links.
                RealmUserInfo userInfoObj = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userInfo"), update);
                obj.realmSet$userInfo(userInfoObj);
            }
        }
        if (json.has("subscriptionInfo")) {
            if (json.isNull("subscriptionInfo")) {
                obj.realmSet$subscriptionInfo(null);
            } else {
                // Nested subscriptionInfo JSON becomes a managed object before it is linked.
                RealmAddonSubscriptionInfo subscriptionInfoObj = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subscriptionInfo"), update);
                obj.realmSet$subscriptionInfo(subscriptionInfoObj);
            }
        }
        // Returns the managed proxy, either a new row or an existing row updated in place.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmMyAddon and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same addonUID is updated instead of
     * duplicated. The order of fields in the stream does not matter and unknown names are skipped.
     * The primary key name must appear, though its value may be null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmMyAddon createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is created with new RealmMyAddon() rather than as a proxy, so nothing reaches the
        // Realm until copyToRealmOrUpdate at the end.
        final RealmMyAddon obj = new RealmMyAddon();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("addonUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addonUID(reader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before moving on; otherwise the
                    // next nextName call would meet the unread NULL token.
                    reader.skipValue();
                    obj.realmSet$addonUID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("links")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$links(null);
                } else {
                    // The reader is handed to the linked proxy, which parses the nested object in
                    // place from the current position.
                    RealmMyAddonLinks linksObj = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$links(linksObj);
                }
            } else if (name.equals("deviceUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceUID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceUID(null);
                }
            } else if (name.equals("lastTransactionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastTransactionInfo(null);
                } else {
                    RealmLastTransactionInfo lastTransactionInfoObj = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$lastTransactionInfo(lastTransactionInfoObj);
                }
            } else if (name.equals("serviceUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUID(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("userInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userInfo(null);
                } else {
                    RealmUserInfo userInfoObj = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userInfo(userInfoObj);
                }
            } else if (name.equals("subscriptionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subscriptionInfo(null);
                } else {
                    RealmAddonSubscriptionInfo subscriptionInfoObj = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$subscriptionInfo(subscriptionInfoObj);
                }
            } else {
                // An unknown name has its whole value skipped, including any nested object or
                // array, so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // jsonHasPrimaryKey is set whenever the name appears. So {"addonUID":null} passes this
        // check while {} fails it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
        }
        // One copyToRealmOrUpdate call writes the parsed object, together with whatever it links
        // to, into the Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Brings any RealmMyAddon into this Realm and returns its managed counterpart. A live proxy
     * from another thread's Realm throws, and one from a Realm at the same path is returned
     * unchanged. Otherwise the cache maps source objects already handled in this operation to
     * their managed copies. With update true, a row matching addonUID is wrapped and overwritten
     * by update; every other case creates a new row through copy.
     */
    public static RealmMyAddon copyOrUpdate(Realm realm, RealmMyAddonColumnInfo columnInfo, RealmMyAddon object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and go on to the cache lookup and
        // the copy or update below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a proxy from another thread throws
            // even when its path equals this Realm's.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context is fetched here but is set only when a matching row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMyAddon) cachedRealmObject;
        }

        RealmMyAddon realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMyAddon.class);
            long pkColumnKey = columnInfo.addonUIDColKey;
            // For example, with an "a1" row already in the table, rowIndex finds it, a proxy for
            // it is cached against the source object, and update overwrites its fields. With no
            // "a1" row, canUpdate turns false and copy creates one.
            String value = object.realmGet$addonUID();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy();
                    // Caching the proxy before update runs means any later copyOrUpdate of the
                    // same source object in this operation returns it instead of starting again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy for the matched row; copy receives the original update flag so
        // it can pass that flag on to nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The scalar strings go into an OsObjectBuilder, the row is
     * created and wrapped, and then each link is set on the new proxy. Linked objects already in
     * the cache are reused; others go through their own proxy's copyOrUpdate with the same update
     * flag and cache.
     */
    public static RealmMyAddon copy(Realm realm, RealmMyAddonColumnInfo columnInfo, RealmMyAddon newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMyAddon) cachedRealmObject;
        }

        Table table = realm.getTable(RealmMyAddon.class);
        // The ImportFlag set goes to the builder along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
        builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());

        // Create the object and cache it before setting the object references
        com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmMyAddonLinks linksObj = newObject.realmGet$links();
        // A null source link is written as an explicit null, not skipped.
        if (linksObj == null) {
            realmObjectCopy.realmSet$links(null);
        } else {
            // A cache hit means this linked object was already brought in during this operation,
            // so its managed copy is linked instead of making a second row.
            RealmMyAddonLinks cachelinks = (RealmMyAddonLinks) cache.get(linksObj);
            if (cachelinks != null) {
                realmObjectCopy.realmSet$links(cachelinks);
            } else {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.RealmMyAddonLinksColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
                cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.copyOrUpdate(realm, columnInfo2, linksObj, update, cache, flags);
                realmObjectCopy.realmSet$links(cachelinks);
            }
        }

        RealmLastTransactionInfo lastTransactionInfoObj = newObject.realmGet$lastTransactionInfo();
        // Same three cases for lastTransactionInfo: null clears the link, a cache hit reuses the
        // managed copy, and otherwise its proxy brings the object in.
        if (lastTransactionInfoObj == null) {
            realmObjectCopy.realmSet$lastTransactionInfo(null);
        } else {
            RealmLastTransactionInfo cachelastTransactionInfo = (RealmLastTransactionInfo) cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo != null) {
                realmObjectCopy.realmSet$lastTransactionInfo(cachelastTransactionInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmLastTransactionInfo.class);
                cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.copyOrUpdate(realm, columnInfo2, lastTransactionInfoObj, update, cache, flags);
                realmObjectCopy.realmSet$lastTransactionInfo(cachelastTransactionInfo);
            }
        }

        RealmUserInfo userInfoObj = newObject.realmGet$userInfo();
        // Same three cases for userInfo.
        if (userInfoObj == null) {
            realmObjectCopy.realmSet$userInfo(null);
        } else {
            RealmUserInfo cacheuserInfo = (RealmUserInfo) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                realmObjectCopy.realmSet$userInfo(cacheuserInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.RealmUserInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
                cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.copyOrUpdate(realm, columnInfo2, userInfoObj, update, cache, flags);
                realmObjectCopy.realmSet$userInfo(cacheuserInfo);
            }
        }

        RealmAddonSubscriptionInfo subscriptionInfoObj = newObject.realmGet$subscriptionInfo();
        // Same three cases for subscriptionInfo.
        if (subscriptionInfoObj == null) {
            realmObjectCopy.realmSet$subscriptionInfo(null);
        } else {
            RealmAddonSubscriptionInfo cachesubscriptionInfo = (RealmAddonSubscriptionInfo) cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo != null) {
                realmObjectCopy.realmSet$subscriptionInfo(cachesubscriptionInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.RealmAddonSubscriptionInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.copyOrUpdate(realm, columnInfo2, subscriptionInfoObj, update, cache, flags);
                realmObjectCopy.realmSet$subscriptionInfo(cachesubscriptionInfo);
            }
        }

        // Returns the new proxy, which the cache already maps from newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object into the table with native calls and returns its object key. An object
     * already managed by this Realm returns its own key without writing. Otherwise a new row is
     * created for addonUID, and an existing row with the same key raises a duplicate primary key
     * exception. Null strings and null links are skipped, so the new row keeps its initial values
     * for them.
     */
    public static long insert(Realm realm, RealmMyAddon object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmMyAddon.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonColumnInfo columnInfo = (RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddon.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$addonUID();
        // With a null key the lookup is skipped, so createRowWithPrimaryKey is asked for a row
        // keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching row means this key is already taken; insert never merges, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // rowIndex now holds the object key of the new row. It is recorded before links are
        // followed, so any later lookup of this object within the same insert finds the row
        // instead of inserting it twice.
        cache.put(object, rowIndex);
        RealmMyAddonLinks linksObj = object.realmGet$links();
        if (linksObj != null) {
            // A linked object already written in this call is linked by its cached key; otherwise
            // its own proxy inserts it first and returns that key.
            Long cachelinks = cache.get(linksObj);
            if (cachelinks == null) {
                cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
        }
        String realmGet$deviceUID = object.realmGet$deviceUID();
        // Skipping null leaves the column as initialized at row creation rather than writing an
        // explicit null.
        if (realmGet$deviceUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, realmGet$deviceUID, false);
        }
        RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
        if (lastTransactionInfoObj != null) {
            Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo == null) {
                cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, lastTransactionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
        }
        String realmGet$serviceUID = object.realmGet$serviceUID();
        if (realmGet$serviceUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, realmGet$serviceUID, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        RealmUserInfo userInfoObj = object.realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex, cacheuserInfo, false);
        }
        RealmAddonSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
        if (subscriptionInfoObj != null) {
            Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo == null) {
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, subscriptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once for the whole
     * iterator. Objects already in the cache are skipped, managed objects from this Realm are
     * recorded under their existing keys without any write, and every other object follows the
     * single-object insert steps, including the duplicate key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMyAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonColumnInfo columnInfo = (RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddon.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmMyAddon object = null;
        while (objects.hasNext()) {
            object = (RealmMyAddon) objects.next();
            // An object repeated in the iterator is written once. For example, [x, x] inserts x on
            // the first pass and skips it on the second instead of raising a duplicate key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded under its own key, so links to it
                    // from later objects resolve without writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$addonUID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The key is cached before links are followed, as in the single-object insert.
                cache.put(object, rowIndex);
                RealmMyAddonLinks linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cachelinks = cache.get(linksObj);
                    if (cachelinks == null) {
                        cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insert(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
                }
                String realmGet$deviceUID = object.realmGet$deviceUID();
                if (realmGet$deviceUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, realmGet$deviceUID, false);
                }
                RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
                if (lastTransactionInfoObj != null) {
                    Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
                    if (cachelastTransactionInfo == null) {
                        cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, lastTransactionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
                }
                String realmGet$serviceUID = object.realmGet$serviceUID();
                if (realmGet$serviceUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, realmGet$serviceUID, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                RealmUserInfo userInfoObj = object.realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insert(realm, userInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex, cacheuserInfo, false);
                }
                RealmAddonSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
                if (subscriptionInfoObj != null) {
                    Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
                    if (cachesubscriptionInfo == null) {
                        cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insert(realm, subscriptionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by addonUID is reused instead of rejected, and every
     * column is written. Null strings are set to null and null links are nullified, so an existing
     * row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmMyAddon object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmMyAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonColumnInfo columnInfo = (RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddon.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$addonUID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // There is no else branch. A matching row is reused, which is the one difference in
        // control flow from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmMyAddonLinks linksObj = object.realmGet$links();
        if (linksObj != null) {
            Long cachelinks = cache.get(linksObj);
            if (cachelinks == null) {
                // Nested objects use insertOrUpdate as well, so they are also reused by their own
                // keys where their proxies do that.
                cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
        } else {
            // For example, when an existing row links to a RealmMyAddonLinks and the object's
            // links field is null, this clears the link. insert would leave it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
        }
        String realmGet$deviceUID = object.realmGet$deviceUID();
        if (realmGet$deviceUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, realmGet$deviceUID, false);
        } else {
            // Null is written explicitly instead of skipped, so the outcome does not depend on
            // what the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, false);
        }
        RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
        if (lastTransactionInfoObj != null) {
            Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo == null) {
                cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, lastTransactionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex);
        }
        String realmGet$serviceUID = object.realmGet$serviceUID();
        if (realmGet$serviceUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, realmGet$serviceUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        RealmUserInfo userInfoObj = object.realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex, cacheuserInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex);
        }
        RealmAddonSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
        if (subscriptionInfoObj != null) {
            Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo == null) {
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, subscriptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object rules as the batch
     * insert. Each remaining object either reuses the row that matches its key or gets a new one,
     * and all eight columns are then written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmMyAddon.class);
        long tableNativePtr = table.getNativePtr();
        RealmMyAddonColumnInfo columnInfo = (RealmMyAddonColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddon.class);
        long pkColumnKey = columnInfo.addonUIDColKey;
        RealmMyAddon object = null;
        while (objects.hasNext()) {
            object = (RealmMyAddon) objects.next();
            // Objects already in the cache, whether repeated in the iterator or reached earlier
            // through a link, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$addonUID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Missing keys create rows and matching keys are reused, with no duplicate
                    // error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The key is cached before links are followed, so a later object linking to this
                // one uses the cached key.
                cache.put(object, rowIndex);
                RealmMyAddonLinks linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cachelinks = cache.get(linksObj);
                    if (cachelinks == null) {
                        cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.insertOrUpdate(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
                }
                String realmGet$deviceUID = object.realmGet$deviceUID();
                if (realmGet$deviceUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, realmGet$deviceUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceUIDColKey, rowIndex, false);
                }
                RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
                if (lastTransactionInfoObj != null) {
                    Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
                    if (cachelastTransactionInfo == null) {
                        cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insertOrUpdate(realm, lastTransactionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex);
                }
                String realmGet$serviceUID = object.realmGet$serviceUID();
                if (realmGet$serviceUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, realmGet$serviceUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUIDColKey, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                RealmUserInfo userInfoObj = object.realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex, cacheuserInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoColKey, rowIndex);
                }
                RealmAddonSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
                if (subscriptionInfoObj != null) {
                    Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
                    if (cachesubscriptionInfo == null) {
                        cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.insertOrUpdate(realm, subscriptionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Constructs a proxy for a row. The context is set with default values off and no excluded
     * fields, the constructor reads it through realm$injectObjectContext, and the context is then
     * cleared so it does not carry over to the next construction.
     */
    static com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmMyAddon.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with newObject's values. Every column, primary key included, is
     * staged in an OsObjectBuilder; nested objects are brought in with copyOrUpdate forced to
     * update=true; and updateExistingTopLevelObject applies the staged values. realmObject, which
     * copyOrUpdate has already cached, is returned as the result.
     */
    static RealmMyAddon update(Realm realm, RealmMyAddonColumnInfo columnInfo, RealmMyAddon realmObject, RealmMyAddon newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmMyAddon.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is staged with the same value that located the row in copyOrUpdate.
        builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
        RealmMyAddonLinks linksObj = newObject.realmGet$links();
        if (linksObj == null) {
            // A null link is staged as null, so an existing link on the row is cleared, not kept.
            builder.addNull(columnInfo.linksColKey);
        } else {
            // A cache hit links the managed copy already made in this operation.
            RealmMyAddonLinks cachelinks = (RealmMyAddonLinks) cache.get(linksObj);
            if (cachelinks != null) {
                builder.addObject(columnInfo.linksColKey, cachelinks);
            } else {
                com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.RealmMyAddonLinksColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.RealmMyAddonLinksColumnInfo) realm.getSchema().getColumnInfo(RealmMyAddonLinks.class);
                // Nested objects are always updated here, whatever flag the caller passed to
                // copyOrUpdate.
                cachelinks = com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.copyOrUpdate(realm, columnInfo2, linksObj, true, cache, flags);
                builder.addObject(columnInfo.linksColKey, cachelinks);
            }
        }
        // Required strings are staged as they are. Unlike copy, update stages links and scalars
        // together before one apply step.
        builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
        RealmLastTransactionInfo lastTransactionInfoObj = newObject.realmGet$lastTransactionInfo();
        if (lastTransactionInfoObj == null) {
            builder.addNull(columnInfo.lastTransactionInfoColKey);
        } else {
            RealmLastTransactionInfo cachelastTransactionInfo = (RealmLastTransactionInfo) cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo != null) {
                builder.addObject(columnInfo.lastTransactionInfoColKey, cachelastTransactionInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmLastTransactionInfo.class);
                cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.copyOrUpdate(realm, columnInfo2, lastTransactionInfoObj, true, cache, flags);
                builder.addObject(columnInfo.lastTransactionInfoColKey, cachelastTransactionInfo);
            }
        }
        builder.addString(columnInfo.serviceUIDColKey, newObject.realmGet$serviceUID());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        RealmUserInfo userInfoObj = newObject.realmGet$userInfo();
        if (userInfoObj == null) {
            builder.addNull(columnInfo.userInfoColKey);
        } else {
            RealmUserInfo cacheuserInfo = (RealmUserInfo) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                builder.addObject(columnInfo.userInfoColKey, cacheuserInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.RealmUserInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
                cacheuserInfo = com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.copyOrUpdate(realm, columnInfo2, userInfoObj, true, cache, flags);
                builder.addObject(columnInfo.userInfoColKey, cacheuserInfo);
            }
        }
        RealmAddonSubscriptionInfo subscriptionInfoObj = newObject.realmGet$subscriptionInfo();
        if (subscriptionInfoObj == null) {
            builder.addNull(columnInfo.subscriptionInfoColKey);
        } else {
            RealmAddonSubscriptionInfo cachesubscriptionInfo = (RealmAddonSubscriptionInfo) cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo != null) {
                builder.addObject(columnInfo.subscriptionInfoColKey, cachesubscriptionInfo);
            } else {
                com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.RealmAddonSubscriptionInfoColumnInfo columnInfo2 = (com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.RealmAddonSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmAddonSubscriptionInfo.class);
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.copyOrUpdate(realm, columnInfo2, subscriptionInfoObj, true, cache, flags);
                builder.addObject(columnInfo.subscriptionInfoColKey, cachesubscriptionInfo);
            }
        }

        // Nothing is written to the row until this call; all the add calls above only stage
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed RealmMyAddon, following links until currentDepth
     * exceeds maxDepth. The cache maps each managed object to its copy and to the shallowest depth
     * at which it was reached, so shared or cyclic links produce a single copy.
     */
    public static RealmMyAddon createDetachedCopy(RealmMyAddon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 this method returns null when called at depth 2, so a
        // RealmMyAddon reached two links below the start is left out of the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmMyAddon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmMyAddon();
            // The copy is cached before any link is followed, so a cycle that leads back here at a
            // deeper depth returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMyAddon) cachedObject.object;
            }
            // When reached at a shallower depth than before, the same unmanaged object is refilled
            // so its links get the larger remaining budget. For example, an object cached at depth
            // 2 with maxDepth 2 had its links cut off; a later visit at depth 1 recopies them down
            // to depth 2.
            unmanagedObject = (RealmMyAddon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of addonUID
        unmanagedObject.realmSet$addonUID(realmObject.realmGet$addonUID());

        // Deep copy of links
        unmanagedObject.realmSet$links(com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxy.createDetachedCopy(realmObject.realmGet$links(), currentDepth + 1, maxDepth, cache));

        // Deep copy of deviceUID
        unmanagedObject.realmSet$deviceUID(realmObject.realmGet$deviceUID());

        // Deep copy of lastTransactionInfo
        unmanagedObject.realmSet$lastTransactionInfo(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createDetachedCopy(realmObject.realmGet$lastTransactionInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of serviceUID
        unmanagedObject.realmSet$serviceUID(realmObject.realmGet$serviceUID());

        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of userInfo
        unmanagedObject.realmSet$userInfo(com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy.createDetachedCopy(realmObject.realmGet$userInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subscriptionInfo
        unmanagedObject.realmSet$subscriptionInfo(com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxy.createDetachedCopy(realmObject.realmGet$subscriptionInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" for a deleted object or a closed Realm instead of letting the
        // getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMyAddon = proxy[");
        stringBuilder.append("{addonUID:");
        stringBuilder.append(realmGet$addonUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        // Links are printed only as the target class name or null, so toString never walks into
        // linked objects.
        stringBuilder.append(realmGet$links() != null ? "RealmMyAddonLinks" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceUID:");
        stringBuilder.append(realmGet$deviceUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTransactionInfo:");
        stringBuilder.append(realmGet$lastTransactionInfo() != null ? "RealmLastTransactionInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUID:");
        stringBuilder.append(realmGet$serviceUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInfo:");
        stringBuilder.append(realmGet$userInfo() != null ? "RealmUserInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionInfo:");
        stringBuilder.append(realmGet$subscriptionInfo() != null ? "RealmAddonSubscriptionInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row (Realm path, table name, object key), not the field
        // values, which keeps it consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 0x100000002 becomes
        // (int)(0x100000002 ^ 0x1) = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can compare equal, so a plain unmanaged RealmMyAddon never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy aRealmMyAddon = (com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmMyAddon.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths may be null, and two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different Realm versions are unequal, for example two frozen snapshots of
        // the same row taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMyAddon.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After Realm and table match, identity comes down to the object key; the field contents
        // are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aRealmMyAddon.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
