/*
 * Shows a push-setting row whose title, subtitle and push icon are driven by properties that write
 * directly into the inflated binding. The subtitle setters show the subtitle only for a non-null
 * value and pass the same value to the title-style delegate. isPushIconVisible toggles the icon
 * view.
 */
package com.ixvoza.smartlife.designsystem.components.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixvoza.smartlife.designsystem.databinding.ViewPushListItemBinding

class SmartLifePushListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewPushListItemBinding.inflate(LayoutInflater.from(context), this)

    private var titleStyle: String? by TitleStyleDelegate(binding.title)

    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.setTranslationKey(field)
        }
    /**
     * The getter returns the view's text, not the backing field, so the result can differ from
     * what was last assigned.
     */
    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.text = field
            titleStyle = field
        }
    /**
     * Null hides the subtitle, and the null is still passed to the view and the delegate.
     */
    var subtitleTranslationKey: String? = null
        set(value) {
            field = value
            binding.subtitle.isVisible = (value != null)
            binding.subtitle.setTranslationKey(field)
            titleStyle = field
        }

    /**
     * Starts true, but the icon keeps the layout's visibility until this is assigned, because the
     * initializer skips the setter.
     */
    var isPushIconVisible: Boolean = true
        set(value) {
            field = value
            binding.pushIcon.isVisible = field
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    /**
     * Each wrapper is renamed on the JVM so it does not clash with the setter Kotlin generates for
     * the property it forwards to.
     */
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String?) { subtitleTranslationKey = value }
    @JvmName("setPushIconVisibleCompat") fun setPushIconVisible(value: Boolean) { isPushIconVisible = value }
}
