/*
 * Declares getter and setter pairs for eleven properties. Nine are strings: customerId, msisdn,
 * givenName, familyName, name, countryCode, email, phoneNumber and opco. The other two,
 * realmDeviceList and address, take and return other model objects, RealmDeviceList and
 * RealmAddress, instead of plain values. Each setter takes exactly the type its getter returns.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmAddress;
import com.ixvoza.smartlife.cache.models.RealmDeviceList;

public interface com_ixvoza_smartlife_cache_models_RealmUserDetailsRealmProxyInterface {

    public String realmGet$customerId();
    public String realmGet$msisdn();
    public String realmGet$givenName();
    public String realmGet$familyName();
    public String realmGet$name();
    public String realmGet$countryCode();
    public String realmGet$email();
    public RealmDeviceList realmGet$realmDeviceList();
    public RealmAddress realmGet$address();
    public String realmGet$phoneNumber();
    public String realmGet$opco();
    public void realmSet$customerId(String value);
    public void realmSet$msisdn(String value);
    public void realmSet$givenName(String value);
    public void realmSet$familyName(String value);
    public void realmSet$name(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$email(String value);
    public void realmSet$realmDeviceList(RealmDeviceList value);
    public void realmSet$address(RealmAddress value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$opco(String value);
}
