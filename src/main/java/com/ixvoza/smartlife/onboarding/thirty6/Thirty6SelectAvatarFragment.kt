/*
 * Shows a screen where the user picks a preset avatar or a photo for a device, then saves it.
 * newInstance builds the argument bundle, and the setArguments override binds its values into the
 * view model factory. onViewCreated then wires listeners and observers and calls initialize. View
 * state drives the toolbar, photo indicator, avatar list and save button. View events show a timed
 * notification, open the inherited camera-or-gallery dialog, or pass navigation to the Router.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.PopupPhotoFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.LayoutThirty6SelectAvatarBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Thirty6SelectAvatarFragment @Inject constructor(
    private val viewModelFactory: Thirty6SelectAvatarViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    permissionsAnalyticsSender: PermissionsAnalyticsSender
) : PopupPhotoFragment(R.layout.layout_thirty_6_select_avatar, permissionsAnalyticsSender) {
    /**
     * viewModels is lazy, so the factory must already be bound by setArguments when onViewCreated
     * first reads viewModel.
     */
    internal val viewModel by viewModels<Thirty6SelectAvatarViewModel> { viewModelFactory }
    /**
     * The router comes from getCurrentRouter through CastDelegate and is nullable, so every router
     * call below is skipped when it is null.
     */
    private val router by CastDelegate(Router::class.java) { getCurrentRouter() }
    private val binding by viewBinding { LayoutThirty6SelectAvatarBinding.bind(it) }
    /**
     * Holds the pending hide timer so that a newer notification can cancel it.
     */
    private var notificationHideJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
        viewModel.initialize()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A null bundle or a missing deviceUid throws here; after this line args is smart-cast to
        // non-null for the next reads.
        val deviceUid = args?.getString(DEVICE_UID) ?: throw IllegalStateException("deviceUid must not be null")
        val hardwareUid = args.getString(HARDWARE_UID) ?: throw IllegalStateException("hardwareUid must not be null")
        // Fall back to the localised default name when no device name was passed
        var deviceName = args.getString(DEVICE_NAME, "")
        // isBlank also catches whitespace, so "   " falls back to the default name just as ""
        // does.
        if (deviceName.isBlank()) {
            deviceName = getLocalisedString("default_device_name")
        }
        viewModelFactory.bind(deviceUid, deviceName, hardwareUid)
    }

    private fun setupListeners() {
        binding.apply {
            photoSelectionIndicator.setOnPhotoSelectionClickListener {
                viewModel.onShowTakePhotoOrChoosePhotoDialog()
            }
        }
    }

    private fun setupObservers() {
        val viewState = viewModel.viewState
        val viewEvent = viewModel.viewEvent

        binding.apply {
            // Each state emission rebinds everything, including registering the save click
            // listener and the adapter callback again.
            viewState.observe(viewLifecycleOwner) {
                setupToolbar(it)
                photoSelectionIndicator.update(it.photoSelectionIndicatorViewState)

                // The adapter receives the avatar list together with a callback that forwards the
                // tapped avatar to selectAvatar.
                childAvatarsAdapter.update(it.avatars) {
                    viewModel.selectAvatar(it)
                }

                buttonNext.apply {
                    isEnabled = it.saveButton.isEnabled
                    setLoading(it.saveButton.shouldShowProgress)
                    setOnClickListener {
                        // Passes the activity's content resolver into the save call.
                        viewModel.onSaveAvatar(requireActivity().contentResolver)
                    }
                }
            }

            viewEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Thirty6SelectAvatarViewModel.ViewEvent.Notification -> {
                        notification(it)
                    }
                    is Thirty6SelectAvatarViewModel.ViewEvent.ShowPhotoAndGalleryDialog -> {
                        showTakePhotoOrChoosePhotoDialog()
                    }
                    is Thirty6SelectAvatarViewModel.ViewEvent.AvatarUpdated -> {
                        // After a save, the host router decides where to go next.
                        router?.onAvatarUpdated(navigator)
                    }
                }
            }
        }
    }

    private fun setupToolbar(viewState: Thirty6SelectAvatarViewModel.ViewState) {
         UiUtils.setupActionBarLocalized(this, viewState.screenTitle)
    }


    /**
     * Declared as a binding extension, so notification inside refers to the binding's notification
     * view. The event's indicator drawable is set as its left compound drawable.
     */
    private fun LayoutThirty6SelectAvatarBinding.notification(viewEvent: Thirty6SelectAvatarViewModel.ViewEvent.Notification) {
        notification.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, viewEvent.indicator),
                null,
                null,
                null
            )

            text = getLocalisedString(viewEvent.messageTextKey)
            show()

            // The notification hides after NOTIFICATION_SHOW_DURATION, 4000 ms (4 s). Every
            // notification starts its own timer and cancels the previous one.
            notificationHideJob?.cancel()
            // The job waits for the delay and then hides the view; a cancelled job never reaches
            // hide.
            notificationHideJob = lifecycleScope.launch {
                delay(NOTIFICATION_SHOW_DURATION)
                hide()
            }
        }
    }

    /**
     * Camera choice from the inherited photo flow opens edit-photo in camera mode, tagged with
     * SCREEN_NAME.
     */
    override fun startCameraPath() {
        router?.navigateToEditPhoto(navigator, EditPhotoSelectionType.CAMERA_SELECTION, SCREEN_NAME)
    }

    /**
     * Gallery choice opens the same edit-photo route in gallery mode.
     */
    override fun startGalleryPath() {
        router?.navigateToEditPhoto(navigator, EditPhotoSelectionType.GALLERY_SELECTION, SCREEN_NAME)
    }

    /**
     * Implemented by the navigation host that getCurrentRouter returns; this fragment only calls
     * it and never implements it.
     */
    interface Router {
        fun navigateToEditPhoto(navigator: Navigator, editPhotoSelectionType: EditPhotoSelectionType, screenName: String)

        fun onAvatarUpdated(navigator: Navigator)
    }

    companion object {
        private const val DEVICE_UID = "device_uid"
        private const val DEVICE_NAME = "device_name"
        private const val HARDWARE_UID = "hardware_uid"
        private const val NOTIFICATION_SHOW_DURATION = 4000L
        /**
         * Evaluates to the simple class name, "Thirty6SelectAvatarFragment", and is passed as the
         * screen name to edit-photo navigation.
         */
        internal val SCREEN_NAME: String = Thirty6SelectAvatarFragment::class.java.simpleName

        /**
         * Convenience overload that takes deviceUID and hardwareUID from DeviceDetails and
         * delegates to the string overload.
         */
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceDetails: DeviceDetails,
            deviceName: String
        ): Fragment = newInstance(
            daggerFragmentFactory = daggerFragmentFactory,
            deviceUid = deviceDetails.deviceUID,
            deviceName = deviceName,
            hardwareUid = deviceDetails.hardwareUID
        )

        /**
         * Creates the fragment through DaggerFragmentFactory so that its constructor dependencies
         * are injected, then casts the result back to this class.
         */
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUid: String,
            deviceName: String,
            hardwareUid: String
        ): Fragment = (daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            Thirty6SelectAvatarFragment::class.java.name
        ) as Thirty6SelectAvatarFragment).apply {
            // Assigning arguments runs the setArguments override above, which checks the keys and
            // binds the factory. All three keys must therefore be written here before the view
            // model is used.
            arguments = Bundle().apply {
                putString(DEVICE_UID, deviceUid)
                putString(DEVICE_NAME, deviceName)
                putString(HARDWARE_UID, hardwareUid)
            }
        }
    }
}
