/*
 * Declares get and set accessors for three string fields of an onboarded device: scanCode,
 * deviceUID and imei.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmOnboardedDeviceRealmProxyInterface {
    public String realmGet$scanCode();
    public String realmGet$deviceUID();
    public String realmGet$imei();
    public void realmSet$scanCode(String value);
    public void realmSet$deviceUID(String value);
    public void realmSet$imei(String value);
}
