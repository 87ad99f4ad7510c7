/*
 * Declares the single imei accessor pair that the proxy above overrides.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmSimDetailsRealmProxyInterface {

    public String realmGet$imei();
    public void realmSet$imei(String value);
}
