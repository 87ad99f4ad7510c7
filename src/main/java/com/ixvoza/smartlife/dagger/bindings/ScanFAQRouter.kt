/*
 * Routes the QR code scan FAQ and camera permission flows. Three help actions open ScanFAQActivity
 * with different state codes, two outcomes end the current activity with different result codes,
 * and a missing camera permission shows CameraPermissionsFragment. As a singleton it holds only
 * the injected DaggerFragmentFactory, so each call depends only on its arguments.
 */
package com.ixvoza.smartlife.dagger.bindings

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixvoza.smartlife.activities.ScanFAQActivity
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.permissions.CameraPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.onboarding.identification.ScanFAQOnboardingRouter
import com.ixvoza.smartlife.scanfaq.IScanFAQRouter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScanFAQRouter @Inject constructor(
  private val daggerFragmentFactory: DaggerFragmentFactory
) : ScanFAQOnboardingRouter, IScanFAQRouter {
  // The second argument selects the FAQ screen state to show
  override fun onHelpFindingQRCodeClicked(activity: Activity) =
    ScanFAQActivity.startScanFAQ(activity, 404)

  override fun onHelpFindingQRCodeForInvalidProduct(activity: Activity) =
    ScanFAQActivity.startScanFAQ(activity, 403)

  override fun onHelpFindingQRCodeDuringScanning(activity: Activity) =
    ScanFAQActivity.startScanFAQ(activity, 0)

  override fun onRescanRequired(activity: FragmentActivity) {
    // The result is set before finish so that it is delivered with the closing activity. The
    // distinct codes 405 and 406 are what tell a rescan request apart from a granted permission.
    activity.setResult(405)
    activity.finish()
  }

  override fun onPermissionGranted(activity: FragmentActivity) {
    activity.setResult(406)
    activity.finish()
  }

  override fun onPermissionsRequired(
    fragmentManager: FragmentManager,
    containerId: Int,
    permissionsCallbacks: PermissionsCallbacks
  ) {
    // The fragment is created with the injected factory and the caller's callbacks, then shown in
    // containerId of the given fragment manager. The final true is passed to goToFragment
    // unchanged.
    NavigationUtils.goToFragment(
      fragmentManager,
      CameraPermissionsFragment.newInstance(daggerFragmentFactory, permissionsCallbacks),
      containerId,
      true
    )
  }
}
