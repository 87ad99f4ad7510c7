/*
 * Binds each OpenSourceLib to a row showing its title and reports taps to a listener by package
 * name. The list is fixed at construction, and the item count and positions come straight from it.
 */
package com.ixvoza.smartlife.about.opensource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.about.OpenSourceLib
import com.ixvoza.smartlife.about.R
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView

class OpenSourceRecyclerViewAdapter(
    private val libs: List<OpenSourceLib>,
    private val libListener: OpenSourceLibListener
) : RecyclerView.Adapter<OpenSourceRecyclerViewAdapter.LibViewHolder>() {

    /**
     * Receives only the package name, so the receiver must resolve it against its own list.
     */
    interface OpenSourceLibListener {
        fun onLibClick(packageName: String)
    }

    inner class LibViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        lateinit var openSourceItemTitle: SmartLifeTextView

        /**
         * Looks the title view up once per holder, so binding a row does no view lookup.
         */
        init {
            bind(itemView)
        }

        private fun bind(itemView: View) {
            itemView.apply {
                openSourceItemTitle = findViewById(R.id.open_source_item_title_tv)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibViewHolder {
        return LibViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.open_source_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LibViewHolder, position: Int) {
        val lib = libs[position]
        with(holder) {
            openSourceItemTitle.text = lib.title
            // Each bind of a recycled holder replaces its listener, so a tap always refers to the
            // row's current library.
            openSourceItemTitle.setOnClickListener { libListener.onLibClick(lib.packageName) }
        }

    }

    override fun getItemCount(): Int = libs.size
}
