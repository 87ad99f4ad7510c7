/*
 * Shows an error screen whose message text embeds a device ID. newInstance builds the fragment
 * through the Dagger fragment factory and stores the ID in its arguments, which setupView later
 * reads back through deviceId; a fragment created any other way has no arguments, and setupView
 * then throws. The back button and the single confirm button both hand control to the current
 * Router with the same dismissal call.
 */
package com.ixvoza.smartlife.appfoundation.fragments.error.onboarding

import android.os.Bundle
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class UnverifiableProductIdErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
) : BaseErrorFragment() {

    /**
     * Implemented by whatever currentRouter resolves to, because the fragment does no navigation
     * of its own.
     */
    interface Router {
        fun onUnverifiableProductIdErrorDismissed(navigator: Navigator)
    }

    companion object {
        private const val DeviceIdKey = "DEVICE_ID_KEY"

        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceId: String): UnverifiableProductIdErrorFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                UnverifiableProductIdErrorFragment::class.java.name
            ) as UnverifiableProductIdErrorFragment).apply {
                arguments = Bundle().apply {
                    putString(DeviceIdKey, deviceId)
                }
            }
    }

    /**
     * Looked up through CastDelegate from currentRouter, so the active router must implement
     * Router.
     */
    private val router: Router by CastDelegate(Router::class.java) { currentRouter }

    /**
     * Read from the arguments on every access; it throws IllegalStateException if the key is
     * missing, for example when newInstance was bypassed.
     */
    private val deviceId: String
        get() = arguments?.getString(DeviceIdKey) ?: error("Didn't find expected device id in the bundle")

    override fun onBackPressed() {
        router.onUnverifiableProductIdErrorDismissed(navigator)
    }

    override fun setupView() {
        // The message swaps the <deviceUID> token for deviceId, so an ID of abc123 appears where
        // that token stood; the fourth text slot stays null.
        setupViewTexts(
            getLocalisedString("add_device_unknown_error_title"),
            getLocalisedString("add_device_unknown_error_subtitle"),
            getLocalisedString("add_device_unknown_error_message", CopyTextReplacement("<deviceUID>", deviceId)),
            null,
        )

        setupViewButtons(
            getLocalisedString("add_device_unknown_error_got_it_button"),
            {
                // Same call as onBackPressed, so the button and the back button leave the screen
                // the same way.
                router.onUnverifiableProductIdErrorDismissed(navigator)
            },
            null,
            null,
            false,
        )
    }
}
