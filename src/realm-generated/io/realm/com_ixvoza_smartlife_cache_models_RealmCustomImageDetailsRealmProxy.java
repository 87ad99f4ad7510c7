/*
 * Binds RealmCustomImageDetails model objects to rows of a Realm table holding two required string
 * columns: href, the primary key, and accept. Column keys are resolved once per schema into
 * RealmCustomImageDetailsColumnInfo. Each managed proxy takes its realm, row and column info from
 * the thread-local BaseRealm.objectContext in realm$injectObjectContext, so the construction paths
 * here fill that context right before the constructor and clear it after. Static entry points
 * import data from JSON objects and streams, copy object graphs in (copyOrUpdate, copy, update),
 * make unmanaged copies (createDetachedCopy), and write rows directly through native table calls
 * (insert, insertOrUpdate).
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;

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
 * Keeps the relationship between RealmCustomImageDetails objects and rows in tables.
 */
public class com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy
    extends RealmCustomImageDetails
    implements RealmObjectProxy {

  /**
   * Holds the column keys for href and accept; super(2) sizes the base for these two columns, and
   * every row read or write in the proxy goes through these keys.
   */
  static final class RealmCustomImageDetailsColumnInfo extends ColumnInfo {
    long hrefColKey;
    long acceptColKey;

    RealmCustomImageDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      // addColumnDetails maps the Java field name to the stored column name, which are the same
      // here, and returns the key used for row access.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCustomImageDetails");
      this.hrefColKey = addColumnDetails("href", "href", objectSchemaInfo);
      this.acceptColKey = addColumnDetails("accept", "accept", objectSchemaInfo);
    }

    /**
     * Builds a copy for copy(boolean), then copies both keys from src so the copy addresses the
     * same columns.
     */
    RealmCustomImageDetailsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmCustomImageDetailsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts require instances of this class; any other ColumnInfo subclass fails with
      // ClassCastException.
      final RealmCustomImageDetailsColumnInfo src = (RealmCustomImageDetailsColumnInfo) rawSrc;
      final RealmCustomImageDetailsColumnInfo dst = (RealmCustomImageDetailsColumnInfo) rawDst;
      dst.hrefColKey = src.hrefColKey;
      dst.acceptColKey = src.acceptColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; the constructor dereferences
   * proxyState, so injection must already have happened or it throws NullPointerException.
   */
  private RealmCustomImageDetailsColumnInfo columnInfo;
  private ProxyState<RealmCustomImageDetails> proxyState;

  com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy() {
    // After this, setters stop taking their construction-time path and write to the row or, for
    // href, throw.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs once; a later call keeps the first realm and row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context the caller filled with objectContext.set just before constructing this
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmCustomImageDetailsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmCustomImageDetails>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether values assigned while the object is under construction are stored; the
    // lookup and wrapping paths in this class pass false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$href() {
    // Checks the realm before the row read, so a call on an unusable realm throws instead of
    // reading the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hrefColKey);
  }

  public void realmSet$href(String value) {
    // Assignments made while constructing are dropped without error; href is supplied when the row
    // is created, not through this setter.
    if (proxyState.isUnderConstruction()) {
      return;
    }

    // Once constructed, every call throws, even with the value the row already holds.
    proxyState.getRealm$realm().checkIfValid();
    // The primary key can't be changed once the object exists.
    throw new RealmException("Primary key field 'href' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$accept() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptColKey);
  }

  public void realmSet$accept(String value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults off, construction-time values are discarded, so a null here is not rejected.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // default value is used, no need to set it again.
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'accept\' to null.");
      }
      // Writes through the table by object key rather than the row setter, since construction is
      // not finished.
      row.getTable().setString(columnInfo.acceptColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // accept is a required column, so null is rejected in both paths.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field \'accept\' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.acceptColKey, (String) value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that is no longer valid prints a fixed marker without touching the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For href "a.png" and accept "image/png" the result is "RealmCustomImageDetails =
    // proxy[{href:a.png},{accept:image/png}]".
    StringBuilder stringBuilder = new StringBuilder("RealmCustomImageDetails = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("href:");
    stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("accept:");
    stringBuilder.append(realmGet$accept() != null ? realmGet$accept() : "null");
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
    // Hashes row identity rather than field values: realm path, table name and object key,
    // matching what equals compares.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves; key 0x100000002 gives 1 ^
    // 0x100000002, which truncates to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so an unmanaged RealmCustomImageDetails never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy aRealmCustomImageDetails = (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aRealmCustomImageDetails.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // Proxies of the same row still differ if only one is frozen or if they see different versions
    // of the data.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmCustomImageDetails.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Same path, state, version and table: the object key alone decides.
    if (proxyState.getRow$realm().getObjectKey() != aRealmCustomImageDetails.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCustomImageDetails", false, 2, 0);
    // arguments: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "href", RealmFieldType.STRING, true, false, true);
    // accept is required but neither primary key nor indexed, while href above is primary and
    // required.
    builder.addPersistedProperty("", "accept", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmCustomImageDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmCustomImageDetailsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmCustomImageDetails";
  }

  public static final class ClassNameHelper {
    /**
     * Same value getSimpleClassName returns.
     */
    public static final String INTERNAL_CLASS_NAME = "RealmCustomImageDetails";
  }

  @SuppressWarnings("cast")
  public static RealmCustomImageDetails createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update)
      throws JSONException {
    // Nothing is excluded, so every field present in the JSON is applied.
    final List<String> excludeFields = Collections.<String>emptyList();
    io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy obj = null;
    // With update, an existing row whose href matches is wrapped and then overwritten; otherwise a
    // new object is created below.
    if (update) {
      Table table = realm.getTable(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class);
      long pkColumnKey = ((RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class)).hrefColKey;
      long rowIndex = Table.NO_MATCH;
      // isNull is true for both a JSON null and a missing key, so either skips the lookup and
      // falls through to creation.
      if (!json.isNull("href")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("href"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Passes false for acceptDefaultValue, and the finally clears the context even if
          // construction throws, so no stale row is left for the next proxy on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A missing href throws, while an explicit JSON null is passed on to createObjectInternal as
      // the key.
      if (json.has("href")) {
        if (json.isNull("href")) {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy) realm.createObjectInternal(com.ixvoza.smartlife.cache.models.RealmCustomImageDetails.class, json.getString("href"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
      }
    }
    // accept is changed only when its key is present; a JSON null reaches realmSet$accept on a
    // constructed proxy and throws IllegalArgumentException.
    if (json.has("accept")) {
      if (json.isNull("accept")) {
        obj.realmSet$accept(null);
      } else {
        obj.realmSet$accept((String) json.getString("accept"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RealmCustomImageDetails createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // Values are first collected on an unmanaged model, not on this proxy, so the proxy's
    // primary-key and null checks do not run while reading.
    final RealmCustomImageDetails obj = new RealmCustomImageDetails();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("href")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$href((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$href(null);
        }
        // An explicit null href also counts as present; only a missing key is rejected below.
        jsonHasPrimaryKey = true;
      } else if (name.equals("accept")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$accept((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$accept(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, nested or not.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'href'.");
    }
    // copyToRealmOrUpdate updates a row with the same href instead of failing on a duplicate key.
    return realm.copyToRealmOrUpdate(obj);
  }

  public static RealmCustomImageDetails copyOrUpdate(Realm realm, RealmCustomImageDetailsColumnInfo columnInfo, RealmCustomImageDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen managed object from the same realm file is returned as it is; one owned by
    // another thread is rejected first.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed proxies made during this call, so an object met
    // twice is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmCustomImageDetails) cachedRealmObject;
    }

    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy realmObject = null;
    if (update) {
      Table table = realm.getTable(RealmCustomImageDetails.class);
      long pkColumnKey = columnInfo.hrefColKey;
      // Looks up an existing row by the source's href to decide between update and copy.
      long objKey = table.findFirstString(pkColumnKey, object.realmGet$href());
      if (objKey == Table.NO_MATCH) {
        // No matching row, so the object is created instead, e.g. update=true with href "x" absent
        // ends in copy.
        update = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy();
          // Cached before update runs, so later references to the same source reuse this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmCustomImageDetails copy(Realm realm, RealmCustomImageDetailsColumnInfo columnInfo, RealmCustomImageDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied during this call returns its earlier managed copy.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (RealmCustomImageDetails) realmObjectProxy;
    }

    Table table = realm.getTable(RealmCustomImageDetails.class);
    // OsObjectBuilder gathers both values and creates the row with them in one step, honouring the
    // import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.hrefColKey, newObject.realmGet$href());
    builder.addString(columnInfo.acceptColKey, newObject.realmGet$accept());

    com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached so another reference to newObject in the same call reuses this row.
    cache.put(newObject, managedCopy);

    return managedCopy;
  }

  public static RealmCustomImageDetails createDetachedCopy(RealmCustomImageDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for null, no copy is made.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmCustomImageDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmCustomImageDetails();
      // Records the depth at which this object was first copied.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made deeper than this one.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmCustomImageDetails) cachedObject.object;
      }
      // Reached at a shallower depth than before: the cached object is refilled and its minDepth
      // lowered; e.g. first seen at depth 3, now at 1, it is refilled and minDepth becomes 1,
      // while a later visit at depth 2 returns it as is.
      unmanagedObject = (RealmCustomImageDetails) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$href(realmObject.realmGet$href());
    unmanagedObject.realmSet$accept(realmObject.realmGet$accept());

    return unmanagedObject;
  }

  public static long insert(Realm realm, RealmCustomImageDetails object, Map<RealmModel,Long> cache) {
    // An unfrozen managed object from the same realm file already has a row, so its key is
    // returned and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(RealmCustomImageDetails.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomImageDetailsColumnInfo columnInfo = (RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class);
    long pkColumnKey = columnInfo.hrefColKey;
    String primaryKeyValue = object.realmGet$href();
    long rowIndex = Table.NO_MATCH;
    // A null href skips the lookup and goes straight to row creation.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // insert never overwrites: a row with the same href throws a duplicate primary key error.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Records source to object key, matching what the batch version checks.
    cache.put(object, rowIndex);
    String realmGet$accept = object.realmGet$accept();
    // accept is written only when non-null; otherwise the new row keeps what creation gave it.
    if (realmGet$accept != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.acceptColKey, rowIndex, realmGet$accept, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // Table, pointer and column keys are fetched once for the whole batch.
    Table table = realm.getTable(RealmCustomImageDetails.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomImageDetailsColumnInfo columnInfo = (RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class);
    long pkColumnKey = columnInfo.hrefColKey;
    RealmCustomImageDetails object = null;
    while (objects.hasNext()) {
      object = (RealmCustomImageDetails) objects.next();
      // Objects already in the cache are skipped, so a repeat in the iterator is handled once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              // A managed object of this realm is only recorded under its existing key, not
              // written.
              cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        String primaryKeyValue = object.realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // As in the single insert, an existing href throws rather than updating.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$accept = object.realmGet$accept();
        if (realmGet$accept != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.acceptColKey, rowIndex, realmGet$accept, false);
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, RealmCustomImageDetails object, Map<RealmModel,Long> cache) {
    // An unfrozen managed object of the same realm file returns its key without writing.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(RealmCustomImageDetails.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomImageDetailsColumnInfo columnInfo = (RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class);
    long pkColumnKey = columnInfo.hrefColKey;
    String primaryKeyValue = object.realmGet$href();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Unlike insert, a row with a matching href is reused and its accept then overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$accept = object.realmGet$accept();
    if (realmGet$accept != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.acceptColKey, rowIndex, realmGet$accept, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.acceptColKey, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmCustomImageDetails.class);
    long tableNativePtr = table.getNativePtr();
    RealmCustomImageDetailsColumnInfo columnInfo = (RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class);
    long pkColumnKey = columnInfo.hrefColKey;
    RealmCustomImageDetails object = null;
    while (objects.hasNext()) {
      object = (RealmCustomImageDetails) objects.next();
      // Skips objects already in the cache, so each source object is written at most once per
      // call.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        String primaryKeyValue = object.realmGet$href();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // A missing href creates the row; a matching one is reused, as in the single
          // insertOrUpdate.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$accept = object.realmGet$accept();
        if (realmGet$accept != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.acceptColKey, rowIndex, realmGet$accept, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.acceptColKey, rowIndex, false);
        }
      }
    }
  }

  static com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Fills the thread-local context that realm$injectObjectContext reads in the constructor
    // below.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), false, Collections.<String> emptyList());
    io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy();
    // Clears the context so the next proxy built on this thread cannot pick up this row.
    objectContext.clear();
    return obj;
  }

  static RealmCustomImageDetails update(Realm realm, RealmCustomImageDetailsColumnInfo columnInfo, RealmCustomImageDetails realmObject, RealmCustomImageDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(RealmCustomImageDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Collects newObject's values for both columns, then writes them onto the existing row.
    builder.addString(columnInfo.hrefColKey, newObject.realmGet$href());
    builder.addString(columnInfo.acceptColKey, newObject.realmGet$accept());
    builder.updateExistingTopLevelObject();
    // Returns realmObject, the proxy copyOrUpdate built for that row, rather than a new instance.
    return realmObject;
  }
}
