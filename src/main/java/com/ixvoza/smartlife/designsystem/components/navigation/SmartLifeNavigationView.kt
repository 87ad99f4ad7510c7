package com.ixvoza.smartlife.designsystem.components.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.drawable.BadgeDrawable
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

/**
 * The context is wrapped in the toolbar theme overlay before it reaches the superclass, so that
 * theme is in force when this view reads its attributes.
 */
class SmartLifeNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.navigationViewStyle
) : MaterialToolbar(
    ContextThemeWrapper(context, R.style.ThemeOverlay_SmartLife_Toolbar),
    attrs,
    defStyleAttr
) {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this runs before
     * menuItemsBadges exists; nothing here may touch that map.
     */
    init {
        isTitleCentered = true
        isSubtitleCentered = true
    }

    /**
     * Badge state per menu item id. An id that is absent counts as having no badge.
     */
    private val menuItemsBadges = mutableMapOf<Int, Boolean>()

    /**
     * Counts hide calls per menu item id, so a show posted before a hide does not run after it.
     */
    private val menuItemBadgeGenerations = mutableMapOf<Int, Int>()

    /**
     * Counts hide calls for the navigation icon, so a show posted before a hide does not run after it.
     */
    private var navigationIconBadgeGeneration = 0
    var hasNavigationIconBadge = false
        private set

    /**
     *  Find the [ActionMenuItemView] that has the given [menuItemId].
     *
     *  Returns null if no [ActionMenuItemView] with the given [menuItemId] is found.
     */
    @SuppressLint("RestrictedApi")
    private fun getActionMenuItemView(
        toolbar: Toolbar,
        @IdRes menuItemId: Int
    ): ActionMenuItemView? {
        val actionMenuView = getActionMenuView(toolbar) ?: return null

        // Only ActionMenuItemView children are matched, so an item with no such child in the
        // ActionMenuView gives null.
        actionMenuView.children.forEach { child ->
            if (child is ActionMenuItemView && child.itemData.itemId == menuItemId) {
                return child
            }
        }
        return null
    }

    /**
     *  Find the [ActionMenuView] from the given [toolbar].
     *
     *  Returns null if no [ActionMenuView] is found.
     */
    private fun getActionMenuView(toolbar: Toolbar): ActionMenuView? {
        toolbar.children.forEach { child ->
            if (child is ActionMenuView) return child
        }
        return null
    }

    /**
     *  Find the [ImageButton] used for the navigation icon for the given [toolbar].
     *
     *  Returns null if no [ImageButton] is found.
     */
    private fun getNavigationIconButton(toolbar: Toolbar): ImageButton? {
        // The button is found by matching its drawable to the toolbar's navigation icon by
        // reference. With no icon set, there is nothing to match.
        val navigationIcon = toolbar.navigationIcon ?: return null

        toolbar.children.forEach { child ->
            if (child is ImageButton && child.drawable == navigationIcon) {
                return child
            }
        }

        return null
    }

    /**
     * Returns true when this [SmartLifeNavigationView] has badge on the menu item with the given [menuItemId].
     * Otherwise, it returns false.
     */
    fun hasMenuItemBadge(@IdRes menuItemId: Int) = menuItemsBadges.getOrDefault(menuItemId, false)

    /**
     * Hides the badge on the menu item with the given [menuItemId].
     */
    fun hideMenuItemBadge(@IdRes menuItemId: Int) {
        // This clears every drawable in the item's overlay, not just the badge. The flag is set
        // even when no view is found.
        getActionMenuItemView(this, menuItemId)?.overlay?.clear()
        menuItemBadgeGenerations[menuItemId] = menuItemBadgeGenerations.getOrDefault(menuItemId, 0) + 1
        menuItemsBadges[menuItemId] = false
    }

    /**
     * Hides the badge on the navigation icon.
     */
    fun hideNavigationIconBadge() {
        getNavigationIconButton(this)?.overlay?.clear()
        navigationIconBadgeGeneration++
        hasNavigationIconBadge = false
    }

    /**
     * Shows a badge with the given [badgeType] on the menu item with the given [menuItemId].
     */
    fun showMenuItemBadge(@IdRes menuItemId: Int, badgeType: BadgeType) {
        // Posting lets the lookup and the drawing rect run later, off this call. The flag changes
        // only when the posted block runs, not when this returns.
        val generation = menuItemBadgeGenerations.getOrDefault(menuItemId, 0)
        post {
            if (menuItemBadgeGenerations.getOrDefault(menuItemId, 0) != generation) return@post
            val actionMenuItemView = getActionMenuItemView(this, menuItemId)
            // If no view is found, the bounds stay an empty Rect at 0,0,0,0.
            val bounds = Rect().also { rect -> actionMenuItemView?.getDrawingRect(rect) }

            val drawable = BadgeDrawable(context).apply {
                setBounds(bounds)
                size = resources.getDimension(R.dimen.size_12dp)
                badgeColor = context.getThemedColor(badgeType.colorAttrId)
                horizontalOffset = resources.getDimension(R.dimen.size_16dp)
                anchorView = actionMenuItemView
            }
            // Each call adds another drawable, and hiding clears them all at once.
            actionMenuItemView?.overlay?.add(drawable)
            menuItemsBadges[menuItemId] = true
        }
    }

    /**
     * Shows a badge with the given [badgeType] on the navigation icon.
     */
    fun showNavigationIconBadge(badgeType: BadgeType) {
        val generation = navigationIconBadgeGeneration
        post {
            if (navigationIconBadgeGeneration != generation) return@post
            val navigationIconButton = getNavigationIconButton(this)
            val bounds = Rect().also { rect -> navigationIconButton?.getDrawingRect(rect) }
            // The same offset is used on both axes here. The menu item badge only sets a
            // horizontal offset.
            val offset = resources.getDimension(R.dimen.size_16dp)

            val drawable = BadgeDrawable(context).apply {
                setBounds(bounds)
                size = resources.getDimension(R.dimen.size_12dp)
                badgeColor = context.getThemedColor(badgeType.colorAttrId)
                horizontalOffset = offset
                verticalOffset = offset
                anchorView = navigationIconButton
            }
            navigationIconButton?.overlay?.add(drawable)
            hasNavigationIconBadge = true
        }
    }

    /**
     * Type of badge to be used when showing the badge.
     */
    sealed class BadgeType {

        /**
         * This is a theme attribute, not a color. It is resolved against this view's context when
         * the badge is shown.
         */
        abstract val colorAttrId: Int

        object ALERT : BadgeType() {
            override val colorAttrId = R.attr.colorError
        }

        object SUCCESS : BadgeType() {
            override val colorAttrId = R.attr.colorSuccess
        }

        object WARNING : BadgeType() {
            override val colorAttrId = R.attr.colorWarning
        }
    }
}
