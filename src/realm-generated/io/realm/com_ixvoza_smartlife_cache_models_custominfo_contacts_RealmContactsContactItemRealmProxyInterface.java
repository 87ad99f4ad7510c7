/*
 * Pairs a realmGet$ and realmSet$ accessor for each persisted field of one contact item, through
 * which Realm reads and writes its stored values.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsContactItemRealmProxyInterface {
    /**
     * priorityOrder is a primitive int and so is never null; all the other fields here are
     * Strings.
     */
    public int realmGet$priorityOrder();
    public void realmSet$priorityOrder(int value);
    public String realmGet$contacted();
    public void realmSet$contacted(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$relation();
    public void realmSet$relation(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
}
