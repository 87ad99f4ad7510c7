/*
 * Realm accessors for a device's add-on price plans: a device id string plus a RealmList linking
 * to the RealmAddonPricePlan objects.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan;

public interface com_ixvoza_smartlife_cache_models_RealmAddonPricePlansRealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public RealmList<RealmAddonPricePlan> realmGet$addonPricePlans();
    public void realmSet$addonPricePlans(RealmList<RealmAddonPricePlan> value);
}
