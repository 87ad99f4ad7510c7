/*
 * Builds the pet profile screen directly. It calls PetProfileFragment.newInstance with the child
 * router's daggerFragmentFactory and the PetProfileArgs captured at construction, instead of
 * asking the router for an initial fragment.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileArgs
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileRouter

internal class OnPetProfileClickedLambda(
    val petProfileArgs: PetProfileArgs
) : (PetProfileRouter, Navigator) -> Fragment? {

    override fun invoke(childRouter: PetProfileRouter, navigator: Navigator): Fragment? {
        return PetProfileFragment.newInstance(
            childRouter.daggerFragmentFactory,
            petProfileArgs
        )
    }
}
