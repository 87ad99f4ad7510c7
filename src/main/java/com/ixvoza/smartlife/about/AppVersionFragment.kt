/*
 * Shows the platform and installed version, an optional update prompt, and, when aboutBridge
 * reports logging enabled, a set of debug controls. onViewCreated loads the update flag from
 * DefaultPreferences into updateNeeded, then sets up the action bar, then calls setupView.
 * setupView reads that flag, so it must be loaded first. The debug controls already exist in the
 * layout and are only made visible. Their handlers export logs, clear stored ETag and localisation
 * data, reset the session or route to the MQTT screen. The companion supplies a class-tagged
 * logger and a factory-based constructor, so the injected constructor is used.
 */
package com.ixvoza.smartlife.about

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ixvoza.smartlife.about.databinding.FragmentAppVersionBinding
import com.ixvoza.smartlife.appfoundation.BuildConfig
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.commonui.utils.UpdateUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.localstorage.ClientPreferences
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.EtagPreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class AppVersionFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_app_version) {

    /**
     * Set in onViewCreated before setupView reads it. While it is false, the update container
     * keeps the visibility it has in the layout.
     */
    private var updateNeeded = false
    /**
     * Nullable; when no router is found, the MQTT button's safe call does nothing.
     */
    private val router: AboutRouter? by RouterProperty(AboutRouter::class)
    private val binding by viewBinding(FragmentAppVersionBinding::bind)

    /**
     * Setup the action bar
     */
    private fun setupActionBar() {
        // Passes a translation key rather than text, with the up button styled as a close action.
        setupActionBarLocalized(
            "toolbar_title_app_version",
            upNavigationStyle = UpNavigationStyle.Close
        )
    }

    /**
     * Setup the debug views
     */
    @SuppressLint("SetTextI18n")
    private fun setupDebugViews() {
        log("App is in debug mode")
        log("Setting up build version (${BuildConfig.BUILD_NUMBER})...")
        // The build number is shown only on this debug path; the normal view shows just the
        // version name.
        binding.aboutSmartlifeBuildVersionTv.text = "Build: ${BuildConfig.BUILD_NUMBER}"
        binding.aboutSmartlifeBuildVersionTv.visibility = View.VISIBLE

        binding.aboutSmartlifeEnvironmentTv.text = "Environment: store (release)"
        binding.aboutSmartlifeEnvironmentTv.visibility = View.VISIBLE

        log("Setting up export logs option...")
        with(binding.aboutSmartlifeBtExportLogs) {
            setOnClickListener {
                log("User wants to export the logs, collecting data...")
                // Log collection starts with the fragment's current context.
                SendLogsToEmail.getInstance().init(this@AppVersionFragment.context)
            }
            visibility = View.VISIBLE
        }

        with(binding.btnInvalidateETag) {
            setOnClickListener {
                log("Removing all etags and saved master settings urls...")
                // ETags and localisation data are cleared together. Nothing in this handler
                // fetches them again.
                EtagPreferences().removeAll()
                ClientPreferences().removeLocalisationData()
            }
            visibility = View.VISIBLE
        }
        with(binding.btnInvalidateSession) {
            visibility = View.VISIBLE
            setOnClickListener {
                // The toast is shown first, then the bridge logout runs, then the service reset.
                Toast.makeText(this@AppVersionFragment.context, "Access Token reseted...", Toast.LENGTH_SHORT).show()

                aboutBridge.debugLogout()
                BaseService.reset()
            }
        }

        with(binding.btnCheckMqtt) {
            visibility = View.VISIBLE
            // The fragment's navigator is handed to the router, which decides where to go.
            setOnClickListener { router?.onDeviceMqttClicked(navigator) }
        }
    }

    /**
     * Setup the view
     */
    private fun setupView() {
        log("Setting up the app platform as Android...")
        // The <platform> placeholder in the localised title is replaced with the literal
        // "Android".
        binding.aboutSmartlifeAppPlatformTv.text =
            getLocalisedString("about_smartlife_app_version_title", CopyTextReplacement("<platform>", "Android"))

        log("Setting up the app installed version...")
        // Read once and used twice: substituted into the sentence and passed again with a bold
        // StyleSpan to the text view's span helper.
        val versionName = SharedBuildConfig.getAppInstalledVersion()
        binding.aboutSmartlifeAppVersionTv.apply {
            setTranslationKeyWithSpan(getLocalisedString("about_smartlife_app_version_text", CopyTextReplacement("<appVersion>", versionName)), TextView.BufferType.SPANNABLE, versionName, StyleSpan(Typeface.BOLD))
        }

        // The container is shown and wired only when an update is flagged.
        if (updateNeeded) {
            log("Update is needed, setting up download button...")
            binding.aboutSmartlifeNewVersionContainer.visibility = View.VISIBLE

            binding.aboutSmartlifeNewVersionDownload.setOnClickListener {
                log("User wants to download the new app version")
                // requireContext is used because the click can only happen while the fragment's
                // view exists.
                UpdateUtils.openGooglePlay(requireContext())
            }
        }

        // Show debug data
        if (aboutBridge.isLoggingEnabled) {
            setupDebugViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again on every view creation, so re-entering the screen picks up the current
        // preference.
        updateNeeded = DefaultPreferences().appUpdate
        log("Update needed: $updateNeeded")

        // Set the action bar
        setupActionBar()
        // Setup view contents
        setupView()
    }

    companion object {

        /**
         * Log method for debug reasons
         */
        fun log(message: String) {
            // Every message is tagged with this fragment's class so the log entries can be
            // grouped.
            Logger.d(AppVersionFragment::class.java, message)
        }

        /**
         * Create a new instance of the fragment AppVersionFragment.
         *
         * @param factory
         */
        fun newInstance(factory: DaggerFragmentFactory): AppVersionFragment =
            factory.instantiate(factory.javaClass.classLoader!!, AppVersionFragment::class.java.name) as AppVersionFragment
    }
}
