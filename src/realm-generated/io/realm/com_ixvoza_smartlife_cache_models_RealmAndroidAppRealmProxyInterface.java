/*
 * Realm accessors for an Android companion app entry: a name and three URL strings, plus a links
 * field pointing to a separate RealmCompanionAppLinksDetails object rather than holding that data
 * inline.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmCompanionAppLinksDetails;

public interface com_ixvoza_smartlife_cache_models_RealmAndroidAppRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$appUrl();
    public void realmSet$appUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public RealmCompanionAppLinksDetails realmGet$links();
    public void realmSet$links(RealmCompanionAppLinksDetails value);
    public String realmGet$subsequentUrl();
    public void realmSet$subsequentUrl(String value);
}
