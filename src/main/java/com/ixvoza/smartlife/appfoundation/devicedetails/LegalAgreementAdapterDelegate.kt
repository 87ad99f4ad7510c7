/*
 * Renders legal-agreement rows in the device-details list. The delegate claims only
 * LegalAgreementData items and inflates a row binding. Its inner ViewHolder shows the localised
 * header as the row title, and on click passes a title and the item's url to the listener given at
 * construction, using a separate title string for the terms-and-conditions row.
 */
package com.ixvoza.smartlife.appfoundation.devicedetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.databinding.ItemDeviceDetailsLegalAgreementBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2

class LegalAgreementAdapterDelegate(
    private val onLegalAgreementItemClickListener: (String, String) -> Unit,
    private val localisedString: LocalisedStringV2
) : AdapterDelegate<DeviceDetailsListItem> {
    companion object {
        /**
         * Translation keys for localisedString: the first is compared with a row's resolved
         * header, and the second supplies the title sent for that row.
         */
        const val TERMS_AND_CONDITIONS = "tracker_settings_device_details_terms_and_conditions"
        const val TERMS_AND_CONDITIONS_TITLE = "tracker_device_details_terms_and_conditions"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDeviceDetailsLegalAgreementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun isForViewType(item: DeviceDetailsListItem): Boolean {
        return item is DeviceDetailsListItem.LegalAgreementData
    }

    override fun onBindViewHolder(item: DeviceDetailsListItem, holder: RecyclerView.ViewHolder) {
        // These casts throw ClassCastException for any other item or holder, so calls must be
        // limited to items that passed isForViewType and holders made by onCreateViewHolder.
        val legalAgreementItem = item as DeviceDetailsListItem.LegalAgreementData
        (holder as ViewHolder).onBind(legalAgreementItem)
    }

    inner class ViewHolder(private val binding: ItemDeviceDetailsLegalAgreementBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DeviceDetailsListItem.LegalAgreementData) {
            with(binding) {
                val title = localisedString(item.headerKey)
                legalItem.setTitle(title)
                legalItem.setOnClickListener {
                    // Compares resolved text rather than keys, so any header key whose translation
                    // equals the terms-and-conditions text also sends the
                    // TERMS_AND_CONDITIONS_TITLE text instead of its own title.
                    if (title == localisedString(TERMS_AND_CONDITIONS)) {
                        onLegalAgreementItemClickListener(localisedString(TERMS_AND_CONDITIONS_TITLE), item.url)
                    } else {
                        onLegalAgreementItemClickListener(title, item.url)
                    }
                }
            }
        }
    }
}
