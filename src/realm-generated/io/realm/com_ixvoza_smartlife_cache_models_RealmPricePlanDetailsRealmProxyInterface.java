/*
 * Declares accessors for a price plan: its string pricePlanId and a RealmList of
 * RealmAddonServiceDetails held under addonServices.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddonServiceDetails;

public interface com_ixvoza_smartlife_cache_models_RealmPricePlanDetailsRealmProxyInterface {
    public String realmGet$pricePlanId();
    public RealmList<RealmAddonServiceDetails> realmGet$addonServices();
    public void realmSet$pricePlanId(String value);
    public void realmSet$addonServices(RealmList<RealmAddonServiceDetails> value);
}
