package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.databinding.ViewAvatarPushListItemBinding

class SmartLifeAvatarPushListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate puts the layout's views straight into this view. It must stay above
     * titleStyle, whose delegate reads binding.title while the class is being set up.
     */
    private val binding = ViewAvatarPushListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Style of the title, updated whenever a subtitle or its translation key is set.
     */
    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    /**
     * The translation key used for the [title] TextView string.
     */
    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(value)
        }

    /**
     * The TextView string used for the title.
     */
    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * The translation key used for the [description] TextView string.
     */
    var descriptionTranslationKey: String? = null
        set(value) {
            field = value
            // Only null hides the description. An empty key still leaves the row visible.
            binding.description.isVisible = value != null
            binding.description.setTranslationKey(value)
        }

    /**
     * The TextView string used for the description.
     */
    var description: String? = null
        get() = binding.description.text.toString()
        set(value) {
            // Setting null gives empty text, so the getter then returns "" rather than null.
            field = value
            binding.description.isVisible = value != null
            binding.description.text = value
        }

    /**
     * The translation key used for the [subtitle] TextView string.
     */
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = value != null
            binding.subtitle.setTranslationKey(value)
            // The title style gets the same value, so it follows whether a subtitle key is
            // present.
            titleStyle = value
        }

    /**
     * The TextView string used for the subtitle; it also updates the title style.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            // Only null hides the subtitle. An empty string keeps it visible, and the title style
            // is updated in either case.
            binding.subtitle.isVisible = value != null
            binding.subtitle.text = value
            titleStyle = value
        }

    /**
     * The drawable used as background of the start avatar.
     */
    var avatarDrawable: Drawable? = null
        get() = binding.avatar.background
        set(value) {
            // This sets the avatar's background, not its image, so it can sit behind the image set
            // through avatarRes.
            field = value
            binding.avatar.background = value
        }

    /**
     * The drawable resource used for the start avatar.
     */
    @get:DrawableRes
    var avatarRes: Int = 0
        set(value) {
            field = value
            binding.avatar.setImageResource(value)
        }

    /**
     * The alpha for the start avatar.
     */
    var avatarAlpha: Float = 1.0f
        get() = binding.avatar.alpha
        set(value) {
            // The getter reads the view's alpha, so changes made straight on the view show up here
            // too.
            field = value
            binding.avatar.alpha = value
        }

    /**
     * The type of status for the start avatar's badge, can be [SmartLifeAvatarPushListItemView.Status.SUCCESS],
     * [SmartLifeAvatarPushListItemView.Status.WARNING], [SmartLifeAvatarPushListItemView.Status.ERROR]
     * or [SmartLifeAvatarPushListItemView.Status.NONE] to hide the badge.
     */
    var status: Status = Status.NONE
        set(value) {
            field = value
            updateStatus(value)
        }

    /**
     * The visibility for the arrow displayed in the right side of the item.
     */
    var isRightArrowVisible: Boolean = true
        get() = binding.pushIcon.isVisible
        set(value) {
            // The getter reports the icon's real visibility, so the default of true is never read.
            field = value
            binding.pushIcon.isVisible = value
        }

    /**
     * The style is applied before the badge is shown, so it never appears with a previous status
     * style. NONE only hides the badge and leaves its style unchanged.
     */
    private fun updateStatus(status: Status) {
        when (status) {
            Status.SUCCESS,
            Status.WARNING,
            Status.ERROR -> {
                binding.statusBadge.setStyleRes(status.styleRes)
                binding.statusBadge.visibility = View.VISIBLE
            }
            Status.NONE -> {
                binding.statusBadge.visibility = View.GONE
            }
        }
    }

    enum class Status(
        @StyleRes val styleRes: Int
    ) {
        SUCCESS(R.style.Widget_SmartLife_NotificationBadge_SuccessDot),
        WARNING(R.style.Widget_SmartLife_NotificationBadge_WarningDot),
        ERROR(R.style.Widget_SmartLife_NotificationBadge_AlertDot),
        /**
         * The 0 here is never passed to setStyleRes, because updateStatus only hides the badge for
         * NONE.
         */
        NONE(0)
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    @JvmName("setSubtitleCompat") fun setSubtitle(value: String?) { subtitle = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String?) { subtitleTranslationKey = value }
    @JvmName("setDescriptionTranslationKeyCompat") fun setDescriptionTranslationKey(value: String?) { descriptionTranslationKey = value }
    @JvmName("setAvatarDrawableCompat") fun setAvatarDrawable(value: Drawable?) { avatarDrawable = value }
    @JvmName("setAvatarResCompat") fun setAvatarRes(value: Int) { avatarRes = value }
    @JvmName("setAvatarAlphaCompat") fun setAvatarAlpha(value: Float) { avatarAlpha = value }
    @JvmName("setStatusCompat") fun setStatus(value: Status) { status = value }
    @JvmName("setRightArrowVisibleCompat") fun setRightArrowVisible(value: Boolean) { isRightArrowVisible = value }
}
