/*
 * Provides the navigation entry points of the invoices feature through injected collaborators,
 * which must be set before any method runs. The fragment factory builds the first screen, the PDF
 * launcher opens a tapped invoice, and help navigation starts contact support. These lateinit
 * fields are not written into the parcel.
 */
package com.ixvoza.smartlife.invoices

import android.app.Activity
import android.os.Parcelable

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.helpnavigation.HelpNavigation

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

@Parcelize
class InvoicesRouter : Router(), Parcelable {

    @Inject
    lateinit var launcher: IPdfActivityLauncher

    @Inject
    lateinit var factory: DaggerFragmentFactory

    @Inject
    lateinit var helpNavigation: HelpNavigation

    /**
     * Uses the factory's own class loader. The !! throws if that loader is null, and the cast
     * fails if the factory returns another type.
     */
    fun createInitialFragment(): InvoicesFragment =
        factory.instantiate(factory.javaClass.classLoader!!, InvoicesFragment::class.java.name) as InvoicesFragment

    fun onInvoiceClicked(activity: Activity, pdfUrl: String, invoiceName: String) =
            launcher.launch(activity, pdfUrl, invoiceName, "toolbar_invoicing_details")

    fun startContactSupport(navigator: Navigator) =
            helpNavigation.onContactSupportClicked(factory, navigator)
}
