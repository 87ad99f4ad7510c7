/*
 * Shows a missing-price-plans error whose info view offers two actions: the primary action returns
 * home and the secondary action contacts support. Both are forwarded to the host's Router along
 * with a Navigator for this fragment. The router is resolved from currentRouter at click time, not
 * when the view is created.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentMissingPricePlansErrorBinding

class MissingPricePlansErrorFragment : BaseFragment(R.layout.fragment_missing_price_plans_error) {

    private val binding: FragmentMissingPricePlansErrorBinding by viewBinding(FragmentMissingPricePlansErrorBinding::bind)

    /**
     * Throws IllegalStateException with the simple interface name if currentRouter is not a Router
     * when a button is tapped.
     */
    private val requiredRouter: Router
        get() = currentRouter as? Router ?: throw IllegalStateException(
            "Expected ${Router::class.java.simpleName}, got $currentRouter"
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers are attached after the superclass has created the view, since binding reads the
        // inflated layout.
        binding.infoView.apply {
            setOnPrimaryClick { requiredRouter.onReturnHome(getNavigator(this@MissingPricePlansErrorFragment)) }
            setOnSecondaryClick { requiredRouter.onContactSupport(getNavigator(this@MissingPricePlansErrorFragment)) }
        }
    }

    /**
     * The host behind currentRouter implements both actions.
     */
    interface Router {
        fun onReturnHome(navigator: Navigator)
        fun onContactSupport(navigator: Navigator)
    }
}
