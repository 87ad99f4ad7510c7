/*
 * Runs a plan-management flow for one device by putting a fragment into the container for each
 * screen that DevicePlanActivity's navigation view model emits. onCreate reads the device and
 * action from the launching intent, which newIntent builds, and passes them with any saved state
 * to the view model, then observes its screen events. The system back button and the toolbar home
 * button both go to the view model. The activity finishes only when the view model emits BACK or
 * CLOSE. onSaveInstanceState writes the view model's state into the bundle that init reads on
 * recreation.
 */
package com.ixvoza.smartlife.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.appfoundation.fragments.WebViewFragment
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.databinding.ActivityPlanServiceListBinding
import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel
import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel.Screen
import com.ixvoza.smartlife.planservices.priceplan.PlanCancelFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanDetailsFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanErrorFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanTransactionCompletedSuccessFragment
import com.ixvoza.smartlife.planservices.productfeedback.ProductFeedbackFragment
import com.ixvoza.smartlife.planservices.transaction.PlanTransactionActivationFragment

class DevicePlanActivity : SessionActivity() {

  private lateinit var binding: ActivityPlanServiceListBinding

  private val viewModel: DevicePlanNavigationViewModel by viewModels { viewModelFactory }

  /**
   * Read on first use, which is viewModel.init in onCreate; the !! throws if the intent lacks
   * EXTRA_DEVICE, so launch through newIntent.
   */
  private val device: DeviceDetails by lazy { intent.getParcelableExtra(EXTRA_DEVICE)!! }

  /**
   * A missing extra gives null, and the cast to the non-null type then throws.
   */
  private val action: ProductActionType by lazy {
    intent.getSerializableExtra(EXTRA_ACTION) as ProductActionType
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
    // Injection runs before super.onCreate, so injected members such as viewModelFactory are set
    // before the base class's onCreate runs.
    SmartlifeApplication.instance.applicationComponent.inject(this)
    super.onCreate(savedInstanceState)

    binding = ActivityPlanServiceListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    UiUtils.setupActionBar(this) {
      setHasOwnActionBar(binding.toolbar)
      setFragmentID(R.id.fragmentContainer)
    }

    viewModel.init(device, action, savedInstanceState)
    // Each emitted screen goes to handleNewScreen while this activity's lifecycle is active.
    viewModel.currentScreen.observe(this) {handleNewScreen(it)}
  }

  private fun handleNewScreen(screen: Event<Screen?>?) {
    val fragmentFactory = supportFragmentManager.getDaggerFragmentFactory()
    // A null event, or one whose content reads back as null, falls to the else branch and leaves
    // the current fragment in place.
    val fragment = when (screen?.getContentIfNotHandled()) {
      Screen.PLAN_INFO -> PlanDetailsFragment.newInstance(getDaggerFragmentFactory(), device)
      Screen.PLAN_CANCEL -> PlanCancelFragment.newInstance(
        getDaggerFragmentFactory(), device.subscriptionInfo, device.hardwareUID
      )
      Screen.FEEDBACK -> ProductFeedbackFragment.newInstance(fragmentFactory, device)
      Screen.MORE_INFO -> WebViewFragment.newInstance(
        getDaggerFragmentFactory(), device.subscriptionInfo.pricePlanInfo.moreInfoUrl,
        Enums.LINK_TYPE.LEARN_MORE, getLocalisedString("toolbar_title_learn_more")
      )
      // Only the CANCEL action gets the cancelled variant; every other action, including null,
      // gets the reactivate variant.
      Screen.PULSATING -> {
        when (viewModel.action) {
          ProductActionType.CANCEL -> {
            PlanTransactionActivationFragment.newInstanceForDeviceCancelled(fragmentFactory, device)
          }
          else -> {
            PlanTransactionActivationFragment.newInstanceForDeviceReactivate(
              fragmentFactory, device
            )
          }
        }
      }
      Screen.COMPLETED_SUCCESS -> PlanTransactionCompletedSuccessFragment.newInstance(
        getDaggerFragmentFactory(), viewModel.action, viewModel.device!!
      )
      Screen.ERROR -> PlanErrorFragment.newInstance(getDaggerFragmentFactory(), viewModel.errorScreen!!)

      // These branches return early because they finish the activity and have no fragment to show.
      Screen.BACK -> {
        setResult(304)
        finish()
        return
      }
      Screen.CLOSE -> {
        // 200 when the flow finished cleanly, 304 when it ran into a fault
        setResult(if (!viewModel.wasFaulty) 200 else 304)
        finish()
        return
      }
      else -> return
    }
    val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    // The fragment is replaced only if the container is empty or holds a different class; for
    // example, PLAN_INFO emitted while a PlanDetailsFragment is shown keeps that instance and
    // drops the new one.
    if (current == null || current::class.java != fragment::class.java) {
      // No back-stack entry is added, so back navigation never pops fragments and is left to
      // viewModel.back.
      supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
  }

  /**
   * super is not called, so a back press alone never finishes the activity; it ends only when the
   * view model emits BACK or CLOSE.
   */
  override fun onBackPressed() {
    viewModel.back()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Home is handled the same way as back and is reported as consumed by returning true.
      android.R.id.home -> onBackPressed()
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The view model's state goes into the same bundle that onCreate later passes to
    // viewModel.init.
    viewModel.writeTo(outState)
  }

  companion object {
    private const val EXTRA_DEVICE = "extra_device"
    private const val EXTRA_ACTION = "extra_action"

    @JvmStatic
    fun newIntent(context: Context, details: DeviceDetails, type: ProductActionType): Intent {
      return Intent(context, DevicePlanActivity::class.java).putExtra(EXTRA_DEVICE, details)
        .putExtra(EXTRA_ACTION, type)
    }
  }
}
