/*
 * Backs the RealmLinks model with a managed proxy that has one persisted field, self, which links
 * to a RealmSelf object. Column keys live in RealmLinksColumnInfo, which is resolved from the
 * schema. Each proxy gets that column info, its realm and its row from the thread-local object
 * context, which newProxyInstance fills before construction and clears afterwards. The getter and
 * setter read and write the link on the proxy's row. The static copy, insert, JSON and
 * detached-copy routines each handle the RealmLinks object and then hand the linked RealmSelf to
 * that type's proxy, sharing one identity cache so an object reached twice maps to one row or one
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmLinks;
import com.ixvoza.smartlife.cache.models.RealmSelf;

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

public class com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy extends RealmLinks
    implements RealmObjectProxy {

  /**
   * Holds the resolved column key for "self", the only column of RealmLinks, which is why the base
   * class is sized with 1.
   */
  static final class RealmLinksColumnInfo extends ColumnInfo {
    long selfColKey;

    /**
     * Looks up the "RealmLinks" object schema and records the key of its "self" column, using the
     * same name for the internal and public field.
     */
    RealmLinksColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLinks");
      this.selfColKey = addColumnDetails("self", "self", objectSchemaInfo);
    }

    /**
     * The base constructor takes the mutability flag, and copy then transfers selfColKey, the only
     * field this subclass adds.
     */
    RealmLinksColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutableColumns) {
      return new RealmLinksColumnInfo(this, mutableColumns);
    }

    /**
     * Both arguments are cast to this subclass, so passing column info of another model fails with
     * a ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmLinksColumnInfo src = (RealmLinksColumnInfo) rawSrc;
      final RealmLinksColumnInfo dst = (RealmLinksColumnInfo) rawDst;
      dst.selfColKey = src.selfColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs, as is proxyState below.
   */
  private RealmLinksColumnInfo columnInfo;
  private ProxyState<RealmLinks> proxyState;

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it by
   * the time this body runs.
   */
  com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The early return makes repeated calls harmless. The first call copies the realm, row, column
   * info, default-value flag and excluded fields out of the thread-local context that
   * newProxyInstance prepared.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmLinksColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmLinks>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * An empty link yields null. Otherwise the realm builds a RealmSelf proxy for the linked object
   * key, with no excluded fields.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmSelf realmGet$self() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.selfColKey)) {
      return null;
    }
    return (RealmSelf) proxyState.getRealm$realm().get(RealmSelf.class, proxyState.getRow$realm().getLink(columnInfo.selfColKey), false, Collections.<String>emptyList());
  }

  /**
   * Takes one of two paths: a construction-time path that may drop the value, and a normal path
   * that writes the link directly on the row.
   */
  @Override
  public void realmSet$self(RealmSelf value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // During construction a value is dropped when defaults are not accepted or when "self" is
      // excluded. createOrUpdateUsingJsonObject excludes "self" when its JSON has that key, so any
      // constructor default is ignored and the JSON value is written afterwards.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("self")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged value is first copied into the
      // realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.selfColKey);
      } else {
        proxyState.checkValidObject(value);
        // The link is written through the table using this row's key and the target's row key.
        row.getTable().setLink(columnInfo.selfColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // Outside construction, the realm is checked first, and the value is passed to
      // checkValidObject before its row key is read.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.selfColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.selfColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the "RealmLinks" class with one persisted property, self, as an object link to
    // "RealmSelf".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmLinks", false, 1, 0);
    builder.addPersistedLinkProperty(NO_ALIAS, "self", RealmFieldType.OBJECT, "RealmSelf");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmLinksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmLinksColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmLinks";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmLinks";
  }

  /**
   * A new RealmLinks row is always created; update only reaches the nested RealmSelf call. For
   * example, {"self": null} excludes "self" and then nullifies the link, while {} excludes nothing
   * and leaves whatever was set during construction. Keys other than "self" are ignored.
   */
  public static RealmLinks createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("self")) {
      excludeFields.add("self");
    }
    RealmLinks obj = realm.createObjectInternal(RealmLinks.class, true, excludeFields);

    if (json.has("self")) {
      if (json.isNull("self")) {
        obj.realmSet$self(null);
      } else {
        RealmSelf selfObj = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("self"), update);
        obj.realmSet$self(selfObj);
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged RealmLinks while reading the stream, then copies the finished object into
   * the realm. Unknown keys are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RealmLinks createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RealmLinks obj = new RealmLinks();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("self")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must still be consumed so the reader can move to the next name.
          reader.skipValue();
          obj.realmSet$self(null);
        } else {
          RealmSelf selfObj = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$self(selfObj);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * A proxy that is not frozen and belongs to a realm on another thread is rejected. The thread
   * check comes before the path check, so even a same-path object from another thread throws. A
   * live proxy of a same-path realm is returned as is. Frozen proxies and unmanaged objects fall
   * through to the cache lookup and copy.
   */
  public static RealmLinks copyOrUpdate(Realm realm, RealmLinksColumnInfo columnInfo,
      RealmLinks object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Objects already copied in this operation return the same copy, so shared references stay
    // shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmLinks) cachedRealmObject;
    }

    RealmLinks realmObject = copy(realm, columnInfo, object, update, cache, flags);
    return realmObject;
  }

  public static RealmLinks copy(Realm realm, RealmLinksColumnInfo columnInfo, RealmLinks newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because copy can be called directly, not only through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmLinks) cachedRealmObject;
    }

    Table table = realm.getTable(RealmLinks.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // The linked RealmSelf reuses a copy already in the cache. Otherwise it is copied through the
    // RealmSelf proxy with the same update flag, cache and flags.
    RealmSelf selfObj = newObject.realmGet$self();
    if (selfObj == null) {
      realmObjectCopy.realmSet$self(null);
    } else {
      RealmSelf cache_self = (RealmSelf) cache.get(selfObj);
      if (cache_self != null) {
        realmObjectCopy.realmSet$self(cache_self);
      } else {
        realmObjectCopy.realmSet$self(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.RealmSelfColumnInfo) realm.getSchema().getColumnInfo(RealmSelf.class), selfObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Returns the existing key for a live proxy already in this realm. Otherwise it creates a row
   * and caches its key before following the link, so a cycle back to this object resolves to that
   * key. When self is null the link is left unset.
   */
  public static long insert(Realm realm, RealmLinks object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmLinks.class);
    long tableNativePtr = table.getNativePtr();
    RealmLinksColumnInfo columnInfo = (RealmLinksColumnInfo) realm.getSchema().getColumnInfo(RealmLinks.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    RealmSelf selfObj = object.realmGet$self();
    if (selfObj != null) {
      Long cache_self = cache.get(selfObj);
      if (cache_self == null) {
        // A RealmSelf not yet in the cache is inserted first so its key can be linked.
        cache_self = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, selfObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, objKey, cache_self, false);
    }

    return objKey;
  }

  /**
   * Objects already in the cache are skipped, so an object that appears twice in the iterator is
   * inserted once. Otherwise each object follows the same steps as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmLinks.class);
    long tableNativePtr = table.getNativePtr();
    RealmLinksColumnInfo columnInfo = (RealmLinksColumnInfo) realm.getSchema().getColumnInfo(RealmLinks.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmSelf selfObj = ((RealmLinks) object).realmGet$self();
        if (selfObj != null) {
          Long cache_self = cache.get(selfObj);
          if (cache_self == null) {
            cache_self = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insert(realm, selfObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, objKey, cache_self, false);
        }
      }
    }
  }

  /**
   * Differs from insert in two ways: the linked RealmSelf goes through insertOrUpdate, and a null
   * self explicitly nullifies the link. A new RealmLinks row is still created for each object not
   * already in this realm.
   */
  public static long insertOrUpdate(Realm realm, RealmLinks object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmLinks.class);
    long tableNativePtr = table.getNativePtr();
    RealmLinksColumnInfo columnInfo = (RealmLinksColumnInfo) realm.getSchema().getColumnInfo(RealmLinks.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    RealmSelf selfObj = object.realmGet$self();
    if (selfObj != null) {
      Long cache_self = cache.get(selfObj);
      if (cache_self == null) {
        cache_self = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, selfObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, objKey, cache_self, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, objKey);
    }

    return objKey;
  }

  /**
   * The batch form of insertOrUpdate; it skips cached objects and applies the same per-object
   * steps.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmLinks.class);
    long tableNativePtr = table.getNativePtr();
    RealmLinksColumnInfo columnInfo = (RealmLinksColumnInfo) realm.getSchema().getColumnInfo(RealmLinks.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmSelf selfObj = ((RealmLinks) object).realmGet$self();
        if (selfObj != null) {
          Long cache_self = cache.get(selfObj);
          if (cache_self == null) {
            cache_self = com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.insertOrUpdate(realm, selfObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, objKey, cache_self, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, objKey);
        }
      }
    }
  }

  /**
   * Returns null past maxDepth or for null input. For example, with maxDepth 0 the RealmLinks is
   * copied at depth 0, but self is requested at depth 1, which exceeds 0, so the copy's self is
   * null.
   */
  public static RealmLinks createDetachedCopy(RealmLinks realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmLinks unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmLinks();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmLinks)cachedObject.object;
      }
      unmanagedObject = (RealmLinks)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of self
    unmanagedObject.realmSet$self(com_ixvoza_smartlife_cache_models_RealmSelfRealmProxy.createDetachedCopy(realmObject.realmGet$self(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  static com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmLinks.class), false, Collections.<String>emptyList());
    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy();
    // Clearing keeps later constructions on this thread from picking up this realm and row.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and object key, which are the fields equals compares apart
   * from the frozen state and version.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high and low halves; for example, key 5 gives
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share a realm path, frozen state, realm version, table name
   * and object key. The same row read at two versions is therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy aRealmLinks = (com_ixvoza_smartlife_cache_models_RealmLinksRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRealmLinks.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmLinks.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aRealmLinks.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Prints only whether self is set, as "RealmLinks = proxy[{self:RealmSelf}]" or "{self:null}"
   * inside the brackets. An invalid object prints "Invalid object".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmLinks = proxy[");
    {
      stringBuilder.append("{self:");
      stringBuilder.append(realmGet$self() != null ? "RealmSelf" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
