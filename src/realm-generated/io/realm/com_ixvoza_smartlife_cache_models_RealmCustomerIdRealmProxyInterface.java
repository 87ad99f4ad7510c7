/*
 * Accessor contract for RealmCustomerId's single string id field.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmCustomerIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}
