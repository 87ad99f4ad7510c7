/*
 * Builds GuestInviteViewModel instances from injected repositories and helpers plus a per-screen
 * input. bindInput must run before create, because the input is held in a lateinit field. Each
 * create call passes all these dependencies to a new view model and casts it to the requested type
 * without checking.
 */
package com.ixvoza.smartlife.userInvites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper
import javax.inject.Inject

class GuestInviteViewModelFactory @Inject internal constructor(
	private val invitesRepository: RecipientInvitesRepository,
	private val deviceCatalogRepository: DeviceCatalogRepository,
	private val translationHelper: TranslationHelper,
	private val localisedString: LocalisedStringV2,
	private val analytics: SmartAppAnalytics,
	private val defaultPreferences: DefaultPreferences,
	private val exceptionReporter: ExceptionReporter,
) : ViewModelProvider.Factory {

	/**
	 * Unset until bindInput runs; create called earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var input: GuestInviteFragment.Input

	/**
	 * Calling this again changes the input only for view models created afterwards.
	 */
	internal fun bindInput(input: GuestInviteFragment.Input) {
		this.input = input
	}

	override fun <T : ViewModel> create(modelClass: Class<T>): T =

		GuestInviteViewModel(
			invitesRepository,
			deviceCatalogRepository,
			translationHelper,
			localisedString,
			analytics,
			input,
			defaultPreferences,
			exceptionReporter
		) as T
}
