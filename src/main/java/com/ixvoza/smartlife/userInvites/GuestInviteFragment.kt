/*
 * Shows a guest an invitation to a shared device and turns the guest's choice into a navigation
 * result. newInstance packs the invite data and an up-navigation style into the arguments Bundle.
 * When the view model is first needed, the Bundle is decoded into Input and bound on the injected
 * factory. onViewCreated observes view state, which picks the content, loading or error pane, and
 * one-off view events, which go to the router either to open the terms step or to finish with a
 * result. A fragment result under "requestKey" carries the terms dialog outcome back to the view
 * model.
 */
package com.ixvoza.smartlife.userInvites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.userInvites.databinding.FragmentGuestInviteBinding
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

/**
 * Built by the Dagger fragment factory, so the view model factory comes in through the constructor
 * and not through the arguments.
 */
class GuestInviteFragment @Inject constructor(factory: GuestInviteViewModelFactory) :
    BaseFragment(R.layout.fragment_guest_invite) {

    /**
     * Decoded arguments, built only by asInput, which throws if any field other than
     * expirationDate is missing; isSkipInviteEnabled falls back to false.
     */
    data class Input(
        val inviteId: RecipientInviteId,
        val deviceName: String,
        val deviceId: String,
        val expirationDate: Date?,
        val deviceType: DeviceTypes,
        val isSkipInviteEnabled: Boolean,
    )

    private val viewModel: GuestInviteViewModel by viewModels {
        /**
         * This lambda runs only when viewModels first creates the view model, so arguments must
         * already be set. The Input is bound on the factory before the factory is handed back to
         * viewModels.
         */
        factory.apply {
            bindInput(requireArguments().asInput())
        }
    }

    /**
     * Router taken from currentRouter and typed as GuestInviteRouter through CastDelegate.
     */
    private val router: GuestInviteRouter by CastDelegate(GuestInviteRouter::class.java) {
        currentRouter
    }
    private val binding: FragmentGuestInviteBinding by viewBinding(FragmentGuestInviteBinding::bind)

    private fun handleViewEvent(event: GuestInviteViewModel.ViewEvent) {
        when (event) {
            is GuestInviteViewModel.ViewEvent.AcceptInviteClicked -> {
                // The view model gets the same possibly-null link values before routing, while
                // onAcceptInvite below receives them with null replaced by an empty string.
                viewModel.sendNonFatalExceptionForInvitationTcAndPPLinks(
                    productId = event.productId,
                    termsAndConditionsUrl = event.termsAndConditionsUrl,
                    privacyPolicyUrl = event.privacyPolicyUrl
                )

                router.onAcceptInvite(
                    navigator = navigator,
                    targetFragment = this,
                    termsAndConditionsUrl = event.termsAndConditionsUrl.orEmpty(),
                    privacyPolicyUrl = event.privacyPolicyUrl.orEmpty()
                )
            }

            is GuestInviteViewModel.ViewEvent.AcceptInviteSuccess -> {
                router.finish(
                    navigator,
                    UserInvitesNavigation.Result.InviteAccepted(event.deviceType)
                )
            }

            is GuestInviteViewModel.ViewEvent.IgnoreInviteClicked -> {
                router.finish(navigator, UserInvitesNavigation.Result.InviteIgnored)
            }

            is GuestInviteViewModel.ViewEvent.StartOnboarding -> {
                // Carries the raw inviteId value rather than the RecipientInviteId wrapper,
                // together with the device fields from the event.
                router.finish(
                    navigator,
                    UserInvitesNavigation.Result.TermsAndPrivacyAccepted(
                        event.deviceId,
                        event.inviteId.value,
                        event.deviceType,
                        event.deviceName
                    )
                )
            }
        }
    }

    private fun handleViewState(viewState: GuestInviteViewModel.ViewState) {
        with(binding) {
            // All three visibilities are set for every state before the type branch, so states
            // other than Content and Error need nothing more than these flags.
            content.root.visibility = viewState.contentVisibility
            loading.visibility = viewState.loadingVisibility
            error.visibility = viewState.errorVisibility

            when (viewState) {
                is GuestInviteViewModel.ViewState.Content -> with(binding.content) {
                    tvTitle.text = viewState.title
                    tvSubtitle.text = viewState.subtitle
                    tvExpiry.text = viewState.expiry
                    // Listeners are set again on each Content emission, so a click uses the
                    // productId and URLs of the latest state and not those of an earlier one.
                    btnAccept.setOnClickListener {
                        viewModel.acceptInviteClicked(
                            productId = viewState.productId,
                            termsAndConditionsUrl = viewState.termsAndConditionsUrl,
                            privacyPolicyUrl = viewState.privacyPolicyUrl
                        )
                    }
                    btnIgnore.isVisible = viewState.isIgnoreButtonVisible
                    btnIgnore.setOnClickListener {
                        viewModel.ignoreInviteClicked()
                    }
                    // Lets the ignore button show progress while its request runs, independent of
                    // the accept button.
                    btnIgnore.setLoading(viewState.isIgnoreButtonLoading)
                }

                is GuestInviteViewModel.ViewState.Error -> binding.error.showAsGenericError(
                    onPrimaryButtonClick = viewState.onClickListener,
                    isNoInternetError = false
                )

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Back is passed on only for the Back and Close styles; with any other style the press is
     * consumed and the screen stays.
     */
    override fun onBackPressed() {
        when (requireArguments().getUpNavigationStyle()) {
            UpNavigationStyle.Back, UpNavigationStyle.Close -> super.onBackPressed()
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle and are registered before load is called.
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleViewEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        UiUtils.setupActionBarLocalized(
            this,
            "guest_invitation_header",
            upNavigationStyle = requireArguments().getUpNavigationStyle()
        )
        viewModel.load()
        // Only ACCEPTED reaches the view model; any other result, or a missing or unreadable
        // value, is ignored.
        setFragmentResultListener("requestKey") { _, result ->
            val resultValue: TCDialogFragment.Result? =
                result.parcelableCompat<TCDialogFragment.Result>("resultKey")
            if (resultValue == TCDialogFragment.Result.ACCEPTED) {
                viewModel.termsAndConditionsAccepted()
            }
        }
    }

    companion object {

        /**
         * Instantiating through DaggerFragmentFactory, not a constructor call, is what supplies
         * GuestInviteViewModelFactory; the non-null assertion throws if the factory's class has no
         * class loader.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            inviteID: RecipientInviteId,
            deviceName: String,
            deviceId: String,
            expirationDate: Date?,
            deviceType: DeviceTypes,
            isSkipInviteEnabled: Boolean,
            upNavigationStyle: UpNavigationStyle
        ): GuestInviteFragment =
            (factory.instantiate(
                factory.javaClass.classLoader!!,
                GuestInviteFragment::class.java.name
            ) as GuestInviteFragment)
                .apply {
                    // These arguments must be in place before viewModel is first read, because
                    // asInput reads them at that point.
                    arguments = Bundle().apply {
                        putParcelable(INVITE_ID, inviteID)
                        putString(DEVICE_NAME, deviceName)
                        putString(DEVICE_ID, deviceId)
                        putSerializable(EXPIRATION_DATE, expirationDate)
                        putSerializable(DEVICE_TYPE, deviceType)
                        putBoolean(SKIP_INVITE_ENABLED, isSkipInviteEnabled)
                        putSerializable(UP_NAVIGATION_STYLE, upNavigationStyle)
                    }
                }

        /**
         * Keys shared by newInstance and the Bundle readers below; changing one side without the
         * other makes the checkNotNull reads throw.
         */
        private const val INVITE_ID = "id"
        private const val DEVICE_NAME = "deviceName"
        private const val DEVICE_ID = "deviceID"
        private const val EXPIRATION_DATE = "expirationDate"
        private const val DEVICE_TYPE = "device_type"
        private const val SKIP_INVITE_ENABLED = "skipInviteEnabled"
        private const val UP_NAVIGATION_STYLE = "UP_NAVIGATION_STYLE"

        private fun Bundle.asInput() =
            Input(
                inviteId = checkNotNull(parcelableCompat<RecipientInviteId>(INVITE_ID)),
                deviceName = checkNotNull(getString(DEVICE_NAME)),
                deviceId = checkNotNull(getString(DEVICE_ID)),
                expirationDate = serializableCompat<Date>(EXPIRATION_DATE),
                deviceType = checkNotNull(serializableCompat<DeviceTypes>(DEVICE_TYPE)),
                isSkipInviteEnabled = getBoolean(SKIP_INVITE_ENABLED, false)
            )

        /**
         * Throws IllegalStateException if the style was not stored; both onBackPressed and the
         * action bar setup depend on it.
         */
        private fun Bundle.getUpNavigationStyle() = checkNotNull(
            serializableCompat<UpNavigationStyle>(UP_NAVIGATION_STYLE)
        )
    }
}

// Uses the typed Bundle getter from API 33 on, the untyped one with a safe cast before.
private inline fun <reified T : Parcelable> Bundle.parcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

/**
 * Serializable version of parcelableCompat, used here for Date, DeviceTypes and UpNavigationStyle;
 * below API 33 a value of another type becomes null through the safe cast.
 */
private inline fun <reified T : Serializable> Bundle.serializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
