/*
 * Binds photo rows for a grid or a full-screen pager, loading each photo into an ImageView as a
 * Completable that is retried on HTTP 429 answers. Each ViewHolder holds one load subscription:
 * bind disposes the previous one before starting another, and recycling clears the image and
 * disposes it, so a reused row is not filled by an earlier load. A successful load switches the
 * image to centre-crop, and a final failure shows the default camera drawable centred.
 */
package com.ixvoza.smartlife.kidswatch.images

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.HttpException
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R as CommonR
import com.ixvoza.smartlife.images.loadCompletable
import com.ixvoza.smartlife.kidswatch.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.extensions.LayoutContainer

class PhotoAdapterDelegate(
    private val useFullScreenLayout: Boolean = false, // full screen shows preview images, other layouts use thumbnail images
    private val listener: (ImagesListViewItem) -> Unit
) : AdapterDelegate<ImagesListViewItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            parent.inflate(if (useFullScreenLayout) R.layout.item_fullscreen_image else R.layout.item_image)
        )

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).unbind()
    }

    override fun isForViewType(item: ImagesListViewItem) = item is ImagesListViewItem.Image

    override fun onBindViewHolder(item: ImagesListViewItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ImagesListViewItem.Image)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var disposable: Disposable? = null
        /**
         * Fails when the holder is created if the inflated layout has no image view with this id.
         */
        private val image: AppCompatImageView = containerView.findViewById(R.id.image)!!

        fun bind(data: ImagesListViewItem.Image) {
            // The full-screen layout loads the larger preview URL and the grid loads the
            // thumbnail.
            val url = if (useFullScreenLayout) data.photo.previewUrl else data.photo.thumbnailUrl

            // Disposes any load still running for an earlier item bound to this recycled holder.
            disposable?.dispose()
            disposable = image.loadCompletable(
                url = url
            )
                .pollUntil( // retries while the server answers with HTTP 429
                    condition = { exception -> exception is HttpException && exception.statusCode == API_LIMIT_STATUS_CODE },
                    onRetry = { Logger.d("Retrying $url after 429") },
                    onNotRetry = { Logger.w("Not retrying as maximum number of attempts reached") }
                )
                .subscribe(
                    { onResourceLoaded() },
                    { onResourceNotLoaded() }
                )

            image.setOnClickListener { listener(data) }
        }

        fun unbind() {
            // Clears the drawable so a recycled row does not show the previous photo while the
            // next one loads.
            image.setImageDrawable(null)
            disposable?.dispose()
        }

        private fun onResourceLoaded() {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        private fun onResourceNotLoaded() {
            image.setImageResource(DEFAULT_RESOURCE_ID)
            image.scaleType = ImageView.ScaleType.CENTER
        }

    }
}

/**
 * Given the counter check in pollUntil, 3 allows three retries after the first failure, so a photo
 * is requested up to four times.
 */
private const val MAX_NUMBER_OF_API_ATTEMPTS = 3
private const val API_LIMIT_STATUS_CODE = 429
private const val BACKOFF_DURATION_IN_SECONDS = 1L

/**
 * Shown centred in place of a photo that could not be loaded.
 */
internal val DEFAULT_RESOURCE_ID = CommonR.drawable.ic_camera

/**
 * Resubscribes to the source after a fixed delay while the condition accepts the error and retries
 * remain; otherwise it passes the error on. retryWhen applies its handler once per subscription,
 * so each load gets its own counter.
 */
@Suppress("MagicNumber")
fun Completable.pollUntil(
    maxRepetitions: Int = MAX_NUMBER_OF_API_ATTEMPTS,
    repeatDelay: Long = BACKOFF_DURATION_IN_SECONDS,
    repeatDelayTimeUnit: TimeUnit = TimeUnit.SECONDS,
    condition: (Throwable) -> Boolean,
    onRetry: () -> Unit = { },
    onNotRetry: () -> Unit = { },
): Completable =
    this.retryWhen { errors ->
        var counter = AtomicInteger()
        errors.flatMap { error ->
            // Attempts left as long as the previous count has not reached the limit
            val canRepeat = counter.getAndIncrement() != maxRepetitions
            // An error the condition rejects fails at once without onNotRetry, even with retries
            // left.
            if (canRepeat && condition(error)) {
                onRetry()
                // The timer's single emission is what triggers the resubscription after the delay.
                return@flatMap Flowable.timer(repeatDelay, repeatDelayTimeUnit)
            } else {
                if (!canRepeat) {
                    onNotRetry()
                }
                // Ends retrying and forwards the original error downstream.
                return@flatMap Flowable.error<Long>(error)
            }
        }
    }
