/*
 * Getter and setter pairs for a RealmDeviceCategoryList's string primaryKey and its RealmList of
 * RealmDeviceCategory entries.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmDeviceCategory;

public interface com_ixvoza_smartlife_cache_models_RealmDeviceCategoryListRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public RealmList<RealmDeviceCategory> realmGet$deviceCategoryList();
    public void realmSet$deviceCategoryList(RealmList<RealmDeviceCategory> value);
}
