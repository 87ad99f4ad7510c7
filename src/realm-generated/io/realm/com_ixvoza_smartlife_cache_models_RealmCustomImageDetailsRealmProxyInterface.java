/*
 * Declares the href and accept getter and setter pairs that the RealmCustomImageDetails proxy
 * implements over its row.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmCustomImageDetailsRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$accept();
    public void realmSet$accept(String value);
}
