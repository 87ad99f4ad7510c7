/*
 * Gives app fragments shared toolbar, menu and back behaviour. After the view is created, it hands
 * an optional custom toolbar to the host activity if that activity is a ToolbarOwner. An optional
 * right-hand Action, set through the infix setRightAction, becomes a menu item when the options
 * menu is built, and that item is kept so its visibility and enabled state can change later.
 * Toolbar home taps hide the keyboard and call onBackPressed, which pops the current router.
 * Several optional views are exposed as nullable lookup properties with Java-style accessors.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.api.IOnBackPressed
import com.ixvoza.smartlife.appfoundation.utils.Action
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.ListLoadingView
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.translations.LocalisedStringV2

open class BaseFragment : Fragment, IOnBackPressed {

    @Deprecated("Comes from an old interface we are not going to use anymore")
    override fun onBackWasPressed() {
    }

    @Deprecated("Can be removed when HomeDevicesFragment and HomeEmptyFragment have been removed")
    protected open val isBackClickAvailable: Boolean
        get() = true

    /**
     * Passing a layout id lets the Fragment base class inflate that layout in its default
     * onCreateView.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId) {}
    constructor() : super()

    private var rightMenuItem: MenuItem? = null

    @Deprecated("Should not be used anymore")
    protected val isLoadingOverlayVisible = false

    /**
     * Returns false only when an activity, an app bar with id appbar and the layout all exist, and
     * the layout's top is at or above the app bar's vertical centre in window coordinates; any
     * missing piece yields true. Example: an app bar with top 0 and height 112 gives a threshold
     * of 56, so a layout top at 40 returns false and one at 80 returns true.
     */
    protected fun buttonsVisible(layout: ViewGroup?): Boolean {
        var buttonsHidden = false
        activity?.let {
            it.findViewById<AppBarLayout>(R.id.appbar)?.let { app ->
                if (layout != null) {
                    val theLocation = IntArray(2)
                    layout.getLocationInWindow(theLocation)

                    val appLocation = IntArray(2)
                    app.getLocationInWindow(appLocation)

                    val appCenter = appLocation[1]

                    //if the top of the layout is at or above the vertical center of the app bar, the buttons should be hidden
                    if (theLocation[1] <= appCenter + (app.height / 2)) {
                        buttonsHidden = true
                    }
                }
            }
        }
        return !buttonsHidden
    }

    @Deprecated("Children should override onBackPressed, not backClick")
    protected open fun backClick() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
    }

    @Deprecated(
        "This uses old design system, should use the 2.0 design system loader",
        replaceWith = ReplaceWith("Loader", "com.ixvoza.smartlife.designsystem.components.loader.Loader")
    )
    /**
     * Looked up anew on each read, so it is null before the view exists, after it is destroyed, or
     * when the layout has no view with that id.
     */
    val listLoadingView: ListLoadingView?
        get() = view?.findViewById(com.ixvoza.smartlife.commonui.R.id.loading)

    @Deprecated(
        "This uses old design system, should use the 2.0 design system component",
        replaceWith = ReplaceWith("SmartLifeSnackbar", "com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar")
    )
    val messageView: MessageBarView?
        get() = view?.findViewById(R.id.errorSnackbar)

    val optionalLoadedGroup: Group?
        get() = view?.findViewById(R.id.loadedGroup)

    @Deprecated(
        "This uses old design system, should use the 2.0 design system view",
        replaceWith = ReplaceWith("InfoView", "com.ixvoza.smartlife.designsystem.components.info.InfoView")
    )
    val infoOrErrorView: CommonInfoOrErrorView?
        get() = view?.findViewById(com.ixvoza.smartlife.commonui.R.id.commonInfoOrErrorView)

    @Deprecated("Should not be used anymore")
    protected fun showLoadingOverlay(isHoverToolbar: Boolean) {
        // no-op
    }

    @Deprecated("Should not be used anymore")
    protected fun hideLoadingOverlay() {
        // no-op
    }

    /**
     * Does nothing unless the host activity implements ToolbarOwner; the default customToolbar is
     * null.
     */
    open fun setToolbar() {
        val toolbarOwner: ToolbarOwner? = activity as? ToolbarOwner
        toolbarOwner?.setToolbar(customToolbar)
    }

    protected open val customToolbar: Toolbar? = null //Override this to provide a custom toolbar in your view

    open fun onBackPressed() {
        currentRouter?.popBackStack(navigator)
    }

    /**
     * No menu item is added unless setRightAction ran before the menu was built. Otherwise
     * rightMenuItem stays null, and setRightMenuVisibility and enableRightMenuItem do nothing.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        rightAction?.let {
            inflater.inflate(R.menu.right_action, menu)
            menu.findItem(R.id.right_action).apply {
                title = LocalisedStringV2(requireContext()).invoke(it.titleKey)
                it.icon?.let { icon ->
                    setIcon(icon)
                }
                rightMenuItem = this
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // back button of the toolbar is pressed
            activity?.run {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides any open soft keyboard before navigating back.
                inputMethodManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
            }
            onBackPressed()
            true
        } else if (item.itemId == R.id.right_action) {
            // right action of the toolbar is pressed.
            rightAction?.onActionBlock?.invoke()
            // Reported as handled even when rightAction is null.
            true
        } else super.onOptionsItemSelected(item)
    }

    private var rightAction: Action? = null

    fun unsetRightAction() {
        rightAction = null
    }

    protected fun setRightMenuVisibility(isVisible: Boolean) {
        rightMenuItem?.isVisible = isVisible
    }

    /**
     * pass true to enable the button, false to disable it
     */
    protected fun enableRightMenuItem(enabled: Boolean = true) {
        rightMenuItem?.isEnabled = enabled
    }

    /**
     * Each call builds a new Action configured by the lambda and replaces any earlier one. Clicks
     * always read the current action, but a menu item that was already built keeps its old title
     * and icon until the menu is built again.
     */
    infix fun setRightAction(init: (Action) -> Unit) {
        rightAction = Action().apply(init)
    }

    /**
     * Logs the message at wtf level and at once pops the parent fragment manager's back stack.
     * parentFragmentManager throws IllegalStateException if the fragment is not attached.
     */
    protected fun unexpectedError(errorMessage: String?) {
        Logger.wtf(BaseFragment::class.java, errorMessage)
        parentFragmentManager.popBackStackImmediate()
    }

    // Java-style accessors, as the callers use them.
    @JvmName("getListLoadingViewCompat") fun getListLoadingView(): ListLoadingView? = listLoadingView
    /**
     * JvmName renames these accessors on the JVM because the properties above already compile to
     * getters with the same signatures.
     */
    @JvmName("getMessageViewCompat") fun getMessageView(): MessageBarView? = messageView
    @JvmName("getOptionalLoadedGroupCompat") fun getOptionalLoadedGroup(): Group? = optionalLoadedGroup
    @JvmName("getInfoOrErrorViewCompat") fun getInfoOrErrorView(): CommonInfoOrErrorView? = infoOrErrorView
}
