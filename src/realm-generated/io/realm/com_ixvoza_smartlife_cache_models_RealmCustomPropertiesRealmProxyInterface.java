/*
 * Declares getter and setter pairs for three string fields, primaryKey, cspValue and deviceTypes,
 * that an implementing class must provide.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmCustomPropertiesRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$cspValue();
    public void realmSet$cspValue(String value);
    public String realmGet$deviceTypes();
    public void realmSet$deviceTypes(String value);
}
