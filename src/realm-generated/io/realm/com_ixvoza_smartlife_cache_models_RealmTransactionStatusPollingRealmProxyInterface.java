/*
 * Declares the getter and setter pair for the nullable integer "interval", with the same
 * signatures as the accessors defined in the proxy above.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmTransactionStatusPollingRealmProxyInterface {

    public Integer realmGet$interval();
    public void realmSet$interval(Integer value);
}
