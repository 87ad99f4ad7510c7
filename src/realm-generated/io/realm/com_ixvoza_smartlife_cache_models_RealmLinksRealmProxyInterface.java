/*
 * Declares the getter and setter for a single self link to a RealmSelf object.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmSelf;

public interface com_ixvoza_smartlife_cache_models_RealmLinksRealmProxyInterface {
    public RealmSelf realmGet$self();
    public void realmSet$self(RealmSelf value);
}
