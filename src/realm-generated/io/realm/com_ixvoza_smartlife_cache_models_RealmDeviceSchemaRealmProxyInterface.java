/*
 * Accessors for a RealmDeviceSchema's string id and its single RealmLinks reference.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmLinks;

public interface com_ixvoza_smartlife_cache_models_RealmDeviceSchemaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmLinks realmGet$links();
    public void realmSet$links(RealmLinks value);
}
