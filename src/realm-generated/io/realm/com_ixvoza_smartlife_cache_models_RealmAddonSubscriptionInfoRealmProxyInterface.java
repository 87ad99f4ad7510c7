/*
 * Realm accessors for an add-on subscription, identified by an add-on UID and linking to one
 * RealmAddonServicePricePlan.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan;

public interface com_ixvoza_smartlife_cache_models_RealmAddonSubscriptionInfoRealmProxyInterface {
    public String realmGet$addonUID();
    public void realmSet$addonUID(String value);
    /**
     * Start and end timestamps are stored as strings, so any date comparison needs parsing first.
     */
    public String realmGet$subscriptionEndTimestamp();
    public void realmSet$subscriptionEndTimestamp(String value);
    public String realmGet$subscriptionStartTimestamp();
    public void realmSet$subscriptionStartTimestamp(String value);
    public RealmAddonServicePricePlan realmGet$servicePricePlan();
    public void realmSet$servicePricePlan(RealmAddonServicePricePlan value);
}
