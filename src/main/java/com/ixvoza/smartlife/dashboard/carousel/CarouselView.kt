package com.ixvoza.smartlife.dashboard.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.dashboard.DashboardDevice

/**
 * The dashboard's horizontal device carousel: a start-onboarding tile followed by one circle per
 * device, with the selected device shown larger and ringed.
 *
 * Tapping a device selects it, and with no device selected by its host the carousel selects one
 * itself; it reports the selection, a tap on the onboarding tile, and the end of each layout after
 * [setItems] through the listener set with [setEventListener].
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * What the carousel reports to its host.
     */
    sealed class Event {
        /**
         * The user picked [dashboardDevice], or the carousel took it as none was selected; it is
         * now the selected device.
         */
        data class ItemSelected(val dashboardDevice: DashboardDevice) : Event()

        /**
         * The items passed to [setItems] are laid out, so the carousel can be shown.
         */
        object FinishedLayout : Event()

        /**
         * The user tapped the start-onboarding tile.
         */
        object StartOnboarding : Event()
    }

    private var eventListener: (Event) -> Unit = {}

    private var selectedDeviceUid: String? = null

    private val carouselAdapter = CarouselAdapter(
        onStartOnboardingListener = { eventListener(Event.StartOnboarding) },
        onDeviceClickedListener = ::onDeviceClicked
    )

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = carouselAdapter
        // Selection changes resize items in place; change animations would make them flicker.
        itemAnimator = null
        // A holder is styled when it comes on screen, so recycled rows never show a stale state.
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                (getChildViewHolder(view) as? CarouselViewHolder.DeviceViewHolder)?.let(::updateHolder)
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
    }

    /**
     * Replaces the listener; events are delivered on the main thread.
     */
    fun setEventListener(listener: (Event) -> Unit) {
        eventListener = listener
    }

    /**
     * Shows [devices] after the onboarding tile, marks the device with [selectedDeviceUid] as
     * selected and scrolls it into view. When that is null, the carousel keeps the device it
     * selected before, else takes the first, and reports it with [Event.ItemSelected], so that
     * its host shows a device. [Event.FinishedLayout] follows once the new items are laid out.
     */
    fun setItems(devices: List<DashboardDevice>, selectedDeviceUid: String?) {
        val picked = if (selectedDeviceUid != null) null
            else devices.firstOrNull { it.deviceUID == this.selectedDeviceUid } ?: devices.firstOrNull()
        this.selectedDeviceUid = selectedDeviceUid ?: picked?.deviceUID
        val before = carouselAdapter.currentList.map { it.idemId }
        carouselAdapter.setItems(devices) {
            // A device holder keeps the position it was bound at (its tap sends it): rebind them all when items moved.
            if (carouselAdapter.currentList.map { it.idemId } != before) carouselAdapter.notifyItemRangeChanged(0, carouselAdapter.itemCount)
            updateVisibleHolders()
            selectedPosition()?.let { scrollToPosition(it) }
            OneShotPreDrawListener.add(this) { eventListener(Event.FinishedLayout) }
            requestLayout()
            // Unless a tap picked another device meanwhile.
            picked?.takeIf { it.deviceUID == this.selectedDeviceUid }?.let { eventListener(Event.ItemSelected(it)) }
        }
    }

    private fun onDeviceClicked(position: Int) {
        val device = carouselAdapter.getDevice(position) ?: return
        // Tapping the selected device again changes nothing.
        if (device.deviceUID == selectedDeviceUid) return
        selectedDeviceUid = device.deviceUID
        updateVisibleHolders()
        smoothScrollToPosition(position)
        eventListener(Event.ItemSelected(device))
    }

    /**
     * Adapter position of the selected device, or null when none is selected or it is not in the
     * list.
     */
    private fun selectedPosition(): Int? {
        val uid = selectedDeviceUid ?: return null
        return (0 until carouselAdapter.itemCount)
            .firstOrNull { carouselAdapter.getDevice(it)?.deviceUID == uid }
    }

    private fun updateVisibleHolders() {
        for (index in 0 until childCount) {
            (getChildViewHolder(getChildAt(index)) as? CarouselViewHolder.DeviceViewHolder)?.let(::updateHolder)
        }
    }

    private fun updateHolder(holder: CarouselViewHolder.DeviceViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == NO_POSITION) return
        val device = carouselAdapter.getDevice(position) ?: return
        holder.update(
            dashboardDevice = device,
            isSelected = device.deviceUID == selectedDeviceUid,
            isLastItem = position == carouselAdapter.itemCount - 1
        )
        // update() sets the battery views only for the selected device; one tapped away from kept its battery mark.
        if (device.deviceUID != selectedDeviceUid) holder.setBatteryIconVisibility(false)
        // update() changes the circle's size and margins but asks only the item's root for a new layout; the views
        // between them would keep their old measurement, and a device kept its selected form when another was tapped.
        holder.binding.itemCircle.requestLayout()
    }
}
