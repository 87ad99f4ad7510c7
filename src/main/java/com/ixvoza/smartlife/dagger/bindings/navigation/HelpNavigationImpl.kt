/*
 * Opens the help area's screens by building each fragment through its newInstance factory with the
 * given DaggerFragmentFactory and pushing it onto the caller's Navigator. The class holds no
 * state, so each call depends only on its arguments. The sub-menu entry points always show the
 * back or up control as close and pass the slideUp animation. The in-screen entry points let the
 * caller choose the close style and pass no animations argument.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.help.ContactSupportFragment
import com.ixvoza.smartlife.help.DeleteAccountFragment
import com.ixvoza.smartlife.help.HelpFragment
import com.ixvoza.smartlife.help.WebviewFragment
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import javax.inject.Inject

class HelpNavigationImpl @Inject constructor() :
    HelpNavigation {

    /* Help entry point */
    override fun onHelpSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    ) {
        // The help root opened from the sub-menu is fixed to close style with a slide-up, while
        // onFaqClicked builds the same fragment with a flag the caller chooses.
        navigator.push(
            fragment = HelpFragment.newInstance(
                fragmentFactory = daggerFragmentFactory,
                showBackAsClose = true
            ), animations = Navigator.Animations.slideUp
        )
    }

    /* Help Fragment entry point */
    override fun onFaqClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        showBackAsClose: Boolean
    ) {
        navigator.push(
            fragment = HelpFragment.newInstance(
                fragmentFactory = daggerFragmentFactory,
                showBackAsClose = showBackAsClose
            )
        )
    }

    /* Contact us entry point */
    override fun onContactSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    ) {
        // Both ContactSupportFragment paths in this class pass a null chatItemType.
        navigator.push(
            fragment = ContactSupportFragment.newInstance(
                factory = daggerFragmentFactory,
                chatItemType = null,
                showUpAsClose = true
            ), animations = Navigator.Animations.slideUp
        )
    }

    /* OpenInWebview entry point */
    override fun openInWebView(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        url: String,
        titleKey: String
    ) {
        navigator.push(
            fragment =
            WebviewFragment.newInstance(
                factory = daggerFragmentFactory,
                url = url,
                title = titleKey
            )
        )
    }

    /* Contact us Fragment */
    override fun onContactSupportClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        showUpAsClose: Boolean,
        pushUp: Boolean
    ) {
        val fragment = ContactSupportFragment.newInstance(
            factory = daggerFragmentFactory,
            chatItemType = null,
            showUpAsClose = showUpAsClose
        )
        // pushUp picks navigator.pushUp over navigator.push for the same fragment, so a caller can
        // open contact support with either transition and either close style.
        if (pushUp) navigator.pushUp(fragment) else navigator.push(fragment)
    }

    /* Delete account entry point */
    override fun onDeleteAccountSubMenuClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator
    ) {
        // Like the other sub-menu entries, this one uses close style and the slideUp animation.
        navigator.push(
            fragment = DeleteAccountFragment.newInstance(
                factory = daggerFragmentFactory,
                showUpAsClose = true
            ), animations = Navigator.Animations.slideUp
        )
    }
}
