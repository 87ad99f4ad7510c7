/*
 * Turns a Glide drawable load into an RxJava Single: the request is submitted, the subscribing
 * thread waits for it, and the drawable or the error goes to the subscriber.
 */
package com.ixvoza.smartlife.images

import android.content.Context
import android.graphics.drawable.Drawable

import io.reactivex.Single

import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import javax.inject.Inject

class DrawableService @Inject constructor(context: Context) {

    private val glideApp: GlideRequests = GlideApp.with(context)

    fun getDrawableFromUrl(url: String?): Single<Drawable> {
        return Single.create { emitter ->
            var future: Future<Drawable>? = null
            try {
                future = glideApp
                    .asDrawable()
                    .load(url)
                    .submit()
                // get() blocks until the load ends, so subscribers should subscribe on a
                // background scheduler.
                val drawable = future.get()
                emitter.onSuccess(drawable)
            } catch (e: ExecutionException) {
                emitter.onError(e)
            } catch (e: InterruptedException) {
                emitter.onError(e)
            } catch (e: IOException) {
                emitter.onError(e)
            } finally {
                // Runs on success and failure alike to release the request target, and future
                // stays null if submit itself threw.
                future?.cancel(true)
            }
        }
    }
}
