/*
 * Routes the product-disabled screen: it builds the first fragment from the held
 * ProductDisabledInfo and hands companion-app and web-view navigation to shared helpers. Both
 * injected fields are lateinit, so injection must happen before createInitialFragment or
 * openInWebView is called.
 */
package com.ixvoza.smartlife.onboarding.companionapp

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.CompanionAppNavigation
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property info, so the injected fields are not restored
 * from a parcel and must be injected again.
 */
@Parcelize
class ProductDisabledRouter(private val info: ProductDisabledInfo) : Router(), Parcelable {
  @Inject
  lateinit var daggerFragmentFactory: DaggerFragmentFactory

  @Inject
  lateinit var helpNavigation: HelpNavigation

  fun createInitialFragment(): Fragment {
    return ProductDisabledFragment.newInstance(daggerFragmentFactory, info)
  }

  fun gotoCompanionApp(context: Context, companionAppUrl: String, fallbackUrl: String) {
    CompanionAppNavigation.openCompanionApp(context, companionAppUrl, fallbackUrl)
  }

  fun openInWebView(
    navigator: Navigator,
    url: String,
    titleKey: String
  ) {
    helpNavigation.openInWebView(daggerFragmentFactory, navigator, url, titleKey)
  }
}
