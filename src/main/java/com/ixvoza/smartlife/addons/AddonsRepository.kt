/*
 * Serves add-on data as Flowable streams of Either<GenericErrorType, T>, combining AddonsService
 * and PaymentService network calls with the local database behind DataLayer. Price plans go from
 * the network through parseAndSaveRealm, which stores them, and then through parseToUI, which maps
 * them for display. A purchase makes two requests in order: purchaseAddon starts the transaction,
 * then getShareCodeResponse fetches a share code and getPurchaseAddon appends it to the payment
 * page URL. Owned add-ons are fetched from the network and stored, with the errorBlock reading the
 * stored list, while the FromDB methods read only the database.
 */
package com.ixvoza.smartlife.addons

import android.net.Uri
import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.provideUseCaseChangingStream
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformEitherSuccess
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.AddonUpdate
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils
import com.ixvoza.smartlife.network.addons.AddonsService
import com.ixvoza.smartlife.network.addons.dtos.AddonPricePlansItemsDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUserInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.PurchaseAddonDTO
import com.ixvoza.smartlife.network.payment.PaymentService
import com.ixvoza.smartlife.network.payment.dtos.ShareCodeDTO
import io.reactivex.Flowable
import io.realm.RealmList
import javax.inject.Inject
import retrofit2.Response

/**
 * dataLayer is internal rather than private, so code in the same module can reach the database
 * layer used here.
 */
class AddonsRepository @Inject constructor(
    internal val dataLayer: DataLayer,
    private val paymentService: PaymentService,
    private val valuesFetcher: IValuesFetcher,
    private val addonsService: AddonsService
) {

    /**
     * Builds the PurchaseAddon whose payment URL carries the share code. For example, a payment
     * URL whose query is "id=1" and a share code "abc" gives a query of "id=1&sharing_code=abc".
     * Uri.Builder encodes the share code value.
     */
    private fun getPurchaseAddon(
        currentPurchaseResponse: PurchaseAddonDTO,
        shareCode: String
    ): PurchaseAddon {
        val transactionId = currentPurchaseResponse.transactionId
        val paymentPageUrl: String = Uri.parse(currentPurchaseResponse.paymentPageUrl)
            .buildUpon()
            .appendQueryParameter(SHARE_CODE, shareCode)
            .build()
            .toString()
        return PurchaseAddon(
            transactionId = transactionId
            , paymentPageUrl = paymentPageUrl
        )
    }

    /**
     * Requests a share code for grantId. Network failures become a Left, converted by
     * convertToGenericErrorType.
     */
    private fun getShareCodeResponse(
        currentPurchaseResponse: PurchaseAddonDTO,
        grantId: String
    ): Flowable<Either<GenericErrorType, PurchaseAddon>> {

        return paymentService
            .getShareCodeResponse(grantId = grantId)
            .toFlowable()
            .transformToEither { it.convertToGenericErrorType() }
            .transformEitherSuccess { response: Response<ShareCodeDTO> ->

                Logger.v("Share code response received, hasShareCode=${response.body()?.shareCode != null}")

                // If the body or its shareCode is null, the result is still a success, but it
                // carries the unmodified paymentPageUrl and has no sharing_code parameter.
                response.body()?.shareCode?.let { shareCode: String ->
                    getPurchaseAddon(currentPurchaseResponse, shareCode)
                }?.value() ?: PurchaseAddon(
                    transactionId = currentPurchaseResponse.transactionId
                    , paymentPageUrl = currentPurchaseResponse.paymentPageUrl
                ).value()
            }
    }

    /**
     * Converts the DTO and writes it to the database. The write must finish before the plans are
     * emitted downstream.
     */
    private fun parseAndSaveRealm(
        deviceId: String,
        addonPricePlansDTO: AddonPricePlansItemsDTO?
    ): Flowable<Either<GenericErrorType, RealmAddonPricePlans>> {
        // defer makes the conversion and the database write run when the stream is subscribed to,
        // once for each subscriber, rather than when this method is called.
        return Flowable.defer {

            Logger.d("Saving in database the priceplan for the deviceID=$deviceId")

            // The DTO may be null here. toRealmAddonPricePlans is called on the nullable value
            // together with deviceId.
            val plans = addonPricePlansDTO.toRealmAddonPricePlans(deviceId)

            // toSingleDefault emits the plans as a success only after updateAddonPricePlans
            // completes. If the write fails, the Flowable ends with an error instead of emitting a
            // Left.
            dataLayer
                .updateAddonPricePlans(plans)
                .toSingleDefault(plans.value())
                .toFlowable()
        }
    }

    private fun parseToUI(
        addonPricePlans: RealmAddonPricePlans
    ): Either<GenericErrorType, List<AddonPricePlan>> =
        addonPricePlans.toAddonPricePlans().value()

    /**
     * Fetches the quotes for a device and price plan, saves them, and emits the display models.
     */
    fun getAllAddonPricePlans(
        deviceId: String,
        pricePlanId: String
    ): Flowable<Either<GenericErrorType, List<AddonPricePlan>>> {

        val resultNetwork: Flowable<Either<GenericErrorType, AddonPricePlansItemsDTO>> =
            addonsService
                .getQuotes(deviceId, pricePlanId)
                .toFlowable()
                .transformToEither { it.convertToGenericErrorType() }

        // An EmptyResult error is turned into an empty list of price plans
        val resultNetworkCorrected: Flowable<Either<GenericErrorType, AddonPricePlansItemsDTO?>> =
            resultNetwork.map { either ->
                either.fold(
                    fnL = { error: GenericErrorType ->
                        if (error is EmptyResult) {
                            // With an empty list in place of the error, the empty result still
                            // passes through parseAndSaveRealm and is stored and emitted as an
                            // empty list of plans.
                            AddonPricePlansItemsDTO(ArrayList()).value()
                        } else {
                            error.left()
                        }
                    },
                    fnR = { addonPricePlan: AddonPricePlansItemsDTO? ->
                        addonPricePlan.value()
                    }
                )
            }

        // The success value, which may be the empty DTO built above, is switched to the stream
        // that saves it. The saved plans are then mapped by parseToUI.
        return resultNetworkCorrected
            .provideUseCaseChangingStream {
                parseAndSaveRealm(deviceId, it)
            }
            .transformEitherSuccess {
                parseToUI(it)
            }
    }

    fun getMyAddons(device: DeviceDetails, shouldForceNetworkRequest: Boolean = false): Flowable<Either<GenericErrorType, List<MyAddon>>> {
        // The network-request decision depends on the device metadata and
        // shouldForceNetworkRequest.
        val deviceDetailsFlowable = DeviceDetailsUtils.shouldAllowNetworkRequest(device.toDeviceDetailsMetadata(), shouldForceNetworkRequest)
        // For each emitted metadata, the add-ons for its deviceUID are fetched. In the
        // successBlock, they are converted to realm objects, written with updateMyAddons, and that
        // same list is emitted. In the errorBlock, the add-ons stored for that deviceUID are read
        // instead. Database failures become DatabaseError, and either list is finally mapped to
        // MyAddon.
        return deviceDetailsFlowable.provideMajorUseCaseTransforming { metadata: DeviceDetailsMetadata ->
            addonsService
                .getMyAddons(metadata.deviceUID)
                .toFlowable()
                .transformToEither { it.convertToGenericErrorType() }
                .provideMajorUseCaseTransforming(
                    successBlock = { myAddons ->
                        val list = myAddons
                            .map { myaddonDTO -> myaddonDTO.toRealmMyAddon() }
                        val realmList = list.toRealmList()
                        dataLayer
                            .updateMyAddons(deviceUID = metadata.deviceUID, myAddonList = realmList)
                            .transformToEither(realmList, ::DatabaseError)
                            .provideUseCaseTransforming { realmList.right() }
                    },
                    errorBlock = {
                        dataLayer
                            .fetchAddons(deviceID = metadata.deviceUID)
                            .transformToEither<GenericErrorType, _>(errorTransform = { DatabaseError(it) })
                            .provideUseCaseTransforming { it.toRealmList().right() }
                    }
                )
                .provideUseCaseTransforming { it: RealmList<RealmMyAddon> ->
                    it.map { it.toMyAddon() }.toList().value()
                }
        }
    }

    /**
     * Reads stored add-ons only. When serviceUID is non-null it is passed on to fetchAddons
     * together with deviceId.
     */
    fun getMyAddonsFromDB(deviceId: String, serviceUID: String? = null): Flowable<Either<GenericErrorType, List<MyAddon>>> {
        return dataLayer
            .fetchAddons(deviceId, serviceUID = serviceUID)
            .transformToEither<GenericErrorType, _>(errorTransform = { DatabaseError(it) })
            .provideUseCaseTransforming { addons ->
                addons.map { addon -> addon.toMyAddon() }.value()
            }
    }

    /**
     * Reads stored services only, passing deviceId on to fetchServices unchanged even when it is
     * null. A database failure becomes a DatabaseError.
     */
    fun getServicesFromDB(deviceId: String?): Flowable<Either<GenericErrorType, List<AddonService>>> {
        return dataLayer.fetchServices(deviceId)
            .transformToEither<GenericErrorType, _>(errorTransform = { DatabaseError(it) })
            .provideUseCaseTransforming { realmAddonServices ->
                realmAddonServices.map { realmAddonService -> realmAddonService.toServices() }.value()
            }
    }

    /**
     * Starts a purchase and then switches to the share-code request, so the caller receives a
     * single PurchaseAddon emission from the combined chain.
     */
    fun purchaseAddon(
        deviceId: String,
        serviceId: String,
        pricePlanId: String,
        pricePlanReference: String,
        userInfo: AddonUserInfoDTO?
    ): Flowable<Either<GenericErrorType, PurchaseAddon>> {

        // valuesFetcher.grantId is read when the purchase response arrives, not when purchaseAddon
        // is called.
        return addonsService
            .purchaseAddon(
                deviceUid = deviceId,
                serviceUID = serviceId,
                pricePlanId = pricePlanId,
                pricePlanReference = pricePlanReference,
                userInfo = userInfo
            )
            .toFlowable()
            .transformToEither { it.convertToGenericErrorType() }
            .provideUseCaseChangingStream { currentPurchaseResponse: PurchaseAddonDTO? ->
                getShareCodeResponse(
                    currentPurchaseResponse = currentPurchaseResponse!!,
                    grantId = valuesFetcher.grantId
                )
            }
    }

    /**
     * Sends an add-on action and maps the response to an AddonUpdate that keeps only
     * transactionId. Nothing is written to the database.
     */
    fun updateAddon(action: String, addonUID: String, userInfo: AddonUserInfoDTO): Flowable<Either<GenericErrorType, AddonUpdate>> {
        return addonsService.updateAddon(
            action = action,
            addonUID = addonUID,
            userInfo = userInfo
        )
            .toFlowable()
            .transformToEither { it.convertToGenericErrorType() }
            .provideUseCaseTransforming { addonUpdateResponse ->
                val addonUpdate = AddonUpdate(addonUpdateResponse.transactionId)
                addonUpdate.value()
            }
    }

    companion object {
        /**
         * This is the query parameter name that getPurchaseAddon appends to the payment page URL.
         */
        private const val SHARE_CODE = "sharing_code"
    }
}
