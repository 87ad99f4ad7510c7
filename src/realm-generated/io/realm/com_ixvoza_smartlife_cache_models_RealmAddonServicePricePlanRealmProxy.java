/*
 * Binds the RealmAddonServicePricePlan model to a Realm table of five string columns, with
 * addonUID used as the primary key. Instances of this class are managed views: each
 * realmGet$/realmSet$ call goes through proxyState to a native Row, using the column keys held in
 * the nested ColumnInfo. The static helpers move data into the table. insert and insertOrUpdate
 * write directly through the table's native pointer. copyOrUpdate, copy and update go through
 * OsObjectBuilder and return proxies. Two JSON readers build objects from a JSONObject or a
 * streaming JsonReader, and createDetachedCopy moves data back out to unmanaged objects. Each
 * place here that calls the proxy constructor first fills the per-thread BaseRealm.objectContext
 * with realm, row and column info, and clears it afterwards, because the new instance reads that
 * context to find its row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand in wherever the model type is expected. It overrides the
 * realmGet$/realmSet$ accessors so they read and write the bound native row instead of Java
 * fields.
 */
public class com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy extends RealmAddonServicePricePlan
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each persisted field, resolved by name from the schema of an
     * opened Realm, so accessors never look columns up by string at call time. super(5) sizes the
     * base for five columns. A new field needs a key here, an entry in the schema builder and a
     * line in copy(ColumnInfo, ColumnInfo).
     */
    static final class RealmAddonServicePricePlanColumnInfo extends ColumnInfo {
        long addonUIDColKey;
        long commercialNameColKey;
        long pricingColKey;
        long recurrencyColKey;
        long termsAndConditionsSummaryColKey;

        /**
         * Looks each key up under the stored class name. Both name arguments to addColumnDetails
         * are equal because the Java field names and the stored column names are the same for this
         * model.
         */
        RealmAddonServicePricePlanColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAddonServicePricePlan");
            this.addonUIDColKey = this.addColumnDetails("addonUID", "addonUID", objectSchemaInfo);
            this.commercialNameColKey = this.addColumnDetails("commercialName", "commercialName", objectSchemaInfo);
            this.pricingColKey = this.addColumnDetails("pricing", "pricing", objectSchemaInfo);
            this.recurrencyColKey = this.addColumnDetails("recurrency", "recurrency", objectSchemaInfo);
            this.termsAndConditionsSummaryColKey = this.addColumnDetails("termsAndConditionsSummary", "termsAndConditionsSummary", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutable flag, and the five keys, which
         * live in this subclass's own fields, are transferred by copy(src, this).
         */
        RealmAddonServicePricePlanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAddonServicePricePlanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAddonServicePricePlanColumnInfo src = (RealmAddonServicePricePlanColumnInfo) rawSrc;
            final RealmAddonServicePricePlanColumnInfo dst = (RealmAddonServicePricePlanColumnInfo) rawDst;
            dst.addonUIDColKey = src.addonUIDColKey;
            dst.commercialNameColKey = src.commercialNameColKey;
            dst.pricingColKey = src.pricingColKey;
            dst.recurrencyColKey = src.recurrencyColKey;
            dst.termsAndConditionsSummaryColKey = src.termsAndConditionsSummaryColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy is bound to; filled together with proxyState in
     * realm$injectObjectContext.
     */
    private RealmAddonServicePricePlanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this managed instance. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RealmAddonServicePricePlan> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the per-thread context; otherwise this line throws NullPointerException. Marking
     * construction finished moves the setters from their construction branch to their normal
     * branch.
     */
    com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so the context that was current at the first
        // injection decides which row this proxy shows.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance and the row lookups in copyOrUpdate
        // and createOrUpdateUsingJsonObject set just before calling the constructor and clear
        // right after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAddonServicePricePlanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAddonServicePricePlan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while still under construction write
        // to the row. Every objectContext.set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it checks the Realm before touching the row, so an unusable Realm
     * fails at the check rather than at the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addonUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addonUIDColKey);
    }

    @Override
    public void realmSet$addonUID(String value) {
        // During construction the key was already stored when the row was created, so the call is
        // ignored instead of failing.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so nothing to do here.
            return;
        }

        // Outside construction the key cannot change: the Realm is checked first, and then the
        // call always throws.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'addonUID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commercialName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commercialNameColKey);
    }

    @Override
    public void realmSet$commercialName(String value) {
        // While under construction, the value is written only if the context accepts default
        // values. With the false flag used throughout this class, the assignment is dropped and
        // the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is non-nullable, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commercialName' to null.");
            }
            // The construction branch writes through the table, using the row's object key, with
            // the final argument true. The normal branch below writes through the row itself.
            row.getTable().setString(columnInfo.commercialNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commercialName' to null.");
            }
            // Normal path: after the Realm check and the null check, the string replaces the
            // column value of the bound row.
            proxyState.getRow$realm().setString(columnInfo.commercialNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pricing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pricingColKey);
    }

    @Override
    public void realmSet$pricing(String value) {
        // Same construction, default-value and null rules as realmSet$commercialName, applied to
        // the pricing column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricing' to null.");
            }
            row.getTable().setString(columnInfo.pricingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricing' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.pricingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recurrencyColKey);
    }

    @Override
    public void realmSet$recurrency(String value) {
        // Same rules as the other non-key setters, applied to the recurrency column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recurrency' to null.");
            }
            row.getTable().setString(columnInfo.recurrencyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recurrency' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.recurrencyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$termsAndConditionsSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsAndConditionsSummaryColKey);
    }

    @Override
    public void realmSet$termsAndConditionsSummary(String value) {
        // Same rules as the other non-key setters, applied to the termsAndConditionsSummary
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsSummary' to null.");
            }
            row.getTable().setString(columnInfo.termsAndConditionsSummaryColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsSummary' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.termsAndConditionsSummaryColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this instance's realm and row to the static helpers, for example the same-Realm
        // shortcut in insert and copyOrUpdate, which read them through this method.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones, matching the five keys that
        // ColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAddonServicePricePlan", false, 5, 0);
        // addonUID is the only property with the primary-key flag set. All five carry the required
        // flag, which matches the setters refusing null.
        builder.addPersistedProperty("", "addonUID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "commercialName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pricing", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recurrency", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "termsAndConditionsSummary", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of one specific opened Realm, so the keys are valid
     * for that file.
     */
    public static RealmAddonServicePricePlanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAddonServicePricePlanColumnInfo(schemaInfo);
    }

    /**
     * This string must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name used in
     * the schema builder and the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "RealmAddonServicePricePlan";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAddonServicePricePlan";
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServicePricePlanColumnInfo columnInfo = (RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
        long primaryKeyColumnIndex = columnInfo.addonUIDColKey;
        RealmAddonServicePricePlan object = null;
        while (objects.hasNext()) {
            object = (RealmAddonServicePricePlan) objects.next();
            // Objects already in cache, whether recorded earlier in this batch or by the caller,
            // are skipped, so an object repeated in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from a Realm at the same path already has a row, so only its
            // key is recorded. Frozen objects and objects from other Realm files fall through and
            // are written as new data.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$addonUID();
            long rowIndex = Table.NO_MATCH;
            // The lookup runs only for a non-null key. With null, rowIndex stays NO_MATCH and goes
            // straight to row creation.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // insert never overwrites. A key already present in the table ends in
            // throwDuplicatePrimaryKeyException: if a row with addonUID "a1" exists, inserting
            // another "a1" throws instead of writing.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is recorded before any field is written, so the map points at the row as
            // soon as the row exists.
            cache.put(object, rowIndex);
            String realmGet$commercialName = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$commercialName();
            // Null values are skipped, leaving those columns as the newly created row has them.
            // The trailing false marks these as ordinary rather than default writes.
            if (realmGet$commercialName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
            }
            String realmGet$pricing = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$pricing();
            if (realmGet$pricing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
            }
            String realmGet$recurrency = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$recurrency();
            if (realmGet$recurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
            }
            String realmGet$termsAndConditionsSummary = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$termsAndConditionsSummary();
            if (realmGet$termsAndConditionsSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
            }
        }
    }

    /**
     * Runs the same loop as insert with two differences. A matching key reuses the existing row
     * instead of throwing, and every non-key column is written, including nulls, so a reused row
     * keeps no values from its previous state.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServicePricePlanColumnInfo columnInfo = (RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
        long primaryKeyColumnIndex = columnInfo.addonUIDColKey;
        RealmAddonServicePricePlan object = null;
        while (objects.hasNext()) {
            object = (RealmAddonServicePricePlan) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$addonUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row. A found key falls through, and that row is
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$commercialName = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$commercialName();
            if (realmGet$commercialName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, false);
            }
            String realmGet$pricing = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$pricing();
            if (realmGet$pricing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pricingColKey, rowIndex, false);
            }
            String realmGet$recurrency = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$recurrency();
            if (realmGet$recurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, false);
            }
            String realmGet$termsAndConditionsSummary = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$termsAndConditionsSummary();
            if (realmGet$termsAndConditionsSummary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, false);
            }
        }
    }

    /**
     * Single-object form of insert; it returns the row key. A managed object from a Realm at the
     * same path returns its current key with nothing written and no cache entry added.
     */
    public static long insert(Realm realm, RealmAddonServicePricePlan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServicePricePlanColumnInfo columnInfo = (RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
        long primaryKeyColumnIndex = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // As in the batch insert, an existing key throws rather than being overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$commercialName = object.realmGet$commercialName();
        if (realmGet$commercialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
        }
        String realmGet$pricing = object.realmGet$pricing();
        if (realmGet$pricing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pricingColKey, rowIndex, realmGet$pricing, false);
        }
        String realmGet$recurrency = object.realmGet$recurrency();
        if (realmGet$recurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurrencyColKey, rowIndex, realmGet$recurrency, false);
        }
        String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
        if (realmGet$termsAndConditionsSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
        }
        // The returned value is the same object key just stored in cache for this object.
        return rowIndex;
    }

    /**
     * Single-object form of insertOrUpdate. It creates the row when addonUID is absent, otherwise
     * rewrites all four non-key columns of the matching row, including nulls, and returns that
     * row's key.
     */
    public static long insertOrUpdate(Realm realm, RealmAddonServicePricePlan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        long tableNativePtr = table.getNativePtr();
        RealmAddonServicePricePlanColumnInfo columnInfo = (RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
        long primaryKeyColumnIndex = columnInfo.addonUIDColKey;
        String primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$commercialName = object.realmGet$commercialName();
        if (realmGet$commercialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, realmGet$commercialName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commercialNameColKey, rowIndex, false);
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
        String realmGet$termsAndConditionsSummary = object.realmGet$termsAndConditionsSummary();
        if (realmGet$termsAndConditionsSummary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, realmGet$termsAndConditionsSummary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsSummaryColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds or updates a managed object from a JSONObject. Only fields present in the JSON are
     * set. For example, with update true, a stored row "a1" and input
     * {"addonUID":"a1","pricing":"9"}, only pricing is rewritten and the other columns keep their
     * values.
     */
    public static RealmAddonServicePricePlan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmAddonServicePricePlan obj = null;
        // With update, an existing row whose addonUID equals the JSON value is wrapped in a new
        // proxy. A null or missing key skips the lookup, because JSONObject.isNull is true for
        // both, and the flow continues to creation below.
        if (update) {
            Table table = realm.getTable(RealmAddonServicePricePlan.class);
            RealmAddonServicePricePlanColumnInfo columnInfo = (RealmAddonServicePricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class);
            long pkColumnIndex = columnInfo.addonUIDColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("addonUID")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("addonUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set so the constructor binds to the found row. It is cleared in
                // finally so a failure cannot leave it set for the next construction on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when no existing row was wrapped. The key must be present in the JSON,
            // though it may be null, and it is passed to createObjectInternal when the row is
            // created.
            if (!json.has("addonUID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
            }
            if (json.isNull("addonUID")) {
                obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy) realm.createObjectInternal(RealmAddonServicePricePlan.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy) realm.createObjectInternal(RealmAddonServicePricePlan.class, json.getString("addonUID"), true, excludeFields);
            }
        }
        // An explicit JSON null reaches the setter, which throws IllegalArgumentException. An
        // absent name leaves the column untouched, which is what makes partial updates work.
        if (json.has("commercialName")) {
            if (json.isNull("commercialName")) {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$commercialName(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$commercialName((String) json.getString("commercialName"));
            }
        }
        // Same presence and null handling as commercialName.
        if (json.has("pricing")) {
            if (json.isNull("pricing")) {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$pricing(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$pricing((String) json.getString("pricing"));
            }
        }
        // Same presence and null handling as commercialName.
        if (json.has("recurrency")) {
            if (json.isNull("recurrency")) {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$recurrency(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$recurrency((String) json.getString("recurrency"));
            }
        }
        // Same presence and null handling as commercialName.
        if (json.has("termsAndConditionsSummary")) {
            if (json.isNull("termsAndConditionsSummary")) {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$termsAndConditionsSummary(null);
            } else {
                ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$termsAndConditionsSummary((String) json.getString("termsAndConditionsSummary"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged model first, then hands it to copyToRealmOrUpdate,
     * so an existing row with the same addonUID is updated instead of duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmAddonServicePricePlan createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmAddonServicePricePlan obj = new RealmAddonServicePricePlan();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may arrive in any order. Every branch must consume the value token, through
            // nextString or skipValue, or the next nextName call would meet a value instead of a
            // name.
            if (name.equals("addonUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$addonUID((String) reader.nextString());
                } else {
                    // A JSON null is consumed with skipValue and set as null on the unmanaged
                    // object. This still counts as having found the key.
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$addonUID(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("commercialName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$commercialName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$commercialName(null);
                }
            } else if (name.equals("pricing")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$pricing((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$pricing(null);
                }
            } else if (name.equals("recurrency")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$recurrency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$recurrency(null);
                }
            } else if (name.equals("termsAndConditionsSummary")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$termsAndConditionsSummary((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) obj).realmSet$termsAndConditionsSummary(null);
                }
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been consumed even when the key
        // turns out to be missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into this Realm. It returns the object itself when it
     * already lives in this Realm, or the earlier result when the object was handled under the
     * same cache. Otherwise it returns an updated or newly created managed copy.
     */
    public static RealmAddonServicePricePlan copyOrUpdate(Realm realm, RealmAddonServicePricePlanColumnInfo columnInfo, RealmAddonServicePricePlan object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object tied to a Realm on another thread is refused, even when the file
            // paths match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object is already managed here, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed-object shortcut, so it only matters for
        // objects that will actually be copied.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAddonServicePricePlan) cachedRealmObject;
        }

        RealmAddonServicePricePlan realmObject = null;
        boolean canUpdate = update;
        // When update is requested, a stored row with the same addonUID turns the call into an
        // update of that row. No match sets canUpdate to false, and the call becomes a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(RealmAddonServicePricePlan.class);
            long pkColumnIndex = columnInfo.addonUIDColKey;
            String value = ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) object).realmGet$addonUID();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy();
                    // The proxy is cached under the source object, so a later request for the same
                    // object under this cache returns it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and no stored "a1", canUpdate becomes false, so copy runs;
        // the original update flag is still passed through.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all five fields of newObject using OsObjectBuilder, with the caller's
     * flags, and returns a proxy bound to that row.
     */
    public static RealmAddonServicePricePlan copy(Realm realm, RealmAddonServicePricePlanColumnInfo columnInfo, RealmAddonServicePricePlan newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // An object already copied under this cache returns its earlier copy instead of creating a
        // second row.
        if (cachedRealmObject != null) {
            return (RealmAddonServicePricePlan) cachedRealmObject;
        }

        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        // The builder stages values by column key. Nothing reaches the table until createNewObject
        // is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.addonUIDColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$addonUID());
        builder.addString(columnInfo.commercialNameColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$commercialName());
        builder.addString(columnInfo.pricingColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$pricing());
        builder.addString(columnInfo.recurrencyColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$recurrency());
        builder.addString(columnInfo.termsAndConditionsSummaryColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$termsAndConditionsSummary());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds a fresh proxy to the row just created. Caching it under the
        // source object lets repeated references reuse that proxy.
        com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Rewrites every column of the existing row from newObject, the primary key included. It then
     * returns the proxy that copyOrUpdate already bound to that row.
     */
    static RealmAddonServicePricePlan update(Realm realm, RealmAddonServicePricePlanColumnInfo columnInfo, RealmAddonServicePricePlan realmObject, RealmAddonServicePricePlan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmAddonServicePricePlan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.addonUIDColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$addonUID());
        builder.addString(columnInfo.commercialNameColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$commercialName());
        builder.addString(columnInfo.pricingColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$pricing());
        builder.addString(columnInfo.recurrencyColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$recurrency());
        builder.addString(columnInfo.termsAndConditionsSummaryColKey, ((com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface) newObject).realmGet$termsAndConditionsSummary());
        // Applies all staged values to the existing row in one step, after all five have been
        // added.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed object into a new unmanaged one, tracking depth in cache. It returns null
     * for a null object or when currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied
     * and depth 1 yields null.
     */
    public static RealmAddonServicePricePlan createDetachedCopy(RealmAddonServicePricePlan realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAddonServicePricePlan unmanagedObject;
        // Example: an object cached at minDepth 2 and met again at depth 3 is returned unchanged;
        // met again at depth 1, the same unmanaged object is refilled and its minDepth becomes 1.
        if (cachedObject == null) {
            // Object does not exist. Create it with the correct depth
            unmanagedObject = new RealmAddonServicePricePlan();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If we have more data than the cache, just return it.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAddonServicePricePlan)cachedObject.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (RealmAddonServicePricePlan)cachedObject.object;
            // Recording the shallower depth means a later visit at that depth or deeper returns
            // this copy without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        RealmAddonServicePricePlan currentRole = realmObject;
        // The fields are refilled even for a reused cached object, so its values reflect the
        // current read of the managed row.
        unmanagedObject.realmSet$addonUID(currentRole.realmGet$addonUID());
        unmanagedObject.realmSet$commercialName(currentRole.realmGet$commercialName());
        unmanagedObject.realmSet$pricing(currentRole.realmGet$pricing());
        unmanagedObject.realmSet$recurrency(currentRole.realmGet$recurrency());
        unmanagedObject.realmSet$termsAndConditionsSummary(currentRole.realmGet$termsAndConditionsSummary());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row through the per-thread context. The false flag makes setters called
     * during construction return without writing, as the construction branch of
     * realmSet$commercialName shows.
     */
    static com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAddonServicePricePlan.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy();
        // Cleared right after construction so a later, unrelated proxy on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy aRealmAddonServicePricePlan = (com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmAddonServicePricePlan.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file compare unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAddonServicePricePlan.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, frozen state, version and table name already
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAddonServicePricePlan.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        // An invalid object prints as "Invalid object" instead of reaching getters that would fail
        // their checkIfValid call.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is printed through its getter, in schema order, each wrapped in braces and
        // separated by commas.
        return "RealmAddonServicePricePlan = proxy[" +
                "{addonUID:" +
                realmGet$addonUID() +
                "}," +
                "{commercialName:" +
                realmGet$commercialName() +
                "}," +
                "{pricing:" +
                realmGet$pricing() +
                "}," +
                "{recurrency:" +
                realmGet$recurrency() +
                "}," +
                "{termsAndConditionsSummary:" +
                realmGet$termsAndConditionsSummary() +
                "}" +
                "]";
    }
}
