/*
 * Applies one screen's status bar colors, support action bar look and trailing menu action to an
 * activity. A Builder collects the settings, either through a configuration lambda or through its
 * apply-named setter functions, and build wraps that builder. The public showActionBar then reads
 * it and sets up the status bar, the action bar and the right action, in that order. The activity
 * must be assigned before showActionBar runs. Loader changes only happen when the activity
 * implements LoaderProvider, and a non-null progressColor overrides the loader tint picked from
 * the action bar style.
 */
package com.ixvoza.smartlife.appfoundation.utils

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class ActionBarAttributesNew private constructor(
    private val builder: Builder
) {

    /**
     * Reads every setting from the builder at call time, so changes made to the builder after
     * build still take effect.
     */
    fun showActionBar() {
        with(builder) {
            setupToolbar(
                activity,
                builder.title,
                builder.actionBarStyle,
                builder.statusBarStyle,
                builder.upNavigationStyle,
                builder.showLoader,
                builder.progressColor,
                builder.rightAction
            )
        }
    }

    private fun getFormattedActionBarTitle(actionBarTitle: String, @ColorInt titleColor: Int): SpannableString =
        SpannableString(actionBarTitle).apply {
            // The color span covers the whole text and the bold span is added over the same range,
            // so every character is both colored and bold.
            setSpan(ForegroundColorSpan(titleColor), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    private fun hideActionBar(activity: AppCompatActivity) =
        activity.supportActionBar?.hide()

    private fun setupActionBar(
        activity: AppCompatActivity,
        actionBarStyle: ActionBarStyle,
        upNavigationStyle: UpNavigationStyle,
        actionBarTitle: String
    ) {
        // Hidden only hides the bar; every other setting in this method is skipped.
        if (actionBarStyle == ActionBarStyle.Hidden) {
            hideActionBar(activity)
        } else {
            activity.supportActionBar?.also {
                // Shows the bar again in case an earlier screen hid it.
                showActionBar(activity)
                it.setBackgroundDrawable(
                    when (actionBarStyle) {
                        // Black and White swap the same two theme colors: Black uses colorMain as
                        // the background with colorShade1 text, and White uses the reverse.
                        ActionBarStyle.Black -> ColorDrawable(activity.getThemedColor(R.attr.colorMain))
                        else -> ColorDrawable(activity.getThemedColor(R.attr.colorShade1))
                    }
                )
                it.title = getFormattedActionBarTitle(
                    actionBarTitle,
                    when (actionBarStyle) {
                        ActionBarStyle.Black -> activity.getThemedColor(R.attr.colorShade1)
                        else -> activity.getThemedColor(R.attr.colorMain)
                    }
                )

                // Back and Close both turn on the home-as-up slot; only Hidden turns it off.
                val shouldDisplayHomeAsUp = upNavigationStyle != UpNavigationStyle.Hidden
                it.setDisplayHomeAsUpEnabled(shouldDisplayHomeAsUp)
                it.setDisplayShowHomeEnabled(shouldDisplayHomeAsUp)
                ResourcesCompat.getDrawable(
                    activity.resources,
                    when (upNavigationStyle) {
                        // Hidden still gets a drawable, so the indicator is replaced even while it
                        // is disabled.
                        UpNavigationStyle.Hidden -> com.ixvoza.smartlife.commonui.R.drawable.ic_toolbar_no_arrow
                        UpNavigationStyle.Back -> R.drawable.ic_arrow_left_24dp
                        UpNavigationStyle.Close -> R.drawable.ic_close_24dp
                    },
                    activity.theme
                )?.apply {
                    // The tint matches the title color, so the icon contrasts with the background.
                    setTint(
                        when (actionBarStyle) {
                            ActionBarStyle.Black -> activity.getThemedColor(R.attr.colorShade1)
                            // Hidden cannot reach this branch; it is listed only to keep the when
                            // exhaustive.
                            ActionBarStyle.White, ActionBarStyle.Hidden -> activity.getThemedColor(R.attr.colorMain)
                        }
                    )
                    it.setHomeAsUpIndicator(this)
                }?.also(it::setHomeAsUpIndicator)?.also {
                    (activity as? LoaderProvider)?.loader?.setColor(
                        when (actionBarStyle) {
                            // The loader takes the title color, but only when the indicator
                            // drawable resolved; setupRightAction runs later and may override this
                            // with progressColor.
                            ActionBarStyle.Black -> activity.getThemedColor(R.attr.colorShade1)
                            ActionBarStyle.White, ActionBarStyle.Hidden -> activity.getThemedColor(R.attr.colorMain)
                        }
                    )
                }
            }
        }
    }

    private fun setupRightAction(
        activity: AppCompatActivity,
        showLoader: Boolean,
        rightAction: ((Action) -> Unit)?,
        @ColorInt progressColor: Int?
    ) {
        // Treats the last fragment in the manager's list as the current screen; with an empty list
        // or a fragment that is not a BaseFragment, the menu steps below do nothing.
        val fragment = activity.supportFragmentManager.fragments.getOrNull(activity.supportFragmentManager.fragments.size - 1) as? BaseFragment
        val loaderProvider = (activity as? LoaderProvider)
        // The loader and the right action exclude each other: while the loader shows, the options
        // menu is turned off and the action is removed.
        loaderProvider?.loader?.visibility = if (showLoader) View.VISIBLE else View.GONE
        // A null progressColor keeps whatever tint setupActionBar gave the loader.
        progressColor?.let { loaderProvider?.loader?.setColor(it) }
        fragment?.setHasOptionsMenu(!showLoader && rightAction != null)
        if (!showLoader && rightAction != null) {
            fragment?.let { rightAction.let { action -> fragment.setRightAction(action) } }
        } else {
            // Runs when the loader is shown or no action was given, so an action left over from an
            // earlier call does not stay visible.
            fragment?.unsetRightAction()
        }
    }

    private fun setupStatusBar(activity: AppCompatActivity, statusBarStyle: StatusBarStyle) {
        // Black gives a dark colorMain bar with light icons; White gives a colorShade1 bar with
        // the light-status flag set, so icons draw dark.
        val darkStatusBar = statusBarStyle == StatusBarStyle.Black
        val statusBarColor = if (darkStatusBar) {
            activity.getThemedColor(R.attr.colorMain)
        } else {
            activity.getThemedColor(R.attr.colorShade1)
        }
        with(activity) {
            // The window only paints statusBarColor when it draws system bar backgrounds itself
            // and the translucent status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = if (darkStatusBar) {
                // Clears only the light-status bit and keeps every other visibility flag as it
                // was.
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent))
            window.statusBarColor = statusBarColor
        }
    }

    private fun setupToolbar(
        activity: AppCompatActivity,
        actionBarTitle: String,
        actionBarStyle: ActionBarStyle,
        statusBarStyle: StatusBarStyle,
        upNavigationStyle: UpNavigationStyle,
        showLoader: Boolean,
        @ColorInt progressColor: Int?,
        rightAction: ((Action) -> Unit)?
    ) {
        // This order matters: the right action runs last so its progressColor can override the
        // loader tint set by setupActionBar.
        setupStatusBar(activity, statusBarStyle)
        setupActionBar(activity, actionBarStyle, upNavigationStyle, actionBarTitle)
        setupRightAction(activity, showLoader, rightAction, progressColor)
    }

    /**
     * Private overload that only unhides the bar, unlike the public no-argument showActionBar.
     */
    private fun showActionBar(activity: AppCompatActivity) =
        activity.supportActionBar?.show()

    class Builder {
        constructor()

        // Runs the given block on the new builder, so the settings can be written as a
        // configuration lambda.
        constructor(function: Builder.() -> Unit) : this() {
            this.function()
        }

        // Reading this before it is set throws UninitializedPropertyAccessException, so every
        // builder must assign it before showActionBar.
        lateinit var activity: AppCompatActivity
        var title: String = ""
        // By default the action bar is hidden, the status bar is light, there is no up icon, no
        // loader and no menu action.
        var actionBarStyle: ActionBarStyle = ActionBarStyle.Hidden
        var statusBarStyle: StatusBarStyle = StatusBarStyle.White
        var upNavigationStyle: UpNavigationStyle = UpNavigationStyle.Hidden
        var showLoader: Boolean = false
        // Null means there is no menu action, so setupRightAction removes any existing one.
        var rightAction: ((Action) -> Unit)? = null
        @ColorInt
        var progressColor: Int? = null

        // The new object keeps a reference to this builder, not a copy of its values.
        fun build() =
            ActionBarAttributesNew(this)

        /*
         * Setter-style functions for configuration blocks written as `setActionBarStyle(...)`.
         * Each only assigns the property of the same name; the JVM names differ from the property
         * setters.
         */

        @JvmName("applyActivity")
        fun setActivity(activity: AppCompatActivity) {
            this.activity = activity
        }

        @JvmName("applyTitle")
        fun setTitle(title: String) {
            this.title = title
        }

        @JvmName("applyActionBarStyle")
        fun setActionBarStyle(actionBarStyle: ActionBarStyle) {
            this.actionBarStyle = actionBarStyle
        }

        @JvmName("applyStatusBarStyle")
        fun setStatusBarStyle(statusBarStyle: StatusBarStyle) {
            this.statusBarStyle = statusBarStyle
        }

        @JvmName("applyUpNavigationStyle")
        fun setUpNavigationStyle(upNavigationStyle: UpNavigationStyle) {
            this.upNavigationStyle = upNavigationStyle
        }
    }
}
