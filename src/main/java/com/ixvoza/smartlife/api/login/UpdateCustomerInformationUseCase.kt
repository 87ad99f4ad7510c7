/*
 * Refreshes the customer from the repository and stores their details locally. It takes the first
 * customer emitted after a fetch. When the phone number differs from the stored one, it wipes the
 * client configuration and the expected Realm database. It then saves the country, market and name
 * details. Failures are returned as Error rather than thrown.
 */
package com.ixvoza.smartlife.api.login

import com.ixvoza.smartlife.cache.models.RealmManager
import com.ixvoza.smartlife.customer.CustomerRepository
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.localstorage.ClientPreferences
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.translations.LocalisationManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class UpdateCustomerInformationUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val realmManager: RealmManager,
    private val localisationManager: LocalisationManager,
    private val clientPreferences: ClientPreferences,
    private val securePreferences: SecurePreferences,
    private val defaultPreferences: DefaultPreferences
) {

    /**
     * Runs on the main thread. This check has to happen before saveCustomerSecurePreferences
     * overwrites customerMSISDN, or the comparison would always match.
     */
    private fun clearConfigurationIfDifferentCustomer(customerDTO: CustomerDTO): Completable =
        Completable.fromAction {
            if (customerDTO.phoneNumber != securePreferences.userInfo.customerMSISDN) {
                clientPreferences.deleteClientConfiguration()
                realmManager.deleteExpectedRealmDatabase()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())

    private fun saveCustomerSecurePreferences(customerDTO: CustomerDTO) = with(securePreferences) {
        userInfo.apply {
            // Null fields are stored as empty strings.
            customerMSISDN = customerDTO.phoneNumber.orEmpty()
            customerGivenName = customerDTO.givenName.orEmpty()
            customerFamilyName = customerDTO.familyName.orEmpty()
        }
    }

    private fun saveLocalization(customerDTO: CustomerDTO) {
        val customerDTOCountry = customerDTO.countryCode?.lowercase().orEmpty()
        // The country is lowercased before the comparison. For example, "GB" becomes "gb". If the
        // stored country code is already "gb", nothing is updated.
        val countryCode = customerDTOCountry.takeIf { it != defaultPreferences.countryCode }
        countryCode?.let { code ->
            defaultPreferences.countryCode = localisationManager.retrieveCountryLocalisation(code).country
            localisationManager.updateCountryCode()
        }
    }

    private fun saveMarketPreferences(customerDTO: CustomerDTO) {
        with(defaultPreferences) {
            // A market of "NV" marks the user as not a Vodafone user. Any other value, including
            // null, marks them as one.
            saveVodafoneUser(customerDTO.market != "NV")
            userDetailOpco = customerDTO.market
        }
    }

    suspend operator fun invoke(): Result<Unit> = try {
        // fetchCustomer must complete before getCustomer is read. If the stream completes without
        // emitting, firstOrError fails and the result is Error.
        customerRepository.fetchCustomer().andThen(customerRepository.getCustomer()).firstOrError()
            .flatMapCompletable { customerDTO ->
                clearConfigurationIfDifferentCustomer(customerDTO).andThen(Completable.fromAction {
                    saveLocalization(customerDTO)
                    saveMarketPreferences(customerDTO)
                    saveCustomerSecurePreferences(customerDTO)
                }.subscribeOn(Schedulers.io()))
            }.subscribeOn(Schedulers.io()).await()
            Success(Unit)
    } catch (t: Throwable) {
            Error(t)
    }
}
