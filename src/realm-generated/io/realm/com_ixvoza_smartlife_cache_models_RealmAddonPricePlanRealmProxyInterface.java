/*
 * Realm accessor contract for an add-on price plan, pairing a realmGet$ and a realmSet$ method for
 * each stored field so the generated proxy can read and write the persisted object.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmCustomProperties;

public interface com_ixvoza_smartlife_cache_models_RealmAddonPricePlanRealmProxyInterface {
    public String realmGet$pricePlanId();
    public void realmSet$pricePlanId(String value);
    public String realmGet$pricePlanReference();
    public void realmSet$pricePlanReference(String value);
    /**
     * Primitive int, so the duration in months cannot be null.
     */
    public int realmGet$durationInMonths();
    public void realmSet$durationInMonths(int value);
    public String realmGet$recurrency();
    public void realmSet$recurrency(String value);
    public String realmGet$pricePlanCategory();
    public void realmSet$pricePlanCategory(String value);
    /**
     * Parent plan ids are a RealmList of plain strings, so a plan can refer to several parents by
     * id rather than by object link.
     */
    public RealmList<String> realmGet$parentPricePlanId();
    public void realmSet$parentPricePlanId(RealmList<String> value);
    public String realmGet$termsAndConditionsSummary();
    public void realmSet$termsAndConditionsSummary(String value);
    public String realmGet$pricing();
    public void realmSet$pricing(String value);
    /**
     * Primitive boolean, so the contract flag cannot be null.
     */
    public boolean realmGet$isContract();
    public void realmSet$isContract(boolean value);
    public String realmGet$durationLabel();
    public void realmSet$durationLabel(String value);
    /**
     * Custom properties are a link to a separate RealmCustomProperties object, not fields held in
     * this record.
     */
    public RealmCustomProperties realmGet$customProperties();
    public void realmSet$customProperties(RealmCustomProperties value);
    public String realmGet$commercialName();
    public void realmSet$commercialName(String value);
    public String realmGet$moreInfoUrl();
    public void realmSet$moreInfoUrl(String value);
    public String realmGet$serviceInformation();
    public void realmSet$serviceInformation(String value);
}
