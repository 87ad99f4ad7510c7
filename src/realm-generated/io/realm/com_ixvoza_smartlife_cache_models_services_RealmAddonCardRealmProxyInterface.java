/*
 * Declares getter and setter pairs for an add-on card: the strings serviceUID and headline, plus
 * an ordered list of RealmAddonButton links.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.services.RealmAddonButton;

public interface com_ixvoza_smartlife_cache_models_services_RealmAddonCardRealmProxyInterface {
    public String realmGet$serviceUID();
    public void realmSet$serviceUID(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public RealmList<RealmAddonButton> realmGet$buttons();
    public void realmSet$buttons(RealmList<RealmAddonButton> value);
}
