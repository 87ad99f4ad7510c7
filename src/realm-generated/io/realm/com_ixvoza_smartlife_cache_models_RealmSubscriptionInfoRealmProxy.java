/*
 * Maps the RealmSubscriptionInfo model onto a Realm table whose primary key is the string column
 * deviceUID. Besides the key the table has five string columns and one link to a
 * RealmAddonPricePlan row. Static methods bring data in from unmanaged objects, JSON objects and
 * JSON streams: copyOrUpdate, copy and update go through OsObjectBuilder, while the insert and
 * insertOrUpdate families write to the native table and return object keys. createDetachedCopy
 * brings data back out into plain objects. A proxy instance reads and writes its bound Row through
 * proxyState, which is filled from the thread's BaseRealm.objectContext, so code that builds a
 * proxy here sets that context first and clears it afterwards. A cache map, keyed by source
 * object, is passed down every call and into the price-plan proxy, so a shared or cyclic object is
 * written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan;
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo;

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

public class com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy extends RealmSubscriptionInfo
    implements RealmObjectProxy {
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same schema instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Passed as the alias argument for the class and for each property when the expected schema is
   * built.
   */
  private static final String NO_ALIAS = "";
  /**
   * Holds the column keys that every getter and setter uses to address the row; it is assigned in
   * realm$injectObjectContext from the thread's object context, not in a constructor.
   */
  private RealmSubscriptionInfoColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs, and after that holds the owning realm, the
   * bound row, the accept-default-values flag and the excluded field names.
   */
  private ProxyState<RealmSubscriptionInfo> proxyState;

  /**
   * Uses proxyState, so realm$injectObjectContext must already have filled it from a prepared
   * object context before this body runs; marking construction finished switches the setters from
   * the default-value path to the normal write path.
   */
  com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged source. Every plain string column goes into the builder
   * first, then the row is created and wrapped in a proxy, and only then is the link set. The
   * caller must have ruled out an existing row with the same deviceUID, which copyOrUpdate does
   * before it calls here; the update flag is only passed on to the nested price-plan copy.
   */
  public static RealmSubscriptionInfo copy(Realm realm, RealmSubscriptionInfoColumnInfo columnInfo,
      RealmSubscriptionInfo subscriptionInfo, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object already copied during this operation returns the proxy from that earlier
    // copy, so the same object passed twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(subscriptionInfo);
    if (cachedRealmObject != null) {
      return (RealmSubscriptionInfo) cachedRealmObject;
    }

    // The flags go to the builder and so control how the row is written; this method adds nothing
    // of its own based on them.
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.deviceUIDColKey, subscriptionInfo.realmGet$deviceUID());
    builder.addString(columnInfo.erCancelTimestampColKey, subscriptionInfo.realmGet$erCancelTimestamp());
    builder.addString(columnInfo.purchaseTimestampColKey, subscriptionInfo.realmGet$purchaseTimestamp());
    builder.addString(columnInfo.subscriptionEndDateTimeColKey, subscriptionInfo.realmGet$subscriptionEndDateTime());
    builder.addString(columnInfo.subscriptionStartDateTimeColKey,
        subscriptionInfo.realmGet$subscriptionStartDateTime());
    builder.addString(columnInfo.userCancelTimestampColKey, subscriptionInfo.realmGet$userCancelTimestamp());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The new proxy has finished construction by the time it is returned, so the
    // realmSet$pricePlanInfo calls below take the normal write path and write straight to the row.
    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy realmObjectCopy =
        newProxyInstance(realm, row);
    cache.put(subscriptionInfo, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmAddonPricePlan pricePlanInfoObj = subscriptionInfo.realmGet$pricePlanInfo();
    // A null source link leaves the new row with no price plan.
    if (pricePlanInfoObj == null) {
      realmObjectCopy.realmSet$pricePlanInfo(null);
    } else {
      RealmAddonPricePlan cachepricePlanInfo
          = (RealmAddonPricePlan) cache.get(pricePlanInfoObj);
      // The price plan was already copied earlier in this operation, for example because another
      // subscription shares it, so its existing proxy is linked and no second row is made.
      if (cachepricePlanInfo != null) {
        realmObjectCopy.realmSet$pricePlanInfo(cachepricePlanInfo);
      } else {
        // Otherwise the price plan is copied, or updated when update is true, through its own
        // proxy class with the same cache, so a cycle that comes back to this subscription finds
        // the proxy cached above.
        realmObjectCopy.realmSet$pricePlanInfo(
            com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.copyOrUpdate(realm,
                (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.RealmAddonPricePlanColumnInfo)
                    realm.getSchema()
                        .getColumnInfo(RealmAddonPricePlan.class),
                pricePlanInfoObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Picks one of four outcomes. A managed object from this same realm file comes back unchanged.
   * An object already handled in this operation returns its cached proxy. When update is true and
   * a row with the same deviceUID exists, that row is overwritten by update. In every other case
   * copy makes a new row.
   */
  public static RealmSubscriptionInfo copyOrUpdate(Realm realm, RealmSubscriptionInfoColumnInfo columnInfo,
      RealmSubscriptionInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a live managed object can be returned unchanged; frozen objects and unmanaged objects
    // skip this block and are copied as plain data.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Managed objects belonging to a realm open on another thread are refused with
      // IllegalArgumentException, not copied.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      // The same file path means the object already lives in this realm, so it is returned as it
      // is; a different path on the same thread falls through and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    // The thread-local object context is fetched here because the proxy constructed below reads
    // its realm, row and column info from it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmSubscriptionInfo) cachedRealmObject;
    }

    // Stays null unless a matching row is found; in that case copy, which ignores it, is chosen
    // instead of update.
    RealmSubscriptionInfo realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmSubscriptionInfo.class);
      // Example: with update true and a deviceUID of "A" that already has a row, the lookup finds
      // it and update overwrites every column of that row; if "A" is absent, canUpdate turns false
      // and copy creates the row.
      long pkColumnKey = columnInfo.deviceUIDColKey;
      String value = object.realmGet$deviceUID();
      long rowIndex = table.findFirstString(pkColumnKey, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context must be set before the proxy is constructed because construction reads it;
          // false stops default values from being written, so the existing row is not touched
          // while its proxy is built.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy();
          // The proxy is cached before update runs so that a nested reference back to this source
          // object resolves to this row instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving a stale row in the
          // thread's context for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }

    // update receives the proxy bound to the found row, while copy receives the update flag only
    // to pass on to the nested price plan.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the column keys for RealmSubscriptionInfo out of the given schema; the proxies and
   * static methods in this class use the resulting object to address columns.
   */
  public static RealmSubscriptionInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmSubscriptionInfoColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed object into an unmanaged one, following the price-plan link down to maxDepth.
   * Example: with maxDepth 0 the subscription is copied at depth 0, but the price-plan call runs
   * at depth 1, which is greater than 0, so it returns null and the copy has no price plan. A null
   * object or a depth beyond maxDepth gives null.
   */
  public static RealmSubscriptionInfo createDetachedCopy(RealmSubscriptionInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmSubscriptionInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmSubscriptionInfo();
      // The object is cached before its link is followed, so a cycle back to it returns this same
      // unmanaged instance instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmSubscriptionInfo) cachedObject.object;
      }
      unmanagedObject = (RealmSubscriptionInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$deviceUID(realmObject.realmGet$deviceUID());
    unmanagedObject.realmSet$erCancelTimestamp(realmObject.realmGet$erCancelTimestamp());
    // The nested price plan is copied one level deeper and shares the same cache, so the depth
    // limit and cycle handling carry through the whole graph.
    unmanagedObject.realmSet$pricePlanInfo(
        com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createDetachedCopy(
            realmObject.realmGet$pricePlanInfo(),
            currentDepth + 1,
            maxDepth,
            cache));
    unmanagedObject.realmSet$purchaseTimestamp(realmObject.realmGet$purchaseTimestamp());
    unmanagedObject.realmSet$subscriptionEndDateTime(realmObject.realmGet$subscriptionEndDateTime());
    unmanagedObject.realmSet$subscriptionStartDateTime(realmObject.realmGet$subscriptionStartDateTime());
    unmanagedObject.realmSet$userCancelTimestamp(realmObject.realmGet$userCancelTimestamp());
    return unmanagedObject;
  }

  /**
   * Describes the table the code expects: seven persisted properties, matching the seven add calls
   * below, and no computed ones.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmSubscriptionInfo", false, 7, 0);
    // Arguments: primary key, indexed, required
    builder.addPersistedProperty(NO_ALIAS, "deviceUID", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "erCancelTimestamp", RealmFieldType.STRING, false, false, true);
    // A link property that points at the RealmAddonPricePlan table; links take no required flag
    // here.
    builder.addPersistedLinkProperty(NO_ALIAS, "pricePlanInfo", RealmFieldType.OBJECT, "RealmAddonPricePlan");
    builder.addPersistedProperty(NO_ALIAS, "purchaseTimestamp", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "subscriptionEndDateTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "subscriptionStartDateTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "userCancelTimestamp", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  /**
   * Fills a row from a JSON object. With update true and a non-null deviceUID that matches a row,
   * that row is reused; otherwise a new object is created with the JSON key. Only keys present in
   * the JSON are written afterwards, so on update any column whose key is absent keeps its stored
   * value.
   */
  public static RealmSubscriptionInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Room for one name, since pricePlanInfo is the only field that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(1);
    RealmSubscriptionInfo obj = null;
    if (update) {
      Table table = realm.getTable(RealmSubscriptionInfo.class);
      long pkColumnKey = ((RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class)).deviceUIDColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json treats a missing key and an explicit null alike in isNull, so in both cases no
      // lookup happens and the code goes on to the create path below.
      if (!json.isNull("deviceUID")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceUID"));
      }
      // NO_MATCH here covers both a key that was not found and a deviceUID that was null or
      // missing.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are off here so that binding a proxy to an existing row does not
          // overwrite any of its columns.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding pricePlanInfo makes realmSet$pricePlanInfo ignore any default value during
      // construction, so no price plan is created that the JSON value below would replace at once.
      if (json.has("pricePlanInfo")) {
        excludeFields.add("pricePlanInfo");
      }
      // On the create path deviceUID must be present; a JSON null is passed on as a null key,
      // while a missing key ends in the exception below.
      if (json.has("deviceUID")) {
        if (json.isNull("deviceUID")) {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy) realm.createObjectInternal(RealmSubscriptionInfo.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy) realm.createObjectInternal(RealmSubscriptionInfo.class, json.getString("deviceUID"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
      }
    }
    // The same pattern repeats for each string field: an absent key leaves the column as it is, a
    // JSON null is passed on as null, and any other value is read as a string.
    if (json.has("erCancelTimestamp")) {
      if (json.isNull("erCancelTimestamp")) {
        obj.realmSet$erCancelTimestamp(null);
      } else {
        obj.realmSet$erCancelTimestamp((String) json.getString("erCancelTimestamp"));
      }
    }
    if (json.has("pricePlanInfo")) {
      if (json.isNull("pricePlanInfo")) {
        obj.realmSet$pricePlanInfo(null);
      } else {
        // The nested object is handled recursively with the same update flag, so a price plan
        // whose key already exists may be updated rather than duplicated.
        RealmAddonPricePlan pricePlanInfoObj = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pricePlanInfo"), update);
        obj.realmSet$pricePlanInfo(pricePlanInfoObj);
      }
    }
    if (json.has("purchaseTimestamp")) {
      if (json.isNull("purchaseTimestamp")) {
        obj.realmSet$purchaseTimestamp(null);
      } else {
        obj.realmSet$purchaseTimestamp((String) json.getString("purchaseTimestamp"));
      }
    }
    if (json.has("subscriptionEndDateTime")) {
      if (json.isNull("subscriptionEndDateTime")) {
        obj.realmSet$subscriptionEndDateTime(null);
      } else {
        obj.realmSet$subscriptionEndDateTime((String) json.getString("subscriptionEndDateTime"));
      }
    }
    if (json.has("subscriptionStartDateTime")) {
      if (json.isNull("subscriptionStartDateTime")) {
        obj.realmSet$subscriptionStartDateTime(null);
      } else {
        obj.realmSet$subscriptionStartDateTime((String) json.getString("subscriptionStartDateTime"));
      }
    }
    if (json.has("userCancelTimestamp")) {
      if (json.isNull("userCancelTimestamp")) {
        obj.realmSet$userCancelTimestamp(null);
      } else {
        obj.realmSet$userCancelTimestamp((String) json.getString("userCancelTimestamp"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged object, then stores it with
   * copyToRealmOrUpdate, so a row with the same deviceUID is overwritten rather than duplicated.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RealmSubscriptionInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    RealmSubscriptionInfo obj = new RealmSubscriptionInfo();
    // Set by any deviceUID entry, null included; the check after the loop only demands that the
    // key was present.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Each value token is consumed exactly once, either read or skipped, so the reader stays
      // placed on the next name.
      if (name.equals("deviceUID")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$deviceUID((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$deviceUID(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("erCancelTimestamp")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$erCancelTimestamp((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$erCancelTimestamp(null);
        }
      } else if (name.equals("pricePlanInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$pricePlanInfo(null);
        } else {
          // The nested reader call consumes the whole price-plan object from the same stream,
          // leaving the reader at the next name of this object.
          RealmAddonPricePlan pricePlanInfoObj = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$pricePlanInfo(pricePlanInfoObj);
        }
      } else if (name.equals("purchaseTimestamp")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$purchaseTimestamp((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$purchaseTimestamp(null);
        }
      } else if (name.equals("subscriptionEndDateTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subscriptionEndDateTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subscriptionEndDateTime(null);
        }
      } else if (name.equals("subscriptionStartDateTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subscriptionStartDateTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subscriptionStartDateTime(null);
        }
      } else if (name.equals("userCancelTimestamp")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$userCancelTimestamp((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$userCancelTimestamp(null);
        }
      } else {
        // Names with no matching field are skipped along with their whole value, nested objects
        // included, and otherwise ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so deviceUID may appear in any position
    // among the keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes one object straight to the native table and returns its object key. A managed object
   * from this same realm file is not written again; its existing key is returned. A deviceUID
   * already in the table throws through throwDuplicatePrimaryKeyException, and null fields are
   * skipped, so the new row keeps whatever its columns hold at creation.
   */
  public static long insert(Realm realm, RealmSubscriptionInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmSubscriptionInfoColumnInfo columnInfo = (RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class);
    // Looked up here, once per call, because the key column is needed both for the search and for
    // row creation.
    long pkColumnKey = columnInfo.deviceUIDColKey;
    String primaryKeyValue = object.realmGet$deviceUID();
    long rowIndex = Table.NO_MATCH;
    // A null key is never searched for; it goes straight to row creation with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the link is written, so a price plan that links back to this
    // subscription finds this row instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$erCancelTimestamp = object.realmGet$erCancelTimestamp();
    if (realmGet$erCancelTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, realmGet$erCancelTimestamp, false);
    }

    RealmAddonPricePlan pricePlanInfoObj = object.realmGet$pricePlanInfo();
    if (pricePlanInfoObj != null) {
      // A price plan already inserted during this operation reuses its key; otherwise it is
      // inserted now through its own proxy class with the same cache.
      Long cachepricePlanInfo = cache.get(pricePlanInfoObj);
      if (cachepricePlanInfo == null) {
        cachepricePlanInfo = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, pricePlanInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex, cachepricePlanInfo, false);
    }
    String realmGet$purchaseTimestamp = object.realmGet$purchaseTimestamp();
    if (realmGet$purchaseTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, realmGet$purchaseTimestamp, false);
    }
    String realmGet$subscriptionEndDateTime = object.realmGet$subscriptionEndDateTime();
    if (realmGet$subscriptionEndDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, realmGet$subscriptionEndDateTime, false);
    }
    String realmGet$subscriptionStartDateTime = object.realmGet$subscriptionStartDateTime();
    if (realmGet$subscriptionStartDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, realmGet$subscriptionStartDateTime, false);
    }
    String realmGet$userCancelTimestamp = object.realmGet$userCancelTimestamp();
    if (realmGet$userCancelTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, realmGet$userCancelTimestamp, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, column info and key column are looked up once for the whole
   * iterator. An object already in the cache is skipped, so an object repeated in the iterator, or
   * one already reached as a nested link, is written only once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmSubscriptionInfoColumnInfo columnInfo = (RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class);
    long pkColumnKey = columnInfo.deviceUIDColKey;
    RealmSubscriptionInfo object = null;
    while (objects.hasNext()) {
      object = (RealmSubscriptionInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from this realm file is not written; its existing key is recorded so
          // later links from other objects can point to it.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The same duplicate rule as the single insert holds, so one repeated deviceUID stops the
        // batch at that object with an exception.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so cycles among the batch resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$erCancelTimestamp = object.realmGet$erCancelTimestamp();
        if (realmGet$erCancelTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, realmGet$erCancelTimestamp, false);
        }

        RealmAddonPricePlan pricePlanInfoObj = object.realmGet$pricePlanInfo();
        if (pricePlanInfoObj != null) {
          Long cachepricePlanInfo = cache.get(pricePlanInfoObj);
          if (cachepricePlanInfo == null) {
            cachepricePlanInfo = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insert(realm, pricePlanInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex, cachepricePlanInfo, false);
        }
        String realmGet$purchaseTimestamp = object.realmGet$purchaseTimestamp();
        if (realmGet$purchaseTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, realmGet$purchaseTimestamp, false);
        }
        String realmGet$subscriptionEndDateTime = object.realmGet$subscriptionEndDateTime();
        if (realmGet$subscriptionEndDateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, realmGet$subscriptionEndDateTime, false);
        }
        String realmGet$subscriptionStartDateTime = object.realmGet$subscriptionStartDateTime();
        if (realmGet$subscriptionStartDateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, realmGet$subscriptionStartDateTime, false);
        }
        String realmGet$userCancelTimestamp = object.realmGet$userCancelTimestamp();
        if (realmGet$userCancelTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, realmGet$userCancelTimestamp, false);
        }
      }
    }
  }

  /**
   * Like insert, except that a matching deviceUID reuses the existing row instead of throwing.
   * Every column is then written: null values are stored as null and a null price plan clears the
   * link, so no value left over from the old row survives.
   */
  public static long insertOrUpdate(Realm realm, RealmSubscriptionInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmSubscriptionInfoColumnInfo columnInfo = (RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class);
    long pkColumnKey = columnInfo.deviceUIDColKey;
    String primaryKeyValue = object.realmGet$deviceUID();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Only a missing or null key creates a new row; a match falls through, and that row's columns
    // are overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$erCancelTimestamp = object.realmGet$erCancelTimestamp();
    if (realmGet$erCancelTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, realmGet$erCancelTimestamp, false);
    } else {
      // Writing null explicitly matters when an existing row is reused, because skipping the
      // column would leave its old value in place.
      Table.nativeSetNull(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, false);
    }

    RealmAddonPricePlan pricePlanInfoObj = object.realmGet$pricePlanInfo();
    if (pricePlanInfoObj != null) {
      Long cachepricePlanInfo = cache.get(pricePlanInfoObj);
      if (cachepricePlanInfo == null) {
        cachepricePlanInfo = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, pricePlanInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex, cachepricePlanInfo, false);
    } else {
      // Clearing the link drops a price plan the existing row had before, while the price-plan row
      // itself stays in its table.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex);
    }
    String realmGet$purchaseTimestamp = object.realmGet$purchaseTimestamp();
    if (realmGet$purchaseTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, realmGet$purchaseTimestamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, false);
    }
    String realmGet$subscriptionEndDateTime = object.realmGet$subscriptionEndDateTime();
    if (realmGet$subscriptionEndDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, realmGet$subscriptionEndDateTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, false);
    }
    String realmGet$subscriptionStartDateTime = object.realmGet$subscriptionStartDateTime();
    if (realmGet$subscriptionStartDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, realmGet$subscriptionStartDateTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, false);
    }
    String realmGet$userCancelTimestamp = object.realmGet$userCancelTimestamp();
    if (realmGet$userCancelTimestamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, realmGet$userCancelTimestamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same per-object rules; cache hits are skipped, and
   * managed objects from this realm file are only recorded with their key.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    long tableNativePtr = table.getNativePtr();
    RealmSubscriptionInfoColumnInfo columnInfo = (RealmSubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class);
    long pkColumnKey = columnInfo.deviceUIDColKey;
    RealmSubscriptionInfo object = null;
    while (objects.hasNext()) {
      object = (RealmSubscriptionInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$deviceUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The batch does not raise a duplicate-key error; later objects with the same deviceUID
        // overwrite the row that earlier ones wrote.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$erCancelTimestamp = object.realmGet$erCancelTimestamp();
        if (realmGet$erCancelTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, realmGet$erCancelTimestamp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.erCancelTimestampColKey, rowIndex, false);
        }

        RealmAddonPricePlan pricePlanInfoObj = object.realmGet$pricePlanInfo();
        if (pricePlanInfoObj != null) {
          Long cachepricePlanInfo = cache.get(pricePlanInfoObj);
          if (cachepricePlanInfo == null) {
            cachepricePlanInfo = com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.insertOrUpdate(realm, pricePlanInfoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex, cachepricePlanInfo, false);
        } else {
          // Unlinks a price plan the reused row had before, so the row ends up matching this
          // object.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.pricePlanInfoColKey, rowIndex);
        }
        String realmGet$purchaseTimestamp = object.realmGet$purchaseTimestamp();
        if (realmGet$purchaseTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, realmGet$purchaseTimestamp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTimestampColKey, rowIndex, false);
        }
        String realmGet$subscriptionEndDateTime = object.realmGet$subscriptionEndDateTime();
        if (realmGet$subscriptionEndDateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, realmGet$subscriptionEndDateTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionEndDateTimeColKey, rowIndex, false);
        }
        String realmGet$subscriptionStartDateTime = object.realmGet$subscriptionStartDateTime();
        if (realmGet$subscriptionStartDateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, realmGet$subscriptionStartDateTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartDateTimeColKey, rowIndex, false);
        }
        String realmGet$userCancelTimestamp = object.realmGet$userCancelTimestamp();
        if (realmGet$userCancelTimestamp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, realmGet$userCancelTimestamp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userCancelTimestampColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Wraps an existing row in a new proxy; the context must be set before construction because the
   * constructor reads its realm, row and column info.
   */
  static com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSubscriptionInfo.class), false, Collections.<String>emptyList());
    io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy obj = new io.realm.com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy();
    // Cleared once the proxy holds its own copy of the state, so the next proxy built on this
    // thread does not pick up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites every column of the existing row behind realmObject with values from newObject and
   * returns realmObject, the proxy already bound to that row.
   */
  static RealmSubscriptionInfo update(Realm realm, RealmSubscriptionInfoColumnInfo columnInfo,
      RealmSubscriptionInfo realmObject, RealmSubscriptionInfo newObject, Map<RealmModel,
      RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(RealmSubscriptionInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The key is written back with the value it was matched on in copyOrUpdate, so it does not
    // change.
    builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());
    builder.addString(columnInfo.erCancelTimestampColKey, newObject.realmGet$erCancelTimestamp());
    RealmAddonPricePlan pricePlanInfoObj = newObject.realmGet$pricePlanInfo();
    // A null price plan is written as an empty link, clearing any link the row had before.
    if (pricePlanInfoObj == null) {
      builder.addNull(columnInfo.pricePlanInfoColKey);
    } else {
      RealmAddonPricePlan cachepricePlanInfo = (RealmAddonPricePlan) cache.get(pricePlanInfoObj);
      if (cachepricePlanInfo != null) {
        builder.addObject(columnInfo.pricePlanInfoColKey, cachepricePlanInfo);
      } else {
        // An uncached price plan goes through copyOrUpdate with update forced to true, so a
        // matching price-plan row is overwritten as well.
        builder.addObject(columnInfo.pricePlanInfoColKey, com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxy.RealmAddonPricePlanColumnInfo) realm.getSchema().getColumnInfo(RealmAddonPricePlan.class), pricePlanInfoObj, true, cache, flags));
      }
    }

    // The remaining strings are added as they are, null included, so every column is replaced.
    builder.addString(columnInfo.purchaseTimestampColKey, newObject.realmGet$purchaseTimestamp());
    builder.addString(columnInfo.subscriptionEndDateTimeColKey, newObject.realmGet$subscriptionEndDateTime());
    builder.addString(columnInfo.subscriptionStartDateTimeColKey, newObject.realmGet$subscriptionStartDateTime());
    builder.addString(columnInfo.userCancelTimestampColKey, newObject.realmGet$userCancelTimestamp());

    // Writes everything collected above onto the row that has the same primary key; nothing
    // reaches the row before this call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  public static String getSimpleClassName() {
    return "RealmSubscriptionInfo";
  }

  /**
   * Two proxies are equal only when they point at the same object: the same realm file path, the
   * same frozen state, the same snapshot version, the same table name and the same object key.
   * Anything that is not exactly this proxy class is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy aRealmSubscriptionInfo = (com_ixvoza_smartlife_cache_models_RealmSubscriptionInfoRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRealmSubscriptionInfo.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // A frozen snapshot and the live object, or two snapshots taken at different versions, compare
    // unequal even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmSubscriptionInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After the path, version and table checks pass, the object key alone decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aRealmSubscriptionInfo.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key. The version is left out, which keeps equal objects
   * on equal hashes because equals checks these same three values.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int; example: key 5 gives 5 ^ 0 = 5, while a key with bits set
    // above bit 31 mixes those high bits into the low ones.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per proxy, so later calls cannot rebind it to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread's current context, so whoever builds the proxy must have set it beforehand
    // with the intended row and column info.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (RealmSubscriptionInfoColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<RealmSubscriptionInfo>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$deviceUID() {
    // Each getter checks that the owning realm is still usable before it reads from the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceUIDColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$erCancelTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.erCancelTimestampColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmAddonPricePlan realmGet$pricePlanInfo() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link reads as null; otherwise the linked price plan is fetched by its object key,
    // and each call returns a fresh proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.pricePlanInfoColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmAddonPricePlan.class, proxyState.getRow$realm().getLink(columnInfo.pricePlanInfoColKey), false, Collections.<String>emptyList());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state object other Realm code uses to reach this proxy's realm and row.
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$purchaseTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchaseTimestampColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subscriptionEndDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionEndDateTimeColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subscriptionStartDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionStartDateTimeColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userCancelTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userCancelTimestampColKey);
  }

  @Override
  public void realmSet$deviceUID(String value) {
    // During construction the key cannot be assigned through this setter and is skipped; after
    // construction any call throws once the realm check passes.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key and Index attributes are not settable, except via `copyToRealmOrUpdate`
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'deviceUID' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$erCancelTimestamp(String value) {
    if (proxyState.isUnderConstruction()) {
      // During construction a default value is written only when the context allowed defaults;
      // otherwise the call is ignored and the row keeps the value it was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'erCancelTimestamp' to null.");
      }
      // The trailing true writes through the table rather than the row; the normal write path
      // below writes through the row.
      row.getTable().setString(columnInfo.erCancelTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction each write first checks the realm; null is rejected, and any other value
    // is written straight to the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'erCancelTimestamp' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.erCancelTimestampColKey, value);
  }

  @Override
  public void realmSet$pricePlanInfo(RealmAddonPricePlan value) {
    // Fetched first because an unmanaged value passed during construction must be copied into this
    // same realm.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded field, for example pricePlanInfo while a JSON import is running, ignores
      // default values so the import can set it.
      if (proxyState.getExcludeFields$realm().contains("pricePlanInfo")) {
        return;
      }
      // An unmanaged default value is first stored in the realm, or merged into an existing row
      // with the same key, so that there is a row to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.pricePlanInfoColKey);
        return;
      }
      // The value goes through checkValidObject before its object key is written as the link.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.pricePlanInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null clears the link; the price-plan row it pointed at is left in its table.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.pricePlanInfoColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // The link stores only the target's object key, so the price plan itself is not copied.
    proxyState.getRow$realm().setLink(columnInfo.pricePlanInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public void realmSet$purchaseTimestamp(String value) {
    // Same rules as the other string setters: defaults only when accepted during construction, no
    // null, a realm check on the normal path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseTimestamp' to null.");
      }
      row.getTable().setString(columnInfo.purchaseTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseTimestamp' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.purchaseTimestampColKey, value);
  }

  @Override
  public void realmSet$subscriptionEndDateTime(String value) {
    // Same pattern: a construction-time default is ignored unless defaults are accepted, and null
    // is rejected on both paths.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionEndDateTime' to null.");
      }
      row.getTable().setString(columnInfo.subscriptionEndDateTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionEndDateTime' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.subscriptionEndDateTimeColKey, value);
  }

  @Override
  public void realmSet$subscriptionStartDateTime(String value) {
    // Same pattern as the other string setters for this column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStartDateTime' to null.");
      }
      row.getTable().setString(columnInfo.subscriptionStartDateTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStartDateTime' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.subscriptionStartDateTimeColKey, value);
  }

  @Override
  public void realmSet$userCancelTimestamp(String value) {
    // Same pattern as the other string setters for this column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userCancelTimestamp' to null.");
      }
      row.getTable().setString(columnInfo.userCancelTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userCancelTimestamp' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.userCancelTimestampColKey, value);
  }

  @Override
  public String toString() {
    // An invalid object yields a fixed marker, so its row is never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmSubscriptionInfo = proxy[");
    stringBuilder.append("{deviceUID:");
    stringBuilder.append(realmGet$deviceUID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{erCancelTimestamp:");
    stringBuilder.append(realmGet$erCancelTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pricePlanInfo:");
    // The linked price plan is shown only by its class name, so printing never walks into linked
    // objects.
    stringBuilder.append(realmGet$pricePlanInfo() != null ? "RealmAddonPricePlan" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchaseTimestamp:");
    stringBuilder.append(realmGet$purchaseTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subscriptionEndDateTime:");
    stringBuilder.append(realmGet$subscriptionEndDateTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subscriptionStartDateTime:");
    stringBuilder.append(realmGet$subscriptionStartDateTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userCancelTimestamp:");
    stringBuilder.append(realmGet$userCancelTimestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the table's class name as a constant for code that needs it without a model instance.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmSubscriptionInfo";
  }

  /**
   * Holds the key of each of the seven columns, looked up by property name in the live schema, so
   * the static methods and the proxies can address columns without looking them up again.
   */
  static final class RealmSubscriptionInfoColumnInfo extends ColumnInfo {
    long deviceUIDColKey;
    long erCancelTimestampColKey;
    long pricePlanInfoColKey;
    long purchaseTimestampColKey;
    long subscriptionEndDateTimeColKey;
    long subscriptionStartDateTimeColKey;
    long userCancelTimestampColKey;

    RealmSubscriptionInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 matches the number of column keys registered below.
      super(7);
      // Fails if the schema has no RealmSubscriptionInfo table, so that class must be part of the
      // opened schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSubscriptionInfo");
      this.deviceUIDColKey = addColumnDetails("deviceUID", "deviceUID", objectSchemaInfo);
      this.erCancelTimestampColKey = addColumnDetails("erCancelTimestamp", "erCancelTimestamp", objectSchemaInfo);
      this.pricePlanInfoColKey = addColumnDetails("pricePlanInfo", "pricePlanInfo", objectSchemaInfo);
      this.purchaseTimestampColKey = addColumnDetails("purchaseTimestamp", "purchaseTimestamp", objectSchemaInfo);
      this.subscriptionEndDateTimeColKey = addColumnDetails("subscriptionEndDateTime", "subscriptionEndDateTime", objectSchemaInfo);
      this.subscriptionStartDateTimeColKey = addColumnDetails("subscriptionStartDateTime", "subscriptionStartDateTime", objectSchemaInfo);
      this.userCancelTimestampColKey = addColumnDetails("userCancelTimestamp", "userCancelTimestamp", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info; the super call handles mutability and the copy call
     * transfers the seven keys.
     */
    RealmSubscriptionInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Lets the base class produce copies without knowing this subclass.
      return new RealmSubscriptionInfoColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be of this class, otherwise the casts below throw ClassCastException;
     * the seven keys are copied one by one.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmSubscriptionInfoColumnInfo src = (RealmSubscriptionInfoColumnInfo) rawSrc;
      final RealmSubscriptionInfoColumnInfo dst = (RealmSubscriptionInfoColumnInfo) rawDst;
      dst.deviceUIDColKey = src.deviceUIDColKey;
      dst.erCancelTimestampColKey = src.erCancelTimestampColKey;
      dst.pricePlanInfoColKey = src.pricePlanInfoColKey;
      dst.purchaseTimestampColKey = src.purchaseTimestampColKey;
      dst.subscriptionEndDateTimeColKey = src.subscriptionEndDateTimeColKey;
      dst.subscriptionStartDateTimeColKey = src.subscriptionStartDateTimeColKey;
      dst.userCancelTimestampColKey = src.userCancelTimestampColKey;
    }
  }
}
