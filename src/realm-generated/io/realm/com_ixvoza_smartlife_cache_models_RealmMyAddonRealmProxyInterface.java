/*
 * Declares get and set pairs for an addon record. It has string fields for addonUID, serviceUID,
 * deviceUID and status, plus single references to links, subscription info, last transaction info
 * and user info objects. Each getter has a setter that takes the same type, so the interface fixes
 * eight fields in all.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo;
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks;
import com.ixvoza.smartlife.cache.models.RealmUserInfo;

public interface com_ixvoza_smartlife_cache_models_RealmMyAddonRealmProxyInterface {
    public String realmGet$addonUID();
    public String realmGet$serviceUID();
    public String realmGet$deviceUID();
    public RealmMyAddonLinks realmGet$links();
    public String realmGet$status();
    public RealmAddonSubscriptionInfo realmGet$subscriptionInfo();
    public RealmLastTransactionInfo realmGet$lastTransactionInfo();
    public RealmUserInfo realmGet$userInfo();
    public void realmSet$addonUID(String value);
    public void realmSet$serviceUID(String value);
    public void realmSet$deviceUID(String value);
    public void realmSet$links(RealmMyAddonLinks value);
    public void realmSet$status(String value);
    public void realmSet$subscriptionInfo(RealmAddonSubscriptionInfo value);
    public void realmSet$lastTransactionInfo(RealmLastTransactionInfo value);
    public void realmSet$userInfo(RealmUserInfo value);
}
