/*
 * Shows a bike's photos for editing and drives every screen change from one view model. On view
 * creation it registers observers, draws the action bar and starts the view model with the device
 * uid read from the arguments. On each resume it passes the activity's content resolver to the
 * view model. Each state picks one of three layouts (error, empty or content) and sets the loaders
 * and the list contents, while one-shot events become success or error banners from the parent
 * photo fragment. Tapping a photo opens a dialog whose buttons select or delete that image; adding
 * goes through the parent's camera/gallery choice and the router.
 */
package com.ixvoza.smartlife.vbike.passport.images.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.databinding.FragmentEditBikeImagesBinding
import com.ixvoza.smartlife.vbike.passport.images.viewmodel.EditBikeImagesViewModel
import javax.inject.Inject

/**
 * Dependencies come in through the constructor, so instances must be created through the fragment
 * factory, as newInstance does.
 */
class EditBikeImagesFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(
    layoutRes = R.layout.fragment_edit_bike_images,
    permissionsAnalyticsSender = permissionsAnalyticsSender
) {

    /**region common fields*/
    private val binding: FragmentEditBikeImagesBinding by viewBinding(FragmentEditBikeImagesBinding::bind)
    /**
     * Scoped to this fragment and built with the injected factory rather than the default one.
     */
    private val viewModel: EditBikeImagesViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily on first use in onViewCreated; it throws if the arguments or the uid are
     * missing, and only newInstance sets them.
     */
    private val deviceUid by lazy { requireNotNull(requireArguments().getString(EXTRA_DEVICE_UID)) }
    /**endregion*/

    /**region popup photo fragment*/

    override fun startCameraPath() {
        // When the current router is not a VBikeRouter, router is null and the choice does
        // nothing.
        router?.navigateToEditPhoto(getNavigator(), EditPhotoSelectionType.CAMERA_SELECTION)
    }

    override fun startGalleryPath() {
        router?.navigateToEditPhoto(getNavigator(), EditPhotoSelectionType.GALLERY_SELECTION)
    }

    /**
     * The parent shows the banner; the loading overlay is then hidden so it does not stay on top
     * of the message.
     */
    override fun showError(titleTranslationKey: String, subTitleTranslationKey: String) = with(binding) {
        super.showError(titleTranslationKey, subTitleTranslationKey)
        loadingView.isVisible = false
    }

    override fun showSuccess(titleTranslationKey: String, subTitleTranslationKey: String) = with(binding) {
        super.showSuccess(titleTranslationKey, subTitleTranslationKey)
        loadingView.isVisible = false
    }
    /**endregion*/

    /**region private functions*/

    private fun setupObservers() {
        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // registered again if it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::handleViewEvent)
    }

    /**
     * The tapped image's id is captured for both actions; each button dismisses the dialog itself,
     * and cancel does nothing else.
     */
    private fun showSelectionDialog(imageId: String) {
        StackedButtonPopupDialog(requireContext()).apply {
            setTitle("vbike_settings_photos_select_dialog_title_two")
            setSubtitle("vbike_settings_photos_select_dialog_body_two")
            addAction(
                style = StackedButtonPopupDialog.ActionStyle.Primary,
                stringKey = "vbike_settings_photos_select_dialog_button_select_two"
            ) {
                viewModel.selectProfilePicture(imageId)
                it.dialog.dismiss()
            }
            addAction(
                style = StackedButtonPopupDialog.ActionStyle.Danger,
                stringKey = "vbike_settings_photos_select_dialog_button_delete"
            ) {
                viewModel.deleteImage(imageId)
                it.dialog.dismiss()
            }
            addAction(
                style = StackedButtonPopupDialog.ActionStyle.Secondary,
                stringKey = "vbike_settings_photos_select_dialog_button_cancel"
            ) {
                it.dialog.dismiss()
            }
        }.show()
    }

    private fun displayAddImageButton() = binding.buttonAddPhoto.show()

    /**
     * In the empty state both the add button and the info view's call to action open the same
     * take-or-choose dialog.
     */
    private fun showEmptyState() = with(binding) {
        buttonAddPhoto.show()
        bikePhotosRecyclerView.hide()
        photoInfoView.show()
        photoInfoView.titleTranslationKey = "vbike_settings_bike_passport_empty_photos_title"
        photoInfoView.subtitleTranslationKey = "vbike_settings_bike_passport_empty_photos_subtitle_two"
        photoInfoView.badgeIconRes = com.ixvoza.smartlife.commonui.R.drawable.ic_info_100dp
        photoInfoView.primaryCTATranslationKey = "vbike_settings_bike_passport_add_photos_title"
        photoInfoView.onPrimaryClick = { showTakePhotoOrChoosePhotoDialog() }
    }

    /**
     * The add button is hidden here, so the only action offered is retrying the load.
     */
    private fun showErrorView() = with(binding) {
        buttonAddPhoto.hide()
        bikePhotosRecyclerView.hide()
        photoInfoView.show()
        photoInfoView.titleTranslationKey = "passport_something_gone_wrong"
        photoInfoView.subtitleTranslationKey = "vbike_failed_to_load_images"
        photoInfoView.badgeIconRes = com.ixvoza.smartlife.commonui.R.drawable.ic_info_100dp
        photoInfoView.primaryCTATranslationKey = "global_dialog_retry"
        photoInfoView.onPrimaryClick = { viewModel.retry() }
    }

    private fun showContent(canAddImages: Boolean) = with(binding) {
        bikePhotosRecyclerView.show()
        photoInfoView.hide()

        // This shows the button when adding is allowed and hides it otherwise.
        if (canAddImages) {
            displayAddImageButton()
        } else {
            buttonAddPhoto.hide()
        }
    }

    /**
     * Error is checked before the empty and has-images flags, so it wins over both; if none of the
     * three holds, the layout visibilities from the previous state are left unchanged.
     */
    private fun handleViewStates(state: EditBikeImagesViewModel.ViewState) = with(binding) {

        if (state.images is EditBikeImagesViewModel.ResourceState.Error) {
            showErrorView()
        } else if (state.isEmpty) {
            showEmptyState()
        } else if (state.hasImages) {
            showContent(state.canAddImages)
        }

        // The action-bar loader appears only when images are Content and isBusy is true. For
        // example, Content with isBusy true shows the action-bar loader, while Loading shows only
        // the full loadingView below.
        val toolbarAction = (state.images as? EditBikeImagesViewModel.ResourceState.Content)?.takeIf { state.isBusy }
        setupActionBar(toolbarAction != null)
        loadingView.isVisible = state.images is EditBikeImagesViewModel.ResourceState.Loading
        // The list is disabled for as long as the state is busy.
        bikePhotosRecyclerView.isEnabled = !state.isBusy

        // The list is refreshed only for Content; the other states keep whatever items were last
        // shown.
        if (state.images is EditBikeImagesViewModel.ResourceState.Content) {
            bikePhotosRecyclerView.update(state.images.content) {
                showSelectionDialog(it.id)
            }
        }
    }

    /**
     * Every failure except the rate limit uses the same generic title and message; the rate limit
     * gets its own daily-limit text.
     */
    private fun handleViewEvent(viewEvent: EditBikeImagesViewModel.ViewEvent) {
        when (viewEvent) {
            is EditBikeImagesViewModel.ViewEvent.ImageAdded -> {
                showSuccess("common_translations_ride_edited_success", "vbike_settings_photos_success_added")
            }

            is EditBikeImagesViewModel.ViewEvent.ImageDeleted -> {
                showSuccess("common_translations_ride_edited_success", "vbike_settings_photos_success_deleted")
            }

            is EditBikeImagesViewModel.ViewEvent.ProfileImageSet -> {
                showSuccess("common_translations_ride_edited_success", "vbike_settings_photos_success_set")
            }

            is EditBikeImagesViewModel.ViewEvent.ImageAddFailed -> {
                showError("passport_something_gone_wrong", "generic_error_view_info")
            }

            is EditBikeImagesViewModel.ViewEvent.ImageDeleteFailed -> {
                showError("passport_something_gone_wrong", "generic_error_view_info")
            }

            is EditBikeImagesViewModel.ViewEvent.ProfileImageSetFailed -> {
                showError("passport_something_gone_wrong", "generic_error_view_info")
            }

            is EditBikeImagesViewModel.ViewEvent.ImageAddFailedRateLimit -> {
                showError("common_translations_passpoert_photo_limit_reached", "vbike_settings_photos_error_max_photos_today")
            }
        }
    }

    /**
     * Called once without a loader on view creation, then on each state with the busy-content
     * flag.
     */
    private fun setupActionBar(showLoader: Boolean = false) {
        setupActionBarLocalized(
            titleKey = "vbike_settings_bike_passport_photos_title",
            upNavigationStyle = UpNavigationStyle.Back,
            showLoader = showLoader
        )
    }
    /**endregion*/

    /**region common overrided functions*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupActionBar()
        // Started after the observers are set up, so the states it produces are handled by
        // handleViewStates.
        viewModel.start(deviceUid = deviceUid)

        // The add button and the empty-state call to action share the take-or-choose dialog.
        binding.buttonAddPhoto.setOnClickListener { showTakePhotoOrChoosePhotoDialog() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        viewModel.resume(requireActivity().contentResolver)
    }
    /**endregion*/

    /**region utilities*/
    private val router get() = getCurrentRouter() as? VBikeRouter

    companion object {

        private const val EXTRA_DEVICE_UID = "KEY_DEVICE_UID"

        private fun arguments(deviceUid: String) = Bundle().apply { putString(EXTRA_DEVICE_UID, deviceUid) }

        /**
         * The arguments are set right after the factory creates the instance, before the fragment
         * is added, so deviceUid can read them later.
         */
        fun newInstance(factory: DaggerFragmentFactory, deviceUid: String): EditBikeImagesFragment {
            return factory.instantiate(EditBikeImagesFragment::class.java).apply {
                arguments = arguments(deviceUid = deviceUid)
            }
        }
    }
    /**endregion*/
}
