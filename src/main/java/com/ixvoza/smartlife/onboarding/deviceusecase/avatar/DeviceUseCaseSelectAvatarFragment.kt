/*
 * Runs an onboarding screen where the user picks an avatar for a device from a list or supplies a
 * photo through the camera or gallery. Arguments packed by arguments() are read back in
 * setArguments and passed to the view model factory, so binding must happen before the view model
 * is first used. In onViewCreated, clicks are wired, view state and one-off events are observed,
 * and then the view model is initialised. Each state emission redraws the toolbar, photo
 * indicator, avatar list and save button. Events show a temporary notification, open the photo
 * dialog or hand off to the onboarding router.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.LayoutThirty6SelectAvatarBinding
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewEvent
import com.ixvoza.smartlife.onboarding.deviceusecase.avatar.DeviceUseCaseSelectAvatarViewModel.ViewState
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses the layout named in the superclass call, which the binding delegate below binds to.
 */
class DeviceUseCaseSelectAvatarFragment @Inject constructor(
    private val viewModelFactoryDeviceUseCase: DeviceUseCaseSelectAvatarViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(
    layoutRes = R.layout.layout_thirty_6_select_avatar,
    permissionsAnalyticsSender
) {


    companion object {

        /**
         * Passed as screenName to the router when opening photo editing, so the editing screen
         * knows which screen sent it.
         */
        internal val SCREEN_NAME = DeviceUseCaseSelectAvatarFragment::class.java.simpleName

        /**
         * These keys are written by arguments() and read by setArguments; both must use the same
         * constants.
         */
        private const val DEVICE_UID = "device_uid"
        private const val DEVICE_NAME = "device_name"
        private const val HARDWARE_UID = "hardware_uid"
        private const val USECASE_KEY = "use_case_key"
        private const val WITH_CONTENT = "withContentData"

        /**
         * Builds the bundle that setArguments parses; withContent is stored as Serializable and
         * read back with a cast.
         */
        @JvmStatic
        fun arguments(
            deviceUid: String,
            deviceName: String,
            hardwareUid: String,
            useCaseKey: String,
            withContent: ScreenContent
        ): Bundle = Bundle().apply {
            putString(DEVICE_UID, deviceUid)
            putString(DEVICE_NAME, deviceName)
            putString(HARDWARE_UID, hardwareUid)
            putString(USECASE_KEY, useCaseKey)
            putSerializable(WITH_CONTENT, withContent)
        }
    }

    @VisibleForTesting
    internal val viewModel: DeviceUseCaseSelectAvatarViewModel by viewModels(factoryProducer = { viewModelFactoryDeviceUseCase })
    private val binding: LayoutThirty6SelectAvatarBinding by viewBinding(viewBindingFactory = LayoutThirty6SelectAvatarBinding::bind)

    /**
     * Null when the current router is not a Thirty6OnboardingRouter; every navigation call below
     * then does nothing.
     */
    private val router: Thirty6OnboardingRouter? get() = currentRouter as? Thirty6OnboardingRouter

    /**
     * Puts the event's indicator drawable at the start of the text, sets the message by
     * translation key and shows it.
     */
    private fun notification(viewEvent: ViewEvent.Notification): Unit = with(binding.notification) {
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, viewEvent.indicator),
            null,
            null,
            null
        )
        setTranslationKey(viewEvent.messageTextKey)
        show()
        // Each call starts its own hide coroutine, cancelled if the fragment's lifecycle ends
        // before the delay runs out.
        lifecycleScope.launch {
            // hide the notification again after 4 seconds
            delay(4000L)
            hide()
        }
    }


    private fun setupListeners() =
        binding.photoSelectionIndicator.setOnPhotoSelectionClickListener {
            viewModel.onShowTakePhotoOrChoosePhotoDialog()
        }


    /**
     * The view model is named through the fragment label because the binding is the receiver
     * inside apply.
     */
    private fun setupObservers(): LayoutThirty6SelectAvatarBinding = binding.apply {

        this@DeviceUseCaseSelectAvatarFragment.viewModel.apply {
            viewState.observe(viewLifecycleOwner) {
                setupToolbar(viewState = it)

                // The photo indicator is refreshed only when shouldShowProgress equals false, so
                // it keeps its last state while saving is in progress.
                if (false == it.saveButton.shouldShowProgress)
                    binding.photoSelectionIndicator.update(it.photoSelectionIndicatorViewState)

                // Gets a list copy of the avatars; tapping an avatar sends it back to the view
                // model as the selection.
                childAvatarsAdapter.update(
                    it.avatars.toList()
                ) { avatar ->
                    viewModel.selectAvatar(avatar)
                }
                buttonNext.isEnabled = it.saveButton.isEnabled
                buttonNext.setLoading(it.saveButton.shouldShowProgress)
                // Reassigned on every state emission; the activity's content resolver is passed so
                // the view model can read the chosen image.
                buttonNext.setOnClickListener {
                    viewModel.onSaveAvatar(requireActivity().contentResolver)
                }
            }

            viewEvent.observe(viewLifecycleOwner) { viewEvent ->
                when (viewEvent) {
                    is ViewEvent.Notification -> notification(viewEvent)
                    is ViewEvent.ShowPhotoAndGalleryDialog -> this@DeviceUseCaseSelectAvatarFragment.showTakePhotoOrChoosePhotoDialog()

                    is ViewEvent.AvatarUpdated -> router?.onAvatarUpdated(navigator)
                }
            }
        }
    }

    private fun setupToolbar(viewState: ViewState) {
        setupActionBarLocalized(viewState.screenTitle)
    }

    /**
     * Initialisation runs only after the observers exist, so the states and events it produces
     * reach this screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
        viewModel.initialize()
    }

    /**
     * Runs whenever arguments are set, before the view model exists, and binds the factory with
     * the parsed values.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        // A null bundle, a missing device uid or a missing hardware uid each throws
        // IllegalStateException.
        with(checkNotNull(args) { "deviceUid must not be null" }) {

            val deviceUid = checkNotNull(
                value = args.getString(DEVICE_UID),
                lazyMessage = { "deviceUid must not be null" })

            // A blank or missing name falls back to the localised default; for example "  "
            // becomes the default_device_name text.
            val deviceName = args.getString(DEVICE_NAME, "").run {
                takeIf { isNotBlank() } ?: getLocalisedString("default_device_name")
            }

            val hardwareUid = checkNotNull(
                value = args.getString(HARDWARE_UID),
                lazyMessage = { "hardwareUid must not be null" })

            // A missing use case key becomes an empty string instead of failing.
            val useCaseKey = args.getString(USECASE_KEY, "")

            // A missing or wrongly typed entry makes this cast throw.
            val withContentData = getSerializable(WITH_CONTENT) as ScreenContent

            viewModelFactoryDeviceUseCase.bind(
                deviceUid = deviceUid,
                deviceName = deviceName,
                hardwareUid = hardwareUid,
                useCaseKey = useCaseKey,
                withContent = withContentData
            )
        }
    }

    /**
     * Called by the photo popup base class when the camera option is picked; sends the user to
     * photo editing in camera mode.
     */
    override fun startCameraPath() {
        router?.navigateToEditPhoto(
            navigator = navigator,
            editPhotoSelectionType = EditPhotoSelectionType.CAMERA_SELECTION,
            screenName = SCREEN_NAME
        )
    }

    /**
     * Same as the camera path, but opens photo editing in gallery selection mode.
     */
    override fun startGalleryPath() {
        router?.navigateToEditPhoto(
            navigator = navigator,
            editPhotoSelectionType = EditPhotoSelectionType.GALLERY_SELECTION,
            screenName = SCREEN_NAME
        )
    }

}
