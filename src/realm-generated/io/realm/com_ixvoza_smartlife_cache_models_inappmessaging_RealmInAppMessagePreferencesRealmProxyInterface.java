/*
 * Accessor pairs for the stored display preferences of an in-app message: its id, when it was last
 * shown, and how many times.
 */
package io.realm;

import java.util.Date;

public interface com_ixvoza_smartlife_cache_models_inappmessaging_RealmInAppMessagePreferencesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastDisplayedAt();
    public void realmSet$lastDisplayedAt(Date value);
    public int realmGet$displayedTimes();
    public void realmSet$displayedTimes(int value);
}
