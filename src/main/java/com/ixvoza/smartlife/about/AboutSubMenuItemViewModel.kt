/*
 * Builds the fixed list of entries for the About submenu and publishes it once through LiveData.
 * On construction, init launches a coroutine in viewModelScope that runs the suspending builder.
 * The builder first fetches the terms URL, then assembles three navigation entries and a version
 * row. The whole list goes out as a single ViewState, and nothing in the class changes it
 * afterwards.
 */
package com.ixvoza.smartlife.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.about.opensource.OpenSourceFragment
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.commonui.utils.UrlRepository
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutSubMenuItemViewModel @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val urlRepository: UrlRepository
) : BaseViewModel() {

    data class ViewState(val menuList: List<MenuItem>)

    /**
     * Kept private and exposed below as read-only LiveData, so only this class can emit states.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateEmitter

    init {
        viewModelScope.launch {
            // postValue delivers on the main thread, so observers get the list on a later
            // main-loop pass rather than during init.
            viewStateEmitter.postValue(ViewState(createAboutSubMenuItems()))
        }
    }

    /**
     * Create the subMenuItemList
     */
    private suspend fun createAboutSubMenuItems(): List<MenuItem> {
        // The URL is resolved before the list is built because the terms entry's bundle needs it.
        // If this call suspends, nothing is emitted until it returns.
        val termsAndConditionsUrl = urlRepository.getGlobalTermsConditionsURL()
        // The order of this list is the order of the entries in the emitted state.
        return listOf(
            MenuItem.SubMenuItem(
                menuIconId = R.drawable.ic_about_terms_conditions,
                menuTitleId = "settings_terms_and_conditions",
                clazz = PdfWebViewFragment::class.java,
                bundle = PdfWebViewFragment.arguments(
                    title = getLocalisedString("toolbar_title_terms_conditions"),
                    url = termsAndConditionsUrl
                )
            ),
            MenuItem.SubMenuItem(
                menuIconId = R.drawable.ic_privacy_data,
                menuTitleId = "settings_privacy_and_data",
                clazz = GdprFragment::class.java
            ),
            MenuItem.SubMenuItem(
                menuIconId = R.drawable.ic_open_source,
                menuTitleId = "settings_open_source_library",
                clazz = OpenSourceFragment::class.java
            ),
            MenuItem.AppVersionMenuItem(
                appVersion = getLocalisedString(
                    "dashboard_settings_version",
                    CopyTextReplacement("<appVersion>", SharedBuildConfig.getAppInstalledVersion())
                )
            )
        )
    }
}
