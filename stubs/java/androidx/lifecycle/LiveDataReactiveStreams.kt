// Stand-in for androidx.lifecycle:lifecycle-reactivestreams-ktx (toLiveData / toPublisher),
// whose served version (2.10) does not fit lifecycle 2.6.2. Same semantics: the LiveData
// subscribes while active; the Publisher observes the LiveData within the owner's lifecycle and
// honours backpressure by keeping only the latest undelivered value.
@file:JvmName("LiveDataReactiveStreamsKt")

package androidx.lifecycle

import androidx.arch.core.executor.ArchTaskExecutor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

/** A LiveData that subscribes to this publisher while it has active observers. Errors are rethrown on the main thread. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

/** A Publisher of this LiveData's values, observed while lifecycle is at least STARTED. */
fun <T> LiveData<T>.toPublisher(lifecycle: LifecycleOwner): Publisher<T> = LiveDataPublisher(lifecycle, this)

private class LiveDataPublisher<T>(
    private val lifecycle: LifecycleOwner,
    private val liveData: LiveData<T>
) : Publisher<T> {
    override fun subscribe(subscriber: Subscriber<in T>) {
        subscriber.onSubscribe(LiveDataSubscription(subscriber, lifecycle, liveData))
    }

    class LiveDataSubscription<T>(
        private val subscriber: Subscriber<in T>,
        private val lifecycle: LifecycleOwner,
        private val liveData: LiveData<T>
    ) : Subscription, Observer<T> {
        @Volatile private var canceled = false
        private var observing = false
        private var requested = 0L
        private var latest: T? = null

        override fun onChanged(value: T) {
            if (canceled) return
            if (requested > 0) {
                latest = null
                subscriber.onNext(value)
                if (requested != Long.MAX_VALUE) requested--
            } else {
                latest = value
            }
        }

        override fun request(n: Long) {
            if (canceled) return
            ArchTaskExecutor.getInstance().executeOnMainThread {
                if (canceled) return@executeOnMainThread
                if (n <= 0L) {
                    canceled = true
                    if (observing) {
                        liveData.removeObserver(this)
                        observing = false
                    }
                    latest = null
                    subscriber.onError(IllegalArgumentException("Non-positive request"))
                    return@executeOnMainThread
                }
                requested = if (requested + n >= requested) requested + n else Long.MAX_VALUE
                if (!observing) {
                    observing = true
                    liveData.observe(lifecycle, this)
                } else {
                    latest?.let {
                        onChanged(it)
                        latest = null
                    }
                }
            }
        }

        override fun cancel() {
            if (canceled) return
            canceled = true
            ArchTaskExecutor.getInstance().executeOnMainThread {
                if (observing) {
                    liveData.removeObserver(this)
                    observing = false
                }
                latest = null
            }
        }
    }
}

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber>()

    override fun onActive() {
        super.onActive()
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        super.onInactive()
        subscriber.getAndSet(null)?.cancelSubscription()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        override fun onError(ex: Throwable) {
            subscriber.compareAndSet(this, null)
            ArchTaskExecutor.getInstance().executeOnMainThread {
                throw RuntimeException(
                    "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                    ex
                )
            }
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancelSubscription() {
            get()?.cancel()
        }
    }
}
