/*
 * Maps the RealmLinksDetails model onto a Realm table row that has a deviceUID string primary key
 * and three single-object links (customImage, image, self) to RealmCustomImageDetails rows. A
 * proxy takes its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, so callers set that context before constructing a proxy and clear it
 * afterwards. The accessors read and write the bound row directly. The static methods turn
 * unmanaged objects or JSON into rows, and rows back into unmanaged objects, and pass an identity
 * cache through the recursive calls on the linked type so that one source object ends up as one
 * row. Equality and hashing go by realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;
import com.ixvoza.smartlife.cache.models.RealmLinksDetails;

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

public class com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy extends RealmLinksDetails
implements RealmObjectProxy {

	/**
	 * Holds the column keys of the four properties. They are resolved by name against the
	 * "RealmLinksDetails" object schema, so accessors can address cells without repeating name
	 * lookups.
	 */
	static final class RealmLinksDetailsColumnInfo extends ColumnInfo {
		/**
		 * Each key is filled by addColumnDetails or copied from another instance, and is then
		 * passed straight to Row and Table calls.
		 */
		long deviceUIDColKey;
		long customImageColKey;
		long imageColKey;
		long selfColKey;

		RealmLinksDetailsColumnInfo(OsSchemaInfo schemaInfo) {
			// The capacity of 4 matches the four addColumnDetails calls below, one for each
			// persisted property.
			super(4);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLinksDetails");
			this.deviceUIDColKey = addColumnDetails("deviceUID", "deviceUID", objectSchemaInfo);
			this.customImageColKey = addColumnDetails("customImage", "customImage", objectSchemaInfo);
			this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
			this.selfColKey = addColumnDetails("self", "self", objectSchemaInfo);
		}

		/**
		 * Builds a copy of src, carrying over its mutability flag and all four keys. copy(boolean)
		 * uses it to hand out a snapshot or a mutable duplicate.
		 */
		RealmLinksDetailsColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		@Override
		protected final ColumnInfo copy(boolean mutable) {
			return new RealmLinksDetailsColumnInfo(this, mutable);
		}

		/**
		 * Both arguments must really be RealmLinksDetailsColumnInfo instances; any other
		 * ColumnInfo fails the casts with ClassCastException.
		 */
		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final RealmLinksDetailsColumnInfo src = (RealmLinksDetailsColumnInfo) rawSrc;
			final RealmLinksDetailsColumnInfo dst = (RealmLinksDetailsColumnInfo) rawDst;
			dst.deviceUIDColKey = src.deviceUIDColKey;
			dst.customImageColKey = src.customImageColKey;
			dst.imageColKey = src.imageColKey;
			dst.selfColKey = src.selfColKey;
		}
	}

	private static final String NO_ALIAS = "";
	/**
	 * Built once when the class is initialised and shared by every caller of
	 * getExpectedObjectSchemaInfo.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
	/**
	 * Set together with proxyState in realm$injectObjectContext. Until then every accessor would
	 * fail on a null reference.
	 */
	private RealmLinksDetailsColumnInfo columnInfo;
	/**
	 * Stays null until the object context is injected. The null check in realm$injectObjectContext
	 * uses that to make injection happen only once.
	 */
	private ProxyState<RealmLinksDetails> proxyState;

	/**
	 * proxyState must already be set when this body runs, otherwise setConstructionFinished throws
	 * NullPointerException. Until that call the link setters take the under-construction branch
	 * that applies default values.
	 */
	com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Binds this proxy to whatever realm, row, column info, default-value flag and excluded fields
	 * the current thread's object context holds. That is why creation paths fill the context
	 * immediately before constructing a proxy.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (this.proxyState != null) {
		 	return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (RealmLinksDetailsColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<RealmLinksDetails>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	/**
	 * Checks that the realm is still usable before reading the string cell straight from the bound
	 * row. No value is cached in the object.
	 */
	@SuppressWarnings("cast")
	public String realmGet$deviceUID() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.deviceUIDColKey);
	}

	/**
	 * Setting deviceUID has effect only when the row is created, through createObjectInternal,
	 * createRowWithPrimaryKey or builder.addString. After construction, every call ends in a
	 * RealmException, once the realm validity check has passed.
	 */
	public void realmSet$deviceUID(String value) {
		if (proxyState.isUnderConstruction()) {
			// default value of the primary key is always ignored.
			return;
		}

		// This is the generated default setter for the primary key field.
		proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'deviceUID' cannot be changed after object was created.");
	}

	/**
	 * An empty link yields null. Otherwise realm.get wraps the linked row in a
	 * RealmCustomImageDetails proxy, with default values turned off and no excluded fields.
	 */
	@SuppressWarnings("cast")
	public RealmCustomImageDetails realmGet$customImage() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.customImageColKey)) {
			return null;
		}
		return proxyState.getRealm$realm().get(RealmCustomImageDetails.class, proxyState.getRow$realm().getLink(columnInfo.customImageColKey), false, Collections.<String>emptyList());
	}

	/**
	 * Two modes. While the proxy is still being constructed, the default value is applied only if
	 * defaults are accepted and customImage isn't in the excluded fields. Afterwards it is an
	 * ordinary write: null clears the link, and a non-null value must pass checkValidObject before
	 * its object key is stored.
	 */
	public void realmSet$customImage(RealmCustomImageDetails value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("customImage")) {
				return;
			}

			// An unmanaged default value has no row key yet, so it is first copied (or merged by
			// primary key) into this realm to get one to link to.
			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) realm).copyToRealmOrUpdate(value);
			}

			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.nullifyLink(columnInfo.customImageColKey);
			} else {
				proxyState.checkValidObject(value);
				// The final true marks this link write as a default value, as distinct from the
				// explicit write in the ordinary branch below.
				row.getTable().setLink(columnInfo.customImageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().nullifyLink(columnInfo.customImageColKey);
			return;
		}
		proxyState.checkValidObject(value);
		proxyState.getRow$realm().setLink(columnInfo.customImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * Same read pattern as customImage, using the image column key.
	 */
	@SuppressWarnings("cast")
	public RealmCustomImageDetails realmGet$image() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
			return null;
		}
		return proxyState.getRealm$realm().get(RealmCustomImageDetails.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
	}

	/**
	 * Same two-mode logic as realmSet$customImage, here for the image column; the exclusion check
	 * uses the name "image".
	 */
	public void realmSet$image(RealmCustomImageDetails value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("image")) {
				return;
			}

			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) realm).copyToRealmOrUpdate(value);
			}

			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.nullifyLink(columnInfo.imageColKey);
			} else {
				proxyState.checkValidObject(value);
				row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
			return;
		}
		proxyState.checkValidObject(value);
		proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * Same read pattern as customImage, using the self column key.
	 */
	@SuppressWarnings("cast")
	public RealmCustomImageDetails realmGet$self() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.selfColKey)) {
			return null;
		}
		return proxyState.getRealm$realm().get(RealmCustomImageDetails.class, proxyState.getRow$realm().getLink(columnInfo.selfColKey), false, Collections.<String>emptyList());
	}

	/**
	 * Same two-mode logic as realmSet$customImage, here for the self column; the exclusion check
	 * uses the name "self".
	 */
	public void realmSet$self(RealmCustomImageDetails value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("self")) {
				return;
			}

			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) realm).copyToRealmOrUpdate(value);
			}

			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.nullifyLink(columnInfo.selfColKey);
			} else {
				proxyState.checkValidObject(value);
				row.getTable().setLink(columnInfo.selfColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().nullifyLink(columnInfo.selfColKey);
			return;
		}
		proxyState.checkValidObject(value);
		proxyState.getRow$realm().setLink(columnInfo.selfColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * Describes the schema this class expects. deviceUID is a STRING property, and customImage,
	 * image and self are OBJECT links to RealmCustomImageDetails. The count of 4 given to the
	 * builder matches the four properties added below.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLinksDetails", false, 4, 0);
		builder.addPersistedProperty("", "deviceUID", RealmFieldType.STRING, true, false, true);
		builder.addPersistedLinkProperty("", "customImage", RealmFieldType.OBJECT, "RealmCustomImageDetails");
		builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "RealmCustomImageDetails");
		builder.addPersistedLinkProperty("", "self", RealmFieldType.OBJECT, "RealmCustomImageDetails");
		return builder.build();
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Resolves column keys against the schema actually present in the opened realm, rather than
	 * against expectedObjectSchemaInfo.
	 */
	public static RealmLinksDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new RealmLinksDetailsColumnInfo(schemaInfo);
	}

	public static String getSimpleClassName() {
		return "RealmLinksDetails";
	}

	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "RealmLinksDetails";
	}

	/**
	 * With update true, an existing row whose deviceUID matches the JSON value is reused.
	 * Otherwise a new row is created under that key; a JSON object with no deviceUID key throws
	 * IllegalArgumentException. After that, only the link keys present in the JSON are written:
	 * null clears the link, and a nested object is created or updated recursively and then linked.
	 * Links absent from the JSON are left untouched.
	 */
	@SuppressWarnings("cast")
	public static RealmLinksDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
			throws JSONException {
		// The capacity of 3 covers at most one entry for each link key.
		final List<String> excludeFields = new ArrayList<String>(3);
		com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy obj = null;
		if (update) {
			Table table = realm.getTable(RealmLinksDetails.class);
			long pkColumnKey = ((RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class)).deviceUIDColKey;
			long rowIndex = Table.NO_MATCH;
			// JSONObject.isNull is true both for a missing key and for an explicit null, so in
			// either case there is no lookup and the code falls through to creation.
			if (!json.isNull("deviceUID")) {
				rowIndex = table.findFirstString(pkColumnKey, json.getString("deviceUID"));
			}
			if (rowIndex != Table.NO_MATCH) {
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					// Default values are turned off here, so wrapping an existing row cannot
					// overwrite its links.
					objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmLinksDetails.class), false, Collections.<String> emptyList());
					obj = new com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy();
				} finally {
					// Cleared in finally so that the thread-local context cannot leak into the
					// next proxy built on this thread, even if construction throws.
					objectContext.clear();
				}
			}
		}
		// Link keys present in the JSON are excluded from defaults at creation, because they are
		// written explicitly below. For example, {"deviceUID":"a1","image":{...}} excludes only
		// "image", so customImage and self can still take their defaults.
		if (obj == null) {
			if (json.has("customImage")) {
				excludeFields.add("customImage");
			}
			if (json.has("image")) {
				excludeFields.add("image");
			}
			if (json.has("self")) {
				excludeFields.add("self");
			}
			if (json.has("deviceUID")) {
				if (json.isNull("deviceUID")) {
					// A JSON null primary key creates the row with a null deviceUID rather than
					// failing.
					obj = (com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy) realm.createObjectInternal(RealmLinksDetails.class, null, true, excludeFields);
				} else {
					obj = (com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy) realm.createObjectInternal(RealmLinksDetails.class, json.getString("deviceUID"), true, excludeFields);
				}
			} else {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
			}
		}
		// For existing and new rows alike: {"deviceUID":"a1","customImage":null} clears
		// customImage and leaves image and self as they were.
		if (json.has("customImage")) {
			if (json.isNull("customImage")) {
				obj.realmSet$customImage(null);
			} else {
				RealmCustomImageDetails customImageObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customImage"), update);
				obj.realmSet$customImage(customImageObj);
			}
		}
		if (json.has("image")) {
			if (json.isNull("image")) {
				obj.realmSet$image(null);
			} else {
				RealmCustomImageDetails imageObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
				obj.realmSet$image(imageObj);
			}
		}
		if (json.has("self")) {
			if (json.isNull("self")) {
				obj.realmSet$self(null);
			} else {
				RealmCustomImageDetails selfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("self"), update);
				obj.realmSet$self(selfObj);
			}
		}
		return obj;
	}

	/**
	 * Reads the object token by token into an unmanaged RealmLinksDetails. Unknown names are
	 * skipped, and each nested link object is read by the linked type's own createUsingJsonStream.
	 * Once the whole object is read, it is copied or merged into the realm by primary key.
	 */
	@SuppressWarnings("cast")
	@TargetApi(11)
	public static RealmLinksDetails createUsingJsonStream(Realm realm, JsonReader reader)
			throws IOException {
		RealmLinksDetails obj = new RealmLinksDetails();
		boolean jsonHasPrimaryKey = false;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("deviceUID")) {
				if (reader.peek() != JsonToken.NULL) {
					obj.realmSet$deviceUID((String) reader.nextString());
				} else {
					reader.skipValue();
					// skipValue consumes the JSON null token before the field is set, so the
					// reader stays positioned on the next name.
					obj.realmSet$deviceUID(null);
				}
				// An explicit null deviceUID still counts as present, so only a missing key is
				// rejected below.
				jsonHasPrimaryKey = true;
			} else if (name.equals("customImage")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					obj.realmSet$customImage(null);
				} else {
					RealmCustomImageDetails customImageObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createUsingJsonStream(realm, reader);
					obj.realmSet$customImage(customImageObj);
				}
			} else if (name.equals("image")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					obj.realmSet$image(null);
				} else {
					RealmCustomImageDetails imageObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createUsingJsonStream(realm, reader);
					obj.realmSet$image(imageObj);
				}
			} else if (name.equals("self")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					obj.realmSet$self(null);
				} else {
					RealmCustomImageDetails selfObj = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createUsingJsonStream(realm, reader);
					obj.realmSet$self(selfObj);
				}
			} else {
				// Unrecognised names are skipped with their whole value, including nested objects
				// and arrays, so extra JSON fields are tolerated.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Checked only after endObject, so the reader has consumed the entire object even when the
		// primary key turns out to be missing.
		if (!jsonHasPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'deviceUID'.");
		}
		// The unmanaged object becomes managed here; an existing row with the same deviceUID is
		// updated instead of duplicated.
		return realm.copyToRealmOrUpdate(obj);
	}

	/**
	 * An object already managed by this same realm file is returned unchanged, and one from
	 * another thread is rejected. Otherwise the cache is consulted. With update true, a row
	 * matching deviceUID is reused through update(); if there is no match, or update is false,
	 * copy() creates a new row.
	 */
	public static RealmLinksDetails copyOrUpdate(Realm realm, RealmLinksDetailsColumnInfo columnInfo, RealmLinksDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Frozen objects skip this check and are always copied, even when they come from the same
		// file.
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			if (otherRealm.threadId != realm.threadId) {
				throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
			}
			// Same thread but a different realm file is treated as foreign, and the object is
			// copied into this realm.
			if (otherRealm.getPath().equals(realm.getPath())) {
				return object;
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The cache maps each source object to its managed counterpart, so an object reached twice
		// during one copy is not written twice.
		Object cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmLinksDetails) cachedRealmObject;
		}

		RealmLinksDetails realmObject = null;
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.getTable(RealmLinksDetails.class);
			long pkColumnKey = columnInfo.deviceUIDColKey;
			long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$deviceUID());
			if (rowIndex == Table.NO_MATCH) {
				canUpdate = false;
			} else {
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
					realmObject = new com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy();
					// Cached before update() runs, so a nested copy that leads back to this source
					// object resolves to this row instead of recursing.
					cache.put(object, (RealmObjectProxy) realmObject);
				} finally {
					objectContext.clear();
				}
			}
		}

		// canUpdate is false both when update was not requested and when no row with this primary
		// key exists.
		return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Creates a new row holding the primary key, wraps it in a proxy, and then fills each link. A
	 * null link is cleared; a target already in the cache is reused; any other target is copied or
	 * updated recursively with the same update flag.
	 */
	public static RealmLinksDetails copy(Realm realm, RealmLinksDetailsColumnInfo columnInfo, RealmLinksDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		Object cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmLinksDetails) cachedRealmObject;
		}

		// The caller's import flags are handed to the builder that creates the row.
		final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmLinksDetails.class), flags);

		// Add all non-"object reference" fields
		builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());

		// Create the underlying object and cache it before setting any object/objectlist references
		// This will allow us to break any circular dependencies by using the object cache.
		com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
		cache.put(newObject, realmObjectCopy);

		// Finally add all fields that reference other Realm Objects
		RealmCustomImageDetails customImageObj = newObject.realmGet$customImage();
		if (customImageObj == null) {
			realmObjectCopy.realmSet$customImage(null);
		} else {
			RealmCustomImageDetails cachecustomImage = (RealmCustomImageDetails) cache.get(customImageObj);
			if (cachecustomImage != null) {
				realmObjectCopy.realmSet$customImage(cachecustomImage);
			} else {
				// The recursive call receives the same cache, so a RealmCustomImageDetails shared
				// by two links, for example customImage and image pointing to one object, becomes
				// a single row.
				realmObjectCopy.realmSet$customImage(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), customImageObj, update, cache, flags));
			}
		}

		RealmCustomImageDetails imageObj = newObject.realmGet$image();
		if (imageObj == null) {
			realmObjectCopy.realmSet$image(null);
		} else {
			RealmCustomImageDetails cacheimage = (RealmCustomImageDetails) cache.get(imageObj);
			if (cacheimage != null) {
				realmObjectCopy.realmSet$image(cacheimage);
			} else {
				realmObjectCopy.realmSet$image(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), imageObj, update, cache, flags));
			}
		}

		RealmCustomImageDetails selfObj = newObject.realmGet$self();
		if (selfObj == null) {
			realmObjectCopy.realmSet$self(null);
		} else {
			RealmCustomImageDetails cacheself = (RealmCustomImageDetails) cache.get(selfObj);
			if (cacheself != null) {
				realmObjectCopy.realmSet$self(cacheself);
			} else {
				realmObjectCopy.realmSet$self(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), selfObj, update, cache, flags));
			}
		}

		// Returns the new managed proxy, not the source object passed in.
		return realmObjectCopy;
	}

	/**
	 * Inserts one object and returns its row key. An object already managed by this realm file is
	 * not written; only its key is returned. A deviceUID that already exists throws a
	 * duplicate-primary-key exception, so this path never overwrites. Null links are not written,
	 * so the new row keeps its initial empty links.
	 */
	public static long insert(Realm realm, RealmLinksDetails object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(RealmLinksDetails.class);
		// The native table pointer is read once and reused by every Table.native* call below.
		long tableNativePtr = table.getNativePtr();
		RealmLinksDetailsColumnInfo columnInfo = (RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class);
		long pkColumnKey = columnInfo.deviceUIDColKey;
		String primaryKeyValue = object.realmGet$deviceUID();
		long rowIndex = Table.NO_MATCH;
		// A null deviceUID skips the lookup and always tries to create a row with a null key.
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// Recorded before the links are followed, so a linked object that refers back here finds
		// this row key in the cache.
		cache.put(object, rowIndex);
		RealmCustomImageDetails customImageObj = object.realmGet$customImage();
		if (customImageObj != null) {
			Long cachecustomImage = cache.get(customImageObj);
			if (cachecustomImage == null) {
				cachecustomImage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, customImageObj, cache);
			}
			// The final false marks an explicit link rather than a default value. A target already
			// in the cache is linked without being inserted again.
			Table.nativeSetLink(tableNativePtr, columnInfo.customImageColKey, rowIndex, cachecustomImage, false);
		}
		RealmCustomImageDetails imageObj = object.realmGet$image();
		if (imageObj != null) {
			Long cacheimage = cache.get(imageObj);
			if (cacheimage == null) {
				cacheimage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, imageObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
		}
		RealmCustomImageDetails selfObj = object.realmGet$self();
		if (selfObj != null) {
			Long cacheself = cache.get(selfObj);
			if (cacheself == null) {
				cacheself = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, selfObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheself, false);
		}
		return rowIndex;
	}

	/**
	 * Batch form of insert. Objects already in the cache are skipped, so an object repeated in the
	 * iterator is written once. Managed objects from this realm file are only recorded with their
	 * existing key. Every other object follows the same steps as the single insert, including the
	 * duplicate-key exception.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmLinksDetails.class);
		long tableNativePtr = table.getNativePtr();
		RealmLinksDetailsColumnInfo columnInfo = (RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class);
		long pkColumnKey = columnInfo.deviceUIDColKey;
		RealmLinksDetails object = null;
		while (objects.hasNext()) {
			object = (RealmLinksDetails) objects.next();
			if (!cache.containsKey(object)) {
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
					rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
				} else {
					Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				RealmCustomImageDetails customImageObj = object.realmGet$customImage();
				if (customImageObj != null) {
					Long cachecustomImage = cache.get(customImageObj);
					if (cachecustomImage == null) {
						cachecustomImage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, customImageObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.customImageColKey, rowIndex, cachecustomImage, false);
				}
				RealmCustomImageDetails imageObj = object.realmGet$image();
				if (imageObj != null) {
					Long cacheimage = cache.get(imageObj);
					if (cacheimage == null) {
						cacheimage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, imageObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
				}
				RealmCustomImageDetails selfObj = object.realmGet$self();
				if (selfObj != null) {
					Long cacheself = cache.get(selfObj);
					if (cacheself == null) {
						cacheself = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insert(realm, selfObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheself, false);
				}
			}
		}
	}

	/**
	 * Like insert, except that an existing row with the same deviceUID is reused instead of
	 * rejected, and every link is written. For example, if row "a1" links an image and the
	 * incoming object has image null, that link is cleared.
	 */
	public static long insertOrUpdate(Realm realm, RealmLinksDetails object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(RealmLinksDetails.class);
		long tableNativePtr = table.getNativePtr();
		RealmLinksDetailsColumnInfo columnInfo = (RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class);
		long pkColumnKey = columnInfo.deviceUIDColKey;
		String primaryKeyValue = object.realmGet$deviceUID();
		long rowIndex = Table.NO_MATCH;
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
		}
		// Cached before the links are written, for the same cycle-breaking reason as in insert;
		// nested objects go through insertOrUpdate as well.
		cache.put(object, rowIndex);
		RealmCustomImageDetails customImageObj = object.realmGet$customImage();
		if (customImageObj != null) {
			Long cachecustomImage = cache.get(customImageObj);
			if (cachecustomImage == null) {
				cachecustomImage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, customImageObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.customImageColKey, rowIndex, cachecustomImage, false);
		} else {
			// Nullifying the link explicitly is what lets an update remove a link the stored row
			// already had.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.customImageColKey, rowIndex);
		}
		RealmCustomImageDetails imageObj = object.realmGet$image();
		if (imageObj != null) {
			Long cacheimage = cache.get(imageObj);
			if (cacheimage == null) {
				cacheimage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, imageObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
		}
		RealmCustomImageDetails selfObj = object.realmGet$self();
		if (selfObj != null) {
			Long cacheself = cache.get(selfObj);
			if (cacheself == null) {
				cacheself = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, selfObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheself, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, rowIndex);
		}
		return rowIndex;
	}

	/**
	 * Batch form of insertOrUpdate. Objects already cached are skipped, managed objects from this
	 * realm file are only recorded, and all others are created or overwritten by primary key, with
	 * every link written or cleared.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmLinksDetails.class);
		long tableNativePtr = table.getNativePtr();
		RealmLinksDetailsColumnInfo columnInfo = (RealmLinksDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmLinksDetails.class);
		long pkColumnKey = columnInfo.deviceUIDColKey;
		RealmLinksDetails object = null;
		while (objects.hasNext()) {
			object = (RealmLinksDetails) objects.next();
			if (!cache.containsKey(object)) {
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
					rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
				}
				cache.put(object, rowIndex);
				RealmCustomImageDetails customImageObj = object.realmGet$customImage();
				if (customImageObj != null) {
					Long cachecustomImage = cache.get(customImageObj);
					if (cachecustomImage == null) {
						cachecustomImage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, customImageObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.customImageColKey, rowIndex, cachecustomImage, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.customImageColKey, rowIndex);
				}
				RealmCustomImageDetails imageObj = object.realmGet$image();
				if (imageObj != null) {
					Long cacheimage = cache.get(imageObj);
					if (cacheimage == null) {
						cacheimage = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, imageObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
				}
				RealmCustomImageDetails selfObj = object.realmGet$self();
				if (selfObj != null) {
					Long cacheself = cache.get(selfObj);
					if (cacheself == null) {
						cacheself = com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.insertOrUpdate(realm, selfObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.selfColKey, rowIndex, cacheself, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.selfColKey, rowIndex);
				}
			}
		}
	}

	/**
	 * Returns an unmanaged copy whose links are followed down to maxDepth. Links at deeper levels
	 * come back null. For example, with maxDepth 1 this object is copied at depth 0, its linked
	 * images at depth 1, and links beyond those are dropped.
	 */
	public static RealmLinksDetails createDetachedCopy(RealmLinksDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		RealmLinksDetails unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new RealmLinksDetails();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// An object already copied at the same or a shallower depth is reused as is. Reaching
			// it again at a shallower depth refills the same unmanaged instance and lowers
			// minDepth, so its links get copied further down.
			if (currentDepth >= cachedObject.minDepth) {
				return (RealmLinksDetails) cachedObject.object;
			}
			unmanagedObject = (RealmLinksDetails) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
		// Fields are set on an unmanaged RealmLinksDetails, so the primary-key restriction of the
		// managed setter does not apply here.
		unmanagedObject.realmSet$deviceUID(realmObject.realmGet$deviceUID());

		// Deep copy of customImage
		unmanagedObject.realmSet$customImage(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$customImage(), currentDepth + 1, maxDepth, cache));

		// Deep copy of image
		unmanagedObject.realmSet$image(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));

		// Deep copy of self
		unmanagedObject.realmSet$self(com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$self(), currentDepth + 1, maxDepth, cache));
		return unmanagedObject;
	}

	/**
	 * Wraps an existing row in a proxy by filling the thread-local context, constructing the proxy
	 * (which takes the context through realm$injectObjectContext), and clearing the context again.
	 */
	static com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmLinksDetails.class), false, Collections.<String>emptyList());
		com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy obj = new com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy();
		// Clearing right after construction keeps this row and column info from reaching a proxy
		// that is built later on this thread.
		objectContext.clear();
		return obj;
	}

	/**
	 * Overwrites the existing row matched by deviceUID with the full state of newObject, and
	 * returns the managed proxy passed in as realmObject. A null link is written as null, clearing
	 * any stored link. A non-null target is taken from the cache or copied or updated recursively,
	 * always with update true.
	 */
	static RealmLinksDetails update(Realm realm, RealmLinksDetailsColumnInfo columnInfo, RealmLinksDetails realmObject, RealmLinksDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmLinksDetails.class), flags);

		// Add all non-"object reference" fields
		builder.addString(columnInfo.deviceUIDColKey, newObject.realmGet$deviceUID());

		// Add all fields that reference other Realm Objects
		RealmCustomImageDetails customImageObj = newObject.realmGet$customImage();
		if (customImageObj == null) {
			builder.addNull(columnInfo.customImageColKey);
		} else {
			RealmCustomImageDetails cachecustomImage = (RealmCustomImageDetails) cache.get(customImageObj);
			if (cachecustomImage != null) {
				builder.addObject(columnInfo.customImageColKey, cachecustomImage);
			} else {
				builder.addObject(columnInfo.customImageColKey, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), customImageObj, true, cache, flags));
			}
		}

		RealmCustomImageDetails imageObj = newObject.realmGet$image();
		if (imageObj == null) {
			builder.addNull(columnInfo.imageColKey);
		} else {
			RealmCustomImageDetails cacheimage = (RealmCustomImageDetails) cache.get(imageObj);
			if (cacheimage != null) {
				builder.addObject(columnInfo.imageColKey, cacheimage);
			} else {
				builder.addObject(columnInfo.imageColKey, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), imageObj, true, cache, flags));
			}
		}

		RealmCustomImageDetails selfObj = newObject.realmGet$self();
		if (selfObj == null) {
			builder.addNull(columnInfo.selfColKey);
		} else {
			RealmCustomImageDetails cacheself = (RealmCustomImageDetails) cache.get(selfObj);
			if (cacheself != null) {
				builder.addObject(columnInfo.selfColKey, cacheself);
			} else {
				builder.addObject(columnInfo.selfColKey, com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.copyOrUpdate(realm, (com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxy.RealmCustomImageDetailsColumnInfo) realm.getSchema().getColumnInfo(RealmCustomImageDetails.class), selfObj, true, cache, flags));
			}
		}

		// Nothing is written until this call. The builder then applies the primary key and all
		// three links to the existing row in one step.
		builder.updateExistingTopLevelObject();
		return realmObject;
	}

	/**
	 * An invalid object, for example one whose row was deleted or whose realm was closed, prints
	 * "Invalid object". Otherwise links appear only as their type name or "null", for example
	 * "RealmLinksDetails =
	 * proxy[{deviceUID:a1},{customImage:null},{image:RealmCustomImageDetails},{self:null}]".
	 */
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("RealmLinksDetails = proxy[");
		stringBuilder.append("{deviceUID:");
		stringBuilder.append(realmGet$deviceUID());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{customImage:");
		stringBuilder.append(realmGet$customImage() != null ? "RealmCustomImageDetails" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{image:");
		stringBuilder.append(realmGet$image() != null ? "RealmCustomImageDetails" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{self:");
		stringBuilder.append(realmGet$self() != null ? "RealmCustomImageDetails" : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Combines realm path, table name and object key with the usual 17/31 scheme, folding the
	 * 64-bit key into an int by XOR of its high and low halves. For example, key 5 contributes 5
	 * and key 2^32 contributes 1. Equal proxies produce equal hashes because equals compares all
	 * three.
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
	 * Two proxies are equal only if they have the same concrete class, realm path, frozen state,
	 * realm version, table name and object key. The same row seen through realm instances at
	 * different versions therefore compares unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy aRealmLinksDetails = (com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxy)o;

		BaseRealm realm = proxyState.getRealm$realm();
		BaseRealm otherRealm = aRealmLinksDetails.proxyState.getRealm$realm();
		String path = realm.getPath();
		String otherPath = otherRealm.getPath();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		if (realm.isFrozen() != otherRealm.isFrozen()) return false;
		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aRealmLinksDetails.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		if (proxyState.getRow$realm().getObjectKey() != aRealmLinksDetails.proxyState.getRow$realm().getObjectKey()) {
			return false;
		}

		return true;
	}
}
