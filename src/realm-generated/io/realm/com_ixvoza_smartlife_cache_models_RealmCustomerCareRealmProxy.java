/*
 * Maps a RealmCustomerCare model object onto a Realm table row holding one nullable boolean and
 * four single-object links (chat, callback, support, callUs). A proxy instance reads and writes
 * its row through ProxyState, using column keys held in RealmCustomerCareColumnInfo. The static
 * methods build rows from a JSONObject or a JsonReader, copy unmanaged object graphs into a Realm,
 * insert objects straight through native table calls, and make detached unmanaged copies down to a
 * depth limit. Each of these passes an identity-keyed cache down into the linked types' proxies,
 * so a shared or cyclic object is written or copied once. A proxy must be built through
 * newProxyInstance, which fills the thread's object context before the constructor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmCallUs;
import com.ixvoza.smartlife.cache.models.RealmCallback;
import com.ixvoza.smartlife.cache.models.RealmChat;
import com.ixvoza.smartlife.cache.models.RealmCustomerCare;
import com.ixvoza.smartlife.cache.models.RealmSupport;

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
 * Subclasses the model so every field access goes to the backing row instead of Java fields.
 * Accessors check that the owning Realm is still valid before touching the row.
 */
public class com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy extends RealmCustomerCare
    implements RealmObjectProxy {

  /**
   * Holds the native column key of each of the five persisted fields. The keys are looked up once
   * from the schema and then reused by every accessor and static writer.
   */
  static final class RealmCustomerCareColumnInfo extends ColumnInfo {
    long isChatEnabledColKey;
    long chatColKey;
    long callbackColKey;
    long supportColKey;
    long callUsColKey;

    /**
     * Resolves every column key by name from the "RealmCustomerCare" object schema. The capacity
     * of 5 passed to super matches the five addColumnDetails calls, so adding a field means
     * changing both.
     */
    RealmCustomerCareColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCustomerCare");
      this.isChatEnabledColKey = addColumnDetails("isChatEnabled", "isChatEnabled", objectSchemaInfo);
      this.chatColKey = addColumnDetails("chat", "chat", objectSchemaInfo);
      this.callbackColKey = addColumnDetails("callback", "callback", objectSchemaInfo);
      this.supportColKey = addColumnDetails("support", "support", objectSchemaInfo);
      this.callUsColKey = addColumnDetails("callUs", "callUs", objectSchemaInfo);
    }

    /**
     * Builds a copy of an existing column info with the requested mutability. copy(src, this) then
     * transfers the five keys into the new instance.
     */
    RealmCustomerCareColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class ask for a mutable or immutable snapshot without knowing the concrete
     * field set.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmCustomerCareColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this type, so passing column info for another model fails with a
     * ClassCastException. Any new key field must also be copied here, or snapshots would carry a
     * zero key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmCustomerCareColumnInfo src = (RealmCustomerCareColumnInfo) rawSrc;
      final RealmCustomerCareColumnInfo dst = (RealmCustomerCareColumnInfo) rawDst;
      dst.isChatEnabledColKey = src.isChatEnabledColKey;
      dst.chatColKey = src.chatColKey;
      dst.callbackColKey = src.callbackColKey;
      dst.supportColKey = src.supportColKey;
      dst.callUsColKey = src.callUsColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads. The schema code compares it with the file's actual schema.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned in realm$injectObjectContext together with proxyState, and every accessor reads
   * column keys through it.
   */
  private RealmCustomerCareColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the default-value flag and the excluded-field list for this
   * instance. It stays null until realm$injectObjectContext runs.
   */
  private ProxyState<RealmCustomerCare> proxyState;

  /**
   * proxyState must already be set by realm$injectObjectContext before this body runs, because the
   * field starts out null. Marking construction finished switches the setters from the
   * default-value path to the normal checked write path.
   */
  com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the
   * thread-local object context into a new ProxyState. The early return keeps a second call from
   * replacing state that is already set. newProxyInstance fills the context just before
   * constructing the proxy and clears it afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local, so it only holds the values set by newProxyInstance on this
    // same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmCustomerCareColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmCustomerCare>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Returns null when the column holds null, and otherwise unboxes the stored value. A row that
   * has never been written therefore reads as null rather than false.
   */
  @SuppressWarnings("cast")
  public Boolean realmGet$isChatEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isChatEnabledColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChatEnabledColKey);
  }

  /**
   * The column is nullable, so a null argument clears the cell instead of throwing.
   */
  public void realmSet$isChatEnabled(Boolean value) {
    // While the constructor is still running, field initializers of the model class arrive here as
    // default values.
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance passes false for accepting defaults, so initializer values are dropped
      // and do not overwrite rows that already hold data.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks these as default-value writes.
        row.getTable().setNull(columnInfo.isChatEnabledColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isChatEnabledColKey, row.getObjectKey(), value, true);
      }
    } else {
      // After construction, writes go straight to the row once the Realm is confirmed valid, for
      // example not closed.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isChatEnabledColKey);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isChatEnabledColKey, value);
      }
    }
  }

  /**
   * Follows the stored link and wraps the target row as a managed RealmChat. A null link yields
   * null.
   */
  @SuppressWarnings("cast")
  public RealmChat realmGet$chat() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link and a link whose target row was removed both count as null here.
    if (proxyState.getRow$realm().isNullLink(columnInfo.chatColKey)) {
      return null;
    }
    // The false and empty list build the returned proxy without accepting defaults and with no
    // excluded fields.
    return (RealmChat) proxyState.getRealm$realm().get(RealmChat.class, proxyState.getRow$realm().getLink(columnInfo.chatColKey), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to a RealmChat, or clears the link when the argument is null. The target must
   * end up managed in this same Realm before its object key can be stored.
   */
  public void realmSet$chat(RealmChat value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists "chat" here when the JSON has that key, so a default
      // value from the model initializer does not create a RealmChat that the JSON value would
      // replace right away.
      if (proxyState.getExcludeFields$realm().contains("chat")) {
        return;
      }
      // A default value that is still unmanaged is first copied into the Realm, and the managed
      // copy is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.chatColKey);
      } else {
        // Rejects an unmanaged object or one that belongs to another Realm, before its row key is
        // read.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.chatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // Unlike the construction path, an unmanaged value is not copied here; checkValidObject
      // decides whether it is accepted.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.chatColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Works like realmGet$chat, but follows the callback link to a RealmCallback.
   */
  @SuppressWarnings("cast")
  public RealmCallback realmGet$callback() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.callbackColKey)) {
      return null;
    }
    return (RealmCallback) proxyState.getRealm$realm().get(RealmCallback.class, proxyState.getRow$realm().getLink(columnInfo.callbackColKey), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same rules as realmSet$chat for the callback link, including the "callback"
   * exclusion and the copy of an unmanaged default value.
   */
  public void realmSet$callback(RealmCallback value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("callback")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.callbackColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.callbackColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.callbackColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.callbackColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Works like realmGet$chat, but follows the support link to a RealmSupport.
   */
  @SuppressWarnings("cast")
  public RealmSupport realmGet$support() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.supportColKey)) {
      return null;
    }
    return (RealmSupport) proxyState.getRealm$realm().get(RealmSupport.class, proxyState.getRow$realm().getLink(columnInfo.supportColKey), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same rules as realmSet$chat for the support link; only the "support" exclusion
   * name and the column key differ.
   */
  public void realmSet$support(RealmSupport value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("support")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.supportColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.supportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.supportColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.supportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Works like realmGet$chat, but follows the callUs link to a RealmCallUs.
   */
  @SuppressWarnings("cast")
  public RealmCallUs realmGet$callUs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.callUsColKey)) {
      return null;
    }
    return (RealmCallUs) proxyState.getRealm$realm().get(RealmCallUs.class, proxyState.getRow$realm().getLink(columnInfo.callUsColKey), false, Collections.<String>emptyList());
  }

  /**
   * Follows the same rules as realmSet$chat for the callUs link, including the "callUs" exclusion
   * and the copy of an unmanaged default value.
   */
  public void realmSet$callUs(RealmCallUs value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("callUs")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.callUsColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.callUsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.callUsColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.callUsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Returns the row and Realm binding. The static copy and insert methods call this on other
   * objects to check whether they are already managed, and in which Realm.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the expected table: one boolean column and four object links, each naming its target
   * class so the schema can check the link types.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count 5 matches the five properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCustomerCare", false, 5, 0);
    // The column accepts null, as the getter's isNull check and the setters' setNull calls show.
    builder.addPersistedProperty("", "isChatEnabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedLinkProperty("", "chat", RealmFieldType.OBJECT, "RealmChat");
    builder.addPersistedLinkProperty("", "callback", RealmFieldType.OBJECT, "RealmCallback");
    builder.addPersistedLinkProperty("", "support", RealmFieldType.OBJECT, "RealmSupport");
    builder.addPersistedLinkProperty("", "callUs", RealmFieldType.OBJECT, "RealmCallUs");
    return builder.build();
  }

  /**
   * Returns the schema built once when the class loaded, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema of an open Realm, because column keys are specific to that file.
   */
  public static RealmCustomerCareColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmCustomerCareColumnInfo(schemaInfo);
  }

  /**
   * This name must match the table name used in the schema info and column lookups above.
   */
  public static String getSimpleClassName() {
    return "RealmCustomerCare";
  }

  /**
   * Exposes the internal table name as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmCustomerCare";
  }

  /**
   * Creates a new managed row and fills in only the keys that appear in the JSON; absent keys keep
   * whatever the object got during construction. Nested objects are built by the linked types' own
   * JSON methods, and update is only passed down to them. Must run inside a write transaction,
   * because a row is created up front.
   */
  @SuppressWarnings("cast")
  public static RealmCustomerCare createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity 4 matches the four link fields that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(4);
    if (json.has("chat")) {
      excludeFields.add("chat");
    }
    if (json.has("callback")) {
      excludeFields.add("callback");
    }
    if (json.has("support")) {
      excludeFields.add("support");
    }
    if (json.has("callUs")) {
      excludeFields.add("callUs");
    }
    // The true lets non-link initializer values through as defaults, while the excluded links skip
    // theirs, since the JSON will set them next.
    RealmCustomerCare obj = realm.createObjectInternal(RealmCustomerCare.class, true, excludeFields);

    // A key with JSON null clears the field, while a missing key leaves it unchanged; for example
    // {"isChatEnabled":null} stores null, but {} keeps the default.
    if (json.has("isChatEnabled")) {
      if (json.isNull("isChatEnabled")) {
        obj.realmSet$isChatEnabled(null);
      } else {
        obj.realmSet$isChatEnabled((boolean) json.getBoolean("isChatEnabled"));
      }
    }
    if (json.has("chat")) {
      if (json.isNull("chat")) {
        obj.realmSet$chat(null);
      } else {
        // The nested object is created as a managed row first, so realmSet$chat links it without
        // another copy.
        RealmChat chatObj = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chat"), update);
        obj.realmSet$chat(chatObj);
      }
    }
    if (json.has("callback")) {
      if (json.isNull("callback")) {
        obj.realmSet$callback(null);
      } else {
        RealmCallback callbackObj = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("callback"), update);
        obj.realmSet$callback(callbackObj);
      }
    }
    if (json.has("support")) {
      if (json.isNull("support")) {
        obj.realmSet$support(null);
      } else {
        RealmSupport supportObj = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("support"), update);
        obj.realmSet$support(supportObj);
      }
    }
    if (json.has("callUs")) {
      if (json.isNull("callUs")) {
        obj.realmSet$callUs(null);
      } else {
        RealmCallUs callUsObj = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("callUs"), update);
        obj.realmSet$callUs(callUsObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a plain unmanaged RealmCustomerCare and then copies the whole
   * object into the Realm at once. Unknown keys are skipped, and the reader is left just after the
   * closing brace.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static RealmCustomerCare createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Building an unmanaged object first means no row exists if reading fails partway through the
    // stream.
    RealmCustomerCare obj = new RealmCustomerCare();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("isChatEnabled")) {
        // A JSON null has to be consumed with skipValue; otherwise the next nextName call would
        // find a value token instead of a name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$isChatEnabled(null);
        } else {
          obj.realmSet$isChatEnabled((boolean) reader.nextBoolean());
        }
      } else if (name.equals("chat")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$chat(null);
        } else {
          // The nested call consumes the entire nested object from the same reader, so the loop
          // carries on at the next key.
          RealmChat chatObj = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$chat(chatObj);
        }
      } else if (name.equals("callback")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$callback(null);
        } else {
          RealmCallback callbackObj = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$callback(callbackObj);
        }
      } else if (name.equals("support")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$support(null);
        } else {
          RealmSupport supportObj = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$support(supportObj);
        }
      } else if (name.equals("callUs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$callUs(null);
        } else {
          RealmCallUs callUsObj = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$callUs(callUsObj);
        }
      } else {
        // Keys that match no field are skipped together with their whole value, including nested
        // objects or arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm returns the managed copy, not the object that was just filled, and needs an open
    // write transaction.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object as it is when it is already a live proxy of a Realm with the same path on
   * this thread. Otherwise it returns an earlier copy from the cache or makes a new one.
   */
  public static RealmCustomerCare copyOrUpdate(Realm realm, RealmCustomerCareColumnInfo columnInfo,
      RealmCustomerCare object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this check and are always copied, even when they come from the same
    // file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject =  (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
        // Managed objects are confined to their thread, so copying one from another thread's Realm
        // is refused with an IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path and same thread means the object already lives in this Realm, so no copy is
        // needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the copies already made during this call tree, so an object
    // reached twice is copied once.
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (RealmCustomerCare) realmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the source object's boolean, then fills the four links through the
   * cache or through each linked type's copyOrUpdate. Always adds a row and never looks up an
   * existing one.
   */
  public static RealmCustomerCare copy(Realm realm, RealmCustomerCareColumnInfo columnInfo,
      RealmCustomerCare newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // This repeats the cache check for callers that enter copy directly instead of through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmCustomerCare) cachedRealmObject;
    }

    // OsObjectBuilder gathers the plain values and writes them in one step when createNewObject is
    // called; the flags control how it writes them.
    Table table = realm.getTable(RealmCustomerCare.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.isChatEnabledColKey, newObject.realmGet$isChatEnabled());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is created without accepting defaults, so the model's initializers cannot
    // overwrite the values just written.
    RealmCustomerCare realmObjectCopy = newProxyInstance(realm, row);
    // For example, if chat leads back to newObject, the nested copy finds this entry and links to
    // realmObjectCopy instead of recursing again.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmChat chatObj = newObject.realmGet$chat();
    if (chatObj == null) {
      realmObjectCopy.realmSet$chat(null);
    } else {
      // A cached hit is already managed in this Realm and can be linked directly.
      RealmChat cachechat = (RealmChat) cache.get(chatObj);
      if (cachechat != null) {
        realmObjectCopy.realmSet$chat(cachechat);
      } else {
        // Any copy made by the nested call lands in the same cache, so later links to that object
        // reuse it.
        realmObjectCopy.realmSet$chat(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.RealmChatColumnInfo) realm.getSchema().getColumnInfo(RealmChat.class), chatObj, update, cache, flags));
      }
    }

    RealmCallback callbackObj = newObject.realmGet$callback();
    if (callbackObj == null) {
      realmObjectCopy.realmSet$callback(null);
    } else {
      RealmCallback cachecallback = (RealmCallback) cache.get(callbackObj);
      if (cachecallback != null) {
        realmObjectCopy.realmSet$callback(cachecallback);
      } else {
        realmObjectCopy.realmSet$callback(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.RealmCallbackColumnInfo) realm.getSchema().getColumnInfo(RealmCallback.class), callbackObj, update, cache, flags));
      }
    }

    RealmSupport supportObj = newObject.realmGet$support();
    if (supportObj == null) {
      realmObjectCopy.realmSet$support(null);
    } else {
      RealmSupport cachesupport = (RealmSupport) cache.get(supportObj);
      if (cachesupport != null) {
        realmObjectCopy.realmSet$support(cachesupport);
      } else {
        realmObjectCopy.realmSet$support(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.RealmSupportColumnInfo) realm.getSchema().getColumnInfo(RealmSupport.class), supportObj, update, cache, flags));
      }
    }

    RealmCallUs callUsObj = newObject.realmGet$callUs();
    if (callUsObj == null) {
      realmObjectCopy.realmSet$callUs(null);
    } else {
      RealmCallUs cachecallUs = (RealmCallUs) cache.get(callUsObj);
      if (cachecallUs != null) {
        realmObjectCopy.realmSet$callUs(cachecallUs);
      } else {
        realmObjectCopy.realmSet$callUs(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.RealmCallUsColumnInfo) realm.getSchema().getColumnInfo(RealmCallUs.class), callUsObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row using direct native calls and returns its object key. Nested
   * objects are inserted first when they are not yet in the cache. Null fields are left unset
   * rather than written as null.
   */
  public static long insert(Realm realm, RealmCustomerCare object, Map<RealmModel, Long> cache) {
    // A live object already in a Realm with the same path is not inserted again; its existing key
    // is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmCustomerCare.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomerCareColumnInfo columnInfo = (RealmCustomerCareColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerCare.class);
    // A new row is always created here; nothing checks for an existing match.
    long objKey = OsObject.createRow(table);
    // The key is cached before the links are written, so a cycle back to this object resolves to
    // this key instead of inserting again.
    cache.put(object, objKey);
    Boolean realmGet$isChatEnabled = object.realmGet$isChatEnabled();
    // A null boolean is left unwritten, so the cell keeps the new row's initial value.
    if (realmGet$isChatEnabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, realmGet$isChatEnabled, false);
    }

    RealmChat chatObj = object.realmGet$chat();
    if (chatObj != null) {
      // The cache maps source objects to row keys, so a linked object that is shared is inserted
      // only once.
      Long cacheFirstchat = cache.get(chatObj);
      if (cacheFirstchat == null) {
        // The nested insert returns the key of the row it created or found, which is then stored
        // as the link.
        cacheFirstchat = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, chatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cacheFirstchat, false);
    }

    RealmCallback callbackObj = object.realmGet$callback();
    if (callbackObj != null) {
      Long cacheFirstcallback = cache.get(callbackObj);
      if (cacheFirstcallback == null) {
        cacheFirstcallback = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, callbackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.callbackColKey, objKey, cacheFirstcallback, false);
    }

    RealmSupport supportObj = object.realmGet$support();
    if (supportObj != null) {
      Long cacheFirstsupport = cache.get(supportObj);
      if (cacheFirstsupport == null) {
        cacheFirstsupport = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, supportObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheFirstsupport, false);
    }

    RealmCallUs callUsObj = object.realmGet$callUs();
    if (callUsObj != null) {
      Long cacheFirstcallUs = cache.get(callUsObj);
      if (cacheFirstcallUs == null) {
        cacheFirstcallUs = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, callUsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.callUsColKey, objKey, cacheFirstcallUs, false);
    }

    return objKey;
  }

  /**
   * Inserts many objects through one table handle and one column info lookup. Writes each one the
   * same way as the single-object insert, but returns no keys; callers read them from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmCustomerCare.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomerCareColumnInfo columnInfo = (RealmCustomerCareColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerCare.class);
    RealmCustomerCare object = null;
    while (objects.hasNext()) {
      object = (RealmCustomerCare) objects.next();
      // An object already handled earlier in the batch, or as a link of another object, is
      // skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        // A live same-Realm object only gets its existing key recorded, so later links to it
        // resolve without a new row.
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on each object is written exactly as in the single-object insert, including
      // caching the key before its links.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Boolean realmGet$isChatEnabled = object.realmGet$isChatEnabled();
      if (realmGet$isChatEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, realmGet$isChatEnabled, false);
      }

      RealmChat chatObj = object.realmGet$chat();
      if (chatObj != null) {
        Long cacheFirstchat = cache.get(chatObj);
        if (cacheFirstchat == null) {
          cacheFirstchat = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insert(realm, chatObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cacheFirstchat, false);
      }

      RealmCallback callbackObj = object.realmGet$callback();
      if (callbackObj != null) {
        Long cacheFirstcallback = cache.get(callbackObj);
        if (cacheFirstcallback == null) {
          cacheFirstcallback = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insert(realm, callbackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.callbackColKey, objKey, cacheFirstcallback, false);
      }

      RealmSupport supportObj = object.realmGet$support();
      if (supportObj != null) {
        Long cacheFirstsupport = cache.get(supportObj);
        if (cacheFirstsupport == null) {
          cacheFirstsupport = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insert(realm, supportObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheFirstsupport, false);
      }

      RealmCallUs callUsObj = object.realmGet$callUs();
      if (callUsObj != null) {
        Long cacheFirstcallUs = cache.get(callUsObj);
        if (cacheFirstcallUs == null) {
          cacheFirstcallUs = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insert(realm, callUsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.callUsColKey, objKey, cacheFirstcallUs, false);
      }

    }
  }

  /**
   * Differs from insert in that every field is written: null values clear the cell and null links
   * are nullified. Linked objects go through their own insertOrUpdate. Still creates a fresh row
   * for each object that is not already managed here.
   */
  public static long insertOrUpdate(Realm realm, RealmCustomerCare object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmCustomerCare.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomerCareColumnInfo columnInfo = (RealmCustomerCareColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerCare.class);
    // Creates a new row on every call, as insert does; only the handling of null fields differs.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Boolean realmGet$isChatEnabled = object.realmGet$isChatEnabled();
    if (realmGet$isChatEnabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, realmGet$isChatEnabled, false);
    } else {
      // Nulls are written explicitly here, where insert leaves the cell untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, false);
    }

    RealmChat chatObj = object.realmGet$chat();
    if (chatObj != null) {
      Long cacheFirstchat = cache.get(chatObj);
      if (cacheFirstchat == null) {
        cacheFirstchat = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, chatObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cacheFirstchat, false);
    } else {
      // Clearing the link explicitly keeps the stored row in line with the source object's null
      // field.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, objKey);
    }

    RealmCallback callbackObj = object.realmGet$callback();
    if (callbackObj != null) {
      Long cacheFirstcallback = cache.get(callbackObj);
      if (cacheFirstcallback == null) {
        cacheFirstcallback = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, callbackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.callbackColKey, objKey, cacheFirstcallback, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.callbackColKey, objKey);
    }

    RealmSupport supportObj = object.realmGet$support();
    if (supportObj != null) {
      Long cacheFirstsupport = cache.get(supportObj);
      if (cacheFirstsupport == null) {
        cacheFirstsupport = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, supportObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheFirstsupport, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.supportColKey, objKey);
    }

    RealmCallUs callUsObj = object.realmGet$callUs();
    if (callUsObj != null) {
      Long cacheFirstcallUs = cache.get(callUsObj);
      if (cacheFirstcallUs == null) {
        cacheFirstcallUs = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, callUsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.callUsColKey, objKey, cacheFirstcallUs, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.callUsColKey, objKey);
    }

    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the same
   * explicit null writes as the single insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmCustomerCare.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomerCareColumnInfo columnInfo = (RealmCustomerCareColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerCare.class);
    RealmCustomerCare object = null;
    while (objects.hasNext()) {
      object = (RealmCustomerCare) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects from the same Realm only contribute their key to the cache; their rows are
      // not rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // The key is cached before any links are written, so cycles within the batch end up pointing
      // at this row.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Boolean realmGet$isChatEnabled = object.realmGet$isChatEnabled();
      if (realmGet$isChatEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, realmGet$isChatEnabled, false);
      } else {
        // As in the single insertOrUpdate, a null boolean is written as null rather than skipped.
        Table.nativeSetNull(tableNativePtr, columnInfo.isChatEnabledColKey, objKey, false);
      }

      RealmChat chatObj = object.realmGet$chat();
      if (chatObj != null) {
        Long cacheFirstchat = cache.get(chatObj);
        if (cacheFirstchat == null) {
          cacheFirstchat = com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.insertOrUpdate(realm, chatObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cacheFirstchat, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, objKey);
      }

      RealmCallback callbackObj = object.realmGet$callback();
      if (callbackObj != null) {
        Long cacheFirstcallback = cache.get(callbackObj);
        if (cacheFirstcallback == null) {
          cacheFirstcallback = com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.insertOrUpdate(realm, callbackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.callbackColKey, objKey, cacheFirstcallback, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.callbackColKey, objKey);
      }

      RealmSupport supportObj = object.realmGet$support();
      if (supportObj != null) {
        Long cacheFirstsupport = cache.get(supportObj);
        if (cacheFirstsupport == null) {
          cacheFirstsupport = com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.insertOrUpdate(realm, supportObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.supportColKey, objKey, cacheFirstsupport, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.supportColKey, objKey);
      }

      RealmCallUs callUsObj = object.realmGet$callUs();
      if (callUsObj != null) {
        Long cacheFirstcallUs = cache.get(callUsObj);
        if (cacheFirstcallUs == null) {
          cacheFirstcallUs = com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.insertOrUpdate(realm, callUsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.callUsColKey, objKey, cacheFirstcallUs, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.callUsColKey, objKey);
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links only while the depth stays
   * within maxDepth. Deeper links become null. The cache records the depth at which each object
   * was copied, so shared objects reuse one instance.
   */
  public static RealmCustomerCare createDetachedCopy(RealmCustomerCare realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, the top object is copied, the link copies are called with depth 1 > 0 and
    // return null, and all four links come out null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Each cache entry pairs the unmanaged copy with the lowest depth at which it has been filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmCustomerCare unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmCustomerCare();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmCustomerCare)cachedObject.object;
      }
      // For example, an object first filled at depth 2 with maxDepth 2 got null links; reached
      // again at depth 1, the same instance is refilled so its links are copied one level further.
      unmanagedObject = (RealmCustomerCare)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$isChatEnabled(realmObject.realmGet$isChatEnabled());

    // Deep copy of chat
    unmanagedObject.realmSet$chat(com_ixvoza_smartlife_cache_models_RealmChatRealmProxy.createDetachedCopy(realmObject.realmGet$chat(), currentDepth + 1, maxDepth, cache));

    // Deep copy of callback
    unmanagedObject.realmSet$callback(com_ixvoza_smartlife_cache_models_RealmCallbackRealmProxy.createDetachedCopy(realmObject.realmGet$callback(), currentDepth + 1, maxDepth, cache));

    // Deep copy of support
    unmanagedObject.realmSet$support(com_ixvoza_smartlife_cache_models_RealmSupportRealmProxy.createDetachedCopy(realmObject.realmGet$support(), currentDepth + 1, maxDepth, cache));

    // Deep copy of callUs
    unmanagedObject.realmSet$callUs(com_ixvoza_smartlife_cache_models_RealmCallUsRealmProxy.createDetachedCopy(realmObject.realmGet$callUs(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Creates a proxy bound to an existing row. The object context is set first because the
   * constructor's injection step reads it; it is cleared after the constructor returns so later
   * constructions on this thread see no stale values.
   */
  static com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false turns off default values, so field initializers run during construction do not
    // write to the row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCustomerCare.class), false, Collections.<String>emptyList());
    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Prints the boolean value, but only the type name or "null" for each link, so linked objects
   * are not expanded. A deleted or closed object prints "Invalid object" instead of throwing.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmCustomerCare = proxy[");
    stringBuilder.append("{isChatEnabled:");
    stringBuilder.append(realmGet$isChatEnabled() != null ? realmGet$isChatEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chat:");
    stringBuilder.append(realmGet$chat() != null ? "RealmChat" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{callback:");
    stringBuilder.append(realmGet$callback() != null ? "RealmCallback" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{support:");
    stringBuilder.append(realmGet$support() != null ? "RealmSupport" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{callUs:");
    stringBuilder.append(realmGet$callUs() != null ? "RealmCallUs" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash is derived from the Realm path, the table name and the row key, so two proxies for
   * the same row hash alike, matching equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; for key 4294967297 both
    // halves are 1, so this adds 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row, in Realms with the same path, with
   * the same frozen state and at the same version. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact same proxy class, so a plain unmanaged RealmCustomerCare is never equal
    // to a proxy.
    if (getClass() != o.getClass()) return false;
    com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy otherCustomerCare = (com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherCustomerCare.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row count as different.
    if (proxyState.getRealm$realm().isFrozen() != otherCustomerCare.proxyState.getRealm$realm().isFrozen()) return false;
    // Two frozen snapshots of the same row at different versions also count as different.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherCustomerCare.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherCustomerCare.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With path, table and version all equal, the object key alone identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != otherCustomerCare.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
