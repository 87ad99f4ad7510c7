/*
 * Shows the eSIM activation choice and turns the user's pick into a Router call. The primary
 * action first asks for camera permission. On grant it takes the QR-code route. On denial it falls
 * back to the manual route and reports the denial through PermissionsAnalyticsSender. The
 * secondary action goes straight to the manual route. The Router comes from getCurrentRouter()
 * through CastDelegate, and instances are meant to be created by DaggerFragmentFactory so the
 * analytics sender is injected.
 */
package com.ixvoza.smartlife.onboarding.neoesim

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentActivateYourEsimBinding

import javax.inject.Inject

class ActivateYourEsimFragment @Inject constructor(
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.fragment_activate_your_esim) {

    /**
     * Built once per fragment instance with the fragment itself as host, so every camera request
     * from this screen goes through the same resolver.
     */
    private val permissionResolver: PermissionResolver = PermissionResolver(fragmentOrActivity = this)

    private val router: Router by CastDelegate(Router::class.java) {
        getCurrentRouter()
    }

    private val binding by viewBinding(FragmentActivateYourEsimBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.infoView.apply {
            // No navigation happens here directly; the route depends on the permission outcome.
            setOnPrimaryClick {
                checkForCameraPermissions()
            }
            setOnSecondaryClick {
                navigateToActivateEsimManualFlow()
            }
        }
    }

    private fun navigateToActivateEsimManualFlow() {
        Toast.makeText(
            requireContext(),
            "Manually activate your esim, is coming...",
            Toast.LENGTH_LONG
        ).show()
        // The toast shows first, then the router gets the shared navigator; both run on every
        // manual path, including after a permission denial.
        router.onActivateYourEsimViaManual(navigator)
    }

    private fun checkForCameraPermissions() {
        // A denial reuses the manual flow, so the user sees the same toast and route as the
        // secondary button, and then the fragment's toString(), "camera_permission" and 0 are sent
        // to analytics.
        permissionResolver.requestForCameraPermissions(
            onPermissionGranted = {
                router.onActivateYourEsimViaQRCode(navigator)
            },
            onPermissionDenied = {
                navigateToActivateEsimManualFlow()
                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                    this@ActivateYourEsimFragment.toString(),
                    "camera_permission",
                    0
                )
            }
        )
    }

    interface Router {
        fun onActivateYourEsimViaManual(navigator: Navigator)
        fun onActivateYourEsimViaQRCode(navigator: Navigator)
    }

    companion object {
        /**
         * Going through the factory lets constructor injection supply PermissionsAnalyticsSender,
         * which a plain constructor call would need passed by hand.
         */
        fun newInstance(factory: DaggerFragmentFactory): ActivateYourEsimFragment {
            return factory.instantiate(ActivateYourEsimFragment::class.java)
        }
    }
}
