/*
 * Binds the RealmAddonPricePlan model to one row of the table of the same name. A thread-local
 * object context hands each new proxy its row and column keys, and each realmGet$/realmSet$
 * accessor then reads or writes that row through the cached keys. Static helpers move data the
 * other way: they build or overwrite rows from a JSONObject, a JsonReader stream or an unmanaged
 * instance (copyOrUpdate, copy, update, insert, insertOrUpdate), and createDetachedCopy turns a
 * managed object back into an unmanaged one. pricePlanId is the primary key. The customProperties
 * link is passed on to the RealmCustomProperties proxy with the same cache map, so an object met
 * twice in one graph maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan;
import com.ixvoza.smartlife.cache.models.RealmCustomProperties;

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
 * Subclasses the model so that field access goes through proxyState instead of Java fields.
 * Instances are only built while a thread-local object context is set, because the constructor
 * depends on the binding that context supplies.
 */
public class com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy extends RealmAddonPricePlan
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 14 persisted properties, looked up once per
     * schema so accessors index columns by key rather than by name. The key fields must stay in
     * step with createExpectedObjectSchemaInfo and with copy(ColumnInfo, ColumnInfo); a property
     * added in one place but not the others would leave its key unset or uncopied.
     */
    static final class RealmAddonPricePlanColumnInfo extends ColumnInfo {
        long pricePlanIdColKey;
        long parentPricePlanIdColKey;
        long pricePlanCategoryColKey;
        long isContractColKey;
        long pricePlanReferenceColKey;
        long pricingColKey;
        long recurrencyColKey;
        long durationInMonthsColKey;
        long durationLabelColKey;
        long commercialNameColKey;
        long serviceInformationColKey;
        long termsAndConditionsSummaryColKey;
        long moreInfoUrlColKey;
        long customPropertiesColKey;

        /**
         * Fills every key from the schema passed in; the 14 given to super matches the number of
         * addColumnDetails calls below. Each call passes the same name twice because the Java-side
         * and stored-side property names are identical for every field of this class.
         */
        RealmAddonPricePlanColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The keys come from this schema object, so an instance is only meaningful for the
            // realm whose schema produced it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonPricePlan");
            this.pricePlanIdColKey = addColumnDetails("pricePlanId", "pricePlanId", objectSchemaInfo);
            this.parentPricePlanIdColKey = addColumnDetails("parentPricePlanId", "parentPricePlanId", objectSchemaInfo);
            this.pricePlanCategoryColKey = addColumnDetails("pricePlanCategory", "pricePlanCategory", objectSchemaInfo);
            this.isContractColKey = addColumnDetails("isContract", "isContract", objectSchemaInfo);
            this.pricePlanReferenceColKey = addColumnDetails("pricePlanReference", "pricePlanReference", objectSchemaInfo);
            this.pricingColKey = addColumnDetails("pricing", "pricing", objectSchemaInfo);
            this.recurrencyColKey = addColumnDetails("recurrency", "recurrency", objectSchemaInfo);
            this.durationInMonthsColKey = addColumnDetails("durationInMonths", "durationInMonths", objectSchemaInfo);
            this.durationLabelColKey = addColumnDetails("durationLabel", "durationLabel", objectSchemaInfo);
            this.commercialNameColKey = addColumnDetails("commercialName", "commercialName", objectSchemaInfo);
            this.serviceInformationColKey = addColumnDetails("serviceInformation", "serviceInformation", objectSchemaInfo);
            this.termsAndConditionsSummaryColKey = addColumnDetails("termsAndConditionsSummary", "termsAndConditionsSummary", objectSchemaInfo);
            this.moreInfoUrlColKey = addColumnDetails("moreInfoUrl", "moreInfoUrl", objectSchemaInfo);
            this.customPropertiesColKey = addColumnDetails("customProperties", "customProperties", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class records the mutability flag, then every key is
         * copied from src so the new instance indexes the same columns.
         */
        RealmAddonPricePlanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability by way of the copy constructor, which in
         * turn calls the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonPricePlanColumnInfo(this, mutable);
        }

        /**
         * Copies each key from src to dst; both arguments must really be
         * RealmAddonPricePlanColumnInfo or the casts throw ClassCastException. A new key field has
         * to be added here as well, or copies would carry an unset value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonPricePlanColumnInfo src = (RealmAddonPricePlanColumnInfo) rawSrc;
            final RealmAddonPricePlanColumnInfo dst = (RealmAddonPricePlanColumnInfo) rawDst;
            dst.pricePlanIdColKey = src.pricePlanIdColKey;
            dst.parentPricePlanIdColKey = src.parentPricePlanIdColKey;
            dst.pricePlanCategoryColKey = src.pricePlanCategoryColKey;
            dst.isContractColKey = src.isContractColKey;
            dst.pricePlanReferenceColKey = src.pricePlanReferenceColKey;
            dst.pricingColKey = src.pricingColKey;
            dst.recurrencyColKey = src.recurrencyColKey;
            dst.durationInMonthsColKey = src.durationInMonthsColKey;
            dst.durationLabelColKey = src.durationLabelColKey;
            dst.commercialNameColKey = src.commercialNameColKey;
            dst.serviceInformationColKey = src.serviceInformationColKey;
            dst.termsAndConditionsSummaryColKey = src.termsAndConditionsSummaryColKey;
            dst.moreInfoUrlColKey = src.moreInfoUrlColKey;
            dst.customPropertiesColKey = src.customPropertiesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * description of the 14 properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys and row binding for this proxy; both stay null until realm$injectObjectContext
     * runs, and every accessor dereferences them without a null check.
     */
    private RealmAddonPricePlanColumnInfo columnInfo;
    private ProxyState<RealmAddonPricePlan> proxyState;
    /**
     * Lazily created wrapper around the native string list, reused by every later
     * realmGet$parentPricePlanId call on this same proxy.
     */
    private RealmList<String> parentPricePlanIdRealmList;

    /**
     * Relies on realm$injectObjectContext having already filled proxyState from the thread's
     * object context, otherwise this line throws NullPointerException. Marking construction
     * finished moves every setter from its construction-time branch, where defaults may be
     * skipped, to the checked managed-write branch.
     */
    com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that newProxyInstance, copyOrUpdate and the JSON path set just before
     * constructing. The early return makes a second call harmless, so the first binding always
     * wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonPricePlanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddonPricePlan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row. checkIfValid comes first here and in every other
     * accessor, so an unusable realm is reported before any native read or write is attempted.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pricePlanId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pricePlanIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored
     * because the key was already supplied when the row was created (createObjectInternal,
     * createRowWithPrimaryKey or the object builder). After construction every call throws
     * RealmException, even one passing the current value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pricePlanId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'pricePlanId' cannot be changed after object was created.");
    }

    /**
     * Builds a RealmList over the native STRING_LIST column on first use and returns that same
     * instance afterwards. Changes made through the returned list therefore act on the stored row,
     * not on a detached snapshot.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$parentPricePlanId() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parentPricePlanIdRealmList != null) {
            return parentPricePlanIdRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentPricePlanIdColKey, RealmFieldType.STRING_LIST);
            parentPricePlanIdRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return parentPricePlanIdRealmList;
        }
    }

    /**
     * During construction the list is written only when defaults are accepted and
     * parentPricePlanId is not in the excluded list. The JSON path relies on that exclusion to
     * fill the list itself right after the object is created.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$parentPricePlanId(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentPricePlanId")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentPricePlanIdColKey, RealmFieldType.STRING_LIST);
        // The stored elements are removed before the null check, so passing null leaves an empty
        // list rather than the old contents. Non-null elements are appended in iteration order,
        // and null elements are kept as null entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the required pricePlanCategory string; the other string getters below follow the same
     * check-then-read pattern, each on its own column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pricePlanCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pricePlanCategoryColKey);
    }

    /**
     * Required-string setter, the same shape as the eight string setters that follow: null throws
     * IllegalArgumentException in both branches. While under construction it writes only when
     * defaults are accepted; afterwards it checks realm validity and writes through the row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pricePlanCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePlanCategory' to null.");
            }
            // Construction-time writes go through the table with the row's object key and a
            // trailing true. Every setter in this class uses that form only in its construction
            // branch, and the plain row setter otherwise.
            row.getTable().setString(columnInfo.pricePlanCategoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pricePlanCategory' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pricePlanCategoryColKey, value);
    }

    /**
     * Reads a required boolean column, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isContract() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isContractColKey);
    }

    /**
     * Follows the same construction rule as the string setters, but a primitive cannot be null, so
     * no null check is needed.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isContract(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isContractColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isContractColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pricePlanReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pricePlanReferenceColKey);
    }

    /**
     * Same required-string rule as pricePlanCategory: null throws whether or not the object is
     * still under construction, and the check runs before any write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pricePlanReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePlanReference' to null.");
            }
            row.getTable().setString(columnInfo.pricePlanReferenceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pricePlanReference' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pricePlanReferenceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pricing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pricingColKey);
    }

    /**
     * pricing is held as free text in a required string column; no parsing or format check happens
     * before the write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pricing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricing' to null.");
            }
            row.getTable().setString(columnInfo.pricingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pricing' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pricingColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$recurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recurrencyColKey);
    }

    /**
     * No validation beyond the null check; any non-null string is stored exactly as given.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$recurrency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recurrency' to null.");
            }
            row.getTable().setString(columnInfo.recurrencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recurrency' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.recurrencyColKey, value);
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits. Values written through the
     * int setter always fit, so they come back unchanged; for example 12 is stored as 12L and read
     * back as 12.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$durationInMonths() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationInMonthsColKey);
    }

    /**
     * The int widens to long when stored, so every int value, including negatives such as -1, is
     * kept exactly.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$durationInMonths(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationInMonthsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationInMonthsColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$durationLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationLabelColKey);
    }

    /**
     * Stored independently of durationInMonths; nothing in this class keeps the label and the
     * month count consistent with each other.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$durationLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'durationLabel' to null.");
            }
            row.getTable().setString(columnInfo.durationLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'durationLabel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.durationLabelColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$commercialName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commercialNameColKey);
    }

    /**
     * Same required-string rule: a null name throws before the realm is touched in the
     * construction branch, and after the validity check otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$commercialName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commercialName' to null.");
            }
            row.getTable().setString(columnInfo.commercialNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'commercialName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.commercialNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceInformation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceInformationColKey);
    }

    /**
     * Same required-string rule as the setters above, applied to the serviceInformation column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$serviceInformation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceInformation' to null.");
            }
            row.getTable().setString(columnInfo.serviceInformationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceInformation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceInformationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$termsAndConditionsSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsAndConditionsSummaryColKey);
    }

    /**
     * Same required-string rule; the text is stored whole, and no length limit is applied here.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$termsAndConditionsSummary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsSummary' to null.");
            }
            row.getTable().setString(columnInfo.termsAndConditionsSummaryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsSummary' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.termsAndConditionsSummaryColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$moreInfoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moreInfoUrlColKey);
    }

    /**
     * Stored as a plain string; no URL format check is made before the write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$moreInfoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moreInfoUrl' to null.");
            }
            row.getTable().setString(columnInfo.moreInfoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'moreInfoUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.moreInfoUrlColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * RealmCustomProperties bound to the linked object key, with defaults off and no excluded
     * fields.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmCustomProperties realmGet$customProperties() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customPropertiesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCustomProperties.class, proxyState.getRow$realm().getLink(columnInfo.customPropertiesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter; null clears the link in both branches. During construction, when defaults are
     * accepted and the field is not excluded, an unmanaged value is first copied into this realm
     * with copyToRealmOrUpdate so that there is a row to link to. After construction no copy is
     * made: the value goes straight to checkValidObject, and its row's object key is linked. The
     * cast to Realm on entry assumes the bound realm is a Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$customProperties(RealmCustomProperties value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("customProperties")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customPropertiesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customPropertiesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customPropertiesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customPropertiesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: not embedded, with room for 14 persisted properties
     * and none computed, matching the ColumnInfo key count. pricePlanId is the only property
     * flagged as primary key, and every scalar property is declared required, which matches the
     * null checks in the setters and JSON readers. The string list is declared not required,
     * consistent with the addNull branches that store null elements.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonPricePlan", false, 14, 0);
        builder.addPersistedProperty("", "pricePlanId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedValueListProperty("", "parentPricePlanId", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "pricePlanCategory", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isContract", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "pricePlanReference", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pricing", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recurrency", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "durationInMonths", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "durationLabel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "commercialName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "serviceInformation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "termsAndConditionsSummary", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "moreInfoUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "customProperties", RealmFieldType.OBJECT, "RealmCustomProperties");
        return builder.build();
    }

    /**
     * Returns the expected Realm schema for this class.
     */
    @SuppressWarnings("WeakerAccess")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys from the live schema; the instance returned is what the accessors
     * read through their columnInfo field.
     */
    public static RealmAddonPricePlanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonPricePlanColumnInfo(schemaInfo);
    }

    /**
     * The table's class name. It is the same string used by the schema builder and by the
     * ColumnInfo lookup, so all three must change together.
     */
    public static String getSimpleClassName() {
        return "RealmAddonPricePlan";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonPricePlan";
    }

    /**
     * Applies a JSONObject to a managed object and returns it. With update true, an existing row
     * whose pricePlanId equals the JSON key is wrapped and overwritten; otherwise a new row is
     * created with that key. Only keys present in the JSON are written, so an update leaves absent
     * fields untouched. A JSON null for any required field throws IllegalArgumentException, either
     * here or in the setter it is routed through.
     */
    @SuppressWarnings("cast")
    public static RealmAddonPricePlan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names are ever added, so a capacity of 2 suffices. Listed fields are skipped
        // by the construction-time setters, so construction does not write defaults for the list
        // and link that the JSON is about to set.
        final List<String> excludeFields = new ArrayList<String>(2);
        RealmAddonPricePlan obj = null;
        if (update) {
            Table table = realm.getTable(RealmAddonPricePlan.class);
            long pkColumnKey = ((RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class)).pricePlanIdColKey;
            // Stays NO_MATCH when the JSON key is null, so a null key never matches an existing
            // row and falls through to the creation branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("pricePlanId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pricePlanId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row is bound with defaults off, so the constructor's setters write
                // nothing. The context is cleared in finally, so a failing construction does not
                // leave it set for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAddonPricePlan.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing pricePlanId throws; a present
        // but null one is passed on as a null primary key.
        if (obj == null) {
            if (json.has("parentPricePlanId")) {
                excludeFields.add("parentPricePlanId");
            }
            if (json.has("customProperties")) {
                excludeFields.add("customProperties");
            }
            if (json.has("pricePlanId")) {
                if (json.isNull("pricePlanId")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy) realm.createObjectInternal(RealmAddonPricePlan.class, null, true, excludeFields);
                } else {
                     obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy) realm.createObjectInternal(RealmAddonPricePlan.class, json.getString("pricePlanId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pricePlanId'.");
            }
        }

        // Unlike the scalar fields below, the list is handed to ProxyUtils with no has() check
        // here; the helper receives the JSON, the key name and the update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$parentPricePlanId(), json, "parentPricePlanId", update);
        // For each required string, a JSON null is still routed through the setter, and the
        // setter's null check then throws. The error message therefore comes from the setter.
        if (json.has("pricePlanCategory")) {
            if (json.isNull("pricePlanCategory")) {
                obj.realmSet$pricePlanCategory(null);
            } else {
                obj.realmSet$pricePlanCategory(json.getString("pricePlanCategory"));
            }
        }
        // A primitive setter cannot receive null, so for isContract and durationInMonths the null
        // case throws here directly, with the same message format.
        if (json.has("isContract")) {
            if (json.isNull("isContract")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isContract' to null.");
            } else {
                obj.realmSet$isContract(json.getBoolean("isContract"));
            }
        }
        if (json.has("pricePlanReference")) {
            if (json.isNull("pricePlanReference")) {
                obj.realmSet$pricePlanReference(null);
            } else {
                obj.realmSet$pricePlanReference(json.getString("pricePlanReference"));
            }
        }
        if (json.has("pricing")) {
            if (json.isNull("pricing")) {
                obj.realmSet$pricing(null);
            } else {
                obj.realmSet$pricing(json.getString("pricing"));
            }
        }
        if (json.has("recurrency")) {
            if (json.isNull("recurrency")) {
                obj.realmSet$recurrency(null);
            } else {
                obj.realmSet$recurrency(json.getString("recurrency"));
            }
        }
        // Any other JSON value that getInt cannot convert to an int makes it throw JSONException,
        // which this method declares.
        if (json.has("durationInMonths")) {
            if (json.isNull("durationInMonths")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'durationInMonths' to null.");
            } else {
                obj.realmSet$durationInMonths((int) json.getInt("durationInMonths"));
            }
        }
        if (json.has("durationLabel")) {
            if (json.isNull("durationLabel")) {
                obj.realmSet$durationLabel(null);
            } else {
                obj.realmSet$durationLabel(json.getString("durationLabel"));
            }
        }
        if (json.has("commercialName")) {
            if (json.isNull("commercialName")) {
                obj.realmSet$commercialName(null);
            } else {
                obj.realmSet$commercialName(json.getString("commercialName"));
            }
        }
        if (json.has("serviceInformation")) {
            if (json.isNull("serviceInformation")) {
                obj.realmSet$serviceInformation(null);
            } else {
                obj.realmSet$serviceInformation(json.getString("serviceInformation"));
            }
        }
        if (json.has("termsAndConditionsSummary")) {
            if (json.isNull("termsAndConditionsSummary")) {
                obj.realmSet$termsAndConditionsSummary(null);
            } else {
                obj.realmSet$termsAndConditionsSummary(json.getString("termsAndConditionsSummary"));
            }
        }
        if (json.has("moreInfoUrl")) {
            if (json.isNull("moreInfoUrl")) {
                obj.realmSet$moreInfoUrl(null);
            } else {
                obj.realmSet$moreInfoUrl(json.getString("moreInfoUrl"));
            }
        }
        // A nested object is created or updated through the RealmCustomProperties proxy with the
        // same update flag and then linked; a JSON null clears the link instead.
        if (json.has("customProperties")) {
            if (json.isNull("customProperties")) {
                obj.realmSet$customProperties(null);
            } else {
                RealmCustomProperties customPropertiesObj = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customProperties"), update);
                obj.realmSet$customProperties(customPropertiesObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmAddonPricePlan createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmAddonPricePlan obj = new RealmAddonPricePlan();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pricePlanId")) {
                // Every field branch peeks before reading. A NULL token has to be consumed with
                // skipValue, or the reader would still sit on it when the next name is requested.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pricePlanId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pricePlanId(null);
                }
                // Set even for an explicit null key, so a null key passes the presence check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("parentPricePlanId")) {
                obj.realmSet$parentPricePlanId(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("pricePlanCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pricePlanCategory((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pricePlanCategory(null);
                }
            } else if (name.equals("isContract")) {
                // For the two primitive fields the null token is consumed before throwing, but the
                // object is abandoned at that point and nothing is written.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isContract' to null.");
                } else {
                    obj.realmSet$isContract((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pricePlanReference")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pricePlanReference((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pricePlanReference(null);
                }
            } else if (name.equals("pricing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pricing((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pricing(null);
                }
            } else if (name.equals("recurrency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recurrency((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recurrency(null);
                }
            } else if (name.equals("durationInMonths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'durationInMonths' to null.");
                } else {
                    obj.realmSet$durationInMonths((int) reader.nextInt());
                }
            } else if (name.equals("durationLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$durationLabel((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$durationLabel(null);
                }
            } else if (name.equals("commercialName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commercialName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commercialName(null);
                }
            } else if (name.equals("serviceInformation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceInformation((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceInformation(null);
                }
            } else if (name.equals("termsAndConditionsSummary")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$termsAndConditionsSummary((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$termsAndConditionsSummary(null);
                }
            } else if (name.equals("moreInfoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$moreInfoUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$moreInfoUrl(null);
                }
            } else if (name.equals("customProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customProperties(null);
                } else {
                    // The nested object is read from the same reader and must leave it just past
                    // that object, or the next nextName call would fail.
                    RealmCustomProperties customPropertiesObj = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customProperties(customPropertiesObj);
                }
            } else {
                // Unknown property names are skipped along with their whole value, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has passed the whole object even when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pricePlanId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a proxy to an existing row: the context is set, the constructor picks it up through
     * realm$injectObjectContext, and the context is cleared. With defaults off, every
     * construction-time setter in this class returns before writing.
     */
    static com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonPricePlan.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live, non-frozen proxy on a realm with the same path;
     * a live proxy from another thread throws. Otherwise the cache is consulted first. With update
     * true and an existing row for the primary key, a proxy over that row is cached and
     * overwritten by update. If no row matches, canUpdate drops to false and copy creates a new
     * row.
     */
    public static RealmAddonPricePlan copyOrUpdate(Realm realm, RealmAddonPricePlanColumnInfo columnInfo, RealmAddonPricePlan object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose state has no realm falls through to the copying path, just like an
            // unmanaged object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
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
            return (RealmAddonPricePlan) realmObject;
        }

        io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmAddonPricePlan.class);
            long pkColumnKey = columnInfo.pricePlanIdColKey;
            String value = object.realmGet$pricePlanId();
            // The key is read from the source object and looked up as is; a miss turns this into a
            // plain copy, while the update flag is still passed on for nested objects.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy();
                    // Cached before update runs, so later lookups of the same source object in
                    // this map return this proxy instead of making another.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. The scalar columns and the string list are
     * collected in one OsObjectBuilder, and the row is created in one step; then the proxy is
     * cached and the link is resolved. A cached copy short-circuits everything. The nested
     * RealmCustomProperties is reused from the cache when already copied in this call graph,
     * otherwise copied or updated with the same update flag and import flags.
     */
    @SuppressWarnings("cast")
    public static RealmAddonPricePlan copy(Realm realm, RealmAddonPricePlanColumnInfo columnInfo, RealmAddonPricePlan newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmAddonPricePlan) realmObject;
        }

        io.realm.com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy realmObjectCopy = null;

        Table table = realm.getTable(RealmAddonPricePlan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The primary key goes in with the other columns, so the new row is created with its
            // key already in place.
            builder.addString(columnInfo.pricePlanIdColKey, newObject.realmGet$pricePlanId());

        builder.addStringList(columnInfo.parentPricePlanIdColKey, newObject.realmGet$parentPricePlanId());
        builder.addString(columnInfo.pricePlanCategoryColKey, newObject.realmGet$pricePlanCategory());
        builder.addBoolean(columnInfo.isContractColKey, newObject.realmGet$isContract());
        builder.addString(columnInfo.pricePlanReferenceColKey, newObject.realmGet$pricePlanReference());
        builder.addString(columnInfo.pricingColKey, newObject.realmGet$pricing());
        builder.addString(columnInfo.recurrencyColKey, newObject.realmGet$recurrency());
        builder.addInteger(columnInfo.durationInMonthsColKey, newObject.realmGet$durationInMonths());
        builder.addString(columnInfo.durationLabelColKey, newObject.realmGet$durationLabel());
        builder.addString(columnInfo.commercialNameColKey, newObject.realmGet$commercialName());
        builder.addString(columnInfo.serviceInformationColKey, newObject.realmGet$serviceInformation());
        builder.addString(columnInfo.termsAndConditionsSummaryColKey, newObject.realmGet$termsAndConditionsSummary());
        builder.addString(columnInfo.moreInfoUrlColKey, newObject.realmGet$moreInfoUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmCustomProperties customPropertiesObj = newObject.realmGet$customProperties();
        // A null link is written explicitly through the new proxy's managed setter, which clears
        // the column.
        if (customPropertiesObj == null) {
            realmObjectCopy.realmSet$customProperties(null);
        } else {
            RealmCustomProperties cachecustomProperties = (RealmCustomProperties) cache.get(customPropertiesObj);
            if (cachecustomProperties != null) {
                realmObjectCopy.realmSet$customProperties(cachecustomProperties);
            } else {
                realmObjectCopy.realmSet$customProperties(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.RealmCustomPropertiesColumnInfo) realm.getSchema().getColumnInfo(RealmCustomProperties.class), customPropertiesObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy and returns the row's object key. A live, non-frozen object
     * from a realm with the same path returns its existing key and writes nothing. A row that
     * already holds the same primary key makes it throw a duplicate-key exception instead of
     * overwriting, which is the difference from insertOrUpdate. The new key is cached before the
     * list and link are written.
     */
    public static long insert(Realm realm, RealmAddonPricePlan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonPricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlanColumnInfo columnInfo = (RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class);
        long pkColumnKey = columnInfo.pricePlanIdColKey;
        String primaryKeyValue = object.realmGet$pricePlanId();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped, and createRowWithPrimaryKey receives the null
        // itself.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The row is brand new, so elements are appended without clearing first; a null list
        // leaves the column empty.
        RealmList<String> parentPricePlanIdList = object.realmGet$parentPricePlanId();
        if (parentPricePlanIdList != null) {
            OsList parentPricePlanIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentPricePlanIdColKey);
            for (String parentPricePlanIdItem : parentPricePlanIdList) {
                if (parentPricePlanIdItem == null) {
                    parentPricePlanIdOsList.addNull();
                } else {
                    parentPricePlanIdOsList.addString(parentPricePlanIdItem);
                }
            }
        }
        // Null strings are skipped rather than written, which leaves those columns as the new row
        // created them; the boolean and the integer are always written.
        String realmGet$pricePlanCategory = object.realmGet$pricePlanCategory();
        if (realmGet$pricePlanCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, realmGet$pricePlanCategory, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isContractColKey, rowIndex, object.realmGet$isContract(), false);
        String realmGet$pricePlanReference = object.realmGet$pricePlanReference();
        if (realmGet$pricePlanReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, realmGet$pricePlanReference, false);
        }
        String realmGet$pricing = object.realmGet$pricing();
        if (realmGet$pricing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
        }
        String realmGet$recurrency = object.realmGet$recurrency();
        if (realmGet$recurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationInMonthsColKey, rowIndex, object.realmGet$durationInMonths(), false);
        String realmGet$durationLabel = object.realmGet$durationLabel();
        if (realmGet$durationLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, realmGet$durationLabel, false);
        }
        String realmGet$commercialName = object.realmGet$commercialName();
        if (realmGet$commercialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
        }
        String realmGet$serviceInformation = object.realmGet$serviceInformation();
        if (realmGet$serviceInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, realmGet$serviceInformation, false);
        }
        String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
        if (realmGet$termsAndConditionsSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
        }
        String realmGet$moreInfoUrl = object.realmGet$moreInfoUrl();
        if (realmGet$moreInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, realmGet$moreInfoUrl, false);
        }

        RealmCustomProperties customPropertiesObj = object.realmGet$customProperties();
        if (customPropertiesObj != null) {
            // The nested object's key comes from the cache when it was already inserted with this
            // map; otherwise its own insert supplies it. A null link is simply not written.
            Long cachecustomProperties = cache.get(customPropertiesObj);
            if (cachecustomProperties == null) {
                cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, customPropertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across the iterator.
     * An instance already in the cache is skipped, so the same instance appearing twice is
     * inserted once. A live object from the same path only records its existing key. The rest
     * follows the single-object insert, including the throw on an existing primary key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonPricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlanColumnInfo columnInfo = (RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class);
        long pkColumnKey = columnInfo.pricePlanIdColKey;
        RealmAddonPricePlan object = null;
        while (objects.hasNext()) {
            object = (RealmAddonPricePlan) objects.next();
            // The cache check covers instances handled earlier in this loop and any the caller
            // already put in the same map.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$pricePlanId();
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
            RealmList<String> parentPricePlanIdList = object.realmGet$parentPricePlanId();
            if (parentPricePlanIdList != null) {
                OsList parentPricePlanIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentPricePlanIdColKey);
                for (String parentPricePlanIdItem : parentPricePlanIdList) {
                    if (parentPricePlanIdItem == null) {
                        parentPricePlanIdOsList.addNull();
                    } else {
                        parentPricePlanIdOsList.addString(parentPricePlanIdItem);
                    }
                }
            }
            String realmGet$pricePlanCategory = object.realmGet$pricePlanCategory();
            if (realmGet$pricePlanCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, realmGet$pricePlanCategory, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isContractColKey, rowIndex, object.realmGet$isContract(), false);
            String realmGet$pricePlanReference = object.realmGet$pricePlanReference();
            if (realmGet$pricePlanReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, realmGet$pricePlanReference, false);
            }
            String realmGet$pricing = object.realmGet$pricing();
            if (realmGet$pricing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
            }
            String realmGet$recurrency = object.realmGet$recurrency();
            if (realmGet$recurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationInMonthsColKey, rowIndex, object.realmGet$durationInMonths(), false);
            String realmGet$durationLabel = object.realmGet$durationLabel();
            if (realmGet$durationLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, realmGet$durationLabel, false);
            }
            String realmGet$commercialName = object.realmGet$commercialName();
            if (realmGet$commercialName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
            }
            String realmGet$serviceInformation = object.realmGet$serviceInformation();
            if (realmGet$serviceInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, realmGet$serviceInformation, false);
            }
            String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
            if (realmGet$termsAndConditionsSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
            }
            String realmGet$moreInfoUrl = object.realmGet$moreInfoUrl();
            if (realmGet$moreInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, realmGet$moreInfoUrl, false);
            }

            RealmCustomProperties customPropertiesObj = object.realmGet$customProperties();
            if (customPropertiesObj != null) {
                Long cachecustomProperties = cache.get(customPropertiesObj);
                if (cachecustomProperties == null) {
                    cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, customPropertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same primary key is reused and every column is
     * written again. The string list is cleared and refilled, null strings go to nativeSetNull
     * instead of being skipped, and a null link is cleared. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonPricePlan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAddonPricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlanColumnInfo columnInfo = (RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class);
        long pkColumnKey = columnInfo.pricePlanIdColKey;
        String primaryKeyValue = object.realmGet$pricePlanId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Cleared first because a reused row may already hold elements from an earlier write; a
        // null list then leaves it empty.
        OsList parentPricePlanIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentPricePlanIdColKey);
        parentPricePlanIdOsList.removeAll();
        RealmList<String> parentPricePlanIdList = object.realmGet$parentPricePlanId();
        if (parentPricePlanIdList != null) {
             for (String parentPricePlanIdItem : parentPricePlanIdList) {
                if (parentPricePlanIdItem == null) {
                    parentPricePlanIdOsList.addNull();
                } else {
                    parentPricePlanIdOsList.addString(parentPricePlanIdItem);
                }
            }
        }
        String realmGet$pricePlanCategory = object.realmGet$pricePlanCategory();
        if (realmGet$pricePlanCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, realmGet$pricePlanCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isContractColKey, rowIndex, object.realmGet$isContract(), false);
        String realmGet$pricePlanReference = object.realmGet$pricePlanReference();
        if (realmGet$pricePlanReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, realmGet$pricePlanReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, false);
        }
        String realmGet$pricing = object.realmGet$pricing();
        if (realmGet$pricing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pricingColKey, rowIndex, false);
        }
        String realmGet$recurrency = object.realmGet$recurrency();
        if (realmGet$recurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationInMonthsColKey, rowIndex, object.realmGet$durationInMonths(), false);
        String realmGet$durationLabel = object.realmGet$durationLabel();
        if (realmGet$durationLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, realmGet$durationLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, false);
        }
        String realmGet$commercialName = object.realmGet$commercialName();
        if (realmGet$commercialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, false);
        }
        String realmGet$serviceInformation = object.realmGet$serviceInformation();
        if (realmGet$serviceInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, realmGet$serviceInformation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, false);
        }
        String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
        if (realmGet$termsAndConditionsSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, false);
        }
        String realmGet$moreInfoUrl = object.realmGet$moreInfoUrl();
        if (realmGet$moreInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, realmGet$moreInfoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, false);
        }

        RealmCustomProperties customPropertiesObj = object.realmGet$customProperties();
        if (customPropertiesObj != null) {
            Long cachecustomProperties = cache.get(customPropertiesObj);
            if (cachecustomProperties == null) {
                cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, customPropertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
        } else {
            // Removes any link left from an earlier write when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object writes as the single-object form.
     * Instances already cached are skipped, and live same-path objects only record their existing
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAddonPricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonPricePlanColumnInfo columnInfo = (RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class);
        long pkColumnKey = columnInfo.pricePlanIdColKey;
        RealmAddonPricePlan object = null;
        while (objects.hasNext()) {
            object = (RealmAddonPricePlan) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$pricePlanId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // The list is rebuilt per object, since a reused row may carry elements from an
            // earlier write.
            OsList parentPricePlanIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parentPricePlanIdColKey);
            parentPricePlanIdOsList.removeAll();
            RealmList<String> parentPricePlanIdList = object.realmGet$parentPricePlanId();
            if (parentPricePlanIdList != null) {
                for (String parentPricePlanIdItem : parentPricePlanIdList) {
                    if (parentPricePlanIdItem == null) {
                        parentPricePlanIdOsList.addNull();
                    } else {
                        parentPricePlanIdOsList.addString(parentPricePlanIdItem);
                    }
                }
            }
            String realmGet$pricePlanCategory = object.realmGet$pricePlanCategory();
            if (realmGet$pricePlanCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, realmGet$pricePlanCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pricePlanCategoryColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isContractColKey, rowIndex, object.realmGet$isContract(), false);
            String realmGet$pricePlanReference = object.realmGet$pricePlanReference();
            if (realmGet$pricePlanReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, realmGet$pricePlanReference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pricePlanReferenceColKey, rowIndex, false);
            }
            String realmGet$pricing = object.realmGet$pricing();
            if (realmGet$pricing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pricingColKey, rowIndex, false);
            }
            String realmGet$recurrency = object.realmGet$recurrency();
            if (realmGet$recurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationInMonthsColKey, rowIndex, object.realmGet$durationInMonths(), false);
            String realmGet$durationLabel = object.realmGet$durationLabel();
            if (realmGet$durationLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, realmGet$durationLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationLabelColKey, rowIndex, false);
            }
            String realmGet$commercialName = object.realmGet$commercialName();
            if (realmGet$commercialName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, false);
            }
            String realmGet$serviceInformation = object.realmGet$serviceInformation();
            if (realmGet$serviceInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, realmGet$serviceInformation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceInformationColKey, rowIndex, false);
            }
            String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
            if (realmGet$termsAndConditionsSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, false);
            }
            String realmGet$moreInfoUrl = object.realmGet$moreInfoUrl();
            if (realmGet$moreInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, realmGet$moreInfoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moreInfoUrlColKey, rowIndex, false);
            }

            RealmCustomProperties customPropertiesObj = object.realmGet$customProperties();
            if (customPropertiesObj != null) {
                Long cachecustomProperties = cache.get(customPropertiesObj);
                if (cachecustomProperties == null) {
                    cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, customPropertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one, following the link down to maxDepth. Depth
     * is counted from the starting object: with maxDepth 0 the top object is copied, the nested
     * call at depth 1 returns null, and customProperties comes out null. The cache maps each
     * source to its copy and the smallest depth at which it was reached.
     */
    public static RealmAddonPricePlan createDetachedCopy(RealmAddonPricePlan realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddonPricePlan unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAddonPricePlan();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching an object again at the same or a greater depth returns the earlier copy.
            // Reaching it at a shallower depth refills that copy. Example with maxDepth 2: first
            // reached at depth 2, its link was cut; reached again at depth 1, minDepth becomes 1
            // and the nested call now runs at depth 2, so the link is copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonPricePlan) cachedObject.object;
            }
            unmanagedObject = (RealmAddonPricePlan) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain RealmAddonPricePlan, so the model's own setter runs here and
        // the proxy's primary-key throw does not apply.
        unmanagedObject.realmSet$pricePlanId(realmObject.realmGet$pricePlanId());
        // A fresh unmanaged list receives the elements, so the copy does not share the managed
        // list and keeps its values after the realm closes.
        unmanagedObject.realmSet$parentPricePlanId(new RealmList<String>());
        unmanagedObject.realmGet$parentPricePlanId().addAll(realmObject.realmGet$parentPricePlanId());
        unmanagedObject.realmSet$pricePlanCategory(realmObject.realmGet$pricePlanCategory());
        unmanagedObject.realmSet$isContract(realmObject.realmGet$isContract());
        unmanagedObject.realmSet$pricePlanReference(realmObject.realmGet$pricePlanReference());
        unmanagedObject.realmSet$pricing(realmObject.realmGet$pricing());
        unmanagedObject.realmSet$recurrency(realmObject.realmGet$recurrency());
        unmanagedObject.realmSet$durationInMonths(realmObject.realmGet$durationInMonths());
        unmanagedObject.realmSet$durationLabel(realmObject.realmGet$durationLabel());
        unmanagedObject.realmSet$commercialName(realmObject.realmGet$commercialName());
        unmanagedObject.realmSet$serviceInformation(realmObject.realmGet$serviceInformation());
        unmanagedObject.realmSet$termsAndConditionsSummary(realmObject.realmGet$termsAndConditionsSummary());
        unmanagedObject.realmSet$moreInfoUrl(realmObject.realmGet$moreInfoUrl());

        // Deep copy of customProperties
        unmanagedObject.realmSet$customProperties(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createDetachedCopy(realmObject.realmGet$customProperties(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every field of newObject in one builder
     * pass, then returns realmObject itself. The primary key added is the same value copyOrUpdate
     * used to find that row. Unlike copy, the link is collected in the builder before the write, a
     * null link is written as null, and a nested object is always copied or updated with update
     * true.
     */
    static RealmAddonPricePlan update(Realm realm, RealmAddonPricePlanColumnInfo columnInfo, RealmAddonPricePlan realmObject, RealmAddonPricePlan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmAddonPricePlan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.pricePlanIdColKey, newObject.realmGet$pricePlanId());

        builder.addStringList(columnInfo.parentPricePlanIdColKey, newObject.realmGet$parentPricePlanId());
        builder.addString(columnInfo.pricePlanCategoryColKey, newObject.realmGet$pricePlanCategory());
        builder.addBoolean(columnInfo.isContractColKey, newObject.realmGet$isContract());
        builder.addString(columnInfo.pricePlanReferenceColKey, newObject.realmGet$pricePlanReference());
        builder.addString(columnInfo.pricingColKey, newObject.realmGet$pricing());
        builder.addString(columnInfo.recurrencyColKey, newObject.realmGet$recurrency());
        builder.addInteger(columnInfo.durationInMonthsColKey, newObject.realmGet$durationInMonths());
        builder.addString(columnInfo.durationLabelColKey, newObject.realmGet$durationLabel());
        builder.addString(columnInfo.commercialNameColKey, newObject.realmGet$commercialName());
        builder.addString(columnInfo.serviceInformationColKey, newObject.realmGet$serviceInformation());
        builder.addString(columnInfo.termsAndConditionsSummaryColKey, newObject.realmGet$termsAndConditionsSummary());
        builder.addString(columnInfo.moreInfoUrlColKey, newObject.realmGet$moreInfoUrl());

        RealmCustomProperties customPropertiesObj = newObject.realmGet$customProperties();
        if (customPropertiesObj == null) {
            builder.addNull(columnInfo.customPropertiesColKey);
        } else {
            RealmCustomProperties cachecustomProperties = (RealmCustomProperties) cache.get(customPropertiesObj);
            if (cachecustomProperties != null) {
                builder.addObject(columnInfo.customPropertiesColKey, cachecustomProperties);
            } else {
                builder.addObject(columnInfo.customPropertiesColKey, com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.RealmCustomPropertiesColumnInfo) realm.getSchema().getColumnInfo(RealmCustomProperties.class), customPropertiesObj, true, cache, flags));
            }
        }

        // The values collected for this object are written here in a single step; the nested
        // object, if any, was already written by its own copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, instead of letting the getters
     * throw. The list appears only as its size and the link only as its type name or null, for
     * example {parentPricePlanId:RealmList<String>[2]},{customProperties:null}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAddonPricePlan = proxy[");
        stringBuilder.append("{pricePlanId:");
        stringBuilder.append(realmGet$pricePlanId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentPricePlanId:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$parentPricePlanId().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePlanCategory:");
        stringBuilder.append(realmGet$pricePlanCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isContract:");
        stringBuilder.append(realmGet$isContract());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePlanReference:");
        stringBuilder.append(realmGet$pricePlanReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricing:");
        stringBuilder.append(realmGet$pricing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrency:");
        stringBuilder.append(realmGet$recurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationInMonths:");
        stringBuilder.append(realmGet$durationInMonths());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationLabel:");
        stringBuilder.append(realmGet$durationLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commercialName:");
        stringBuilder.append(realmGet$commercialName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceInformation:");
        stringBuilder.append(realmGet$serviceInformation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditionsSummary:");
        stringBuilder.append(realmGet$termsAndConditionsSummary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moreInfoUrl:");
        stringBuilder.append(realmGet$moreInfoUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customProperties:");
        stringBuilder.append(realmGet$customProperties() != null ? "RealmCustomProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can read another proxy's realm and row, as
     * copyOrUpdate and the insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: realm path, table name and object key. The key is
     * folded by XORing its two 32-bit halves; for example key 7 contributes 7, while key
     * 4294967297 (high half 1, low half 1) contributes 0.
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
     * Equal only for proxies of this exact class bound to the same row in the same realm state:
     * same realm path, same frozen flag, same shared-realm version, same table name and same
     * object key. Field values are never compared, so two rows with identical data are unequal,
     * and the same row seen at two different versions is unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy aRealmAddonPricePlan = (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aRealmAddonPricePlan.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonPricePlan.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonPricePlan.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
