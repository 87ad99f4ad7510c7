/*
 * Maps each record of the hardware-type model onto one row of a Realm table, as a subclass of the
 * model whose accessors read and write that row instead of Java fields. A nested column-info class
 * holds the column key of each of the nine persisted fields. A proxy gets its realm, row, column
 * info and construction flags from a thread-local object context, so callers fill that context,
 * construct the proxy, then clear the context. Static methods describe the expected table, import
 * from JSON objects or streams, copy or merge unmanaged objects (copyOrUpdate, copy, update),
 * write rows directly (insert, insertOrUpdate) and build unmanaged detached copies. The
 * deviceSchema link is handled by calling the matching methods of the RealmDeviceSchema proxy with
 * the same cache, so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmDeviceSchema;
import com.ixvoza.smartlife.cache.models.RealmHardwareType;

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
 * Instances are managed objects bound to one row; getters and setters go through proxyState and
 * columnInfo, and equals and hashCode compare row identity rather than field values.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy extends com.ixvoza.smartlife.cache.models.RealmHardwareType
    implements RealmObjectProxy {

    /**
     * Column keys for the nine persisted fields, looked up by name in the "RealmHardwareType"
     * object schema. Adding a field means adding a key here, a line in each constructor and in
     * copy, and raising the count passed to super.
     */
    static final class RealmHardwareTypeColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long hardwareUidColKey;
        long manufacturerColKey;
        long modelColKey;
        long firmwareColKey;
        long partnerNameColKey;
        long accountLinkingColKey;
        long controllableColKey;
        long deviceSchemaColKey;

        RealmHardwareTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count sizes the column map for nine fields and must match the number of
            // addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHardwareType");
            // Each call registers the field under its Java name and its internal name, which are
            // identical here, and returns the key that row accessors use.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.hardwareUidColKey = addColumnDetails("hardwareUid", "hardwareUid", objectSchemaInfo);
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.firmwareColKey = addColumnDetails("firmware", "firmware", objectSchemaInfo);
            this.partnerNameColKey = addColumnDetails("partnerName", "partnerName", objectSchemaInfo);
            this.accountLinkingColKey = addColumnDetails("accountLinking", "accountLinking", objectSchemaInfo);
            this.controllableColKey = addColumnDetails("controllable", "controllable", objectSchemaInfo);
            this.deviceSchemaColKey = addColumnDetails("deviceSchema", "deviceSchema", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a snapshot with the same keys and the requested
         * mutability.
         */
        RealmHardwareTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor handles the shared name map; this call copies the nine typed
            // key fields, which the base class cannot see.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance built from this one, so the result carries the same nine
            // keys.
            return new RealmHardwareTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume column info of this model; column info of another model fails with
            // ClassCastException.
            final RealmHardwareTypeColumnInfo src = (RealmHardwareTypeColumnInfo) rawSrc;
            final RealmHardwareTypeColumnInfo dst = (RealmHardwareTypeColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.hardwareUidColKey = src.hardwareUidColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
            dst.modelColKey = src.modelColKey;
            dst.firmwareColKey = src.firmwareColKey;
            dst.partnerNameColKey = src.partnerNameColKey;
            dst.accountLinkingColKey = src.accountLinkingColKey;
            dst.controllableColKey = src.controllableColKey;
            dst.deviceSchemaColKey = src.deviceSchemaColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread-local context; every accessor reads
     * its keys from here.
     */
    private RealmHardwareTypeColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields; a non-null value means the context was already injected.
     */
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmHardwareType> proxyState;
    /**
     * Wrapper around the row's string-list column, created on the first realmGet$firmware call and
     * returned by later ones, so callers keep getting the same RealmList instance.
     */
    private RealmList<java.lang.String> firmwareRealmList;

    /**
     * Only called after the thread-local object context has been filled, as in newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject, because proxyState must already be set when
     * this body runs.
     */
    com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy() {
        // Ends the construction phase: before this, setters take their under-construction branch,
        // which writes only when default values are accepted; after it they check the realm and
        // write normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what the caller stored in the thread-local context into this proxy; the early return
     * makes a second call a no-op, so the first context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the last set(...) on this thread stored; callers set it just
        // before constructing and clear it after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmHardwareTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmHardwareType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row; newProxyInstance
        // and the row-wrapping paths pass false so stored cells are not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names fields whose setters are skipped during construction;
        // createOrUpdateUsingJsonObject fills this when the JSON carries those fields.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$primaryKey() {
        // Every getter checks the owning realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row, so the value reflects the stored cell, not a Java field.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The value argument is never written in either branch; the row's key is set when the row is
     * created.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only written while the object is being created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Once constructed, any call throws, even one passing the current key.
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$hardwareUid() {
        // Same read pattern as realmGet$primaryKey, on the hardwareUid column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hardwareUidColKey);
    }

    /**
     * Under construction the call is a no-op unless default values are accepted; when they are,
     * null is rejected and the value goes through the table with the default flag set. After
     * construction the realm is checked, null is rejected and the value is written through the
     * row.
     */
    @Override
    public void realmSet$hardwareUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Copy and wrap paths set this flag to false, so setters called while the proxy is
            // being built leave existing cells alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The schema marks this field as required, so null is refused in both phases
                // rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hardwareUid' to null.");
            }
            // The trailing true records the write as a default value rather than an explicit
            // change.
            row.getTable().setString(columnInfo.hardwareUidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hardwareUid' to null.");
        }
        // Normal write path for a proxy whose construction has finished.
        proxyState.getRow$realm().setString(columnInfo.hardwareUidColKey, value);
    }

    @Override
    public String realmGet$manufacturer() {
        // Reads the manufacturer cell of this row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
    }

    @Override
    public void realmSet$manufacturer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer' to null.");
            }
            // Construction-time write through the table, flagged as a default value.
            row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'manufacturer' to null.");
        }
        // Post-construction write of a non-null value through the row.
        proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
    }

    @Override
    public String realmGet$model() {
        // Reads the model cell of this row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'model' to null.");
            }
            // Construction-time write through the table, flagged as a default value.
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'model' to null.");
        }
        // Post-construction write of a non-null value through the row.
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    /**
     * Returns a list bound to the stored column, so adding or removing through it changes the row
     * directly.
     */
    @Override
    public RealmList<java.lang.String> realmGet$firmware() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (firmwareRealmList != null) {
            return firmwareRealmList;
        } else {
            // The OsList is bound to this row's string-list column; wrapping it makes the
            // RealmList read and write the stored list rather than a copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.firmwareColKey, RealmFieldType.STRING_LIST);
            firmwareRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return firmwareRealmList;
        }
    }

    /**
     * Replaces the whole stored list: existing entries are removed, then each element of value is
     * appended in order. For example a stored list of two entries and a value of ["x", null]
     * leaves exactly ["x", null]; a null value leaves the list empty.
     */
    @Override
    public void realmSet$firmware(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "firmware" when the JSON carries it, so a
            // construction-time value does not land in the list before the JSON value is applied.
            if (proxyState.getExcludeFields$realm().contains("firmware")) {
                return;
            }
        }

        // Reached both after construction and during construction when the field is neither
        // refused nor excluded.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.firmwareColKey, RealmFieldType.STRING_LIST);
        // Clearing first is what makes this a replacement; without it the new items would follow
        // the old ones.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                // The schema allows null list elements, so nulls are kept as null entries rather
                // than dropped.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$partnerName() {
        // Reads the partnerName cell of this row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partnerNameColKey);
    }

    @Override
    public void realmSet$partnerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partnerName' to null.");
            }
            // Construction-time write through the table, flagged as a default value.
            row.getTable().setString(columnInfo.partnerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'partnerName' to null.");
        }
        // Post-construction write of a non-null value through the row.
        proxyState.getRow$realm().setString(columnInfo.partnerNameColKey, value);
    }

    @Override
    public String realmGet$accountLinking() {
        // Reads the accountLinking cell of this row after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountLinkingColKey);
    }

    @Override
    public void realmSet$accountLinking(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountLinking' to null.");
            }
            // Construction-time write through the table, flagged as a default value.
            row.getTable().setString(columnInfo.accountLinkingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountLinking' to null.");
        }
        // Post-construction write of a non-null value through the row.
        proxyState.getRow$realm().setString(columnInfo.accountLinkingColKey, value);
    }

    @Override
    public boolean realmGet$controllable() {
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean column, so there is no null case to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.controllableColKey);
    }

    @Override
    public void realmSet$controllable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write through the table, flagged as a default value.
            row.getTable().setBoolean(columnInfo.controllableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.controllableColKey, value);
    }

    /**
     * Returns null when the link cell is empty; otherwise resolves the stored object key in the
     * RealmDeviceSchema table into a managed object through the realm.
     */
    @Override
    public com.ixvoza.smartlife.cache.models.RealmDeviceSchema realmGet$deviceSchema() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deviceSchemaColKey)) {
            return null;
        }
        // The false and empty list mean the returned proxy is built without accepting default
        // values and with no excluded fields.
        return proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class, proxyState.getRow$realm().getLink(columnInfo.deviceSchemaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deviceSchema(com.ixvoza.smartlife.cache.models.RealmDeviceSchema value) {
        // The cast is needed for copyToRealmOrUpdate below; this setter expects the owning realm
        // to be a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during JSON creation when the JSON carries "deviceSchema", so the nested
            // object from the JSON is linked afterward instead.
            if (proxyState.getExcludeFields$realm().contains("deviceSchema")) {
                return;
            }
            // An unmanaged schema object is first copied into the realm, or merged with the row
            // having its primary key, so the link has a row to point at; a managed value is linked
            // as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of writing a key.
                row.nullifyLink(columnInfo.deviceSchemaColKey);
                return;
            }
            // The value must be a valid managed object before its object key is used as the link
            // target.
            proxyState.checkValidObject(value);
            // The link stores only the target's object key, flagged here as a default value.
            row.getTable().setLink(columnInfo.deviceSchemaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deviceSchemaColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the target's object key in this row's link column.
        proxyState.getRow$realm().setLink(columnInfo.deviceSchemaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: the class name and nine properties whose names must
     * match the keys read by the column-info class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 9 equals the persisted properties added below, and 0 is the number of computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            NO_ALIAS,
            "RealmHardwareType",
            false,
            9,
            0);
        // The three booleans are the primary-key, indexed and required flags; only primaryKey sets
        // the first.
        builder.addPersistedProperty(
            NO_ALIAS,
            "primaryKey",
            RealmFieldType.STRING,
            true,
            false,
            true);
        // Required (last flag true), which is why the setters refuse null for this field.
        builder.addPersistedProperty(
            NO_ALIAS,
            "hardwareUid",
            RealmFieldType.STRING,
            false,
            false,
            true);
        builder.addPersistedProperty(
            NO_ALIAS,
            "manufacturer",
            RealmFieldType.STRING,
            false,
            false,
            true);
        builder.addPersistedProperty(
            NO_ALIAS,
            "model",
            RealmFieldType.STRING,
            false,
            false,
            true);
        // The final false lets list elements be null, which is why the setters and insert paths
        // store null items with addNull.
        builder.addPersistedValueListProperty(
            NO_ALIAS,
            "firmware",
            RealmFieldType.STRING_LIST,
            false);
        builder.addPersistedProperty(
            NO_ALIAS,
            "partnerName",
            RealmFieldType.STRING,
            false,
            false,
            true);
        builder.addPersistedProperty(
            NO_ALIAS,
            "accountLinking",
            RealmFieldType.STRING,
            false,
            false,
            true);
        // A boolean column marked required, matching the primitive accessor.
        builder.addPersistedProperty(
            NO_ALIAS,
            "controllable",
            RealmFieldType.BOOLEAN,
            false,
            false,
            true);
        // A link to the "RealmDeviceSchema" table; the setters clear it with nullifyLink when
        // given null.
        builder.addPersistedLinkProperty(
            NO_ALIAS,
            "deviceSchema",
            RealmFieldType.OBJECT,
            "RealmDeviceSchema");
        // Built once and kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, not a fresh one.
        return expectedObjectSchemaInfo;
    }

    public static RealmHardwareTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the nine column keys against the given schema; throws if the table is absent
        // from it.
        return new RealmHardwareTypeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same name used for the schema, column-info lookup and ClassNameHelper.
        return "RealmHardwareType";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the table name used by the schema and column-info lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmHardwareType";
    }

    /**
     * With update true, looks for an existing row by the JSON primaryKey and wraps it; otherwise,
     * or when none matches, creates a new row with that key. Each field present in the JSON is
     * then set; keys absent from the JSON leave stored values untouched. A nested deviceSchema is
     * created or updated by the same rules with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmHardwareType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two fields, firmware and deviceSchema, are ever excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.ixvoza.smartlife.cache.models.RealmHardwareType obj = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
            long pkColumnKey = ((RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or JSON-null primaryKey skips the lookup, so an update then falls through
            // to creating a new object.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused and nothing is excluded, so setters called while
                    // wrapping an existing row do not overwrite its cells.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding list and link fields present in the JSON stops construction-time setters
            // from writing them before the JSON values are applied below.
            if (json.has("firmware")) {
                excludeFields.add("firmware");
            }
            if (json.has("deviceSchema")) {
                excludeFields.add("deviceSchema");
            }
            // An absent key throws, but an explicit JSON null is passed on as a null primary key.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // The true lets setters called during construction write their values, apart
                    // from the excluded fields.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmHardwareType.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmHardwareType.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        if (json.has("hardwareUid")) {
            if (json.isNull("hardwareUid")) {
                // An explicit JSON null reaches the setter, which throws because the field is
                // required; the other string fields behave the same.
                obj.realmSet$hardwareUid(null);
            } else {
                obj.realmSet$hardwareUid((String) json.getString("hardwareUid"));
            }
        }
        if (json.has("manufacturer")) {
            if (json.isNull("manufacturer")) {
                obj.realmSet$manufacturer(null);
            } else {
                obj.realmSet$manufacturer((String) json.getString("manufacturer"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                obj.realmSet$model(null);
            } else {
                obj.realmSet$model((String) json.getString("model"));
            }
        }
        // ProxyUtils fills the managed firmware list from the JSON "firmware" entry, receiving the
        // same update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$firmware(), json, "firmware", update);
        if (json.has("partnerName")) {
            if (json.isNull("partnerName")) {
                obj.realmSet$partnerName(null);
            } else {
                obj.realmSet$partnerName((String) json.getString("partnerName"));
            }
        }
        if (json.has("accountLinking")) {
            if (json.isNull("accountLinking")) {
                obj.realmSet$accountLinking(null);
            } else {
                obj.realmSet$accountLinking((String) json.getString("accountLinking"));
            }
        }
        if (json.has("controllable")) {
            if (json.isNull("controllable")) {
                // No setter accepts null for a primitive, so a JSON null is refused here directly.
                throw new IllegalArgumentException("Trying to set non-nullable field 'controllable' to null.");
            } else {
                obj.realmSet$controllable((boolean) json.getBoolean("controllable"));
            }
        }
        if (json.has("deviceSchema")) {
            if (json.isNull("deviceSchema")) {
                obj.realmSet$deviceSchema(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, and the returned object is then linked.
                com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deviceSchema"), update);
                obj.realmSet$deviceSchema(deviceSchemaObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged instance, then copies it in with
     * copyToRealmOrUpdate, so a row with the same primary key is updated instead of duplicated.
     * Unknown keys are skipped; a missing primaryKey throws only after the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.RealmHardwareType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The instance stays unmanaged while reading, so its setters only fill Java fields until
        // the copy at the end.
        com.ixvoza.smartlife.cache.models.RealmHardwareType obj = new com.ixvoza.smartlife.cache.models.RealmHardwareType();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves past it before the
                    // setter runs.
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                // Set for both a string and an explicit null, so only an absent key fails the
                // check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hardwareUid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hardwareUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hardwareUid(null);
                }
            } else if (name.equals("manufacturer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$manufacturer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$manufacturer(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$model(null);
                }
            } else if (name.equals("firmware")) {
                // ProxyUtils reads the JSON array for firmware from the reader into a new
                // RealmList.
                obj.realmSet$firmware(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("partnerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerName(null);
                }
            } else if (name.equals("accountLinking")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountLinking((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountLinking(null);
                }
            } else if (name.equals("controllable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$controllable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed and then reading stops with an exception, leaving
                    // the rest of the object unread.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'controllable' to null.");
                }
            } else if (name.equals("deviceSchema")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is parsed in place from the same reader by its own proxy,
                    // and its result is linked.
                    com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$deviceSchema(deviceSchemaObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceSchema(null);
                }
            } else {
                // Unknown keys have their values skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Closing the object before checking the key means the reader is left past this object
        // even when the key is missing.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The key was read earlier, so this either updates the row with that key or inserts a new
        // one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row without writing to it: default values are refused and nothing is
     * excluded, then the context is cleared for the next construction on this thread.
     */
    static com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path on the same
     * thread, and throws for one from another thread's realm. Otherwise it checks the cache, then
     * with update looks up the primary key: a match is wrapped, cached and overwritten by update;
     * no match, or update false, goes to copy to create a new row.
     */
    public static com.ixvoza.smartlife.cache.models.RealmHardwareType copyOrUpdate(Realm realm, RealmHardwareTypeColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmHardwareType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen objects and objects without a realm skip these checks and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path is how "already in this realm" is decided; a managed object from a
                // realm at another path is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation, so
        // an object reached twice is written once and link cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmHardwareType) cachedRealmObject;
        }

        com.ixvoza.smartlife.cache.models.RealmHardwareType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // The lookup uses the source object's own primary key.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy();
                    // Cached before update runs, so linked objects that lead back to this one
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the key exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's scalar fields and firmware list in one builder call,
     * caches the result, then sets the deviceSchema link, copying or updating the linked object as
     * needed. Returns the cached proxy when newObject was already handled.
     */
    public static com.ixvoza.smartlife.cache.models.RealmHardwareType copy(Realm realm, RealmHardwareTypeColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmHardwareType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmHardwareType) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes in with the other fields, so the row is created with its key in one
        // step.
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.hardwareUidColKey, newObject.realmGet$hardwareUid());
        builder.addString(columnInfo.manufacturerColKey, newObject.realmGet$manufacturer());
        builder.addString(columnInfo.modelColKey, newObject.realmGet$model());
        builder.addStringList(columnInfo.firmwareColKey, newObject.realmGet$firmware());
        builder.addString(columnInfo.partnerNameColKey, newObject.realmGet$partnerName());
        builder.addString(columnInfo.accountLinkingColKey, newObject.realmGet$accountLinking());
        // The deviceSchema link is not in the builder; it is set after the row exists and is
        // cached.
        builder.addBoolean(columnInfo.controllableColKey, newObject.realmGet$controllable());

        // createNewObject inserts the row and newProxyInstance wraps it without accepting default
        // values.
        io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is followed, so a cycle that returns to newObject resolves to
        // managedCopy.
        cache.put(newObject, managedCopy);

        com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = newObject.realmGet$deviceSchema();
        if (deviceSchemaObj == null) {
            // managedCopy has finished construction, so this takes the post-construction path and
            // clears the link.
            managedCopy.realmSet$deviceSchema(null);
        } else {
            // A schema object already copied in this operation is reused rather than copied again.
            com.ixvoza.smartlife.cache.models.RealmDeviceSchema cachedDeviceSchema = (com.ixvoza.smartlife.cache.models.RealmDeviceSchema) cache.get(deviceSchemaObj);
            if (cachedDeviceSchema != null) {
                managedCopy.realmSet$deviceSchema(cachedDeviceSchema);
            } else {
                // The update flag is passed on, so the nested object is merged by primary key only
                // when the caller asked for updates.
                managedCopy.realmSet$deviceSchema(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.RealmDeviceSchemaColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class), deviceSchemaObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key. A managed object of
     * this realm returns its own key. Otherwise a row is created with the primary key, and an
     * existing key throws. Non-null strings, the firmware list and the boolean are written; null
     * strings are left as the new row holds them. A linked schema object is inserted through the
     * same cache.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmHardwareType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeColumnInfo columnInfo = (RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null key skips the lookup, so the row is created with a null primary key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with this key is an error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, so the link step below and later objects in the same
        // call map this object to its row.
        cache.put(object, rowIndex);
        String realmGet$hardwareUid = object.realmGet$hardwareUid();
        if (realmGet$hardwareUid != null) {
            // The final false marks these writes as explicit values, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, realmGet$hardwareUid, false);
        }
        String realmGet$manufacturer = object.realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        }

        RealmList<java.lang.String> firmwareList = object.realmGet$firmware();
        if (firmwareList != null) {
            // The row is new, so its list is empty and items are appended without clearing.
            OsList firmwareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.firmwareColKey);
            for (java.lang.String firmwareItem : firmwareList) {
                if (firmwareItem == null) {
                    firmwareOsList.addNull();
                } else {
                    firmwareOsList.addString(firmwareItem);
                }
            }
        }

        String realmGet$partnerName = object.realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
        }
        String realmGet$accountLinking = object.realmGet$accountLinking();
        if (realmGet$accountLinking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, realmGet$accountLinking, false);
        }
        // Written unconditionally since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controllableColKey, rowIndex, object.realmGet$controllable(), false);

        com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = object.realmGet$deviceSchema();
        if (deviceSchemaObj != null) {
            Long cacheDeviceSchema = cache.get(deviceSchemaObj);
            if (cacheDeviceSchema == null) {
                // A schema object not yet in the cache is inserted with the same cache, so one
                // shared by several objects is inserted once.
                cacheDeviceSchema = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, deviceSchemaObj, cache);
            }
            // Links the row to the inserted schema object's key.
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex, cacheDeviceSchema, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single-object insert over every object in the iterator, reusing
     * one table, column info and key column for all. An object already in the cache, for instance
     * one reached earlier through another object's link, is skipped; a managed object of this
     * realm only has its key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeColumnInfo columnInfo = (RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.ixvoza.smartlife.cache.models.RealmHardwareType object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmHardwareType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later links to this object resolve without
                    // writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // An existing key throws, stopping the batch midway; rows written for earlier
                    // objects stay.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields and link are written, matching the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$hardwareUid = object.realmGet$hardwareUid();
                if (realmGet$hardwareUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, realmGet$hardwareUid, false);
                }
                String realmGet$manufacturer = object.realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
                }
                String realmGet$model = object.realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                }

                RealmList<java.lang.String> firmwareList = object.realmGet$firmware();
                if (firmwareList != null) {
                    // The row is new, so the list is filled without clearing.
                    OsList firmwareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.firmwareColKey);
                    for (java.lang.String firmwareItem : firmwareList) {
                        if (firmwareItem == null) {
                            firmwareOsList.addNull();
                        } else {
                            firmwareOsList.addString(firmwareItem);
                        }
                    }
                }

                String realmGet$partnerName = object.realmGet$partnerName();
                if (realmGet$partnerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
                }
                String realmGet$accountLinking = object.realmGet$accountLinking();
                if (realmGet$accountLinking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, realmGet$accountLinking, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.controllableColKey, rowIndex, object.realmGet$controllable(), false);

                com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = object.realmGet$deviceSchema();
                if (deviceSchemaObj != null) {
                    Long cacheDeviceSchema = cache.get(deviceSchemaObj);
                    if (cacheDeviceSchema == null) {
                        // Nested schema objects are inserted with the shared cache so each is
                        // written once.
                        cacheDeviceSchema = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insert(realm, deviceSchemaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex, cacheDeviceSchema, false);
                }
            }
        }
    }

    /**
     * Writes one object into the table, reusing the row with the same primary key or creating one,
     * and returns its object key. Every field is overwritten: null strings are written as null,
     * the firmware list is cleared and refilled, and a missing link is cleared. A managed object
     * of this realm returns its own key untouched.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmHardwareType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeColumnInfo columnInfo = (RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate error here: a matching row is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before fields and link are written, so linked objects that lead back resolve to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$hardwareUid = object.realmGet$hardwareUid();
        if (realmGet$hardwareUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, realmGet$hardwareUid, false);
        } else {
            // Unlike insert, a null value is written explicitly so the stored value does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, false);
        }
        String realmGet$manufacturer = object.realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, false);
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
        }

        OsList firmwareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.firmwareColKey);
        // Clearing always runs, so an object with a null firmware list leaves the stored list
        // empty.
        firmwareOsList.removeAll();
        RealmList<java.lang.String> firmwareList = object.realmGet$firmware();
        if (firmwareList != null) {
            for (java.lang.String firmwareItem : firmwareList) {
                if (firmwareItem == null) {
                    firmwareOsList.addNull();
                } else {
                    firmwareOsList.addString(firmwareItem);
                }
            }
        }

        String realmGet$partnerName = object.realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, false);
        }
        String realmGet$accountLinking = object.realmGet$accountLinking();
        if (realmGet$accountLinking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, realmGet$accountLinking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, false);
        }
        // Written unconditionally since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controllableColKey, rowIndex, object.realmGet$controllable(), false);

        com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = object.realmGet$deviceSchema();
        if (deviceSchemaObj != null) {
            Long cacheDeviceSchema = cache.get(deviceSchemaObj);
            if (cacheDeviceSchema == null) {
                // The nested object is upserted too, through the same cache.
                cacheDeviceSchema = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, deviceSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex, cacheDeviceSchema, false);
        } else {
            // With no schema object the stored link is cleared, not kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to every object in the iterator not already
     * in the cache, reusing one table, column info and key column; managed objects of this realm
     * only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long tableNativePtr = table.getNativePtr();
        RealmHardwareTypeColumnInfo columnInfo = (RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.ixvoza.smartlife.cache.models.RealmHardwareType object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmHardwareType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later links to this object resolve without
                    // writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates a row; a found one is reused and overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$hardwareUid = object.realmGet$hardwareUid();
                if (realmGet$hardwareUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, realmGet$hardwareUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hardwareUidColKey, rowIndex, false);
                }
                String realmGet$manufacturer = object.realmGet$manufacturer();
                if (realmGet$manufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, false);
                }
                String realmGet$model = object.realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
                }

                OsList firmwareOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.firmwareColKey);
                // Cleared before refilling, so the stored list ends up equal to the object's list,
                // or empty when that is null.
                firmwareOsList.removeAll();
                RealmList<java.lang.String> firmwareList = object.realmGet$firmware();
                if (firmwareList != null) {
                    for (java.lang.String firmwareItem : firmwareList) {
                        if (firmwareItem == null) {
                            firmwareOsList.addNull();
                        } else {
                            firmwareOsList.addString(firmwareItem);
                        }
                    }
                }

                String realmGet$partnerName = object.realmGet$partnerName();
                if (realmGet$partnerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, false);
                }
                String realmGet$accountLinking = object.realmGet$accountLinking();
                if (realmGet$accountLinking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, realmGet$accountLinking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountLinkingColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.controllableColKey, rowIndex, object.realmGet$controllable(), false);

                com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = object.realmGet$deviceSchema();
                if (deviceSchemaObj != null) {
                    Long cacheDeviceSchema = cache.get(deviceSchemaObj);
                    if (cacheDeviceSchema == null) {
                        // Nested schema objects are upserted through the shared cache so each is
                        // written once.
                        cacheDeviceSchema = io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.insertOrUpdate(realm, deviceSchemaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex, cacheDeviceSchema, false);
                } else {
                    // An object with no schema clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceSchemaColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth links, returning null past that depth or for null
     * input. The cache keeps, for each managed object, its copy and the smallest depth at which it
     * was filled. Reaching it again at the same or a greater depth returns that copy as is;
     * reaching it shallower refills the same instance at the new depth. With maxDepth 1 from depth
     * 0, deviceSchema is copied at depth 1 and whatever it links to at depth 2 becomes null.
     */
    public static com.ixvoza.smartlife.cache.models.RealmHardwareType createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmHardwareType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmHardwareType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmHardwareType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at a shallower or equal depth already holds at least as many link
            // levels, so refilling would add nothing.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmHardwareType) cachedObject.object;
            }
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmHardwareType) cachedObject.object;
            // Recording the shallower depth before refilling stops the same object from being
            // refilled again at this depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain model instance, so these setters fill Java fields rather than a row.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$hardwareUid(realmObject.realmGet$hardwareUid());
        unmanagedObject.realmSet$manufacturer(realmObject.realmGet$manufacturer());
        unmanagedObject.realmSet$model(realmObject.realmGet$model());

        // Deep copy of firmware
        unmanagedObject.realmSet$firmware(new RealmList<java.lang.String>());
        // The new list is filled by value from the managed one, so later changes to either list do
        // not reach the other.
        unmanagedObject.realmGet$firmware().addAll(realmObject.realmGet$firmware());

        unmanagedObject.realmSet$partnerName(realmObject.realmGet$partnerName());
        unmanagedObject.realmSet$accountLinking(realmObject.realmGet$accountLinking());
        // Primitive value copied directly.
        unmanagedObject.realmSet$controllable(realmObject.realmGet$controllable());

        // Deep copy of deviceSchema
        unmanagedObject.realmSet$deviceSchema(io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.createDetachedCopy(realmObject.realmGet$deviceSchema(), currentDepth + 1, maxDepth, cache));

        // The caller receives the same instance stored in the cache, so repeated links share it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed realmObject with the values of newObject,
     * gathered in one builder and applied in one step. The link is taken from the cache or copied
     * or updated with update forced to true. Returns realmObject, not newObject.
     */
    static com.ixvoza.smartlife.cache.models.RealmHardwareType update(Realm realm, RealmHardwareTypeColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmHardwareType realmObject, com.ixvoza.smartlife.cache.models.RealmHardwareType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmHardwareType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key equals the existing row's key, since that row was found by it in copyOrUpdate.
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.hardwareUidColKey, newObject.realmGet$hardwareUid());
        builder.addString(columnInfo.manufacturerColKey, newObject.realmGet$manufacturer());
        builder.addString(columnInfo.modelColKey, newObject.realmGet$model());
        // The builder holds the whole firmware list, so the stored list ends up equal to
        // newObject's.
        builder.addStringList(columnInfo.firmwareColKey, newObject.realmGet$firmware());
        builder.addString(columnInfo.partnerNameColKey, newObject.realmGet$partnerName());
        builder.addString(columnInfo.accountLinkingColKey, newObject.realmGet$accountLinking());
        builder.addBoolean(columnInfo.controllableColKey, newObject.realmGet$controllable());

        com.ixvoza.smartlife.cache.models.RealmDeviceSchema deviceSchemaObj = newObject.realmGet$deviceSchema();
        if (deviceSchemaObj == null) {
            // A null schema on newObject clears the stored link.
            builder.addNull(columnInfo.deviceSchemaColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmDeviceSchema cachedDeviceSchema = (com.ixvoza.smartlife.cache.models.RealmDeviceSchema) cache.get(deviceSchemaObj);
            if (cachedDeviceSchema != null) {
                builder.addObject(columnInfo.deviceSchemaColKey, cachedDeviceSchema);
            } else {
                // Nested objects are merged by primary key here regardless of what the top-level
                // caller passed.
                builder.addObject(columnInfo.deviceSchemaColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxy.RealmDeviceSchemaColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmDeviceSchema.class), deviceSchemaObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row in one write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid. Otherwise lists each
     * field, showing firmware only by its size and deviceSchema only as its type name or null, so
     * linked objects are never expanded; a two-entry list prints as RealmList<String>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmHardwareType = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardwareUid:");
        stringBuilder.append(realmGet$hardwareUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmware:");
        // Only the size is read, so printing does not walk the list's contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$firmware().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerName:");
        stringBuilder.append(realmGet$partnerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountLinking:");
        stringBuilder.append(realmGet$accountLinking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controllable:");
        stringBuilder.append(realmGet$controllable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSchema:");
        // The link is read only to test for null; the linked object's fields are not printed.
        stringBuilder.append(realmGet$deviceSchema() != null ? "RealmDeviceSchema" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row state that the static copy and insert paths read from managed
        // objects.
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme; field values
     * are not read, so the hash stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; a key of 5 contributes 5 since
        // its upper half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this class and share realm path, frozen state,
     * realm version, table name and object key; stored field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged model instance is a different class, so it never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy aRealmHardwareType = (com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy)o;

        BaseRealm otherRealm = aRealmHardwareType.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmHardwareType.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same table and same object key means the same row.
        return proxyState.getRow$realm().getObjectKey() == aRealmHardwareType.proxyState.getRow$realm().getObjectKey();

    }
}
