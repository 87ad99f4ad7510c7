/*
 * Routes between the kids watch tutorial settings screens: it builds the options list fragment
 * through the injected factory and pushes image or video detail fragments onto the navigator
 * passed in. The step id travels in each detail fragment's arguments bundle, and the image detail
 * screen uses it as an index into the tutorial steps.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.ImageTutorialDetailsSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.TutorialOptionsSettingFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.view.VideoTutorialDetailsSettingFragment

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

@Parcelize
class KidsWatchTutorialRouter : Router() {

    /**
     * This is not in the primary constructor, so Parcelize does not write it; it must be injected
     * before createInitialFragment runs, or the access throws.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    fun createInitialFragment(): TutorialOptionsSettingFragment =
        daggerFragmentFactory.instantiate(TutorialOptionsSettingFragment::class.java)

    fun onTutorialImageOptionSelected (navigator: Navigator, stepId: Int) {
        navigator.push(
            ImageTutorialDetailsSettingFragment::class.java,
            ImageTutorialDetailsSettingFragment.arguments(stepId),
            Navigator.Animations.default
        )
    }

    fun onTutorialVideoOptionSelected (navigator: Navigator, stepId: Int) {
        navigator.push(
            VideoTutorialDetailsSettingFragment::class.java,
            VideoTutorialDetailsSettingFragment.arguments(stepId),
            Navigator.Animations.default
        )
    }

}
