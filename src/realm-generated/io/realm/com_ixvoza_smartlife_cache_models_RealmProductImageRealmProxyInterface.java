/*
 * Declares accessors for a product image's string id and url and its primitive int width and
 * height. Unlike the strings, the width and height can never be null.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmProductImageRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$url();
    public int realmGet$width();
    public int realmGet$height();
    public void realmSet$id(String value);
    public void realmSet$url(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
}
