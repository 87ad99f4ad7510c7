/*
 * Holds the state of a product feedback form and sends it as a customer feedback event. init must
 * run first: it stores the device and loads the form's inputs for the device's hardware type. It
 * then either restores checkbox and text-area values from a saved Bundle, or seeds each checkbox
 * with false and each text area with an empty string. The view reads and writes those values
 * through the two LiveData maps, and saveState writes them back to a Bundle. submitFeedbackSurvey
 * flattens the answers and device details into semicolon-separated key=value strings for the
 * analytics call.
 */
package com.ixvoza.smartlife.planservices.productfeedback.viewmodels

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.settings.products.ProductFeedback
import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences

import javax.inject.Inject

class ProductFeedbackViewModel @Inject constructor(
        private val smapiManager: SMAPIManager
) : BaseViewModel() {

    /**
     * Assigned by init; productFeedback and the submit helpers read it, so they fail until init
     * has run.
     */
    private lateinit var device: DeviceDetails
    private lateinit var productFeedbackInputs: List<ProductFeedbackInput>

    /**
     * Checkbox state keyed by input. The setters reassign the same map instance so that observers
     * are notified of each change.
     */
    private val _reasons = MutableLiveData<HashMap<ProductFeedbackInput, Boolean>>()
    val reasons: LiveData<HashMap<ProductFeedbackInput, Boolean>> get() = _reasons

    private val _textAreas = MutableLiveData<HashMap<ProductFeedbackInput, String>>()
    val textAreas: LiveData<HashMap<ProductFeedbackInput, String>> get() = _textAreas

    /**
     * Builds a string such as productName=A;priceplanId=B;market=C. deviceName, taken from the SIM
     * IMEI, is inserted after productName only for one hardware type.
     */
    private fun getExtraInformations(): String {
        val extras = mutableListOf<String>()
        val productName = device.productInfo.hardwareType.hardwareUid
        extras.add("productName=$productName")
        if (DeviceTypes.vodafone_sim_only.name == productName) {
            val deviceName = device.hardwareTypeSpecificInfo.simDetails.imei
            extras.add("deviceName=$deviceName")
        }
        val priceplanId = device.subscriptionInfo.pricePlanInfo.pricePlanId
        extras.add("priceplanId=$priceplanId")
        val market = DefaultPreferences().userDetailOpco
        extras.add("market=$market")
        return extras.joinToString(SEPARATOR)
    }

    /**
     * Produces one name=value item per input, in form order, joined by semicolons. For a checked
     * checkbox named slow and the text hi in a text area named other, the result is
     * slow=true;other=hi. Inputs of any other type log a warning and yield an empty item.
     */
    private fun getFeedbackParam(): String {
        val param = mutableListOf<String>()
        for (productFeedbackInput in productFeedbackInputs) {
            val parameterItem = when (productFeedbackInput.type) {
                "checkbox" -> _reasons.value?.run {
                    String.format("%s${JOINER}%s", productFeedbackInput.name, this[productFeedbackInput])
                }
                "textarea" -> _textAreas.value?.run {
                    String.format("%s${JOINER}%s", productFeedbackInput.name, this[productFeedbackInput])
                }
                else -> {
                    Logger.w(RuntimeException(INVALID_PRODUCT_FEEDBACK_TYPE), "Wrong Item view Type")
                    ""
                }
            }
            parameterItem.isNotEmpty {
                param.add(it)
            }
        }
        return param.joinToString(SEPARATOR)
    }

    /**
     * Returns true only when at least one checkbox is set, and false while the map is still unset.
     */
    private fun hasAnyCheckboxChecked(): Boolean =
            _reasons.value?.filter { it.value }?.isNotEmpty() ?: false

    private fun hasAnyTextAreaFilled(): Boolean =
            _textAreas.value?.filter { it.value.isNotEmpty() }?.isNotEmpty() ?: false

    fun getTextAreaValue(textArea: ProductFeedbackInput): String =
            _textAreas.value?.get(textArea) ?: ""

    /**
     * device must be assigned before productFeedbackInputs, because productFeedback reads device
     * to pick the form.
     */
    fun init(device: DeviceDetails, savedInstanceState: Bundle?) {
        this.device = device
        productFeedbackInputs = productFeedback().inputs

        // Casts the entries that saveState wrote under the same keys back to the two map types.
        if (savedInstanceState != null) {
            _reasons.value = savedInstanceState.getSerializable(EXTRAS_REASONS)
                    as HashMap<ProductFeedbackInput, Boolean>
            _textAreas.value = savedInstanceState.getSerializable(EXTRAS_TEXTAREAS)
                    as HashMap<ProductFeedbackInput, String>
        } else {
            val reasonsTemp = hashMapOf<ProductFeedbackInput, Boolean>()
            val textAreasTemp = hashMapOf<ProductFeedbackInput, String>()
            // An input whose type is neither checkbox nor textarea gets no entry in either map.
            productFeedbackInputs.forEach {
                when {
                    it.type == "checkbox" -> reasonsTemp[it] = false
                    it.type == "textarea" -> textAreasTemp[it] = ""
                    else -> Logger.w(RuntimeException(INVALID_PRODUCT_FEEDBACK_TYPE),
                            INVALID_PRODUCT_FEEDBACK_TYPE)
                }
            }
            _reasons.value = reasonsTemp
            _textAreas.value = textAreasTemp
        }
    }

    fun isCheckboxChecked(checkBox: ProductFeedbackInput): Boolean = _reasons.value?.get(checkBox) ?: false

    /**
     * Submission is enabled once any checkbox is ticked or any text area holds non-empty text.
     */
    fun isSubmitEnable() = hasAnyCheckboxChecked() || hasAnyTextAreaFilled()

    fun productFeedback(): ProductFeedback = SettingsRepository.getInstance().getProductFeedback(device.productInfo.hardwareType.hardwareUid)

    fun saveReason(checkBox: ProductFeedbackInput, isChecked: Boolean) {
        // If the map is still null, the put is skipped and the value stays null.
        _reasons.value = _reasons.value?.apply { put(checkBox, isChecked) }
    }

    /**
     * Uses the same Bundle keys that init reads when it restores state.
     */
    fun saveState(outState: Bundle) {
        _reasons.value?.let { outState.putSerializable(EXTRAS_REASONS, it) }
        _textAreas.value?.let { outState.putSerializable(EXTRAS_TEXTAREAS, it) }
    }

    fun saveTextAreas(textArea: ProductFeedbackInput, text: String) {
        _textAreas.value = _textAreas.value?.apply { put(textArea, text) }
    }

    fun submitFeedbackSurvey() {
        // Sends five fields: a fixed experience name, the device extras, the flattened answers,
        // the stored customer id and the device UID.
        val telemetrySettings = HashMap<String, String>().apply {
            put(EXPERIENCE, "product-deactivation")
            put(EXTRAS_INFORMATION, getExtraInformations())
            put(FEEDBACK_RESULT, getFeedbackParam())
            put(CUSTOMER_ID, SecurePreferences().userInfo.customerId)
            put(DEVICE_UID, device.deviceUID)
        }

        smapiManager.createCustomerFeedbackEvent(telemetrySettings)
    }

    companion object {
        private const val INVALID_PRODUCT_FEEDBACK_TYPE = "Invalid Product feedback type"
        private const val SEPARATOR = ";"
        private const val JOINER = "="
        private const val EXTRAS_REASONS = "extras_reasons"
        private const val EXTRAS_TEXTAREAS = "extras_textareas"
        private const val EXPERIENCE = "ciot-experience"
        private const val EXTRAS_INFORMATION = "ciot-experience-extras"
        private const val FEEDBACK_RESULT = "ciot-customer-feedback"
        private const val CUSTOMER_ID = "customerId"
        private const val DEVICE_UID = "deviceUid"
    }
}
