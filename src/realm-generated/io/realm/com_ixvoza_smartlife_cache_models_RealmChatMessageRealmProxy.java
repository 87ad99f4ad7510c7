/*
 * Maps a chat message model onto a 15-column Realm table and back. A nested ColumnInfo subclass
 * resolves each property name to a column key from the live schema, and every accessor on the
 * proxy reads or writes its row through those keys; the link columns chatId and customerId are
 * turned into RealmChatId and RealmCustomerId objects. Static entry points bring data in from
 * org.json objects, JSON streams, unmanaged instances or bulk iterators, most of them finding
 * existing rows by the string primary key id and sharing an identity cache so a source object
 * reached twice maps to one row. A detached-copy path goes the other way, and proxies only obtain
 * their realm, row and column info through the thread-local BaseRealm.objectContext, which has to
 * be set before construction and cleared after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed view of a RealmChatMessage: it subclasses the model so callers keep the model type, but
 * every realmGet$ and realmSet$ method here goes to the row held in proxyState instead of Java
 * fields. Within this class, instances are created only right after objectContext.set, which is
 * what hands them their row.
 */
public class com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy extends com.ixvoza.smartlife.cache.models.RealmChatMessage
    implements RealmObjectProxy {

    /**
     * Holds the 15 column keys of the RealmChatMessage table, one per persisted property, looked
     * up by name from the schema. Every accessor and import path passes these keys to Row and
     * Table calls, so a new property needs a field here, an addColumnDetails line in the schema
     * constructor and a line in copy(src, dst), or copies made through copy(boolean) will lose it.
     */
    static final class RealmChatMessageColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the import paths pass it to findFirstString to locate an
         * existing message by its id string.
         */
        long idColKey;
        /**
         * This and customerIdColKey are link columns: they hold references to rows of RealmChatId
         * and RealmCustomerId rather than plain values.
         */
        long chatIdColKey;
        long customerIdColKey;
        long contentColKey;
        long thumbnailUrlColKey;
        long attachmentUrlColKey;
        long contentTypeColKey;
        long deliveryStatusColKey;
        long timestampInUtcSecondsColKey;
        long sortingTimestampInUtcSecondsColKey;
        long isSentMessageColKey;
        long isReceivedMessageColKey;
        long senderTelUriColKey;
        long displayedResourceUrlColKey;
        long isExpiredColKey;

        /**
         * Resolves every key from the live schema by property name. super(15) sizes the base for
         * exactly the 15 addColumnDetails calls below; each call takes the Java field name and the
         * internal column name, which are identical here because no property is renamed.
         */
        RealmChatMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmChatMessage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.chatIdColKey = addColumnDetails("chatId", "chatId", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.thumbnailUrlColKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.attachmentUrlColKey = addColumnDetails("attachmentUrl", "attachmentUrl", objectSchemaInfo);
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.deliveryStatusColKey = addColumnDetails("deliveryStatus", "deliveryStatus", objectSchemaInfo);
            this.timestampInUtcSecondsColKey = addColumnDetails("timestampInUtcSeconds", "timestampInUtcSeconds", objectSchemaInfo);
            this.sortingTimestampInUtcSecondsColKey = addColumnDetails("sortingTimestampInUtcSeconds", "sortingTimestampInUtcSeconds", objectSchemaInfo);
            this.isSentMessageColKey = addColumnDetails("isSentMessage", "isSentMessage", objectSchemaInfo);
            this.isReceivedMessageColKey = addColumnDetails("isReceivedMessage", "isReceivedMessage", objectSchemaInfo);
            this.senderTelUriColKey = addColumnDetails("senderTelUri", "senderTelUri", objectSchemaInfo);
            this.displayedResourceUrlColKey = addColumnDetails("displayedResourceUrl", "displayedResourceUrl", objectSchemaInfo);
            this.isExpiredColKey = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability; the base constructor
         * handles its own shared state and copy(src, this) then fills in the 15 keys, which only
         * this subclass declares.
         */
        RealmChatMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Cloning hook used by the base class; it routes through the copying constructor so the
         * requested mutable flag is carried over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmChatMessageColumnInfo(this, mutable);
        }

        /**
         * Copies all 15 keys field by field. Both arguments are cast without a check, so passing a
         * ColumnInfo that belongs to another model fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmChatMessageColumnInfo src = (RealmChatMessageColumnInfo) rawSrc;
            final RealmChatMessageColumnInfo dst = (RealmChatMessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.chatIdColKey = src.chatIdColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.contentColKey = src.contentColKey;
            dst.thumbnailUrlColKey = src.thumbnailUrlColKey;
            dst.attachmentUrlColKey = src.attachmentUrlColKey;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.deliveryStatusColKey = src.deliveryStatusColKey;
            dst.timestampInUtcSecondsColKey = src.timestampInUtcSecondsColKey;
            dst.sortingTimestampInUtcSecondsColKey = src.sortingTimestampInUtcSecondsColKey;
            dst.isSentMessageColKey = src.isSentMessageColKey;
            dst.isReceivedMessageColKey = src.isReceivedMessageColKey;
            dst.senderTelUriColKey = src.senderTelUriColKey;
            dst.displayedResourceUrlColKey = src.displayedResourceUrlColKey;
            dst.isExpiredColKey = src.isExpiredColKey;
        }
    }

    /**
     * Internal table name; it has to stay equal to the string passed to getObjectSchemaInfo, to
     * the schema builder and to getSimpleClassName, since all four identify the same table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmChatMessage";
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema description instead of a rebuilt one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext from the thread-local context; every accessor
     * depends on it being set.
     */
    private RealmChatMessageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that null check is what limits injection to
     * once per instance. Holds the realm, the row, whether default values are accepted and which
     * fields are excluded, all of which the setters consult.
     */
    private ProxyState<com.ixvoza.smartlife.cache.models.RealmChatMessage> proxyState;

    /**
     * This body runs after the model's own constructor and field initializers, and the field has
     * no initializer of its own, so proxyState must already have been injected by then or this
     * line throws NullPointerException. Marking construction finished switches every setter from
     * its under-construction branch, which honours acceptDefaultValue and excludeFields, to the
     * normal branch that checks the realm and writes the row.
     */
    com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the two construction flags out of the thread-local
     * BaseRealm.objectContext. It returns at once if already injected, so a second call cannot
     * swap the row under a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so objectContext.set must have been called on this same
        // thread immediately before construction; the cast assumes the stored column info belongs
        // to this model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmChatMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ixvoza.smartlife.cache.models.RealmChatMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row; checkIfValid first makes a closed or
     * other-thread Realm fail before the row is touched, the same guard every getter here starts
     * with.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the assignment is dropped because the row already carries its key, given
     * when the row was created, for example by createObjectInternal with the JSON id.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the realm check still runs first, so on a closed Realm the caller
        // sees that failure rather than the RealmException below; either way a managed message
        // keeps its id for life.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link returns null rather than an object. Otherwise the linked row key is turned into
     * a RealmChatId through the realm, passing acceptDefaultValue false and no excluded fields,
     * the same settings newProxyInstance uses for rows read back from storage.
     */
    @SuppressWarnings("cast")
    public com.ixvoza.smartlife.cache.models.RealmChatId realmGet$chatId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatIdColKey)) {
            return null;
        }
        return (com.ixvoza.smartlife.cache.models.RealmChatId) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmChatId.class, proxyState.getRow$realm().getLink(columnInfo.chatIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this message to a RealmChatId or, on null, clears the link. In both branches a
     * non-null target must be a managed object acceptable to checkValidObject, because the write
     * stores that object's row key, not its field values.
     */
    public void realmSet$chatId(com.ixvoza.smartlife.cache.models.RealmChatId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // Proxies built by newProxyInstance or by the id lookups in this class carry
            // acceptDefaultValue false, so a default assigned by the model's constructor is
            // dropped instead of being written over the stored link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds chatId to the excluded fields when the JSON
            // supplies it, so the constructor default is skipped and the JSON value, set
            // afterwards, is the only write.
            if (proxyState.getExcludeFields$realm().contains("chatId")) {
                return;
            }
            // A default that is an unmanaged RealmChatId is first copied into the Realm, since the
            // link below needs the target's row key and an unmanaged object has none.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.chatIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chatIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Normal path after construction: the realm must be valid, and a null argument clears
            // the link instead of writing a key.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chatIdColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$chatId, against the customerId link column and RealmCustomerId.
     */
    @SuppressWarnings("cast")
    public com.ixvoza.smartlife.cache.models.RealmCustomerId realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerIdColKey)) {
            return null;
        }
        return (com.ixvoza.smartlife.cache.models.RealmCustomerId) proxyState.getRealm$realm().get(com.ixvoza.smartlife.cache.models.RealmCustomerId.class, proxyState.getRow$realm().getLink(columnInfo.customerIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$chatId for the customerId link, including the exclusion
     * createOrUpdateUsingJsonObject adds when the JSON carries customerId.
     */
    public void realmSet$customerId(com.ixvoza.smartlife.cache.models.RealmCustomerId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customerId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.customerIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customerIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.customerIdColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.customerIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * content is an optional string column, so null is a legitimate stored value and comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    /**
     * Optional string setter: null becomes setNull rather than setString in both branches. Unlike
     * the link setters it does not consult excludeFields, because the only fields this class ever
     * excludes are the two links.
     */
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
            }
        }
    }

    /**
     * thumbnailUrl follows the same optional-string read and write rules as content.
     */
    @SuppressWarnings("cast")
    public String realmGet$thumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColKey);
    }

    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColKey, value);
            }
        }
    }

    /**
     * attachmentUrl is another optional string, read and written like content.
     */
    @SuppressWarnings("cast")
    public String realmGet$attachmentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentUrlColKey);
    }

    public void realmSet$attachmentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attachmentUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attachmentUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.attachmentUrlColKey, value);
            }
        }
    }

    /**
     * Integers are stored as 64-bit longs; the int cast returns exactly what realmSet$contentType
     * wrote, since that setter only takes an int. Example: writing 7 stores 7L and reads back 7.
     */
    public int realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contentTypeColKey);
    }

    /**
     * The int widens to long for both setLong forms. contentType is a required column, so there is
     * no null case to handle.
     */
    public void realmSet$contentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.contentTypeColKey, value);
        }
    }

    /**
     * deliveryStatus is declared required in the schema, unlike content, so this getter has no
     * null case of its own to consider.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryStatusColKey);
    }

    /**
     * Rejects null in both branches with IllegalArgumentException before any write, so the row
     * keeps its previous value; a null deliveryStatus in JSON given to
     * createOrUpdateUsingJsonObject ends up at this check.
     */
    public void realmSet$deliveryStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryStatus' to null.");
            }
            row.getTable().setString(columnInfo.deliveryStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryStatus' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.deliveryStatusColKey, value);
        }
    }

    /**
     * Stores and returns the long unchanged with no unit conversion, so whatever scale callers
     * write comes back as is.
     */
    public long realmGet$timestampInUtcSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampInUtcSecondsColKey);
    }

    public void realmSet$timestampInUtcSeconds(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampInUtcSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampInUtcSecondsColKey, value);
        }
    }

    /**
     * A separate column from timestampInUtcSeconds; the two are read and written independently, so
     * nothing in this class keeps them equal or ordered.
     */
    public long realmGet$sortingTimestampInUtcSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sortingTimestampInUtcSecondsColKey);
    }

    public void realmSet$sortingTimestampInUtcSeconds(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortingTimestampInUtcSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sortingTimestampInUtcSecondsColKey, value);
        }
    }

    /**
     * isSentMessage and isReceivedMessage are independent required booleans, so nothing here stops
     * both being true or both false.
     */
    public boolean realmGet$isSentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSentMessageColKey);
    }

    public void realmSet$isSentMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSentMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSentMessageColKey, value);
        }
    }

    /**
     * isReceivedMessage is read and written exactly like isSentMessage, in its own column.
     */
    public boolean realmGet$isReceivedMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReceivedMessageColKey);
    }

    public void realmSet$isReceivedMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReceivedMessageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isReceivedMessageColKey, value);
        }
    }

    /**
     * senderTelUri is an optional string with the same null handling as content.
     */
    @SuppressWarnings("cast")
    public String realmGet$senderTelUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderTelUriColKey);
    }

    public void realmSet$senderTelUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderTelUriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.senderTelUriColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.senderTelUriColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.senderTelUriColKey, value);
            }
        }
    }

    /**
     * displayedResourceUrl is an optional string stored in its own column; nothing here derives it
     * from thumbnailUrl or attachmentUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayedResourceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayedResourceUrlColKey);
    }

    public void realmSet$displayedResourceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayedResourceUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayedResourceUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayedResourceUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.displayedResourceUrlColKey, value);
            }
        }
    }

    /**
     * isExpired is a required boolean with the same read and write pattern as isSentMessage.
     */
    public boolean realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpiredColKey);
    }

    public void realmSet$isExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpiredColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isExpiredColKey, value);
        }
    }

    /**
     * Returns the shared schema description built at class load; callers get the same instance on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table Realm should expect for this model. The builder's 15 and 0 are the
     * persisted and computed property counts and must equal what is added below: 13 plain
     * properties and 2 links. Only id is flagged as primary key, no property is indexed, and the
     * required flag is false for exactly the five optional strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmChatMessage", false, 15, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Link properties take no required flag; the last argument names the target table, which
        // must match the internal name those proxies use for their own tables.
        builder.addPersistedLinkProperty("", "chatId", RealmFieldType.OBJECT, "RealmChatId");
        builder.addPersistedLinkProperty("", "customerId", RealmFieldType.OBJECT, "RealmCustomerId");
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attachmentUrl", RealmFieldType.STRING, false, false, false);
        // Numeric and boolean properties are required because they back Java primitives that
        // cannot hold null, which is why both JSON import paths throw on a null for them.
        builder.addPersistedProperty("", "contentType", RealmFieldType.INTEGER, false, false, true);
        // deliveryStatus is the one required String, and that is what makes
        // realmSet$deliveryStatus reject null.
        builder.addPersistedProperty("", "deliveryStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "timestampInUtcSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sortingTimestampInUtcSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSentMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isReceivedMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "senderTelUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayedResourceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isExpired", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Called with the live schema to resolve real column keys, unlike getExpectedObjectSchemaInfo,
     * which only describes the expected shape.
     */
    public static RealmChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmChatMessageColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple class name of the target Realm class.
     *
     * @return the simple class name.
     */
    public static String getSimpleClassName() {
        return "RealmChatMessage";
    }

    /**
     * Creates or updates a managed message from an org.json object. With update true, an existing
     * row whose id equals the JSON id is reused; otherwise a new row is created with that id. Each
     * field is then applied only when its key is present, so absent keys keep the current value,
     * while present nulls clear optional fields and throw for required ones. Nested chatId and
     * customerId objects go through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.ixvoza.smartlife.cache.models.RealmChatMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set explicitly, so that constructor defaults for
        // them are not written first.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.ixvoza.smartlife.cache.models.RealmChatMessage obj = null;
        if (update) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
            RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for an absent key, so a missing or null id skips the search,
            // rowIndex stays NO_MATCH and the create branch below takes over.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy reads its row from objectContext while it is constructed, so the
                    // context is set immediately before new and cleared in finally even if
                    // construction throws, leaving no stale row in this thread's context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The exclusion list is built first and
        // handed to createObjectInternal, so that construction skips the defaults of links the
        // JSON is about to set.
        if (obj == null) {
            if (json.has("chatId")) {
                excludeFields.add("chatId");
            }
            if (json.has("customerId")) {
                excludeFields.add("customerId");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed on as a null primary key rather than
                    // rejected here; only a missing id key throws.
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmChatMessage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmChatMessage.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Nested objects are imported first and the result is linked, while a null clears the
        // link; both use the normal setter branch, because construction finished inside
        // createObjectInternal or the lookup above.
        if (json.has("chatId")) {
            if (json.isNull("chatId")) {
                obj.realmSet$chatId(null);
            } else {
                com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chatId"), update);
                obj.realmSet$chatId(chatIdObj);
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                obj.realmSet$customerId(null);
            } else {
                com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customerId"), update);
                obj.realmSet$customerId(customerIdObj);
            }
        }
        // Optional strings: a present null stores null, and any other value is read with
        // getString, which coerces non-string JSON values to text.
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                obj.realmSet$thumbnailUrl(null);
            } else {
                obj.realmSet$thumbnailUrl((String) json.getString("thumbnailUrl"));
            }
        }
        if (json.has("attachmentUrl")) {
            if (json.isNull("attachmentUrl")) {
                obj.realmSet$attachmentUrl(null);
            } else {
                obj.realmSet$attachmentUrl((String) json.getString("attachmentUrl"));
            }
        }
        // Required primitives: a present null throws IllegalArgumentException, leaving the fields
        // already applied above in place. getInt also accepts numeric strings and truncates
        // fractions, so 2.9 is stored as 2.
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            } else {
                obj.realmSet$contentType((int) json.getInt("contentType"));
            }
        }
        // Unlike the primitives, a null deliveryStatus is passed to the setter, which is what
        // throws, since the column is required.
        if (json.has("deliveryStatus")) {
            if (json.isNull("deliveryStatus")) {
                obj.realmSet$deliveryStatus(null);
            } else {
                obj.realmSet$deliveryStatus((String) json.getString("deliveryStatus"));
            }
        }
        if (json.has("timestampInUtcSeconds")) {
            if (json.isNull("timestampInUtcSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestampInUtcSeconds' to null.");
            } else {
                // getLong takes the same coercions as getInt, so a JSON value of 1.7E9 is stored
                // as 1700000000.
                obj.realmSet$timestampInUtcSeconds((long) json.getLong("timestampInUtcSeconds"));
            }
        }
        if (json.has("sortingTimestampInUtcSeconds")) {
            if (json.isNull("sortingTimestampInUtcSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortingTimestampInUtcSeconds' to null.");
            } else {
                obj.realmSet$sortingTimestampInUtcSeconds((long) json.getLong("sortingTimestampInUtcSeconds"));
            }
        }
        if (json.has("isSentMessage")) {
            if (json.isNull("isSentMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
            } else {
                obj.realmSet$isSentMessage((boolean) json.getBoolean("isSentMessage"));
            }
        }
        if (json.has("isReceivedMessage")) {
            if (json.isNull("isReceivedMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReceivedMessage' to null.");
            } else {
                obj.realmSet$isReceivedMessage((boolean) json.getBoolean("isReceivedMessage"));
            }
        }
        if (json.has("senderTelUri")) {
            if (json.isNull("senderTelUri")) {
                obj.realmSet$senderTelUri(null);
            } else {
                obj.realmSet$senderTelUri((String) json.getString("senderTelUri"));
            }
        }
        if (json.has("displayedResourceUrl")) {
            if (json.isNull("displayedResourceUrl")) {
                obj.realmSet$displayedResourceUrl(null);
            } else {
                obj.realmSet$displayedResourceUrl((String) json.getString("displayedResourceUrl"));
            }
        }
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
            } else {
                obj.realmSet$isExpired((boolean) json.getBoolean("isExpired"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Streaming import: fields are read, in whatever order the JSON lists them, into a plain
     * unmanaged model, and only once the whole object is consumed is it copied in with
     * copyToRealmOrUpdate, so a stored message with the same id has its fields overwritten.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ixvoza.smartlife.cache.models.RealmChatMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starting unmanaged means field order does not matter; id may arrive after every other
        // field.
        com.ixvoza.smartlife.cache.models.RealmChatMessage obj = new com.ixvoza.smartlife.cache.models.RealmChatMessage();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even when id is null, so a null id passes the presence check at the end and
                // is left to copyToRealmOrUpdate.
                jsonHasPrimaryKey = true;
            } else if (name.equals("chatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$chatId(null);
                } else {
                    // The nested proxy reads the nested object from the same reader, and the loop
                    // moves on to the next name only after it returns.
                    com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$chatId(chatIdObj);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customerId(null);
                } else {
                    com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customerId(customerIdObj);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbnailUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbnailUrl(null);
                }
            } else if (name.equals("attachmentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attachmentUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attachmentUrl(null);
                }
            } else if (name.equals("contentType")) {
                // A null for a required primitive consumes the token and aborts with
                // IllegalArgumentException; this message itself is never written, because the copy
                // into the Realm only happens after the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
                } else {
                    obj.realmSet$contentType((int) reader.nextInt());
                }
            } else if (name.equals("deliveryStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deliveryStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deliveryStatus(null);
                }
            } else if (name.equals("timestampInUtcSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestampInUtcSeconds' to null.");
                } else {
                    obj.realmSet$timestampInUtcSeconds((long) reader.nextLong());
                }
            } else if (name.equals("sortingTimestampInUtcSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortingTimestampInUtcSeconds' to null.");
                } else {
                    obj.realmSet$sortingTimestampInUtcSeconds((long) reader.nextLong());
                }
            } else if (name.equals("isSentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
                } else {
                    obj.realmSet$isSentMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isReceivedMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReceivedMessage' to null.");
                } else {
                    obj.realmSet$isReceivedMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("senderTelUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$senderTelUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$senderTelUri(null);
                }
            } else if (name.equals("displayedResourceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayedResourceUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayedResourceUrl(null);
                }
            } else if (name.equals("isExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
                } else {
                    obj.realmSet$isExpired((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON
                // properties do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, because id may be the last property in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by priming the thread-local context with acceptDefaultValue
     * false and no exclusions, so the model's constructor defaults are ignored and the stored
     * values stand. Clearing the context right after keeps the next construction on this thread
     * from inheriting this row.
     */
    static com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class), false, Collections.<String>emptyList());
        io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. A live proxy from a Realm at the same path is
     * returned unchanged and one from another thread is rejected. Otherwise the identity cache is
     * checked; then, with update true, the id is looked up and a matching row is overwritten by
     * update, while no match or update false sends the object to copy, which inserts a new row.
     */
    public static com.ixvoza.smartlife.cache.models.RealmChatMessage copyOrUpdate(Realm realm, RealmChatMessageColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmChatMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a realm skip this shortcut and go on to the cache and
        // copy paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole import, so an object
        // reached twice, for example through two links, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmChatMessage) cachedRealmObject;
        }

        com.ixvoza.smartlife.cache.models.RealmChatMessage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            // A miss on the id column turns the requested update into a plain copy.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy();
                    // Cached before update runs, so that if newObject's links lead back to it, the
                    // recursion finds this proxy instead of processing the same object again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update runs only when the id lookup matched; copy still receives the update flag, so
        // linked objects it reaches can be updated rather than duplicated.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row. Scalars are queued in an OsObjectBuilder and the row is
     * created in one step; links are set afterwards through the proxy, recursing into copyOrUpdate
     * for targets not yet in the cache.
     */
    public static com.ixvoza.smartlife.cache.models.RealmChatMessage copy(Realm realm, RealmChatMessageColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmChatMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ixvoza.smartlife.cache.models.RealmChatMessage) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.thumbnailUrlColKey, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.attachmentUrlColKey, newObject.realmGet$attachmentUrl());
        builder.addInteger(columnInfo.contentTypeColKey, newObject.realmGet$contentType());
        builder.addString(columnInfo.deliveryStatusColKey, newObject.realmGet$deliveryStatus());
        builder.addInteger(columnInfo.timestampInUtcSecondsColKey, newObject.realmGet$timestampInUtcSeconds());
        builder.addInteger(columnInfo.sortingTimestampInUtcSecondsColKey, newObject.realmGet$sortingTimestampInUtcSeconds());
        builder.addBoolean(columnInfo.isSentMessageColKey, newObject.realmGet$isSentMessage());
        builder.addBoolean(columnInfo.isReceivedMessageColKey, newObject.realmGet$isReceivedMessage());
        builder.addString(columnInfo.senderTelUriColKey, newObject.realmGet$senderTelUri());
        builder.addString(columnInfo.displayedResourceUrlColKey, newObject.realmGet$displayedResourceUrl());
        builder.addBoolean(columnInfo.isExpiredColKey, newObject.realmGet$isExpired());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with acceptDefaultValue false, so the model's constructor cannot
        // overwrite the values just written.
        io.realm.com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = newObject.realmGet$chatId();
        // A null link on the source stays null; a cached target is reused, and any other target is
        // copied or updated with this call's update flag and the shared cache.
        if (chatIdObj == null) {
            realmObjectCopy.realmSet$chatId(null);
        } else {
            com.ixvoza.smartlife.cache.models.RealmChatId cachechatId = (com.ixvoza.smartlife.cache.models.RealmChatId) cache.get(chatIdObj);
            if (cachechatId != null) {
                realmObjectCopy.realmSet$chatId(cachechatId);
            } else {
                com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.RealmChatIdColumnInfo chatIdColumnInfo = (com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.RealmChatIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatId.class);
                realmObjectCopy.realmSet$chatId(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.copyOrUpdate(realm, chatIdColumnInfo, chatIdObj, update, cache, flags));
            }
        }

        com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = newObject.realmGet$customerId();
        if (customerIdObj == null) {
            realmObjectCopy.realmSet$customerId(null);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCustomerId cachecustomerId = (com.ixvoza.smartlife.cache.models.RealmCustomerId) cache.get(customerIdObj);
            if (cachecustomerId != null) {
                realmObjectCopy.realmSet$customerId(cachecustomerId);
            } else {
                com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.RealmCustomerIdColumnInfo customerIdColumnInfo = (com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class);
                realmObjectCopy.realmSet$customerId(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.copyOrUpdate(realm, customerIdColumnInfo, customerIdObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Proxy-free insert: writes straight to the native table and returns the new row's object key.
     * An id that already exists ends in a duplicate-primary-key exception, and null optional
     * strings are simply not written on the fresh row.
     */
    public static long insert(Realm realm, com.ixvoza.smartlife.cache.models.RealmChatMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in a Realm at the same path is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to creating a row with a null key.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        } else {
            // For insert any match on id is an error, unlike insertOrUpdate, which reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle that leads back to this object
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);

        com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = object.realmGet$chatId();
        if (chatIdObj != null) {
            // Linked objects already handled in this call reuse their recorded key; others are
            // inserted first, recursively, and then linked.
            Long cacheFieldchatId = cache.get(chatIdObj);
            if (cacheFieldchatId == null) {
                cacheFieldchatId = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, chatIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex, cacheFieldchatId, false);
        }

        com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = object.realmGet$customerId();
        if (customerIdObj != null) {
            Long cacheFieldcustomerId = cache.get(customerIdObj);
            if (cacheFieldcustomerId == null) {
                cacheFieldcustomerId = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, customerIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex, cacheFieldcustomerId, false);
        }
        // Null strings are skipped rather than written, because the row was created just above and
        // has no earlier value to clear.
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
        }
        String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
        if (realmGet$attachmentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, realmGet$attachmentUrl, false);
        }
        // Primitive columns are always written, since they cannot be null; the int contentType
        // widens to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, object.realmGet$contentType(), false);
        String realmGet$deliveryStatus = object.realmGet$deliveryStatus();
        if (realmGet$deliveryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, realmGet$deliveryStatus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampInUtcSecondsColKey, rowIndex, object.realmGet$timestampInUtcSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortingTimestampInUtcSecondsColKey, rowIndex, object.realmGet$sortingTimestampInUtcSeconds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageColKey, rowIndex, object.realmGet$isSentMessage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceivedMessageColKey, rowIndex, object.realmGet$isReceivedMessage(), false);
        String realmGet$senderTelUri = object.realmGet$senderTelUri();
        if (realmGet$senderTelUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, realmGet$senderTelUri, false);
        }
        String realmGet$displayedResourceUrl = object.realmGet$displayedResourceUrl();
        if (realmGet$displayedResourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, realmGet$displayedResourceUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColKey, rowIndex, object.realmGet$isExpired(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table pointer and one column info across all objects.
     * Objects already in the cache are skipped entirely, and managed objects at the same path are
     * only recorded with their existing key. Each remaining object goes through the same steps as
     * the single insert, including the exception on a duplicate id.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ixvoza.smartlife.cache.models.RealmChatMessage object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmChatMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = object.realmGet$chatId();
                if (chatIdObj != null) {
                    Long cacheFieldchatId = cache.get(chatIdObj);
                    if (cacheFieldchatId == null) {
                        cacheFieldchatId = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insert(realm, chatIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex, cacheFieldchatId, false);
                }
                com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = object.realmGet$customerId();
                if (customerIdObj != null) {
                    Long cacheFieldcustomerId = cache.get(customerIdObj);
                    if (cacheFieldcustomerId == null) {
                        cacheFieldcustomerId = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insert(realm, customerIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex, cacheFieldcustomerId, false);
                }

                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                }

                String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                if (realmGet$thumbnailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
                }

                String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
                if (realmGet$attachmentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, realmGet$attachmentUrl, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, object.realmGet$contentType(), false);

                String realmGet$deliveryStatus = object.realmGet$deliveryStatus();
                if (realmGet$deliveryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, realmGet$deliveryStatus, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.timestampInUtcSecondsColKey, rowIndex, object.realmGet$timestampInUtcSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortingTimestampInUtcSecondsColKey, rowIndex, object.realmGet$sortingTimestampInUtcSeconds(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageColKey, rowIndex, object.realmGet$isSentMessage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceivedMessageColKey, rowIndex, object.realmGet$isReceivedMessage(), false);
                String realmGet$senderTelUri = object.realmGet$senderTelUri();
                if (realmGet$senderTelUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, realmGet$senderTelUri, false);
                }

                String realmGet$displayedResourceUrl = object.realmGet$displayedResourceUrl();
                if (realmGet$displayedResourceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, realmGet$displayedResourceUrl, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColKey, rowIndex, object.realmGet$isExpired(), false);
            }
        }
    }

    /**
     * Proxy-free upsert: finds the row by id or creates it, then writes every column. Unlike
     * insert, null links and null strings are written explicitly, because a reused row may still
     * hold older values. Example: a stored message with thumbnailUrl set, upserted from an object
     * whose thumbnailUrl is null, ends with thumbnailUrl null.
     */
    public static long insertOrUpdate(Realm realm, com.ixvoza.smartlife.cache.models.RealmChatMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A match is reused rather than treated as a duplicate, so the same object can be passed
        // repeatedly.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        }
        cache.put(object, rowIndex);

        com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = object.realmGet$chatId();
        if (chatIdObj != null) {
            Long cacheFieldchatId = cache.get(chatIdObj);
            if (cacheFieldchatId == null) {
                // Linked objects are upserted as well, so their stored fields are replaced too.
                cacheFieldchatId = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, chatIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex, cacheFieldchatId, false);
        } else {
            // Clears any link the reused row had; insert has no such branch because its rows are
            // always new.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex);
        }

        com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = object.realmGet$customerId();
        if (customerIdObj != null) {
            Long cacheFieldcustomerId = cache.get(customerIdObj);
            if (cacheFieldcustomerId == null) {
                cacheFieldcustomerId = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, customerIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex, cacheFieldcustomerId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
        }
        String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
        if (realmGet$attachmentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, realmGet$attachmentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, object.realmGet$contentType(), false);
        String realmGet$deliveryStatus = object.realmGet$deliveryStatus();
        if (realmGet$deliveryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, realmGet$deliveryStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampInUtcSecondsColKey, rowIndex, object.realmGet$timestampInUtcSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortingTimestampInUtcSecondsColKey, rowIndex, object.realmGet$sortingTimestampInUtcSeconds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageColKey, rowIndex, object.realmGet$isSentMessage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceivedMessageColKey, rowIndex, object.realmGet$isReceivedMessage(), false);
        String realmGet$senderTelUri = object.realmGet$senderTelUri();
        if (realmGet$senderTelUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, realmGet$senderTelUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, false);
        }
        String realmGet$displayedResourceUrl = object.realmGet$displayedResourceUrl();
        if (realmGet$displayedResourceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, realmGet$displayedResourceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColKey, rowIndex, object.realmGet$isExpired(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same null-clearing writes; cache hits are skipped, and
     * managed objects at the same path are only recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long tableNativePtr = table.getNativePtr();
        RealmChatMessageColumnInfo columnInfo = (RealmChatMessageColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ixvoza.smartlife.cache.models.RealmChatMessage object = null;
        while (objects.hasNext()) {
            object = (com.ixvoza.smartlife.cache.models.RealmChatMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = object.realmGet$chatId();
                if (chatIdObj != null) {
                    Long cacheFieldchatId = cache.get(chatIdObj);
                    if (cacheFieldchatId == null) {
                        cacheFieldchatId = com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.insertOrUpdate(realm, chatIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex, cacheFieldchatId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chatIdColKey, rowIndex);
                }
                com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = object.realmGet$customerId();
                if (customerIdObj != null) {
                    Long cacheFieldcustomerId = cache.get(customerIdObj);
                    if (cacheFieldcustomerId == null) {
                        cacheFieldcustomerId = com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.insertOrUpdate(realm, customerIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex, cacheFieldcustomerId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIdColKey, rowIndex);
                }

                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                }

                String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                if (realmGet$thumbnailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
                }

                String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
                if (realmGet$attachmentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, realmGet$attachmentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentUrlColKey, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeColKey, rowIndex, object.realmGet$contentType(), false);

                String realmGet$deliveryStatus = object.realmGet$deliveryStatus();
                if (realmGet$deliveryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, realmGet$deliveryStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryStatusColKey, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.timestampInUtcSecondsColKey, rowIndex, object.realmGet$timestampInUtcSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortingTimestampInUtcSecondsColKey, rowIndex, object.realmGet$sortingTimestampInUtcSeconds(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageColKey, rowIndex, object.realmGet$isSentMessage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReceivedMessageColKey, rowIndex, object.realmGet$isReceivedMessage(), false);
                String realmGet$senderTelUri = object.realmGet$senderTelUri();
                if (realmGet$senderTelUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, realmGet$senderTelUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderTelUriColKey, rowIndex, false);
                }

                String realmGet$displayedResourceUrl = object.realmGet$displayedResourceUrl();
                if (realmGet$displayedResourceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, realmGet$displayedResourceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayedResourceUrlColKey, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColKey, rowIndex, object.realmGet$isExpired(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed message, following links down to maxDepth. The message
     * itself is at currentDepth and its links are passed currentDepth + 1, which return null once
     * that exceeds maxDepth. Example: starting at depth 0 with maxDepth 0, the copy has every
     * scalar field but null chatId and customerId; with maxDepth 1 the linked objects are copied
     * too.
     */
    public static com.ixvoza.smartlife.cache.models.RealmChatMessage createDetachedCopy(com.ixvoza.smartlife.cache.models.RealmChatMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ixvoza.smartlife.cache.models.RealmChatMessage unmanagedObject;
        // First visit: the copy is cached with the depth it was reached at before its links are
        // followed, so a cycle returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.ixvoza.smartlife.cache.models.RealmChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ixvoza.smartlife.cache.models.RealmChatMessage) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the cached copy is refilled from here.
            // Example: first reached at depth 2 with maxDepth 2, its links at depth 3 came back
            // null; reached again at depth 1, it is rewritten and its links are copied at depth 2.
            unmanagedObject = (com.ixvoza.smartlife.cache.models.RealmChatMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // id is copied like any other field; the primary-key restriction in this class's
        // realmSet$id applies only to managed proxies, not to the unmanaged model.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of chatId
        unmanagedObject.realmSet$chatId(com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.createDetachedCopy(realmObject.realmGet$chatId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of customerId
        unmanagedObject.realmSet$customerId(com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.createDetachedCopy(realmObject.realmGet$customerId(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
        unmanagedObject.realmSet$attachmentUrl(realmObject.realmGet$attachmentUrl());
        unmanagedObject.realmSet$contentType(realmObject.realmGet$contentType());
        unmanagedObject.realmSet$deliveryStatus(realmObject.realmGet$deliveryStatus());
        unmanagedObject.realmSet$timestampInUtcSeconds(realmObject.realmGet$timestampInUtcSeconds());
        unmanagedObject.realmSet$sortingTimestampInUtcSeconds(realmObject.realmGet$sortingTimestampInUtcSeconds());
        unmanagedObject.realmSet$isSentMessage(realmObject.realmGet$isSentMessage());
        unmanagedObject.realmSet$isReceivedMessage(realmObject.realmGet$isReceivedMessage());
        unmanagedObject.realmSet$senderTelUri(realmObject.realmGet$senderTelUri());
        unmanagedObject.realmSet$displayedResourceUrl(realmObject.realmGet$displayedResourceUrl());
        unmanagedObject.realmSet$isExpired(realmObject.realmGet$isExpired());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, links
     * included, through one builder, and returns realmObject. Linked objects not in the cache are
     * copied or updated with update true, so their rows are overwritten as well.
     */
    static com.ixvoza.smartlife.cache.models.RealmChatMessage update(Realm realm, RealmChatMessageColumnInfo columnInfo, com.ixvoza.smartlife.cache.models.RealmChatMessage realmObject, com.ixvoza.smartlife.cache.models.RealmChatMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmChatMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id queued here is the one copyOrUpdate used to find the row, so the key itself stays
        // the same.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());

        com.ixvoza.smartlife.cache.models.RealmChatId chatIdObj = newObject.realmGet$chatId();
        if (chatIdObj == null) {
            // A null link is queued as null, clearing any link the row had.
            builder.addNull(columnInfo.chatIdColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmChatId cachechatId = (com.ixvoza.smartlife.cache.models.RealmChatId) cache.get(chatIdObj);
            if (cachechatId != null) {
                builder.addObject(columnInfo.chatIdColKey, cachechatId);
            } else {
                builder.addObject(columnInfo.chatIdColKey, com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmChatIdRealmProxy.RealmChatIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmChatId.class), chatIdObj, true, cache, flags));
            }
        }

        com.ixvoza.smartlife.cache.models.RealmCustomerId customerIdObj = newObject.realmGet$customerId();
        if (customerIdObj == null) {
            builder.addNull(columnInfo.customerIdColKey);
        } else {
            com.ixvoza.smartlife.cache.models.RealmCustomerId cachecustomerId = (com.ixvoza.smartlife.cache.models.RealmCustomerId) cache.get(customerIdObj);
            if (cachecustomerId != null) {
                builder.addObject(columnInfo.customerIdColKey, cachecustomerId);
            } else {
                builder.addObject(columnInfo.customerIdColKey, com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxy.RealmCustomerIdColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomerId.class), customerIdObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.thumbnailUrlColKey, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.attachmentUrlColKey, newObject.realmGet$attachmentUrl());
        builder.addInteger(columnInfo.contentTypeColKey, newObject.realmGet$contentType());
        builder.addString(columnInfo.deliveryStatusColKey, newObject.realmGet$deliveryStatus());
        builder.addInteger(columnInfo.timestampInUtcSecondsColKey, newObject.realmGet$timestampInUtcSeconds());
        builder.addInteger(columnInfo.sortingTimestampInUtcSecondsColKey, newObject.realmGet$sortingTimestampInUtcSeconds());
        builder.addBoolean(columnInfo.isSentMessageColKey, newObject.realmGet$isSentMessage());
        builder.addBoolean(columnInfo.isReceivedMessageColKey, newObject.realmGet$isReceivedMessage());
        builder.addString(columnInfo.senderTelUriColKey, newObject.realmGet$senderTelUri());
        builder.addString(columnInfo.displayedResourceUrlColKey, newObject.realmGet$displayedResourceUrl());
        builder.addBoolean(columnInfo.isExpiredColKey, newObject.realmGet$isExpired());

        // Applies the queued values to the existing row in one step, after all links have been
        // resolved.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field for debugging; an invalid proxy, for example one whose row was deleted,
     * gives "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmChatMessage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatId:");
        // Links print as the target type name or null rather than the linked object's fields, so
        // the output cannot recurse through link cycles.
        stringBuilder.append(realmGet$chatId() != null ? "RealmChatId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? "RealmCustomerId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentUrl:");
        stringBuilder.append(realmGet$attachmentUrl() != null ? realmGet$attachmentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryStatus:");
        // No null guard here, unlike the optional strings, because the schema declares
        // deliveryStatus required.
        stringBuilder.append(realmGet$deliveryStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestampInUtcSeconds:");
        stringBuilder.append(realmGet$timestampInUtcSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortingTimestampInUtcSeconds:");
        stringBuilder.append(realmGet$sortingTimestampInUtcSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSentMessage:");
        stringBuilder.append(realmGet$isSentMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReceivedMessage:");
        stringBuilder.append(realmGet$isReceivedMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderTelUri:");
        stringBuilder.append(realmGet$senderTelUri() != null ? realmGet$senderTelUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayedResourceUrl:");
        stringBuilder.append(realmGet$displayedResourceUrl() != null ? realmGet$displayedResourceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpired:");
        stringBuilder.append(realmGet$isExpired());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so other code can reach this proxy's realm and row, as the link setters do
     * when they read a target's object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from realm path, table name and object key, all of which equals also compares, so equal
     * proxies hash equal. Example: for object key 4294967297, the fold key ^ (key >>> 32) is
     * 4294967296, which the int cast turns into 0.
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
     * Two proxies are equal only when they are the same class and share realm path, frozen state,
     * Realm version, table and object key. Because versions are compared, two proxies for the same
     * row from Realms at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy aRealmChatMessage = (com_ixvoza_smartlife_cache_models_RealmChatMessageRealmProxy)o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmChatMessage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmChatMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmChatMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
