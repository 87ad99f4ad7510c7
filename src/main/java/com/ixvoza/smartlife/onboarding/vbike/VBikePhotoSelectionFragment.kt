/*
 * Runs the photo step of vbike onboarding, where the user takes or picks a photo or taps a
 * template avatar, then saves it and moves on. A view model built from a factory bound to the
 * fragment arguments publishes ViewState and ViewEvent streams. States switch the loading overlay
 * and fill the button, templates and preview circle. Events show an error snackbar or go to the
 * next screen. Camera and gallery choices from the inherited popup route to an edit-photo screen.
 */
package com.ixvoza.smartlife.onboarding.vbike

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVbikePhotoSelectionBinding
import javax.inject.Inject

class VBikePhotoSelectionFragment @Inject internal constructor(
    private val viewModelFactory: VBikePhotoSelectionViewModelFactory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(
    R.layout.fragment_vbike_photo_selection,
    permissionsAnalyticsSender
) {
    private val viewModel: VBikePhotoSelectionViewModel by viewModels {
        // The view model is created lazily on first access, and requireArguments() throws if no
        // arguments bundle was set, which newInstance sets.
        viewModelFactory.apply { bindBundle(requireArguments()) }
    }

    private val binding by viewBinding(FragmentVbikePhotoSelectionBinding::bind)

    /**
     * Looked up again on every access, and it throws if the current router is not a
     * VBikeOnboardingRouter.
     */
    private val router: VBikeOnboardingRouter
        get() = requireNotNull(getCurrentRouter() as? VBikeOnboardingRouter)

    private fun handleViewEvents(viewEvent: VBikePhotoSelectionViewModel.ViewEvent) {
        when (viewEvent) {
            is VBikePhotoSelectionViewModel.ViewEvent.ErrorUploading -> showErrorSnackbar()
            is VBikePhotoSelectionViewModel.ViewEvent.SuccessUploading -> navigateToNextScreen()
        }
    }

    private fun handleViewStates(
        viewState: VBikePhotoSelectionViewModel.ViewState
    ) = binding.apply {
        // Loading hides the normal content behind the overlay, and Content reverses that after
        // applying its fields.
        when (viewState) {
            is VBikePhotoSelectionViewModel.ViewState.Loading -> {
                loadingOverlay.root.show()
                nonLoadingGroup.hide()
            }
            is VBikePhotoSelectionViewModel.ViewState.Content -> {
                with(viewState) {
                    buttonNext.isEnabled = isNextButtonEnabled
                    buttonNext.setLoading(isSaving)
                    // The template list is rebuilt on every Content emission, and a tapped avatar
                    // is passed to the view model together with the app resources.
                    photosTemplates.update(avatars.toList()) {
                        viewModel.selectAvatar(requireContext().resources, it)
                    }
                    // The preview is decoded again from the URI on each Content state.
                    loadPhoto(bitmapUri)
                }
                loadingOverlay.root.hide()
                nonLoadingGroup.show()
            }
        }
    }

    /**
     * A null URI clears the preview. If openInputStream returns null, the drawable is null and the
     * preview is cleared as well. The stream is closed by use, and the URI string serves as the
     * drawable's source name.
     */
    private fun loadPhoto(uri: Uri?) {
        uri?.let {
            val drawable = requireActivity().contentResolver.openInputStream(it)?.use { stream ->
                Drawable.createFromStream(
                    stream,
                    it.toString()
                )
            }
            binding.itemCircle.imageDrawable = drawable
        } ?: run { binding.itemCircle.imageDrawable = null }
    }

    private fun navigateToNextScreen() {
        router.startVBikeProgressiveOnboarding(navigator)
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewStates(it)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvents(it)
        }
    }

    private fun showErrorSnackbar() = SmartLifeSnackbar.makeError(
        context = requireContext(),
        view = binding.containerView,
        content = SmartLifeSnackbar.Content(
            titleTranslationKey = "generic_error_view_title",
            subtitleTranslationKey = "generic_error_view_info"
        )
    ).show()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inherited chooser dialog leads to startCameraPath or startGalleryPath below.
        binding.itemCircle.setOnClickListener({ showTakePhotoOrChoosePhotoDialog() })
        // The save result arrives later as a ViewEvent, where SuccessUploading navigates on and
        // ErrorUploading shows the snackbar.
        binding.buttonNext.setOnClickListener { viewModel.saveBitmap(requireActivity().contentResolver) }
        setupObservers()
        setupActionBarLocalized(
            titleKey = ADD_PHOTO_TITLE_KEY,
            upNavigationStyle = UpNavigationStyle.Hidden,
        ) {
            // The skip action goes to the same next screen as a successful save, but nothing is
            // saved.
            titleKey = "vbike_skip"
            onAction { navigateToNextScreen() }
        }
        // Observers are registered before this call, so the states it produces are handled.
        viewModel.initialise()
    }

    companion object {
        private const val ADD_PHOTO_TITLE_KEY = "vbike_add_photo_title"
        private const val BUNDLE_ARG_DEVICE_UID = "deviceUid"

        /**
         * Throws IllegalStateException naming this class when the bundle is null or has no
         * deviceUid string.
         */
        fun deviceUid(bundle: Bundle?): String =
            checkNotNull(bundle?.getString(BUNDLE_ARG_DEVICE_UID)) {
                "deviceUid required by ${VBikePhotoSelectionFragment::class.java.simpleName}"
            }

        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUid: String
        ): Fragment {
            // The instance is created through the Dagger factory so that its constructor
            // dependencies are supplied, and the result is cast to this class.
            val fragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                VBikePhotoSelectionFragment::class.java.name
            ) as VBikePhotoSelectionFragment
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_ARG_DEVICE_UID, deviceUid)
            }
            return fragment
        }
    }

    override fun startCameraPath() {
        // Opens the edit-photo screen in camera mode. The gallery path below differs only in the
        // selection type.
        router.navigateToEditPhoto(
            navigator = navigator,
            selectionType = EditPhotoSelectionType.CAMERA_SELECTION
        )
    }

    override fun startGalleryPath() {
        router.navigateToEditPhoto(navigator, EditPhotoSelectionType.GALLERY_SELECTION)
    }
}
