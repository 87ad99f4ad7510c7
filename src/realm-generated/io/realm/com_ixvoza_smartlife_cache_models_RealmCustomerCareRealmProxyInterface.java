/*
 * Declares getter and setter pairs for a Boolean flag, isChatEnabled, and for four fields holding
 * other model objects of types RealmCallUs, RealmSupport, RealmChat and RealmCallback. The flag
 * uses the Boolean wrapper type, so its getter and setter can carry null, which a primitive
 * boolean could not.
 */
package io.realm;

import com.ixvoza.smartlife.cache.models.RealmCallUs;
import com.ixvoza.smartlife.cache.models.RealmCallback;
import com.ixvoza.smartlife.cache.models.RealmChat;
import com.ixvoza.smartlife.cache.models.RealmSupport;

public interface com_ixvoza_smartlife_cache_models_RealmCustomerCareRealmProxyInterface {
    public Boolean realmGet$isChatEnabled();
    public void realmSet$isChatEnabled(Boolean value);
    public RealmCallUs realmGet$callUs();
    public void realmSet$callUs(RealmCallUs value);
    public RealmSupport realmGet$support();
    public void realmSet$support(RealmSupport value);
    public RealmChat realmGet$chat();
    public void realmSet$chat(RealmChat value);
    public RealmCallback realmGet$callback();
    public void realmSet$callback(RealmCallback value);
}
