/*
 * Picks the translation key for the manual IMEI-entry text from a catalog device's input types.
 */
package com.ixvoza.smartlife.onboarding.discovery

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import javax.inject.Inject

private const val ENTER_IMEI_TRANSLATION_KEY = "enter_imei_enter_imei"
private const val MANUAL_INPUT = "manual"

class GetManualInputTranslationKeyUseCase @Inject constructor() {
    /**
     * A null list returns the key. Otherwise the key is returned only if some entry's input is
     * "manual", so an empty list returns null.
     */
    operator fun invoke(inputTypes: List<DeviceCatalog.DeviceInputType>?): String? {
        return if (inputTypes == null) {
            ENTER_IMEI_TRANSLATION_KEY
        } else {
            inputTypes
                .any { it.input == MANUAL_INPUT }
                .takeIf { it }
                ?.let { ENTER_IMEI_TRANSLATION_KEY }
        }
    }
}
