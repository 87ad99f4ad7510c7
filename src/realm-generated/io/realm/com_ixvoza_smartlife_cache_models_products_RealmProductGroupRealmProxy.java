/*
 * Maps the RealmProductGroup model onto rows of a Realm table, so that field reads and writes on a
 * managed instance go to the database and not to Java fields. A nested ColumnInfo class resolves
 * each persisted field name to a native column key once per schema, and every accessor and static
 * helper addresses the row through those keys. Instances get their Realm, row, column info and
 * construction flags from a thread-local object context that newProxyInstance fills just before
 * constructing and clears right after. Static helpers build the expected schema, create objects
 * from JSON trees or streams, copy unmanaged object graphs in, bulk-insert graphs through native
 * table calls, and make detached unmanaged copies down to a depth limit. Each recursive helper
 * passes an identity cache through every nested call, so an object reached twice, or through a
 * cycle in subProducts, maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Proxy subclass of the RealmProductGroup model that overrides each realmGet$/realmSet$ accessor
 * so values live in a Realm row. An instance is usable only after realm$injectObjectContext has
 * set columnInfo and proxyState. Outside code reaches this class mostly through the static helpers
 * further down: they create such proxies (newProxyInstance, copy) or write rows directly by native
 * calls without creating a proxy at all (insert, insertOrUpdate).
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy extends com.ixvoza.smartlife.cache.models.products.RealmProductGroup
    implements RealmObjectProxy {

    /**
     * Holds one native column key for each of the 17 persisted fields of RealmProductGroup.
     * Accessors and helpers index rows by these long keys instead of by field name, so a lookup by
     * name happens only once, when this object is built from the schema. Any field added to the
     * model needs a key field here, a line in each constructor path and a line in copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class RealmProductGroupColumnInfo extends ColumnInfo {
        long hardwareUIDColKey;
        long isOnBoardingEnabledColKey;
        long isPrimaryContactEnabledColKey;
        long isVideoVerificationEnabledColKey;
        long nameColKey;
        long typeColKey;
        long imageColKey;
        long scanCodeFaqUrlColKey;
        long instructionVideoUrlColKey;
        /**
         * Key of a list-of-links column whose targets are rows of this same RealmProductGroup
         * table, so a group can hold other groups. Because of that self-reference, the copy,
         * insert and detach helpers below depend on their caches to stop on cycles through this
         * column.
         */
        long subProductsColKey;
        /**
         * Key of a list-of-links column whose targets are RealmProductService rows; its items are
         * written as row keys, never as embedded values.
         */
        long servicesColKey;
        /**
         * Key of a single link column to a RealmProductFeedback row. Unlike the string columns it
         * may hold no target at all, which the getter reports as null.
         */
        long feedbackColKey;
        long deviceTcUrlColKey;
        long devicePpUrlColKey;
        /**
         * Key of a list of plain strings rather than of links, so every path opens it with
         * getValueList and RealmFieldType.STRING_LIST instead of getModelList, and writes elements
         * with addString or addNull.
         */
        long mandatoryFirmwareUpgradeVersionsColKey;
        long onboardingBlockedInfoUrlColKey;
        long isSubscriptionManagementEnabledColKey;

        /**
         * Builds the key table from a live schema: super(17) reserves room for 17 column entries,
         * and each addColumnDetails call looks up one property of the RealmProductGroup object
         * schema and returns its key. The Java field name and the stored column name are passed as
         * the same string for every field here, and both must match the names given to the builder
         * in createExpectedObjectSchemaInfo.
         */
        RealmProductGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProductGroup");
            this.hardwareUIDColKey = addColumnDetails("hardwareUID", "hardwareUID", objectSchemaInfo);
            this.isOnBoardingEnabledColKey = addColumnDetails("isOnBoardingEnabled", "isOnBoardingEnabled", objectSchemaInfo);
            this.isPrimaryContactEnabledColKey = addColumnDetails("isPrimaryContactEnabled", "isPrimaryContactEnabled", objectSchemaInfo);
            this.isVideoVerificationEnabledColKey = addColumnDetails("isVideoVerificationEnabled", "isVideoVerificationEnabled", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.scanCodeFaqUrlColKey = addColumnDetails("scanCodeFaqUrl", "scanCodeFaqUrl", objectSchemaInfo);
            this.instructionVideoUrlColKey = addColumnDetails("instructionVideoUrl", "instructionVideoUrl", objectSchemaInfo);
            this.subProductsColKey = addColumnDetails("subProducts", "subProducts", objectSchemaInfo);
            this.servicesColKey = addColumnDetails("services", "services", objectSchemaInfo);
            this.feedbackColKey = addColumnDetails("feedback", "feedback", objectSchemaInfo);
            this.deviceTcUrlColKey = addColumnDetails("deviceTcUrl", "deviceTcUrl", objectSchemaInfo);
            this.devicePpUrlColKey = addColumnDetails("devicePpUrl", "devicePpUrl", objectSchemaInfo);
            this.mandatoryFirmwareUpgradeVersionsColKey = addColumnDetails("mandatoryFirmwareUpgradeVersions", "mandatoryFirmwareUpgradeVersions", objectSchemaInfo);
            this.onboardingBlockedInfoUrlColKey = addColumnDetails("onboardingBlockedInfoUrl", "onboardingBlockedInfoUrl", objectSchemaInfo);
            this.isSubscriptionManagementEnabledColKey = addColumnDetails("isSubscriptionManagementEnabled", "isSubscriptionManagementEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the super call copies the base mapping and takes
         * the new mutability flag, then copy(src, this) fills in the 17 subclass keys, which the
         * base class does not know about.
         */
        RealmProductGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmProductGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProductGroupColumnInfo src = (RealmProductGroupColumnInfo) rawSrc;
            final RealmProductGroupColumnInfo dst = (RealmProductGroupColumnInfo) rawDst;
            dst.hardwareUIDColKey = src.hardwareUIDColKey;
            dst.isOnBoardingEnabledColKey = src.isOnBoardingEnabledColKey;
            dst.isPrimaryContactEnabledColKey = src.isPrimaryContactEnabledColKey;
            dst.isVideoVerificationEnabledColKey = src.isVideoVerificationEnabledColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.imageColKey = src.imageColKey;
            dst.scanCodeFaqUrlColKey = src.scanCodeFaqUrlColKey;
            dst.instructionVideoUrlColKey = src.instructionVideoUrlColKey;
            dst.subProductsColKey = src.subProductsColKey;
            dst.servicesColKey = src.servicesColKey;
            dst.feedbackColKey = src.feedbackColKey;
            dst.deviceTcUrlColKey = src.deviceTcUrlColKey;
            dst.devicePpUrlColKey = src.devicePpUrlColKey;
            dst.mandatoryFirmwareUpgradeVersionsColKey = src.mandatoryFirmwareUpgradeVersionsColKey;
            dst.onboardingBlockedInfoUrlColKey = src.onboardingBlockedInfoUrlColKey;
            dst.isSubscriptionManagementEnabledColKey = src.isSubscriptionManagementEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed to every caller of
     * getExpectedObjectSchemaInfo, so the builder steps run a single time per process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; assigned by realm$injectObjectContext and
     * read by every accessor. The field stays null until that injection has run.
     */
    private RealmProductGroupColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction flags; it doubles as the
     * marker for whether injection has happened, which realm$injectObjectContext checks to stay
     * idempotent.
     */
    private ProxyState<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> proxyState;
    /**
     * Lazily created wrapper around the subProducts link list of the row. Once built it is reused,
     * so repeated getter calls return the same RealmList object rather than a fresh wrapper each
     * time.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsRealmList;
    /**
     * Lazily created wrapper around the services link list, cached the same way as
     * subProductsRealmList.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesRealmList;
    /**
     * Lazily created wrapper around the string value list. Its elements are stored values, so
     * setters copy strings into the list rather than linking rows.
     */
    private RealmList<java.lang.String> mandatoryFirmwareUpgradeVersionsRealmList;

    /**
     * The proxyState must already be set when this body runs, which means
     * realm$injectObjectContext has been called earlier in the construction chain. Until
     * setConstructionFinished runs, every setter takes its under-construction branch, so model
     * initialisers that call setters are gated by acceptDefaultValue and excludeFields.
     */
    com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. It must run while newProxyInstance (or another caller)
     * has the context set; calling it after the context was cleared would read whatever the
     * context then holds. The early return makes a second call a no-op, so injected state is never
     * replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProductGroupColumnInfo) context.getColumnInfo();
        // The ProxyState is created before its setters are called so that the following lines fill
        // one object that the accessors then share for the life of the proxy.
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.products.RealmProductGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string straight from the bound row by column key after checking that the owning
     * Realm is valid; nothing is kept in the Java object, so each call goes to the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$hardwareUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hardwareUIDColKey);
    }

    @Override
    public void realmSet$hardwareUID(java.lang.String value) {
        // While the proxy is still being built the write goes through the table with the final
        // argument true, marking it as a default value. If acceptDefaultValue is false, as
        // newProxyInstance sets it, the call is dropped entirely, so a model initialiser cannot
        // overwrite the data of an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected with IllegalArgumentException before
            // anything is written; the row keeps its previous string in both branches.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hardwareUID' to null.");
            }
            row.getTable().setString(columnInfo.hardwareUIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validity check, the same null rule, then a direct write
        // on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hardwareUID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hardwareUIDColKey, value);
    }

    /**
     * Reads the boolean column from the bound row; the column is required, so there is no null
     * case to handle on read.
     */
    @Override
    public boolean realmGet$isOnBoardingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnBoardingEnabledColKey);
    }

    /**
     * Same construction-time gating as the string setters, but with no null check, since a
     * primitive boolean cannot be null.
     */
    @Override
    public void realmSet$isOnBoardingEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnBoardingEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnBoardingEnabledColKey, value);
    }

    /**
     * Boolean getter with the same validity check and direct row read as
     * realmGet$isOnBoardingEnabled.
     */
    @Override
    public boolean realmGet$isPrimaryContactEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrimaryContactEnabledColKey);
    }

    /**
     * Boolean setter following the pattern of realmSet$isOnBoardingEnabled: default write while
     * constructing if accepted, otherwise a checked row write.
     */
    @Override
    public void realmSet$isPrimaryContactEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrimaryContactEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrimaryContactEnabledColKey, value);
    }

    /**
     * Boolean getter; reads the column through the key resolved in RealmProductGroupColumnInfo.
     */
    @Override
    public boolean realmGet$isVideoVerificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVideoVerificationEnabledColKey);
    }

    /**
     * Boolean setter; during construction a false acceptDefaultValue discards the value instead of
     * storing it.
     */
    @Override
    public void realmSet$isVideoVerificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVideoVerificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVideoVerificationEnabledColKey, value);
    }

    /**
     * String getter for a required column; the value comes straight from the row each call.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same construction gating and non-null rule as realmSet$hardwareUID; a null value throws
     * whether or not the proxy is still being built.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * String getter for a required column, read by key after the Realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Setter with the shared string pattern: default write with flag true during construction,
     * checked row write afterwards, IllegalArgumentException on null in both.
     */
    @Override
    public void realmSet$type(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    /**
     * Setter with the shared string pattern; rejected nulls leave the stored value unchanged.
     */
    @Override
    public void realmSet$image(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$scanCodeFaqUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scanCodeFaqUrlColKey);
    }

    /**
     * Setter with the shared string pattern; while constructing with defaults disabled the value
     * is ignored, even when it is null.
     */
    @Override
    public void realmSet$scanCodeFaqUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scanCodeFaqUrl' to null.");
            }
            row.getTable().setString(columnInfo.scanCodeFaqUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scanCodeFaqUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scanCodeFaqUrlColKey, value);
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$instructionVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructionVideoUrlColKey);
    }

    /**
     * Setter with the shared string pattern; note that the null check comes after the
     * acceptDefaultValue early return, so an ignored default never throws.
     */
    @Override
    public void realmSet$instructionVideoUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instructionVideoUrl' to null.");
            }
            row.getTable().setString(columnInfo.instructionVideoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'instructionVideoUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.instructionVideoUrlColKey, value);
    }

    /**
     * Returns a live RealmList bound to the row's link list, built on the first call and cached in
     * subProductsRealmList. Changes made through the returned list are changes to the row's links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> realmGet$subProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subProductsRealmList != null) {
            return subProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subProductsColKey);
            subProductsRealmList = new RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup>(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class, osList, proxyState.getRealm$realm());
            return subProductsRealmList;
        }
    }

    /**
     * Replaces the row's subProducts links with the given list. A null value empties the list.
     * Objects are linked by row key, so every item must end up as a managed object of this Realm
     * before its key is read.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$subProducts(RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, an excluded field is left alone; createOrUpdateUsingJsonObject
            // adds subProducts here when the JSON has it, so that it can fill the list itself
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("subProducts")) {
                return;
            }
            // Only while constructing: an unmanaged list is rebuilt item by item, keeping null and
            // already managed items and passing each unmanaged item through copyToRealm, so the
            // later loop sees managed objects. Outside construction no copying happens, so callers
            // must pass managed items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup>();
                for (com.ixvoza.smartlife.cache.models.products.RealmProductGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared tail for both paths. If sizes match, links are overwritten in place with setRow;
        // otherwise the list is cleared and refilled. Example: row has 3 links, value has 3 items,
        // so indexes 0 to 2 are set; value has 2 items, so removeAll, then 2 addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.subProductsColKey);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup linkedObject = value.get(i);
                // checkValidObject runs on each item before its proxy state is read, so a rejected
                // item stops the loop partway through the replacement.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The clear happens before the null check, so passing null leaves an empty list on the
            // row rather than the old contents.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached live wrapper around the services link list, building it on first access
     * exactly as realmGet$subProducts does.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> realmGet$services() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
            servicesRealmList = new RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService>(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class, osList, proxyState.getRealm$realm());
            return servicesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$subProducts, applied to RealmProductService links:
     * construction-time gating, copy of unmanaged items while constructing, then in-place
     * overwrite when sizes match or clear-and-append otherwise.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$services(RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("services")) {
                return;
            }
            // An unmanaged input list is never modified; a new RealmList holding managed items
            // replaces it in the local variable only.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService>();
                for (com.ixvoza.smartlife.cache.models.products.services.RealmProductService item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
        // Example: two existing links and a new list of two services rewrites both slots in place;
        // a list of five clears the two and appends five.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Unlike the list getters this is not cached: each call checks for a null link, then fetches
     * the target through Realm.get with the stored key, so a fresh object is returned every time.
     */
    @Override
    @SuppressWarnings("cast")
    public com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback realmGet$feedback() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.feedbackColKey)) {
            return null;
        }
        // The false argument and the empty excluded-field list are passed so that no default
        // values are applied and no fields are excluded for the returned feedback object.
        return (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class, proxyState.getRow$realm().getLink(columnInfo.feedbackColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single feedback link. During construction an unmanaged value is first
     * copied in with copyToRealm so a key exists to link to; afterwards the value must already be
     * managed.
     */
    @Override
    public void realmSet$feedback(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("feedback")) {
                return;
            }
            // The copy happens before the null test, so null simply falls through to nullifyLink
            // below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // Construction-time write: a null value clears the link, otherwise the target key is
            // stored through the table with the default flag true, matching the other
            // construction-time setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.feedbackColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.feedbackColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Post-construction write: null clears the link; any other value is validated, then its
        // row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.feedbackColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.feedbackColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$deviceTcUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTcUrlColKey);
    }

    /**
     * Setter with the shared string pattern for required columns, rejecting null with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$deviceTcUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTcUrl' to null.");
            }
            row.getTable().setString(columnInfo.deviceTcUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTcUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTcUrlColKey, value);
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$devicePpUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.devicePpUrlColKey);
    }

    /**
     * Setter with the shared string pattern; during construction it honours acceptDefaultValue,
     * but not excludeFields, which only the link and list setters check.
     */
    @Override
    public void realmSet$devicePpUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'devicePpUrl' to null.");
            }
            row.getTable().setString(columnInfo.devicePpUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'devicePpUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.devicePpUrlColKey, value);
    }

    /**
     * Returns a cached live wrapper around the row's string value list; elements may be null
     * because the schema declares the list elements as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$mandatoryFirmwareUpgradeVersions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mandatoryFirmwareUpgradeVersionsRealmList != null) {
            return mandatoryFirmwareUpgradeVersionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mandatoryFirmwareUpgradeVersionsColKey, RealmFieldType.STRING_LIST);
            mandatoryFirmwareUpgradeVersionsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return mandatoryFirmwareUpgradeVersionsRealmList;
        }
    }

    /**
     * Replaces the whole value list. Unlike the link lists there is no in-place path: the list is
     * always cleared, then refilled. Example: value of three strings with one null leads to
     * removeAll, two addString calls and one addNull, in input order.
     */
    @Override
    public void realmSet$mandatoryFirmwareUpgradeVersions(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the field is skipped when excluded, which is what lets
            // createOrUpdateUsingJsonObject fill it through ProxyUtils afterwards.
            if (proxyState.getExcludeFields$realm().contains("mandatoryFirmwareUpgradeVersions")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mandatoryFirmwareUpgradeVersionsColKey, RealmFieldType.STRING_LIST);
        // Clearing first means a null value leaves the row with an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            java.lang.String linkedObject = value.get(i);
            // Null elements are kept as nulls rather than dropped, so positions in the list match
            // the input.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * String getter for a required column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$onboardingBlockedInfoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onboardingBlockedInfoUrlColKey);
    }

    /**
     * Setter with the shared string pattern for required columns.
     */
    @Override
    public void realmSet$onboardingBlockedInfoUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onboardingBlockedInfoUrl' to null.");
            }
            row.getTable().setString(columnInfo.onboardingBlockedInfoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'onboardingBlockedInfoUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.onboardingBlockedInfoUrlColKey, value);
    }

    /**
     * Boolean getter, read from the row after the Realm validity check.
     */
    @Override
    public boolean realmGet$isSubscriptionManagementEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscriptionManagementEnabledColKey);
    }

    /**
     * Boolean setter with the usual construction gating: a default write only when
     * acceptDefaultValue is true, otherwise a direct row write after construction.
     */
    @Override
    public void realmSet$isSubscriptionManagementEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubscriptionManagementEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubscriptionManagementEnabledColKey, value);
    }

    /**
     * Describes the table this class expects, so the schema can be checked or created from it. The
     * 17 passed to the builder matches the number of persisted properties added below. Property
     * order here, the names in the ColumnInfo constructor and the fields of the model must
     * describe the same columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Strings and booleans are added with the last flag true, marking them required, and with
        // neither primary key nor index; this is why every string setter rejects null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProductGroup", false, 17, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "hardwareUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isOnBoardingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPrimaryContactEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isVideoVerificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "scanCodeFaqUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "instructionVideoUrl", RealmFieldType.STRING, false, false, true);
        // A list of links back to RealmProductGroup makes nesting possible; services targets
        // RealmProductService and feedback is a single object link.
        builder.addPersistedLinkProperty("", "subProducts", RealmFieldType.LIST, "RealmProductGroup");
        builder.addPersistedLinkProperty("", "services", RealmFieldType.LIST, "RealmProductService");
        builder.addPersistedLinkProperty("", "feedback", RealmFieldType.OBJECT, "RealmProductFeedback");
        builder.addPersistedProperty("", "deviceTcUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "devicePpUrl", RealmFieldType.STRING, false, false, true);
        // The trailing false marks list elements as not required, which is why the setters and
        // insert helpers may store nulls in this list.
        builder.addPersistedValueListProperty("", "mandatoryFirmwareUpgradeVersions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "onboardingBlockedInfoUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isSubscriptionManagementEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what accessors use as
     * columnInfo.
     */
    public static RealmProductGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductGroupColumnInfo(schemaInfo);
    }

    /**
     * Model name used for this class in the schema, the same string as INTERNAL_CLASS_NAME and the
     * table name in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RealmProductGroup";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmProductGroup";
    }

    /**
     * Creates a new managed object and sets only the fields present in the JSON; absent keys keep
     * whatever construction left. Nested groups, services and feedback are created recursively
     * through the matching helpers with the same update flag. Example: a JSON object with name and
     * a two-element subProducts array gives excludeFields [subProducts], sets name, clears the
     * list, then creates and appends two nested groups.
     */
    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.products.RealmProductGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link or list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        // A key present in the JSON is excluded from construction-time setting, so the object is
        // created without those links and the code below fills them from the JSON instead.
        if (json.has("subProducts")) {
            excludeFields.add("subProducts");
        }
        if (json.has("services")) {
            excludeFields.add("services");
        }
        if (json.has("feedback")) {
            excludeFields.add("feedback");
        }
        if (json.has("mandatoryFirmwareUpgradeVersions")) {
            excludeFields.add("mandatoryFirmwareUpgradeVersions");
        }
        // The object is created with the excluded fields so that its construction-time setters
        // skip them, leaving the lists and the link for the code below.
        com.ixvoza.smartlife.cache.models.products.RealmProductGroup obj = realm.createObjectInternal(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class, true, excludeFields);

        if (json.has("hardwareUID")) {
            // JSON null for this required string reaches the setter, whose null check throws
            // IllegalArgumentException, so the whole call fails rather than storing null.
            if (json.isNull("hardwareUID")) {
                obj.realmSet$hardwareUID(null);
            } else {
                obj.realmSet$hardwareUID((java.lang.String) json.getString("hardwareUID"));
            }
        }
        // Booleans are required; a JSON null throws here before the setter is reached, and
        // getBoolean throws JSONException for values it cannot read as a boolean.
        if (json.has("isOnBoardingEnabled")) {
            if (json.isNull("isOnBoardingEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnBoardingEnabled' to null.");
            } else {
                obj.realmSet$isOnBoardingEnabled((boolean) json.getBoolean("isOnBoardingEnabled"));
            }
        }
        if (json.has("isPrimaryContactEnabled")) {
            if (json.isNull("isPrimaryContactEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimaryContactEnabled' to null.");
            } else {
                obj.realmSet$isPrimaryContactEnabled((boolean) json.getBoolean("isPrimaryContactEnabled"));
            }
        }
        if (json.has("isVideoVerificationEnabled")) {
            if (json.isNull("isVideoVerificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVideoVerificationEnabled' to null.");
            } else {
                obj.realmSet$isVideoVerificationEnabled((boolean) json.getBoolean("isVideoVerificationEnabled"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((java.lang.String) json.getString("type"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((java.lang.String) json.getString("image"));
            }
        }
        if (json.has("scanCodeFaqUrl")) {
            if (json.isNull("scanCodeFaqUrl")) {
                obj.realmSet$scanCodeFaqUrl(null);
            } else {
                obj.realmSet$scanCodeFaqUrl((java.lang.String) json.getString("scanCodeFaqUrl"));
            }
        }
        if (json.has("instructionVideoUrl")) {
            if (json.isNull("instructionVideoUrl")) {
                obj.realmSet$instructionVideoUrl(null);
            } else {
                obj.realmSet$instructionVideoUrl((java.lang.String) json.getString("instructionVideoUrl"));
            }
        }
        // A JSON null clears the link list through the setter; an array replaces the contents with
        // freshly created nested groups.
        if (json.has("subProducts")) {
            if (json.isNull("subProducts")) {
                obj.realmSet$subProducts(null);
            } else {
                // The clear runs first so that existing links are removed and the array fully
                // defines the list, in array order.
                obj.realmGet$subProducts().clear();
                JSONArray array = json.getJSONArray("subProducts");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise. The recursion has no depth limit and follows the nesting of the
                    // input.
                    com.ixvoza.smartlife.cache.models.products.RealmProductGroup item = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$subProducts().add(item);
                }
            }
        }
        // Same pattern for services: null empties the list, an array replaces it with services
        // created from each element.
        if (json.has("services")) {
            if (json.isNull("services")) {
                obj.realmSet$services(null);
            } else {
                obj.realmGet$services().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    com.ixvoza.smartlife.cache.models.products.services.RealmProductService item = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$services().add(item);
                }
            }
        }
        // A JSON null unlinks the feedback; an object is turned into a new feedback object, which
        // is then linked.
        if (json.has("feedback")) {
            if (json.isNull("feedback")) {
                obj.realmSet$feedback(null);
            } else {
                com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("feedback"), update);
                obj.realmSet$feedback(feedbackObj);
            }
        }
        if (json.has("deviceTcUrl")) {
            if (json.isNull("deviceTcUrl")) {
                obj.realmSet$deviceTcUrl(null);
            } else {
                obj.realmSet$deviceTcUrl((java.lang.String) json.getString("deviceTcUrl"));
            }
        }
        if (json.has("devicePpUrl")) {
            if (json.isNull("devicePpUrl")) {
                obj.realmSet$devicePpUrl(null);
            } else {
                obj.realmSet$devicePpUrl((java.lang.String) json.getString("devicePpUrl"));
            }
        }
        // Presence, null and element handling for the string list are left to ProxyUtils, which is
        // why no has() check wraps this line as it does for the other fields.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$mandatoryFirmwareUpgradeVersions(), json, "mandatoryFirmwareUpgradeVersions", update);
        if (json.has("onboardingBlockedInfoUrl")) {
            if (json.isNull("onboardingBlockedInfoUrl")) {
                obj.realmSet$onboardingBlockedInfoUrl(null);
            } else {
                obj.realmSet$onboardingBlockedInfoUrl((java.lang.String) json.getString("onboardingBlockedInfoUrl"));
            }
        }
        // Same rule as the other booleans: null throws IllegalArgumentException, anything else is
        // read with getBoolean.
        if (json.has("isSubscriptionManagementEnabled")) {
            if (json.isNull("isSubscriptionManagementEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscriptionManagementEnabled' to null.");
            } else {
                obj.realmSet$isSubscriptionManagementEnabled((boolean) json.getBoolean("isSubscriptionManagementEnabled"));
            }
        }
        // Returns the managed object created at the start, with every JSON-provided field applied.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged RealmProductGroup, then copies it into the
     * Realm at the end, so the managed row is created only after the whole object has been read.
     * Nested objects are read with recursive calls that each consume exactly their own JSON object
     * or array from the same reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.products.RealmProductGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The model class itself, not the proxy, is instantiated, so these setters store into
        // fields of an unmanaged object instead of a row.
        final com.ixvoza.smartlife.cache.models.products.RealmProductGroup obj = new com.ixvoza.smartlife.cache.models.products.RealmProductGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hardwareUID")) {
                // For every field the null token is consumed with skipValue before acting, which
                // keeps the reader positioned on the next name even when an exception follows.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hardwareUID(null);
                } else {
                    obj.realmSet$hardwareUID((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isOnBoardingEnabled")) {
                // A null for a required boolean throws after skipping the token; the exception
                // leaves the reader inside the current object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnBoardingEnabled' to null.");
                } else {
                    obj.realmSet$isOnBoardingEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPrimaryContactEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimaryContactEnabled' to null.");
                } else {
                    obj.realmSet$isPrimaryContactEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isVideoVerificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVideoVerificationEnabled' to null.");
                } else {
                    obj.realmSet$isVideoVerificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((java.lang.String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    obj.realmSet$image((java.lang.String) reader.nextString());
                }
            } else if (name.equals("scanCodeFaqUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$scanCodeFaqUrl(null);
                } else {
                    obj.realmSet$scanCodeFaqUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("instructionVideoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$instructionVideoUrl(null);
                } else {
                    obj.realmSet$instructionVideoUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("subProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subProducts(null);
                } else {
                    // A fresh list is set before reading the array so that items can be added
                    // through the getter; each nested item comes back from createUsingJsonStream
                    // already copied into the Realm.
                    obj.realmSet$subProducts(new RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Recursion reads one nested object per array element; beginArray and
                        // endArray around the loop must pair with it, or the reader would be left
                        // mid-array.
                        com.ixvoza.smartlife.cache.models.products.RealmProductGroup item = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$subProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$services(null);
                } else {
                    obj.realmSet$services(new RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.products.services.RealmProductService item = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$services().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("feedback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$feedback(null);
                } else {
                    // The nested feedback object is read from the same reader; the result is
                    // linked as is.
                    com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$feedback(feedbackObj);
                }
            } else if (name.equals("deviceTcUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceTcUrl(null);
                } else {
                    obj.realmSet$deviceTcUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("devicePpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$devicePpUrl(null);
                } else {
                    obj.realmSet$devicePpUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("mandatoryFirmwareUpgradeVersions")) {
                // ProxyUtils reads the value list from the reader, including its null case, so no
                // token check happens here.
                obj.realmSet$mandatoryFirmwareUpgradeVersions(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("onboardingBlockedInfoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$onboardingBlockedInfoUrl(null);
                } else {
                    obj.realmSet$onboardingBlockedInfoUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isSubscriptionManagementEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscriptionManagementEnabled' to null.");
                } else {
                    obj.realmSet$isSubscriptionManagementEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, so extra JSON keys are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged graph is copied in at once; nested items that are already managed by this
        // Realm are returned unchanged by copyOrUpdate's same-path check instead of being copied
        // again.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The order matters: the context must be set before the
     * constructor runs, because injection reads it during construction, and cleared afterwards so
     * a later construction on this thread does not pick up this row.
     */
    static com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false becomes acceptDefaultValue, so model initialisers that call setters during
        // construction do nothing and cannot overwrite the existing row's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy obj = new com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given input. A non-frozen object already managed by a Realm
     * at the same path is returned unchanged; an object managed on another thread is rejected;
     * anything else is looked up in the cache and copied if not found. Frozen objects always go
     * down the copy path, as the first test excludes them.
     */
    public static com.ixvoza.smartlife.cache.models.products.RealmProductGroup copyOrUpdate(Realm realm, RealmProductGroupColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.products.RealmProductGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of another thread is
                // rejected even when both Realms use the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to its existing copy, so
        // shared references in the input graph become shared links to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. Scalar fields and the string list are collected in an
     * OsObjectBuilder and written in one createNewObject call; links are added afterwards, once
     * the new proxy is in the cache. The update argument is only passed on to the nested
     * copyOrUpdate calls.
     */
    public static com.ixvoza.smartlife.cache.models.products.RealmProductGroup copy(Realm realm, RealmProductGroupColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.products.RealmProductGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be reached without copyOrUpdate; an input
        // already copied returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        // The import flags go to the builder, which applies them when it writes the scalar values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.hardwareUIDColKey, newObject.realmGet$hardwareUID());
        builder.addBoolean(columnInfo.isOnBoardingEnabledColKey, newObject.realmGet$isOnBoardingEnabled());
        builder.addBoolean(columnInfo.isPrimaryContactEnabledColKey, newObject.realmGet$isPrimaryContactEnabled());
        builder.addBoolean(columnInfo.isVideoVerificationEnabledColKey, newObject.realmGet$isVideoVerificationEnabled());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.imageColKey, newObject.realmGet$image());
        builder.addString(columnInfo.scanCodeFaqUrlColKey, newObject.realmGet$scanCodeFaqUrl());
        builder.addString(columnInfo.instructionVideoUrlColKey, newObject.realmGet$instructionVideoUrl());
        builder.addString(columnInfo.deviceTcUrlColKey, newObject.realmGet$deviceTcUrl());
        builder.addString(columnInfo.devicePpUrlColKey, newObject.realmGet$devicePpUrl());
        // The string list is handed to the builder together with the scalars, so it is stored when
        // the row is created, not in the link phase below.
        builder.addStringList(columnInfo.mandatoryFirmwareUpgradeVersionsColKey, newObject.realmGet$mandatoryFirmwareUpgradeVersions());
        builder.addString(columnInfo.onboardingBlockedInfoUrlColKey, newObject.realmGet$onboardingBlockedInfoUrl());
        builder.addBoolean(columnInfo.isSubscriptionManagementEnabledColKey, newObject.realmGet$isSubscriptionManagementEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Example of why this precedes the links: a group A whose subProducts contains A gets its
        // row, A maps to its copy, and the loop then finds A in the cache and links the copy
        // instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object or list references
        RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsList = newObject.realmGet$subProducts();
        if (subProductsList != null) {
            // The new row's list is taken through the proxy getter and cleared before items are
            // appended, so it ends up holding exactly the input items in input order.
            RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsRealmList = realmObjectCopy.realmGet$subProducts();
            subProductsRealmList.clear();
            for (int i = 0; i < subProductsList.size(); i++) {
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem = subProductsList.get(i);
                // Cached copies are reused, which keeps one row per distinct input object even
                // when it appears in several lists.
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup cachesubProducts = (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) cache.get(subProductsItem);
                if (cachesubProducts != null) {
                    subProductsRealmList.add(cachesubProducts);
                } else {
                    // Uncached items are copied recursively with the same cache, flags and update
                    // value; an item managed by this same Realm is returned by copyOrUpdate as is
                    // and simply linked.
                    subProductsRealmList.add(com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.copyOrUpdate(realm, (RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class), subProductsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesList = newObject.realmGet$services();
        if (servicesList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesRealmList = realmObjectCopy.realmGet$services();
            servicesRealmList.clear();
            for (int i = 0; i < servicesList.size(); i++) {
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem = servicesList.get(i);
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService cacheservices = (com.ixvoza.smartlife.cache.models.products.services.RealmProductService) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.add(cacheservices);
                } else {
                    // Services are resolved the same way, delegating unseen items to the service
                    // proxy's copyOrUpdate so their own links are copied too.
                    servicesRealmList.add(com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.RealmProductServiceColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.services.RealmProductService.class), servicesItem, update, cache, flags));
                }
            }
        }

        // The feedback link is always set explicitly: null clears it, otherwise a cached or newly
        // copied feedback object is linked.
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = newObject.realmGet$feedback();
        if (feedbackObj == null) {
            realmObjectCopy.realmSet$feedback(null);
        } else {
            com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback cachefeedback = (com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback) cache.get(feedbackObj);
            if (cachefeedback != null) {
                realmObjectCopy.realmSet$feedback(cachefeedback);
            } else {
                realmObjectCopy.realmSet$feedback(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.RealmProductFeedbackColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback.class), feedbackObj, update, cache, flags));
            }
        }

        // Returns the proxy for the new row, with all scalar, list and link fields filled.
        return realmObjectCopy;
    }

    /**
     * Writes one object and its reachable graph straight into native tables without making
     * proxies, returning the key of the written row. The cache maps each model object to its key
     * so repeats and cycles link to one row. Null strings are skipped rather than written, and
     * lists are only appended to, since the row is new.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.products.RealmProductGroup object, Map<RealmModel, Long> cache) {
        // A non-frozen object already managed by a Realm at this path is not written again; its
        // existing key is returned so the caller can link to it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        // The native table pointer is fetched once and used by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        RealmProductGroupColumnInfo columnInfo = (RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        // The value from createRow serves both as the row argument of each native setter below and
        // as the link target stored in the cache and returned.
        long rowIndex = OsObject.createRow(table);
        // Caching before any link is followed lets a cycle back to this object resolve to this row
        // instead of recursing without end.
        cache.put(object, rowIndex);
        java.lang.String realmGet$hardwareUID = object.realmGet$hardwareUID();
        if (realmGet$hardwareUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, realmGet$hardwareUID, false);
        }
        // Booleans are always written, since a primitive has no null case to skip; the trailing
        // false marks each write as not a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnBoardingEnabledColKey, rowIndex, object.realmGet$isOnBoardingEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryContactEnabledColKey, rowIndex, object.realmGet$isPrimaryContactEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoVerificationEnabledColKey, rowIndex, object.realmGet$isVideoVerificationEnabled(), false);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        java.lang.String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        java.lang.String realmGet$scanCodeFaqUrl = object.realmGet$scanCodeFaqUrl();
        if (realmGet$scanCodeFaqUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, realmGet$scanCodeFaqUrl, false);
        }
        java.lang.String realmGet$instructionVideoUrl = object.realmGet$instructionVideoUrl();
        if (realmGet$instructionVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, realmGet$instructionVideoUrl, false);
        }

        RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsList = object.realmGet$subProducts();
        if (subProductsList != null) {
            // The OsList is opened on the fresh row, whose list starts empty, so addRow simply
            // appends in source order.
            OsList subProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subProductsColKey);
            for (com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem : subProductsList) {
                // Each item is inserted at most once per cache: a cached item reuses its key,
                // anything else is inserted recursively and its key appended.
                Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                if (cacheItemIndexsubProducts == null) {
                    cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, subProductsItem, cache);
                }
                subProductsOsList.addRow(cacheItemIndexsubProducts);
            }
        }

        RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesList = object.realmGet$services();
        if (servicesList != null) {
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
            for (com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem : servicesList) {
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, servicesItem, cache);
                }
                servicesOsList.addRow(cacheItemIndexservices);
            }
        }

        // The feedback link is set only when present; a null feedback leaves the link column
        // untouched on the new row.
        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = object.realmGet$feedback();
        if (feedbackObj != null) {
            Long cachefeedback = cache.get(feedbackObj);
            if (cachefeedback == null) {
                cachefeedback = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex, cachefeedback, false);
        }
        java.lang.String realmGet$deviceTcUrl = object.realmGet$deviceTcUrl();
        if (realmGet$deviceTcUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, realmGet$deviceTcUrl, false);
        }
        java.lang.String realmGet$devicePpUrl = object.realmGet$devicePpUrl();
        if (realmGet$devicePpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, realmGet$devicePpUrl, false);
        }

        // Value list elements are copied one by one, null elements stored with addNull, so
        // positions match the source list.
        RealmList<java.lang.String> mandatoryFirmwareUpgradeVersionsList = object.realmGet$mandatoryFirmwareUpgradeVersions();
        if (mandatoryFirmwareUpgradeVersionsList != null) {
            OsList mandatoryFirmwareUpgradeVersionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mandatoryFirmwareUpgradeVersionsColKey);
            for (java.lang.String mandatoryFirmwareUpgradeVersionsItem : mandatoryFirmwareUpgradeVersionsList) {
                if (mandatoryFirmwareUpgradeVersionsItem == null) {
                    mandatoryFirmwareUpgradeVersionsOsList.addNull();
                } else {
                    mandatoryFirmwareUpgradeVersionsOsList.addString(mandatoryFirmwareUpgradeVersionsItem);
                }
            }
        }
        java.lang.String realmGet$onboardingBlockedInfoUrl = object.realmGet$onboardingBlockedInfoUrl();
        if (realmGet$onboardingBlockedInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, realmGet$onboardingBlockedInfoUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionManagementEnabledColKey, rowIndex, object.realmGet$isSubscriptionManagementEnabled(), false);
        // Returns the key of the row just created, which a caller that links to this object stores
        // in its own list or link column.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are resolved once for all objects.
     * Every element must be a RealmProductGroup, or the cast below throws ClassCastException.
     * Example: iterator yields g1, g1, g2; g1 gets a row, the second g1 is skipped via the cache,
     * then g2 gets a row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductGroupColumnInfo columnInfo = (RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        com.ixvoza.smartlife.cache.models.products.RealmProductGroup object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) objects.next();
            // Objects already written, including ones reached as nested links of an earlier
            // element, are skipped, so each gets one row per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // A managed object of this Realm path is recorded with its existing key and not
                // written, so later links to it in the same batch resolve to that row.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each new object is written exactly as in single insert: row, cache entry,
            // scalars, then links resolved through the shared cache.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.lang.String realmGet$hardwareUID = object.realmGet$hardwareUID();
            if (realmGet$hardwareUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, realmGet$hardwareUID, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnBoardingEnabledColKey, rowIndex, object.realmGet$isOnBoardingEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryContactEnabledColKey, rowIndex, object.realmGet$isPrimaryContactEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoVerificationEnabledColKey, rowIndex, object.realmGet$isVideoVerificationEnabled(), false);
            java.lang.String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            java.lang.String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            java.lang.String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            }
            java.lang.String realmGet$scanCodeFaqUrl = object.realmGet$scanCodeFaqUrl();
            if (realmGet$scanCodeFaqUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, realmGet$scanCodeFaqUrl, false);
            }
            java.lang.String realmGet$instructionVideoUrl = object.realmGet$instructionVideoUrl();
            if (realmGet$instructionVideoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, realmGet$instructionVideoUrl, false);
            }

            // Nested groups go through the single-object insert with the shared cache, so a group
            // both listed in the iterator and reached as a child is written once.
            RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsList = object.realmGet$subProducts();
            if (subProductsList != null) {
                OsList subProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subProductsColKey);
                for (com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem : subProductsList) {
                    Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                    if (cacheItemIndexsubProducts == null) {
                        cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insert(realm, subProductsItem, cache);
                    }
                    subProductsOsList.addRow(cacheItemIndexsubProducts);
                }
            }

            RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesList = object.realmGet$services();
            if (servicesList != null) {
                OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
                for (com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insert(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }

            com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = object.realmGet$feedback();
            if (feedbackObj != null) {
                Long cachefeedback = cache.get(feedbackObj);
                if (cachefeedback == null) {
                    cachefeedback = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insert(realm, feedbackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex, cachefeedback, false);
            }
            java.lang.String realmGet$deviceTcUrl = object.realmGet$deviceTcUrl();
            if (realmGet$deviceTcUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, realmGet$deviceTcUrl, false);
            }
            java.lang.String realmGet$devicePpUrl = object.realmGet$devicePpUrl();
            if (realmGet$devicePpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, realmGet$devicePpUrl, false);
            }

            RealmList<java.lang.String> mandatoryFirmwareUpgradeVersionsList = object.realmGet$mandatoryFirmwareUpgradeVersions();
            if (mandatoryFirmwareUpgradeVersionsList != null) {
                OsList mandatoryFirmwareUpgradeVersionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mandatoryFirmwareUpgradeVersionsColKey);
                for (java.lang.String mandatoryFirmwareUpgradeVersionsItem : mandatoryFirmwareUpgradeVersionsList) {
                    if (mandatoryFirmwareUpgradeVersionsItem == null) {
                        mandatoryFirmwareUpgradeVersionsOsList.addNull();
                    } else {
                        mandatoryFirmwareUpgradeVersionsOsList.addString(mandatoryFirmwareUpgradeVersionsItem);
                    }
                }
            }
            java.lang.String realmGet$onboardingBlockedInfoUrl = object.realmGet$onboardingBlockedInfoUrl();
            if (realmGet$onboardingBlockedInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, realmGet$onboardingBlockedInfoUrl, false);
            }
            // Last field of the per-object write; the loop then moves to the next element with the
            // same table pointer and column info.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionManagementEnabledColKey, rowIndex, object.realmGet$isSubscriptionManagementEnabled(), false);
        }
    }

    /**
     * Like insert, but every field is written explicitly: null strings are written with
     * nativeSetNull and a null feedback link is cleared, instead of being skipped. Like insert, it
     * returns early for a non-frozen object of this Realm path and otherwise starts from
     * createRow, so it too adds a new row.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.products.RealmProductGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductGroupColumnInfo columnInfo = (RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.lang.String realmGet$hardwareUID = object.realmGet$hardwareUID();
        if (realmGet$hardwareUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, realmGet$hardwareUID, false);
        } else {
            // The null is written explicitly so the column state always reflects the source
            // object, whatever createRow left in it.
            Table.nativeSetNull(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnBoardingEnabledColKey, rowIndex, object.realmGet$isOnBoardingEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryContactEnabledColKey, rowIndex, object.realmGet$isPrimaryContactEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoVerificationEnabledColKey, rowIndex, object.realmGet$isVideoVerificationEnabled(), false);
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        java.lang.String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        java.lang.String realmGet$scanCodeFaqUrl = object.realmGet$scanCodeFaqUrl();
        if (realmGet$scanCodeFaqUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, realmGet$scanCodeFaqUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, false);
        }
        java.lang.String realmGet$instructionVideoUrl = object.realmGet$instructionVideoUrl();
        if (realmGet$instructionVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, realmGet$instructionVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, false);
        }

        // The list is opened on the row just created. Example: its size is 0, so the equal-size
        // branch runs only for an empty source list, whose loop does nothing; any non-empty list
        // goes to removeAll followed by addRow for each item.
        OsList subProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subProductsColKey);
        RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsList = object.realmGet$subProducts();
        if (subProductsList != null && subProductsList.size() == subProductsOsList.size()) {
            // Just set the values again.
            int objects = subProductsList.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem = subProductsList.get(i);
                Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                if (cacheItemIndexsubProducts == null) {
                    // Nested groups are resolved with insertOrUpdate, not insert, so the
                    // explicit-null behaviour carries through the whole graph.
                    cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, subProductsItem, cache);
                }
                subProductsOsList.setRow(i, cacheItemIndexsubProducts);
            }
        } else {
            // Clearing before the null check means a null source list leaves the row's list empty.
            subProductsOsList.removeAll();
            if (subProductsList != null) {
                for (com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem : subProductsList) {
                    Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                    if (cacheItemIndexsubProducts == null) {
                        cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, subProductsItem, cache);
                    }
                    subProductsOsList.addRow(cacheItemIndexsubProducts);
                }
            }
        }

        // Services follow the same equal-size or clear-and-append logic, resolving uncached items
        // with the service proxy's insertOrUpdate.
        OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
        RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesList = object.realmGet$services();
        if (servicesList != null && servicesList.size() == servicesOsList.size()) {
            // Just set the values again.
            int objects = servicesList.size();
            for (int i = 0; i < objects; i++) {
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem = servicesList.get(i);
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                }
                servicesOsList.setRow(i, cacheItemIndexservices);
            }
        } else {
            servicesOsList.removeAll();
            if (servicesList != null) {
                for (com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }
        }

        com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = object.realmGet$feedback();
        if (feedbackObj != null) {
            Long cachefeedback = cache.get(feedbackObj);
            if (cachefeedback == null) {
                cachefeedback = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex, cachefeedback, false);
        } else {
            // A missing feedback clears the link explicitly, where insert would leave it
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex);
        }
        java.lang.String realmGet$deviceTcUrl = object.realmGet$deviceTcUrl();
        if (realmGet$deviceTcUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, realmGet$deviceTcUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, false);
        }
        java.lang.String realmGet$devicePpUrl = object.realmGet$devicePpUrl();
        if (realmGet$devicePpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, realmGet$devicePpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, false);
        }

        OsList mandatoryFirmwareUpgradeVersionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mandatoryFirmwareUpgradeVersionsColKey);
        // The value list is always cleared before refilling, with no equal-size shortcut, so its
        // contents end up exactly as in the source, including null elements.
        mandatoryFirmwareUpgradeVersionsOsList.removeAll();
        RealmList<java.lang.String> mandatoryFirmwareUpgradeVersionsList = object.realmGet$mandatoryFirmwareUpgradeVersions();
        if (mandatoryFirmwareUpgradeVersionsList != null) {
            for (java.lang.String mandatoryFirmwareUpgradeVersionsItem : mandatoryFirmwareUpgradeVersionsList) {
                if (mandatoryFirmwareUpgradeVersionsItem == null) {
                    mandatoryFirmwareUpgradeVersionsOsList.addNull();
                } else {
                    mandatoryFirmwareUpgradeVersionsOsList.addString(mandatoryFirmwareUpgradeVersionsItem);
                }
            }
        }
        java.lang.String realmGet$onboardingBlockedInfoUrl = object.realmGet$onboardingBlockedInfoUrl();
        if (realmGet$onboardingBlockedInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, realmGet$onboardingBlockedInfoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionManagementEnabledColKey, rowIndex, object.realmGet$isSubscriptionManagementEnabled(), false);
        // Returns the key of the written row for the caller to link to.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate sharing one table pointer and column info across all objects;
     * every element must be a RealmProductGroup.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductGroupColumnInfo columnInfo = (RealmProductGroupColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.products.RealmProductGroup.class);
        com.ixvoza.smartlife.cache.models.products.RealmProductGroup object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from nested
            // recursion, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // Objects managed by this Realm path only get their existing key recorded and are
                // not rewritten.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New objects are written field by field with explicit nulls, as in the single-object
            // insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.lang.String realmGet$hardwareUID = object.realmGet$hardwareUID();
            if (realmGet$hardwareUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, realmGet$hardwareUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hardwareUIDColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnBoardingEnabledColKey, rowIndex, object.realmGet$isOnBoardingEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryContactEnabledColKey, rowIndex, object.realmGet$isPrimaryContactEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoVerificationEnabledColKey, rowIndex, object.realmGet$isVideoVerificationEnabled(), false);
            java.lang.String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            java.lang.String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            java.lang.String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
            }
            java.lang.String realmGet$scanCodeFaqUrl = object.realmGet$scanCodeFaqUrl();
            if (realmGet$scanCodeFaqUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, realmGet$scanCodeFaqUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeFaqUrlColKey, rowIndex, false);
            }
            java.lang.String realmGet$instructionVideoUrl = object.realmGet$instructionVideoUrl();
            if (realmGet$instructionVideoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, realmGet$instructionVideoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionVideoUrlColKey, rowIndex, false);
            }

            // On the fresh row this list starts empty, so the same-size branch again only applies
            // to an empty source list.
            OsList subProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subProductsColKey);
            RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> subProductsList = object.realmGet$subProducts();
            if (subProductsList != null && subProductsList.size() == subProductsOsList.size()) {
                // Just set the values again.
                int objectsCount = subProductsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem = subProductsList.get(i);
                    Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                    if (cacheItemIndexsubProducts == null) {
                        cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, subProductsItem, cache);
                    }
                    subProductsOsList.setRow(i, cacheItemIndexsubProducts);
                }
            } else {
                subProductsOsList.removeAll();
                if (subProductsList != null) {
                    for (com.ixvoza.smartlife.cache.models.products.RealmProductGroup subProductsItem : subProductsList) {
                        Long cacheItemIndexsubProducts = cache.get(subProductsItem);
                        if (cacheItemIndexsubProducts == null) {
                            cacheItemIndexsubProducts = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.insertOrUpdate(realm, subProductsItem, cache);
                        }
                        subProductsOsList.addRow(cacheItemIndexsubProducts);
                    }
                }
            }

            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
            RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> servicesList = object.realmGet$services();
            if (servicesList != null && servicesList.size() == servicesOsList.size()) {
                // Just set the values again.
                int objectsCount = servicesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem = servicesList.get(i);
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.setRow(i, cacheItemIndexservices);
                }
            } else {
                servicesOsList.removeAll();
                if (servicesList != null) {
                    for (com.ixvoza.smartlife.cache.models.products.services.RealmProductService servicesItem : servicesList) {
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                        }
                        servicesOsList.addRow(cacheItemIndexservices);
                    }
                }
            }

            // Null feedback clears the link; otherwise the cached or newly written feedback key is
            // linked.
            com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback feedbackObj = object.realmGet$feedback();
            if (feedbackObj != null) {
                Long cachefeedback = cache.get(feedbackObj);
                if (cachefeedback == null) {
                    cachefeedback = com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex, cachefeedback, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackColKey, rowIndex);
            }
            java.lang.String realmGet$deviceTcUrl = object.realmGet$deviceTcUrl();
            if (realmGet$deviceTcUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, realmGet$deviceTcUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceTcUrlColKey, rowIndex, false);
            }
            java.lang.String realmGet$devicePpUrl = object.realmGet$devicePpUrl();
            if (realmGet$devicePpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, realmGet$devicePpUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.devicePpUrlColKey, rowIndex, false);
            }

            // The value list is cleared and rebuilt for each object, nulls kept as nulls.
            OsList mandatoryFirmwareUpgradeVersionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mandatoryFirmwareUpgradeVersionsColKey);
            mandatoryFirmwareUpgradeVersionsOsList.removeAll();
            RealmList<java.lang.String> mandatoryFirmwareUpgradeVersionsList = object.realmGet$mandatoryFirmwareUpgradeVersions();
            if (mandatoryFirmwareUpgradeVersionsList != null) {
                for (java.lang.String mandatoryFirmwareUpgradeVersionsItem : mandatoryFirmwareUpgradeVersionsList) {
                    if (mandatoryFirmwareUpgradeVersionsItem == null) {
                        mandatoryFirmwareUpgradeVersionsOsList.addNull();
                    } else {
                        mandatoryFirmwareUpgradeVersionsOsList.addString(mandatoryFirmwareUpgradeVersionsItem);
                    }
                }
            }
            java.lang.String realmGet$onboardingBlockedInfoUrl = object.realmGet$onboardingBlockedInfoUrl();
            if (realmGet$onboardingBlockedInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, realmGet$onboardingBlockedInfoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onboardingBlockedInfoUrlColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscriptionManagementEnabledColKey, rowIndex, object.realmGet$isSubscriptionManagementEnabled(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. At depth
     * equal to maxDepth the lists are set to null and the feedback becomes null, since its
     * recursive call exceeds the limit. Example with maxDepth 1: the root copies everything and
     * its children at depth 1; each child copies its scalars but gets null lists and null
     * feedback.
     */
    public static com.ixvoza.smartlife.cache.models.products.RealmProductGroup createDetachedCopy(com.ixvoza.smartlife.cache.models.products.RealmProductGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null reference, the result is null; this is also what
        // ends recursion through feedback and list items.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object; its entry holds the unmanaged copy and the
        // shallowest depth at which that object has been filled so far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.products.RealmProductGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.products.RealmProductGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was first reached at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and reached again at depth 3 returns
                // the existing copy, because a deeper visit could not fill any more of its links.
                return (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same unmanaged object is refilled and
            // its minDepth lowered, so links cut off by the earlier, deeper visit are now copied.
            unmanagedObject = (com.ixvoza.smartlife.cache.models.products.RealmProductGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied with the setters of the plain model object, since
        // unmanagedObject is not a proxy.
        unmanagedObject.realmSet$hardwareUID(realmObject.realmGet$hardwareUID());
        unmanagedObject.realmSet$isOnBoardingEnabled(realmObject.realmGet$isOnBoardingEnabled());
        unmanagedObject.realmSet$isPrimaryContactEnabled(realmObject.realmGet$isPrimaryContactEnabled());
        unmanagedObject.realmSet$isVideoVerificationEnabled(realmObject.realmGet$isVideoVerificationEnabled());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$scanCodeFaqUrl(realmObject.realmGet$scanCodeFaqUrl());
        unmanagedObject.realmSet$instructionVideoUrl(realmObject.realmGet$instructionVideoUrl());

        // At the depth limit the list is set to null rather than to an empty list, so callers can
        // tell an uncopied list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subProducts(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> managedsubProductsList = realmObject.realmGet$subProducts();
            RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup> unmanagedsubProductsList = new RealmList<com.ixvoza.smartlife.cache.models.products.RealmProductGroup>();
            unmanagedObject.realmSet$subProducts(unmanagedsubProductsList);
            // Children are copied one level deeper with the same cache, so a group appearing
            // several times in the graph yields one shared unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedsubProductsList.size();
            for (int i = 0; i < size; i++) {
                // A list item beyond the limit comes back as null and is still added, so list
                // positions are preserved.
                com.ixvoza.smartlife.cache.models.products.RealmProductGroup item = com_ixvoza_smartlife_cache_models_products_RealmProductGroupRealmProxy.createDetachedCopy(managedsubProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubProductsList.add(item);
            }
        }

        // Services follow the same depth rule as subProducts: null at the limit, otherwise a new
        // list of detached service copies.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$services(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> managedservicesList = realmObject.realmGet$services();
            RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService> unmanagedservicesList = new RealmList<com.ixvoza.smartlife.cache.models.products.services.RealmProductService>();
            unmanagedObject.realmSet$services(unmanagedservicesList);
            int nextDepth = currentDepth + 1;
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                com.ixvoza.smartlife.cache.models.products.services.RealmProductService item = com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxy.createDetachedCopy(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }

        // Feedback is always requested at depth plus one; at the limit that call returns null, so
        // the detached object then has no feedback.
        unmanagedObject.realmSet$feedback(com_ixvoza_smartlife_cache_models_products_feedback_RealmProductFeedbackRealmProxy.createDetachedCopy(realmObject.realmGet$feedback(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$deviceTcUrl(realmObject.realmGet$deviceTcUrl());
        unmanagedObject.realmSet$devicePpUrl(realmObject.realmGet$devicePpUrl());

        // String elements are values, not links, so the list is copied in full at every depth,
        // with no depth check.
        unmanagedObject.realmSet$mandatoryFirmwareUpgradeVersions(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$mandatoryFirmwareUpgradeVersions().addAll(realmObject.realmGet$mandatoryFirmwareUpgradeVersions());
        unmanagedObject.realmSet$onboardingBlockedInfoUrl(realmObject.realmGet$onboardingBlockedInfoUrl());
        unmanagedObject.realmSet$isSubscriptionManagementEnabled(realmObject.realmGet$isSubscriptionManagementEnabled());

        // Returns the filled unmanaged copy, which the cache now also maps from the managed input.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row; an invalid object yields a fixed text, so no field of
     * a deleted or closed row is read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProductGroup = proxy[");
        stringBuilder.append("{hardwareUID:");
        stringBuilder.append(realmGet$hardwareUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnBoardingEnabled:");
        stringBuilder.append(realmGet$isOnBoardingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrimaryContactEnabled:");
        stringBuilder.append(realmGet$isPrimaryContactEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVideoVerificationEnabled:");
        stringBuilder.append(realmGet$isVideoVerificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanCodeFaqUrl:");
        stringBuilder.append(realmGet$scanCodeFaqUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructionVideoUrl:");
        stringBuilder.append(realmGet$instructionVideoUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subProducts:");
        // Lists are summarised by element count and the feedback by presence only, so the text
        // does not walk into linked objects or grow with their contents.
        stringBuilder.append("RealmList<RealmProductGroup>[").append(realmGet$subProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        stringBuilder.append("RealmList<RealmProductService>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedback:");
        // Prints the type name when a feedback link exists and null otherwise.
        stringBuilder.append(realmGet$feedback() != null ? "RealmProductFeedback" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceTcUrl:");
        stringBuilder.append(realmGet$deviceTcUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicePpUrl:");
        stringBuilder.append(realmGet$devicePpUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatoryFirmwareUpgradeVersions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$mandatoryFirmwareUpgradeVersions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboardingBlockedInfoUrl:");
        stringBuilder.append(realmGet$onboardingBlockedInfoUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubscriptionManagementEnabled:");
        stringBuilder.append(realmGet$isSubscriptionManagementEnabled());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix, giving text shaped like RealmProductGroup =
        // proxy[{field:value},...].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other helpers read to get this object's Realm and row key, for
     * example in copyOrUpdate, insert and the list setters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
