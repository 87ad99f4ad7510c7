/*
 * Builds a text field out of an EditText with a floating label, helper, error, counter, icon and
 * underline, all inflated from one binding. The property setters write through to the child views,
 * and most of them then call updateViewState. That method shows or hides the error, helper and
 * icon, and turns the text and baseline the error colour whenever error text is shown. The label
 * expands when the field has text, or when it is enabled and focused. This is re-checked after
 * every text change and on every drawable state change. The init block reads the XML attributes,
 * caches the default colours, applies the counter settings, installs the watcher, and then runs
 * one unanimated state pass.
 */
package com.ixvoza.smartlife.designsystem.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.TextInputBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.designsystem.extension.tint
import com.ixvoza.smartlife.designsystem.extension.tintList

/**
 * Custom layout used to show all parts of an input field.
 * Includes error, label, helper features.
 */
open class SmartLifeTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Progress values of the label's motion layout: 0 is the collapsed end and 1 is the expanded
     * end.
     */
    companion object {
        /**
         * Passing this to iconRes clears the icon instead of loading a drawable resource.
         */
        const val EMPTY_ICON_RES = -1
        private const val LABEL_COLLAPSED_PROGRESS = 0f
        private const val LABEL_EXPANDED_PROGRESS = 1f
    }

    /**
     * Inflating with this as parent attaches the children directly to this ConstraintLayout.
     */
    private val binding = TextInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Compared before each transition, so a transition only starts when the label actually changes
     * state.
     */
    private var isLabelExpanded = false

    /**
     * Resolved once from the theme at construction time.
     */
    @ColorInt
    private val colorError: Int = context.getThemedColor(R.attr.colorError)
    /**
     * Each flag reads what the child view currently shows, not a stored field, so a translation
     * key that yields empty text counts as no error or no helper.
     */
    private val hasError: Boolean get() = binding.textInputError.text.isNotEmpty()
    private val hasHelper: Boolean get() = binding.textInputHelper.text.isNotEmpty()
    private val hasIcon: Boolean get() = binding.textInputIcon.drawable != null

    /**
     * Specify the input type.
     * Common values are:
     * InputType.TYPE_CLASS_TEXT:
     * The text can have any characters.
     * InputType.TYPE_NUMBER_FLAG_DECIMAL:
     * Use in combination with InputType.TYPE_CLASS_NUMBER to specify that the text may contain a
     * decimal point.
     * InputType.TYPE_TEXT_VARIATION_PASSWORD
     * The text is a password and should be obscured.
     */
    var inputType: Int = 0
        get() = binding.textInput.inputType
        set(value) {
            field = value
            // The getter reads back from the EditText, so the backing field is only a record of
            // the last value set.
            binding.textInput.setInputType(value)
        }

    /**
     * Label of TextInput, display a hint small label.
     * Use [SmartLifeTextInput.setLabelTranslationKey] instead to translate the label dynamically.
     */
    var label: String = ""
        get() = binding.textInputLabel.text.toString()
        set(value) {
            field = value
            // The getter returns the label view's current text, which may come from a translation
            // key rather than from this field.
            binding.textInputLabel.text = value
        }

    /**
     * Use this function instead of [SmartLifeTextInput.setLabel] to translate label dynamic.
     */
    var labelTranslationKey: String = ""
        set(value) {
            // There is no custom getter, so reading this returns the key last set, not the
            // resolved text.
            field = value
            binding.textInputLabel.setTranslationKey(value)
        }

    /**
     * Text of TextInput.
     * Use [SmartLifeTextInput.setTextTranslationKey] instead to translate text dynamically.
     */
    var text: String = ""
        get() = binding.textInput.text.toString()
        set(value) {
            field = value
            // setText fires the text watcher installed in init, which animates the label and
            // refreshes the counter.
            binding.textInput.setText(value)
        }

    /**
     * Use this function instead of [SmartLifeTextInput.setText] to translate text dynamic.
     */
    var textTranslationKey: String = ""
        set(value) {
            field = value
            binding.textInput.setTranslationKey(value)
        }

    /**
     * Helper text of TextInput.
     * Use [SmartLifeTextInput.setHelperTranslationKey] instead to translate helper dynamically.
     */
    var helper: String = ""
        get() = binding.textInputHelper.text.toString()
        set(value) {
            field = value
            binding.textInputHelper.text = value
            // Re-evaluates helper visibility, because the helper only shows when there is no error
            // and the counter is off.
            updateViewState()
        }

    /**
     * Use this function instead of [SmartLifeTextInput.setHelper] to translate helper dynamic.
     */
    var helperTranslationKey: String = ""
        set(value) {
            field = value
            binding.textInputHelper.setTranslationKey(value)
            updateViewState()
        }

    /**
     * Error text of TextInput.
     * Use [SmartLifeTextInput.setErrorTranslationKey] instead to translate error dynamically.
     */
    var error: String = ""
        get() = binding.textInputError.text.toString()
        set(value) {
            field = value
            binding.textInputError.text = value
            // Setting non-empty text here also switches the text and baseline to the error colour
            // through updateColors.
            updateViewState()
        }

    /**
     * Use this function instead of [SmartLifeTextInput.setError] to translate error dynamic.
     */
    var errorTranslationKey: String? = null
        set(value) {
            field = value
            binding.textInputError.setTranslationKey(value)
            // Visibility and colours follow whatever text the key resolves to, because hasError
            // reads the view.
            updateViewState()
        }

    @DrawableRes
    var iconRes = 0
        set(value) {
            field = value
            // Only EMPTY_ICON_RES clears the icon; any other value is loaded through
            // ContextCompat.getDrawable.
            if (field != EMPTY_ICON_RES) {
                binding.textInputIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        field
                    )
                )
            } else {
                binding.textInputIcon.setImageDrawable(null)
            }
            // Shows the icon only when a drawable ended up set.
            updateViewState()
        }

    /**
     * Listener triggered whenever the textInputIcon is clicked.
     */
    var onIconClick: (View) -> Unit = {}
        set(value) {
            field = value
            // The icon has no click listener until this setter is called, so the default no-op
            // lambda is never attached.
            binding.textInputIcon.setOnClickListener { value(it) }
        }

    /**
     * The getter reads the counter's visibility, so the value set from XML or code is observed
     * through the view.
     */
    var counterEnabled: Boolean = false
        get() = binding.textInputCounter.isVisible
        set(value) {
            field = value
            binding.textInputCounter.isVisible = value
            // Must run after the visibility change above, because updateTextCount checks
            // counterEnabled, which reads that visibility.
            updateTextCount()
            // A visible counter hides both the error and helper lines.
            updateViewState()
        }

    /**
     * The getter returns the counter view's limit.
     */
    var counterMaxLength = 0
        get() = binding.textInputCounter.getLimit()
        set(value) {
            field = value
            binding.textInputCounter.setLimit(value)
            // Replaces all EditText filters with a single length filter; a value of 0 or less
            // leaves the current filters untouched.
            updateTextInputFilters()
        }

    /**
     * Set while drawableStateChanged runs, so a nested call returns immediately.
     */
    private var inDrawableStateChanged = false
    /**
     * Default colours restored by updateColors when the error clears.
     */
    private var textColorsCache: ColorStateList? = null
    private var baselineColorsCache: ColorStateList? = null

    init {
        // The container draws nothing itself; only its children draw.
        setWillNotDraw(true)
        // Merges child states into this view's drawable state, so EditText focus changes reach
        // drawableStateChanged here.
        setAddStatesFromChildren(true)

        // Must be recycled once all the attributes are read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SmartLifeTextInput,
            defStyleAttr,
            0
        )

        val labelText =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_label)
        val labelTranslationKey =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_labelTranslationKey)
        val fieldText =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_text)
        val fieldTranslationKey =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_textTranslationKey)
        val helperText =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_helper)
        val helperTranslationKey =
            typedArray.getString(R.styleable.SmartLifeTextInput_smartLifeTextInput_helperTranslationKey)
        val counterEnabled =
            typedArray.getBoolean(R.styleable.SmartLifeTextInput_smartLifeTextInput_counterEnabled, false)
        val counterMaxLength =
            typedArray.getInt(R.styleable.SmartLifeTextInput_smartLifeTextInput_counterMaxLength, 0)
        // Read as a drawable, not a resource id, so the iconRes property stays at its default.
        val iconSrc = typedArray.getDrawable(R.styleable.SmartLifeTextInput_SmartLifeTextInput_iconRes)
        // Defaults to plain text when the attribute is absent.
        val inputType =
            typedArray.getInt(R.styleable.SmartLifeTextInput_android_inputType, InputType.TYPE_CLASS_TEXT)
        val digits = typedArray.getString(R.styleable.SmartLifeTextInput_android_digits)
        val imeOptions =
            typedArray.getInt(R.styleable.SmartLifeTextInput_android_imeOptions, EditorInfo.IME_NULL)

        // Save default text colors to cache for later error state updates
        textColorsCache = binding.textInput.textColors
        // Captured before any error colouring, so these are the true defaults.
        baselineColorsCache = binding.textInputBaseline.backgroundTintList

        // The key is applied first; if a literal label is also given, the next line overwrites the
        // translated text.
        labelTranslationKey?.let { binding.textInputLabel.setTranslationKey(it) }
        labelText?.let { binding.textInputLabel.text = it }
        fieldTranslationKey?.let { binding.textInput.setTranslationKey(it) }
        // Set before the watcher is added and before the length filter is installed, so it neither
        // animates nor passes through that filter.
        fieldText?.let { binding.textInput.setText(it) }
        helperTranslationKey?.let { binding.textInputHelper.setTranslationKey(it) }
        helperText?.let { binding.textInputHelper.text = it }
        iconSrc?.let { binding.textInputIcon.setImageDrawable(iconSrc) }
        binding.textInput.setInputType(inputType)
        if (!digits.isNullOrBlank()) {
            // Installing a key listener overwrites the EditText input type. setRawInputType then
            // restores the XML type for the keyboard while keeping the digit restriction.
            binding.textInput.keyListener = DigitsKeyListener.getInstance(digits)
            binding.textInput.setRawInputType(inputType)
        }
        binding.textInputCounter.isVisible = counterEnabled

        binding.textInput.imeOptions = imeOptions

        // Recycled before the setters below run, since they no longer need the attributes.
        typedArray.recycle()

        // Going through the property setters refreshes the count, visibility and filters; this.
        // picks the properties over the local vals of the same names.
        this.counterEnabled = counterEnabled
        this.counterMaxLength = counterMaxLength

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-evaluates the label with animation on every edit, including programmatic setText.
            override fun afterTextChanged(s: Editable?) {
                updateLabelState(true)
                if (this@SmartLifeTextInput.counterEnabled) {
                    // A null Editable skips the counter update.
                    val textLength = s?.length ?: return
                    binding.textInputCounter.setCount(textLength)
                }
            }
        })

        // The first pass is unanimated, so a field that starts with text shows its label already
        // expanded.
        updateViewState()
        updateLabelState(false)
    }

    /**
     * Wraps the limit in a one-element array, as EditText.filters expects.
     */
    private fun getInputFilterLength(maxInputLength: Int): Array<InputFilter> {
        return arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputLength))
    }

    /**
     * Animated mode runs the motion transition; otherwise the progress jumps straight to the
     * collapsed end.
     */
    private fun collapseLabel(animated: Boolean) {
        if (animated) {
            binding.motion.transitionToStart()
        } else {
            binding.motion.progress = LABEL_COLLAPSED_PROGRESS
        }
        isLabelExpanded = false
    }

    private fun expandLabel(animated: Boolean) {
        if (animated) {
            binding.motion.transitionToEnd()
        } else {
            binding.motion.progress = LABEL_EXPANDED_PROGRESS
        }
        isLabelExpanded = true
    }

    private fun updateBaselineState() {
        val background = binding.textInputBaseline.background
        // Copies the EditText's state, such as focused or enabled, onto the baseline background so
        // its state-dependent appearance follows the field.
        background.state = binding.textInput.drawableState
    }

    private fun updateColors(): Drawable {
        // Error text present means the error colour for the text and baseline; otherwise the
        // cached defaults are restored.
        return if (hasError) {
            binding.textInput.setTextColor(colorError)
            binding.textInputBaseline.background.tint(colorError)
        } else {
            binding.textInput.setTextColor(textColorsCache)
            binding.textInputBaseline.background.tintList(
                baselineColorsCache
            )
        }
    }

    private fun updateLabelState(animated: Boolean) {
        val filled = !binding.textInput.text.isNullOrEmpty()
        val focused = binding.textInput.hasFocus()

        // Example: empty, enabled and focused expands; empty and disabled collapses even when
        // focused; any text expands regardless of focus.
        if (filled || (isEnabled && focused)) {
            if (!isLabelExpanded) {
                expandLabel(animated)
            }
        } else {
            if (isLabelExpanded) {
                collapseLabel(animated)
            }
        }
    }

    private fun updateTextCount() {
        // Does nothing while the counter is hidden; the watcher keeps the count current after
        // that.
        if (counterEnabled) {
            binding.textInputCounter.setCount(binding.textInput.text?.length ?: 0)
        }
    }

    private fun updateTextInputFilters() {
        if (counterMaxLength > 0) {
            binding.textInput.filters = getInputFilterLength(counterMaxLength)
        }
    }

    private fun updateViewState() {
        binding.apply {
            // Example: with error "Bad", helper "Hint" and the counter off, only the error shows;
            // turning the counter on hides both.
            textInputError.isVisible = hasError && !counterEnabled
            textInputHelper.isVisible = hasHelper && !hasError && !counterEnabled
            textInputIcon.isVisible = hasIcon
        }

        // Colors and baseline state are not updated in the layout editor preview
        if (!isInEditMode) {
            updateColors()
            updateBaselineState()
        }
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        // The watcher is added to the inner EditText, so it sees the same edits as the built-in
        // watcher.
        binding.textInput.addTextChangedListener(textWatcher)
    }

    override fun clearFocus() {
        super.clearFocus()
        // Focus lives in the children, so each is cleared explicitly.
        binding.textInput.clearFocus()
        binding.textInputIcon.clearFocus()
    }

    override fun drawableStateChanged() {
        // Guard against re-entrant calls
        if (inDrawableStateChanged) {
            return
        }
        inDrawableStateChanged = true
        super.drawableStateChanged()

        updateBaselineState()
        // Animates only once laid out and enabled; state changes before the first layout snap the
        // label.
        updateLabelState(isLaidOut && isEnabled)

        inDrawableStateChanged = false
    }

    /**
     * Gives subclasses direct access to the inner EditText.
     */
    protected val textInput: EditText get() {
        return binding.textInput
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus requests are redirected to the EditText, and its result is returned.
        return binding.textInput.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Focus with direction set to 130, which is View.FOCUS_DOWN.
     *
     * @return `true` if focus was requested, `false` otherwise
     */
    fun requestFocusDefault(): Boolean {
        return requestFocus(View.FOCUS_DOWN, null)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        binding.textInput.removeTextChangedListener(textWatcher)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The label logic reads isEnabled, so a disabled, empty field keeps its label collapsed
        // even when focused.
        binding.textInput.isEnabled = enabled
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
        // The same listener is registered on both the container and the EditText, and the View
        // argument tells which one changed.
        binding.textInput.onFocusChangeListener = l
    }

    /**
     * Set cursor / selection position to the end of the text.
     */
    fun setSelectionEnd() {
        // Places the cursor after the last character of the current text.
        binding.textInput.setSelection(binding.textInput.length())
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setInputTypeCompat") fun setInputType(value: Int) { inputType = value }
    /**
     * Each method forwards to the property setter; JvmName gives it a separate JVM name, because
     * the property already generates a setter with the same signature.
     */
    @JvmName("setLabelCompat") fun setLabel(value: String) { label = value }
    @JvmName("setTextCompat") fun setText(value: String) { text = value }
    @JvmName("setErrorTranslationKeyCompat") fun setErrorTranslationKey(value: String?) { errorTranslationKey = value }
    @JvmName("setIconResCompat") fun setIconRes(value: Int) { iconRes = value }
    @JvmName("setOnIconClickCompat") fun setOnIconClick(value: (View) -> Unit) { onIconClick = value }
    @JvmName("setCounterMaxLengthCompat") fun setCounterMaxLength(value: Int) { counterMaxLength = value }
}
