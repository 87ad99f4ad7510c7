/*
 * Shows a device's companion-app screen during setup. If the device's instruction video URL
 * matches the configured YouTube pattern, it embeds a YouTube player; otherwise it shows the
 * device's icon. In both cases it fills in the step text and the open and not-now buttons. The
 * device, context tag and companion app intent are stored in the arguments by newInstance and
 * reread each time the computed properties are accessed. The fragment is its own player
 * initialization listener, so the success and failure callbacks switch between the player and an
 * error container with retry and Play Store actions. The playback position is saved in instance
 * state and restored once, on the first load after recreation.
 */
package com.ixvoza.smartlife.onboarding.companionapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBar
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.SimOnlyDeviceTypes
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVendorAppBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Dependencies arrive through the constructor so the fragment factory can build it, but the
 * arguments still have to come from newInstance.
 */
class VendorAppFragment @Inject constructor(
    private val vendorAppUseCase: VendorAppUseCase,
    private val valuesFetcher: IValuesFetcher,
    private val getLocalisedString: LocalisedStringV2
) : SmartLifeFragment(), YouTubePlayer.OnInitializedListener {

  private val binding by viewBinding(FragmentVendorAppBinding::bind)
  /**
   * Set only when player initialization succeeds; while it is null, back presses and state saving
   * skip the player.
   */
  private var youtubePlayer: YouTubePlayer? = null
  /**
   * Position to restore after recreation, read in onViewCreated; it is reset to 0 after one seek
   * so later loads start from the beginning.
   */
  private var videoTimeMillis: Int = 0
  /**
   * Resolved from getCurrentRouter and cast to Router; it is null when the current router does not
   * implement Router, and then every navigation call below does nothing.
   */
  private val router: Router? by CastDelegate(Router::class.java) { getCurrentRouter() }

  companion object {

    private const val VIDEO_TIME_MILLIS = "VIDEO_TIME_MILLIS"
    private const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"

    /**
     * The keys written here must match the ones read by device, companionAppIntent and
     * isOnboarding; device and intent may be null.
     */
    fun newInstance(factory: DaggerFragmentFactory, device: LegacyDevice?, contextTag: Enums.V_HOME_CONTEXT, companionAppIntent: String?): VendorAppFragment =
        factory.instantiate(VendorAppFragment::class.java).apply {
          arguments = Bundle()
							.apply {
								putParcelable("bundle_device", device)
								putSerializable("CONTEXT_TAG", contextTag)
								putString("companionAppIntent", companionAppIntent)
            }
    }
  }

  /**
   * Not cached: each access reads the argument again.
   */
  private val device: LegacyDevice? get() = arguments?.getParcelable("bundle_device")

  private val companionAppIntent: String? get() = arguments?.getString("companionAppIntent")

  // YouTube video id taken from the instruction video URL, or the whole URL when no id is found
  private val videoID: String
    get() {
      val videoIDPattern = Pattern.compile(
          "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
      )
      val videoIDMatcher = videoIDPattern.matcher(videoUrl)
      return if (videoIDMatcher.find()) {
        videoIDMatcher.group()
      } else videoUrl
    }

  private val videoUrl: String
    get() {
      // A hardware UID equal to vodafone_sim_only, ignoring case, takes the URL from the first
      // valid device type; any other device, including a null one, takes it from the first valid
      // product. Either lookup returning null gives "".
      val videoUrl: String
      val device = device
      videoUrl = when {
        device?.hardwareType?.hardwareUid.equals(DeviceTypes.vodafone_sim_only.name, ignoreCase = true) -> vendorAppUseCase.getFirstValidDeviceType(device)?.deviceTypeVideoUrl
            ?: ""
        else -> vendorAppUseCase.getFirstValidProduct(device)?.instructionVideoUrl ?: ""
      }
      return videoUrl
    }

  /**
   * True only when CONTEXT_TAG is ONBOARDING; a missing argument gives false.
   */
  private val isOnboarding: Boolean
    get() = arguments?.getSerializable("CONTEXT_TAG") as Enums.V_HOME_CONTEXT? === Enums.V_HOME_CONTEXT.ONBOARDING

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_vendor_app, container, false)

  override fun onBackPressed() {
    // Only leaves fullscreen, returns to portrait and clears the cued video; nothing here
    // navigates away.
    youtubePlayer?.let { player -> resetPlayer(player) }
  }

  override val isBackPressEnabled = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupActionBar(actionBarStyle = Enums.ACTION_BAR_STYLES.NO_BAR)
    // The saved position from before recreation, or 0 on first creation.
    videoTimeMillis = savedInstanceState?.getInt(VIDEO_TIME_MILLIS) ?: 0
    setupUI()
  }

  private fun setupUI() {
    // The whole URL must match the settings expression. A non-matching or empty URL gets the
    // static icon layout, and setupCommonUI runs in both branches; for example, an empty videoUrl
    // goes to setupDefaultUI.
    videoUrl.matches(SettingsRepository.getInstance().settings.youTubeRegExpr.toRegex()).apply {
      if (!this || videoUrl.isEmpty()) {
        setupDefaultUI()
      } else {
        setupVideoUI()
      }
      setupCommonUI()
    }
  }

  override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer?, wasRestored: Boolean) {
    binding.errorContainer.visibility = View.GONE
    binding.companionAppYoutubePlayer.visibility = View.VISIBLE
    // Kept so back presses, resets and state saving can reach the player later.
    player?.let { youtubePlayer = player }
    // Entering fullscreen forces landscape; leaving it cues the video again and forces portrait.
    player?.setOnFullscreenListener { fullscreen ->
      when (fullscreen) {
        true -> activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        false -> {
          player.cueVideo(videoID)
          activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
      }
    }
    player?.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
      override fun onAdStarted() {}

      override fun onLoading() {}

      override fun onVideoStarted() {
        // Every video that starts playing is pushed into fullscreen.
        player.setFullscreen(true)
      }

      override fun onLoaded(s: String) {
        // Restore the position saved before recreation and stay paused there
        if (videoTimeMillis > 0) {
          player.seekToMillis(videoTimeMillis)
          // Cleared so that later loads, such as the re-cue after leaving fullscreen, do not seek
          // back again.
          videoTimeMillis = 0
          player.pause()

        }
      }

      override fun onVideoEnded() {
        resetPlayer(player)
      }

      override fun onError(errorReason: YouTubePlayer.ErrorReason) {
        resetPlayer(player)
      }
    })
    // When the player restored its own state, cueing is skipped so that state is not overwritten.
    if (!wasRestored) player?.cueVideo(videoID)

  }

  /**
   * Forces portrait, leaves fullscreen, then cues an empty id so no video stays loaded.
   */
  private fun resetPlayer(player: YouTubePlayer) {
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    player.setFullscreen(false)
    player.cueVideo("")

  }

  /**
   * The player is hidden and the error container shown, and the static icon layout is added
   * through setupDefaultUI.
   */
  override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
    val binding = binding
    binding.errorContainer.visibility = View.VISIBLE
    binding.companionAppYoutubePlayer.visibility = View.GONE
    // Recoverable and network errors offer only a retry. A required library update also offers the
    // Play Store. Any other result changes neither the text nor the listeners.
    if (result.isUserRecoverableError || result == YouTubeInitializationResult.NETWORK_ERROR) {
      binding.videoErrorText.setTranslationKey("companionapp_video_network_error_text")
      binding.goToPlayStore.visibility = View.GONE
      binding.errorAction.setOnClickListener { onErrorAction() }
    } else if (result == YouTubeInitializationResult.CLIENT_LIBRARY_UPDATE_REQUIRED) {
      binding.videoErrorText.setTranslationKey("companionapp_video_youtube_player_update_required_text")
      binding.goToPlayStore.visibility = View.VISIBLE
      binding.goToPlayStore.setTranslationKey("companionapp_video_youtube_player_update_required_play_store_action")
      binding.goToPlayStore.setOnClickListener { onGoToPlayStoreClick() }
      binding.errorAction.setOnClickListener { onErrorAction() }

    }
    setupDefaultUI()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saved only when a player exists; otherwise the restore in onViewCreated falls back to
    // getInt's default of 0.
    youtubePlayer?.let { outState.putInt(VIDEO_TIME_MILLIS, it.currentTimeMillis) }
  }

  private fun reinitialiseYoutubeAPI() {
    // Retries with the existing player fragment instead of adding a new one; if that child is
    // missing or of another type, nothing happens.
    val youtubePlayerFragment = childFragmentManager.findFragmentById(R.id.companionAppYoutubePlayer) as? YouTubePlayerSupportFragment
    youtubePlayerFragment?.initialize(valuesFetcher.youtubeApiKey, this)
  }

  private fun setupVideoUI() {
    binding.companionAppDescription.setTranslationKey("add_device_video_subtitle")
    val youtubePlayerFragment = YouTubePlayerSupportFragment.newInstance()
    val transaction = childFragmentManager.beginTransaction()
    // The player fragment is swapped into the container before initialize is called, and the
    // initialization result comes back to this fragment's listener methods.
    transaction.replace(R.id.companionAppYoutubePlayer, youtubePlayerFragment).commit()
    youtubePlayerFragment.initialize(valuesFetcher.youtubeApiKey, this)
  }

  private fun setupDefaultUI() {

    val binding = binding

    // Icon choice: the four SIM-only device types listed below use bundled drawables, and any
    // other type, or a null device, loads defaultImageUrl, falling back to "".
    binding.companionAppIconContainer.visibility = View.VISIBLE

    val glideUtils = ImagesService(requireContext())
    val parameters = GlideParameters.Builder()
        .apply { context = requireContext() }
        .apply { intoEntity = GlideParameters.IntoEntity.ImageView(binding.companionAppDeviceIcon) }
        .apply { loadEntity =
            when (device?.userAssociatedDeviceType) {
              SimOnlyDeviceTypes.luggage_tracker -> GlideParameters.LoadEntity.Resource(R.drawable.device_type_luggage_tracker_selected)
              SimOnlyDeviceTypes.photo_camera -> GlideParameters.LoadEntity.Resource(R.drawable.device_type_photo_camera_selected)
              SimOnlyDeviceTypes.video_camera -> GlideParameters.LoadEntity.Resource(R.drawable.device_type_video_camera_selected)
              SimOnlyDeviceTypes.doorbell_camera -> GlideParameters.LoadEntity.Resource(R.drawable.device_type_doorbell_camera_selected)
              else -> GlideParameters.LoadEntity.URL(device?.defaultImageUrl ?: "")
								}
						}
					.build()

        glideUtils.requestImageLoad(parameters)
  }

  /**
   * Builds the app name used for the verticalAppName placeholder. A null or empty companion app
   * gets a fixed name, and the open button gets no listener. Otherwise the button opens the
   * device's companion app URL.
   */
  private fun setupCommonUI(): FragmentVendorAppBinding {
    val binding = binding

    val companionApp = device?.companionApp
    val verticalApp = when {
      companionApp == null || companionApp.isEmpty() -> "Trackisafe"
              else -> {
                binding.companionAppOpenBt.setOnClickListener {
                  // If no URL is returned, the click does nothing; otherwise the companion app is
                  // opened first and onboarding is finished second.
                  device?.getCompanionAppUrl(isOnboarding, companionAppIntent)?.let {
                    router?.gotoCompanionApp(context, it)
                    router?.finishOnboarding(getNavigator())
                  }
                }
                if (companionApp.name.isNotEmpty()) companionApp.name else ""
              }
    }

    // The same replacement fills both the step 2 text and the open button label.
    val replacementText = CopyTextReplacement("<verticalAppName>", verticalApp)
    binding.companionAppStep2.setText(getLocalisedString("smart_home_primming_trail2", replacementText))

    binding.companionAppOpenBt.setAlreadyLocalizedText(getLocalisedString("smart_home_primming_vertical_app_button", replacementText))

    // Not now asks for confirmation first: OK finishes onboarding, while cancel only closes the
    // dialog.
    binding.companionAppNotNowBt.setOnClickListener {

      val dialog = AlertDialog.Builder(requireContext()).create()

      DialogUtils.createCustomDialog(
              dialog,
              requireContext(),
              title = getLocalisedString("smart_home_primming_pop_up_title"),
              message = getLocalisedString("smart_home_primming_pop_up_description"),
              positiveButtonText = getLocalisedString("smart_home_primming_pop_up_ok_button"),
              positiveButtonOnClickListener = {
                dialog.dismiss()
                router?.finishOnboarding(getNavigator())
              },
              negativeButtonText = getLocalisedString("smart_home_primming_pop_up_cancel_button"),
              negativeButtonOnClickListener = {
                dialog.dismiss()
              })
              .show()
    }
    return binding
  }

  /**
   * Restores the player view before retrying initialization, so a success can show it and a
   * failure hides it again.
   */
  private fun onErrorAction() {
    val binding = binding
    binding.errorContainer.visibility = View.GONE
    binding.companionAppYoutubePlayer.visibility = View.VISIBLE
    reinitialiseYoutubeAPI()
  }

  private fun onGoToPlayStoreClick() {
    // Tries the store app's market scheme first; if no activity handles it, opens the web store
    // page instead.
    try {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$YOUTUBE_PACKAGE_NAME")))
    } catch (e: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$YOUTUBE_PACKAGE_NAME")))
    }
  }

  /**
   * Implemented by the current router; its two methods are the only exits this screen uses.
   */
  interface Router {
    fun finishOnboarding(navigator: Navigator)
    fun gotoCompanionApp(context: Context?, companionAppUrl: String)
  }

}
