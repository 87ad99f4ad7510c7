/*
 * Keeps named timers by integer id and turns each stopped timer into one timer event. The event
 * holds the purpose and elapsed duration and is sent through the shared event channel, after which
 * the timer is removed.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.Timer
import kotlinx.coroutines.flow.MutableSharedFlow

class TimerUseCaseImp(eventChannel: MutableSharedFlow<ChannelEvent>) : BaseUseCase(eventChannel),
    TimerUseCase {

    @VisibleForTesting
    val customTimers: MutableMap<Int, Timer> = mutableMapOf()

    override fun startTimer(eventElement: String, id: Int, startTime: Long) {
        // Starting an id that is already running replaces the earlier timer and loses its start
        // time.
        customTimers[id] = Timer(eventElement, startTime)
    }

    override fun stopTimer(id: Int, endTime: Long) {
        // An unknown or already-stopped id does nothing and sends no event.
        customTimers[id]?.let {
            val event = Event.timerEvent(it.purpose, it.duration(endTime))
            sendEvent(ChannelEvent.BaseEvent(event))
            customTimers.remove(id)
        }
    }
}
