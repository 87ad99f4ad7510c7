/*
 * Accessors for a RealmDevicePool's string deviceId and three flags.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmDevicePoolRealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    /**
     * onboarding and success are boxed Booleans and may be null, unlike the primitive
     * shouldShowDialog.
     */
    public Boolean realmGet$onboarding();
    public void realmSet$onboarding(Boolean value);
    public Boolean realmGet$success();
    public void realmSet$success(Boolean value);
    public boolean realmGet$shouldShowDialog();
    public void realmSet$shouldShowDialog(boolean value);
}
