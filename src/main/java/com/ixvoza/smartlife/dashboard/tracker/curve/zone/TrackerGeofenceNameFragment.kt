/*
 * Shows a single text-input screen for naming a tracker geofence, prefilled from the ZoneViewData
 * held in the fragment arguments. Pressing the button copies the geofence with the typed name and
 * asks the view model to create or update it. The view model's state drives the loading flag. Its
 * events either show an error, or show a success message and then navigate back twice. The
 * fragment must be built through newInstance so that its arguments hold the data before
 * zoneViewData is first read.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.SingleInputFragmentWithButton
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class TrackerGeofenceNameFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    getLocalisedString: LocalisedStringV2
) : SingleInputFragmentWithButton() {

    companion object {
        private const val ZONE_VIEW_DATA = "zone_view_data"

        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, data: ZoneViewData?): Fragment {
            // Instantiating through the factory rather than the constructor lets Dagger supply
            // viewModelFactory and the localiser; the cast holds because the class name passed is
            // this class.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                TrackerGeofenceNameFragment::class.java.name
            ) as TrackerGeofenceNameFragment).apply {
                // A null data is stored as is, and zoneViewData then throws IllegalStateException
                // on first access.
                arguments = Bundle().apply { putParcelable(ZONE_VIEW_DATA, data) }
            }
        }
    }

    private val viewModel: TrackerGeofenceNameViewModel by viewModels { viewModelFactory }
    /**
     * Both view models come from the same injected factory and are scoped to this fragment.
     */
    private val appReviewViewModel: AppReviewViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the arguments are read only after newInstance has set them; a missing or wrongly
     * typed value fails here, not at creation.
     */
    private val zoneViewData: ZoneViewData by lazy {
        requireArguments().getParcelable<Parcelable>(ZONE_VIEW_DATA) as? ZoneViewData
            ?: throw IllegalStateException("ZoneViewData should be here")
    }

    /**
     * The label and the title use the same translation key.
     */
    override val labelInputText = getLocalisedString("geofence_add_name_title")
    override val actionButtonText = getLocalisedString("geofence_add_name_save_btn")
    override val titleText = getLocalisedString("geofence_add_name_title")
    override val actionButtonOnClickListener = { updateGeofenceObjectWithNewName() }
    override fun isBackNavigationSupported() = true
    /**
     * Falls back to an empty string when the zone has no geofence.
     */
    override val initialValueText: String by lazy { zoneViewData.geofence?.name ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStates()
        observeViewEvents()
    }

    private fun observeViewEvents() {
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed even if
        // the fragment instance survives.
        viewModel.viewEvent.observe(
            viewLifecycleOwner
        )
        { viewEvent ->
            when (viewEvent) {
                is TrackerGeofenceNameViewModel.ViewEvent.Failure -> showError()
                is TrackerGeofenceNameViewModel.ViewEvent.OnCreateSuccess -> {
                    // 1. Show success message
                    showSuccess(
                        titleTranslationKey = "common_translations_success",
                        subTitleTranslationKey = "tracker_success_zone_added"
                    )
                    // 2. Remove 2 fragments
                    onBackPressed()
                    onBackPressed()
                }
                is TrackerGeofenceNameViewModel.ViewEvent.OnUpdateSuccess -> {
                    // 1. Show success message
                    showSuccess(
                        titleTranslationKey = "common_translations_success",
                        subTitleTranslationKey = "tracker_zone_updated"
                    )
                    // 2. Remove 2 fragments
                    onBackPressed()
                    onBackPressed()
                }
            }
        }
    }

    private fun observeViewStates() {
        // Only the loading flag is taken from each emitted state.
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) { viewState -> isLoading = viewState.isLoading }
    }

    private fun updateGeofenceObjectWithNewName() {
        // If the zone has no geofence, nothing is sent and the click does nothing.
        getTextInputCurrentValue().let { newName ->
            zoneViewData.geofence?.copy(name = newName)?.let { newGeofence ->
                if (newGeofence.geofenceUid == "") {
                    viewModel.createGeofence(newGeofence, zoneViewData.hardwareUid)
                    //Increase App Review counter
                    appReviewViewModel.increaseScreenCount()
                } else {
                    viewModel.updateGeofence(newGeofence, zoneViewData.hardwareUid)
                }
            }
        }
    }
}
