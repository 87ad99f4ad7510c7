/*
 * Declares getter and setter pairs for seven string properties: bikePrimaryKey, photoId, photoUrl,
 * name, make, model and frameSerialNo. Each setter takes the String type its getter returns.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_custominfo_RealmBikeProfileRealmProxyInterface {

    public String realmGet$bikePrimaryKey();
    public String realmGet$photoId();
    public String realmGet$photoUrl();
    public String realmGet$name();
    public String realmGet$make();
    public String realmGet$model();
    public String realmGet$frameSerialNo();
    public void realmSet$bikePrimaryKey(String value);
    public void realmSet$photoId(String value);
    public void realmSet$photoUrl(String value);
    public void realmSet$name(String value);
    public void realmSet$make(String value);
    public void realmSet$model(String value);
    public void realmSet$frameSerialNo(String value);
}
