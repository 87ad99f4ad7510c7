/*
 * Feeds the dashboard device carousel from a list of devices and always places a start-onboarding
 * card in front of them. Callers pass devices through setItems, which wraps them and submits the
 * list for diffing. Item ids, view types and binding all read from the current list, so each
 * device's position is one higher than its index in the input list.
 */
package com.ixvoza.smartlife.dashboard.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvoza.smartlife.dashboard.DashboardDevice
import com.ixvoza.smartlife.dashboard.databinding.ItemCarouselDeviceBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemCarouselStartOnboardingBinding

internal class CarouselAdapter(
    private val onStartOnboardingListener: () -> Unit,
    private val onDeviceClickedListener: (Int) -> Unit
) : ListAdapter<CarouselItemType, CarouselViewHolder>(
    CarouselItemDiffer()
) {

    init {
        // Stable ids come from getItemId, which derives them from each device UID, with the
        // onboarding card fixed at 0.
        setHasStableIds(true)
    }

    /**
     * Returns null for the onboarding card at position 0 and for out-of-range positions; with two
     * devices, getDevice(0) and getDevice(5) are both null.
     */
    fun getDevice(position: Int): DashboardDevice? {
        return (currentList.getOrNull(position) as? CarouselItemType.UserDevice)?.dashboardDevice
    }

    override fun getItemId(position: Int): Long {
        return currentList[position].idemId
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    fun setItems(
        list: List<DashboardDevice>,
        callback: Runnable
    ) {
        val items: MutableList<CarouselItemType> =
            mutableListOf(CarouselItemType.StartOnboarding)
        items.addAll(list.map { dashboardDevice ->
            CarouselItemType.UserDevice(dashboardDevice)
        })

        // The callback runs once the diff is applied. For example, devices A and B become
        // [onboarding, A, B], so A sits at position 1.
        submitList(items.toList(), callback)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        if (holder is CarouselViewHolder.StartOnboardingViewHolder) {
            holder.bind(onStartOnboardingListener)
        } else if (holder is CarouselViewHolder.DeviceViewHolder) {
            val device = (currentList[position] as CarouselItemType.UserDevice).dashboardDevice
            holder.bind(
                device,
                onDeviceClickedListener,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == CarouselItemType.StartOnboarding.viewType){
            val binding = ItemCarouselStartOnboardingBinding.inflate(layoutInflater, parent, false)
            CarouselViewHolder.StartOnboardingViewHolder(binding)
        } else {
            val binding = ItemCarouselDeviceBinding.inflate(layoutInflater, parent, false)
            CarouselViewHolder.DeviceViewHolder(binding)
        }
    }
}
