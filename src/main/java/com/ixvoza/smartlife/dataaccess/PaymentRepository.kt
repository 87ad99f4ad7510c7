/*
 * Fetches payment data from two network services: a payment-method URL built with the configured
 * callback URL, and a share code for the current grant id. Each request passes through
 * applyCompositeDisposable with the shared networkCompositeDisposable and is mapped to one string.
 * getUserPaymentUrlAndShareCode zips both into a Payment.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable
import com.ixvoza.smartlife.common.compositedisposables.applyCompositeDisposable
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.payment.Payment
import com.ixvoza.smartlife.network.devices.DeviceV1Service
import com.ixvoza.smartlife.network.payment.PaymentService
import io.reactivex.Single
import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val deviceV1Service: DeviceV1Service,
    private val settingsRepository: SettingsRepository,
    private val paymentService: PaymentService,
    private val valuesFetcher: IValuesFetcher,
    private val networkCompositeDisposable: NetworkCompositeDisposable
) {

    private fun getUserPaymentUrl(): Single<String> {
        // The callback URL is read from settings when this method is called, not when the Single
        // is subscribed.
        return deviceV1Service.getUserPaymentMethodUrl(settingsRepository.settings.getPaymentPageCallbackUrlOrDefault())
            .applyCompositeDisposable(networkCompositeDisposable).map { it.paymentLink }
    }

    fun getShareCode(): Single<String> {
        return paymentService.getShareCode(valuesFetcher.grantId)
            .applyCompositeDisposable(networkCompositeDisposable).map { it.shareCode }
    }

    fun getUserPaymentUrlAndShareCode(): Single<Payment> {
        // If either request fails, the zipped Single fails and no Payment is emitted.
        return Single.zip(getUserPaymentUrl(), getShareCode()) { url, code -> Payment(url, code) }
    }
}
