/*
 * Drives navigation between the plan services screens and holds the data those screens share. init
 * either restores the device, add-on lists, chosen action and current screen from a saved Bundle,
 * or takes the passed values and starts at SERVICES. writeTo saves the same keys for the next
 * restore. back and next move currentScreen through a fixed map, with next choosing the detail
 * screen from action's product type, and finish jumps to CLOSE.
 */
package com.ixvoza.smartlife.planservices.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.planservices.core.ProductType

class PlanServiceNavigationViewModel : BaseViewModel(), INavigableViewModel {

    /**
     * These Bundle keys are shared by writeTo and readFrom, so renaming one stops state saved
     * under the old key from being restored.
     */
    companion object {
        private const val CURRENT_SCREEN = "currentScreen"
        private const val DEVICE = "device"
        private const val PRODUCT_TYPE = "productType"
        private const val ACTION_PRODUCT_TYPE = "actionProductType"
        private const val ADDON_LIST = "addonList"
        private const val ADDON_SERVICE_LIST = "addonServiceList"
    }

    enum class Screen {
        SERVICES,
        DEVICE,
        ADDONS,
        CUSTOMER_CARE,
        CLOSE
    }

    private val _currentScreen: MutableLiveData<Screen> = MutableLiveData()
    val currentScreen: LiveData<Screen> = _currentScreen

    /**
     * The product type decides which screen next opens from SERVICES; the action type may be null.
     */
    var action: Pair<ProductType, ProductActionType?>? = null
    lateinit var device: DeviceDetails
    var myAddonList: List<MyAddon> = emptyList()
    var serviceList: List<AddonService> = emptyList()
    var url: String? = null

    /**
     * Copies each value found in the bundle and leaves a field unchanged when its key is absent.
     * It sets the screen with value rather than postValue, so the screen is current at once.
     */
    private fun readFrom(outState: Bundle?): Boolean {
        outState?.let {
            (it.getSerializable(CURRENT_SCREEN) as? Screen)?.let { screen ->
                _currentScreen.value = screen
            }
            it.getParcelable<DeviceDetails>(DEVICE)?.let { device ->
                this.device = device
            }
            it.getParcelableArrayList<MyAddon>(ADDON_LIST)?.let { addonList ->
                this.myAddonList = addonList
            }
            it.getParcelableArrayList<AddonService>(ADDON_SERVICE_LIST)?.let { addonServiceList ->
                this.serviceList = addonServiceList
            }
            // The action is rebuilt only when a product type was saved; the action type may be
            // null, as for customer care.
            it.getParcelable<ProductType>(PRODUCT_TYPE)?.let { productType ->
                action = Pair(productType, it.getSerializable(ACTION_PRODUCT_TYPE) as? ProductActionType)
            }
            Logger.d("reading view model state ${_currentScreen.value}")
            // The bundle counts as restored only when a screen was saved, even if other keys are
            // present.
            return it.containsKey(CURRENT_SCREEN)
        }
        return false
    }

    /**
     * When the bundle is restored, the passed arguments are ignored.
     */
    fun init(device: DeviceDetails, addons: List<MyAddon>, services: List<AddonService>, bundle: Bundle?) {
        if (!readFrom(bundle)) {
            this.device = device
            myAddonList = addons
            serviceList = services
            _currentScreen.postValue(Screen.SERVICES)
        }
    }

    override fun back(force: Boolean) {
        Logger.d("onBack current screen ${_currentScreen.value} $this")
        // Returning from inside the when exits the method without posting, so CLOSE, CUSTOMER_CARE
        // and an unset screen stay as they are.
        _currentScreen.postValue(when (currentScreen.value) {
            Screen.DEVICE    -> Screen.SERVICES
            Screen.ADDONS    -> Screen.SERVICES
            Screen.SERVICES  -> Screen.CLOSE
            Screen.CLOSE     -> return
            Screen.CUSTOMER_CARE     -> return
            null   -> return
        })
    }

    /**
     * Reads currentScreen.value, which does not yet show a postValue that is still pending, so two
     * quick calls can both see the older screen.
     */
    override fun next() {
        Logger.d("onNext current screen ${_currentScreen.value} $this")
        _currentScreen.postValue(when (currentScreen.value) {
            Screen.DEVICE    -> Screen.CLOSE
            Screen.ADDONS    -> Screen.CLOSE
            Screen.CLOSE     -> return
            Screen.CUSTOMER_CARE     -> return
            Screen.SERVICES  -> when (action?.first) {
                is ProductType.Device -> Screen.DEVICE
                is ProductType.Addon -> Screen.ADDONS
                is ProductType.CustomerCare -> Screen.CUSTOMER_CARE
                else   -> {
                    // When there is no action, or its product type is none of the three, this logs
                    // an error and goes to DEVICE.
                    Logger.e("We should only have device or addon type...")
                    Screen.DEVICE
                }
            }

            null             -> return
        })
    }

    override fun retry() {
    }

    override fun finish() {
        Logger.d("finish current screen ${_currentScreen.value}")
        _currentScreen.postValue(Screen.CLOSE)
    }

    override fun error(errorScreen: INavigableViewModel.ErrorScreen) {
    }

    /**
     * Must run only after init or readFrom has set device, because reading an unset lateinit
     * property throws.
     */
    fun writeTo(outState: Bundle) {
        Logger.d("writing view model state ${currentScreen.value}")
        outState.putSerializable(CURRENT_SCREEN, currentScreen.value)
        outState.putParcelable(DEVICE, device)
        outState.putParcelableArrayList(ADDON_LIST, myAddonList.toArrayList())
        outState.putParcelableArrayList(ADDON_SERVICE_LIST, serviceList.toArrayList())
        // Nothing is saved for a null action, so a later restore does not rebuild one.
        action?.let {
            it.first?.let { productType ->
                outState.putParcelable(PRODUCT_TYPE, productType)
                outState.putSerializable(ACTION_PRODUCT_TYPE, it.second)
            }
        }
    }
}
