/*
 * Renders each page of a local PDF file as one ImageView row in a RecyclerView. The constructor
 * opens a read-only descriptor and a PdfRenderer over it. Each bind opens one page, draws it into
 * a new bitmap and closes it. cleanUp releases both resources, after which the item count falls to
 * zero.
 */
package com.ixvoza.smartlife.invoices

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.logging.Logger
import java.io.File

class InvoicePdfPageAdapter(
        pdfFilePath: String
) : RecyclerView.Adapter<InvoicePdfPageAdapter.PageViewHolder>() {
    private val fileDescriptor: ParcelFileDescriptor
    private val pdfRenderer: PdfRenderer

    init {
        @Suppress("TooGenericExceptionCaught")
        try {
            Logger.d("Starting InvoicePdfPageAdapter. Pdf: $pdfFilePath")
            val descriptor = ParcelFileDescriptor.open(
                File(pdfFilePath),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            fileDescriptor = descriptor
            // If the renderer cannot parse the file, the descriptor is closed before rethrowing so
            // it does not leak; the outer catch then only logs and rethrows.
            pdfRenderer = try {
                PdfRenderer(descriptor)
            } catch (ex: Exception) {
                descriptor.close()
                throw ex
            }
        } catch (ex: Exception) {
            Logger.e(ex, "Fail to open pdf $pdfFilePath")
            throw ex
        }
    }

    /**
     * The renderer is closed before the descriptor it reads from. The refresh then reports zero
     * items, because pageCount throws on a closed renderer and getItemCount catches that.
     */
    fun cleanUp() {
        pdfRenderer.close()
        fileDescriptor.close()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.invoice_pdf_page, parent, false)
        return PageViewHolder(view as ImageView)
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        var page: PdfRenderer.Page? = null
        try {
            // PdfRenderer allows only one open page at a time, so the finally block must close it
            // or the next bind fails.
            page = pdfRenderer.openPage(position)

            // The bitmap matches the page size in points, so a 595 by 842 page gives a 595 by 842
            // pixel bitmap.
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            holder.pageView.setImageBitmap(bitmap)
        } catch (ex: Exception) {
            Logger.e(ex, "Fail to render page:")
        } finally {
            page?.close()
        }
    }

    override fun getItemCount(): Int {
        return try {
            pdfRenderer.pageCount
        } catch (ex: Exception) {
            Logger.w("Fail to get PDF page number")
            0
        }
    }

    class PageViewHolder(
            val pageView: ImageView
    ) : RecyclerView.ViewHolder(pageView)
}
