/*
 * Declares the getter and setter for a card's buttons, an ordered list of
 * RealmProductServiceButton links, with the same signatures the card proxy in this package
 * provides.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton;

public interface com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceCardRealmProxyInterface {
    public RealmList<RealmProductServiceButton> realmGet$buttons();
    public void realmSet$buttons(RealmList<RealmProductServiceButton> value);
}
