/*
 * Shows a PDF invoice as a scrolling list of pages and lets the user save it to the device. On
 * every resume the activity passes the launch URL to InvoicePdfViewModel, observes its invoice
 * path and screen state, and builds an InvoicePdfPageAdapter once a path arrives. The floating
 * action button saves the file, and asks for storage write permission first on versions below
 * Android 11. onPause frees the adapter and hides the button, so each return to the screen loads
 * the PDF again.
 */
package com.ixvoza.smartlife.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.appfoundation.activity.SessionActivity
import com.ixvoza.smartlife.appfoundation.utils.ActivityContextProviderForMockBuilds
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.isAndroid11AndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.observe
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.databinding.ActivityInvoicePdfBinding
import com.ixvoza.smartlife.invoices.InvoicePdfPageAdapter
import com.ixvoza.smartlife.invoices.InvoicePdfViewModel
import com.ixvoza.smartlife.invoices.InvoicePdfViewModel.ScreenState

class InvoicePdfActivity : SessionActivity() {

    private lateinit var invoiceName: String
    /**
     * Set by handleInvoice from the model's invoice value. It is null until then, and downloadPdf
     * sends an empty string in that case.
     */
    private var invoiceDiskPath: String? = null

    private lateinit var binding: ActivityInvoicePdfBinding
    /**
     * Nullable because onPause cleans up and drops the adapter. handleInvoice builds a new one on
     * the next load.
     */
    private var invoicePdfPageAdapter: InvoicePdfPageAdapter? = null
    private lateinit var model: InvoicePdfViewModel

    companion object {
        private const val PERMISSION_REQ_STORAGE = 1000
        private const val TITLE_STRING_KEY = "titleStringKey"

        /**
         * loadPdf reads the "url" extra and onCreate reads "invoice_name". titleStringKey is a key
         * for getLocalisedString, not the title text itself.
         */
        fun launch(activity: Activity, pdfUrl: String, invoiceName: String, titleStringKey: String) {
            val intent = Intent(activity, InvoicePdfActivity::class.java)
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", pdfUrl)
            intent.putExtra("invoice_name", invoiceName)
            intent.putExtra(TITLE_STRING_KEY, titleStringKey)
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Enter and exit animation resources
        overridePendingTransition(2130772024, 2130772026)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls run before viewModelFactory and getLocalisedString are used below.
        ActivityContextProviderForMockBuilds.setContextProviderForMockBuild(this)
        SmartlifeApplication.instance.applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing name falls back to the localised invoicing-details toolbar text.
        invoiceName = intent.getStringExtra("invoice_name") ?: getLocalisedString.invoke("toolbar_invoicing_details")
        val model = ViewModelProvider(this, viewModelFactory).get(InvoicePdfViewModel::class.java)
        observe(model.invoice, ::handleInvoice)
        observe(model.screenState, ::onScreenChanged)
        this.model = model
        binding = ActivityInvoicePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Logger.d("Created Invoice Pdf screen")
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate rebuilds the page list after each pause, because
        // onPause discards the adapter.
        loadPdf()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Clears every back-stack entry, inclusive of the bottom one, before the back press
            // finishes the activity.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // Releases the adapter's resources through cleanUp before the reference is dropped.
        invoicePdfPageAdapter?.cleanUp()
        invoicePdfPageAdapter = null
        binding.invoicePdfFab.gone()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. A denial does nothing, with no message to the
        // user.
        if ((requestCode == PERMISSION_REQ_STORAGE) && grantResults.isNotEmpty() &&
            (grantResults[0] == PackageManager.PERMISSION_GRANTED)
        ) {
            downloadPdf()
        }
    }

    private fun downloadPdf() {
        // A null path, meaning no invoice has arrived yet, becomes an empty string for the model.
        model.downloadPdf(invoiceDiskPath ?: "")
    }

    private fun handleInvoice(invoice: String?) {
        Logger.d("handleInvoice $invoice")
        // Any exception while building the page list switches the screen to its error state.
        try {
            invoiceDiskPath = invoice

            val pdfViewLayoutManager = LinearLayoutManager(this)

            // A null invoice gives the adapter an empty path instead.
            invoicePdfPageAdapter = InvoicePdfPageAdapter(invoice ?: "")
            binding.invoicePagesList.visibility = View.VISIBLE
            binding.invoicePagesList.setHasFixedSize(true)
            binding.invoicePagesList.layoutManager = pdfViewLayoutManager
            binding.invoicePagesList.adapter = invoicePdfPageAdapter

            // Shown here without animation. showPdfFab animates the same button when the state
            // becomes Loaded.
            binding.invoicePdfFab.show()
        } catch (e: Exception) {
            Logger.e(e, "Fail to open invoice PDF")
            showErrorScreen()
        }
    }

    private fun loadPdf() {
        binding.loader.show()
        binding.invoicePdfFab.gone()
        binding.infoOrError.gone()
        // TextUtils.isEmpty is true for both null and "". So when the extra is missing the URL is
        // "", and checkNotNull below cannot fail because that branch only runs for a non-empty
        // string.
        val url: String = if (TextUtils.isEmpty(intent.extras?.getString("url"))) {
            ""
        } else {
            checkNotNull(intent.extras?.getString("url"))
        }

        model.loadPdf(url)
    }

    private fun onScreenChanged(newState: ScreenState?) {
        // A null state, or any state not listed, falls through to the empty else and changes
        // nothing.
        when (newState) {
            ScreenState.Error -> showErrorScreen()
            ScreenState.Loading -> binding.loader.show()
            ScreenState.Loaded -> onScreenLoaded()
            ScreenState.Downloading ->
                Toast.makeText(
                    this, getLocalisedString.invoke("pdf_downloading"), Toast.LENGTH_SHORT
                ).show()

            ScreenState.Downloaded ->
                Toast.makeText(
                    this,
                    getLocalisedString.invoke("pdf_download_complete"), Toast.LENGTH_LONG
                ).show()

            else -> {}
        }
    }

    private fun onScreenLoaded() {
        Logger.v("Screen loaded")
        binding.loader.hide()
        showPdfFab()
    }

    private fun setUpActionBar(actionBarTitle: String) {
        setSupportActionBar(binding.toolbar)
        UiUtils.setupActionBar(this) {
            setTitle(actionBarTitle)
            setActionBarStyle(Enums.ACTION_BAR_STYLES.WHITE)
            setStatusBarStyle(Enums.STATUS_BAR_STYLES.WHITE)
        }
    }

    private fun setupUI() {
        // A missing title key makes getLocalisedString look up an empty key.
        setUpActionBar(getLocalisedString.invoke(intent.getStringExtra(TITLE_STRING_KEY) ?: ""))
        binding.invoicePdfFab.setOnClickListener {
            // From Android 11 the download runs without requesting WRITE_EXTERNAL_STORAGE. Below
            // that, the download waits for onRequestPermissionsResult when the permission is not
            // yet granted.
            if (isAndroid11AndAbove()) {
                downloadPdf()
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQ_STORAGE
                )
            } else {
                downloadPdf()
            }
        }
    }

    /**
     * The info/error view stays visible until the next loadPdf hides it on resume.
     */
    private fun showErrorScreen() {
        binding.loader.hide()
        binding.invoicePdfFab.gone()
        binding.infoOrError.show()
    }

    private fun showPdfFab() {
        // The button starts fully transparent at zero scale. It then grows and fades in to full
        // size and opacity over 200 ms.
        binding.invoicePdfFab.alpha = 0f
        binding.invoicePdfFab.scaleX = 0f
        binding.invoicePdfFab.scaleY = 0f
        binding.invoicePdfFab.show()
        binding.invoicePdfFab.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
    }
}
