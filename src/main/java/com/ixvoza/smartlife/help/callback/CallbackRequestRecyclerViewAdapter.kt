/*
 * Shows callback requests one row per item, each with a localised request-ID line and a date
 * formatted for the adapter's locale. Callers replace the whole list through setCallbackRequests,
 * which copies the items into the adapter's own list and redraws every row. Each view holder looks
 * up its two text views once, when it is created. Binding then only fills those views for the item
 * at the given position.
 */
package com.ixvoza.smartlife.help.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.Locale

class CallbackRequestRecyclerViewAdapter(private val locale: Locale, private val getLocalisedString: LocalisedStringV2) : RecyclerView.Adapter<CallbackRequestRecyclerViewAdapter.ViewHolder>() {
    /**
     * Owned by the adapter, so later changes to a caller's list do not reach the rows until
     * setCallbackRequests is called again.
     */
    private val callbackRequests = mutableListOf<CallbackRequest>()

    /**
     * The "<requestID>" placeholder in the localised text is replaced by the request's id.
     */
    private fun setRequestText(requestIdText: TextView, requestId: String) {
        requestIdText.text = getLocalisedString("contact_us_request_callback_requested_callback_issue_box_request_id",
            *arrayOf(CopyTextReplacement("<requestID>", requestId)))
    }

    override fun getItemCount(): Int {
        return callbackRequests.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val callbackRequest = callbackRequests[position]

        setRequestText(viewHolder.callbackRequestId, callbackRequest.callbackId)
        // The millisecond timestamp is formatted with the locale passed to the constructor.
        viewHolder.callbackRequestDate.text = DateManager.getFormattedCallbackDate(callbackRequest.dateInMillis, locale)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_callback_request, parent, false)
        return ViewHolder(view)
    }

    fun setCallbackRequests(requests: List<CallbackRequest>) {
        this.callbackRequests.clear()
        this.callbackRequests.addAll(requests)
        // With no diff computed, every row is redrawn, and an empty list clears the display.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set in bind, which runs from init, so both views are assigned before onBindViewHolder
         * reads them.
         */
        lateinit var callbackRequestId: TextView
        lateinit var callbackRequestDate: TextView

        init {
            bind(view)
        }

        private fun bind(view: View) {
            callbackRequestDate = view.findViewById(R.id.requestDate)
            callbackRequestId = view.findViewById(R.id.requestId)
        }
    }
}
