/*
 * Realm accessors for the app review prompt settings.
 */
package io.realm;

public interface com_ixvoza_smartlife_cache_models_RealmAppReviewConfigRealmProxyInterface {
    /**
     * Boxed Boolean and Long types let each setting be null, so an unset value stays distinct from
     * false or zero.
     */
    public Boolean realmGet$enabled();
    public void realmSet$enabled(Boolean value);
    public Long realmGet$numberOfDaysToShowDialogAgain();
    public void realmSet$numberOfDaysToShowDialogAgain(Long value);
    public Long realmGet$appLaunchNumberOfDays();
    public void realmSet$appLaunchNumberOfDays(Long value);
    public Long realmGet$appLaunchCount();
    public void realmSet$appLaunchCount(Long value);
    public Long realmGet$screenLaunchCount();
    public void realmSet$screenLaunchCount(Long value);
}
