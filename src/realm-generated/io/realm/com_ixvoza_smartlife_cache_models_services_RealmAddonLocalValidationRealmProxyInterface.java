/*
 * Declares getter and setter pairs for pattern, maxLength and contactListTypeId; the proxy's
 * static helpers read and write instances through it.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_services_RealmAddonLocalValidationRealmProxyInterface {

    public String realmGet$pattern();
    public void realmSet$pattern(String value);
    public Integer realmGet$maxLength();
    public void realmSet$maxLength(Integer value);
    public String realmGet$contactListTypeId();
    public void realmSet$contactListTypeId(String value);
}
