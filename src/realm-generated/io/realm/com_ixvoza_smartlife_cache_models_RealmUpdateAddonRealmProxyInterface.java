/*
 * Declares getter and setter pairs for five string properties: accepts, href, method, schemaUrl
 * and name. Each setter takes the String type its getter returns.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmUpdateAddonRealmProxyInterface {

    public String realmGet$accepts();
    public String realmGet$href();
    public String realmGet$method();
    public String realmGet$schemaUrl();
    public String realmGet$name();
    public void realmSet$accepts(String value);
    public void realmSet$href(String value);
    public void realmSet$method(String value);
    public void realmSet$schemaUrl(String value);
    public void realmSet$name(String value);
}
