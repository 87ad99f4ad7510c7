/*
 * Shows a screen saying that a product is disabled, with a button that opens a companion app or a
 * more-information link. The fragment reads a ProductDisabledInfo from its arguments and passes it
 * to the view model. It then renders each view state the view model emits while the view is at
 * least STARTED. Content states fill the image, texts and buttons, Invalid goes back, and Idle
 * changes nothing. Both click paths go through the current router and do nothing when that router
 * is not a ProductDisabledRouter.
 */
package com.ixvoza.smartlife.onboarding.companionapp

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentProductDisabledBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductDisabledFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val localisedString: LocalisedStringV2,
) : BaseFragment(contentLayoutId = R.layout.fragment_product_disabled) {
    companion object {
        private const val ARGUMENT_PRODUCT_DISABLED_INFO = "productDisabledInfo"

        /**
         * Creates the fragment through the Dagger factory so its constructor dependencies are
         * injected. It stores the info under the same key that onViewCreated later reads back.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            productDisabledInfo: ProductDisabledInfo,
        ) =
            factory.instantiate(ProductDisabledFragment::class.java).apply {
                arguments = bundleOf(
                    ARGUMENT_PRODUCT_DISABLED_INFO to productDisabledInfo,
                )
            }
    }

    private val viewModel: ProductDisabledViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentProductDisabledBinding::bind)

    /**
     * This is re-evaluated on every access rather than cached. When the current router is of
     * another type it returns null, and every router?. call below becomes a no-op.
     */
    private val router: ProductDisabledRouter?
        get() = getCurrentRouter() as? ProductDisabledRouter

    /**
     * Fills the <deviceName> and <verticalAppName> tokens of the translated text. Callers without
     * an app leave appName at its default.
     */
    private fun getStringWithPlaceholders(
        translationKey: String,
        deviceName: String,
        appName: String = "",
    ): String = localisedString.invoke(
        stringKey = translationKey,
        CopyTextReplacement(
            key = "<deviceName>",
            value = deviceName,
        ),
        CopyTextReplacement(
            key = "<verticalAppName>",
            value = appName,
        ),
    )

    private fun observeViewState() {
        // The coroutine is scoped to the view lifecycle, so it is cancelled when the view is
        // destroyed. flowWithLifecycle stops collecting below STARTED and restarts on return, so
        // the current state is rendered again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    when (viewState) {
                        is ProductDisabledViewModel.ViewState.Content -> {
                            showContent(viewState)
                        }
                        is ProductDisabledViewModel.ViewState.Invalid -> {
                            onInvalidState()
                        }
                        is ProductDisabledViewModel.ViewState.Idle -> {
                            /* nop */
                        }
                    }.exhaustive
                }
        }
    }

    private fun onInvalidState() {
        // received data is invalid: go back
        onBackPressed()
    }

    /**
     * Opens the URL in a web view whose title uses the same key as the more-info button text.
     * Returns null without navigating if the router is missing.
     */
    private fun onLinkClick(url: String) = router?.openInWebView(
        navigator = navigator,
        url = url,
        titleKey = "onboarding_disabled_button_information",
    )

    /**
     * One routine serves either button. A blank URL hides the chosen button rather than leaving a
     * button with no link. For example, NoThirdPartyApp with a blank moreInfoUrl hides the primary
     * button, and the secondary one is hidden too, so no button remains.
     */
    private fun setupButtonForMoreInfoLink(
        binding: FragmentProductDisabledBinding,
        moreInfoUrl: String,
        forPrimaryButton: Boolean,
    ) {
        val button = if (forPrimaryButton) binding.primaryActionButton else binding.secondaryButton
        if (moreInfoUrl.isBlank()) {
            button.visibility = View.GONE
        } else {
            button.text = localisedString("onboarding_disabled_button_information")
            button.setOnClickListener { onLinkClick(moreInfoUrl) }
            button.visibility = View.VISIBLE
        }
    }

    private fun showContent(viewState: ProductDisabledViewModel.ViewState.Content) {
        UiUtils.setupActionBarLocalized(this@ProductDisabledFragment)
        with(binding) {
            // The image is loaded only for a non-blank URL, passing ic_qr_code_circle as the
            // drawable argument of load. A blank URL leaves productImage as it was.
            if (viewState.imageUrl.isNotBlank()) {
                productImage.load(viewState.imageUrl, R.drawable.ic_qr_code_circle)
            }
            // Each branch sets the visibility of both buttons, so a later state never inherits a
            // button left visible or hidden by an earlier one.
            when (viewState) {
                is ProductDisabledViewModel.ViewState.Content.ThirdPartyApp -> {
                    showContentForThirdPartyApp(binding = this, viewState)
                }
                is ProductDisabledViewModel.ViewState.Content.NoThirdPartyApp -> {
                    showContentWithoutThirdPartyApp(binding = this, viewState)
                }
            }.exhaustive
        }
    }

    private fun showContentForThirdPartyApp(
        binding: FragmentProductDisabledBinding,
        viewState: ProductDisabledViewModel.ViewState.Content.ThirdPartyApp,
    ) {
        with(binding) {
            productDisabledTitle.text = getStringWithPlaceholders(
                "onboarding_disabled_with_app_title",
                deviceName = viewState.deviceName,
                appName = viewState.appName,
            )
            productDisabledDescription.text = getStringWithPlaceholders(
                "onboarding_disabled_with_app_description",
                deviceName = viewState.deviceName,
                appName = viewState.appName,
            )

            // Unlike the NoThirdPartyApp path, the primary button here always opens the companion
            // app, and the more-info link moves to the secondary button.
            primaryActionButton.text = getStringWithPlaceholders(
                "onboarding_disabled_button_open_app",
                deviceName = viewState.deviceName,
                appName = viewState.appName,
            )

            // The router gets both the app link and a fallback URL. requireContext is called at
            // click time, when the fragment is attached.
            primaryActionButton.setOnClickListener {
                router?.gotoCompanionApp(
                    context = requireContext(),
                    companionAppUrl = viewState.redirectAppLink,
                    fallbackUrl = viewState.redirectFallbackUrl,
                )
            }
            // Set explicitly because an earlier NoThirdPartyApp state with a blank moreInfoUrl may
            // have hidden this button.
            primaryActionButton.visibility = View.VISIBLE

            setupButtonForMoreInfoLink(
                binding = this,
                moreInfoUrl = viewState.moreInfoUrl,
                forPrimaryButton = false,
            )
        }
    }

    private fun showContentWithoutThirdPartyApp(
        binding: FragmentProductDisabledBinding,
        viewState: ProductDisabledViewModel.ViewState.Content.NoThirdPartyApp,
    ) {
        with(binding) {
            productDisabledTitle.text =
                getStringWithPlaceholders(
                    "onboarding_disabled_title",
                    deviceName = viewState.deviceName,
                )
            productDisabledDescription.text =
                getStringWithPlaceholders(
                    "onboarding_disabled_description",
                    deviceName = viewState.deviceName,
                )

            setupButtonForMoreInfoLink(
                binding = this,
                moreInfoUrl = viewState.moreInfoUrl,
                forPrimaryButton = true,
            )
            // Hidden explicitly because a preceding ThirdPartyApp state may have shown it.
            secondaryButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before init, but states are only collected once the view reaches
        // STARTED, after this method returns.
        observeViewState()
        // A missing bundle, or an entry of another type, yields null. That null is still passed to
        // init.
        val productDisabledInfo = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGUMENT_PRODUCT_DISABLED_INFO, ProductDisabledInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARGUMENT_PRODUCT_DISABLED_INFO) as? ProductDisabledInfo
            }
        }
        viewModel.init(productDisabledInfo)
    }
}
