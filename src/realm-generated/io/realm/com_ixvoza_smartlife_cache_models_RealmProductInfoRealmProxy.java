/*
 * Stores RealmProductInfo objects in a Realm table keyed by the string deviceUID. A proxy subclass
 * sends every field read and write straight to a database Row, and static helpers build rows from
 * JSON, copy or update unmanaged objects into the file, bulk-insert them, or pull depth-limited
 * unmanaged copies back out. Column keys are resolved once per schema into
 * RealmProductInfoColumnInfo, and both the proxy accessors and the static helpers read them from
 * it. A proxy only works after realm$injectObjectContext has read the realm, row and column info
 * from the thread-local object context, which each creator sets just before construction and
 * clears just after. The copy, insert and update paths pass an identity map through their
 * recursive calls into the linked model proxies, so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of the model that overrides each realmGet$/realmSet$ accessor, so values live in the
 * database row rather than in Java fields. Instances are made by newProxyInstance, copyOrUpdate
 * and createOrUpdateUsingJsonObject. Each of these sets the thread-local object context before
 * calling the constructor.
 */
@SuppressWarnings("all")
public class com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy extends com.ixvoza.smartlife.cache.models.RealmProductInfo
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the ten persisted properties, looked up by name in
     * the schema of the open file. Accessors and static helpers must take their keys from here
     * rather than assume fixed positions, because the keys come from the schema at runtime.
     */
    static final class RealmProductInfoColumnInfo extends ColumnInfo {
        /**
         * Every key field below is filled by addColumnDetails and copied one by one in copy(). A
         * property added to the model needs a field, an addColumnDetails call and a copy line, or
         * copied ColumnInfo instances would carry a stale or zero key.
         */
        long deviceUIDColKey;
        long productIdColKey;
        long companionAppColKey;
        long customPropertiesColKey;
        long hardwareTypeColKey;
        long instructionVideoColKey;
        long pricePlansColKey;
        long privacyPolicyUrlColKey;
        long termsAndConditionsUrlColKey;
        long imagesColKey;

        /**
         * super(10) sizes the base class for ten columns, which matches the ten addColumnDetails
         * calls that follow and the ten persisted properties declared in
         * createExpectedObjectSchemaInfo.
         */
        RealmProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // The lookup uses the internal class name "RealmProductInfo", the same string returned
            // by getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME, so the three must
            // stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProductInfo");
            this.deviceUIDColKey = addColumnDetails("deviceUID", "deviceUID", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.companionAppColKey = addColumnDetails("companionApp", "companionApp", objectSchemaInfo);
            this.customPropertiesColKey = addColumnDetails("customProperties", "customProperties", objectSchemaInfo);
            this.hardwareTypeColKey = addColumnDetails("hardwareType", "hardwareType", objectSchemaInfo);
            this.instructionVideoColKey = addColumnDetails("instructionVideo", "instructionVideo", objectSchemaInfo);
            this.pricePlansColKey = addColumnDetails("pricePlans", "pricePlans", objectSchemaInfo);
            this.privacyPolicyUrlColKey = addColumnDetails("privacyPolicyUrl", "privacyPolicyUrl", objectSchemaInfo);
            this.termsAndConditionsUrlColKey = addColumnDetails("termsAndConditionsUrl", "termsAndConditionsUrl", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
        }

        /**
         * The copy constructor lets the base class copy its shared details with the requested
         * mutability, then calls copy(src, this) to carry over the ten typed keys that the base
         * class does not know about.
         */
        RealmProductInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmProductInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProductInfoColumnInfo src = (RealmProductInfoColumnInfo) rawSrc;
            final RealmProductInfoColumnInfo dst = (RealmProductInfoColumnInfo) rawDst;
            dst.deviceUIDColKey = src.deviceUIDColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.companionAppColKey = src.companionAppColKey;
            dst.customPropertiesColKey = src.customPropertiesColKey;
            dst.hardwareTypeColKey = src.hardwareTypeColKey;
            dst.instructionVideoColKey = src.instructionVideoColKey;
            dst.pricePlansColKey = src.pricePlansColKey;
            dst.privacyPolicyUrlColKey = src.privacyPolicyUrlColKey;
            dst.termsAndConditionsUrlColKey = src.termsAndConditionsUrlColKey;
            dst.imagesColKey = src.imagesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * Because it is a static initializer, it runs after NO_ALIAS, which is declared above it and
     * is read during the build.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them without a check, so a proxy built outside the object-context protocol
     * fails with NullPointerException on first use.
     */
    private RealmProductInfoColumnInfo columnInfo;
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmProductInfo> proxyState;
    /**
     * Lazily created RealmList wrappers around the native lists of this row. realmGet$images and
     * realmGet$pricePlans store them here so repeated calls return the same list instance.
     */
    private RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> imagesRealmList;
    private RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> pricePlansRealmList;

    /**
     * proxyState has no field initializer, so it must already have been set by
     * realm$injectObjectContext during superclass construction, or this call throws
     * NullPointerException. Until this point isUnderConstruction is true, so setters called while
     * the model's constructor runs take the construction branch.
     */
    com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context carries the column info, the row, whether model-constructor
        // default values should be written, and the fields to skip. Creators set it immediately
        // before construction and clear it afterward, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProductInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmProductInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deviceUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceUIDColKey);
    }

    @Override
    public void realmSet$deviceUID(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'deviceUID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    @Override
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
            }
            // Construction-time writes go through the Table with the object key, and the trailing
            // true marks them as default-value writes. Writes after construction, in contrast, go
            // through the Row directly.
            row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public com.ixvoza.smartlife.cache.models.RealmCompanionApp realmGet$companionApp() {
        // A cleared link returns null. Otherwise realm.get builds a new proxy for the linked
        // object key on each call, so two calls return different Java instances for the same row,
        // unlike the cached list getters.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companionAppColKey)) {
            return null;
        }
        return (com.ixvoza.smartlife.cache.models.RealmCompanionApp) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class, proxyState.getRow$realm().getLink(columnInfo.companionAppColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$companionApp(com.ixvoza.smartlife.cache.models.RealmCompanionApp value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("companionApp")) {
                return;
            }
            // The copy happens before the null check. A null value therefore skips copying and
            // clears the link below, while a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.companionAppColKey);
                return;
            }

            proxyState.checkValidObject(value);

            // The link stores only the object key of the target row, taken from that object's
            // proxy state. This is why the value must be a managed RealmObjectProxy by this point.
            row.getTable().setLink(columnInfo.companionAppColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction a null value clears the link rather than throwing, because object
        // links in this schema are nullable, unlike the required string columns.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companionAppColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companionAppColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public com.ixvoza.smartlife.cache.models.RealmCustomProperties realmGet$customProperties() {
        // Same lookup as realmGet$companionApp. A null link gives null, and any other value yields
        // a fresh RealmCustomProperties proxy on each call.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customPropertiesColKey)) {
            return null;
        }
        return (com.ixvoza.smartlife.cache.models.RealmCustomProperties) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class, proxyState.getRow$realm().getLink(columnInfo.customPropertiesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customProperties(com.ixvoza.smartlife.cache.models.RealmCustomProperties value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customProperties")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.customPropertiesColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.customPropertiesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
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

    @SuppressWarnings("cast")
    @Override
    public com.ixvoza.smartlife.cache.models.RealmHardwareType realmGet$hardwareType() {
        // Same pattern as the other single-link getters. The result is null when no
        // RealmHardwareType row is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hardwareTypeColKey)) {
            return null;
        }
        return (com.ixvoza.smartlife.cache.models.RealmHardwareType) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmHardwareType.class, proxyState.getRow$realm().getLink(columnInfo.hardwareTypeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$hardwareType(com.ixvoza.smartlife.cache.models.RealmHardwareType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hardwareType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.hardwareTypeColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.hardwareTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.hardwareTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.hardwareTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$instructionVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructionVideoColKey);
    }

    @Override
    public void realmSet$instructionVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instructionVideo' to null.");
            }
            row.getTable().setString(columnInfo.instructionVideoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'instructionVideo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.instructionVideoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> realmGet$pricePlans() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pricePlansRealmList != null) {
            return pricePlansRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricePlansColKey);
            pricePlansRealmList = new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class, osList, proxyState.getRealm$realm());
            return pricePlansRealmList;
        }
    }

    @Override
    public void realmSet$pricePlans(RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pricePlans")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>();
                for (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricePlansColKey);
        // If the new list has the same length as the stored one, each slot is overwritten by
        // index. Otherwise the stored list is emptied and refilled. For example, stored 3 and new
        // 3 gives three setRow calls, while stored 3 and new 2 gives removeAll and then two addRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the elements in place
            int objects = value.size();
            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                RealmModel linkedObject = value.get(objectIndex);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objectIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null argument leaves the stored list empty rather than null, because removeAll
            // already ran on this path and list columns have no null state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                RealmModel linkedObject = value.get(objectIndex);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$privacyPolicyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyPolicyUrlColKey);
    }

    @Override
    public void realmSet$privacyPolicyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyUrl' to null.");
            }
            row.getTable().setString(columnInfo.privacyPolicyUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.privacyPolicyUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$termsAndConditionsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsAndConditionsUrlColKey);
    }

    @Override
    public void realmSet$termsAndConditionsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsUrl' to null.");
            }
            row.getTable().setString(columnInfo.termsAndConditionsUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'termsAndConditionsUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.termsAndConditionsUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> realmGet$images() {
        // Lazily wraps the native images list once per proxy. The list is read through the row, so
        // the cached wrapper tracks later changes made to this row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>(com.ixvoza.smartlife.cache.models.RealmProductImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> original = value;
                value = new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>();
                for (com.ixvoza.smartlife.cache.models.RealmProductImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // The same-length test lets reordering or replacing items in a list of equal size avoid
        // clearing it. With a stored length of 0 and an empty new list, nothing is written.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the elements in place
            int objects = value.size();
            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                RealmModel linkedObject = value.get(objectIndex);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objectIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int objectIndex = 0; objectIndex < objects; objectIndex++) {
                RealmModel linkedObject = value.get(objectIndex);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints "Invalid object" instead
        // of reading fields, because the getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProductInfo = proxy[");
        stringBuilder.append("{deviceUID:");
        stringBuilder.append(realmGet$deviceUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companionApp:");
        // Linked objects are shown only by class name or "null", and lists only by their size,
        // such as "RealmList<RealmProductImage>[2]". This keeps the text short and avoids
        // recursing through linked objects.
        stringBuilder.append(realmGet$companionApp() != null ? "RealmCompanionApp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customProperties:");
        stringBuilder.append(realmGet$customProperties() != null ? "RealmCustomProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardwareType:");
        stringBuilder.append(realmGet$hardwareType() != null ? "RealmHardwareType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructionVideo:");
        stringBuilder.append(realmGet$instructionVideo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePlans:");
        stringBuilder.append("RealmList<RealmPricePlanDetails>[").append(realmGet$pricePlans().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacyPolicyUrl:");
        stringBuilder.append(realmGet$privacyPolicyUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditionsUrl:");
        stringBuilder.append(realmGet$termsAndConditionsUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<RealmProductImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy aRealmProductInfo = (com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmProductInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check compares the shared realm's version IDs, so a frozen snapshot and a
        // live instance, or two snapshots taken at different versions, never compare equal for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProductInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmProductInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal table class name. It must match the name used by the schema builder and
     * the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "RealmProductInfo";
    }

    public static final class ClassNameHelper {
        /**
         * Constant form of the same internal class name, usable where a compile-time string is
         * needed.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmProductInfo";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 10 persisted and 0 computed properties, which matches the ten
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmProductInfo", false, 10, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "deviceUID", RealmFieldType.STRING, true, false, true);
        // The plain string columns productId, instructionVideo, privacyPolicyUrl and
        // termsAndConditionsUrl are neither primary nor indexed, but they are required. This is
        // why their proxy setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "productId", RealmFieldType.STRING, false, false, true);
        // Object links and lists carry no required flag and name their target class by its
        // internal name. The single links can therefore be cleared to null, while lists are
        // emptied instead.
        builder.addPersistedLinkProperty(NO_ALIAS, "companionApp", RealmFieldType.OBJECT, "RealmCompanionApp");
        builder.addPersistedLinkProperty(NO_ALIAS, "customProperties", RealmFieldType.OBJECT, "RealmCustomProperties");
        builder.addPersistedLinkProperty(NO_ALIAS, "hardwareType", RealmFieldType.OBJECT, "RealmHardwareType");
        builder.addPersistedProperty(NO_ALIAS, "instructionVideo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "pricePlans", RealmFieldType.LIST, "RealmPricePlanDetails");
        builder.addPersistedProperty(NO_ALIAS, "privacyPolicyUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "termsAndConditionsUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "RealmProductImage");
        return builder.build();
    }

    /**
     * Returns the static schema built at class load. Every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The result is what the accessors and
     * static helpers receive as columnInfo.
     */
    public static RealmProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductInfoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmProductInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 5 covers the five link and list fields that can be listed in excludeFields.
        List<String> excludeFields = new ArrayList<String>(5);
        com.ixvoza.smartlife.cache.models.RealmProductInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
            RealmProductInfoColumnInfo columnInfo = (RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
            long pkColumnKey = columnInfo.deviceUIDColKey;
            // Despite its name, colKey holds an object key. It stays NO_MATCH when deviceUID is
            // null or absent, because org.json isNull is true for a missing key too, so the code
            // falls through to creation.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("deviceUID")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("deviceUID"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only for the constructor call and cleared in finally, so a
                // failing constructor cannot leave this row's context on the thread for the next
                // proxy. acceptDefaultValue false keeps model defaults from overwriting the stored
                // row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class), false, Collections.<String> emptyList());
                    obj = new com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list fields present in the JSON are excluded from constructor defaults, so
            // the object created next does not first copy default linked objects in and then have
            // them replaced.
            if (json.has("companionApp")) {
                excludeFields.add("companionApp");
            }
            if (json.has("customProperties")) {
                excludeFields.add("customProperties");
            }
            if (json.has("hardwareType")) {
                excludeFields.add("hardwareType");
            }
            if (json.has("pricePlans")) {
                excludeFields.add("pricePlans");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // A present but null deviceUID creates the object with a null key, while a missing
            // deviceUID throws below. The true argument lets constructor defaults be written for
            // fields not excluded.
            if (json.has("deviceUID")) {
                if (json.isNull("deviceUID")) {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmProductInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmProductInfo.class, json.getString("deviceUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
            }
        }

        if (json.has("productId")) {
            if (json.isNull("productId")) {
                // productId is required, so this call throws IllegalArgumentException through the
                // proxy setter rather than storing null.
                obj.realmSet$productId(null);
            } else {
                obj.realmSet$productId(json.getString("productId"));
            }
        }
        if (json.has("companionApp")) {
            if (json.isNull("companionApp")) {
                obj.realmSet$companionApp(null);
            } else {
                // The nested object is created or updated first, and only then linked. With update
                // true, a nested object whose key already exists updates that row instead of
                // adding a duplicate.
                com.ixvoza.smartlife.cache.models.RealmCompanionApp companionAppObj = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companionApp"), update);
                obj.realmSet$companionApp(companionAppObj);
            }
        }
        if (json.has("customProperties")) {
            if (json.isNull("customProperties")) {
                obj.realmSet$customProperties(null);
            } else {
                com.ixvoza.smartlife.cache.models.RealmCustomProperties customPropertiesObj = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customProperties"), update);
                obj.realmSet$customProperties(customPropertiesObj);
            }
        }
        if (json.has("hardwareType")) {
            if (json.isNull("hardwareType")) {
                obj.realmSet$hardwareType(null);
            } else {
                com.ixvoza.smartlife.cache.models.RealmHardwareType hardwareTypeObj = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hardwareType"), update);
                obj.realmSet$hardwareType(hardwareTypeObj);
            }
        }
        if (json.has("instructionVideo")) {
            if (json.isNull("instructionVideo")) {
                obj.realmSet$instructionVideo(null);
            } else {
                obj.realmSet$instructionVideo(json.getString("instructionVideo"));
            }
        }
        if (json.has("pricePlans")) {
            if (json.isNull("pricePlans")) {
                obj.realmSet$pricePlans(null);
            } else {
                // The stored list is cleared and refilled through the getter rather than by
                // realmSet$pricePlans. Items are appended one at a time as each JSON element is
                // turned into a managed object. For example, a JSON array of 2 leaves exactly
                // those 2 items, whatever was stored before.
                obj.realmGet$pricePlans().clear();
                JSONArray array = json.getJSONArray("pricePlans");
                for (int i = 0; i < array.length(); i++) {
                    com.ixvoza.smartlife.cache.models.RealmPricePlanDetails item = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pricePlans().add(item);
                }
            }
        }
        if (json.has("privacyPolicyUrl")) {
            if (json.isNull("privacyPolicyUrl")) {
                obj.realmSet$privacyPolicyUrl(null);
            } else {
                obj.realmSet$privacyPolicyUrl(json.getString("privacyPolicyUrl"));
            }
        }
        if (json.has("termsAndConditionsUrl")) {
            if (json.isNull("termsAndConditionsUrl")) {
                obj.realmSet$termsAndConditionsUrl(null);
            } else {
                obj.realmSet$termsAndConditionsUrl(json.getString("termsAndConditionsUrl"));
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                // Same clear-then-append handling as pricePlans. An empty JSON array leaves the
                // stored images list empty, and a JSON null goes through realmSet$images(null),
                // which also empties it.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    com.ixvoza.smartlife.cache.models.RealmProductImage item = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.RealmProductInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ixvoza.smartlife.cache.models.RealmProductInfo obj = new com.ixvoza.smartlife.cache.models.RealmProductInfo();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deviceUID")) {
                // peek looks at the next token without consuming it. For a JSON null, skipValue
                // consumes the null so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceUID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceUID(null);
                }
                // The flag is set even for a null value. Only a missing deviceUID name triggers
                // the exception after the object ends.
                jsonHasPrimaryKey = true;
            } else if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productId(null);
                }
            } else if (name.equals("companionApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$companionApp(null);
                } else {
                    // The nested reader call consumes the whole nested JSON object and returns its
                    // result, which is then assigned to the unmanaged parent.
                    com.ixvoza.smartlife.cache.models.RealmCompanionApp companionAppObj = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$companionApp(companionAppObj);
                }
            } else if (name.equals("customProperties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customProperties(null);
                } else {
                    com.ixvoza.smartlife.cache.models.RealmCustomProperties customPropertiesObj = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customProperties(customPropertiesObj);
                }
            } else if (name.equals("hardwareType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hardwareType(null);
                } else {
                    com.ixvoza.smartlife.cache.models.RealmHardwareType hardwareTypeObj = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$hardwareType(hardwareTypeObj);
                }
            } else if (name.equals("instructionVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instructionVideo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instructionVideo(null);
                }
            } else if (name.equals("pricePlans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pricePlans(null);
                } else {
                    // A fresh empty list is set before the array is read, because items are
                    // appended through the getter and the model may hold no list yet.
                    obj.realmSet$pricePlans(new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.RealmPricePlanDetails item = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$pricePlans().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("privacyPolicyUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$privacyPolicyUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$privacyPolicyUrl(null);
                }
            } else if (name.equals("termsAndConditionsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$termsAndConditionsUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$termsAndConditionsUrl(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    obj.realmSet$images(new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ixvoza.smartlife.cache.models.RealmProductImage item = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON fields,
                // including nested objects or arrays, are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
        }
        // copyToRealmOrUpdate writes the whole graph. If a row with this deviceUID exists it is
        // updated, otherwise a new row is created, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context just for the
     * constructor call. acceptDefaultValue is false, so assignments in the model's constructor do
     * not write over the row's stored values.
     */
    static com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from another thread throws, and one already in this file (same path) is
     * returned unchanged. Frozen proxies skip this check and are copied like unmanaged objects.
     * Otherwise the identity cache is checked, and with update set a row with the same deviceUID
     * is reused through update(); a missing row falls back to copy().
     */
    public static com.ixvoza.smartlife.cache.models.RealmProductInfo copyOrUpdate(Realm realm, RealmProductInfoColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmProductInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy cachedRealm = (RealmObjectProxy) object;
            if (cachedRealm.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for this whole copy
        // operation, so a source object reached twice, including through a cycle, yields one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmProductInfo) cachedRealmObject;
        }

        com.ixvoza.smartlife.cache.models.RealmProductInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
            long pkColumnKey = columnInfo.deviceUIDColKey;
            String value = object.realmGet$deviceUID();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy();
                    // The existing-row proxy is cached before update() recurses into links, so a
                    // link back to this source object resolves to this proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is passed on into copy, so linked objects found through a new parent are still
        // matched against existing rows by their own primary keys.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the scalar fields, wraps it, and caches it, then fills links and
     * lists. Links use cached managed objects when present and otherwise recurse through the
     * linked proxy's copyOrUpdate. Because the proxy is fully constructed, its setters need
     * managed values, which copyOrUpdate returns.
     */
    public static com.ixvoza.smartlife.cache.models.RealmProductInfo copy(Realm realm, RealmProductInfoColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmProductInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmProductInfo) cachedRealmObject;
        }

        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
        builder.addString(columnInfo.productIdColKey, newObject.realmGet$productId());
        builder.addString(columnInfo.instructionVideoColKey, newObject.realmGet$instructionVideo());
        builder.addString(columnInfo.privacyPolicyUrlColKey, newObject.realmGet$privacyPolicyUrl());
        builder.addString(columnInfo.termsAndConditionsUrlColKey, newObject.realmGet$termsAndConditionsUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io.realm.com_ixvoza_smartlife_cache_models_RealmProductInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.ixvoza.smartlife.cache.models.RealmCompanionApp companionAppObj = newObject.realmGet$companionApp();
        // A null link is cleared explicitly. A linked source already in the cache is linked to its
        // managed copy, which keeps shared references pointing at one row.
        if (companionAppObj == null) {
            realmObjectCopy.realmSet$companionApp(null);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCompanionApp cachecompanionApp = (com.ixvoza.smartlife.cache.models.RealmCompanionApp) cache.get(companionAppObj);
            if (cachecompanionApp != null) {
                realmObjectCopy.realmSet$companionApp(cachecompanionApp);
            } else {
                realmObjectCopy.realmSet$companionApp(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.RealmCompanionAppColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class), companionAppObj, update, cache, flags));
            }
        }

        com.ixvoza.smartlife.cache.models.RealmCustomProperties customPropertiesObj = newObject.realmGet$customProperties();
        if (customPropertiesObj == null) {
            realmObjectCopy.realmSet$customProperties(null);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCustomProperties cachecustomProperties = (com.ixvoza.smartlife.cache.models.RealmCustomProperties) cache.get(customPropertiesObj);
            if (cachecustomProperties != null) {
                realmObjectCopy.realmSet$customProperties(cachecustomProperties);
            } else {
                realmObjectCopy.realmSet$customProperties(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.RealmCustomPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class), customPropertiesObj, update, cache, flags));
            }
        }

        com.ixvoza.smartlife.cache.models.RealmHardwareType hardwareTypeObj = newObject.realmGet$hardwareType();
        if (hardwareTypeObj == null) {
            realmObjectCopy.realmSet$hardwareType(null);
        } else {
            com.ixvoza.smartlife.cache.models.RealmHardwareType cachehardwareType = (com.ixvoza.smartlife.cache.models.RealmHardwareType) cache.get(hardwareTypeObj);
            if (cachehardwareType != null) {
                realmObjectCopy.realmSet$hardwareType(cachehardwareType);
            } else {
                realmObjectCopy.realmSet$hardwareType(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class), hardwareTypeObj, update, cache, flags));
            }
        }

        RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> pricePlansList = newObject.realmGet$pricePlans();
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // each item is added as its cached or newly copied managed counterpart, keeping source
        // order.
        if (pricePlansList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> pricePlansRealmList = realmObjectCopy.realmGet$pricePlans();
            pricePlansRealmList.clear();
            for (int i = 0; i < pricePlansList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails pricePlansItem = pricePlansList.get(i);
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails cachepricePlans = (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails) cache.get(pricePlansItem);
                if (cachepricePlans != null) {
                    pricePlansRealmList.add(cachepricePlans);
                } else {
                    pricePlansRealmList.add(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.RealmPricePlanDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class), pricePlansItem, update, cache, flags));
                }
            }
        }

        RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmProductImage imagesItem = imagesList.get(i);
                com.ixvoza.smartlife.cache.models.RealmProductImage cacheimages = (com.ixvoza.smartlife.cache.models.RealmProductImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.RealmProductImageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object tree without building proxies and returns the row's object key. A managed
     * object in the same file just returns its key. An existing row with the same deviceUID throws
     * through throwDuplicatePrimaryKeyException. The cache maps each written object to its key, so
     * an object linked several times is inserted once.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmProductInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductInfoColumnInfo columnInfo = (RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        // A null deviceUID skips the lookup and passes null to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a link chain that returns to this object
        // uses this row instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$productId = object.realmGet$productId();
        // Null strings are skipped, leaving the column as the new row was created. The trailing
        // false marks these as ordinary writes rather than default values.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }

        com.ixvoza.smartlife.cache.models.RealmCompanionApp realmGet$companionApp = object.realmGet$companionApp();
        if (realmGet$companionApp != null) {
            // Linked objects are inserted recursively only when not already cached. The resulting
            // key is then stored as the link.
            Long cachecompanionApp = cache.get(realmGet$companionApp);
            if (cachecompanionApp == null) {
                cachecompanionApp = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, realmGet$companionApp, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex, cachecompanionApp, false);
        }

        com.ixvoza.smartlife.cache.models.RealmCustomProperties realmGet$customProperties = object.realmGet$customProperties();
        if (realmGet$customProperties != null) {
            Long cachecustomProperties = cache.get(realmGet$customProperties);
            if (cachecustomProperties == null) {
                cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, realmGet$customProperties, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
        }

        com.ixvoza.smartlife.cache.models.RealmHardwareType realmGet$hardwareType = object.realmGet$hardwareType();
        if (realmGet$hardwareType != null) {
            Long cachehardwareType = cache.get(realmGet$hardwareType);
            if (cachehardwareType == null) {
                cachehardwareType = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, realmGet$hardwareType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex, cachehardwareType, false);
        }

        String realmGet$instructionVideo = object.realmGet$instructionVideo();
        if (realmGet$instructionVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, realmGet$instructionVideo, false);
        }

        RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> realmGet$pricePlans = object.realmGet$pricePlans();
        if (realmGet$pricePlans != null) {
            // Items are only appended here, which is enough because the row was just created with
            // an empty list.
            OsList osListpricePlans = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricePlansColKey);
            for (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans : realmGet$pricePlans) {
                Long cachepricePlans = cache.get(linkedObjectpricePlans);
                if (cachepricePlans == null) {
                    cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, linkedObjectpricePlans, cache);
                }
                osListpricePlans.addRow(cachepricePlans);
            }
        }

        String realmGet$privacyPolicyUrl = object.realmGet$privacyPolicyUrl();
        if (realmGet$privacyPolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, realmGet$privacyPolicyUrl, false);
        }

        String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
        if (realmGet$termsAndConditionsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
        }

        RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> realmGet$images = object.realmGet$images();
        if (realmGet$images != null) {
            OsList osListimages = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages : realmGet$images) {
                Long cacheimages = cache.get(linkedObjectimages);
                if (cacheimages == null) {
                    cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, linkedObjectimages, cache);
                }
                osListimages.addRow(cacheimages);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for all objects.
     * Objects already in the cache, for example ones inserted earlier as a link of another
     * element, are skipped. Managed objects from the same file only record their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductInfoColumnInfo columnInfo = (RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        com.ixvoza.smartlife.cache.models.RealmProductInfo object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmProductInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object follows the single-object insert rules: a duplicate
                // deviceUID throws, and null strings and links are left unwritten.
                String primaryKeyValue = object.realmGet$deviceUID();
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
                String realmGet$productId = object.realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                }

                com.ixvoza.smartlife.cache.models.RealmCompanionApp realmGet$companionApp = object.realmGet$companionApp();
                if (realmGet$companionApp != null) {
                    Long cachecompanionApp = cache.get(realmGet$companionApp);
                    if (cachecompanionApp == null) {
                        cachecompanionApp = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insert(realm, realmGet$companionApp, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex, cachecompanionApp, false);
                }

                com.ixvoza.smartlife.cache.models.RealmCustomProperties realmGet$customProperties = object.realmGet$customProperties();
                if (realmGet$customProperties != null) {
                    Long cachecustomProperties = cache.get(realmGet$customProperties);
                    if (cachecustomProperties == null) {
                        cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insert(realm, realmGet$customProperties, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
                }

                com.ixvoza.smartlife.cache.models.RealmHardwareType realmGet$hardwareType = object.realmGet$hardwareType();
                if (realmGet$hardwareType != null) {
                    Long cachehardwareType = cache.get(realmGet$hardwareType);
                    if (cachehardwareType == null) {
                        cachehardwareType = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insert(realm, realmGet$hardwareType, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex, cachehardwareType, false);
                }

                String realmGet$instructionVideo = object.realmGet$instructionVideo();
                if (realmGet$instructionVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, realmGet$instructionVideo, false);
                }

                RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> realmGet$pricePlans = object.realmGet$pricePlans();
                if (realmGet$pricePlans != null) {
                    OsList osListpricePlans = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricePlansColKey);
                    for (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans : realmGet$pricePlans) {
                        Long cachepricePlans = cache.get(linkedObjectpricePlans);
                        if (cachepricePlans == null) {
                            cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insert(realm, linkedObjectpricePlans, cache);
                        }
                        osListpricePlans.addRow(cachepricePlans);
                    }
                }

                String realmGet$privacyPolicyUrl = object.realmGet$privacyPolicyUrl();
                if (realmGet$privacyPolicyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, realmGet$privacyPolicyUrl, false);
                }

                String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
                if (realmGet$termsAndConditionsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
                }

                RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> realmGet$images = object.realmGet$images();
                if (realmGet$images != null) {
                    OsList osListimages = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                    for (com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages : realmGet$images) {
                        Long cacheimages = cache.get(linkedObjectimages);
                        if (cacheimages == null) {
                            cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insert(realm, linkedObjectimages, cache);
                        }
                        osListimages.addRow(cacheimages);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same deviceUID is reused instead of throwing.
     * Every field is then overwritten: null strings are written as null and null links are
     * cleared. Lists use the same-length in-place rule from the proxy setters, so the stored row
     * ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmProductInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductInfoColumnInfo columnInfo = (RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a found row is kept and written over, so calling this twice with the same
        // deviceUID updates one row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            // Null is written explicitly here, rather than skipped as in insert, so a field
            // cleared on the object is also cleared on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }

        com.ixvoza.smartlife.cache.models.RealmCompanionApp realmGet$companionApp = object.realmGet$companionApp();
        if (realmGet$companionApp != null) {
            Long cachecompanionApp = cache.get(realmGet$companionApp);
            if (cachecompanionApp == null) {
                cachecompanionApp = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, realmGet$companionApp, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex, cachecompanionApp, false);
        } else {
            // A null link is cleared, so a reused row drops a link the object no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex);
        }

        com.ixvoza.smartlife.cache.models.RealmCustomProperties realmGet$customProperties = object.realmGet$customProperties();
        if (realmGet$customProperties != null) {
            Long cachecustomProperties = cache.get(realmGet$customProperties);
            if (cachecustomProperties == null) {
                cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, realmGet$customProperties, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex);
        }

        com.ixvoza.smartlife.cache.models.RealmHardwareType realmGet$hardwareType = object.realmGet$hardwareType();
        if (realmGet$hardwareType != null) {
            Long cachehardwareType = cache.get(realmGet$hardwareType);
            if (cachehardwareType == null) {
                cachehardwareType = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, realmGet$hardwareType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex, cachehardwareType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex);
        }

        String realmGet$instructionVideo = object.realmGet$instructionVideo();
        if (realmGet$instructionVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, realmGet$instructionVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, false);
        }

        OsList osListpricePlans = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricePlansColKey);
        RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> realmGet$pricePlans = object.realmGet$pricePlans();
        // Example: stored 2 items and new 2 gives two setRow calls, stored 2 and new 3 gives
        // removeAll and three addRow calls, and a null list gives removeAll alone.
        if (realmGet$pricePlans != null && realmGet$pricePlans.size() == osListpricePlans.size()) {
            // Same length: overwrite the elements in place
            int objectCount = realmGet$pricePlans.size();
            for (int i = 0; i < objectCount; i++) {
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans = realmGet$pricePlans.get(i);
                Long cachepricePlans = cache.get(linkedObjectpricePlans);
                if (cachepricePlans == null) {
                    cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, linkedObjectpricePlans, cache);
                }
                osListpricePlans.setRow(i, cachepricePlans);
            }
        } else {
            osListpricePlans.removeAll();
            if (realmGet$pricePlans != null) {
                for (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans : realmGet$pricePlans) {
                    Long cachepricePlans = cache.get(linkedObjectpricePlans);
                    if (cachepricePlans == null) {
                        cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, linkedObjectpricePlans, cache);
                    }
                    osListpricePlans.addRow(cachepricePlans);
                }
            }
        }

        String realmGet$privacyPolicyUrl = object.realmGet$privacyPolicyUrl();
        if (realmGet$privacyPolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, realmGet$privacyPolicyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, false);
        }

        String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
        if (realmGet$termsAndConditionsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, false);
        }

        OsList osListimages = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> realmGet$images = object.realmGet$images();
        if (realmGet$images != null && realmGet$images.size() == osListimages.size()) {
            // Same length: overwrite the elements in place
            int objectCount = realmGet$images.size();
            for (int i = 0; i < objectCount; i++) {
                com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages = realmGet$images.get(i);
                Long cacheimages = cache.get(linkedObjectimages);
                if (cacheimages == null) {
                    cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, linkedObjectimages, cache);
                }
                osListimages.setRow(i, cacheimages);
            }
        } else {
            osListimages.removeAll();
            if (realmGet$images != null) {
                for (com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages : realmGet$images) {
                    Long cacheimages = cache.get(linkedObjectimages);
                    if (cacheimages == null) {
                        cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, linkedObjectimages, cache);
                    }
                    osListimages.addRow(cacheimages);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Objects already in the cache
     * are skipped, and managed objects from the same file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductInfoColumnInfo columnInfo = (RealmProductInfoColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        long pkColumnKey = columnInfo.deviceUIDColKey;
        com.ixvoza.smartlife.cache.models.RealmProductInfo object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmProductInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each new object is matched by deviceUID, and a fresh row is created only when
                // none exists. All fields are then overwritten, including writing nulls.
                String primaryKeyValue = object.realmGet$deviceUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$productId = object.realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
                }

                com.ixvoza.smartlife.cache.models.RealmCompanionApp realmGet$companionApp = object.realmGet$companionApp();
                if (realmGet$companionApp != null) {
                    Long cachecompanionApp = cache.get(realmGet$companionApp);
                    if (cachecompanionApp == null) {
                        cachecompanionApp = com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.insertOrUpdate(realm, realmGet$companionApp, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex, cachecompanionApp, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companionAppColKey, rowIndex);
                }

                com.ixvoza.smartlife.cache.models.RealmCustomProperties realmGet$customProperties = object.realmGet$customProperties();
                if (realmGet$customProperties != null) {
                    Long cachecustomProperties = cache.get(realmGet$customProperties);
                    if (cachecustomProperties == null) {
                        cachecustomProperties = com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.insertOrUpdate(realm, realmGet$customProperties, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex, cachecustomProperties, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customPropertiesColKey, rowIndex);
                }

                com.ixvoza.smartlife.cache.models.RealmHardwareType realmGet$hardwareType = object.realmGet$hardwareType();
                if (realmGet$hardwareType != null) {
                    Long cachehardwareType = cache.get(realmGet$hardwareType);
                    if (cachehardwareType == null) {
                        cachehardwareType = com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.insertOrUpdate(realm, realmGet$hardwareType, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex, cachehardwareType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hardwareTypeColKey, rowIndex);
                }

                String realmGet$instructionVideo = object.realmGet$instructionVideo();
                if (realmGet$instructionVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, realmGet$instructionVideo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instructionVideoColKey, rowIndex, false);
                }

                // The stored list is read through an OsList on the row so its current length can
                // be compared with the object's list before choosing in-place overwrite or
                // clear-and-refill.
                OsList osListpricePlans = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pricePlansColKey);
                RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> realmGet$pricePlans = object.realmGet$pricePlans();
                if (realmGet$pricePlans != null && realmGet$pricePlans.size() == osListpricePlans.size()) {
                    // Same length: overwrite the elements in place
                    int objectCount = realmGet$pricePlans.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans = realmGet$pricePlans.get(i);
                        Long cachepricePlans = cache.get(linkedObjectpricePlans);
                        if (cachepricePlans == null) {
                            cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, linkedObjectpricePlans, cache);
                        }
                        osListpricePlans.setRow(i, cachepricePlans);
                    }
                } else {
                    osListpricePlans.removeAll();
                    if (realmGet$pricePlans != null) {
                        for (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails linkedObjectpricePlans : realmGet$pricePlans) {
                            Long cachepricePlans = cache.get(linkedObjectpricePlans);
                            if (cachepricePlans == null) {
                                cachepricePlans = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.insertOrUpdate(realm, linkedObjectpricePlans, cache);
                            }
                            osListpricePlans.addRow(cachepricePlans);
                        }
                    }
                }

                String realmGet$privacyPolicyUrl = object.realmGet$privacyPolicyUrl();
                if (realmGet$privacyPolicyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, realmGet$privacyPolicyUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyUrlColKey, rowIndex, false);
                }

                String realmGet$termsAndConditionsUrl = object.realmGet$termsAndConditionsUrl();
                if (realmGet$termsAndConditionsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, realmGet$termsAndConditionsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsUrlColKey, rowIndex, false);
                }

                OsList osListimages = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> realmGet$images = object.realmGet$images();
                if (realmGet$images != null && realmGet$images.size() == osListimages.size()) {
                    // Same length: overwrite the elements in place
                    int objectCount = realmGet$images.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages = realmGet$images.get(i);
                        Long cacheimages = cache.get(linkedObjectimages);
                        if (cacheimages == null) {
                            cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, linkedObjectimages, cache);
                        }
                        osListimages.setRow(i, cacheimages);
                    }
                } else {
                    osListimages.removeAll();
                    if (realmGet$images != null) {
                        for (com.ixvoza.smartlife.cache.models.RealmProductImage linkedObjectimages : realmGet$images) {
                            Long cacheimages = cache.get(linkedObjectimages);
                            if (cacheimages == null) {
                                cacheimages = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.insertOrUpdate(realm, linkedObjectimages, cache);
                            }
                            osListimages.addRow(cacheimages);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy that follows links down to maxDepth. Objects beyond that depth,
     * and null input, become null. The cache records the shallowest depth at which each managed
     * object was copied, so an object reached again at a shallower depth is refilled with its
     * deeper reach rather than being returned truncated.
     */
    public static com.ixvoza.smartlife.cache.models.RealmProductInfo createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmProductInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmProductInfo unmanagedObject;
        // Example: seen first at depth 2 and now met at depth 1, the cached instance is reused,
        // its minDepth becomes 1, and its fields are recopied one level deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmProductInfo) cachedObject.object;
            } else {
                unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmProductInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmProductInfo();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.ixvoza.smartlife.cache.models.RealmProductInfo unmanagedCopy = unmanagedObject;
        com.ixvoza.smartlife.cache.models.RealmProductInfo realmSource = realmObject;
        // Linked objects and list items are copied at nextDepth. With maxDepth 1 at depth 0, links
        // are copied but their own links come back null.
        int nextDepth = currentDepth + 1;

        // Deep copy of deviceUID
        unmanagedCopy.realmSet$deviceUID(realmSource.realmGet$deviceUID());

        // Deep copy of productId
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());

        // Deep copy of companionApp
        unmanagedCopy.realmSet$companionApp(com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.createDetachedCopy(realmSource.realmGet$companionApp(), nextDepth, maxDepth, cache));

        // Deep copy of customProperties
        unmanagedCopy.realmSet$customProperties(com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.createDetachedCopy(realmSource.realmGet$customProperties(), nextDepth, maxDepth, cache));

        // Deep copy of hardwareType
        unmanagedCopy.realmSet$hardwareType(com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.createDetachedCopy(realmSource.realmGet$hardwareType(), nextDepth, maxDepth, cache));

        // Deep copy of instructionVideo
        unmanagedCopy.realmSet$instructionVideo(realmSource.realmGet$instructionVideo());

        // Deep copy of pricePlans
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pricePlans(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> managedpricePlansList = realmSource.realmGet$pricePlans();
            RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> unmanagedpricePlansList = new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>();
            unmanagedCopy.realmSet$pricePlans(unmanagedpricePlansList);
            int nextDepth1 = nextDepth;
            int maxDepth1 = maxDepth;
            Map<RealmModel, CacheData<RealmModel>> cache1 = cache;
            int size = managedpricePlansList.size();
            // Items are copied one by one at the next depth into a new unmanaged list, keeping
            // their order. An item that is itself cut off by depth would be added as null.
            for (int i = 0; i < size; i++) {
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails item = com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.createDetachedCopy(managedpricePlansList.get(i), nextDepth1, maxDepth1, cache1);
                unmanagedpricePlansList.add(item);
            }
        }

        // Deep copy of privacyPolicyUrl
        unmanagedCopy.realmSet$privacyPolicyUrl(realmSource.realmGet$privacyPolicyUrl());

        // Deep copy of termsAndConditionsUrl
        unmanagedCopy.realmSet$termsAndConditionsUrl(realmSource.realmGet$termsAndConditionsUrl());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> managedimagesList = realmSource.realmGet$images();
            RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> unmanagedimagesList = new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth2 = nextDepth;
            int maxDepth2 = maxDepth;
            Map<RealmModel, CacheData<RealmModel>> cache2 = cache;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                com.ixvoza.smartlife.cache.models.RealmProductImage item = com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth2, maxDepth2, cache2);
                unmanagedimagesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Collects every field of newObject into a builder, then writes them onto the row that
     * copyOrUpdate found, and returns that existing proxy. Links and list items recurse with
     * update true, so nested objects with matching keys are updated too.
     */
    static com.ixvoza.smartlife.cache.models.RealmProductInfo update(Realm realm, RealmProductInfoColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmProductInfo realmObject, com.ixvoza.smartlife.cache.models.RealmProductInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmProductInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
        builder.addString(columnInfo.productIdColKey, newObject.realmGet$productId());

        // Add all object references and copy them into the Row.
        com.ixvoza.smartlife.cache.models.RealmCompanionApp companionAppObj = newObject.realmGet$companionApp();
        // A null link is added as null, so updating clears a link that the new object lacks.
        if (companionAppObj == null) {
            builder.addNull(columnInfo.companionAppColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCompanionApp cachecompanionApp = (com.ixvoza.smartlife.cache.models.RealmCompanionApp) cache.get(companionAppObj);
            if (cachecompanionApp != null) {
                builder.addObject(columnInfo.companionAppColKey, cachecompanionApp);
            } else {
                builder.addObject(columnInfo.companionAppColKey, com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCompanionAppRealmProxy.RealmCompanionAppColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCompanionApp.class), companionAppObj, true, cache, flags));
            }
        }
        com.ixvoza.smartlife.cache.models.RealmCustomProperties customPropertiesObj = newObject.realmGet$customProperties();
        if (customPropertiesObj == null) {
            builder.addNull(columnInfo.customPropertiesColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCustomProperties cachecustomProperties = (com.ixvoza.smartlife.cache.models.RealmCustomProperties) cache.get(customPropertiesObj);
            if (cachecustomProperties != null) {
                builder.addObject(columnInfo.customPropertiesColKey, cachecustomProperties);
            } else {
                builder.addObject(columnInfo.customPropertiesColKey, com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxy.RealmCustomPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomProperties.class), customPropertiesObj, true, cache, flags));
            }
        }
        com.ixvoza.smartlife.cache.models.RealmHardwareType hardwareTypeObj = newObject.realmGet$hardwareType();
        if (hardwareTypeObj == null) {
            builder.addNull(columnInfo.hardwareTypeColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmHardwareType cachehardwareType = (com.ixvoza.smartlife.cache.models.RealmHardwareType) cache.get(hardwareTypeObj);
            if (cachehardwareType != null) {
                builder.addObject(columnInfo.hardwareTypeColKey, cachehardwareType);
            } else {
                builder.addObject(columnInfo.hardwareTypeColKey, com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmHardwareTypeRealmProxy.RealmHardwareTypeColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmHardwareType.class), hardwareTypeObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.instructionVideoColKey, newObject.realmGet$instructionVideo());

        RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> pricePlansList = newObject.realmGet$pricePlans();
        if (pricePlansList != null) {
            // Each item is turned into its cached or copied-or-updated managed counterpart before
            // the whole list is handed to the builder, which replaces the stored list.
            RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails> pricePlansManagedCopy = new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>();
            for (int i = 0; i < pricePlansList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails pricePlansItem = pricePlansList.get(i);
                com.ixvoza.smartlife.cache.models.RealmPricePlanDetails cachepricePlans = (com.ixvoza.smartlife.cache.models.RealmPricePlanDetails) cache.get(pricePlansItem);
                if (cachepricePlans != null) {
                    pricePlansManagedCopy.add(cachepricePlans);
                } else {
                    pricePlansManagedCopy.add(com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxy.RealmPricePlanDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmPricePlanDetails.class), pricePlansItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pricePlansColKey, pricePlansManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored items
            // rather than leaving them in place.
            builder.addObjectList(columnInfo.pricePlansColKey, new RealmList<com.ixvoza.smartlife.cache.models.RealmPricePlanDetails>());
        }

        builder.addString(columnInfo.privacyPolicyUrlColKey, newObject.realmGet$privacyPolicyUrl());
        builder.addString(columnInfo.termsAndConditionsUrlColKey, newObject.realmGet$termsAndConditionsUrl());

        RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage> imagesManagedCopy = new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.ixvoza.smartlife.cache.models.RealmProductImage imagesItem = imagesList.get(i);
                com.ixvoza.smartlife.cache.models.RealmProductImage cacheimages = (com.ixvoza.smartlife.cache.models.RealmProductImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxy.RealmProductImageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmProductImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<com.ixvoza.smartlife.cache.models.RealmProductImage>());
        }

        // Writes all collected values onto the existing row with this primary key. The proxy
        // passed in already points to that row, so it is returned as the result.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
