/*
 * Declares get and set accessors for three boxed Long settings: maximum and minimum reconnect
 * interval and maximum reconnect attempts. Because the type is boxed, each can hold null.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmMQTTConfigRealmProxyInterface {
    public Long realmGet$maximumReconnectInterval();
    public Long realmGet$minimumReconnectInterval();
    public Long realmGet$maximumReconnectAttempts();
    public void realmSet$maximumReconnectInterval(Long value);
    public void realmSet$minimumReconnectInterval(Long value);
    public void realmSet$maximumReconnectAttempts(Long value);
}
