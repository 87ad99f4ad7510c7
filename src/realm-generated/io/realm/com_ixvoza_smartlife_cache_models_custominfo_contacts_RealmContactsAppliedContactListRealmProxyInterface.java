/*
 * Pairs a realmGet$ and realmSet$ accessor for each persisted field of an applied contact list,
 * through which Realm reads and writes the stored values.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsContactItem;

public interface com_ixvoza_smartlife_cache_models_custominfo_contacts_RealmContactsAppliedContactListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The contacts field is a RealmList of RealmContactsContactItem, so it is a to-many link to
     * those objects.
     */
    public RealmList<RealmContactsContactItem> realmGet$contacts();
    public void realmSet$contacts(RealmList<RealmContactsContactItem> value);
    public String realmGet$contactListTypeId();
    public void realmSet$contactListTypeId(String value);
    public String realmGet$contactListName();
    public void realmSet$contactListName(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$timeStamp();
    public void realmSet$timeStamp(String value);
}
