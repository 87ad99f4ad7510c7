/*
 * Shows a bike's passport screen, with a photo header and a list of passport rows, driven by
 * PassportViewModel. The fragment is built through DaggerFragmentFactory with the device id in its
 * arguments, and it asks the view model to load that device on every onStart. Observers bound to
 * the view lifecycle turn view states into UI changes and view events into router navigation. Taps
 * on the photo or on a row go back to the view model, which decides what happens next.
 */
package com.ixvoza.smartlife.vbike.passport.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.extension.loadImage
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.databinding.FragmentBikePassportBinding
import com.ixvoza.smartlife.vbike.passport.adapter.PassportAdapter
import com.ixvoza.smartlife.vbike.passport.viewmodel.PassportViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The factory must be injected, so instances should come from newInstance or the Dagger factory
 * rather than a no-argument constructor.
 */
class PassportFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_bike_passport) {

    companion object {

        private const val EXTRA_DEVICE_ID = "extra_device_id"

        const val BIKE_PASSPORT_TITLE_KEY = "vbike_settings_bike_passport_title"
        const val BIKE_PHOTOS_KEY = "vbike_settings_bike_passport_photos_title"
        const val BIKE_FRAME_NUMBER_KEY = "vbike_settings_bike_passport_frame_title"
        const val BIKE_MAKE_KEY = "vbike_settings_bike_passport_bike_make_title"
        const val BIKE_MODEL_KEY = "vbike_settings_bike_passport_bike_model_title"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUID: String
        ): Fragment {
            // Going through the factory lets constructor injection run; the arguments are set on
            // the result before it is attached.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PassportFragment::class.java.name
            ) as PassportFragment).apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DEVICE_ID, deviceUID)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentBikePassportBinding::bind)

    private val viewModel by viewModels<PassportViewModel> { viewModelFactory }

    /**
     * This is first read in onStart; if the fragment was created without the argument,
     * checkNotNull throws IllegalStateException.
     */
    private val deviceId: String by lazy {
        checkNotNull(requireArguments().getString(EXTRA_DEVICE_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupAdapter()
        // Observers are registered after the adapter is set; otherwise the safe cast in
        // handleViewStates would give null and the first list would be skipped.
        setupObservers()

        binding.profilePic.setOnClickListener {
            viewModel.onProfilePhotoClicked()
        }
    }

    override fun onStart() {
        super.onStart()

        // Loading in onStart rather than onViewCreated reloads the passport each time the screen
        // becomes visible again, for example after coming back from an edit screen.
        viewModel.loadPassport(deviceId)
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            handleViewStates(state)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            handleViewEvents(event)
        }
    }

    private fun handleViewEvents(event: PassportViewModel.ViewEvent) {
        when (event) {
            is PassportViewModel.ViewEvent.NavigateToEditBikeMake -> {
                // The three edit events make the same call, and the arguments each event carries
                // select the field. If the current router is not a VBikeRouter, the event is
                // dropped.
                router?.navigateToEditPassportFragment(
                    navigator = getNavigator(),
                    editPassportArguments = event.editPassportArguments
                )
            }
            is PassportViewModel.ViewEvent.NavigateToEditBikeModel -> {
                router?.navigateToEditPassportFragment(
                    navigator = getNavigator(),
                    editPassportArguments = event.editPassportArguments
                )
            }
            is PassportViewModel.ViewEvent.NavigateToEditBikeFrameNumber -> {
                router?.navigateToEditPassportFragment(
                    navigator = getNavigator(),
                    editPassportArguments = event.editPassportArguments
                )
            }
            is PassportViewModel.ViewEvent.NavigateToEditBikeImages -> {
                router?.navigateToSelectBikeImage(getNavigator())
            }
        }
    }

    private fun handleViewStates(state: PassportViewModel.ViewState) {
        // The loader is set again on every state, so the spinner shows only while state.isLoading
        // is true.
        setupActionBar(showLoader = state.isLoading)
        when (state) {
            is PassportViewModel.ViewState.Content -> {
                // The image load suspends, so it runs in the fragment's lifecycleScope.
                lifecycleScope.launch {
                    binding.profilePic.loadImage(state.photoUri)
                }
                (binding.passportList.adapter as? PassportAdapter)
                    ?.submitList(state.passportItems)

                // If the bike is not owned, the action is NO_ACTION even when a photo exists. If
                // it is owned, the action is ADD with no photo and EDIT with one.
                if (!state.owned) {
                    binding.profilePic.actionType = ProfilePhotoView.ActionType.NO_ACTION
                } else if (state.photoUri == null) {
                    binding.profilePic.actionType = ProfilePhotoView.ActionType.ADD
                } else {
                    binding.profilePic.actionType = ProfilePhotoView.ActionType.EDIT
                }

                // Only the owner can tap the photo, which calls onProfilePhotoClicked.
                binding.profilePic.isClickable = state.owned
            }
            is PassportViewModel.ViewState.Error -> {
                // On error, the list keeps its last contents and nothing is shown to the user; the
                // failure is only logged.
                binding.profilePic.actionType = ProfilePhotoView.ActionType.ADD
                Logger.e(
                    FragmentBikePassportBinding::class.java,
                    state.throwable,
                    "Passport failed to load, exiting non-functional screen"
                )
            }
            is PassportViewModel.ViewState.InitialLoad -> {
            }
        }
    }

    private fun setupAdapter() {
        binding.passportList.adapter = PassportAdapter {
            // Each row carries its own destination, and the view model maps it to a navigation
            // event.
            viewModel.navigateTo(it.destination)
        }
    }

    private fun setupActionBar(showLoader: Boolean = false) {
        setupActionBarLocalized(
            BIKE_PASSPORT_TITLE_KEY,
            showLoader = showLoader
        )
    }

    /**
     * The router is resolved again on each access, so it follows whichever router is current.
     */
    private val router: VBikeRouter?
        get() = getCurrentRouter() as? VBikeRouter
}
