/*
 * Creates the first battery screen for one bike device, bound to its device id, and pushes the
 * battery information screen when that screen asks for it.
 */
package com.ixvoza.smartlife.vbike.battery

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.vbike.battery.view.BatteryFragment
import com.ixvoza.smartlife.vbike.battery.view.BatteryInformationFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class VBikeBatteryRouter(
    private val deviceUid: String
) : Router(), BatteryFragment.Router {

    /**
     * This is not a constructor property, so Parcelize does not save it. It must be injected again
     * before createInitialFragment runs, or the lateinit access throws.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    fun createInitialFragment(): BatteryFragment {
        return daggerFragmentFactory.instantiate(BatteryFragment::class.java)
            .apply {
                arguments = BatteryFragment.arguments(deviceUid)
            }
    }

    override fun onBatteryInformation(navigator: Navigator) {
        // The information screen is pushed with null arguments, so it gets no device id from this
        // router.
        navigator.push(
            BatteryInformationFragment::class.java,
            null,
            animations = Navigator.Animations.default
        )
    }
}
