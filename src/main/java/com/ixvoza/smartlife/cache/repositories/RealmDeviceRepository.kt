/*
 * Keeps a Realm cache of device records and add-on price plans, and turns stored records back into
 * LegacyDevice objects. The repository runs its reads and writes through DatabaseUtils transaction
 * helpers or performSingleQuery, and hands back Flowable or Completable streams. Device details
 * and add-on plans are stored as separate Realm objects. They are linked only by pricePlanId: the
 * device keeps the IDs, and the add-on table keeps the full plans. Writes take pairs of a
 * RealmDeviceDetails and its add-ons, built by toDeviceDetails from a DeviceDTO or by the parser
 * from a LegacyDevice. Reads join a device with its matching add-ons and map both through
 * toDevice.
 */
package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmCompanionApp
import com.ixvoza.smartlife.cache.models.RealmCustomProperties
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmPricePlanDetails
import com.ixvoza.smartlife.cache.models.RealmProductInfo
import com.ixvoza.smartlife.cache.models.RealmSubscriptionInfo
import com.ixvoza.smartlife.cache.models.custominfo.RealmBikeProfile
import com.ixvoza.smartlife.cache.models.custominfo.RealmCentralDevice
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.parsers.DeviceParserAPIModel
import com.ixvoza.smartlife.cache.parsers.KidsWatchLegacyDeviceStatusMapper
import com.ixvoza.smartlife.cache.parsers.toCompanionApp
import com.ixvoza.smartlife.cache.parsers.toContact
import com.ixvoza.smartlife.cache.parsers.toHardwareSpecificInfo
import com.ixvoza.smartlife.cache.parsers.toHardwareType
import com.ixvoza.smartlife.cache.parsers.toListPricePlan
import com.ixvoza.smartlife.cache.parsers.toPrimeContact
import com.ixvoza.smartlife.cache.parsers.toProductImage
import com.ixvoza.smartlife.cache.parsers.toRealmCompanionApp
import com.ixvoza.smartlife.cache.parsers.toRealmCustomInfo
import com.ixvoza.smartlife.cache.parsers.toRealmHardwareType
import com.ixvoza.smartlife.cache.parsers.toRealmHardwareTypeSpecificInfo
import com.ixvoza.smartlife.cache.parsers.toRealmLinks
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.cache.parsers.toRealmPricePlan
import com.ixvoza.smartlife.cache.parsers.toRealmProductImage
import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.cache.shared.performSingleQuery
import com.ixvoza.smartlife.cache.shared.save
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.network.devices.dtos.DeviceDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.RealmList
import io.realm.kotlin.where

/**
 * Singleton repository, so every caller works against the same primary-key field names and parser
 * instance.
 */
object RealmDeviceRepository : IDeviceRepository {

    val model = DeviceParserAPIModel()
    /**
     * Resolved from the property reference, so it evaluates to "deviceUID" and follows the
     * property if it is renamed; every device lookup by ID filters on it.
     */
    internal val primaryKeyFieldDeviceDetails = RealmDeviceDetails::deviceUID.name
    /**
     * Evaluates to "pricePlanId"; delete() uses it to find add-on plans, which are keyed by plan
     * ID alone and not by device.
     */
    internal val primaryKeyFieldAddons = RealmAddonPricePlan::pricePlanId.name

    /**
     * Loads every stored device through the async helper and emits the list size, treating a null
     * result as an empty list, so an empty cache emits 0 rather than failing.
     */
    override fun count(): Flowable<Int> {
        return DatabaseUtils.databaseTransactionToFetchMultipleItemsAsync(
            query = { it.where<RealmDeviceDetails>() },
            parse = { it ?: arrayListOf() },
            error = { Logger.e("There was an exception on count() from RealmDeviceRepository") }
        ).map { it.size }
    }

    /**
     * Same count as count() but through the synchronous fetch helper; the error log text also
     * names count().
     */
    override fun countSync(): Flowable<Int> {
        return DatabaseUtils.databaseTransactionToFetchMultipleItemsSync(
            query = { it.where<RealmDeviceDetails>() },
            parse = { it ?: arrayListOf() },
            error = { Logger.e("There was an exception on count() from RealmDeviceRepository") }
        ).map { it.size }
    }

    /**
     * Clears devices and add-on plans in one transaction body, so the cache is not left with plans
     * whose devices are gone; errors are logged with the throwable.
     */
    override fun deleteAll(): Completable {
        return DatabaseUtils.databaseTransaction(
            op = {
                it.where<RealmDeviceDetails>().findAll().deleteAllFromRealm()
                it.where<RealmAddonPricePlan>().findAll().deleteAllFromRealm()
            },
            error = { throwable ->
                Logger.e(throwable, "There was an error executing deleteAll() of RealmDeviceRepository...")
            }
        )
    }

    /**
     * Patches an existing bike profile in place; a null payload makes the transaction a no-op.
     */
    override fun insertOrUpdateBikeProfile(
        deviceID: String,
        bikeProfile: DevicePayload.Payload.CustomInfo.BikeProfile?,
    ): Completable {
        return DatabaseUtils.databaseTransaction(
            op = { realm ->
                if (bikeProfile != null) {
                    // Found by bikePrimaryKey equal to the device ID; when no profile is stored,
                    // nothing is written and no new profile is created.
                    val realmBikeProfile =
                        realm.where(RealmBikeProfile::class.java).equalTo("bikePrimaryKey", deviceID)
                            .findFirst()
                    // only the fields present in the payload overwrite the stored profile
                    realmBikeProfile?.run {
                        // Each field is written only when the payload value is non-null, so a
                        // payload carrying only a name changes the name and keeps the other five
                        // stored values.
                        bikeProfile.make?.let { this.make = it }
                        bikeProfile.name?.let { this.name = it }
                        bikeProfile.model?.let { this.model = it }
                        bikeProfile.frameSerialNo?.let { this.frameSerialNo = it }
                        bikeProfile.photoId?.let { this.photoId = it }
                        bikeProfile.photoUrl?.let { this.photoUrl = it }
                    }
                }
            },
            error = { Logger.e("Bike update Error") }
        )
    }

    /**
     * Appends central devices to the custom info of one device; a null list writes nothing.
     */
    override fun insertOrUpdateCentralDevices(
        deviceID: String, centralDevices: List<DevicePayload.Payload.CustomInfo.CentralDevice>?
    ): Completable {
        return DatabaseUtils.databaseTransaction(
            op = { realm ->
                if (centralDevices != null) {
                    // Looked up by primaryKey equal to the device ID; if no custom info is stored,
                    // or its realmCentralDevices list is null, the incoming devices are dropped.
                    val realmCustomInfo: RealmCustomInfo? =
                        realm.where(RealmCustomInfo::class.java).equalTo("primaryKey", deviceID)
                            .findFirst()

                    realmCustomInfo?.let {
                        // Entries are appended, not merged, so sending the same key twice stores
                        // two RealmCentralDevice entries for it.
                        for (device in centralDevices) {
                            it.realmCentralDevices?.add(
                                RealmCentralDevice(
                                    device.key, device.name
                                )
                            )
                        }
                    }
                }
            },
            error = { Logger.e("Central Devices Update Error") }
        )
    }

    /**
     * Finds the device by deviceUID through performSingleQuery, with the primaryKey arguments left
     * null, then sets the custom image link and saves.
     */
    override fun updateCustomImage(primaryKeyValue: String, customImage: String): Completable {
        return performSingleQuery(
            primaryKey = null,
            primaryKeyValue = null,
            queryAsSingle = { equalTo(primaryKeyFieldDeviceDetails, primaryKeyValue) },
            modelClass = RealmDeviceDetails::class.java
        ).map {
            // An empty result skips the update and still completes; a missing links or customImage
            // object leaves href unset, but the first result is still saved.
            if (it.isNotEmpty()) {
                it.first().links?.customImage?.href = customImage
                it.first().save()
            }
        }.toCompletable()
    }

    /**
     * Sets and saves the custom name on the first matching device.
     */
    override fun updateCustomName(primaryKeyValue: String, customName: String): Completable {
        return performSingleQuery(
            primaryKey = null,
            primaryKeyValue = null,
            queryAsSingle = { equalTo(primaryKeyFieldDeviceDetails, primaryKeyValue) },
            modelClass = RealmDeviceDetails::class.java
        ).map {
            // There is no emptiness check here: first() on an empty result throws inside map, and
            // the Completable fails with NoSuchElementException.
            it.first().customName = customName
            it.first().save()
        }.toCompletable()
    }

    /**
     * Replaces the whole device table with the given parsed devices and upserts their add-on
     * plans, all inside one transaction.
     */
    override fun updateDevicesWithResult(devices: List<Pair<RealmDeviceDetails, List<RealmAddonPricePlan>>>): Completable {
        // Stored devices are first copied out with copyFromRealm because managed objects become
        // invalid once deleted; the detached copies are what the re-insert reads price plans from.
        return DatabaseUtils.databaseTransaction(
            op = { realm ->
                // fetch all objects into memory for use in this operation
                val currentDevices =
                    realm.where<RealmDeviceDetails>().findAll().map { realm.copyFromRealm(it) }

                // clear all stored devices
                realm.where<RealmDeviceDetails>().findAll().deleteAllFromRealm()

                // re-insert data, keeping the price plans previously stored for each device
                devices.forEach { parsedDevice ->
                    parsedDevice.first.productInfo?.run {
                        // Matched by deviceUID. For example, stored device A with plans [p1, p2]
                        // keeps [p1, p2] even if the new data lists p3, while a device not stored
                        // before gets an empty RealmList. This only happens when the parsed
                        // productInfo is non-null.
                        val factPack =
                            currentDevices.firstOrNull { device -> device.deviceUID == parsedDevice.first.deviceUID }
                        this.pricePlans = factPack?.productInfo?.pricePlans ?: RealmList()
                    }
                    // copyToRealmOrUpdate inserts or overwrites by primary key. Add-on plans are
                    // not cleared beforehand, so plans with the same ID are overwritten and the
                    // other plans already stored stay.
                    realm.copyToRealmOrUpdate(parsedDevice.first)
                    parsedDevice.second.forEach { realmAddonPricePlan ->
                        realm.copyToRealmOrUpdate(realmAddonPricePlan)
                    }
                }
            },
            error = { Logger.e(it, "There was an error doing updateDevices() from RealmDeviceRepository") }
        )
    }

    /**
     * Writes the new status to the first matching device in doOnSuccess; an empty result makes
     * first() throw, so the Completable errors.
     */
    override fun updateStatus(primaryKeyValue: String, status: String): Completable {
        return performSingleQuery(
            primaryKey = null,
            primaryKeyValue = null,
            queryAsSingle = { equalTo(primaryKeyFieldDeviceDetails, primaryKeyValue) },
            modelClass = RealmDeviceDetails::class.java
        ).doOnSuccess {
            it.first().run {
                this.status = status
                this.save()
            }
        }.toCompletable()
    }

    /**
     * Removes the device row and each add-on plan listed on the entity. A plan is matched by ID
     * alone, so it is removed whatever other device also lists that ID.
     */
    override fun delete(entity: LegacyDevice): Completable {
        return DatabaseUtils.databaseTransaction(
            op = { realm ->
                realm.where<RealmDeviceDetails>()
                    .equalTo(primaryKeyFieldDeviceDetails, entity.deviceUID)
                    .findAll().deleteAllFromRealm()

                entity.pricePlanList.forEach { pricePlan ->
                    realm.where<RealmAddonPricePlan>()
                        .equalTo(primaryKeyFieldAddons, pricePlan.pricePlanId)
                        .findAll().deleteAllFromRealm()
                }
            },
            error = { e ->
                Logger.e(
                    e, "There was an error executing delete() of RealmDeviceRepository..."
                )
            }
        )
    }

    /**
     * Two chained reads: first the device by deviceUID, then all add-on plans, filtered to the IDs
     * the device references. An unknown ID makes parse throw EmptyException, which ends the stream
     * with that error.
     */
    override fun get(primaryKeyValue: String): Flowable<LegacyDevice> {
        return DatabaseUtils.databaseTransactionToFetchSingleItemAsync(
            query = { realm -> realm.where<RealmDeviceDetails>().equalTo(primaryKeyFieldDeviceDetails, primaryKeyValue) },
            parse = { realms -> realms.orEmpty().toList().firstOrNull() ?: throw EmptyException("Device is empty...") },
            error = {
                Logger.e(
                    it, "There was an exception on get() from RealmDeviceRepository"
                )
            }
        ).flatMap { realmDevice ->
            DatabaseUtils.databaseTransactionToFetchSingleItemAsync(
                query = { realm -> realm.where<RealmAddonPricePlan>() },
                parse = { realms ->
                    realmDevice.toDevice(
                        if (realmDevice.productInfo?.pricePlans.isNotEmpty()) {
                            // For example, device plans [p1, p3] against stored add-ons p1, p2 and
                            // p3 yield p1 and p3, in the add-on query's order; a device with no
                            // plans gets an empty list.
                            val pricePlanIds =
                                realmDevice.productInfo!!.pricePlans.map { it.pricePlanId }
                            // A null add-on result falls back to an empty list, so toDevice always
                            // receives a list from this branch.
                            realms?.filter { pricePlanIds.contains(it.pricePlanId) } ?: emptyList()
                        } else emptyList()
                    )
                },
                error = {
                    Logger.e(
                        it, "There was an error doing getAll() from RealmDeviceRepository"
                    )
                }
            )
        }
    }

    /**
     * Parses the entity into a device and add-on pair with a fresh parser; a null parse result
     * writes nothing, and the transaction still completes.
     */
    override fun insertOrUpdate(entity: LegacyDevice): Completable {
        return DatabaseUtils.databaseTransaction(
            op = { realm ->
                DeviceParserAPIModel().parseDeviceToRealm(entity)?.run {
                    // The device is upserted before its add-ons, using the same primary-key upsert
                    // as updateDevicesWithResult.
                    realm.copyToRealmOrUpdate(this.first)
                    this.second.forEach { item ->
                        realm.copyToRealmOrUpdate(item)
                    }
                }
            },
            error = { e ->
                Logger.e(
                    e, "There was an error executing insertOrUpdate() of RealmDeviceRepository..."
                )
            }
        )
    }

    override fun insertOrUpdateWithPK(entity: LegacyDevice?, primaryKey: String): Completable {
        return Completable.complete()
    }

}

/**
 * Builds a LegacyDevice from stored data, replacing each missing nested object with an empty
 * string or a default instance. simOnly is always "", and selectedPricePlan stays null when there
 * is no price plan info.
 */
fun RealmDeviceDetails.toDevice(realmAddonPricePlan: List<RealmAddonPricePlan>?): LegacyDevice {

    return LegacyDevice(
        deviceUID = deviceUID,
        defaultImageUrl = links?.image?.href ?: "",
        customImageUrl = links?.customImage?.href ?: "",
        images = productInfo?.images?.map { it.toProductImage() } ?: emptyList(),
        simOnly = "",
        hardwareType = productInfo?.hardwareType?.toHardwareType() ?: HardwareType(),
        name = name,
        customName = customName,
        status = status,
        statusTimestamp = statusTimestamp,
        companionApp = productInfo?.companionApp?.toCompanionApp() ?: CompanionApp(),
        subscriptionStartTimestamp = subscriptionInfo?.subscriptionStartDateTime ?: "",
        subscriptionEndTimestamp = subscriptionInfo?.subscriptionEndDateTime ?: "",
        termsAndConditionsUrl = productInfo?.termsAndConditionsUrl ?: "",
        privacyPolicyUrl = productInfo?.privacyPolicyUrl ?: "",
        userCancelTimestamp = subscriptionInfo?.userCancelTimestamp ?: "",
        erCancelTimestamp = subscriptionInfo?.erCancelTimestamp ?: "",
        hardwareTypeSpecificInfo = hardwareTypeSpecificInfo.toHardwareSpecificInfo(),
        primeContact = customInfo?.primeContact?.toPrimeContact() ?: PrimeContact(),
        contactList = customInfo?.appliedContactList?.contacts?.map { it.toContact() }
            ?.toArrayList() ?: arrayListOf(),
        selectedPricePlan = subscriptionInfo?.pricePlanInfo?.toPricePlan(),
        contactListId = customInfo?.appliedContactList?.id ?: "",
        pricePlanList = realmAddonPricePlan?.map { it.toPricePlan() ?: PricePlan() }
            ?: emptyList(),
        productId = productInfo?.productId ?: ""
    )
}

/**
 * Converts [DeviceDTO] an object of type [DeviceDTO] to an object of type [RealmDeviceDetails]
 *
 * [deviceUID] The uid stored on the created realm objects
 *
 */

fun DeviceDTO.toDeviceDetails(deviceUID: String): Pair<RealmDeviceDetails, List<RealmAddonPricePlan>> {
    // Collects the full add-on plans, returned as the second element of the pair next to the
    // device.
    val addOnsRealmPricePlan = arrayListOf<RealmAddonPricePlan>()
    return RealmDeviceDetails().apply {
        this.deviceUID = deviceUID
        name = this@toDeviceDetails.name ?: ""
        customName = this@toDeviceDetails.customName ?: ""
        // Status comes from the mapper's convertedStatus extension, which is brought into scope by
        // with.
        status = with(KidsWatchLegacyDeviceStatusMapper) { this@toDeviceDetails.convertedStatus() }
        linkStatus = this@toDeviceDetails.linkStatus ?: ""
        statusTimestamp = this@toDeviceDetails.statusTimestamp ?: ""

        //Product Info
        val pricePlansRealmObject = arrayListOf<RealmPricePlanDetails>()
        // A null plan list gives an empty list, so there are no add-ons and productInfo.pricePlans
        // is empty.
        val pricePlansList = this@toDeviceDetails.pricePlans?.toListPricePlan() ?: emptyList()

        val allDevices = arrayListOf<Any>()
        pricePlansList.forEach { pricePlan ->
            allDevices.addAll(pricePlan.deviceTypes)
            // Each plan is stored in two forms: a full RealmAddonPricePlan, and a
            // RealmPricePlanDetails holding only the ID. get() joins the two by that ID. Two
            // plans, p1 and p2, give two add-ons and the pricePlans list [p1, p2].
            addOnsRealmPricePlan.add(
                pricePlan.toRealmAddonPricePlan() ?: RealmAddonPricePlan()
            )
            pricePlansRealmObject.add(
                RealmPricePlanDetails().apply {
                    pricePlanId = pricePlan.pricePlanId
                },
            )
        }

        // Every nested Realm object is stamped with the same deviceUID.
        productInfo =
            RealmProductInfo().apply {
                this.deviceUID = deviceUID
                // A null result from toRealmCompanionApp falls back to an empty RealmCompanionApp.
                this.companionApp = this@toDeviceDetails.companionApp.toRealmCompanionApp(
                    deviceUID,
                ) ?: RealmCompanionApp()
                customProperties = RealmCustomProperties()
                hardwareType =
                    this@toDeviceDetails.hardwareType.toRealmHardwareType(deviceUID)
                termsAndConditionsUrl = this@toDeviceDetails.termsAndConditionsUrl ?: ""
                privacyPolicyUrl = this@toDeviceDetails.privacyPolicyUrl ?: ""
                pricePlans = pricePlansRealmObject.toRealmList()
                // Images are assigned only when the DTO has an image list; otherwise the field
                // keeps RealmProductInfo's default.
                this@toDeviceDetails.images?.let {
                    images = it.map { realmImage ->
                        realmImage.toRealmProductImage()
                    }.toRealmList()
                }
            }

        // Missing timestamps become empty strings, matching the defaults toDevice reads back.
        val realmObjectSubscriptionInfo =
            RealmSubscriptionInfo().apply {
                this.deviceUID = deviceUID
                erCancelTimestamp = this@toDeviceDetails.erCancelTimestamp ?: ""
                pricePlanInfo = this@toDeviceDetails.pricePlan.toRealmPricePlan()
                subscriptionEndDateTime = this@toDeviceDetails.subscriptionEndTimestamp ?: ""
                subscriptionStartDateTime = this@toDeviceDetails.subscriptionStartTimestamp ?: ""
                userCancelTimestamp = this@toDeviceDetails.userCancelTimestamp ?: ""
            }
        subscriptionInfo = realmObjectSubscriptionInfo

        //Links
        links = this@toDeviceDetails.links?.toRealmLinks(deviceUID)
        // Custom info and hardware-specific info are converted with the same deviceUID as the
        // other nested objects.
        customInfo = this@toDeviceDetails.customInfo.toRealmCustomInfo(deviceUID)
        hardwareTypeSpecificInfo =
            this@toDeviceDetails.hardwareTypeSpecificInfo.toRealmHardwareTypeSpecificInfo(
                deviceUID,
            )
    } to addOnsRealmPricePlan
}


/**
 * Copies the list into a new ArrayList; a null list stays null, so the caller's fallback supplies
 * an empty list.
 */
private fun <T> List<T>?.toArrayList(): ArrayList<T>? {
    return this?.let {
        ArrayList(it)
    }
}

/**
 * Field-by-field copy of a stored add-on into the UI PricePlan; deviceTypes and customProperties
 * are not carried over.
 */
private fun RealmAddonPricePlan.toPricePlan() =
    PricePlan().apply {
        pricePlanId = this@toPricePlan.pricePlanId
        commercialName = this@toPricePlan.commercialName
        serviceInformation = this@toPricePlan.serviceInformation
        pricing = this@toPricePlan.pricing
        moreInfoUrl = this@toPricePlan.moreInfoUrl
        isContract = this@toPricePlan.isContract
        durationInMonths = this@toPricePlan.durationInMonths
        durationLabel = this@toPricePlan.durationLabel
        recurrency = this@toPricePlan.recurrency
        termsAndConditionsSummary = this@toPricePlan.termsAndConditionsSummary
        pricePlanReference = this@toPricePlan.pricePlanReference
    }

/**
 * The reverse copy for storage. A null durationLabel or recurrency becomes "", and deviceTypes is
 * joined with commas, so ["watch", "tracker"] becomes "watch,tracker" and an empty list becomes
 * "".
 */
private fun PricePlan.toRealmAddonPricePlan() =
    RealmAddonPricePlan().also {
        it.pricePlanId = pricePlanId
        it.commercialName = commercialName
        it.serviceInformation = serviceInformation
        it.pricing = pricing
        it.moreInfoUrl = moreInfoUrl
        it.isContract = isContract
        it.durationInMonths = durationInMonths
        it.durationLabel = durationLabel ?: ""
        it.recurrency = recurrency ?: ""
        it.termsAndConditionsSummary = termsAndConditionsSummary
        it.customProperties = RealmCustomProperties().apply {
            deviceTypes = this@toRealmAddonPricePlan.deviceTypes.joinToString(",")
        }
    }
