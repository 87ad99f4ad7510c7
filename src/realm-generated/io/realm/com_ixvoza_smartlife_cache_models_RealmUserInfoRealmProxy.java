/*
 * Maps the RealmUserInfo model onto a database table with three columns: a string primary key, a
 * list of strings and a required string. Each proxy instance is a live view of one row;
 * realm$injectObjectContext binds it to a realm, row and column keys taken from a thread-local
 * context, and the field accessors then read and write that row directly. Static helpers describe
 * the expected schema, resolve column keys, and bring data in from JSON objects, JSON streams,
 * unmanaged objects (copyOrUpdate, copy, update) or bulk inserts that write through native table
 * calls. createDetachedCopy goes the other way and builds an unmanaged copy. Every import path
 * finds existing rows by the addonUID value and records its work in a caller-supplied cache map,
 * so an object met twice maps to the same row or proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmUserInfo;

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

public class com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy extends RealmUserInfo
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the three persisted fields, resolved by name against the live schema,
   * so accessors can address columns without looking names up on every call.
   */
  static final class RealmUserInfoColumnInfo extends ColumnInfo {
    long addonUIDColKey;
    long informationChunksColKey;
    long submittedToServicePartnerTimestampColKey;

    /**
     * super(3) sizes the base storage for exactly the three columns added below; adding a field
     * means raising this count and adding a matching addColumnDetails call.
     */
    RealmUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserInfo");
      this.addonUIDColKey = addColumnDetails("addonUID", "addonUID", objectSchemaInfo);
      this.informationChunksColKey = addColumnDetails("informationChunks", "informationChunks", objectSchemaInfo);
      this.submittedToServicePartnerTimestampColKey = addColumnDetails("submittedToServicePartnerTimestamp", "submittedToServicePartnerTimestamp", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean); copy(src, this) carries the three keys over, so the new instance
     * addresses the same columns as src.
     */
    RealmUserInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmUserInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmUserInfoColumnInfo src = (RealmUserInfoColumnInfo) rawSrc;
      final RealmUserInfoColumnInfo dst = (RealmUserInfoColumnInfo) rawDst;
      dst.addonUIDColKey = src.addonUIDColKey;
      dst.informationChunksColKey = src.informationChunksColKey;
      dst.submittedToServicePartnerTimestampColKey = src.submittedToServicePartnerTimestampColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext; until then, accessors that use it fail with
   * NullPointerException.
   */
  private RealmUserInfoColumnInfo columnInfo;
  private ProxyState<RealmUserInfo> proxyState;
  /**
   * Lazily filled by realmGet$informationChunks and then reused for the lifetime of this proxy.
   */
  private RealmList<String> informationChunksRealmList;

  /**
   * proxyState is assigned only in realm$injectObjectContext, so that call must already have run
   * when this body executes, or this line throws; this is why the factories below fill the
   * thread-local object context before calling new and clear it in a finally block. Until this
   * line runs, the setters take their under-construction branches.
   */
  com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once bound, so a second call cannot move this proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads whatever the thread-local context currently holds, so a caller must set it for the
    // intended row before construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmUserInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmUserInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$addonUID() {
    // checkIfValid fails fast if the owning realm can no longer be used, before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addonUIDColKey);
  }

  @Override
  public void realmSet$addonUID(String value) {
    // The key is write-once: during construction the call is ignored because the key was already
    // supplied when the row was created, and after construction every call throws, after the
    // validity check.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'addonUID' cannot be changed after object was created.");
  }

  @Override
  public RealmList<String> realmGet$informationChunks() {
    proxyState.getRealm$realm().checkIfValid();
    // Use the cached value if available.
    if (informationChunksRealmList != null) {
      return informationChunksRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.informationChunksColKey, RealmFieldType.STRING_LIST);
      informationChunksRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return informationChunksRealmList;
    }
  }

  @Override
  public void realmSet$informationChunks(RealmList<String> value) {
    // During construction the assignment is skipped unless defaults are accepted and the field is
    // not excluded; the JSON import excludes fields that it fills itself, so a model default
    // cannot overwrite imported values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("informationChunks")) {
        return;
      }
    }

      proxyState.getRealm$realm().checkIfValid();
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.informationChunksColKey, RealmFieldType.STRING_LIST);
      // Replaces the list instead of merging: with the stored list ["a","b"] and value ["c",
      // null], the result is ["c", null], and a null value leaves an empty list, never a null one.
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (String linkedObject : value) {
        // Null elements are kept as null entries, which the schema allows because list elements
        // are not marked required.
        if (linkedObject == null) {
          osList.addNull();
        } else {
          osList.addString(linkedObject);
        }
      }
  }

  @Override
  public String realmGet$submittedToServicePartnerTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedToServicePartnerTimestampColKey);
  }

  @Override
  public void realmSet$submittedToServicePartnerTimestamp(String value) {
    // Both branches reject null because the column is required; during construction the write goes
    // through the table with the row's object key, and otherwise through the row after a validity
    // check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'submittedToServicePartnerTimestamp' to null.");
      }
      row.getTable().setString(columnInfo.submittedToServicePartnerTimestampColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'submittedToServicePartnerTimestamp' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.submittedToServicePartnerTimestampColKey, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts 3 and 0 size the builder for three persisted and no computed properties, and must
    // match the properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserInfo", false, 3, 0);
    // Flags: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "addonUID", RealmFieldType.STRING, true, false, true);
    // The false flag leaves list elements optional, which matches the addNull calls in the setter
    // and the insert paths.
    builder.addPersistedValueListProperty("", "informationChunks", RealmFieldType.STRING_LIST, false);
    // Neither key nor indexed but required, which is why its setter throws on null.
    builder.addPersistedProperty("", "submittedToServicePartnerTimestamp", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh keys against the given schema; proxies read columns through the object built
   * here.
   */
  public static RealmUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmUserInfoColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmUserInfo";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmUserInfo";
  }

  @SuppressWarnings("cast")
  public static RealmUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Lists fields the JSON will supply so that creation skips their model defaults; only
    // informationChunks can be added here.
    final List<String> excludeFields = new ArrayList<String>(1);
    RealmUserInfo obj = null;
    if (update) {
      Table table = realm.getTable(RealmUserInfo.class);
      RealmUserInfoColumnInfo columnInfo = (RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
      long pkColumnKey = columnInfo.addonUIDColKey;
      long rowIndex = Table.NO_MATCH;
      // A JSON null key skips the lookup and leaves NO_MATCH, so control falls through to creating
      // a new object.
      if (!json.isNull("addonUID")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("addonUID"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are refused and nothing is excluded, because a row that already exists
          // keeps its stored values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmUserInfo.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy();
        } finally {
          // Clearing in finally keeps a failed construction from leaving the thread-local context
          // bound to this row.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("informationChunks")) {
        excludeFields.add("informationChunks");
      }
      if (json.has("addonUID")) {
        if (json.isNull("addonUID")) {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy) realm.createObjectInternal(RealmUserInfo.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy) realm.createObjectInternal(RealmUserInfo.class, json.getString("addonUID"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
      }
    }
    // Runs for both found and newly created objects; the update flag is passed on to the helper
    // that fills the list.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$informationChunks(), json, "informationChunks", update);
    if (json.has("submittedToServicePartnerTimestamp")) {
      // An explicit JSON null for the timestamp reaches the setter, which throws
      // IllegalArgumentException because the column is required.
      if (json.isNull("submittedToServicePartnerTimestamp")) {
        obj.realmSet$submittedToServicePartnerTimestamp(null);
      } else {
        obj.realmSet$submittedToServicePartnerTimestamp((String) json.getString("submittedToServicePartnerTimestamp"));
      }
    }
    return obj;
  }

  @TargetApi(11)
  public static RealmUserInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged RealmUserInfo from the stream first and copies it in only at the end
    // through copyToRealmOrUpdate, so a row that already has the same addonUID is updated instead
    // of duplicated.
    final RealmUserInfo obj = new RealmUserInfo();
    reader.beginObject();
    boolean foundPrimaryKey = false;
    // Names are matched exactly; unknown names have their values skipped so the reader stays
    // aligned on the next name.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("addonUID")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addonUID((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$addonUID(null);
        }
        // A key present with a JSON null value still counts as found.
        foundPrimaryKey = true;
      } else if (name.equals("informationChunks")) {
        obj.realmSet$informationChunks(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("submittedToServicePartnerTimestamp")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$submittedToServicePartnerTimestamp((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$submittedToServicePartnerTimestamp(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so key order in the stream does not matter.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addonUID'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  public static RealmUserInfo copyOrUpdate(Realm realm, RealmUserInfoColumnInfo columnInfo,
      RealmUserInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Managed, non-frozen objects from a realm on another thread are rejected; those already in a
    // realm at the same path are returned as they are. Frozen objects skip this check and are
    // copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A cache hit returns the earlier result, so one source object reached twice in a single
    // operation maps to one managed object.
    if (cachedRealmObject != null) {
      return (RealmUserInfo) cachedRealmObject;
    }

    RealmUserInfo realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmUserInfo.class);
      long pkColumnKey = columnInfo.addonUIDColKey;
      String value = object.realmGet$addonUID();
      // Looks up the row whose key equals the source key; a miss turns off updating, so the object
      // is copied into a new row.
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy();
          // Cached before update runs, so a later cache lookup for this source object returns the
          // proxy of the found row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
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
   * Creates the row in one step with all three fields, the key included, then wraps it in a proxy
   * and caches it against the source object before returning.
   */
  public static RealmUserInfo copy(Realm realm, RealmUserInfoColumnInfo columnInfo,
      RealmUserInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmUserInfo) cachedRealmObject;
    }

    Table table = realm.getTable(RealmUserInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
    builder.addStringList(columnInfo.informationChunksColKey, newObject.realmGet$informationChunks());
    builder.addString(columnInfo.submittedToServicePartnerTimestampColKey, newObject.realmGet$submittedToServicePartnerTimestamp());

    // Create the underlying object and cache it
    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes one object straight through native table calls without building proxies and returns its
   * object key. An object already managed by a realm at this path returns its own key with nothing
   * written; a key that already exists in the table throws a duplicate-key error.
   */
  public static long insert(Realm realm, RealmUserInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmUserInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmUserInfoColumnInfo columnInfo = (RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
    long pkColumnKey = columnInfo.addonUIDColKey;
    Object primaryKeyValue = object.realmGet$addonUID();
    long rowIndex = Table.NO_MATCH;
    // A null key skips the lookup, so a row is created with a null key value.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    cache.put(object, rowIndex);
    RealmList<String> informationChunksRealmList = object.realmGet$informationChunks();
    if (informationChunksRealmList != null) {
      // The row was just created, so its list starts empty and needs no clearing before the items
      // are appended.
      OsList informationChunksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.informationChunksColKey);
      for (String informationChunksItem : informationChunksRealmList) {
        if (informationChunksItem == null) {
          informationChunksList.addNull();
        } else {
          informationChunksList.addString(informationChunksItem);
        }
      }
    }
    String realmGet$submittedToServicePartnerTimestamp = object.realmGet$submittedToServicePartnerTimestamp();
    // A null timestamp leaves the column as it was on the new row.
    if (realmGet$submittedToServicePartnerTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, realmGet$submittedToServicePartnerTimestamp, false);
    }
    return rowIndex;
  }

  /**
   * Table, native pointer and column keys are resolved once before the loop; each object then goes
   * through the same steps as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmUserInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmUserInfoColumnInfo columnInfo = (RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
    long pkColumnKey = columnInfo.addonUIDColKey;
    RealmUserInfo object = null;
    while (objects.hasNext()) {
      object = (RealmUserInfo) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Object primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmList<String> informationChunksRealmList = object.realmGet$informationChunks();
        if (informationChunksRealmList != null) {
          OsList informationChunksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.informationChunksColKey);
          for (String informationChunksItem : informationChunksRealmList) {
            if (informationChunksItem == null) {
              informationChunksList.addNull();
            } else {
              informationChunksList.addString(informationChunksItem);
            }
          }
        }
        String realmGet$submittedToServicePartnerTimestamp = object.realmGet$submittedToServicePartnerTimestamp();
        if (realmGet$submittedToServicePartnerTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, realmGet$submittedToServicePartnerTimestamp, false);
        }
      }
    }
  }

  /**
   * Unlike insert, an existing row with the same key is reused and overwritten: the list is
   * cleared and refilled, and the timestamp is always written. For a stored row ("u1", ["a"],
   * "t1") and an object ("u1", ["x"], "t2"), the row ends as ("u1", ["x"], "t2").
   */
  public static long insertOrUpdate(Realm realm, RealmUserInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmUserInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmUserInfoColumnInfo columnInfo = (RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
    long pkColumnKey = columnInfo.addonUIDColKey;
    Object primaryKeyValue = object.realmGet$addonUID();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    OsList informationChunksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.informationChunksColKey);
    // Cleared even when the object's list is null, so a null list leaves the row with an empty
    // list.
    informationChunksList.removeAll();
    RealmList<String> informationChunksRealmList = object.realmGet$informationChunks();
    if (informationChunksRealmList != null) {
      for (String informationChunksItem : informationChunksRealmList) {
        if (informationChunksItem == null) {
          informationChunksList.addNull();
        } else {
          informationChunksList.addString(informationChunksItem);
        }
      }
    }
    String realmGet$submittedToServicePartnerTimestamp = object.realmGet$submittedToServicePartnerTimestamp();
    if (realmGet$submittedToServicePartnerTimestamp != null) {
      // A null timestamp writes null instead of leaving the stored value, so every column reflects
      // the object.
      Table.nativeSetString(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, realmGet$submittedToServicePartnerTimestamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: keys are resolved once, cached objects are skipped, and every
   * other object overwrites or creates its row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmUserInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmUserInfoColumnInfo columnInfo = (RealmUserInfoColumnInfo) realm.getSchema().getColumnInfo(RealmUserInfo.class);
    long pkColumnKey = columnInfo.addonUIDColKey;
    RealmUserInfo object = null;
    while (objects.hasNext()) {
      object = (RealmUserInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        Object primaryKeyValue = object.realmGet$addonUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList informationChunksList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.informationChunksColKey);
        informationChunksList.removeAll();
        RealmList<String> informationChunksRealmList = object.realmGet$informationChunks();
        if (informationChunksRealmList != null) {
          for (String informationChunksItem : informationChunksRealmList) {
            if (informationChunksItem == null) {
              informationChunksList.addNull();
            } else {
              informationChunksList.addString(informationChunksItem);
            }
          }
        }
        String realmGet$submittedToServicePartnerTimestamp = object.realmGet$submittedToServicePartnerTimestamp();
        if (realmGet$submittedToServicePartnerTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, realmGet$submittedToServicePartnerTimestamp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.submittedToServicePartnerTimestampColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns null for null input or beyond maxDepth. The cache keeps each detached copy with the
   * smallest depth at which it was reached: a revisit at the same or a deeper level returns it
   * unchanged, while a shallower revisit refills it; first seen at depth 2 and then at depth 1,
   * the copy is refilled and its minDepth becomes 1.
   */
  public static RealmUserInfo createDetachedCopy(RealmUserInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmUserInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmUserInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmUserInfo) cachedObject.object;
      }
      unmanagedObject = (RealmUserInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The cast assumes a managed input that carries a proxy state.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$addonUID(realmObject.realmGet$addonUID());
    // The list gets a fresh unmanaged RealmList whose elements are copied, so the detached object
    // does not hold the managed list.
    unmanagedObject.realmSet$informationChunks(new RealmList<String>());
    unmanagedObject.realmGet$informationChunks().addAll(realmObject.realmGet$informationChunks());
    unmanagedObject.realmSet$submittedToServicePartnerTimestamp(realmObject.realmGet$submittedToServicePartnerTimestamp());
    return unmanagedObject;
  }

  /**
   * Writes all three fields of newObject onto the existing row through the builder; the key
   * written equals the one the row was found by. The managed proxy realmObject is returned, not
   * newObject.
   */
  static RealmUserInfo update(Realm realm, RealmUserInfoColumnInfo columnInfo,
      RealmUserInfo realmObject, RealmUserInfo newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(RealmUserInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.addonUIDColKey, newObject.realmGet$addonUID());
    builder.addStringList(columnInfo.informationChunksColKey, newObject.realmGet$informationChunks());
    builder.addString(columnInfo.submittedToServicePartnerTimestampColKey, newObject.realmGet$submittedToServicePartnerTimestamp());

    // Finally persist the object.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Invalid proxies print a fixed marker instead of touching the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmUserInfo = proxy[");
    stringBuilder.append("{addonUID:");
    stringBuilder.append(realmGet$addonUID() != null ? realmGet$addonUID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{informationChunks:");
    // The list is shown only by its size, for example "RealmList<String>[2]" for two items.
    stringBuilder.append("RealmList<String>[").append(realmGet$informationChunks().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{submittedToServicePartnerTimestamp:");
    stringBuilder.append(realmGet$submittedToServicePartnerTimestamp() != null ? realmGet$submittedToServicePartnerTimestamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key, the same identity that equals compares, so
    // equal proxies produce equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its halves; for key 5 the high half is 0, so it
    // adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal; field values are never compared.
    if (o == null || getClass() != o.getClass()) return false;

    com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy aRealmUserInfo = (com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxy)o;

    BaseRealm otherRealm = proxyState.getRealm$realm();
    BaseRealm thisRealm = aRealmUserInfo.proxyState.getRealm$realm();
    String otherRealmPath = otherRealm.getPath();
    String realmPath = thisRealm.getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
    // Proxies of the same row read at different realm versions compare unequal.
    if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmUserInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After path, frozen state, version and table match, the object key alone decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aRealmUserInfo.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
