/*
 * Realm accessor pairs for a postal address, with street, locality, region, postal code and
 * country each stored as a nullable string.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmAddressRealmProxyInterface {
    public String realmGet$streetAddress();
    public void realmSet$streetAddress(String value);
    public String realmGet$locality();
    public void realmSet$locality(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
