/*
 * Realm accessors for an add-on service: a serviceUID string plus a RealmList linking to the
 * RealmServicePricePlan objects that belong to it.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmServicePricePlan;

public interface com_ixvoza_smartlife_cache_models_RealmAddonServiceDetailsRealmProxyInterface {
    public String realmGet$serviceUID();
    public void realmSet$serviceUID(String value);
    public RealmList<RealmServicePricePlan> realmGet$servicePricePlans();
    public void realmSet$servicePricePlans(RealmList<RealmServicePricePlan> value);
}
