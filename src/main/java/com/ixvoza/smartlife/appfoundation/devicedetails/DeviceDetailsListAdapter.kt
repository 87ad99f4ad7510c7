/*
 * Shows a device's details as a RecyclerView list of name, firmware and legal-agreement rows.
 * Lists given to the inherited submitList are diffed by DeviceDetailsListItemDiffer. View type,
 * holder creation and binding for each row all go to a delegate manager that holds one delegate
 * per row kind, and the callbacks and strings passed in reach the rows only through those
 * delegates.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegatesManager
import com.ixvoza.smartlife.translations.LocalisedStringV2

class DeviceDetailsListAdapter(
    onLegalAgreementItemClickListener: (String, String) -> Unit,
    onDeviceNameClickListener: (String) -> Unit = {},
    localisedString: LocalisedStringV2
) : ListAdapter<DeviceDetailsListItem, RecyclerView.ViewHolder>(DeviceDetailsListItemDiffer()) {

    private val adapterDelegatesManager = AdapterDelegatesManager<DeviceDetailsListItem>().apply {
        addDelegate(
            DeviceNameAdapterDelegate(
                onDeviceNameClickListener = onDeviceNameClickListener
            )
        )
        addDelegate(FirmwareAdapterDelegate())
        addDelegate(
            LegalAgreementAdapterDelegate(
                onLegalAgreementItemClickListener = onLegalAgreementItemClickListener,
                localisedString = localisedString
            )
        )
    }

    override fun getItemViewType(position: Int) = adapterDelegatesManager.getItemViewType(currentList[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegatesManager.onBindViewHolder(currentList[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)
}
