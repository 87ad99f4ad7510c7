/*
 * Holds one lazily built tick Observable that emits 0 at once and then counts every
 * delayInSeconds. Every caller receives the same stream. Each subscription runs its own timer, but
 * all of them share the paused flag.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class Ticker @Inject constructor() {

    private var tag = ""

    private lateinit var ticks: Observable<Long>

    /**
     * The filter reads this on the interval's scheduler thread, while pause and resume write it
     * under the lock.
     */
    @Volatile
    private var paused = false

    @Synchronized
    fun initOrGet(delayInSeconds: Long, tag: String = ""): Observable<Long> {
        // Only the first call sets the delay and tag, and later calls return the existing stream
        // with their arguments ignored.
        if ((!this::ticks.isInitialized)) {
            this.tag = tag
            ticks =
                    Observable.interval(delayInSeconds, TimeUnit.SECONDS)
                            .startWith(0L)
                            .filter { !paused }
                            .doOnSubscribe { Logger.i("$tag ticker subscribed") }
                            .doOnComplete { Logger.i("$tag ticker stopped") }
                            .doOnDispose { Logger.i("$tag ticker disposed") }
                            .doOnTerminate { Logger.i("$tag ticker terminated") }
        }

        return ticks
    }

    @Synchronized
    fun pause() {
        Logger.i("$tag ticker paused")
        paused = true
    }

    @Synchronized
    fun resume() {
        Logger.i("$tag ticker resumed")
        paused = false
    }
}
