/*
 * Declares realmGet$ and realmSet$ pairs for the twelve properties of RealmDeviceDetails: six
 * strings (status, statusTimestamp, linkStatus, deviceUID, name, customName) and six references to
 * other models for product, subscription, last transaction, hardware-specific, links and custom
 * info.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmHardwareTypeSpecificInfo;
import com.ixvoza.smartlife.cache.models.RealmLastTransactionInfo;
import com.ixvoza.smartlife.cache.models.RealmLinksDetails;
import com.ixvoza.smartlife.cache.models.RealmProductInfo;
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo;
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo;

public interface com_ixvoza_smartlife_cache_models_RealmDeviceDetailsRealmProxyInterface {
    public RealmProductInfo realmGet$productInfo();
    public void realmSet$productInfo(RealmProductInfo value);
    public RealmSubscriptionInfo realmGet$subscriptionInfo();
    public void realmSet$subscriptionInfo(RealmSubscriptionInfo value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The timestamp is held as a String, so any parsing, ordering or time zone handling is up to
     * callers.
     */
    public String realmGet$statusTimestamp();
    public void realmSet$statusTimestamp(String value);
    public RealmLastTransactionInfo realmGet$lastTransactionInfo();
    public void realmSet$lastTransactionInfo(RealmLastTransactionInfo value);
    public RealmHardwareTypeSpecificInfo realmGet$hardwareTypeSpecificInfo();
    public void realmSet$hardwareTypeSpecificInfo(RealmHardwareTypeSpecificInfo value);
    public String realmGet$linkStatus();
    public void realmSet$linkStatus(String value);
    /**
     * deviceUID is a plain string property; nothing in this contract marks it as the primary key.
     */
    public String realmGet$deviceUID();
    public void realmSet$deviceUID(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmLinksDetails realmGet$links();
    public void realmSet$links(RealmLinksDetails value);
    public RealmCustomInfo realmGet$customInfo();
    public void realmSet$customInfo(RealmCustomInfo value);
    public String realmGet$customName();
    public void realmSet$customName(String value);
}
