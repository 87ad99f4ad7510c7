/*
 * Declares the accessor pairs for a links-details model: a deviceUID string and three separate
 * references to RealmCustomImageDetails objects, named customImage, self and image, each with a
 * matching getter and setter.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmCustomImageDetails;

public interface com_ixvoza_smartlife_cache_models_RealmLinksDetailsRealmProxyInterface {
    public String realmGet$deviceUID();
    public RealmCustomImageDetails realmGet$customImage();
    public RealmCustomImageDetails realmGet$self();
    public RealmCustomImageDetails realmGet$image();
    public void realmSet$deviceUID(String value);
    public void realmSet$customImage(RealmCustomImageDetails value);
    public void realmSet$self(RealmCustomImageDetails value);
    public void realmSet$image(RealmCustomImageDetails value);
}
