/*
 * Declares getter and setter pairs for two string properties, addonUID and
 * submittedToServicePartnerTimestamp, and for informationChunks, which holds a RealmList of
 * strings.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmUserInfoRealmProxyInterface {

    public String realmGet$addonUID();
    public String realmGet$submittedToServicePartnerTimestamp();
    public RealmList<String> realmGet$informationChunks();
    public void realmSet$addonUID(String value);
    public void realmSet$submittedToServicePartnerTimestamp(String value);
    public void realmSet$informationChunks(RealmList<String> value);
}
