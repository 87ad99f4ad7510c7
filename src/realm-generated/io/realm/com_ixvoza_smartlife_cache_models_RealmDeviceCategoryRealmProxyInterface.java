/*
 * Getter and setter pairs for a RealmDeviceCategory's name and icon URL strings and its RealmList
 * of RealmDeviceType children.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmDeviceType;

public interface com_ixvoza_smartlife_cache_models_RealmDeviceCategoryRealmProxyInterface {
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$categoryIconUrl();
    public void realmSet$categoryIconUrl(String value);
    public RealmList<RealmDeviceType> realmGet$deviceTypeList();
    public void realmSet$deviceTypeList(RealmList<RealmDeviceType> value);
}
