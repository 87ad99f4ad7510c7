/*
 * A custom control button whose title, icon, status text and background follow its ControlState.
 * XML attributes supply per-state translation keys and icons once, at construction. Assigning
 * state stores it and calls updateUiState, which refreshes the drawable state, swaps the icon and
 * sets visibility and clickability. onCreateDrawableState merges a custom state attribute so the
 * background can style each state. Clicks pass the current state to clickListener, which callers
 * must assign.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.ViewVbikeControlsButtonBinding
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState

class VBikeControlsButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val tag = VBikeControlsButton::class.java.simpleName
    /**
     * Filled only in readAttributes. Setting and Unavailable get no key, so lookups for them
     * return null.
     */
    private val stateToTranslationKey = mutableMapOf<ControlState, String?>()
    /**
     * Unavailable has no icon, so updateUiState keeps whatever image was shown before for that
     * state.
     */
    private val stateIconMap = mutableMapOf<ControlState, Drawable?>()

    /**
     * Single-entry arrays that onCreateDrawableState merges into the view's drawable state, chosen
     * by the current ControlState.
     */
    private val stateOn: IntArray = intArrayOf(R.attr.state_on)
    private val stateOff: IntArray = intArrayOf(R.attr.state_off)
    private val stateSaving: IntArray = intArrayOf(R.attr.state_saving)
    private val stateDisabled: IntArray = intArrayOf(R.attr.state_disabled)

    private val binding = ViewVbikeControlsButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must be assigned before the first click; until then clicks only log a warning.
     */
    lateinit var clickListener: (ControlState) -> Unit
    /**
     * Every assignment, even of the same value, reruns updateUiState.
     */
    var state: ControlState = ControlState.Off
        set(value) {
            field = value
            updateUiState()
        }

    init {
        readAttributes(attrs)
        setupClickListener()
        setBackgroundResource(R.drawable.vbike_control_button_background)
        // The default Off value never goes through the setter, so the UI is built here explicitly,
        // after the attribute maps are filled.
        updateUiState()
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VBikeControlsButton)

        stateToTranslationKey[ControlState.On] =
            typedArray.getString(R.styleable.VBikeControlsButton_stateOnStringKey)
        stateToTranslationKey[ControlState.Off] =
            typedArray.getString(R.styleable.VBikeControlsButton_stateOffStringKey)
        stateToTranslationKey[ControlState.Disabled] =
            typedArray.getString(R.styleable.VBikeControlsButton_stateDisabledStringKey)

        stateIconMap[ControlState.On] =
            typedArray.getDrawable(R.styleable.VBikeControlsButton_iconOn)
        stateIconMap[ControlState.Off] =
            typedArray.getDrawable(R.styleable.VBikeControlsButton_iconOff)
        stateIconMap[ControlState.Setting] =
            typedArray.getDrawable(R.styleable.VBikeControlsButton_iconSetting)
        // Disabled reuses the iconOff attribute; its disabled look comes from the state_disabled
        // drawable state and isEnabled.
        stateIconMap[ControlState.Disabled] =
            typedArray.getDrawable(R.styleable.VBikeControlsButton_iconOff)

        val titleStringKey = typedArray.getString(R.styleable.VBikeControlsButton_controlTitleStringKey)
        binding.titleText.setTranslationKey(titleStringKey)

        // Releases the TypedArray, so no attribute may be read after this.
        typedArray.recycle()
    }

    private fun setupClickListener() {
        setOnClickListener {
            if (::clickListener.isInitialized) {
                clickListener.invoke(this.state)
            } else {
                Log.w(tag, "clickListener not set")
            }
        }
    }

    private fun updateUiState() {
        // Makes the view call onCreateDrawableState again, so the background picks up the new
        // state.
        refreshDrawableState()
        stateIconMap[state]?.let {
            binding.stateImage.setImageDrawable(it)
        }
        when (state) {
            // While saving, the view stays visible but not clickable, showing the sync image in
            // place of the status text; isEnabled is left as it was.
            ControlState.Setting -> {
                show()
                isClickable = false
                binding.syncImage.show()
                binding.stateText.gone()
            }
            // Hides the whole view and leaves enabled and clickable flags unchanged.
            ControlState.Unavailable -> {
                gone()
            }
            else -> {
                show()
                // Example: Disabled sets both flags false, while On or Off sets both true, undoing
                // an earlier Setting or Disabled.
                isEnabled = (state != ControlState.Disabled)
                isClickable = (state != ControlState.Disabled)
                binding.syncImage.gone()
                binding.stateText.setTranslationKey(stateToTranslationKey[state])
                binding.stateText.show()
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // One extra slot for the custom control state attribute
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        drawableState?.let {
            when (state) {
                ControlState.On -> mergeDrawableStates(drawableState, stateOn)
                ControlState.Off -> mergeDrawableStates(drawableState, stateOff)
                ControlState.Setting -> mergeDrawableStates(drawableState, stateSaving)
                ControlState.Disabled -> mergeDrawableStates(drawableState, stateDisabled)
                // Unavailable shares the disabled drawable state with Disabled.
                ControlState.Unavailable -> mergeDrawableStates(drawableState, stateDisabled)
            }
        }
        return drawableState
    }
}
