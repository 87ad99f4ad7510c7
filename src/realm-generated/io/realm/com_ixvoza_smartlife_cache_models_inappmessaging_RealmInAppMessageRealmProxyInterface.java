/*
 * Accessor pairs through which Realm reads and writes an in-app message: its id, date window,
 * presentation type, per-market texts, a filter object and repeat settings.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMarketText;
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmMessageFilter;

public interface com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The starting and ending dates are kept as Strings, not as Date values.
     */
    public String realmGet$startingDate();
    public void realmSet$startingDate(String value);
    public String realmGet$endingDate();
    public void realmSet$endingDate(String value);
    public String realmGet$presentationType();
    public void realmSet$presentationType(String value);
    public RealmList<RealmMarketText> realmGet$markets();
    public void realmSet$markets(RealmList<RealmMarketText> value);
    public RealmMessageFilter realmGet$filter();
    public void realmSet$filter(RealmMessageFilter value);
    /**
     * Both repeat fields use a boxed Integer, so unlike a primitive int they can hold null.
     */
    public Integer realmGet$repeatCount();
    public void realmSet$repeatCount(Integer value);
    public Integer realmGet$repeatIntervalInMinutes();
    public void realmSet$repeatIntervalInMinutes(Integer value);
}
