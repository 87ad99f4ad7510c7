/*
 * Caches settings in Realm, sending every write and delete through
 * DatabaseUtils.databaseTransaction and every read through databaseTransactionToFetch, each with
 * an error callback that logs. Settings rows are keyed by their primaryKey field, which callers
 * pass as type. A full refresh clears the settings table and all related product, support and
 * polling tables in one transaction before writing the new rows, so no child rows from an earlier
 * settings set remain. Reads fall back to an empty RealmSettings when nothing matches.
 */
package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.RealmCallUs
import com.ixvoza.smartlife.cache.models.RealmCallback
import com.ixvoza.smartlife.cache.models.RealmChat
import com.ixvoza.smartlife.cache.models.RealmCustomerCare
import com.ixvoza.smartlife.cache.models.RealmCustomerFeedback
import com.ixvoza.smartlife.cache.models.RealmDeviceCategory
import com.ixvoza.smartlife.cache.models.RealmDeviceStatusPolling
import com.ixvoza.smartlife.cache.models.RealmDeviceType
import com.ixvoza.smartlife.cache.models.RealmLanguageMapping
import com.ixvoza.smartlife.cache.models.RealmProductOnBoarding
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.RealmSupport
import com.ixvoza.smartlife.cache.models.RealmTopic
import com.ixvoza.smartlife.cache.models.RealmTransactionStatusPolling
import com.ixvoza.smartlife.cache.models.products.RealmProductGroup
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedback
import com.ixvoza.smartlife.cache.models.products.feedback.RealmProductFeedbackInput
import com.ixvoza.smartlife.cache.models.products.services.RealmProductService
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceButton
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceCard
import com.ixvoza.smartlife.cache.models.products.services.RealmProductServiceScreen
import com.ixvoza.smartlife.cache.repositories.interfaces.ISettingsRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.Realm

object RealmSettingsRepository : ISettingsRepository {
    /**
     * Realm field name that every settings query here matches against the type argument.
     */
    private val PRIMARY_KEY_FIELD_NAME = "primaryKey"

    /**
     * Empties all settings-related tables. It needs a Realm already inside a write transaction,
     * because Realm deletions require one, and it is only called from the transaction lambdas of
     * deleteAll and insertOrUpdate.
     */
    private fun removeSettingsDatabase(realm: Realm) {
        realm.where(RealmSettings::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmDeviceCategory::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmDeviceType::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmCustomerCare::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmChat::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmCallback::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmTopic::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmSupport::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmCallUs::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductGroup::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductService::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductServiceCard::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductServiceScreen::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductServiceButton::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmLanguageMapping::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmCustomerFeedback::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductOnBoarding::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmDeviceStatusPolling::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmTransactionStatusPolling::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductFeedback::class.java).findAll().deleteAllFromRealm()
        realm.where(RealmProductFeedbackInput::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Removes only the RealmSettings rows whose primaryKey equals type and leaves related tables
     * untouched; a type with no match deletes nothing.
     */
    override fun delete(type: String): Completable = DatabaseUtils.databaseTransaction({
        it.where(RealmSettings::class.java).equalTo(PRIMARY_KEY_FIELD_NAME, type).findAll().deleteAllFromRealm()
    }, {
        Logger.e(it, "There was an error trying to delete()...")
    })

    override fun deleteAll(): Completable = DatabaseUtils.databaseTransaction({
        removeSettingsDatabase(it)
    }, {
        Logger.e(it, "There was an exception on deleteAll()")
    })

    /**
     * Finds the settings whose primaryKey equals type. A null result becomes a new unmanaged
     * RealmSettings, so subscribers get an empty object instead of nothing. The scheduler is
     * passed through as localScheduler.
     */
    override fun getSettings(type: String, scheduler: Scheduler?): Flowable<RealmSettings> = DatabaseUtils.databaseTransactionToFetch(
        transactionToFetch = { it.where(RealmSettings::class.java).equalTo(PRIMARY_KEY_FIELD_NAME, type) },
        transactionToFetchData = { it ?: RealmSettings() },
        transactionToListenError = { Logger.e("Error in getSettings() from RealmSettingsRepository with error=$it") },
        localScheduler = scheduler
    )

    /**
     * Replaces the whole settings cache in one transaction: all tables are cleared, then the three
     * objects are written in order. copyToRealmOrUpdate matches on primary key, so when two
     * arguments share a primaryKey the later one wins, for example mixedSettings over
     * countrySettings.
     */
    override fun insertOrUpdate(defaultSettings: RealmSettings, countrySettings: RealmSettings, mixedSettings: RealmSettings): Completable = DatabaseUtils.databaseTransaction({
        removeSettingsDatabase(it)
        it.copyToRealmOrUpdate(defaultSettings)
        it.copyToRealmOrUpdate(countrySettings)
        it.copyToRealmOrUpdate(mixedSettings)
    }, {
        Logger.e(it, "There was an error trying to insertOrUpdate()...")
    })

    /**
     * Same query and empty-object fallback as the scheduler overload, but it passes the safeGet
     * flag instead of a scheduler.
     */
    override fun getSettings(type: String, safeGet: Boolean): Flowable<RealmSettings> = DatabaseUtils.databaseTransactionToFetch(
        transactionToFetch = { it.where(RealmSettings::class.java).equalTo(PRIMARY_KEY_FIELD_NAME, type) },
        transactionToFetchData = { it ?: RealmSettings() },
        transactionToListenError = { Logger.e("Error in getSettings() from RealmSettingsRepository with error=$it") },
        safeGet = safeGet
    )
}
