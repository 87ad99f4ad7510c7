/*
 * Wipes locally cached Realm data in two ways, each inside one asynchronous write transaction on
 * the default Realm. deleteRealmDatabase clears every model class registered in the configuration
 * except four kept classes. deleteExpectedRealmDatabase clears a fixed list of model classes and
 * leaves any class not on that list untouched. Both methods return before the deletion finishes,
 * and the outcome is reported only through the log callbacks.
 */
package com.ixvoza.smartlife.cache.models;

import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences;
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup;
import com.ixvoza.smartlife.cache.models.services.RealmAddonButton;
import com.ixvoza.smartlife.cache.models.services.RealmAddonCard;
import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo;
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection;
import com.ixvoza.smartlife.cache.models.services.RealmAddonService;
import com.ixvoza.smartlife.common.logging.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RealmManager {

    /**
     * Shared by both methods' catch blocks and async error callbacks, so every failure path logs
     * the same text.
     */
    static final String ERROR_STRING = "Error deleting Realm database";

    /**
     * Package-private and empty; RealmManager_Factory builds instances with this constructor.
     */
    @Inject
    RealmManager() {
    }

    /**
     * Static, so it needs no injected instance. The kept classes are matched by Class identity
     * against the configuration's class set, so a class newly added to the schema is wiped unless
     * it is also added to this list.
     */
    public static void deleteRealmDatabase() {
        // Classes whose data survives the wipe
        final List<Class<? extends RealmModel>> classesToExclude = new ArrayList<>();
        classesToExclude.add(RealmChatId.class);
        classesToExclude.add(RealmChatMessage.class);
        classesToExclude.add(RealmCustomerId.class);
        classesToExclude.add(RealmInAppMessagePreferences.class);

        // The default Realm is opened only to schedule the transaction, and try-with-resources
        // closes it right after scheduling. The lambda receives its own background Realm instance,
        // so the wipe runs after this method has returned.
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransactionAsync(realm -> {
                final RealmConfiguration configuration = realm.getConfiguration();
                // Copied into a new ArrayList so that removeAll changes only this list and not the
                // configuration's own class set.
                final ArrayList<Class<? extends RealmModel>> classes = new ArrayList<>(configuration.getRealmObjectClasses());
                // Example: with ten registered classes including the four kept ones, six remain
                // and are deleted; a kept class that is not registered is simply skipped by
                // removeAll.
                classes.removeAll(classesToExclude);
                for (Class<? extends RealmModel> clazz : classes) {
                    // Removes every object of the class in this transaction; if any delete throws,
                    // the whole transaction is rolled back and the error callback runs.
                    realm.delete(clazz);
                }
            }, () -> Logger.e(RealmManager.class, "Realm database successfully deleted"), error -> Logger.e(RealmManager.class, ERROR_STRING));
        } catch (Exception ex) {
            // Reached only when opening the Realm or scheduling fails. Errors inside the
            // transaction go to the error callback above, which logs the message without the
            // Throwable.
            Logger.e(RealmManager.class, ex, ERROR_STRING);
        }
    }

    /**
     * Unlike deleteRealmDatabase, this also deletes RealmInAppMessagePreferences. Every class not
     * queried below, such as RealmChatId, RealmChatMessage and RealmCustomerId, keeps its data,
     * and a new schema class stays untouched until it is added here.
     */
    public void deleteExpectedRealmDatabase() {
        Logger.d("Removing database, because of a KYC error or number change on login...");
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            defaultRealm.executeTransactionAsync(realm -> {
                        // All result sets are queried first inside the transaction and then
                        // deleted. Each findAll covers every object of its class, so an empty
                        // class yields an empty result and deletes nothing.
                        RealmResults<RealmUserDetails> detailsList = realm.where(RealmUserDetails.class).findAll();
                        RealmResults<RealmDeviceList> deviceList = realm.where(RealmDeviceList.class).findAll();
                        RealmResults<RealmDeviceCategory> deviceCategories = realm.where(RealmDeviceCategory.class).findAll();
                        RealmResults<RealmDeviceCategoryList> deviceCategoryList = realm.where(RealmDeviceCategoryList.class).findAll();
                        RealmResults<RealmDeviceDetails> deviceDetails = realm.where(RealmDeviceDetails.class).findAll();
                        RealmResults<RealmDeviceType> deviceTypeLinks = realm.where(RealmDeviceType.class).findAll();
                        RealmResults<RealmCustomerCare> customerCares = realm.where(RealmCustomerCare.class).findAll();
                        RealmResults<RealmCallbackRequest> callbackRequests = realm.where(RealmCallbackRequest.class).findAll();
                        RealmResults<RealmDevicePool> devicePools = realm.where(RealmDevicePool.class).findAll();
                        RealmResults<RealmProductGroup> productGroups = realm.where(RealmProductGroup.class).findAll();
                        RealmResults<RealmTransactionStatusPolling> transactionStatusPolling = realm.where(RealmTransactionStatusPolling.class).findAll();
                        RealmResults<RealmDeviceStatusPolling> deviceStatusPolling = realm.where(RealmDeviceStatusPolling.class).findAll();
                        RealmResults<RealmMyAddon> myAddons = realm.where(RealmMyAddon.class).findAll();
                        RealmResults<RealmMyAddonLinks> myAddonLinks = realm.where(RealmMyAddonLinks.class).findAll();
                        RealmResults<RealmUpdateAddon> updateAddons = realm.where(RealmUpdateAddon.class).findAll();
                        RealmResults<RealmUserInfo> userInfoList = realm.where(RealmUserInfo.class).findAll();
                        RealmResults<RealmAddonService> realmAddonServices = realm.where(RealmAddonService.class).findAll();
                        RealmResults<RealmAddonCard> realmAddonCards = realm.where(RealmAddonCard.class).findAll();
                        RealmResults<RealmAddonButton> realmAddonButtons = realm.where(RealmAddonButton.class).findAll();
                        RealmResults<RealmAddonRequiredUserInfo> realmAddonRequiredUserInfos = realm.where(RealmAddonRequiredUserInfo.class).findAll();
                        RealmResults<RealmAddonQuickInfo> realmAddonQuickInfos = realm.where(RealmAddonQuickInfo.class).findAll();
                        RealmResults<RealmAddonSection> realmAddonSections = realm.where(RealmAddonSection.class).findAll();
                        RealmResults<RealmInAppMessagePreferences> realmInAppMessagePreferences = realm.where(RealmInAppMessagePreferences.class).findAll();

                        // Deletion order differs from query order. All deletes commit together
                        // when the transaction completes, and a failure in any one of them rolls
                        // all of them back.
                        detailsList.deleteAllFromRealm();
                        deviceList.deleteAllFromRealm();
                        deviceCategories.deleteAllFromRealm();
                        deviceCategoryList.deleteAllFromRealm();
                        customerCares.deleteAllFromRealm();
                        callbackRequests.deleteAllFromRealm();
                        devicePools.deleteAllFromRealm();
                        productGroups.deleteAllFromRealm();
                        deviceTypeLinks.deleteAllFromRealm();
                        deviceDetails.deleteAllFromRealm();
                        transactionStatusPolling.deleteAllFromRealm();
                        deviceStatusPolling.deleteAllFromRealm();
                        myAddons.deleteAllFromRealm();
                        myAddonLinks.deleteAllFromRealm();
                        updateAddons.deleteAllFromRealm();
                        userInfoList.deleteAllFromRealm();
                        realmAddonServices.deleteAllFromRealm();
                        realmAddonCards.deleteAllFromRealm();
                        realmAddonButtons.deleteAllFromRealm();
                        realmAddonRequiredUserInfos.deleteAllFromRealm();
                        realmAddonQuickInfos.deleteAllFromRealm();
                        realmAddonSections.deleteAllFromRealm();
                        realmInAppMessagePreferences.deleteAllFromRealm();
                    },
                    () -> Logger.e(RealmManager.class, "Realm database successfully deleted"), error -> Logger.e(RealmManager.class, ERROR_STRING));
        } catch (Exception ex) {
            Logger.e(RealmManager.class, ex, ERROR_STRING);
        }
    }

}
