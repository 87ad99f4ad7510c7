package com.ixvoza.smartlife.appfoundation.utils

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.translations.LocalisedString

@Deprecated(message = "There should only be one activity", replaceWith = ReplaceWith(""))
fun AppCompatActivity.getActionBarAttributes(init: ActionBarAttributes.Builder.() -> Unit): ActionBarAttributes.Builder {
    val output = ActionBarAttributes.Builder(init)
    output.setActivity(this)
    return output
}

fun Fragment.getActionBarAttributesNew(init: ActionBarAttributesNew.Builder.() -> Unit): ActionBarAttributesNew.Builder {
    val output = ActionBarAttributesNew.Builder(init)
    // Throws if the fragment is not attached, and the cast throws if the host activity is not an
    // AppCompatActivity.
    output.setActivity(requireActivity() as AppCompatActivity)
    return output
}

private fun Fragment.getLocalizedString(titleKey: String?): String? {
    // Null or empty keys skip the lookup, so no empty key is ever passed to LocalisedString.
    if (titleKey == null || titleKey.isEmpty()) return null
    // requireContext throws if the fragment is detached, so call this only while it is attached.
    return LocalisedString.getString(requireContext(), titleKey)
}

@Deprecated(message = "Use setupActionBarLocalizedNew", replaceWith = ReplaceWith("setupActionBarLocalizedNew"))
@JvmOverloads
fun Fragment.setupActionBar(titleString: String? = "",
                            actionBarStyle: Enums.ACTION_BAR_STYLES = Enums.ACTION_BAR_STYLES.WHITE,
                            statusBarStyle: Enums.STATUS_BAR_STYLES = Enums.STATUS_BAR_STYLES.WHITE,
                            shouldHideBar: Boolean = true,
                            shouldHaveOptions: Boolean = true) {
    // The trailing lambda makes this resolve to the builder overload below, not to this function,
    // so there is no recursion.
    setupActionBar {
        setShouldHideBar(shouldHideBar)
        setShouldHaveOptions(shouldHaveOptions)
        // A null or empty title skips setTitle, so the builder's own default title stays in place.
        titleString?.let {
            if (titleString.isNotEmpty())
                setTitle(titleString)
        }
        setActionBarStyle(actionBarStyle)
        setStatusBarStyle(statusBarStyle)
    }
}


@JvmOverloads
fun Fragment.setupActionBarLocalized(titleKey: String? = null,
                                     actionBarStyle: ActionBarStyle = ActionBarStyle.White,
                                     statusBarStyle: StatusBarStyle = StatusBarStyle.White,
                                     upNavigationStyle: UpNavigationStyle = UpNavigationStyle.Back,
                                     showLoader: Boolean = false,
                                     @ColorInt progressColor: Int? = null,
                                     rightAction: (Action.() -> Unit)? = null) {
    setupActionBarNew {
        // A missing key gives an empty title rather than leaving it unset.
        title = getLocalizedString(titleKey) ?: ""
        this.actionBarStyle = actionBarStyle
        this.statusBarStyle = statusBarStyle
        this.upNavigationStyle = upNavigationStyle
        this.showLoader = showLoader
        this.progressColor = progressColor
        this.rightAction = rightAction
    }
}


// Builds the action bar attributes for this fragment and shows the action bar
fun Fragment.setupActionBarNew(init: ActionBarAttributesNew.Builder.() -> Unit) {
    // Builds and shows at once, so the fragment must be attached when this is called.
    getActionBarAttributesNew(init).build().showActionBar()
}

// By default this function uses non localisable keys for the title text setting
// Use if you're passing strings to the function
@JvmOverloads
fun Fragment.setupActionBarNonLocalized(title: String? = null,
                                        actionBarStyle: ActionBarStyle = ActionBarStyle.White,
                                        statusBarStyle: StatusBarStyle = StatusBarStyle.White,
                                        upNavigationStyle: UpNavigationStyle = UpNavigationStyle.Back,
                                        showLoader: Boolean = false,
                                        @ColorInt progressColor: Int? = null,
                                        rightAction: (Action.() -> Unit)? = null) {
    setupActionBarNew {
        // A null title becomes "", which overwrites any builder default.
        this.title = title ?: ""
        this.actionBarStyle = actionBarStyle
        this.statusBarStyle = statusBarStyle
        this.upNavigationStyle = upNavigationStyle
        this.showLoader = showLoader
        this.progressColor = progressColor
        this.rightAction = rightAction
    }
}

/**
 * Use this function to modify actionbar elevation when scrolling in activity
 * The actionbar is elevated 2 when content scrolls under it, otherwise 0
 */
fun Activity.setupScrollToolbarElevation(shouldScrollBelow: Boolean) {
    // A layout without appbar makes this a no-op instead of a crash.
    findViewById<View>(R.id.appbar)?.apply {
        if (shouldScrollBelow)
            elevation = 2f
        else
            elevation = 0f
    }
}


@Deprecated(message = "Should not be used", replaceWith = ReplaceWith("getActionBarAttributesNew"))
fun Fragment.getActionBarAttributes(init: ActionBarAttributes.Builder.() -> Unit): ActionBarAttributes.Builder {
    val output = ActionBarAttributes.Builder(init)
    // Same attachment and AppCompatActivity requirements as getActionBarAttributesNew.
    output.setActivity(requireActivity() as AppCompatActivity)
    return output
}

@Deprecated(message = "There should only be one activity", replaceWith = ReplaceWith(""))
fun AppCompatActivity.setupActionBar(init: ActionBarAttributes.Builder.() -> Unit) {
    getActionBarAttributes(init).build().showActionBar()
}

@Deprecated(message = "Should not be used", replaceWith = ReplaceWith("setupActionBarLocalizedNew"))
fun Fragment.setupActionBar(init: ActionBarAttributes.Builder.() -> Unit) {
    getActionBarAttributes(init).build().showActionBar()
}


/**
 * Static entry points for the action bar helpers in this file, for Java callers and for Kotlin
 * code written as `UiUtils.setupX(fragment, ...)`. Each method only forwards to the extension of
 * the same name, so both forms behave the same.
 */
object UiUtils {

    /**
     * Same as [Fragment.setupActionBarLocalized]: [title] is a translation key, looked up with
     * the fragment's context; a null or empty key gives an empty title. [action], when set,
     * configures the right menu action.
     */
    @JvmStatic
    @JvmOverloads
    fun setupActionBarLocalized(
        fragment: Fragment,
        title: String? = null,
        actionBarStyle: ActionBarStyle = ActionBarStyle.White,
        statusBarStyle: StatusBarStyle = StatusBarStyle.White,
        upNavigationStyle: UpNavigationStyle = UpNavigationStyle.Back,
        showLoader: Boolean = false,
        @ColorInt progressColor: Int? = null,
        action: (Action.() -> Unit)? = null
    ) = fragment.setupActionBarLocalized(
        titleKey = title,
        actionBarStyle = actionBarStyle,
        statusBarStyle = statusBarStyle,
        upNavigationStyle = upNavigationStyle,
        showLoader = showLoader,
        progressColor = progressColor,
        rightAction = action
    )

    /**
     * Same as [Fragment.setupActionBarNonLocalized]: [title] is shown as given.
     */
    @JvmStatic
    @JvmOverloads
    fun setupActionBarNonLocalized(
        fragment: Fragment,
        title: String? = null,
        actionBarStyle: ActionBarStyle = ActionBarStyle.White,
        statusBarStyle: StatusBarStyle = StatusBarStyle.White,
        upNavigationStyle: UpNavigationStyle = UpNavigationStyle.Back,
        showLoader: Boolean = false,
        @ColorInt progressColor: Int? = null,
        action: (Action.() -> Unit)? = null
    ) = fragment.setupActionBarNonLocalized(
        title = title,
        actionBarStyle = actionBarStyle,
        statusBarStyle = statusBarStyle,
        upNavigationStyle = upNavigationStyle,
        showLoader = showLoader,
        progressColor = progressColor,
        rightAction = action
    )

    /**
     * Same as [Fragment.setupActionBarNew]: builds the attributes with [init] and shows the bar.
     */
    @JvmStatic
    fun setupActionBarNew(fragment: Fragment, init: ActionBarAttributesNew.Builder.() -> Unit) =
        fragment.setupActionBarNew(init)

    /**
     * Legacy action bar with a plain (not localised) title; see the deprecated
     * [Fragment.setupActionBar].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @JvmOverloads
    fun setupActionBar(
        fragment: Fragment,
        titleString: String? = "",
        actionBarStyle: Enums.ACTION_BAR_STYLES = Enums.ACTION_BAR_STYLES.WHITE,
        statusBarStyle: Enums.STATUS_BAR_STYLES = Enums.STATUS_BAR_STYLES.WHITE,
        shouldHideBar: Boolean = true,
        shouldHaveOptions: Boolean = true
    ) = fragment.setupActionBar(titleString, actionBarStyle, statusBarStyle, shouldHideBar, shouldHaveOptions)

    /**
     * Legacy action bar for an activity that hosts its own fragments; see the deprecated
     * [AppCompatActivity.setupActionBar].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setupActionBar(activity: AppCompatActivity, init: ActionBarAttributes.Builder.() -> Unit) =
        activity.setupActionBar(init)

    /**
     * Same as [Activity.setupScrollToolbarElevation].
     */
    @JvmStatic
    fun setupScrollToolbarElevation(activity: Activity, shouldScrollBelow: Boolean) =
        activity.setupScrollToolbarElevation(shouldScrollBelow)
}
