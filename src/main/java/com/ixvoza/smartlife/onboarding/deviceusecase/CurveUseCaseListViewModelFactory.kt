/*
 * Builds the curve use-case list view model from injected dependencies plus a device id and screen
 * content given at runtime. bind must run before the provider calls create, because create reads
 * both late-set values.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.deviceusecase.LoadCurveUseCaseUseCase
import javax.inject.Inject

/**
 * Factory for creating [CurveUseCaseListViewModel], allows dependency injection
 * for use case loading and device repository operations.
 */
class CurveUseCaseListViewModelFactory @Inject constructor(
    private val loadUseCase: LoadCurveUseCaseUseCase,
    private val deviceRepository: DeviceRepository,
    private val deviceUseCaseList: DeviceUseCaseList,
) : ViewModelProvider.Factory {

    /**
     * Both are lateinit, so create before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    private lateinit var withContent: ScreenContent

    /**
     * Calling bind again only changes values for view models created afterwards.
     */
    fun bind(
        deviceId: String,
        withContent: ScreenContent,
    ) {
        this.deviceId = deviceId
        this.withContent = withContent
    }

    /**
     * The requested class is ignored and the cast is unchecked, so asking for any other type fails
     * only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CurveUseCaseListViewModel(
            deviceId,
            withContent,
            loadUseCase,
            deviceRepository,
            deviceUseCaseList,
        ) as T
    }
}
