/*
 * Declares getter and setter pairs for a product service screen: five strings (icon, title,
 * description, faqText, faqUrl) and an ordered list of RealmProductServiceButton links. The list
 * has the same element type and accessor signatures as the card's buttons.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton;

public interface com_ixvoza_smartlife_cache_models_products_services_RealmProductServiceScreenRealmProxyInterface {
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$faqText();
    public void realmSet$faqText(String value);
    public String realmGet$faqUrl();
    public void realmSet$faqUrl(String value);
    public RealmList<RealmProductServiceButton> realmGet$buttons();
    public void realmSet$buttons(RealmList<RealmProductServiceButton> value);
}
