/*
 * Declares getter and setter pairs for five String fields of an add-on button (type, caption, url,
 * phoneNumber, content), with no links or lists, so every accessor takes or returns a String.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_services_RealmAddonButtonRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
