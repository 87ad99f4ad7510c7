/*
 * Realm accessor pairs for an add-on service price plan, holding five string fields: add-on id,
 * commercial name, pricing, recurrency and terms summary, each read by realmGet$ and written by
 * realmSet$.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmAddonServicePricePlanRealmProxyInterface {
    public String realmGet$addonUID();
    public void realmSet$addonUID(String value);
    public String realmGet$commercialName();
    public void realmSet$commercialName(String value);
    public String realmGet$pricing();
    public void realmSet$pricing(String value);
    public String realmGet$recurrency();
    public void realmSet$recurrency(String value);
    public String realmGet$termsAndConditionsSummary();
    public void realmSet$termsAndConditionsSummary(String value);
}
