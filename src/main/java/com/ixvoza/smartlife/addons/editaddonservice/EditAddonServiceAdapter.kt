/*
 * Builds the form for editing an add-on service's required user details inside a container view,
 * and writes each entered value back into the service's information chunks. update clears old
 * state and then inflates a header, a content block with an optional link, one section per
 * requirement with a row per chunk, and finally the footer buttons. Each row is tracked by an
 * InputHolder in inputHolders, which the validation and button-state methods read. Insert mode
 * reads and writes masterKeyValue and edit mode keyValue, so the AddonService passed to
 * onPositiveButtonClick carries the edits.
 */
package com.ixvoza.smartlife.addons.editaddonservice

import android.content.Context
import android.graphics.Paint
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceBinding
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceContentBinding
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceFooterBinding
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceHeaderBinding
import com.ixvoza.smartlife.addons.databinding.FragmentEditAddonServiceSectionChunkBinding
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.safeMapReduceBooleanWithAndOperation
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.data.FailureDetail
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.InformationChunkValue
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import com.ixvoza.smartlife.data.services.core.AddonInformationChunkType
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.translations.LocalisedStringV2

/**
 * Custom extension function to avoid having to use if(regex == null)
 * Default is a boolean that will apply in case the regex is null
 * Otherwise, it follows the usual logic of passing if input matches regex
 */
private fun CharSequence.safeMatches(regex: Regex?, defaultResult: Boolean = true) : Boolean {
    // A null pattern means there is no format rule, so the caller's default decides; validateField
    // relies on the default of true.
    if (regex == null) {
        return defaultResult
    }

    // matches requires the whole input to fit the pattern, so with \d+ the text 12a fails even
    // though it starts with digits.
    return this matches regex
}

/**
 * Custom extension function to transform a String to a nullable Regex, depending on if it's empty or not
 */
private fun String.toNullableNotEmptyRegex() : Regex? = if (this.isNotEmpty()) {
    // An empty pattern string becomes null, so safeMatches skips the check; a malformed non-empty
    // pattern makes the Regex constructor throw.
    Regex(this)
} else {
    null
}

class EditAddonServiceAdapter(
    context: Context,
    private val getLocalisedString: LocalisedStringV2,
    private val isInsertMode: Boolean,
    private val myAddon: MyAddon?,
    private val transactionStatus: TransactionStatus?,
    private val clearFocus: () -> Unit,
    private val onPositiveButtonClick: (addonService: AddonService) -> Unit,
    private val onNegativeButtonClick: () -> Unit,
    private val onServiceLinkClick: (url: String) -> Unit,
) {
    private val imagesService = ImagesService(context)
    private val inflater = LayoutInflater.from(context)
    /**
     * Assigned when the footer is built, which happens after every input row, and read by
     * updatePositiveButton; it stays null until the first update.
     */
    private var positiveButton: View? = null
    /**
     * Holds one holder per rendered input row, in display order; update clears it before
     * rebuilding so that no holder points at discarded views.
     */
    private val inputHolders = mutableListOf<InputHolder>()

    private fun addService(
        rootBinding: FragmentEditAddonServiceBinding,
        addonService: AddonService
    ) {
        val viewGroup = rootBinding.editAddonServiceContainer
        if (viewGroup.childCount != 0) {
            viewGroup.removeAllViews()
        }

        addServiceHeader(viewGroup, addonService)
        addServiceContent(viewGroup, addonService)
        addServiceFooter(viewGroup, addonService)
    }

    private fun addServiceContent(viewGroup: ViewGroup, addonService: AddonService) {
        val contentBinding = FragmentEditAddonServiceContentBinding
            .inflate(inflater, viewGroup, false)
        addServiceContentHeader(contentBinding, addonService)
        addServiceContentSections(contentBinding, addonService)
        viewGroup.addView(contentBinding.root)
    }

    private fun addServiceContentHeader(
        contentBinding: FragmentEditAddonServiceContentBinding,
        addonService: AddonService
    ) {
        // The link row appears only when the quick info caption has text, and a click passes the
        // quick info URL to onServiceLinkClick.
        if (addonService.requiredUserInfo.quickinfo.caption.isNotEmpty()) {
            contentBinding.editAddonServiceLink.apply {
                text = addonService.requiredUserInfo.quickinfo.caption
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { onServiceLinkClick(addonService.requiredUserInfo.quickinfo.url) }
            }
            contentBinding.linkContainer.visibility = VISIBLE
        } else {
            contentBinding.linkContainer.visibility = GONE
        }
    }

    private fun addServiceContentSections(
        contentBinding: FragmentEditAddonServiceContentBinding,
        addonService: AddonService
    ) {
        val viewGroup = contentBinding.editAddonServiceSectionsContainer

        addonService.requiredUserInfo.sections.forEach { section ->
            val sectionView = inflater.inflate(
                R.layout.fragment_edit_addon_service_section,
                viewGroup,
                false
            ) as ViewGroup
            // Only the final chunk of a section is flagged as the last row; with three chunks,
            // index 2 equals size minus one.
            section.informationChunks.mapIndexed { index, chunk ->
                val isLastRow = (section.informationChunks.size - 1) == index
                addServiceContentSectionChunk(sectionView, chunk, isLastRow)
            }
            viewGroup.addView(sectionView)
        }
    }

    private fun addServiceContentSectionChunk(
        viewGroup: ViewGroup,
        chunk: AddonInformationChunk,
        isLastRow: Boolean,
    ) {
        val binding = FragmentEditAddonServiceSectionChunkBinding
            .inflate(inflater, viewGroup, false)

        binding.editAddonServiceChunkName.text = chunk.name
        binding.editAddonServiceChunkNameOptional.visibility = when (chunk.optional) {
            true -> VISIBLE
            else -> GONE
        }
        // Each chunk type selects one of the preset EditText views in the row layout. ADDRESS and
        // every other non-TEL, non-EMAIL type share the text field, and only the chosen view is
        // made visible below.
        val editText = when (chunk.type) {
            AddonInformationChunkType.TEL -> {
                binding.editAddonServiceChunkValuePhone
            }
            AddonInformationChunkType.EMAIL -> {
                binding.editAddonServiceChunkValueEmail
            }
            AddonInformationChunkType.ADDRESS -> {
                binding.editAddonServiceChunkValueText
            }
            else -> {
                binding.editAddonServiceChunkValueText
            }
        }

        // A field gets a transaction error only when the add-on's activation failed because the
        // user info was not valid and one of the failure details carries this chunk's key.
        val hasTransactionError = if (myAddon?.status ==
            MyAddon.MyAddonStatus.ACTIVATION_FAILED &&
            transactionStatus?.failureReason ==
            TransactionStatus.TransactionStatusFailureReasons.USERINFO_NOT_VALID
        ) {
            transactionStatus?.failureDetails.orEmpty()
                .any { failureDetail: FailureDetail ->
                    failureDetail.key == chunk.key
                }
        } else {
            false
        }

        val inputHolder = InputHolder(
            chunk,
            editText,
            binding.editAddonServiceChunkValueInvalid,
            hasTransactionError)
        editText.visibility = VISIBLE
        // On a section's last row the keyboard shows a Done action, which clears focus and
        // consumes the event; other actions are not handled.
        if (isLastRow) {
            editText
                .setImeOptions(EditorInfo.IME_ACTION_DONE)
            editText
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        clearFocus()
                        true
                    } else false
                }
        }

        // The text is set before the watcher is attached, so the watcher does not fire for it. The
        // value is therefore written into the chunk here, which gives validation a current value
        // to read.
        val currentChunkValueForTheFirstTimeCall = getInitialChunkValue(chunk)
        editText.setText(currentChunkValueForTheFirstTimeCall)
        setChunkValue(currentChunkValueForTheFirstTimeCall, chunk)

        // A maxLength of -1 installs no filter. The filter is added after the initial text, so it
        // limits only later edits.
        if (chunk.maxLength != -1) {
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(chunk.maxLength))
        }
        // Each text change stores the new text in the chunk and recomputes whether the submit
        // button is enabled.
        editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Logger.d("Text changed to -> $s")
                setChunkValue(s.toString(), chunk)

                updatePositiveButton()
            }
        })

        // Leaving a field rechecks its format without requiring mandatory values and without the
        // transaction error, so a flagged field is cleared once its value is valid.
        editText.setOnFocusChangeListener { v, hasFocus ->
            Logger.d("onFocusChange -> $hasFocus $v")
            if (!hasFocus) {
                validateField(
                    inputHolder,
                    showQuickInfo = false,
                    requireIfMandatory = false,
                    showTransactionStatusError = false
                )
            }
        }

        // This first check is the only one that shows the transaction error, so fields rejected in
        // a failed activation are highlighted as soon as the form appears.
        validateField(
            inputHolder,
            showQuickInfo = false,
            requireIfMandatory = false,
            showTransactionStatusError = true
        )
        inputHolders.add(inputHolder)
        viewGroup.addView(binding.root)
    }

    private fun addServiceFooter(viewGroup: ViewGroup, addonService: AddonService) {
        val binding = FragmentEditAddonServiceFooterBinding
            .inflate(inflater, viewGroup, false)

        binding.editAddonServiceFooterPositiveButton.apply {
            setTranslationKey("edit_addon_service_submit_details")
            setOnClickListener {
                clearFocus()
                // A click first runs the full submit-time validation, and the service is forwarded
                // only when validateAllFields returns true.
                if (validateAllFields()) {
                    onPositiveButtonClick(addonService)
                }
            }
            positiveButton = this
        }

        binding.editAddonServiceFooterNegativeButton.apply {
            // The skip button is visible only in insert mode, but its click handler is attached in
            // both modes.
            if (isInsertMode) {
                visibility = VISIBLE
                setTranslationKey("edit_addon_service_skip_for_now")
            } else {
                visibility = GONE
            }
            setOnClickListener { onNegativeButtonClick() }
        }

        viewGroup.addView(binding.root)
    }

    private fun addServiceHeader(viewGroup: ViewGroup, addonService: AddonService) {
        // No header is inflated when both the service name and the headline are empty, even if an
        // image href exists.
        if (addonService.name.isEmpty()
            && addonService.requiredUserInfo.headline.isEmpty()
        ) {
            return
        }

        val binding = FragmentEditAddonServiceHeaderBinding.inflate(inflater, viewGroup, false)

        binding.editAddonServicePicture.apply {
            if (addonService.image.href.isNotEmpty()) {
                visibility = VISIBLE
                imagesService.requestImageLoad(
                    GlideParameters.create {
                        context = this@apply.context
                        intoEntity = GlideParameters.IntoEntity.ImageView(this@apply)
                        loadEntity = GlideParameters.LoadEntity.URL(addonService.image.href)
                    }
                )
            } else {
                visibility = GONE
            }
        }
        binding.editAddonServiceName.text = addonService.name
        binding.editAddonServiceHeadline.text = addonService.requiredUserInfo.headline

        viewGroup.addView(binding.root)
    }

    /**
     * This must read the same field that setChunkValue writes, or validation would see stale
     * values.
     */
    private fun getCurrentChunkValue(chunk: AddonInformationChunk): String =
        if (isInsertMode) {
            chunk.masterKeyValue
        } else {
            chunk.keyValue
        }

    private fun getInitialChunkValue(chunk: AddonInformationChunk): String {
        if (isInsertMode) {
            return chunk.masterKeyValue
        } else {
            // In edit mode the saved user info is searched by chunk key. A generic chunk supplies
            // its value, and a composed chunk supplies its street address or phone number.
            // Anything else, including no match or no add-on, falls back to the chunk's keyValue.
            val informationChunk = myAddon?.userInfo?.informationChunks
                ?.firstOrNull { it.key == chunk.key }
            return when (informationChunk) {
                is InformationChunk.GenericInformationChunk -> informationChunk.value
                is InformationChunk.ComposedInformationChunk -> {
                    when (val chunkValue = informationChunk.value) {
                        is InformationChunkValue.AddressInformationChunk -> chunkValue.streetAddress
                        is InformationChunkValue.PhoneNumberInformationChunk -> chunkValue.phoneNumber
                        else -> chunk.keyValue
                    }
                }
                else -> {
                    chunk.keyValue
                }

            }
        }
    }

    private fun setChunkValue(chunkValue: String, chunk: AddonInformationChunk) {
        if (isInsertMode) {
            chunk.masterKeyValue = chunkValue
        } else {
            chunk.keyValue = chunkValue
        }
    }

    /**
     * The button is enabled only when every required field has text; optional fields never block
     * it, and an empty holder list leaves it enabled. Format is checked on click, not here.
     */
    private fun updatePositiveButton() {
        positiveButton?.apply {
            isEnabled = inputHolders
                .all { it.isOptional || it.valueView.text.isNotEmpty() }
        }
    }

    /**
     * Each holder is validated with quick info shown and mandatory fields required, and without
     * the transaction error.
     */
    private fun validateAllFields(): Boolean {
        val areInputsValid = inputHolders.safeMapReduceBooleanWithAndOperation {
            validateField(it, true, true, false)
        }
        Logger.d("validating input fields areInputsValid=$areInputsValid")
        return areInputsValid
    }

    private fun validateField(
        inputHolder: InputHolder,
        showQuickInfo: Boolean,
        requireIfMandatory: Boolean,
        showTransactionStatusError: Boolean,
    ): Boolean {
        val value = getCurrentChunkValue(inputHolder.chunk)
        // An empty mandatory field passes on focus loss, because requireIfMandatory is false, but
        // fails on submit. An empty optional field always passes.
        val isValid = if (value.isNotEmpty()) {
            value.safeMatches(inputHolder.regex)
        } else {
            requireIfMandatory == false || inputHolder.isOptional
        }

        // && binds tighter than ||, so the field is styled as invalid when it fails or when a
        // requested transaction error applies. The return value reflects only isValid.
        if (isValid == false || showTransactionStatusError && inputHolder.hasTransactionError) {
            inputHolder.valueView.setBackgroundResource(com.ixvoza.smartlife.commonui.R.drawable.edit_text_background_invalid)
            inputHolder.errorView.visibility = VISIBLE
            // The quick info hint replaces the generic message only in submit-time checks and only
            // when it is non-empty. Otherwise the localised message has <fieldName> replaced by
            // the chunk name.
            inputHolder.errorView.text = if (showQuickInfo && inputHolder.chunk.quickInfo.isNotEmpty()) {
                inputHolder.chunk.quickInfo
            } else {
                getLocalisedString(
                    "edit_addon_service_field_name_error",
                    *arrayOf(CopyTextReplacement("<fieldName>", inputHolder.chunk.name))
                )
            }
        } else {
            inputHolder.valueView.setBackgroundResource(com.ixvoza.smartlife.designsystem.R.drawable.edit_text_outline_round)
            inputHolder.errorView.visibility = GONE
        }
        return isValid
    }

    fun update(rootBinding: FragmentEditAddonServiceBinding, addonService: AddonService) {
        inputHolders.clear()
        addService(rootBinding, addonService)
        updatePositiveButton()
    }

    /**
     * Ties a chunk to its input and error views; regex and isOptional are computed once from the
     * chunk when the holder is built.
     */
    data class InputHolder(
        val chunk: AddonInformationChunk,
        val valueView: EditText,
        val errorView: TextView,
        val hasTransactionError: Boolean,
    ) {
        val regex = chunk.regEx.toNullableNotEmptyRegex()
        val isOptional = chunk.optional
    }
}
