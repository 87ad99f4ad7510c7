/*
 * Shows a call-us screen. onViewCreated reads a CallUs and a delete-account flag from the fragment
 * arguments, then setupView fills the description text and the call button. Tapping the button
 * hands a CALL_PHONE request with code 100 to PermissionModel, along with startCallDialog as the
 * action. The permission result comes back through onRequestPermissionsResult, which opens the
 * dialog, shows a snackbar or sends a denial analytics event. newInstance builds the fragment and
 * packs both arguments under the companion keys.
 */
package com.ixvoza.smartlife.help

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.PermissionModel
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.ui.CallUs
import com.ixvoza.smartlife.help.databinding.FragmentCallUsBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class CallUsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender

) : BaseFragment(R.layout.fragment_call_us) {

    private val permissionsModel: PermissionModel by viewModels { viewModelFactory }
    /**
     * Set only in onViewCreated, and only when the arguments contain KEY_CALL_US. setupView and
     * startCallDialog both read it, so without that key they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var callUs: CallUs
    /**
     * Stays false when the argument is missing. When true, setupView replaces the description
     * text.
     */
    private var deleteAccount: Boolean = false

    private val binding: FragmentCallUsBinding by viewBinding { FragmentCallUsBinding.bind(it) }

    /**
     * A null view makes this a no-op, leaving the layout's defaults in place.
     */
    private fun setupView(view: View?) {
        view?.let {
            // In delete-account mode the "<msisdn>" placeholder in the description is filled with
            // dialNumber. Otherwise the layout's own text is kept.
            if (deleteAccount) {
                with(callUs) {
                    binding.callUsTv.text = getLocalisedString(
                        "subscription_list_account_deletion_delete_account_description",
                        CopyTextReplacement("<msisdn>", dialNumber)
                    )
                }
            }

            with(callUs) {
                if (shouldShowDialNumber()) {
                    binding.btnCallUs.apply {
                        visibility = View.VISIBLE
                        text = getLocalisedString("contact_us_call_us_now")
                        setOnClickListener {
                            // The request code 100 must match the branch in
                            // onRequestPermissionsResult, or the result will not reopen the
                            // dialog.
                            permissionsModel.requestPermissionOrExecute(
                                this@CallUsFragment,
                                Manifest.permission.CALL_PHONE,
                                100
                            ) { startCallDialog() }
                        }
                    }
                } else {
                    // GONE rather than INVISIBLE, so the hidden button takes no space in the
                    // layout.
                    binding.btnCallUs.visibility = View.GONE
                }
            }
        }
    }

    override fun setToolbar() {}

    @SuppressLint("MissingPermission")
    internal fun startCallDialog() {
        // Does nothing when the fragment is detached and context is null.
        context?.let { ctx ->
            val dialog = AlertDialog.Builder(ctx).create()
            DialogUtils.createCustomDialog(
                dialog,
                ctx,
                message = getLocalisedString(
                    "chat_call_us_dialog_message",
                    CopyTextReplacement("<phone>", callUs.dialNumber)
                ),
                positiveButtonText = getLocalisedString("chat_call_us_dialog_call"),
                negativeButtonText = getLocalisedString("chat_call_us_dialog_cancel"),
                positiveButtonOnClickListener = {
                    dialog.dismiss()
                    with(callUs) {
                        // The number is placed straight into a tel: URI, for example dialNumber
                        // "123" gives "tel:123". ACTION_CALL dials without further confirmation,
                        // which is why the dialog asks first.
                        ctx.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$dialNumber")))
                    }
                },
                negativeButtonOnClickListener = { dialog.dismiss() }
            ).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> when {
                // The checks run in order. A first result of PERMISSION_GRANTED opens the dialog.
                // Otherwise, if canRequestPermission is false, a snackbar is shown. Any remaining
                // denial is reported to analytics.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> startCallDialog()
                !permissionsModel.canRequestPermission(activity, Manifest.permission.CALL_PHONE) -> permissionsModel.showSnackBar(
                    view, context
                )
                else -> permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(this.toString(), permissions.firstOrNull() ?: Manifest.permission.CALL_PHONE, requestCode)
            }
        }

        // super runs for every request code, including 100.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            if (containsKey(KEY_CALL_US)) {
                // If the key is present but its value is null, this throws IllegalStateException
                // with the given message.
                callUs = checkNotNull(getParcelable<CallUs>(KEY_CALL_US)) { "CallUs must not be null" }
            }

            if (containsKey(KEY_IS_DELETE_BUNDLE)) {
                deleteAccount = getBoolean(KEY_IS_DELETE_BUNDLE)
            }
        }
        setupView(view)
    }

    companion object {
        private const val KEY_CALL_US: String = "call_us"
        private const val KEY_IS_DELETE_BUNDLE: String = "delete_account"

        /**
         * The fragment is instantiated through DaggerFragmentFactory so its constructor
         * dependencies are supplied. deleteAccount defaults to false.
         */
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            callUs: CallUs,
            deleteAccount: Boolean = false
        ): CallUsFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                CallUsFragment::class.java.name
            ) as CallUsFragment).apply {
                arguments = bundleOf(
                    KEY_CALL_US to callUs,
                    KEY_IS_DELETE_BUNDLE to deleteAccount
                )
            }
    }
}
