/*
 * Turns taps in the about section into navigation: each handler pushes a screen onto the given
 * Navigator, building fragments through the injected DaggerFragmentFactory. That factory must be
 * injected before any fragment-building method runs, or the lateinit access throws.
 */
package com.ixvoza.smartlife.about

import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.mqtt.ui.view.MqttActionType
import com.ixvoza.smartlife.mqtt.ui.view.MqttActionsFragment
import com.ixvoza.smartlife.mqtt.ui.view.MqttLogViewFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class AboutRouter : Router(), MqttActionsFragment.Router {

    /**
     * Set by injection, not by the constructor, so parcelizing the router does not carry it across
     * a restore.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    fun createInitialFragment(): AboutSubMenuItemFragment {
        return AboutSubMenuItemFragment.newInstance(daggerFragmentFactory)
    }

    fun creatInitialFragmentAppVersion(): AppVersionFragment {
        return AppVersionFragment.newInstance(daggerFragmentFactory)
    }

    /**
     * Pushes the sub-item's own fragment class and bundle with a slide-up animation; the other
     * pushes pass no animation.
     */
    fun onSubMenuItemClicked(navigator: Navigator, menuItem: MenuItem.SubMenuItem) {
        navigator.push(menuItem.clazz, menuItem.bundle, Navigator.Animations.slideUp)
    }

    fun onHowWeUseYourInfoClicked(navigator: Navigator, title: String, url: String) {
        navigator.push(PdfWebViewFragment::class.java, PdfWebViewFragment.arguments(title, url))
    }

    fun onDeviceMqttClicked(navigator: Navigator) {
        navigator.push(
            MqttActionsFragment.newInstance(daggerFragmentFactory)
        )
    }

    /**
     * The log view receives the action type as its enum name, a String.
     */
    override fun onShowMqttLogs(navigator: Navigator, mqttActionType: MqttActionType) {
        navigator.push(
            MqttLogViewFragment.newInstance(daggerFragmentFactory, mqttActionType.name)
        )
    }
}
