/*
 * A dialog view built on AnimatedBottomView that shows a title, an optional subtitle, four
 * optional action buttons and an optional image, animation or video asset. Each property setter
 * writes straight into the inflated child views, so the children hold the shown state and nothing
 * is rendered later. Each button is driven by two properties, a text and a translation key, and
 * whichever was set last decides whether the button shows. Setting resource picks one of the three
 * asset views and starts it, and the Compat functions at the end route into the same setters.
 */
package com.ixvoza.smartlife.designsystem.components.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.core.AnimatedBottomView
import com.ixvoza.smartlife.designsystem.databinding.ViewSimpleDialogBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class SmartLifeDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedBottomView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root adds the layout as children of this view. The defaults below
     * are written to their backing fields without running the custom setters, so children keep
     * their layout visibility until a setter is called.
     */
    private val binding = ViewSimpleDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null hides the button, and any non-null string shows it, even an empty one.
     * dangerCTATranslationKey toggles the same button, so setting it to "k" and then setting this
     * to null leaves the button GONE even though the key is still stored.
     */
    var dangerCTA: String? = null
        set(value) {
            field = value
            binding.dangerCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // this.dangerCTA reads the field stored just above, so it equals value.
            binding.dangerCta.text = this.dangerCTA
        }

    var dangerCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.dangerCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.dangerCta.translationKey = this.dangerCTATranslationKey
        }

    /**
     * Shares the primary button with primaryCTATranslationKey, under the same last-setter-wins
     * visibility rule as dangerCTA.
     */
    var primaryCTA: String? = null
        set(value) {
            field = value
            binding.primaryCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.primaryCta.text = this.primaryCTA
        }

    var primaryCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.primaryCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.primaryCta.translationKey = this.primaryCTATranslationKey
        }

    /**
     * Shares the optional primary button with its translation key, under the same visibility rule
     * as dangerCTA.
     */
    var primaryOptionalCTA: String? = null
        set(value) {
            field = value
            binding.primaryOptionalCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.primaryOptionalCta.text = this.primaryOptionalCTA
        }

    var primaryOptionalCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.primaryOptionalCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.primaryOptionalCta.translationKey = this.primaryOptionalCTATranslationKey
        }

    /**
     * A non-null value shows the container and sets up one asset view. Null only hides the
     * container: the else branch leaves the child views as they were.
     */
    var resource: DialogResource? = null
        set(value) {
            field = value
            binding.assetContainer.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            when(value) {
                is DialogResource.Image -> this.setupImage(value)
                is DialogResource.Animation -> this.setupAnimation(value)
                is DialogResource.Video -> this.setupVideo(value)
                else -> {}
            }
        }

    /**
     * Shares the secondary button with its translation key, under the same visibility rule as
     * dangerCTA.
     */
    var secondaryCTA: String? = null
        set(value) {
            field = value
            binding.secondaryCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.secondaryCta.text = this.secondaryCTA
        }

    var secondaryCTATranslationKey: String? = null
        set(value) {
            field = value
            binding.secondaryCta.visibility = if(field != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.secondaryCta.translationKey = this.secondaryCTATranslationKey
        }

    /**
     * The getter returns the TextView's current text, not the stored field. An empty string hides
     * the subtitle.
     */
    var subtitle: String = ""
        get() = binding.subtitle.text.toString()
        set(value) {
            field = value
            binding.subtitle.text = value
            binding.subtitle.visibility = if(field.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    /**
     * This and subtitle both set the subtitle's visibility, and the last one set wins. For
     * example, subtitle = "Hi" followed by subtitleTranslationKey = "" hides the subtitle.
     */
    var subtitleTranslationKey: String = ""
        set(value) {
            field = value
            binding.subtitle.translationKey = this.subtitleTranslationKey
            binding.subtitle.visibility = if(subtitleTranslationKey.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    /**
     * Unlike subtitle, the title never changes its own visibility, so an empty title keeps its
     * space in the layout.
     */
    var title: String = ""
        get() = binding.title.text.toString()
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleTranslationKey: String = ""
        set(value) {
            field = value
            binding.title.translationKey = this.titleTranslationKey
        }

    /**
     * The default empty lambda is never passed to the button. A button gets a listener only once
     * this setter is called, and the lambda is converted to an OnClickListener.
     */
    var onDangerClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.dangerCta.setOnClickListener(value)
        }

    var onPrimaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.primaryCta.setOnClickListener(value)
        }

    var onPrimaryOptionalClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.primaryOptionalCta.setOnClickListener(value)
        }

    var onSecondaryClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.secondaryCta.setOnClickListener(value)
        }

    /**
     * Has no backing field: the button holds the loading state, and the getter reads it back.
     */
    var isDangerCTALoading: Boolean
        get() = binding.dangerCta.isLoading
        set(value) {
            binding.dangerCta.setLoading(value)
        }

    var isPrimaryCTALoading: Boolean
        get() = binding.primaryCta.isLoading
        set(value) {
            binding.primaryCta.setLoading(value)
        }

    var isPrimaryOptionalCTALoading: Boolean
        get() = binding.primaryOptionalCta.isLoading
        set(value) {
            binding.primaryOptionalCta.setLoading(value)
        }

    var isSecondaryCTALoading: Boolean
        get() = binding.secondaryCta.isLoading
        set(value) {
            binding.secondaryCta.setLoading(value)
        }

    init {
        // The background color is resolved once, from the theme attribute of the constructing
        // context.
        this.setBackgroundColor(context.getThemedColor(R.attr.dialogBackgroundColor))
    }

    /**
     * Hides the image and video views so that only one asset shows. A repeatCount of INFINITE
     * loops the animation, and 0 plays it once. The animation starts as soon as the resource is
     * set.
     */
    private fun setupAnimation(animation: DialogResource.Animation) {
        this.binding.imageView.visibility = View.GONE
        this.binding.videoView.visibility = View.GONE
        this.binding.animationView.apply {
            visibility = View.VISIBLE
            repeatCount = if(animation.looped) {
                ValueAnimator.INFINITE
            } else {
                0
            }
            setAnimation(animation.animationRes)
            playAnimation()
        }
    }

    /**
     * Hides the other two asset views, then shows the drawable resource.
     */
    private fun setupImage(image: DialogResource.Image) {
        this.binding.videoView.visibility = View.GONE
        this.binding.animationView.visibility = View.GONE
        this.binding.imageView.apply {
            visibility = View.VISIBLE
            setImageResource(image.imageRes)
        }
    }

    /**
     * The prepared listener is registered before setVideoPath, so it is in place when preparation
     * finishes; playback then starts on its own, looping as video.looped says.
     */
    private fun setupVideo(video: DialogResource.Video) {
        this.binding.imageView.visibility = View.GONE
        this.binding.animationView.visibility = View.GONE
        this.binding.videoView.apply {
            visibility = View.VISIBLE
            setOnPreparedListener { player ->
                player.isLooping = video.looped
                player.start()
            }
            // VideoView is a SurfaceView, and setZOrderOnTop puts its surface above the window, so
            // it draws over sibling views.
            setZOrderOnTop(true)
            setVideoPath(video.createPath(context))
        }
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setTitleTranslationKeyCompat") fun setTitleTranslationKey(value: String) { titleTranslationKey = value }
    /**
     * Each function forwards to its property, so the visibility rules above still apply. JvmName
     * is needed because the property setter already has the JVM signature setTitle(String), and a
     * second plain declaration would clash.
     */
    @JvmName("setTitleCompat") fun setTitle(value: String) { title = value }
    @JvmName("setSubtitleTranslationKeyCompat") fun setSubtitleTranslationKey(value: String) { subtitleTranslationKey = value }
    @JvmName("setSubtitleCompat") fun setSubtitle(value: String) { subtitle = value }
    @JvmName("setPrimaryCTATranslationKeyCompat") fun setPrimaryCTATranslationKey(value: String?) { primaryCTATranslationKey = value }
    @JvmName("setPrimaryCTACompat") fun setPrimaryCTA(value: String?) { primaryCTA = value }
    @JvmName("setPrimaryOptionalCTATranslationKeyCompat") fun setPrimaryOptionalCTATranslationKey(value: String?) { primaryOptionalCTATranslationKey = value }
    @JvmName("setPrimaryOptionalCTACompat") fun setPrimaryOptionalCTA(value: String?) { primaryOptionalCTA = value }
    @JvmName("setDangerCTATranslationKeyCompat") fun setDangerCTATranslationKey(value: String?) { dangerCTATranslationKey = value }
    @JvmName("setDangerCTACompat") fun setDangerCTA(value: String?) { dangerCTA = value }
    @JvmName("setSecondaryCTATranslationKeyCompat") fun setSecondaryCTATranslationKey(value: String?) { secondaryCTATranslationKey = value }
    @JvmName("setSecondaryCTACompat") fun setSecondaryCTA(value: String?) { secondaryCTA = value }
    /**
     * The click forwarders install the listener through the property setter, just as assigning the
     * property does.
     */
    @JvmName("setOnPrimaryClickCompat") fun setOnPrimaryClick(value: (View) -> Unit) { onPrimaryClick = value }
    @JvmName("setOnPrimaryOptionalClickCompat") fun setOnPrimaryOptionalClick(value: (View) -> Unit) { onPrimaryOptionalClick = value }
    @JvmName("setOnDangerClickCompat") fun setOnDangerClick(value: (View) -> Unit) { onDangerClick = value }
    @JvmName("setOnSecondaryClickCompat") fun setOnSecondaryClick(value: (View) -> Unit) { onSecondaryClick = value }
}
