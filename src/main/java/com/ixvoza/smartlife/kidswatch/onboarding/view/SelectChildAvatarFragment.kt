/*
 * Lets the user pick a preset avatar or upload a photo for a child, then writes that choice to the
 * device. SelectAvatarViewModel owns the screen state and emits events. The fragment turns those
 * events into calls on DevicePayloadViewModel, whose Success or Error event either hands control
 * to the Router or shows an error banner. In onCreate, the factory is bound with the arguments and
 * the router's file name before either view model is touched, because devicePayloadViewModel.init
 * reads names from that factory. Observers attach in onViewCreated against viewLifecycleOwner, so
 * they are removed when the view is destroyed.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.avatar.EditPhotoResult
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.LayoutSelectChildAvatarBinding
import com.ixvoza.smartlife.kidswatch.onboarding.model.FlowAction
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModel
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModelFactory
import javax.inject.Inject

/**
 * avatarViewModelFactory builds the avatar view model and also holds the bound argument values
 * read in onCreate. The permissions sender is passed straight to the popup-photo base class.
 */
class SelectChildAvatarFragment @Inject constructor(
    private val avatarViewModelFactory: SelectAvatarViewModelFactory,
    private val viewModelFactory: ViewModelProvider.Factory,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(R.layout.layout_select_child_avatar, permissionsAnalyticsSender) {

    /**
     * Lazy, so it is first created at the initialize call in onCreate, after the factory has been
     * bound.
     */
    private val selectAvatarViewModel by viewModels<SelectAvatarViewModel> { avatarViewModelFactory }
    private val devicePayloadViewModel: DevicePayloadViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(LayoutSelectChildAvatarBinding::bind)

    /**
     * Throws IllegalStateException when the argument is absent or is not a FlowAction. It is read
     * only in onBackPressed.
     */
    private val action: FlowAction by lazy {
        requireArguments().getSerializable(SelectAvatarViewModelFactory.AVATAR_ACTION) as? FlowAction
            ?: error("Required value is missing")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentArgs = requireArguments()
        // Must run before the devicePayloadViewModel.init call below, which reads parentName,
        // parentAvatarId and childName from the factory.
        avatarViewModelFactory.bind(fragmentArgs, getRouter().avatarFileName)
        devicePayloadViewModel.init(
            avatarViewModelFactory.parentName,
            avatarViewModelFactory.parentAvatarId,
            avatarViewModelFactory.childName
        )
        // Loads the avatar content; the fragment-result listener below runs this again after a
        // successful photo edit.
        selectAvatarViewModel.initialize()

        // Reload the avatars once a photo has been edited successfully.
        setFragmentResultListener(EditPhotoResult.REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == EditPhotoResult.REQUEST_KEY) {
                // The non-null cast throws if the bundle has no result under RESULT_KEY. Every
                // result other than Success is ignored.
                when (bundle.getSerializable(EditPhotoResult.RESULT_KEY) as EditPhotoResult) {
                    EditPhotoResult.Success -> {
                        selectAvatarViewModel.initialize()
                    }
                    else -> { }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAvatarGrid()
        setupObservers()
        setupListeners()
    }

    override fun onBackPressed() {
        // Reset any pending avatar whenever the user navigates back.
        if (action == FlowAction.CHILD_EDIT) {
            selectAvatarViewModel.resetPhotoViewState()
        }
        super.onBackPressed()
    }

    override fun startCameraPath() {
        selectAvatarViewModel.onEditPhoto(EditPhotoSelectionType.CAMERA_SELECTION)
    }

    override fun startGalleryPath() {
        selectAvatarViewModel.onEditPhoto(EditPhotoSelectionType.GALLERY_SELECTION)
    }

    /**
     * Shows the error for the given translation key and fades it out after 2000 ms. A tap fades it
     * out sooner.
     */
    private fun errorNotification(translationKey: String) {
        binding.notification.apply {
            showError(translationKey)
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    /**
     * Throws ClassCastException if the current router does not implement Router.
     */
    private fun getRouter() = getCurrentRouter() as Router

    /**
     * Success ends the flow: it stops the spinner, clears the photo state and lets the router
     * navigate. Error stops the spinner and re-enables the button so the user can try the save
     * again.
     */
    private fun handleOnboardingViewEvents(viewEventDevice: DevicePayloadViewModel.ViewEvent) {
        when (viewEventDevice) {
            is DevicePayloadViewModel.ViewEvent.Success -> {
                binding.buttonNext.setLoading(false)
                selectAvatarViewModel.resetPhotoViewState()
                getRouter().onAvatarUpdated(getNavigator())
            }

            is DevicePayloadViewModel.ViewEvent.Error -> {
                binding.buttonNext.setLoading(false)
                binding.buttonNext.isEnabled = true
                errorNotification(viewEventDevice.message)
            }
        }.exhaustive
    }

    /**
     * A typical upload path: the Next tap calls uploadAvatar, UploadedAvatarImage stores the file
     * id tagged "uploadedImage", logs the analytics event and calls save, and Save or UpdateAvatar
     * then patch the device. Events not matched here are ignored.
     */
    private fun handleViewEvent(viewEvent: SelectAvatarViewModel.ViewEvent) {
        when (viewEvent) {
            is SelectAvatarViewModel.ViewEvent.Save -> {
                devicePayloadViewModel.patchDevice(viewEvent.deviceId)
            }
            is SelectAvatarViewModel.ViewEvent.UpdateAvatar -> {
                // Runs before patchDevice, for the same device id.
                devicePayloadViewModel.updateChildAvatarOnly()
                devicePayloadViewModel.patchDevice(viewEvent.deviceId)
            }
            is SelectAvatarViewModel.ViewEvent.SelectedAvatar -> {
                // Preset avatars are stored by id tagged "avatar", while uploads use
                // "uploadedImage".
                devicePayloadViewModel.setChildAvatar(viewEvent.avatar.id, "avatar")
            }
            is SelectAvatarViewModel.ViewEvent.Error -> {
                binding.buttonNext.setLoading(false)
                errorNotification(viewEvent.message)
            }
            is SelectAvatarViewModel.ViewEvent.UploadedAvatarImage -> {
                devicePayloadViewModel.setChildAvatar(viewEvent.fileId, "uploadedImage")
                selectAvatarViewModel.sendUserAvatarAddedEvent(SCREEN_NAME)
                selectAvatarViewModel.save()
            }

            is SelectAvatarViewModel.ViewEvent.OnPhotoEdit -> {
                getRouter().onEditPhoto(
                    viewEvent.deviceId,
                    getNavigator(),
                    viewEvent.selectionType
                )
            }
            else -> Unit
        }
    }

    /**
     * The button title and the app bar title are applied for every state, before the Loading or
     * Content branch runs.
     */
    private fun handleViewState(viewState: SelectAvatarViewModel.ViewState) {
        binding.buttonNext.setTranslationKey(viewState.buttonNextTitleKey)
        setupActionBarLocalized(viewState.appBarTitleKey)
        when (viewState) {
            is SelectAvatarViewModel.ViewState.Loading -> {
                // While loading, the grid is hidden and Next is disabled, so no upload can start.
                setLoadingAndContentViewVisibility(true)
                binding.buttonNext.isEnabled = false
            }

            is SelectAvatarViewModel.ViewState.Content -> {
                setLoadingAndContentViewVisibility(false)
                binding.photoSelectionIndicator.update(viewState.photoSelectionIndicatorViewState)
                binding.avatarGrid.setAvatars(viewState.avatars)
                binding.buttonNext.isEnabled = viewState.isButtonEnabled
                // The Next click listener is attached again on each Content state.
                setupViewsForSelectAvatar()
            }
        }
    }

    /**
     * Shows exactly one of the two views: true shows the spinner and hides the grid, false does
     * the reverse.
     */
    private fun setLoadingAndContentViewVisibility(loadingViewVisible: Boolean) {
        binding.childAvatarLoading.isGone = !loadingViewVisible
        binding.displayAvatarGrid.isGone = loadingViewVisible
    }

    private fun setupAvatarGrid() {
        binding.avatarGrid.setOnSelected {
            selectAvatarViewModel.selectAvatar(it)
        }
    }

    private fun setupListeners() {
        binding.photoSelectionIndicator.setOnPhotoSelectionClickListener {
            showTakePhotoOrChoosePhotoDialog()
        }
    }

    private fun setupObservers() {
        selectAvatarViewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
        selectAvatarViewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }

        devicePayloadViewModel.viewEvent.observe(viewLifecycleOwner) {
            handleOnboardingViewEvents(it)
        }
    }

    private fun setupViewsForSelectAvatar() {
        binding.buttonNext.setOnClickListener {
            // Only the view-event handlers turn this spinner off, on success or error.
            binding.buttonNext.setLoading(true)
            val contentResolver = requireActivity().contentResolver
            selectAvatarViewModel.uploadAvatar(contentResolver)
        }
    }

    companion object {
        /**
         * Sent as the screen name with the user-avatar-added analytics event.
         */
        val SCREEN_NAME: String = SelectChildAvatarFragment::class.java.simpleName

        /**
         * Create-flow arguments always set the action to CHILD_CREATE. The names use literal keys,
         * while the action and the possibly null device id use the factory's constants.
         */
        fun argumentsForSelectAvatar(
            childName: String,
            parentName: String,
            parentAvatarId: String,
            deviceId: String?
        ): Bundle {
            return Bundle().apply {
                putSerializable(SelectAvatarViewModelFactory.AVATAR_ACTION, FlowAction.CHILD_CREATE)
                putString("CHILD_NAME", childName)
                putString("PARENT_NAME", parentName)
                putString("PARENT_AVATAR_ID", parentAvatarId)
                putString(SelectAvatarViewModelFactory.DEVICE_UID, deviceId)
            }
        }

        /**
         * Edit-flow arguments carry only the given action and the device id, with no names.
         */
        fun argumentsForEditAvatar(deviceId: String, action: FlowAction): Bundle {
            return Bundle().apply {
                putSerializable(SelectAvatarViewModelFactory.AVATAR_ACTION, action)
                putString(SelectAvatarViewModelFactory.DEVICE_UID, deviceId)
            }
        }
    }

    /**
     * Implemented by the current router. avatarFileName is read in onCreate, the other members
     * when the device patch succeeds or a photo edit starts.
     */
    interface Router {
        fun onAvatarUpdated(navigator: Navigator)
        fun onEditPhoto(deviceId: String?, navigator: Navigator, selectionType: EditPhotoSelectionType)
        val avatarFileName: String
    }
}
