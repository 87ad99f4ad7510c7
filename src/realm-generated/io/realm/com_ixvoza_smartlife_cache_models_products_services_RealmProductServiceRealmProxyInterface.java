/*
 * Declares paired realmGet$/realmSet$ accessors for six fields of a product service: the strings
 * name and type, a single link each to a RealmProductServiceScreen and a RealmProductServiceCard,
 * and the flags isEnabledInOnboarding and isEnabledInProductDetails. The flags use primitive
 * boolean, so unlike the strings and links they can never be null.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard;
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen;

public interface com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmProductServiceScreen realmGet$serviceScreen();
    public void realmSet$serviceScreen(RealmProductServiceScreen value);
    public RealmProductServiceCard realmGet$serviceCard();
    public void realmSet$serviceCard(RealmProductServiceCard value);
    public boolean realmGet$isEnabledInOnboarding();
    public void realmSet$isEnabledInOnboarding(boolean value);
    public boolean realmGet$isEnabledInProductDetails();
    public void realmSet$isEnabledInProductDetails(boolean value);
}
