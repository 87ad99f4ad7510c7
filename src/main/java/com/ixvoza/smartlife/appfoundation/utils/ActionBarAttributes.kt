/*
 * Collects action bar and status bar settings in a Builder, then applies them to an AppCompat
 * activity when showActionBar runs. showActionBar first installs any supplied toolbar as the
 * support action bar, then calls the ten-argument setup. That setup hides the bar or divider as
 * configured, styles the bar through the seven-argument overload, and finally colours the status
 * bar. The seven-argument overload picks a back indicator, background and title colour from the
 * action bar style, passes the right action to the topmost fragment, and either hides everything
 * or shows and styles the bar. The builder's activity must be set before showActionBar, because it
 * is lateinit.
 */
package com.ixvoza.smartlife.appfoundation.utils

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.Color
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

@Deprecated(
    message = "Use ActionBarAttributesNew instead",
    replaceWith = ReplaceWith(expression = "ActionBarAttributesNew")
)
/**
 * Keeps a reference to the builder rather than copying its fields, so each showActionBar call
 * reads whatever the builder holds at that moment.
 */
class ActionBarAttributes private constructor(private val builder: Builder) {

    /**
     * Every field has a default, so an empty builder already describes a hidden bar with a white
     * status bar; values can be set through the lambda functions, the properties or the
     * setter-style functions.
     */
    class Builder {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, which is
         * what showActionBar does first.
         */
        lateinit var activity: AppCompatActivity

        /**
         * The lambda runs with the builder as receiver; its result is stored and also returned, so
         * `activity { a }` both assigns and yields `a`.
         */
        fun activity(lambda: Builder.() -> AppCompatActivity) = lambda().run {
            this@Builder.activity = this
            return@run this
        }

        var title: String = ""

        fun title(lambda: Builder.() -> String) = lambda().run {
            title = this
            return@run this
        }

        /**
         * NO_BAR matches no branch of the style switch in the setup, so it falls to the INVALID_ID
         * case and hides the whole bar.
         */
        var actionBarStyle: Enums.ACTION_BAR_STYLES = Enums.ACTION_BAR_STYLES.NO_BAR

        fun actionBarStyle(lambda: Builder.() -> Enums.ACTION_BAR_STYLES) = lambda().run {
            actionBarStyle = this
            return@run this
        }

        /**
         * WHITE gives a solid themed status bar with dark icons; every other value gives the red
         * gradient with light icons.
         */
        var statusBarStyle: Enums.STATUS_BAR_STYLES = Enums.STATUS_BAR_STYLES.WHITE

        fun statusBarStyle(lambda: Builder.() -> Enums.STATUS_BAR_STYLES) = lambda().run {
            statusBarStyle = this
            return@run this
        }

        /**
         * When true the support bar is hidden first, but the setup shows it again for any style
         * that has a back drawable, so only the INVALID_ID styles stay hidden.
         */
        var shouldHideBar = true

        fun shouldHideBar(lambda: Builder.() -> Boolean) = lambda().run {
            shouldHideBar = this
            return@run this
        }

        /**
         * Has no setter-style function; when true, the toolbar_divider view is set to GONE
         * whatever the styles are.
         */
        var hideDivider = false

        /**
         * Applied through setHasOptionsMenu to the fragment in the fragmentID container, but only
         * for styles that keep the bar; the hide path always passes false.
         */
        var shouldHaveOptions = true

        var fragmentID: Int = R.id.home_fragment_container

        /**
         * When null, the activity's own R.id.appbar view gets the background; otherwise the
         * toolbar's parent, or an appbar found inside that parent, gets it.
         */
        var hasOwnActionBar: Toolbar? = null

        /**
         * Applied only when the topmost fragment in the support fragment manager is a
         * BaseFragment; otherwise it is silently dropped.
         */
        var rightAction: ((Action) -> Unit)? = null

        constructor()

        /**
         * Runs the block against the new builder, so `Builder { title = "x" }` configures it in
         * place.
         */
        constructor(function: Builder.() -> Unit) {
            function()
        }

        fun build() = ActionBarAttributes(this)

        /*
         * Setter-style functions for configuration blocks written as `setTitle(...)`. Each only
         * assigns the property of the same name; the JVM names differ from the property setters,
         * which keep their usual names for Java callers.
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
        fun setActionBarStyle(actionBarStyle: Enums.ACTION_BAR_STYLES) {
            this.actionBarStyle = actionBarStyle
        }

        @JvmName("applyStatusBarStyle")
        fun setStatusBarStyle(statusBarStyle: Enums.STATUS_BAR_STYLES) {
            this.statusBarStyle = statusBarStyle
        }

        @JvmName("applyShouldHideBar")
        fun setShouldHideBar(shouldHideBar: Boolean) {
            this.shouldHideBar = shouldHideBar
        }

        @JvmName("applyShouldHaveOptions")
        fun setShouldHaveOptions(shouldHaveOptions: Boolean) {
            this.shouldHaveOptions = shouldHaveOptions
        }

        /**
         * The toolbar becomes the support action bar when the attributes are shown.
         */
        @JvmName("applyHasOwnActionBar")
        fun setHasOwnActionBar(toolbar: Toolbar?) {
            this.hasOwnActionBar = toolbar
        }

        /**
         * Id of the container whose topmost fragment receives the right action.
         */
        @JvmName("applyFragmentID")
        fun setFragmentID(fragmentID: Int) {
            this.fragmentID = fragmentID
        }

    }

    /**
     * The appbar lookup tolerates a missing view, and hide is called only when the bar is
     * currently showing.
     */
    private fun hideAllActionBar(activity: AppCompatActivity) {
        Logger.d(ActionBarAttributes::class.java, "Hiding the action bar")
        activity.findViewById<View>(R.id.appbar)?.visibility = View.GONE
        activity.supportActionBar?.apply {
            if (isShowing) {
                hide()
            }
        }
    }

    /**
     * lightIcon true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so status icons are drawn light; false
     * sets it for dark icons. Drawing system bar backgrounds and dropping translucency are
     * required for statusBarColor to take effect.
     */
    @Suppress("DEPRECATION")
    private fun setStatusBarGradient(
        activity: Activity,
        color: Color,
        lightIcon: Boolean,
        changeNavigationColor: Boolean
    ) {
        activity.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (decorView != null) {
                if (lightIcon) {
                    //Clear the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag
                    decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    //Set the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag
                    decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }

        // Solid colours the status bar directly over a transparent window background; Gradient
        // instead makes the status bar transparent and sets the gradient as the window background
        // so it shows through. Both callers here pass changeNavigationColor = false.
        when (color) {
            is Color.Solid -> {
                if (changeNavigationColor) {
                    activity.window.navigationBarColor = color.color
                }
                activity.window.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        android.R.color.transparent
                    )
                )
                activity.window.statusBarColor = color.color
            }
            is Color.Gradient -> {
                val background = color.gradient
                if (changeNavigationColor) {
                    activity.window.navigationBarColor =
                        ContextCompat.getColor(activity, android.R.color.transparent)
                }
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, android.R.color.transparent)
                // Apply the gradient as the window background
                activity.window.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        background
                    )
                )
            }
        }
    }

    private fun setupToolbarFromFragment(
        activity: AppCompatActivity,
        actionBarTitle: String,
        actionBarStyle: Enums.ACTION_BAR_STYLES,
        statusBarStyles: Enums.STATUS_BAR_STYLES,
        hideActionBar: Boolean,
        shouldHaveOptions: Boolean,
        hasOwnToolbar: Toolbar?,
        fragmentID: Int,
        hideDivider: Boolean,
        rightAction: ((Action) -> Unit)?
    ) {
        // A red status bar with a visible action bar also hides the divider.
        if (hideActionBar) {
            activity.supportActionBar?.hide()
        } else {
            if (statusBarStyles == Enums.STATUS_BAR_STYLES.RED) {
                activity.findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
            }
        }

        if (hideDivider) {
            activity.findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
        }

        // Runs before the status bar step so the bar is styled even when the seven-argument
        // overload returns early.
        setupToolbarFromFragment(
            activity,
            actionBarTitle,
            actionBarStyle,
            shouldHaveOptions,
            hasOwnToolbar,
            fragmentID,
            rightAction
        )

        // The WHITE status bar uses themed colorShade1 with dark icons; every other style uses the
        // red gradient drawable with light icons.
        if (statusBarStyles == Enums.STATUS_BAR_STYLES.WHITE) {
            setStatusBarGradient(
                activity,
                Color.Solid(
                    activity.getThemedColor(
                        com.ixvoza.smartlife.designsystem.R.attr.colorShade1
                    )
                ),
                lightIcon = false,
                changeNavigationColor = false
            )
        } else {
            setStatusBarGradient(
                activity,
                Color.Gradient(
                    com.ixvoza.smartlife.commonui.R.drawable.toolbar_red_gradient
                ),
                lightIcon = true,
                changeNavigationColor = false
            )
        }
    }

    /**
     * Synchronized on this instance. The toolbar must be installed before the setup, because the
     * setup reads activity.supportActionBar and returns early when it is null.
     */
    @Synchronized
    fun showActionBar() {
        // Set the App bar we created in the layout, as our support actionbar
        builder.hasOwnActionBar?.let {
            builder.activity.setSupportActionBar(it)
        }
        setupToolbarFromFragment(
            builder.activity,
            builder.title,
            builder.actionBarStyle,
            builder.statusBarStyle,
            builder.shouldHideBar,
            builder.shouldHaveOptions,
            builder.hasOwnActionBar,
            builder.fragmentID,
            builder.hideDivider,
            builder.rightAction
        )
    }

    private fun setupToolbarFromFragment(
        activity: AppCompatActivity,
        actionBarTitle: String,
        actionBarStyle: Enums.ACTION_BAR_STYLES,
        shouldHaveOptions: Boolean,
        hasOwnToolbar: Toolbar?,
        fragmentID: Int,
        rightAction : ((Action) -> Unit)?
    ) {
        // With no support action bar nothing here is applied, though the caller still colours the
        // status bar afterwards.
        val actionBar = activity.supportActionBar ?: return

        // Holds a theme attribute id, not a colour; it is resolved through getThemedColor only
        // when the title span is built.
        var textColor = com.ixvoza.smartlife.designsystem.R.attr.colorShade1

        // RED and HOME_RED leave this null so the action bar has no drawable of its own and the
        // appbar view's gradient, set at the end, is what shows.
        val backDrawable: Int
        val backgroundDrawable: ColorDrawable?
        when (actionBarStyle) {
            Enums.ACTION_BAR_STYLES.RED -> {
                backDrawable =
                    com.ixvoza.smartlife.commonui.R.drawable.ic_toolbar_back_arrow_white
                backgroundDrawable = null
            }
            Enums.ACTION_BAR_STYLES.WHITE -> {
                backDrawable =
                    com.ixvoza.smartlife.designsystem.R.drawable.ic_toolbar_back_arrow_grey
                backgroundDrawable =
                    ColorDrawable(activity.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade1))
                textColor = com.ixvoza.smartlife.designsystem.R.attr.colorShade6
            }
            Enums.ACTION_BAR_STYLES.WHITE_NO_BACK -> {
                backDrawable = com.ixvoza.smartlife.commonui.R.drawable.ic_toolbar_no_arrow
                backgroundDrawable =
                    ColorDrawable(activity.getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorShade1))
                textColor = com.ixvoza.smartlife.designsystem.R.attr.colorShade6
            }
            Enums.ACTION_BAR_STYLES.HOME_RED -> {
                backDrawable = com.ixvoza.smartlife.commonui.R.drawable.ic_vodafone_logo
                backgroundDrawable = null
            }
            // Uses colorShade2 for both the title colour and the bar background.
            Enums.ACTION_BAR_STYLES.GREY_NO_BAR -> {
                backDrawable = com.ixvoza.smartlife.commonui.R.drawable.ic_toolbar_no_arrow
                textColor = com.ixvoza.smartlife.designsystem.R.attr.colorShade2
                backgroundDrawable = ColorDrawable(
                    activity.getThemedColor(textColor)
                )
            }
            else -> {
                // Any style without its own branch, NO_BAR included, takes the hide path below.
                backDrawable = INVALID_ID
                backgroundDrawable = null
            }
        }

        actionBar.setBackgroundDrawable(backgroundDrawable)

        var baseFragment : BaseFragment? = null

        rightAction?.let {
            // Takes the last fragment in the manager's list; with fragments [A, B] the index is 1,
            // so B; an empty list gives index -1 and getOrNull returns null.
            val fragment = activity.supportFragmentManager.fragments.getOrNull(activity.supportFragmentManager.fragments.size - 1)
            if (fragment is BaseFragment){
                baseFragment = fragment
            }

            baseFragment?.setHasOptionsMenu(true)

            baseFragment?.setRightAction(it)
        }

        // This path turns off the home button and options menu, hides the bar and returns before
        // the title and appbar background are touched.
        if (backDrawable == INVALID_ID) {
            // We want to hide the back button, don't show the option menu either
            activity.supportFragmentManager?.findFragmentById(fragmentID)?.setHasOptionsMenu(false)
            actionBar.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
            }
            // Hide the toolbar
            hideAllActionBar(activity)
            return
        }

        activity.supportFragmentManager?.findFragmentById(fragmentID)?.setHasOptionsMenu(shouldHaveOptions)

        actionBar.apply {
            setHomeAsUpIndicator(backDrawable)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Calls the private one-argument overload, which shows the bar only if it is hidden,
            // undoing an earlier hide from shouldHideBar.
            showActionBar(this)
        }

        // The activity's appbar is made visible again because hideAllActionBar may have set it
        // GONE on an earlier call.
        var appbar: View? = if (hasOwnToolbar == null) {
            // We are using the provided toolbar
            activity.findViewById<View>(R.id.appbar)?.also {
                it.visibility = View.VISIBLE
            }
        } else {
            if (hasOwnToolbar.parent is AppBarLayout){
                hasOwnToolbar.parent as View
            } else {
                (hasOwnToolbar.parent as ViewGroup).findViewById<View>(R.id.appbar)
            }
        }
        // The colour span and the bold span both cover the full title; an empty title gives
        // zero-length spans.
        val spannableText = SpannableString(actionBarTitle).apply {
            setSpan(
                ForegroundColorSpan(
                    activity.getThemedColor(textColor)
                ), 0, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        actionBar.title = spannableText
        // HOME_RED also sets rounded corners on home_fragment_container itself, regardless of
        // fragmentID; styles other than RED and HOME_RED get the white fragment background.
        appbar?.let {
            when (actionBarStyle) {
                Enums.ACTION_BAR_STYLES.HOME_RED -> {
                    it.background = ContextCompat.getDrawable(
                        activity,
                        com.ixvoza.smartlife.commonui.R.drawable.toolbar_red_gradient
                    )
                    // Rounded fragment background behind the toolbar
                    activity.findViewById<View>(R.id.home_fragment_container).background =
                        ContextCompat.getDrawable(
                            activity,
                            com.ixvoza.smartlife.commonui.R.drawable.fragment_background_round_corners
                        )
                }
                Enums.ACTION_BAR_STYLES.RED ->
                    it.background = ContextCompat.getDrawable(
                        activity,
                        com.ixvoza.smartlife.commonui.R.drawable.toolbar_red_gradient
                    )

                else ->
                    it.background = ContextCompat.getDrawable(
                        activity,
                        com.ixvoza.smartlife.commonui.R.drawable.fragment_background_white
                    )
            }
        }
    }

    private fun showActionBar(actionBar: ActionBar?) {
        actionBar?.apply {
            if (!isShowing) {
                Logger.d(ActionBarAttributes::class.java, "showing the action bar")
                show()
            }
        }
    }

    companion object {
        /**
         * Stored in backDrawable to mark the styles that hide the bar; it is only compared against
         * that value.
         */
        private const val INVALID_ID = -1
    }
}
