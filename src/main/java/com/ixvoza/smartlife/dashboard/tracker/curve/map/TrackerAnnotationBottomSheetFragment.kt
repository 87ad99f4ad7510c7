/*
 * Shows a bottom sheet for one tracker device with a Bluetooth "beep to find" row, a pet-walk
 * control, and share-location and get-directions actions, drawing the states and one-shot events
 * of TrackerAnnotationBottomSheetViewModel. The device id, name and hardware UID come from the
 * arguments bundle that newInstance builds. onCreate initialises the view model with the id and
 * starts the Bluetooth permission check, and onViewCreated then wires click listeners and
 * observers. A broadcast receiver for Bluetooth adapter state feeds both the view model and the
 * local flags that the Bluetooth row reads when it picks its status text and click action. Dialogs
 * the sheet does not show itself are requested as a fragment result on the parent fragment
 * manager, after which the sheet dismisses.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.setDrawable
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.DashboardRouter.Companion.TrackerActionRequest
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerAnnotationBottomSheetBinding
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel.BluetoothViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel.PetWalkViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel.ViewState
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * newInstance obtains this through a DaggerFragmentFactory so the three dependencies are injected,
 * then attaches the arguments that the lazy properties below read.
 */
class TrackerAnnotationBottomSheetFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val localisedString: LocalisedStringV2,
    internal val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on first access; a missing key throws IllegalStateException, and
     * onCreate reads deviceId, so the arguments must be set before the fragment is created.
     */
    private val deviceId: String by lazy {
        requireArguments().getString(EXTRA_DEVICE_ID) ?: throw java.lang.IllegalStateException("Required value was null.")
    }
    private val deviceName: String by lazy {
        requireArguments().getString(EXTRA_DEVICE_NAME) ?: throw java.lang.IllegalStateException("Required value was null.")
    }
    /**
     * Only used when opening the Bluetooth pairing screen.
     */
    private val hardwareUid: String by lazy {
        requireArguments().getString(EXTRA_DEVICE_HARDWARE_UID) ?: throw java.lang.IllegalStateException("Required value was null.")
    }

    /**
     * Scoped to this fragment and created with the injected factory.
     */
    private val viewModel: TrackerAnnotationBottomSheetViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentTrackerAnnotationBottomSheetBinding::bind)

    /**
     * Holds a receiver only between registerBluetoothReceiver and onStop, which clears it.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * Set by onStop only when a receiver was registered, so onStart re-registers only what was
     * active before and never registers one while permission is still outstanding.
     */
    private var isReceiverPausedByStop = false

    private val permissionResolver = PermissionResolver(this)

    /**
     * Starts as true, so below Android 12, where no runtime check is made, this flag never forces
     * the enable-Bluetooth text or the permission request.
     */
    internal var isNearbyDevicesPermissionGranted: Boolean = true

    /**
     * Seeded from the adapter in requestBluetoothPermission, then kept current by the receiver and
     * by an accepted enable request.
     */
    private var isBluetoothEnabled: Boolean = true

    /**
     * Registered as a property initializer because activity-result launchers must exist before the
     * fragment is created; only an accepted result changes the flag, while any other result leaves
     * it as it was.
     */
    private val requestBluetoothEnable = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == requestBluetoothEnableAccepted) {
            isBluetoothEnabled = true
        }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun bluetoothStateChangeBroadcastReceiver() =
        object : BroadcastReceiver() {
            // Only ACTION_STATE_CHANGED is handled, and only the final ON and OFF states;
            // transitional states fall through the when and change nothing.
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // A missing EXTRA_STATE falls back to ERROR, which matches no branch and is
                    // ignored.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_ON -> {
                            // Posted to the UI thread of the host activity; if the fragment is
                            // detached, activity is null and the update is dropped.
                            activity?.runOnUiThread {
                                isBluetoothEnabled = true
                                this@TrackerAnnotationBottomSheetFragment.viewModel.updateBluetoothState(true)
                            }
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            isBluetoothEnabled = false
                            this@TrackerAnnotationBottomSheetFragment.viewModel.updateBluetoothState(false)
                        }
                    }
                }
            }
        }

    /**
     * Read by the animation end callback: while true, each finished run of the drawable starts it
     * again, which makes the animation loop.
     */
    var isPetWalkAnimationStarted = false

    /**
     * The Bluetooth row is drawn only when the state carries one, while the pet-walk row is always
     * updated.
     */
    private fun handleViewState(viewState: ViewState) {
        viewState.bluetooth?.let { setupBluetoothView(it) }
        setupPetWalkView(viewState.petWalk)
    }

    /**
     * The sheet is dismissed only after startActivity returns; if no app can open the URI, the
     * exception is logged and the sheet stays open.
     */
    private fun navigateToDirections(location: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, location)
        try {
            startActivity(intent)
            dismiss()
        } catch (e: Exception) {
            Logger.e(e, "There was an error trying to open the direction link")
        }
    }

    /**
     * Sends the location text as plain text through the system chooser, with no chooser title,
     * then closes the sheet.
     */
    private fun navigateToShareLocation(location: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, location)

        startActivity(Intent.createChooser(sendIntent, null))
        dismiss()
    }

    private fun observeViewEvents() {
        // Observed with viewLifecycleOwner, so the observer is removed with the view and no event
        // reaches a destroyed binding.
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ViewEvent.Navigate.ToGetDirections -> navigateToDirections(viewEvent.directionUri)
                is ViewEvent.Navigate.ToShareLocation -> navigateToShareLocation(viewEvent.shareLocationKey)
                is ViewEvent.Error.Generic -> binding.messageBarView.apply {
                    showError("tracker_something_gone_wrong")
                    // The message bar fades out after 2 * 1000 ms = 2000 ms, or earlier when it is
                    // tapped.
                    hideWithFadeOutAfterDelay(2 * 1000L)
                    setOnClickListener { hideWithFadeOut() }
                }
                is ViewEvent.Error.Ignored -> Unit
                is ViewEvent.PetWalk.Start -> dismiss()
                is ViewEvent.PetWalk.StartWhileRealtimeError -> showCannotStartWalkOnRealtimePopup()
                is ViewEvent.BluetoothStateChanged -> binding.bluetoothView.bluetoothStatusText.text = localisedString(viewEvent.title)
            }
        }
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    /**
     * Pairing opens only when the current router is a DashboardRouter; otherwise nothing opens,
     * but the sheet still dismisses.
     */
    private fun openBluetoothPairing() {
        (currentRouter as? DashboardRouter)?.let {
            it.onBluetoothSettings(
                router = it,
                navigator = navigator,
                deviceId = deviceId,
                hardwareId = hardwareUid,
                deviceName = deviceName,
            )
        }
        dismiss()
    }

    /**
     * A new Navigator is built on every access over the parent fragment manager; only
     * requestAction uses it.
     */
    private val parentNavigator: Navigator
        get() = Navigator(parentFragmentManager, -1)

    /**
     * Each call creates a new receiver and stores it in receiver, which onStop later unregisters.
     */
    internal fun registerBluetoothReceiver() {
        receiver = bluetoothStateChangeBroadcastReceiver()
        activity?.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /**
     * Every popup helper goes through here: the action is stored under
     * TRACKER_ANNOTATION_ACTION_TYPE_KEY and posted under TRACKER_ANNOTATION_ACTION_KEY for the
     * parent to show the dialog, then this sheet closes.
     */
    private fun requestAction(action: TrackerActionRequest) {
        parentNavigator.setResult(
            DashboardRouter.TRACKER_ANNOTATION_ACTION_KEY,
            bundleOf(DashboardRouter.TRACKER_ANNOTATION_ACTION_TYPE_KEY to action)
        )
        dismiss()
    }

    private fun requestBluetoothPermission() {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        /**
         * Without a bluetooth adapter, bluetooth is treated as enabled.
         * Otherwise the adapter's isEnabled state is used.
         */
        isBluetoothEnabled = bluetoothAdapter?.isEnabled != false
        // On Android 12 and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted before
        // the receiver registers; a grant sets the flag and registers it, and a denial clears the
        // flag.
        if (isAndroidSAndAbove()) {
            checkPermissions(
                listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"),
                onPermissionGranted = {
                    isNearbyDevicesPermissionGranted = true
                    registerBluetoothReceiver()
                },
                onPermissionDenied = {
                    isNearbyDevicesPermissionGranted = false
                    /**
                     * If shouldShowRequestPermissionRationale is false after a denial, the user may have selected DON'T ASK AGAIN,
                     * so the permission resolver is asked to handle the bluetooth permissions instead.
                     */
                    if (!shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")) {
                        // Second attempt through PermissionResolver after a denial with no
                        // rationale; a grant there registers the receiver, and a further denial is
                        // only reported to analytics under this fragment's toString().
                        permissionResolver.checkForBluetoothPermissions(
                            onPermissionGranted = {
                                isNearbyDevicesPermissionGranted = true
                                registerBluetoothReceiver()
                            },
                            onPermissionDenied = {
                                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(toString(), "bluetooth_permission", 0)
                            }
                        )
                    }
                }
            )
        } else {
            /**
             * On Android < 12 we just need to check if bluetooth is ON
             */
            registerBluetoothReceiver()
        }
    }

    private fun requestNearByDevicesPermission() {
        requestAction(
            TrackerActionRequest.SHOW_BLE_NEARBY_DEVICES_PERMISSION_DIALOG
        )
    }

    /**
     * A ConstraintLayout Group takes no clicks itself, so the listener is set on each view it
     * references, looked up by id from the root view.
     */
    private fun Group.setAllOnClickListener(listener: View.OnClickListener) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    /**
     * Runs on every state that carries Bluetooth data and replaces all listeners each time, so the
     * lambdas always capture the latest BluetoothViewState.
     */
    private fun setupBluetoothView(bluetooth: BluetoothViewState) {
        binding.bluetoothView.bluetoothImage.apply {
            setDrawable(requireContext(), bluetooth.playButtonIcon)
            isEnabled = bluetooth.beepToFindEnabled
            // While a sound is playing, the play icon is hidden and bluetoothLoadingImage is shown
            // in its place.
            visibility = if (bluetooth.playing) View.GONE else View.VISIBLE

            // Pairing needed means the icon ignores taps and the whole row opens pairing;
            // otherwise the icon plays a sound and the row has no listener.
            if (bluetooth.needsDevicePairing) {
                setOnClickListener(null)
            } else {
                setOnClickListener {
                    viewModel.playSound(deviceId)
                }
            }
        }

        binding.bluetoothView.root.apply {
            if (bluetooth.needsDevicePairing) {
                setOnClickListener {
                    openBluetoothPairing()
                }
            } else {
                setOnClickListener(null)
            }

            show()
        }

        binding.bluetoothView.rightArrow.apply {
            // For example, a paired device in range hides the arrow, and an out-of-range or
            // unpaired device shows it.
            isVisible = !bluetooth.deviceInRange || bluetooth.needsDevicePairing
        }

        binding.bluetoothView.statusOutOfRangeGroup.apply {
            setAllOnClickListener {
                // The first failing check wins: with permission granted, Bluetooth off and the
                // device out of range, a tap opens the enable dialog, not the out-of-range popup;
                // when everything passes, the tap does nothing.
                when {
                    !isNearbyDevicesPermissionGranted -> requestNearByDevicesPermission()
                    !isBluetoothEnabled -> showBleEnableDialog()
                    !bluetooth.deviceInRange && !bluetooth.needsDevicePairing -> showOutOfRangePopup()
                }
            }
        }

        // Missing permission or Bluetooth off overrides the view model's title with the
        // enable-Bluetooth text, and the text colour is left as previously set.
        if (!isNearbyDevicesPermissionGranted || !isBluetoothEnabled) {
            binding.bluetoothView.bluetoothStatusText.text = localisedString("tracker_bluetooth_pair_enable_bluetooth")
        } else {
            binding.bluetoothView.bluetoothStatusText.apply {
                text = bluetooth.bluetoothStatusTitle
                setTextColor(requireContext().getThemedColor(bluetooth.deviceNameTextColorAttr))
            }
        }

        binding.bluetoothView.deviceNameText.apply {
            text = bluetooth.deviceName
        }

        binding.bluetoothView.bluetoothLoadingImage.apply {
            visibility = if (bluetooth.playing) View.VISIBLE else View.GONE
        }
    }

    /**
     * Set once per view; the pet walk starts for this sheet's deviceId, and any view in the
     * offline group asks the parent for the offline dialog.
     */
    private fun setupOnClickListeners() {
        binding.apply {
            shareLocationView.root.setOnClickListener {
                viewModel.shareLocation()
            }
            getDirectionsView.root.setOnClickListener {
                viewModel.getDirections()
            }
            petWalkView.walkImage.setOnClickListener { viewModel.startPetWalk(deviceId) }

            petWalkView.petWalkOfflineStatusGroup.setAllOnClickListener { showDeviceOfflinePopup() }
        }
    }

    /**
     * Null when the current drawable is not an AnimatedVectorDrawable, which turns the animation
     * calls into no-ops.
     */
    private val petWalkAnimation
        get() = binding.petWalkView.walkImage.drawable as? AnimatedVectorDrawable

    /**
     * Old callbacks are cleared first so that one drawable never collects duplicate restart
     * callbacks.
     */
    private fun setupPetWalkAnimation() {
        petWalkAnimation?.run {
            clearAnimationCallbacks()
            registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    if (isPetWalkAnimationStarted) start()
                }
            })
        }
    }

    private fun setupPetWalkView(viewState: PetWalkViewState) {
        binding.petWalkView.root.isVisible = viewState is PetWalkViewState.Available
        if (viewState is PetWalkViewState.Available) {
            binding.petWalkView.apply {
                walkImage.apply {
                    // The tag holds the last icon resource, so the drawable is replaced and its
                    // callback re-registered only when the icon changes, and repeated states do
                    // not reset the animation.
                    if (tag != viewState.playButtonIcon) {
                        setDrawable(requireContext(), viewState.playButtonIcon)
                        tag = viewState.playButtonIcon
                        setupPetWalkAnimation()
                    }
                    /**
                     * The user should only be able to start a pet walk when the device is online
                     * and not in activating state
                     */
                    isEnabled = viewState is PetWalkViewState.Available.Online.Off
                }
                root.background = ContextCompat.getDrawable(requireContext(), viewState.background)
            }
            // The animation runs only while the walk is Activating or Active and is stopped in
            // every other available state.
            if (viewState is PetWalkViewState.Available.Online.Activating ||
                viewState is PetWalkViewState.Available.Online.Active
            ) {
                togglePetWalkAnimation(true)
            } else {
                togglePetWalkAnimation(false)
            }

            binding.petWalkView.walkTitleText.text = viewState.walkStatusTitle

            binding.petWalkView.petWalkOfflineStatusGroup.isVisible = viewState is PetWalkViewState.Available.Offline
        }
    }

    /**
     * The result comes back through requestBluetoothEnable.
     */
    private fun showBleEnableDialog() {
        requestBluetoothEnable.launch(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        )
    }

    private fun showCannotStartWalkOnRealtimePopup() {
        requestAction(TrackerActionRequest.SHOW_CANNOT_START_REALTIME_WALK_DIALOG)
    }

    private fun showDeviceOfflinePopup() {
        requestAction(TrackerActionRequest.SHOW_DEVICE_OFFLINE_DIALOG)
    }

    private fun showOutOfRangePopup() {
        requestAction(TrackerActionRequest.SHOW_OUT_OF_RANGE_DIALOG)
    }

    private fun togglePetWalkAnimation(start: Boolean) {
        // The flag is set before start or stop, so an end callback fired by stopping sees false
        // and does not restart the animation.
        isPetWalkAnimationStarted = start
        petWalkAnimation?.run {
            if (start) start() else stop()
        }
    }

    /**
     * Also passed to setStyle in onCreate.
     */
    @StyleRes
    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
        // Reads the lazy deviceId, so the arguments must already be present; the permission
        // request then runs before any view exists.
        viewModel.init(deviceId)
        requestBluetoothPermission()
    }

    /**
     * Inflated from the fragment's own context without a container, and only the root view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTrackerAnnotationBottomSheetBinding
            .inflate(LayoutInflater.from(requireContext()))
            .root

    override fun onDestroyView() {
        // Stops the end callback from restarting the drawable after its view is gone.
        petWalkAnimation?.clearAnimationCallbacks()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Brings back a receiver only if onStop removed one.
        if (isReceiverPausedByStop) {
            isReceiverPausedByStop = false
            registerBluetoothReceiver()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistered on stop so that no broadcasts arrive while the sheet is not visible, with
        // the flag telling onStart to register again.
        if (receiver != null) isReceiverPausedByStop = true
        receiver?.run {
            activity?.unregisterReceiver(this)
        }
        receiver = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListeners()
        observeViewStates()
        observeViewEvents()
    }

    companion object {
        private const val EXTRA_DEVICE_ID = "KEY_DEVICE_ID"
        private const val EXTRA_DEVICE_NAME = "KEY_DEVICE_NAME"
        private const val EXTRA_DEVICE_HARDWARE_UID = "KEY_DEVICE_HARDWARE_UID"
        private const val requestBluetoothEnableDeclined = 0
        private const val requestBluetoothEnableAccepted = -1

        /**
         * The expected way to create the sheet: the fragment factory supplies the injected
         * constructor, and all three keys the lazy properties require are written into its
         * arguments.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceId: String,
            deviceName: String,
            hardwareUid: String,
        ): BottomSheetDialogFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                TrackerAnnotationBottomSheetFragment::class.java.name
            ) as TrackerAnnotationBottomSheetFragment).apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DEVICE_ID, deviceId)
                    putString(EXTRA_DEVICE_NAME, deviceName)
                    putString(EXTRA_DEVICE_HARDWARE_UID, hardwareUid)
                }
            }
    }
}
