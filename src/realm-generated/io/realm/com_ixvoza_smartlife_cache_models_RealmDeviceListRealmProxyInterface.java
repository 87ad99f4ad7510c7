/*
 * Getter and setter pairs for a RealmDeviceList's string primaryKey and its RealmList of
 * RealmDeviceDetails.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmDeviceDetails;

public interface com_ixvoza_smartlife_cache_models_RealmDeviceListRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public RealmList<RealmDeviceDetails> realmGet$devices();
    public void realmSet$devices(RealmList<RealmDeviceDetails> value);
}
