/*
 * Collects a contact's name, surname, mobile number, secondary phone, email and location,
 * validates them as the user types, and hands a ViewContact to onSaveClicked. The layout is
 * inflated in onFinishInflate, so the view must come from XML, and render or the loading accessors
 * may only run after that. Each field's text watcher updates one isValid flag and then recomputes
 * the save button's enabled state from all five flags. render fills the fields, which fires those
 * watchers, and sets the skip button's visibility, which save later reports back as optional.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.commonui.databinding.ViewContactBinding
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.SharedUiStringUtils.getCleanMobileNumber
import com.ixvoza.smartlife.commonui.utils.SharedUiStringUtils.isValidPhone
import com.ixvoza.smartlife.data.devicedetails.PrimeContact
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class ContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * View-side copy of PrimeContact; both conversion functions pass fields by position, so their
     * order must match PrimeContact's constructor.
     */
    data class ViewContact(
        val name: String,
        val surname: String,
        val mobileNumber: String,
        val secondaryPhoneNumber: String,
        val email: String,
        val location: String,
        val optional: Boolean
    ) {

        /**
         * Joined with one space, e.g. name Ann and surname Lee give "Ann Lee"; an empty surname
         * leaves a trailing space.
         */
        val fullName get() = "$name $surname"

        fun toPrimeContact() = PrimeContact(
            name, surname, mobileNumber, secondaryPhoneNumber,
            email, location, fullName, optional
        )

        companion object {
            // The full-name field of PrimeContact is not read back, because fullName is always
            // rebuilt from name and surname.
            fun fromPrimeContact(contact: PrimeContact) = ViewContact(
                contact.name, contact.surname, contact.mobileNumber, contact.secondaryMobileNumber,
                contact.email, contact.location, contact.optional)
        }
    }

    private lateinit var binding: ViewContactBinding

    /**
     * Name, surname and mobile are required, so they start false and keep save disabled until
     * valid text is entered; the secondary phone and email may be empty, so they start true.
     */
    private var isValidName = false
    private var isValidSurname = false
    private var isValidMobile = false
    private var isValidPhone = true
    private var isValidEmail = true

    /**
     * Callbacks are replaced by the host; the defaults do nothing.
     */
    var onLinkClicked: () -> Unit = {}
    var onSaveClicked: (ViewContact) -> Unit = {}
    var onSkipClicked: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The two-argument inflate attaches the layout's children directly to this view.
        binding = ViewContactBinding.inflate(LayoutInflater.from(context), this)
        setupTextChangedListeners()

        // Adds underline while keeping the view's other paint flags.
        binding.contactHelpLinkTextView.paintFlags =
            binding.contactHelpLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.contactHelpLinkTextView.setOnClickListener { onLinkClicked() }

        // Every field is trimmed, the mobile number is normalised by getCleanMobileNumber, and
        // optional mirrors whether render showed the skip button.
        binding.contactSaveButton.setOnClickListener {
            onSaveClicked(
                ViewContact(
                    name = binding.contactNameEditText.text.trim(),
                    surname = binding.contactSurnameEditText.text.trim(),
                    mobileNumber = getCleanMobileNumber(context, binding.contactMobileEditText.text.trim()),
                    secondaryPhoneNumber = secondaryPhoneNumber(binding.contactPhoneEditText.text.trim()),
                    email = binding.contactEmailEditText.text.trim(),
                    location = binding.contactLocationEditText.text.trim(),
                    optional = binding.contactSkipButton.visibility == View.VISIBLE
                )
            )
        }
        binding.contactSkipButton.setOnClickListener { onSkipClicked() }
    }

    /**
     * An empty secondary phone stays empty instead of going through getCleanMobileNumber.
     */
    private fun secondaryPhoneNumber(phoneNumber: String) =
        if(phoneNumber.isNotEmpty()) {
            getCleanMobileNumber(context, phoneNumber)
        } else {
            ""
        }

    /**
     * The location field only gets the hint color; it has no validation and never affects the save
     * button.
     */
    private fun setupTextChangedListeners() = binding.apply {
        contactNameEditText.filters = arrayOf(nameFilter)
        contactNameEditText.validateIsNotEmptyAndSetHintColor(contactNameErrorTextView) { isValid ->
            isValidName = isValid
            contactNameErrorTextView.isVisible = !isValid
        }
        contactSurnameEditText.filters = arrayOf(nameFilter)
        contactSurnameEditText.validateIsNotEmptyAndSetHintColor(contactSurnameErrorTextView) { isValid ->
            isValidSurname = isValid
            contactSurnameErrorTextView.isVisible = !isValid
        }
        contactMobileEditText.validateIsValidPhoneNumberAndSetHintColor(contactMobileErrorTextView) { isValid ->
            isValidMobile = isValid
            contactMobileErrorTextView.isVisible = !isValid
        }
        contactPhoneEditText.validateIsEmptyOrValidPhoneNumberAndSetHintColor(contactPhoneErrorTextView) { isValid ->
            isValidPhone = isValid
            contactPhoneErrorTextView.isVisible = !isValid
        }
        contactEmailEditText.validaIsValidEmailAndSetHintColor(contactEmailErrorTextView) { isValid ->
            isValidEmail = isValid
            contactEmailErrorTextView.isVisible = !isValid
        }
        contactLocationEditText.setHintTextColor(hintColor)
    }

    /**
     * The validate helpers differ only in their predicate. Each calls onTextValidated from inside
     * the predicate, so the flag is updated before the watcher recomputes the save button.
     */
    private fun LocalizableHintEditTextView.validateIsNotEmptyAndSetHintColor(
        errorMessage: LocalizableTextView,
        onTextValidated: (Boolean) -> Unit
    ) {
        validateContentAndSetHintColor(errorMessage) { editText ->
            (editText.isNotEmpty()).also(onTextValidated)
        }
    }

    private fun LocalizableHintEditTextView.validateIsValidPhoneNumberAndSetHintColor(
        errorMessage: LocalizableTextView,
        onTextValidated: (Boolean) -> Unit
    ) {
        // Required field: empty text fails at once, e.g. "" gives false without isValidPhone being
        // consulted.
        validateContentAndSetHintColor(errorMessage) { editText ->
            (editText.isNotEmpty() && isValidPhone(this@ContactView.context, editText)).also(
                onTextValidated
            )
        }
    }

    private fun LocalizableHintEditTextView.validateIsEmptyOrValidPhoneNumberAndSetHintColor(
        errorMessage: LocalizableTextView,
        onTextValidated: (Boolean) -> Unit
    ) {
        // Optional field: empty text passes, otherwise the text must pass isValidPhone.
        validateContentAndSetHintColor(errorMessage) { editText ->
            (editText.isEmpty() || isValidPhone(this@ContactView.context, editText)).also(
                onTextValidated
            )
        }
    }

    private fun LocalizableHintEditTextView.validaIsValidEmailAndSetHintColor(
        errorMessage: LocalizableTextView,
        onTextValidated: (Boolean) -> Unit
    ) {
        // Optional field: empty text passes, otherwise StringUtils.isValidEmail decides.
        validateContentAndSetHintColor(errorMessage) { editText ->
            (editText.isEmpty() || StringUtils.isValidEmail(editText)).also(
                onTextValidated
            )
        }
    }

    private fun LocalizableHintEditTextView.validateContentAndSetHintColor(
        errorMessage: LocalizableTextView,
        textValidator: (editText: CharSequence) -> Boolean
    ) {
        setHintTextColor(hintColor)
        validateContentOnTextChanged(errorMessage, textValidator)
    }

    private fun LocalizableHintEditTextView.validateContentOnTextChanged(
        errorMessage: LocalizableTextView,
        textValidator: (editText: CharSequence) -> Boolean
    ) {
        addTextChangedListener(object : DefaultTextWatcher() {
            // Runs on every edit, including the ones caused by setText in render.
            override fun onTextChanged(editText: CharSequence, start: Int, before: Int, count: Int) {
                // A change with no range at all (initial state) is treated as valid
                (if (start == 0 && before == 0 && count == 0) true else textValidator(editText)).also {
                    // When the all-zero case short-circuits, the validator and its flag update are
                    // skipped, so only the error message is hidden and the button reflects the
                    // previous flags.
                    toggleSaveButton()
                    toggleErrorMessage(it, errorMessage)
                }
            }
        })
    }

    /**
     * Shows the error text only for an invalid result; GONE also removes it from the layout.
     */
    internal fun toggleErrorMessage(
        isValid: Boolean,
        errorMessage: TextView
    ) {
        if (isValid) {
            errorMessage.visibility = View.GONE
        } else {
            errorMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Enabled only when all five flags are true; e.g. a valid name, surname and mobile with an
     * invalid email still keep the button disabled.
     */
    internal fun toggleSaveButton() = binding.apply {
        contactSaveButton.isEnabled = isValidName && isValidSurname && isValidMobile && isValidPhone && isValidEmail
    }

    fun getSaveButtonIsLoading() = binding.contactSaveButton.isLoading

    /**
     * A null argument is treated as not loading.
     */
    fun setSaveButtonIsLoading(isLoading: Boolean?) = binding.contactSaveButton.setLoading(isLoading ?: false)

    /**
     * Each setText fires that field's watcher, so the flags and error messages follow the rendered
     * values. The final toggleSaveButton makes sure the button reflects the flags once all fields
     * are set.
     */
    fun render(contact: ViewContact) =
        binding.apply {
            contactNameEditText.setText(contact.name)
            contactSurnameEditText.setText(contact.surname)
            contactMobileEditText.setText(contact.mobileNumber)
            contactPhoneEditText.setText(contact.secondaryPhoneNumber)
            contactEmailEditText.setText(contact.email)
            contactLocationEditText.setText(contact.location)
            contactSkipButton.isVisible = contact.optional
            toggleSaveButton()
        }

    /**
     * Initialised during construction, so it is ready before onFinishInflate reads it.
     */
    private val hintColor: Int = context.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade5)

    // Strips digits, math and currency symbols and surrogate characters (e.g. emoji) from names
    private val nameFilter = object : InputFilter {
        // Follows the InputFilter contract: returning null keeps the typed text as it is, and
        // returning a sequence replaces source from start to end. E.g. pasting "Ann3" drops the
        // digit and inserts "Ann".
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var keepOriginal = true
            val sb = StringBuilder(end - start)
            for (i in start until end) {
                val type = Character.getType(source.get(i))
                if (!isCharAllowed(type)) {
                    keepOriginal = false
                } else {
                    sb.append(source[i])
                }
            }
            if (keepOriginal) {
                return null
            } else {
                // Keeps the source's spans on the filtered text when the input carried any.
                if (source is Spanned) {
                    val sp = SpannableString(sb)
                    TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                    return sp
                } else {
                    return sb
                }
            }
        }

        // Receives a Character.getType category, not a code point.
        private fun isCharAllowed(chr: Int): Boolean {
            return (chr != Character.SURROGATE.toInt()
                    && chr != Character.CURRENCY_SYMBOL.toInt()
                    && chr != Character.MATH_SYMBOL.toInt()
                    && chr != Character.DECIMAL_DIGIT_NUMBER.toInt())
        }
    }
}

// Text of an input field without surrounding whitespace
private fun Editable?.trim(): String = this?.toString()?.trim() ?: ""
