/*
 * Fetches and parses the master settings, looks up the settings URL for the given country code,
 * then fetches that market's settings and maps its login option DTOs into LoginOption values. The
 * two network calls run one after the other, because the second needs the URL from the first. Any
 * exception from fetching, parsing or mapping is returned as Error instead of being thrown.
 */
package com.ixvoza.smartlife.loginoptions

import com.ixvoza.smartlife.common.either.Right
import com.ixvoza.smartlife.configuration.ParseMasterSettingsUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.settings.IdtmParams
import com.ixvoza.smartlife.data.settings.LoginOption
import com.ixvoza.smartlife.data.settings.MasterSettings
import com.ixvoza.smartlife.data.settings.getCountrySettingsUrl
import com.ixvoza.smartlife.network.settings.SettingsService
import com.ixvoza.smartlife.network.settings.dtos.LoginOptionDTO
import javax.inject.Inject

class GetLoginOptionsUseCase @Inject constructor(
    private val settingsService: SettingsService,
    private val parseMasterSettingsUseCase: ParseMasterSettingsUseCase
) {


    /**
     * Copies both translation keys unchanged and nests the login hint and acr values into
     * IdtmParams; when idtmAcrValues is null, both the mobile and the wifi acr values become null.
     */
    private fun LoginOptionDTO.toLoginOption() = LoginOption(
        titleTranslationKey = titleTranslationKey,
        subtitleTranslationKey = subtitleTranslationKey,
        idtmParams = IdtmParams(
            loginHint = idtmLoginHint,
            mobileAcrValues = idtmAcrValues?.mobile,
            wifiAcrValues = idtmAcrValues?.wifi
        )
    )

    suspend operator fun invoke(countryCode: String): Result<List<LoginOption>> = try {
        val masterSettingsResponse = settingsService.getMasterSettingsSuspend()
        val masterSettings =
            (parseMasterSettingsUseCase(masterSettingsResponse) as? Right<MasterSettings>)?.value
        val marketSettingsUrl = masterSettings?.getCountrySettingsUrl(countryCode)
        // No login options when the market has no settings URL
        val loginOptions =
            marketSettingsUrl?.takeIf { it.isNotEmpty() }?.let {
                settingsService.getMarketSettingsSuspend(marketSettingsUrl)
                    .loginOptions
                    ?.map { it.toLoginOption() }
            } ?: listOf()
        Success(loginOptions)
    } catch (throwable: Throwable) {
        Error(throwable)

    }
}
