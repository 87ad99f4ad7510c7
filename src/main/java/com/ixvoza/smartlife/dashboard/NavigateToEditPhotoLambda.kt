/*
 * Opens the photo editor. The selection type captured at construction is passed to the child
 * router, and the initial fragment it creates, possibly null, is returned.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoSelectionType
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

internal class NavigateToEditPhotoLambda(
    private val selectionType: EditPhotoSelectionType
) : (EditPhotoRouter, Navigator) -> Fragment? {
    override fun invoke(childRouter: EditPhotoRouter, navigator: Navigator): Fragment? {
        return childRouter.createInitialFragment(selectionType)
    }
}
