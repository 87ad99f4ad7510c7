/*
 * Turns an optional ProductDisabledInfo into one screen state exposed as a StateFlow. The state
 * starts at Idle. Each init call launches a coroutine that emits Invalid for null info, or else
 * looks up a more-info URL and emits content with or without a third-party app.
 */
package com.ixvoza.smartlife.onboarding.companionapp

import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.device.GetProductBlockedInfoUrlUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductDisabledViewModel @Inject internal constructor(
  private val infoUrlUseCase: GetProductBlockedInfoUrlUseCase
) : BaseViewModel() {

  sealed class ViewState {
    /**
     * Holds the fields both content variants show; moreInfoUrl becomes an empty string when it is
     * not given.
     */
    sealed class Content(
      open val deviceName: String,
      open val imageUrl: String,
      open val moreInfoUrl: String = ""
    ) : ViewState() {
      data class NoThirdPartyApp(
        override val deviceName: String,
        override val imageUrl: String,
        override val moreInfoUrl: String = ""
      ) : Content(deviceName, imageUrl, moreInfoUrl)

      data class ThirdPartyApp(
        override val deviceName: String,
        override val imageUrl: String,
        val appName: String,
        val redirectAppLink: String,
        val redirectFallbackUrl: String,
        override val moreInfoUrl: String = ""
      ) : Content(deviceName, imageUrl, moreInfoUrl)
    }

    object Idle : ViewState()
    object Invalid : ViewState()
  }

  /**
   * Starts at Idle so collectors have a value before init emits. Because this is a StateFlow, an
   * emitted value equal to the current one is not delivered again.
   */
  private val viewStateEmitter = MutableStateFlow<ViewState>(ViewState.Idle)
  val viewState: StateFlow<ViewState> = viewStateEmitter.asStateFlow()

  fun init(productDisabledInfo: ProductDisabledInfo?) {
    viewModelScope.launch {

      if (productDisabledInfo == null) {
        Logger.e("Error - Illegal state, unable to show screen because device catalog is null")
        viewStateEmitter.emit(ViewState.Invalid)
      } else {
        // The result of looking up hardwareUid becomes moreInfoUrl in both content variants.
        val url = infoUrlUseCase(productDisabledInfo.hardwareUid)
        // ThirdPartyApp is chosen only when hasAppInformation() returns true; a null companionApp
        // or a false result gives NoThirdPartyApp. Example: if hasAppInformation() is true but
        // android is null, the result is a ThirdPartyApp with empty appName, redirectAppLink and
        // redirectFallbackUrl.
        val content: ViewState.Content = if (productDisabledInfo.companionApp?.hasAppInformation() == true) {
          ViewState.Content.ThirdPartyApp(
            deviceName = productDisabledInfo.productName,
            imageUrl = productDisabledInfo.productImageUrl,
            appName = productDisabledInfo.companionApp?.android?.name ?: "",
            redirectAppLink = productDisabledInfo.companionApp?.android?.url ?: "",
            redirectFallbackUrl = productDisabledInfo.companionApp?.android?.appUrl ?: "",
            moreInfoUrl = url
          )
        } else {
          ViewState.Content.NoThirdPartyApp(
            deviceName = productDisabledInfo.productName,
            imageUrl = productDisabledInfo.productImageUrl,
            moreInfoUrl = url
          )
        }
        Logger.d("Emitting for ${productDisabledInfo.productName} -> $content")
        viewStateEmitter.emit(content)
      }
    }
  }
}
