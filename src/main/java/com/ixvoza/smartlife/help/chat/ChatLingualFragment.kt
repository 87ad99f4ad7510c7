/*
 * Shows a chat card whose title, texts and button depend on whether customer care is available for
 * the Support argument. When care is available, the button asks the parent ContactSupportFragment
 * to start a chat with the callback's type. Otherwise a second text appears, and the button goes
 * to the callback-request item, enabled only if the Callback allows it. onViewCreated reads both
 * arguments, and newInstance always supplies them.
 */
package com.ixvoza.smartlife.help.chat

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.ChatItemType
import com.ixvoza.smartlife.data.ui.Callback
import com.ixvoza.smartlife.data.ui.Support
import com.ixvoza.smartlife.help.ContactSupportFragment
import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentChatLingualBinding

class ChatLingualFragment : BaseFragment() {

    private val binding: FragmentChatLingualBinding by viewBinding(FragmentChatLingualBinding::bind)

    private fun setupView(support: Support?, callback: Callback?) {
        // A null Support is treated the same as unavailable care; the availability helper is
        // created fresh on each call rather than injected.
        if (support != null && CustomerServiceAvailabilityUtils().isCustomerCareAvailable(
                requireContext(),
                support
            )
        ) {
            Logger.d("Got support successfully and customer care is available")

            binding.chatLingualTitle.setTranslationKey("chat_lingual_available_title")
            binding.chatLingualTextContent1.setTranslationKey("chat_lingual_available_text_content_1")
            binding.chatLingualTextContent2.visibility = View.GONE

            binding.chatLingualButton.setTranslationKey("chat_lingual_available_chat_now_button")
            // The safe cast makes the tap do nothing when the parent is not a
            // ContactSupportFragment; with a null Callback, a null type is passed.
            binding.chatLingualButton.setOnClickListener {
                (parentFragment as? ContactSupportFragment)?.startChat(callback?.type)
            }
        } else {
            Logger.d("Got support successfully and customer care is available")

            binding.chatLingualTitle.setTranslationKey("chat_lingual_not_available_title")
            binding.chatLingualTextContent1.setTranslationKey("chat_lingual_not_available_text_content_1")
            binding.chatLingualTextContent2.setTranslationKey("chat_lingual_not_available_text_content_2")
            binding.chatLingualTextContent2.visibility = View.VISIBLE

            binding.chatLingualButton.setTranslationKey("chat_lingual_not_available_callback_button")
            binding.chatLingualButton.setOnClickListener {
                (parentFragment as? ContactSupportFragment)?.goTo(ChatItemType.CallbackRequest())
            }
            // A null Callback leaves the callback button disabled; the available branch never sets
            // isEnabled.
            binding.chatLingualButton.isEnabled = callback?.isEnabled ?: false
        }
    }

    /**
     * Empty override: this fragment does no toolbar setup of its own.
     */
    override fun setToolbar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class result is discarded; the view returned here is the one the binding later
        // binds to.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_chat_lingual, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        val support: Parcelable?
        val callback: Parcelable?
        if (arguments != null) {
            // The containsKey checks make an absent key yield null, which setupView handles as
            // unavailable care or a disabled button.
            support = if (arguments.containsKey(SUPPORT)) {
                arguments.getParcelable(SUPPORT)
            } else null
            callback = if (arguments.containsKey(CALLBACK)) {
                arguments.getParcelable(CALLBACK)
            } else null
        } else {
            support = null
            callback = null
        }

        // A value of another Parcelable type stored under either key would throw
        // ClassCastException at this cast.
        setupView(support as Support?, callback as Callback?)
    }

    companion object {

        private const val SUPPORT = "support"
        private const val CALLBACK = "callback"

        @JvmStatic
        fun newInstance(support: Support, callback: Callback): ChatLingualFragment =
            ChatLingualFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(SUPPORT, support)
                bundle.putParcelable(CALLBACK, callback)
                arguments = bundle
            }
    }
}
