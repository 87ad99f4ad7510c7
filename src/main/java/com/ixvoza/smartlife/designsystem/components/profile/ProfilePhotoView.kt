/*
 * Shows a profile photo that falls back to a placeholder when empty, with an optional badge for an
 * add or edit action. Layout attributes are read once during construction. Later calls to the
 * property setters push values into the avatar view and then refresh which of the avatar and
 * placeholder is visible. Image state is read back from the avatar itself, so the placeholder
 * appears whenever the avatar holds no drawable, whichever setter cleared it.
 */
package com.ixvoza.smartlife.designsystem.components.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView.ScaleType
import android.widget.ImageView.ScaleType.CENTER
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.ImageView.ScaleType.FIT_CENTER
import android.widget.ImageView.ScaleType.FIT_END
import android.widget.ImageView.ScaleType.FIT_START
import android.widget.ImageView.ScaleType.FIT_XY
import android.widget.ImageView.ScaleType.MATRIX
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView.ActionType.ADD
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView.ActionType.EDIT
import com.ixvoza.smartlife.designsystem.components.profile.ProfilePhotoView.ActionType.NO_ACTION
import com.ixvoza.smartlife.designsystem.databinding.ProfilePhotoBinding
import kotlin.jvm.JvmOverloads

class ProfilePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated avatar, placeholder and action views
     * directly to this layout.
     */
    private val binding = ProfilePhotoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Order follows the integer values of the android:scaleType enum, because init indexes this
     * array with the raw XML value.
     */
    private val scaleTypeArray = arrayOf(
        MATRIX,
        FIT_XY,
        FIT_START,
        FIT_CENTER,
        FIT_END,
        CENTER,
        CENTER_CROP,
        CENTER_INSIDE
    )

    private val actionTypeArray = arrayOf(
        ADD,
        EDIT
    )

    var imageDrawable: Drawable? = null
        get() = binding.avatar.drawable
        set(value) {
            field = value
            binding.avatar.setImageDrawable(value)
            // Must follow the image change so that a null value brings the placeholder back.
            updateViewState()
        }

    /**
     * The field only remembers the last id passed in, and reading it does not query the avatar.
     */
    var imageResource: Int = 0
        set(value) {
            field = value
            binding.avatar.setImageResource(value)
            updateViewState()
        }

    var scaleType: ScaleType = FIT_CENTER
        get() = binding.avatar.scaleType
        set(value) {
            field = value
            binding.avatar.scaleType = value
        }

    var actionType: ActionType = ADD
        set(value) {
            field = value
            updateActionType(actionType)
        }

    /**
     * Also true after a resource id that yields a drawable, because the imageDrawable getter
     * consults the avatar.
     */
    private val hasImage: Boolean get() = imageDrawable != null

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ProfilePhotoView)) {
            val drawable = getDrawable(R.styleable.ProfilePhotoView_android_src)
            // A default of -1 marks an absent attribute and leaves the avatar's own scale type in
            // place.
            val scaleTypeIndex = getInt(R.styleable.ProfilePhotoView_android_scaleType, -1)
            val actionTypeIndex = getInt(R.styleable.ProfilePhotoView_profilePhotoView_actionType, -1)
            drawable?.let { binding.avatar.setImageDrawable(it) }
            if (scaleTypeIndex >= 0) binding.avatar.scaleType = scaleTypeArray[scaleTypeIndex]
            if (actionTypeIndex > 0) updateActionType(actionTypeArray[actionTypeIndex])
            // The TypedArray must not be read after recycle, so every value is read first.
            recycle()
        }
        // Runs even without a src attribute, so an empty view starts with its placeholder shown.
        updateViewState()
    }

    private fun updateActionType(actionType: ActionType) {
        // GONE removes the badge from layout entirely instead of only hiding it.
        binding.action.visibility = if(actionType != NO_ACTION) View.VISIBLE else View.GONE
        binding.action.setImageResource(when(actionType) {
            ADD -> R.drawable.ic_add_or_plus_16dp
            EDIT -> R.drawable.ic_edit_16dp
            // A resource id of 0 clears the badge image.
            NO_ACTION -> 0
        })
    }

    private fun updateViewState() {
        binding.placeholder.visibility = if (!hasImage) View.VISIBLE else View.GONE
        binding.avatar.visibility = if (!hasImage) View.GONE else View.VISIBLE
    }
    
    enum class ActionType {
        ADD,
        EDIT,
        NO_ACTION
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setImageDrawableCompat") fun setImageDrawable(value: Drawable?) { imageDrawable = value }
    /**
     * Without these JvmNames, the JVM signatures would clash with the setters generated for the
     * imageDrawable and imageResource properties.
     */
    @JvmName("setImageResourceCompat") fun setImageResource(value: Int) { imageResource = value }
}
