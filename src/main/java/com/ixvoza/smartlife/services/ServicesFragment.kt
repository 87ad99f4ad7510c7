/*
 * Shows one service's screen from fragment arguments: a parcelable Service, a home context enum
 * and a flag saying whether the nominated contact is optional. When the view is created, the
 * fragment sets a localized action bar title and then builds the screen by walking the service's
 * component list. Button components become inflated buttons that are collected in order and handed
 * to ServicesListViewAdapter. Text, link and image components fill views already in the layout,
 * found by resource name. Button actions open a web view dialog, start a phone call (asking for
 * CALL_PHONE first and retrying from the permission result), or hand control to the host's Router.
 */
package com.ixvoza.smartlife.services

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.settings.products.UIComponent
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.services.databinding.FragmentServicesBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.ArrayList
import javax.inject.Inject

/**
 * Built through newInstance, which uses the fragment factory so the injected translator reaches
 * this constructor and the argument bundle read by the getters below is set.
 */
class ServicesFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_services) {

    /**
     * Bound to the fragment's view, so it is only usable from onViewCreated onward, where setupUI
     * and the button inflation use it.
     */
    private val binding by viewBinding(FragmentServicesBinding::bind)

    /**
     * Holds the number between the permission request and its result, so the call can still be
     * placed once the user grants CALL_PHONE; it is not cleared afterwards.
     */
    private var pendingPhoneNumber: String? = null

    // Finds a view in this fragment by the name of its id resource
    private fun <T : View> getView(viewId: String): T? =
        view?.findViewById<T>(resources.getIdentifier(viewId, "id", SharedBuildConfig.appContext.packageName))
    /**
     * A null stringKey is shown with an empty key. A button hidden through isVisible is still
     * added to listButtons, so it still counts when the next button picks its layout.
     */
    private fun addButton(
        vi: LayoutInflater,
        listButtons: MutableList<PrimaryLocalizableButton>,
        stringKey: String?,
        isVisible: Boolean = true,
        onClick: () -> Unit = {}
    ) {
        // The layout is chosen before this button is added, so only the buttons already in the
        // list decide whether it gets the primary style.
        val item = inflatePrimaryOrSecondaryButtonLayout(listButtons, vi)
        item.visibility = if (isVisible) View.VISIBLE else View.GONE
        item.setLocalizedTextWithKey(stringKey ?: "")
        item.setOnClickListener {
            onClick.invoke()
        }
        listButtons.add(item)
    }

    /**
     * Read from the arguments on every access; this throws IllegalStateException if the entry is
     * missing or is not a V_HOME_CONTEXT.
     */
    private val contextType: Enums.V_HOME_CONTEXT
        get() = checkNotNull(arguments?.getSerializable(EXTRA_CONTEXT_TAG) as? Enums.V_HOME_CONTEXT)

    /**
     * The current router must implement Router, otherwise every navigation action below throws
     * when it runs.
     */
    private val router get() = currentRouter as? Router ?: throw IllegalStateException(
        "Expected currentRouter to be ${Router::class.java} but found $currentRouter"
    )

    /**
     * Re-reads the parcelable on each call, and throws if the arguments or the service entry are
     * missing.
     */
    private fun getService(): Service =
        checkNotNull(arguments?.getParcelable<Service>(EXTRA_SERVICE))

    private fun inflatePrimaryOrSecondaryButtonLayout(
        listButtons: List<PrimaryLocalizableButton>,
        vi: LayoutInflater
    ): PrimaryLocalizableButton {
        // Only the first button in the list gets the primary layout. For example, with three
        // buttons the first is primary and the next two are secondary.
        val buttonLayoutRes =
            if (listButtons.isEmpty()) R.layout.service_list_view_item_primary
            else R.layout.service_list_view_item_secondary
        // The container is passed only for layout parameters and the view is not attached here;
        // ServicesListViewAdapter adds it later.
        return vi.inflate(buttonLayoutRes, binding.serviceButtons, false) as PrimaryLocalizableButton
    }

    /**
     * getBoolean falls back to false when the key is absent, so the check fails only when there
     * are no arguments at all.
     */
    private val isNominatedContactOptional: Boolean
        get() = checkNotNull(arguments?.getBoolean(EXTRA_NOMINATED_CONTACT_OPTIONAL, false))

    private fun onTrustedContactActionClicked() {
        when {
            // There are three outcomes: the permission is granted, the permission is missing after
            // an earlier denial, or the permission is missing with no recorded denial.
            ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED -> {
                // The stored denial flag decides between a route that carries on without contacts
                // and a screen that asks for the permission.
                if (DefaultPreferences().permissionDeniedContacts) {
                    router.onTrustedContactsClickedWithoutPermissions(this.navigator)
                } else {
                    router.goToPermissionsFragment(this.navigator)
                }
            }
            else -> router.onTrustedContactsClicked(this.navigator)
        }
    }

    private fun requestPermissionOrStartCall(phoneNumber: String?) {
        // If the fragment has no activity, the comparison is false and the code falls through to
        // the permission request.
        if (activity?.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // ACTION_CALL dials straight away rather than opening the dialer, which is why the
            // permission check comes first.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        } else {
            // Only the request is made here; the call starts from the permission result once
            // granted. Request code 100 identifies it in the permission result.
            pendingPhoneNumber = phoneNumber
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                100
            )
        }
    }


    private fun setupUI() {

        // A new adapter is made on every setup; it clears the container before adding, so buttons
        // from an earlier setup are not kept.
        val adapter = ServicesListViewAdapter()
        val vi = LayoutInflater.from(context)
        val listButtons: MutableList<PrimaryLocalizableButton> = ArrayList()
        // The order of serviceScreen fixes the button order, and so decides which button is
        // primary.
        getService().serviceScreen.forEach {
            when (it) {
                is UIComponent.Button.Services.Unknown -> addButton(
                    vi, listButtons, it.caption
                )
                is UIComponent.Button.Services.Click2Webview -> addButton(
                    vi, listButtons, it.caption
                ) {
                    Logger.i("User clicked on WebView action, opening dialog with WebView...")
                    val url = it.url
                    if (url.isNotEmpty()) {
                        showWebViewDialog(url!!)
                    }
                }
                is UIComponent.Button.Services.Click2Call -> addButton(
                    vi, listButtons, it.caption
                ) {
                    Logger.i("User clicked on a Call action, calling ${it.phoneNumber}...")
                    requestPermissionOrStartCall(it.phoneNumber)
                }
                is UIComponent.Button.Services.Click2TrustedContacts -> addButton(
                    vi, listButtons, it.caption
                ) {
                    onTrustedContactActionClicked()
                }
                is UIComponent.TextView -> getView<TextView>(it.resId)?.let { textView ->
                    textView.text = getLocalisedString(it.text)
                    textView.visibility = View.VISIBLE
                }
                is UIComponent.LinkView -> getView<TextView>(it.resId)?.let { linkView ->
                    if (it.text.isNotEmpty()) {
                        linkView.text = getLocalisedString(it.text)
                        // OR-ing the flag keeps the existing paint flags and adds the underline.
                        linkView.paintFlags = linkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    // A link whose URL is empty or invalid still shows its text but gets no click
                    // action.
                    if (it.url.isNotEmpty() && URLUtil.isValidUrl(it.url)) {
                        linkView.setOnClickListener { _ ->
                            Logger.i("User clicked on FAQ, showing dialog with WebView...")
                            showWebViewDialog(it.url)
                        }
                    }
                    // The FAQ container is made visible for any link view that is found, even one
                    // with empty text.
                    binding.serviceFaqContainer.visibility = View.VISIBLE
                }
                is UIComponent.ImageView -> getView<ImageView>(it.resId)?.let { imageView ->

                    val glideParameters = GlideParameters.Builder().apply {
                        context = requireContext()
                        loadEntity = (
                            GlideParameters.LoadEntity.URL(it.icon)
                        )
                        intoEntity = (
                            GlideParameters.IntoEntity.ImageView(imageView)
                        )
                    }.build()

                    // A new ImagesService is created for each image component.
                    ImagesService(requireContext()).requestImageLoad(glideParameters)
                }
                else -> {}
            }
        }

        // In onboarding, a "not now" button is appended after the service buttons. It is visible
        // only when the nominated contact is optional, and it is secondary unless the service
        // defined no buttons.
        if (contextType == Enums.V_HOME_CONTEXT.ONBOARDING) {
            addButton(
                vi,
                listButtons,
                "smart_home_service_configuration_not_now_button",
                isNominatedContactOptional
            ) {
                router.onNoMoreTrustedContactsClicked(this.navigator)
            }
        }

        // Replaces any children already in the container with the collected buttons, in list
        // order.
        adapter.addView(this.requireContext(), binding.serviceButtons, listButtons)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with a granted first result goes on; a denial does nothing. The
        // retry checks the permission again before it calls.
        if (requestCode == 100 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            requestPermissionOrStartCall(pendingPhoneNumber)
        }
    }

    /**
     * Each click builds a new dialog.
     */
    private fun showWebViewDialog(url: String) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        DialogUtils.showCustomDialogWithWebView(dialog, requireContext(), url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The service name is used as the localization key for the title. During onboarding the up
        // arrow is hidden.
        setupActionBarLocalized(
            titleKey = getService().name,
            upNavigationStyle = if (contextType == Enums.V_HOME_CONTEXT.ONBOARDING)
                UpNavigationStyle.Hidden
            else
                UpNavigationStyle.Back
        )

        setupUI()
    }

    /**
     * Back presses reaching this fragment are ignored.
     */
    override fun onBackPressed() = Unit

    /**
     * Implemented by the current router; each method gets this fragment's navigator so the host
     * performs the screen change.
     */
    interface Router {
        fun onTrustedContactsClicked(navigator: Navigator)
        fun onTrustedContactsClickedWithoutPermissions(navigator: Navigator)
        fun onNoMoreTrustedContactsClicked(navigator: Navigator)
        fun goToPermissionsFragment(navigator: Navigator)
    }

    companion object {
        private const val EXTRA_CONTEXT_TAG = "CONTEXT_TAG"
        private const val EXTRA_NOMINATED_CONTACT_OPTIONAL = "nominated_contact_optional"
        private const val EXTRA_SERVICE = "bundle_service"
        /**
         * The factory creates the fragment by class name, and the bundle is then filled with the
         * three extras the getters above read. The result is cast to ServicesFragment, so the
         * factory must return this type.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            contextType: Enums.V_HOME_CONTEXT,
            service: Service,
            isNominatedContactOptional: Boolean = false
        ) = daggerFragmentFactory.instantiate(
            daggerFragmentFactory::class.java.classLoader!!,
            ServicesFragment::class.java.name
        ).apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_CONTEXT_TAG, contextType)
                putParcelable(EXTRA_SERVICE, service)
                putBoolean(EXTRA_NOMINATED_CONTACT_OPTIONAL, isNominatedContactOptional)
            }
        } as ServicesFragment
    }

}
