/*
 * Pairs a realmGet$ and realmSet$ accessor for each persisted field of a prime contact, covering
 * name parts, email, location and two phone numbers, through which Realm reads and writes the
 * stored values.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsPrimeContactRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * optional is a primitive boolean, so unlike the String fields it cannot be null.
     */
    public boolean realmGet$optional();
    public void realmSet$optional(boolean value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$phoneNumberAlternative();
    public void realmSet$phoneNumberAlternative(String value);
}
