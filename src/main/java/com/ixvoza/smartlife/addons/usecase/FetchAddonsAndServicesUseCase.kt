/*
 * Loads a device's addons and addon services and merges them into one AddonsAndServices value. The
 * IOStatus in Params picks the source: IOStatus.Database reads both lists from the repository, and
 * any other status runs the network use cases. Each addon list is passed through
 * FetchTransactionStatusUseCase before being combined with the services through combineLatest.
 * Both halves of the result carry the IOStatus that came in with the device.
 */
package com.ixvoza.smartlife.addons.usecase

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.addons.transaction.usecases.FetchTransactionStatusUseCase
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.data.services.core.AddonService
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FetchAddonsAndServicesUseCase @Inject constructor(private val repository: AddonsRepository,
                                                        private val fetchTransactionStatusUseCase: FetchTransactionStatusUseCase,
                                                        private val fetchMyAddonsUseCase: FetchMyAddonsUseCase,
                                                        private val fetchAddonServiceUseCase: FetchAddonServiceUseCase)
  : FlowableUseCase<FetchAddonsAndServicesUseCase.AddonsAndServices, FetchAddonsAndServicesUseCase.Params>() {

  data class AddonsAndServices(val addons: Addons, val services: Services)

  data class Addons(val ioStatus: IOStatus,
                    val addonsAndTransactionStatus: List<Pair<MyAddon, TransactionStatus>>)

  data class Services(val ioStatus: IOStatus,
                      val services: List<AddonService>)

  /**
   * The IOStatus chooses database or network loading in both getAddons and getAddonsService, and
   * the DeviceDetails supplies the UID and request data.
   */
  data class Params(val device: Pair<IOStatus, DeviceDetails>)

  override fun run(params: FetchAddonsAndServicesUseCase.Params)
    : Flowable<Either<GenericErrorType, AddonsAndServices>> {

    /**
     * combineLatest emits nothing until both the addons stream and the services stream have
     * emitted at least once, then emits again whenever either one emits, reusing the other's
     * latest value.
     */
    return Flowable.combineLatest(
      getAddons(params).provideMajorUseCaseTransforming {
        // Each successful addon list becomes the Params of the transaction-status lookup.
        fetchTransactionStatusUseCase.run(FetchTransactionStatusUseCase.Params(it))
      }.provideUseCaseTransforming {
        value(it.map { pair -> pair as Pair<MyAddon, TransactionStatus> })
      },
      getAddonsService(params),
      BiFunction() { addons: Either<GenericErrorType, List<Pair<MyAddon, TransactionStatus>>>,
                     service: Either<GenericErrorType, List<AddonService>> ->

        val addonList = mutableListOf<Pair<MyAddon, TransactionStatus>>()
        val addonServiceList = mutableListOf<AddonService>()
        addons.fold({ left(it) }, {
          Logger.d("Received myAddons=$it")
          addonList.addAll(it)
        })
        service.fold({ left(it) }, {
          Logger.d("Received services=$it")
          addonServiceList.addAll(it)
        })

        // The incoming IOStatus is copied into both parts rather than reported separately for each
        // source.
        value(AddonsAndServices(
          addons = Addons(
            ioStatus = params.device.first,
            addonsAndTransactionStatus = addonList
          ),
          services = Services(
            ioStatus = params.device.first,
            services = addonServiceList
          )
        ))
      }
    )
  }

  private fun getAddons(params: FetchAddonsAndServicesUseCase.Params)
    : Flowable<Either<GenericErrorType, List<MyAddon>>> =
    Flowable.defer {
      // Because of defer, this check and the chosen call run only on subscription, so each
      // subscriber starts its own load.
      if (params.device.first is IOStatus.Database) {
        Logger.d("Addon info from database...")
        repository.getMyAddonsFromDB(params.device.second.deviceUID)
      } else {
        Logger.d("Addon info from network...")
        fetchMyAddonsUseCase.run(FetchMyAddonsUseCase.Params(params.device.second))
      }
    }

  private fun getAddonsService(params: FetchAddonsAndServicesUseCase.Params)
    : Flowable<Either<GenericErrorType, List<AddonService>>> =
    Flowable.defer {
      if (params.device.first is IOStatus.Database) {
        Logger.d("Addon Service info from database...")
        // The database read passes null here, while the addon read passes the device UID.
        repository.getServicesFromDB(null)
      } else {
        Logger.d("Addon Service info from network...")
        fetchAddonServiceUseCase.run(FetchAddonServiceUseCase.Params(params.device.second))
      }
    }
}
