/*
 * Shows the tracker settings rows in a RecyclerView. Each item's layout resource serves as its
 * view type, so onCreateViewHolder inflates an edit or an arrow row and onBindViewHolder casts the
 * item to the matching subclass. ListAdapter diffs submitted lists with
 * VMultiTrackerSettingsListItemDiffer and exposes the result as currentList, which both the
 * adapter and its holders read. Each holder sets its title from a translation key and sends the
 * item's SettingType to the shared listener on click.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsOptionsItemArrowBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsOptionsItemEditBinding

internal class VMultiTrackerSettingsListAdapter(
    private val onListItemClickListener: (item: VMultiTrackerSettingsListItem.SettingType) -> Unit
) : ListAdapter<VMultiTrackerSettingsListItem, VMultiTrackerSettingsListAdapter.ViewHolder>(
    VMultiTrackerSettingsListItemDiffer()
) {
    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type. A DataEdit item yields the edit layout id, and
        // onCreateViewHolder gets exactly that value back.
        return currentList[position].layoutRes
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        // The casts hold because the holder was created for the view type taken from this same
        // item's layout, so a DataEdit item always meets a DataEdit holder.
        when (holder) {
            is ViewHolder.DataArrow -> holder.onBind(item as VMultiTrackerSettingsListItem.DataArrow, currentList)
            is ViewHolder.DataEdit -> holder.onBind(item as VMultiTrackerSettingsListItem.DataEdit, currentList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the two layout ids throws IllegalArgumentException, so a new
        // item subclass needs its own branch here.
        return when (viewType) {
            R.layout.fragment_tracker_settings_options_item_edit -> {
                ViewHolder.DataEdit(
                    binding = FragmentTrackerSettingsOptionsItemEditBinding.inflate(layoutInflater, parent, false),
                    onListItemClickListener
                )
            }
            R.layout.fragment_tracker_settings_options_item_arrow -> {
                ViewHolder.DataArrow(
                    binding = FragmentTrackerSettingsOptionsItemArrowBinding.inflate(layoutInflater, parent, false),
                    onListItemClickListener
                )
            }
            else -> throw IllegalArgumentException("Unhandled view type: $viewType")
        }
    }

    internal sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal class DataEdit(
            private val binding: FragmentTrackerSettingsOptionsItemEditBinding,
            private val onListItemClickListener: (item: VMultiTrackerSettingsListItem.SettingType) -> Unit
            ) : ViewHolder(binding.root) {
            private fun bindDataEditView(item: VMultiTrackerSettingsListItem.DataEdit,
                                         selectedItem: VMultiTrackerSettingsListItem) {
                binding.settingEditItemTitle.setTranslationKey(item.titleKey)
                // Only the edit link takes the click here. DataArrow listens on its whole
                // container instead.
                binding.settingItemEditLink.setOnClickListener {
                    onListItemClickListener(selectedItem.type)
                }
            }

            fun onBind(item: VMultiTrackerSettingsListItem.DataEdit, currentList: List<VMultiTrackerSettingsListItem>) {
                // The item at the holder's adapter position is read at bind time and captured by
                // the click lambda, so the SettingType sent on click is the one fixed at the last
                // bind.
                bindDataEditView(item, currentList[adapterPosition])
            }
        }

        internal class DataArrow(
            private val binding: FragmentTrackerSettingsOptionsItemArrowBinding,
            private val onListItemClickListener: (item: VMultiTrackerSettingsListItem.SettingType) -> Unit
        ) : ViewHolder(binding.root) {
            private fun bindArrowDataView(item: VMultiTrackerSettingsListItem.DataArrow,
                                          selectedItem: VMultiTrackerSettingsListItem) {
                binding.settingArrowItemTitle.setTranslationKey(item.titleKey)
                binding.settingsArrowOptionItemContainer.setOnClickListener {
                    onListItemClickListener(selectedItem.type)
                }
            }

            fun onBind(item: VMultiTrackerSettingsListItem.DataArrow, currentList: List<VMultiTrackerSettingsListItem>) {
                // The lookup works the same way as in DataEdit: the captured item is the one at
                // adapterPosition when onBind runs.
                bindArrowDataView(item, currentList[adapterPosition])
            }
        }
    }
}
