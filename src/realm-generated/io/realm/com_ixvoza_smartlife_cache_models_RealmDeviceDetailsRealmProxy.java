/*
 * Binds the RealmDeviceDetails model to one row of a Realm table. Each realmGet$/realmSet$
 * override reads or writes a column of the row held in proxyState, using column keys cached in
 * RealmDeviceDetailsColumnInfo. Static methods bring data in: createOrUpdateUsingJsonObject and
 * createUsingJsonStream parse JSON, copyOrUpdate sends a plain object to copy or update, and
 * insert/insertOrUpdate write rows through native table calls without building proxies.
 * createDetachedCopy takes data out into plain objects, up to a depth limit. A proxy gets its
 * realm, row and column info from the thread-local BaseRealm.objectContext, which callers set
 * before the constructor runs and clear afterwards. Six string columns hold scalar values, with
 * deviceUID as the string primary key, and six single links point at related models, each handled
 * by that model's own proxy class.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmDeviceDetails;
import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo;
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo;
import com.ixvoza.smartlife.cache.models.RealmLinksDetails;
import com.ixvoza.smartlife.cache.models.RealmProductInfo;
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo;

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
 * Extends the model so callers can treat it as a RealmDeviceDetails while every accessor goes to
 * the backing row. The package-private constructor expects the object context to be filled first,
 * as newProxyInstance and the lookup paths below do.
 */
@SuppressWarnings({"all"})
public class com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy extends RealmDeviceDetails
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    // Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
    // the table shape that the accessors and column keys assume.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Maps each persisted field to the column key resolved from a live schema. The keys are looked
    // up once per schema and stored in fields, so accessors index the row directly instead of
    // looking up column names.
    static final class RealmDeviceDetailsColumnInfo extends ColumnInfo {

        long deviceUIDColKey;
        long nameColKey;
        long statusColKey;
        long linkStatusColKey;
        long statusTimestampColKey;
        long customNameColKey;
        long customInfoColKey;
        long lastTransactionInfoColKey;
        long productInfoColKey;
        long linksColKey;
        long subscriptionInfoColKey;
        long hardwareTypeSpecificInfoColKey;

        RealmDeviceDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve column keys registered below; adding a field
            // means raising it and adding a key field, a registration and a line in copy.
            super(12);
            // The lookup uses the internal class name, which has to match the name given in
            // createExpectedObjectSchemaInfo and ClassNameHelper, or no schema entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDeviceDetails");
            // addColumnDetails takes the Java field name and then the internal column name. The
            // two are equal for every field here, and the returned column key goes into the
            // matching field.
            this.deviceUIDColKey = addColumnDetails("deviceUID", "deviceUID", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.linkStatusColKey = addColumnDetails("linkStatus", "linkStatus", objectSchemaInfo);
            this.statusTimestampColKey = addColumnDetails("statusTimestamp", "statusTimestamp", objectSchemaInfo);
            this.customNameColKey = addColumnDetails("customName", "customName", objectSchemaInfo);
            this.customInfoColKey = addColumnDetails("customInfo", "customInfo", objectSchemaInfo);
            this.lastTransactionInfoColKey = addColumnDetails("lastTransactionInfo", "lastTransactionInfo", objectSchemaInfo);
            this.productInfoColKey = addColumnDetails("productInfo", "productInfo", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.subscriptionInfoColKey = addColumnDetails("subscriptionInfo", "subscriptionInfo", objectSchemaInfo);
            this.hardwareTypeSpecificInfoColKey = addColumnDetails("hardwareTypeSpecificInfo", "hardwareTypeSpecificInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability, and
         * copy(src, this) moves all twelve keys across.
         */
        RealmDeviceDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDeviceDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDeviceDetailsColumnInfo src = (RealmDeviceDetailsColumnInfo) rawSrc;
            final RealmDeviceDetailsColumnInfo dst = (RealmDeviceDetailsColumnInfo) rawDst;
            dst.deviceUIDColKey = src.deviceUIDColKey;
            dst.nameColKey = src.nameColKey;
            dst.statusColKey = src.statusColKey;
            dst.linkStatusColKey = src.linkStatusColKey;
            dst.statusTimestampColKey = src.statusTimestampColKey;
            dst.customNameColKey = src.customNameColKey;
            dst.customInfoColKey = src.customInfoColKey;
            dst.lastTransactionInfoColKey = src.lastTransactionInfoColKey;
            dst.productInfoColKey = src.productInfoColKey;
            dst.linksColKey = src.linksColKey;
            dst.subscriptionInfoColKey = src.subscriptionInfoColKey;
            dst.hardwareTypeSpecificInfoColKey = src.hardwareTypeSpecificInfoColKey;
        }
    }

    // Column keys for the realm this proxy belongs to. They are set once in
    // realm$injectObjectContext and read by every accessor.
    private RealmDeviceDetailsColumnInfo columnInfo;
    // Holds the realm, the row, the accept-default-value flag and the excluded field names. It
    // stays null until realm$injectObjectContext runs, and every accessor dereferences it.
    private ProxyState<RealmDeviceDetails> proxyState;

    // Marks construction as finished, so later setter calls take the managed path that checks the
    // realm and writes the row directly. proxyState must already be non-null here, so the object
    // context has to be injected before this constructor body runs.
    com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per-thread state that the creating code fills just before
        // construction. Reading it here ties this proxy to that realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmDeviceDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmDeviceDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field list only matter while the proxy is under
        // construction; the setters check them before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads the primary key straight from the row on each call; the Java object keeps no copy of
    // the value.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceUID() {
        // checkIfValid runs before every read, so a closed realm or a call from the wrong thread
        // fails here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceUIDColKey);
    }

    @Override
    public void realmSet$deviceUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field cannot be changed.
            return;
        }

        // The validity check comes first, so a closed realm reports that error instead of the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deviceUID' cannot be changed after object was created.");
    }

    // Reads the required name column; the schema marks it as required.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    // name is a required string. Null is rejected in both phases. During construction a value is
    // written only if default values are accepted, and it goes through Table.setString as a
    // default-flagged write; after construction the row is written directly.
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, values assigned during construction are dropped, so they
            // cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The trailing true marks this as a default-value write on the table, keyed by this
            // row's object key.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected before the row is touched, matching the required flag in the schema.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    // Reads status, another required string column.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        // Same rules as realmSet$name: defaults are written only when accepted, and null throws
        // IllegalArgumentException in either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    // Reads linkStatus, which can return null because the column is optional.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkStatusColKey);
    }

    // linkStatus is the only nullable string column (required is false in the schema), so null
    // clears the value with setNull instead of throwing.
    @Override
    public void realmSet$linkStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null becomes a default-flagged setNull on the table,
                // followed by an immediate return so the string write is not reached.
                row.getTable().setNull(columnInfo.linkStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, a null clears the column through the row.
            proxyState.getRow$realm().setNull(columnInfo.linkStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkStatusColKey, value);
    }

    // Reads statusTimestamp as a plain string; no date parsing happens in this class.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusTimestampColKey);
    }

    @Override
    public void realmSet$statusTimestamp(String value) {
        // Same required-string rules as name: null is rejected both during and after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusTimestamp' to null.");
            }
            row.getTable().setString(columnInfo.statusTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'statusTimestamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusTimestampColKey, value);
    }

    // Reads customName, a required string column.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customNameColKey);
    }

    @Override
    public void realmSet$customName(String value) {
        // Same required-string rules as name; a caller that wants an empty custom name must pass a
        // non-null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customName' to null.");
            }
            row.getTable().setString(columnInfo.customNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmCustomInfo realmGet$customInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customInfoColKey)) {
            return null;
        }
        return (RealmCustomInfo) proxyState.getRealm$realm().get(RealmCustomInfo.class, proxyState.getRow$realm().getLink(columnInfo.customInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customInfo(RealmCustomInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped during construction. createOrUpdateUsingJsonObject lists
            // every link the JSON carries, so the JSON value is the only one that gets stored.
            if (proxyState.getExcludeFields$realm().contains("customInfo")) {
                return;
            }
            // An unmanaged target is first stored with copyToRealmOrUpdate so the link can point
            // at a real row. The cast requires the owning realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value, from the caller or left after the steps above, clears the link instead
            // of writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.customInfoColKey);
                return;
            }
            // checkValidObject vets the target before its object key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Unlike the construction path, an unmanaged value is not copied in here; it goes to
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target's object key, read from the target proxy's own row.
        proxyState.getRow$realm().setLink(columnInfo.customInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmLastTransactionInfo realmGet$lastTransactionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastTransactionInfoColKey)) {
            return null;
        }
        return (RealmLastTransactionInfo) proxyState.getRealm$realm().get(RealmLastTransactionInfo.class, proxyState.getRow$realm().getLink(columnInfo.lastTransactionInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastTransactionInfo(RealmLastTransactionInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastTransactionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastTransactionInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.lastTransactionInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lastTransactionInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.lastTransactionInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmProductInfo realmGet$productInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productInfoColKey)) {
            return null;
        }
        return (RealmProductInfo) proxyState.getRealm$realm().get(RealmProductInfo.class, proxyState.getRow$realm().getLink(columnInfo.productInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$productInfo(RealmProductInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.productInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmLinksDetails realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linksColKey)) {
            return null;
        }
        return (RealmLinksDetails) proxyState.getRealm$realm().get(RealmLinksDetails.class, proxyState.getRow$realm().getLink(columnInfo.linksColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$links(RealmLinksDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linksColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.linksColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linksColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linksColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmSubscriptionInfo realmGet$subscriptionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subscriptionInfoColKey)) {
            return null;
        }
        return (RealmSubscriptionInfo) proxyState.getRealm$realm().get(RealmSubscriptionInfo.class, proxyState.getRow$realm().getLink(columnInfo.subscriptionInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$subscriptionInfo(RealmSubscriptionInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subscriptionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subscriptionInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.subscriptionInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.subscriptionInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.subscriptionInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmHardwareTypeSpecificInfo realmGet$hardwareTypeSpecificInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hardwareTypeSpecificInfoColKey)) {
            return null;
        }
        return (RealmHardwareTypeSpecificInfo) proxyState.getRealm$realm().get(RealmHardwareTypeSpecificInfo.class, proxyState.getRow$realm().getLink(columnInfo.hardwareTypeSpecificInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$hardwareTypeSpecificInfo(RealmHardwareTypeSpecificInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hardwareTypeSpecificInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.hardwareTypeSpecificInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.hardwareTypeSpecificInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hardwareTypeSpecificInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.hardwareTypeSpecificInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain RealmDeviceDetails never equals a
        // proxy, even if every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy aRealmDeviceDetails = (com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy)o;

        BaseRealm otherRealm = aRealmDeviceDetails.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept distinct.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so frozen snapshots of the same row taken at different versions
        // are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmDeviceDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != aRealmDeviceDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high and low halves folds the 64-bit key into an int. Worked example: for key
        // 5 this term is 5, and with a null path and null table name the result is ((17*31)*31)*31
        // + 5 = 506452.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm prints a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDeviceDetails = proxy[");
        stringBuilder.append("{deviceUID:");
        stringBuilder.append(realmGet$deviceUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkStatus:");
        // Only linkStatus is checked for null, because it is the only nullable string column.
        stringBuilder.append(realmGet$linkStatus() != null ? realmGet$linkStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTimestamp:");
        stringBuilder.append(realmGet$statusTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customName:");
        stringBuilder.append(realmGet$customName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customInfo:");
        // Each link prints the target type name or null, not the target's fields, so nested
        // objects are never expanded in the output.
        stringBuilder.append(realmGet$customInfo() != null ? "RealmCustomInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTransactionInfo:");
        stringBuilder.append(realmGet$lastTransactionInfo() != null ? "RealmLastTransactionInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productInfo:");
        stringBuilder.append(realmGet$productInfo() != null ? "RealmProductInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append(realmGet$links() != null ? "RealmLinksDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionInfo:");
        stringBuilder.append(realmGet$subscriptionInfo() != null ? "RealmSubscriptionInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardwareTypeSpecificInfo:");
        stringBuilder.append(realmGet$hardwareTypeSpecificInfo() != null ? "RealmHardwareTypeSpecificInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the internal class name, the same name used for the schema and column-key lookups.
    public static String getSimpleClassName() {
        return "RealmDeviceDetails";
    }

    // Holds the same internal name as a compile-time constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDeviceDetails";
    }

    // Describes the expected table: a string primary key, five more strings and six object links.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 12 and 0 size the builder for persisted and computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDeviceDetails", false, 12, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "deviceUID", RealmFieldType.STRING, true, false, true);
        // name, status, statusTimestamp and customName are required strings, which is why their
        // setters reject null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        // required is false for linkStatus, which is why realmSet$linkStatus accepts null.
        builder.addPersistedProperty("", "linkStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "statusTimestamp", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "customName", RealmFieldType.STRING, false, false, true);
        // Object links name their target by internal class name. A link holds either a target
        // object or nothing, which is why the setters clear links with nullifyLink.
        builder.addPersistedLinkProperty("", "customInfo", RealmFieldType.OBJECT, "RealmCustomInfo");
        builder.addPersistedLinkProperty("", "lastTransactionInfo", RealmFieldType.OBJECT, "RealmLastTransactionInfo");
        builder.addPersistedLinkProperty("", "productInfo", RealmFieldType.OBJECT, "RealmProductInfo");
        builder.addPersistedLinkProperty("", "links", RealmFieldType.OBJECT, "RealmLinksDetails");
        builder.addPersistedLinkProperty("", "subscriptionInfo", RealmFieldType.OBJECT, "RealmSubscriptionInfo");
        builder.addPersistedLinkProperty("", "hardwareTypeSpecificInfo", RealmFieldType.OBJECT, "RealmHardwareTypeSpecificInfo");
        return builder.build();
    }

    // Returns the shared schema description built when the class loaded.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds the column keys for a given live schema; each call resolves them again.
    public static RealmDeviceDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDeviceDetailsColumnInfo(schemaInfo);
    }

    public static RealmDeviceDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 6 matches the six link fields that may be added. The list is only passed
        // on when a new object is created.
        final List<String> excludeFields = new ArrayList<String>(6);
        RealmDeviceDetails obj = null;
        if (update) {
            Table table = realm.getTable(RealmDeviceDetails.class);
            // The primary key column key comes from the realm's schema, not from a proxy instance.
            long pkColumnKey = ((RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceDetails.class)).deviceUIDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing or null
            // deviceUID skips the lookup. rowIndex then stays NO_MATCH, and later a missing key
            // throws.
            if (!json.isNull("deviceUID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values off. The finally block
                    // clears the thread-local context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmDeviceDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Runs when update is off or no row had the key.
        if (obj == null) {
            // Each link present in the JSON is excluded from default handling at creation, so the
            // JSON value set below is the one that counts.
            if (json.has("customInfo")) {
                excludeFields.add("customInfo");
            }
            if (json.has("lastTransactionInfo")) {
                excludeFields.add("lastTransactionInfo");
            }
            if (json.has("productInfo")) {
                excludeFields.add("productInfo");
            }
            if (json.has("links")) {
                excludeFields.add("links");
            }
            if (json.has("subscriptionInfo")) {
                excludeFields.add("subscriptionInfo");
            }
            if (json.has("hardwareTypeSpecificInfo")) {
                excludeFields.add("hardwareTypeSpecificInfo");
            }
            if (json.has("deviceUID")) {
                if (json.isNull("deviceUID")) {
                    // An explicit JSON null passes a null primary key to createObjectInternal.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy) realm.createObjectInternal(RealmDeviceDetails.class, null, true, excludeFields);
                } else {
                    // The true argument accepts default values for every field not listed in
                    // excludeFields.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy) realm.createObjectInternal(RealmDeviceDetails.class, json.getString("deviceUID"), true, excludeFields);
                }
            } else {
                // Without a deviceUID key no object can be created or found, so parsing stops
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
            }
        }
        // Scalar fields are applied only when the JSON has their key; an absent key leaves the
        // row's current or default value. An explicit null for a required column makes the setter
        // throw IllegalArgumentException.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        // An explicit null here clears the value, since linkStatus is nullable.
        if (json.has("linkStatus")) {
            if (json.isNull("linkStatus")) {
                obj.realmSet$linkStatus(null);
            } else {
                obj.realmSet$linkStatus((String) json.getString("linkStatus"));
            }
        }
        if (json.has("statusTimestamp")) {
            if (json.isNull("statusTimestamp")) {
                obj.realmSet$statusTimestamp(null);
            } else {
                obj.realmSet$statusTimestamp((String) json.getString("statusTimestamp"));
            }
        }
        if (json.has("customName")) {
            if (json.isNull("customName")) {
                obj.realmSet$customName(null);
            } else {
                obj.realmSet$customName((String) json.getString("customName"));
            }
        }
        // A nested object is built or updated by the target proxy's own JSON method with the same
        // update flag and then linked; an explicit null clears the link.
        if (json.has("customInfo")) {
            if (json.isNull("customInfo")) {
                obj.realmSet$customInfo(null);
            } else {
                RealmCustomInfo customInfoObj = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customInfo"), update);
                obj.realmSet$customInfo(customInfoObj);
            }
        }
        if (json.has("lastTransactionInfo")) {
            if (json.isNull("lastTransactionInfo")) {
                obj.realmSet$lastTransactionInfo(null);
            } else {
                RealmLastTransactionInfo lastTransactionInfoObj = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastTransactionInfo"), update);
                obj.realmSet$lastTransactionInfo(lastTransactionInfoObj);
            }
        }
        if (json.has("productInfo")) {
            if (json.isNull("productInfo")) {
                obj.realmSet$productInfo(null);
            } else {
                RealmProductInfo productInfoObj = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("productInfo"), update);
                obj.realmSet$productInfo(productInfoObj);
            }
        }
        if (json.has("links")) {
            if (json.isNull("links")) {
                obj.realmSet$links(null);
            } else {
                RealmLinksDetails linksObj = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("links"), update);
                obj.realmSet$links(linksObj);
            }
        }
        if (json.has("subscriptionInfo")) {
            if (json.isNull("subscriptionInfo")) {
                obj.realmSet$subscriptionInfo(null);
            } else {
                RealmSubscriptionInfo subscriptionInfoObj = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subscriptionInfo"), update);
                obj.realmSet$subscriptionInfo(subscriptionInfoObj);
            }
        }
        if (json.has("hardwareTypeSpecificInfo")) {
            if (json.isNull("hardwareTypeSpecificInfo")) {
                obj.realmSet$hardwareTypeSpecificInfo(null);
            } else {
                RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hardwareTypeSpecificInfo"), update);
                obj.realmSet$hardwareTypeSpecificInfo(hardwareTypeSpecificInfoObj);
            }
        }
        // Returns a managed object: either the wrapped existing row or the newly created one.
        return obj;
    }

    // Streams one JSON object into a plain RealmDeviceDetails and stores it with
    // copyToRealmOrUpdate. An existing row with the same deviceUID is therefore updated rather
    // than rejected, with no separate update flag.
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static RealmDeviceDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmDeviceDetails obj = new RealmDeviceDetails();
        // Records whether deviceUID appeared at all, even as null. The check runs only after the
        // whole object has been read.
        boolean hasDeviceUID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceUID")) {
                // peek decides between a string and a null token. The null branch must consume the
                // token with skipValue, or the next nextName call would find a value instead of a
                // name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceUID(null);
                }
                hasDeviceUID = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("linkStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkStatus(null);
                }
            } else if (name.equals("statusTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$statusTimestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$statusTimestamp(null);
                }
            } else if (name.equals("customName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customName(null);
                }
            } else if (name.equals("customInfo")) {
                // A nested object is read by the target proxy's stream method from the same
                // reader. That method must consume the whole sub-object so the loop resumes at the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customInfo(null);
                } else {
                    RealmCustomInfo customInfoObj = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customInfo(customInfoObj);
                }
            } else if (name.equals("lastTransactionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastTransactionInfo(null);
                } else {
                    RealmLastTransactionInfo lastTransactionInfoObj = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$lastTransactionInfo(lastTransactionInfoObj);
                }
            } else if (name.equals("productInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$productInfo(null);
                } else {
                    RealmProductInfo productInfoObj = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$productInfo(productInfoObj);
                }
            } else if (name.equals("links")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$links(null);
                } else {
                    RealmLinksDetails linksObj = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$links(linksObj);
                }
            } else if (name.equals("subscriptionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subscriptionInfo(null);
                } else {
                    RealmSubscriptionInfo subscriptionInfoObj = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$subscriptionInfo(subscriptionInfoObj);
                }
            } else if (name.equals("hardwareTypeSpecificInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hardwareTypeSpecificInfo(null);
                } else {
                    RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$hardwareTypeSpecificInfo(hardwareTypeSpecificInfoObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys do not
                // stop the parse.
                reader.skipValue();
            }
        }
        // Closes the object started by beginObject; the reader must be at the closing brace here.
        reader.endObject();
        if (hasDeviceUID) {
            // copyToRealmOrUpdate turns the plain object and its nested objects into managed ones
            // and returns the managed copy.
            return realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
        }
    }

    // Wraps an existing row in a new proxy: it fills the thread-local context, runs the
    // constructor that reads it, then clears it. Default values are refused, so nothing overwrites
    // the row's contents.
    static com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDeviceDetails.class), false, Collections.<String>emptyList());
        com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns a managed counterpart for object. An object already managed by this realm file is
    // returned as it is. With update on, a row with the same deviceUID is updated through update;
    // otherwise a new row is made through copy. cache maps each source to its result for the whole
    // operation.
    public static RealmDeviceDetails copyOrUpdate(Realm realm, RealmDeviceDetailsColumnInfo columnInfo, RealmDeviceDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects enter this block; frozen and unmanaged objects skip it and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected before any data is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file means the object is already managed here, so it is returned with no
            // copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results, so a source reached twice, for example
        // through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeviceDetails) cachedRealmObject;
        }

        RealmDeviceDetails realmObject = null;
        boolean canUpdate = update;
        // With update on, an existing row with the same deviceUID is wrapped and cached before
        // update runs, so links pointing back at it resolve to that proxy.
        if (canUpdate) {
            Table table = realm.getTable(RealmDeviceDetails.class);
            long pkColumnKey = columnInfo.deviceUIDColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$deviceUID());
            if (rowIndex == Table.NO_MATCH) {
                // No match means a new row is created through copy, even in update mode.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static RealmDeviceDetails copy(Realm realm, RealmDeviceDetailsColumnInfo columnInfo, RealmDeviceDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDeviceDetails) cachedRealmObject;
        }

        RealmDeviceDetails realmObject;
        {
            Table table = realm.getTable(RealmDeviceDetails.class);
            // OsObjectBuilder collects the column values before the row exists, and the flags
            // control how the row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
            builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
            builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
            builder.addString(columnInfo.linkStatusColKey, newObject.realmGet$linkStatus());
            builder.addString(columnInfo.statusTimestampColKey, newObject.realmGet$statusTimestamp());
            builder.addString(columnInfo.customNameColKey, newObject.realmGet$customName());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is built after the row exists, because its constructor reads the row from
            // the object context.
            realmObject = newProxyInstance(realm, row);
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmCustomInfo customInfoObj = newObject.realmGet$customInfo();
            // Links are set through the proxy setters after construction has finished, so the
            // managed setter path applies and null clears the link.
            if (customInfoObj == null) {
                realmObject.realmSet$customInfo(null);
            } else {
                // A target already handled in this operation is reused; otherwise the target
                // proxy's copyOrUpdate copies or updates it with the same update flag.
                RealmCustomInfo cachecustomInfo = (RealmCustomInfo) cache.get(customInfoObj);
                if (cachecustomInfo != null) {
                    realmObject.realmSet$customInfo(cachecustomInfo);
                } else {
                    realmObject.realmSet$customInfo(io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class), customInfoObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling for lastTransactionInfo.
            RealmLastTransactionInfo lastTransactionInfoObj = newObject.realmGet$lastTransactionInfo();
            if (lastTransactionInfoObj == null) {
                realmObject.realmSet$lastTransactionInfo(null);
            } else {
                RealmLastTransactionInfo cachelastTransactionInfo = (RealmLastTransactionInfo) cache.get(lastTransactionInfoObj);
                if (cachelastTransactionInfo != null) {
                    realmObject.realmSet$lastTransactionInfo(cachelastTransactionInfo);
                } else {
                    realmObject.realmSet$lastTransactionInfo(io.realm.com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmLastTransactionInfo.class), lastTransactionInfoObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling for productInfo.
            RealmProductInfo productInfoObj = newObject.realmGet$productInfo();
            if (productInfoObj == null) {
                realmObject.realmSet$productInfo(null);
            } else {
                RealmProductInfo cacheproductInfo = (RealmProductInfo) cache.get(productInfoObj);
                if (cacheproductInfo != null) {
                    realmObject.realmSet$productInfo(cacheproductInfo);
                } else {
                    realmObject.realmSet$productInfo(io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(RealmProductInfo.class), productInfoObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling for the links field.
            RealmLinksDetails linksObj = newObject.realmGet$links();
            if (linksObj == null) {
                realmObject.realmSet$links(null);
            } else {
                RealmLinksDetails cachelinks = (RealmLinksDetails) cache.get(linksObj);
                if (cachelinks != null) {
                    realmObject.realmSet$links(cachelinks);
                } else {
                    realmObject.realmSet$links(io.realm.com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class), linksObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling for subscriptionInfo.
            RealmSubscriptionInfo subscriptionInfoObj = newObject.realmGet$subscriptionInfo();
            if (subscriptionInfoObj == null) {
                realmObject.realmSet$subscriptionInfo(null);
            } else {
                RealmSubscriptionInfo cachesubscriptionInfo = (RealmSubscriptionInfo) cache.get(subscriptionInfoObj);
                if (cachesubscriptionInfo != null) {
                    realmObject.realmSet$subscriptionInfo(cachesubscriptionInfo);
                } else {
                    realmObject.realmSet$subscriptionInfo(io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class), subscriptionInfoObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling for hardwareTypeSpecificInfo.
            RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = newObject.realmGet$hardwareTypeSpecificInfo();
            if (hardwareTypeSpecificInfoObj == null) {
                realmObject.realmSet$hardwareTypeSpecificInfo(null);
            } else {
                RealmHardwareTypeSpecificInfo cachehardwareTypeSpecificInfo = (RealmHardwareTypeSpecificInfo) cache.get(hardwareTypeSpecificInfoObj);
                if (cachehardwareTypeSpecificInfo != null) {
                    realmObject.realmSet$hardwareTypeSpecificInfo(cachehardwareTypeSpecificInfo);
                } else {
                    realmObject.realmSet$hardwareTypeSpecificInfo(io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class), hardwareTypeSpecificInfoObj, update, cache, flags));
                }
            }

            // Returns the new proxy with every link filled in.
            return realmObject;
        }
    }

    // Writes one object as a new row through native table calls and returns its object key. A row
    // that already has the same deviceUID makes it throw. Related objects are inserted recursively
    // through their proxies and shared through cache.
    public static long insert(Realm realm, RealmDeviceDetails object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file returns its existing key and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmDeviceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceDetailsColumnInfo columnInfo = (RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceDetails.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Lookup by primary key. A null key skips the lookup and goes straight to creating a
            // row with a null key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert throw; insertOrUpdate reuses that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a cycle back to this object reuses the new key
        // instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped and the new row keeps its initial value. The false flag marks
        // an ordinary write, not a default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$linkStatus = object.realmGet$linkStatus();
        if (realmGet$linkStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, realmGet$linkStatus, false);
        }
        String realmGet$statusTimestamp = object.realmGet$statusTimestamp();
        if (realmGet$statusTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, realmGet$statusTimestamp, false);
        }
        String realmGet$customName = object.realmGet$customName();
        if (realmGet$customName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customNameColKey, rowIndex, realmGet$customName, false);
        }

        // A link reuses a key already in the cache or inserts the target first; null links are
        // left unset on the new row.
        RealmCustomInfo customInfoObj = object.realmGet$customInfo();
        if (customInfoObj != null) {
            Long cachecustomInfo = cache.get(customInfoObj);
            if (cachecustomInfo == null) {
                cachecustomInfo = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, customInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex, cachecustomInfo, false);
        }

        RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
        if (lastTransactionInfoObj != null) {
            Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo == null) {
                cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, lastTransactionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
        }

        RealmProductInfo productInfoObj = object.realmGet$productInfo();
        if (productInfoObj != null) {
            Long cacheproductInfo = cache.get(productInfoObj);
            if (cacheproductInfo == null) {
                cacheproductInfo = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, productInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex, cacheproductInfo, false);
        }

        RealmLinksDetails linksObj = object.realmGet$links();
        if (linksObj != null) {
            Long cachelinks = cache.get(linksObj);
            if (cachelinks == null) {
                cachelinks = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
        }

        RealmSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
        if (subscriptionInfoObj != null) {
            Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo == null) {
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, subscriptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
        }

        RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = object.realmGet$hardwareTypeSpecificInfo();
        if (hardwareTypeSpecificInfoObj != null) {
            Long cachehardwareTypeSpecificInfo = cache.get(hardwareTypeSpecificInfoObj);
            if (cachehardwareTypeSpecificInfo == null) {
                cachehardwareTypeSpecificInfo = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, hardwareTypeSpecificInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex, cachehardwareTypeSpecificInfo, false);
        }
        // rowIndex holds the object key of the written row, the same kind of value returned by the
        // early exit above.
        return rowIndex;
    }

    // Batch form of insert. The table pointer, column info and primary key column are resolved
    // once, and each object then goes through the same steps as the single insert.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeviceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceDetailsColumnInfo columnInfo = (RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceDetails.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        RealmDeviceDetails object = null;
        while (objects.hasNext()) {
            object = (RealmDeviceDetails) objects.next();
            // An object already in the cache, from this batch or from earlier link handling, is
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file is only recorded with its existing
                    // key; its row is left unchanged.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$deviceUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate deviceUID aborts the batch with an exception; rows written
                    // before it are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are resolved, so later objects and cycles that reach
                // this one reuse its key.
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$linkStatus = object.realmGet$linkStatus();
                if (realmGet$linkStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, realmGet$linkStatus, false);
                }
                String realmGet$statusTimestamp = object.realmGet$statusTimestamp();
                if (realmGet$statusTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, realmGet$statusTimestamp, false);
                }
                String realmGet$customName = object.realmGet$customName();
                if (realmGet$customName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customNameColKey, rowIndex, realmGet$customName, false);
                }

                // Related objects go through the single-object insert of their proxy, sharing the
                // same cache.
                RealmCustomInfo customInfoObj = object.realmGet$customInfo();
                if (customInfoObj != null) {
                    Long cachecustomInfo = cache.get(customInfoObj);
                    if (cachecustomInfo == null) {
                        cachecustomInfo = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insert(realm, customInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex, cachecustomInfo, false);
                }

                RealmLastTransactionInfo lastTransactionInfoObj = object.realmGet$lastTransactionInfo();
                if (lastTransactionInfoObj != null) {
                    Long cachelastTransactionInfo = cache.get(lastTransactionInfoObj);
                    if (cachelastTransactionInfo == null) {
                        cachelastTransactionInfo = com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.insert(realm, lastTransactionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastTransactionInfoColKey, rowIndex, cachelastTransactionInfo, false);
                }

                RealmProductInfo productInfoObj = object.realmGet$productInfo();
                if (productInfoObj != null) {
                    Long cacheproductInfo = cache.get(productInfoObj);
                    if (cacheproductInfo == null) {
                        cacheproductInfo = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insert(realm, productInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex, cacheproductInfo, false);
                }

                RealmLinksDetails linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cachelinks = cache.get(linksObj);
                    if (cachelinks == null) {
                        cachelinks = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insert(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
                }

                RealmSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
                if (subscriptionInfoObj != null) {
                    Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
                    if (cachesubscriptionInfo == null) {
                        cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insert(realm, subscriptionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
                }

                RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = object.realmGet$hardwareTypeSpecificInfo();
                if (hardwareTypeSpecificInfoObj != null) {
                    Long cachehardwareTypeSpecificInfo = cache.get(hardwareTypeSpecificInfoObj);
                    if (cachehardwareTypeSpecificInfo == null) {
                        cachehardwareTypeSpecificInfo = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insert(realm, hardwareTypeSpecificInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex, cachehardwareTypeSpecificInfo, false);
                }
            }
        }
    }

    // Like insert, but a row with the same deviceUID is reused instead of rejected. Null fields
    // are written as null and null links are cleared, so every column ends up matching the object.
    public static long insertOrUpdate(Realm realm, RealmDeviceDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmDeviceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceDetailsColumnInfo columnInfo = (RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceDetails.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a match is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // A null value is written as null here, where insert would skip it, so stale values do
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$linkStatus = object.realmGet$linkStatus();
        if (realmGet$linkStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, realmGet$linkStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, false);
        }
        String realmGet$statusTimestamp = object.realmGet$statusTimestamp();
        if (realmGet$statusTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, realmGet$statusTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, false);
        }
        String realmGet$customName = object.realmGet$customName();
        if (realmGet$customName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customNameColKey, rowIndex, realmGet$customName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customNameColKey, rowIndex, false);
        }

        RealmCustomInfo customInfoObj = object.realmGet$customInfo();
        if (customInfoObj != null) {
            Long cachecustomInfo = cache.get(customInfoObj);
            if (cachecustomInfo == null) {
                // Related objects are upserted through their own proxies, so nested rows with
                // known keys are updated too.
                cachecustomInfo = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, customInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex, cachecustomInfo, false);
        } else {
            // A null link is cleared, so a target linked from an earlier version of the row does
            // not stay linked.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex);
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

        RealmProductInfo productInfoObj = object.realmGet$productInfo();
        if (productInfoObj != null) {
            Long cacheproductInfo = cache.get(productInfoObj);
            if (cacheproductInfo == null) {
                cacheproductInfo = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, productInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex, cacheproductInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex);
        }

        RealmLinksDetails linksObj = object.realmGet$links();
        if (linksObj != null) {
            Long cachelinks = cache.get(linksObj);
            if (cachelinks == null) {
                cachelinks = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, linksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
        }

        RealmSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
        if (subscriptionInfoObj != null) {
            Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo == null) {
                cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, subscriptionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex);
        }

        RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = object.realmGet$hardwareTypeSpecificInfo();
        if (hardwareTypeSpecificInfoObj != null) {
            Long cachehardwareTypeSpecificInfo = cache.get(hardwareTypeSpecificInfoObj);
            if (cachehardwareTypeSpecificInfo == null) {
                cachehardwareTypeSpecificInfo = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, hardwareTypeSpecificInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex, cachehardwareTypeSpecificInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex);
        }
        return rowIndex;
    }

    // Batch form of insertOrUpdate. Lookups are resolved once, and each object not yet cached is
    // upserted with explicit nulls and cleared links.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeviceDetails.class);
        long tableNativePtr = table.getNativePtr();
        RealmDeviceDetailsColumnInfo columnInfo = (RealmDeviceDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmDeviceDetails.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        RealmDeviceDetails object = null;
        while (objects.hasNext()) {
            object = (RealmDeviceDetails) objects.next();
            // Objects already cached are skipped, so an object reached both directly and through a
            // link is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$deviceUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; an existing row with this deviceUID is
                    // overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$linkStatus = object.realmGet$linkStatus();
                if (realmGet$linkStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, realmGet$linkStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkStatusColKey, rowIndex, false);
                }
                String realmGet$statusTimestamp = object.realmGet$statusTimestamp();
                if (realmGet$statusTimestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, realmGet$statusTimestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusTimestampColKey, rowIndex, false);
                }
                String realmGet$customName = object.realmGet$customName();
                if (realmGet$customName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customNameColKey, rowIndex, realmGet$customName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customNameColKey, rowIndex, false);
                }

                RealmCustomInfo customInfoObj = object.realmGet$customInfo();
                if (customInfoObj != null) {
                    Long cachecustomInfo = cache.get(customInfoObj);
                    if (cachecustomInfo == null) {
                        cachecustomInfo = com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.insertOrUpdate(realm, customInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex, cachecustomInfo, false);
                } else {
                    // A null link is cleared on the reused row, as in the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customInfoColKey, rowIndex);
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

                RealmProductInfo productInfoObj = object.realmGet$productInfo();
                if (productInfoObj != null) {
                    Long cacheproductInfo = cache.get(productInfoObj);
                    if (cacheproductInfo == null) {
                        cacheproductInfo = com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.insertOrUpdate(realm, productInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex, cacheproductInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productInfoColKey, rowIndex);
                }

                RealmLinksDetails linksObj = object.realmGet$links();
                if (linksObj != null) {
                    Long cachelinks = cache.get(linksObj);
                    if (cachelinks == null) {
                        cachelinks = com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.insertOrUpdate(realm, linksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linksColKey, rowIndex, cachelinks, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linksColKey, rowIndex);
                }

                RealmSubscriptionInfo subscriptionInfoObj = object.realmGet$subscriptionInfo();
                if (subscriptionInfoObj != null) {
                    Long cachesubscriptionInfo = cache.get(subscriptionInfoObj);
                    if (cachesubscriptionInfo == null) {
                        cachesubscriptionInfo = com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.insertOrUpdate(realm, subscriptionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex, cachesubscriptionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.subscriptionInfoColKey, rowIndex);
                }

                RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = object.realmGet$hardwareTypeSpecificInfo();
                if (hardwareTypeSpecificInfoObj != null) {
                    Long cachehardwareTypeSpecificInfo = cache.get(hardwareTypeSpecificInfoObj);
                    if (cachehardwareTypeSpecificInfo == null) {
                        cachehardwareTypeSpecificInfo = com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.insertOrUpdate(realm, hardwareTypeSpecificInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex, cachehardwareTypeSpecificInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hardwareTypeSpecificInfoColKey, rowIndex);
                }
            }
        }
    }

    // Builds an unmanaged copy of a managed object, following links down to maxDepth. cache maps
    // each managed source to its copy and the shallowest depth it was reached at, so shared and
    // cyclic references end up as one plain instance.
    public static RealmDeviceDetails createDetachedCopy(RealmDeviceDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the result is null. With maxDepth 0 the top object
        // keeps its strings but all six links come back null, because they are requested at depth
        // 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeviceDetails unmanagedObject;
        // First visit: make an empty plain object and record it with this depth before filling it,
        // so a cycle back here returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new RealmDeviceDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one: reuse it as it is, because its
                // links were followed at least as deep.
                return (RealmDeviceDetails)cachedObject.object;
            } else {
                // Seen before only at a greater depth: refill the same instance from this
                // shallower depth so more levels are copied. With maxDepth 2, an object first met
                // at depth 2 gets null links; met again at depth 1, its minDepth becomes 1 and its
                // links are copied at depth 2.
                unmanagedObject = (RealmDeviceDetails)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        RealmDeviceDetails unmanagedCopy = unmanagedObject;
        RealmDeviceDetails realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every link is copied one level deeper than this object.
        int nextDepth = currentDepth + 1;

        // Deep copy of deviceUID
        unmanagedCopy.realmSet$deviceUID(realmSource.realmGet$deviceUID());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of linkStatus
        unmanagedCopy.realmSet$linkStatus(realmSource.realmGet$linkStatus());

        // Deep copy of statusTimestamp
        unmanagedCopy.realmSet$statusTimestamp(realmSource.realmGet$statusTimestamp());

        // Deep copy of customName
        unmanagedCopy.realmSet$customName(realmSource.realmGet$customName());

        // Deep copy of customInfo
        unmanagedCopy.realmSet$customInfo(com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.createDetachedCopy(realmSource.realmGet$customInfo(), nextDepth, maxDepth, cache));

        // Deep copy of lastTransactionInfo
        unmanagedCopy.realmSet$lastTransactionInfo(com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.createDetachedCopy(realmSource.realmGet$lastTransactionInfo(), nextDepth, maxDepth, cache));

        // Deep copy of productInfo
        unmanagedCopy.realmSet$productInfo(com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.createDetachedCopy(realmSource.realmGet$productInfo(), nextDepth, maxDepth, cache));

        // Deep copy of links
        unmanagedCopy.realmSet$links(com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$links(), nextDepth, maxDepth, cache));

        // Deep copy of subscriptionInfo
        unmanagedCopy.realmSet$subscriptionInfo(com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.createDetachedCopy(realmSource.realmGet$subscriptionInfo(), nextDepth, maxDepth, cache));

        // Deep copy of hardwareTypeSpecificInfo
        unmanagedCopy.realmSet$hardwareTypeSpecificInfo(com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.createDetachedCopy(realmSource.realmGet$hardwareTypeSpecificInfo(), nextDepth, maxDepth, cache));

        // Returns the filled instance, which is the same one stored in the cache.
        return unmanagedObject;
    }

    // Writes every field of newObject onto realmObject, the existing row that copyOrUpdate found
    // by deviceUID. Strings and links are collected in one OsObjectBuilder and applied together at
    // the end.
    static RealmDeviceDetails update(Realm realm, RealmDeviceDetailsColumnInfo columnInfo, RealmDeviceDetails realmObject, RealmDeviceDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmDeviceDetails realmObjectSource = newObject;
        Table table = realm.getTable(RealmDeviceDetails.class);
        // A new builder for this table; the flags passed down from the caller control how values
        // are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is given to the builder along with the other strings.
        builder.addString(columnInfo.deviceUIDColKey, realmObjectSource.realmGet$deviceUID());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.linkStatusColKey, realmObjectSource.realmGet$linkStatus());
        builder.addString(columnInfo.statusTimestampColKey, realmObjectSource.realmGet$statusTimestamp());
        builder.addString(columnInfo.customNameColKey, realmObjectSource.realmGet$customName());

        RealmCustomInfo customInfoObj = newObject.realmGet$customInfo();
        if (customInfoObj == null) {
            // A null link is added as null, so an update clears any link that newObject lacks.
            builder.addNull(columnInfo.customInfoColKey);
        } else {
            RealmCustomInfo cachecustomInfo = (RealmCustomInfo) cache.get(customInfoObj);
            if (cachecustomInfo != null) {
                builder.addObject(columnInfo.customInfoColKey, cachecustomInfo);
            } else {
                // Targets are processed with update forced to true, unlike copy, which passes its
                // flag through. Nested objects with known keys are therefore updated rather than
                // duplicated.
                builder.addObject(columnInfo.customInfoColKey, io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_custominfo_RealmCustomInfoRealmProxy.RealmCustomInfoColumnInfo) realm.getSchema().getColumnInfo(RealmCustomInfo.class), customInfoObj, true, cache, flags));
            }
        }

        RealmLastTransactionInfo lastTransactionInfoObj = newObject.realmGet$lastTransactionInfo();
        if (lastTransactionInfoObj == null) {
            builder.addNull(columnInfo.lastTransactionInfoColKey);
        } else {
            RealmLastTransactionInfo cachelastTransactionInfo = (RealmLastTransactionInfo) cache.get(lastTransactionInfoObj);
            if (cachelastTransactionInfo != null) {
                builder.addObject(columnInfo.lastTransactionInfoColKey, cachelastTransactionInfo);
            } else {
                builder.addObject(columnInfo.lastTransactionInfoColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmLastTransactionInfoRealmProxy.RealmLastTransactionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmLastTransactionInfo.class), lastTransactionInfoObj, true, cache, flags));
            }
        }

        RealmProductInfo productInfoObj = newObject.realmGet$productInfo();
        if (productInfoObj == null) {
            builder.addNull(columnInfo.productInfoColKey);
        } else {
            RealmProductInfo cacheproductInfo = (RealmProductInfo) cache.get(productInfoObj);
            if (cacheproductInfo != null) {
                builder.addObject(columnInfo.productInfoColKey, cacheproductInfo);
            } else {
                builder.addObject(columnInfo.productInfoColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy.RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(RealmProductInfo.class), productInfoObj, true, cache, flags));
            }
        }

        RealmLinksDetails linksObj = newObject.realmGet$links();
        if (linksObj == null) {
            builder.addNull(columnInfo.linksColKey);
        } else {
            RealmLinksDetails cachelinks = (RealmLinksDetails) cache.get(linksObj);
            if (cachelinks != null) {
                builder.addObject(columnInfo.linksColKey, cachelinks);
            } else {
                builder.addObject(columnInfo.linksColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy.RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class), linksObj, true, cache, flags));
            }
        }

        RealmSubscriptionInfo subscriptionInfoObj = newObject.realmGet$subscriptionInfo();
        if (subscriptionInfoObj == null) {
            builder.addNull(columnInfo.subscriptionInfoColKey);
        } else {
            RealmSubscriptionInfo cachesubscriptionInfo = (RealmSubscriptionInfo) cache.get(subscriptionInfoObj);
            if (cachesubscriptionInfo != null) {
                builder.addObject(columnInfo.subscriptionInfoColKey, cachesubscriptionInfo);
            } else {
                builder.addObject(columnInfo.subscriptionInfoColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy.RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class), subscriptionInfoObj, true, cache, flags));
            }
        }

        RealmHardwareTypeSpecificInfo hardwareTypeSpecificInfoObj = newObject.realmGet$hardwareTypeSpecificInfo();
        if (hardwareTypeSpecificInfoObj == null) {
            builder.addNull(columnInfo.hardwareTypeSpecificInfoColKey);
        } else {
            RealmHardwareTypeSpecificInfo cachehardwareTypeSpecificInfo = (RealmHardwareTypeSpecificInfo) cache.get(hardwareTypeSpecificInfoObj);
            if (cachehardwareTypeSpecificInfo != null) {
                builder.addObject(columnInfo.hardwareTypeSpecificInfoColKey, cachehardwareTypeSpecificInfo);
            } else {
                builder.addObject(columnInfo.hardwareTypeSpecificInfoColKey, io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_ixvoza_smartlife_cache_models_RealmHardwareTypeSpecificInfoRealmProxy.RealmHardwareTypeSpecificInfoColumnInfo) realm.getSchema().getColumnInfo(RealmHardwareTypeSpecificInfo.class), hardwareTypeSpecificInfoObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; the steps before it only fill the builder.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, now showing newObject's values.
        return realmObject;
    }

}
