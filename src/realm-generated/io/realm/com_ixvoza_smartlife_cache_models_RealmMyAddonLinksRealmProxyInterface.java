/*
 * Declares accessors for an addon's links: an addonUID string, a self reference typed as
 * RealmCustomImageDetails, and a RealmList of RealmUpdateAddon entries named updateAddon.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon;

public interface com_ixvoza_smartlife_cache_models_RealmMyAddonLinksRealmProxyInterface {
    public String realmGet$addonUID();
    public RealmCustomImageDetails realmGet$self();
    public RealmList<RealmUpdateAddon> realmGet$updateAddon();
    public void realmSet$addonUID(String value);
    public void realmSet$self(RealmCustomImageDetails value);
    public void realmSet$updateAddon(RealmList<RealmUpdateAddon> value);
}
