/*
 * Builds ControllableSubscriptionViewModel instances for the view model provider. One base mapper
 * is shared by both the default and the eSIM mapper behind a SubscriptionDataToViewStateMapper.
 * bind must run before create, because create reads the lateinit deviceUID, and imageSize stays 0
 * until bind sets it. create ignores modelClass and returns a new
 * ControllableSubscriptionViewModel cast to T.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper.BaseSubscriptionDataToViewStateMapperImpl
import com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper.DefaultSubscriptionDataToViewStateMapper
import com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper.EsimSubscriptionDataToViewStateMapper
import com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper.SubscriptionDataToViewStateMapper
import com.ixvoza.smartlife.data.feature.AlternativePaymentsFeature
import com.ixvoza.smartlife.localstorage.DefaultPreferences

import javax.inject.Inject

class ControllableSubscriptionViewModelFactory @Inject constructor(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val smapiManager: SMAPIManager,
    private val settingsRepository: SettingsRepositoryV2,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val alternativePaymentFeature: AlternativePaymentsFeature
) : ViewModelProvider.Factory {

    /**
     * Set by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceUID: String
    private var imageSize: Int = 0

    /**
     * Supplies the per-screen values that injection cannot provide; each later create call uses
     * the values from the latest bind.
     */
    fun bind(deviceUID: String, imageSize: Int) {
        this.deviceUID = deviceUID
        this.imageSize = imageSize
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A fresh base mapper is built on each create and shared by both specialised mappers, so
        // they use the same settings, image size and payment feature.
        val baseSubscriptionDataToViewStateMapper = BaseSubscriptionDataToViewStateMapperImpl(
            settingsRepository,
            smapiManager,
            imageSize,
            alternativePaymentFeature
        )

        return ControllableSubscriptionViewModel(
            deviceSubscriptionUseCase,
            SubscriptionDataToViewStateMapper(
                defaultSubscriptionDataToViewStateMapper = DefaultSubscriptionDataToViewStateMapper(
                    baseSubscriptionDataToViewStateMapper,
                    defaultPreferences
                ),
                esimSubscriptionDataToViewStateMapper = EsimSubscriptionDataToViewStateMapper(
                    baseSubscriptionDataToViewStateMapper
                )
            ),
            deviceUID,
            smartAppAnalytics
        ) as T
    }
}
