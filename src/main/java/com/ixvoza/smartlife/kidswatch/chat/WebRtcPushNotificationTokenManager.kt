/*
 * Registers the WebRTC push notification token with the backend and retries it whenever the device
 * list changes. A call first cancels any running pipeline and then asks the installation
 * repository for the installation id. Inside the callback, each distinct token is paired with each
 * distinct WebRTC config and sent through updatePushNotificationToken. A newer token or config
 * cancels the work still running for the older one.
 */
package com.ixvoza.smartlife.kidswatch.chat

import android.annotation.SuppressLint
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.dataaccess.InstallationRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Responsible for listening to push notification token changes, as well as devices.
 * Whenever the device list is updated, updating the push notification token is tried again.
 */
@Singleton
class WebRtcPushNotificationTokenManager @Inject constructor(
    private val updatePushNotificationToken: UpdatePushNotificationToken,
    private val installationRepository: InstallationRepository,
    private val deviceRepository: DeviceRepository,
    private val webRtcConfigRepository: WebRtcConfigRepository
) {
    /**
     * Holds at most the one pipeline from the latest call; clear() disposes it but leaves the
     * container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun updateWebRtcPushNotificationToken(tokens: Observable<String>) {
        // Clearing first means a repeated call never leaves two pipelines updating tokens side by
        // side.
        compositeDisposable.clear()
        fetchInstallationId(tokens)
    }

    private fun fetchInstallationId(tokens: Observable<String>) {
        // The pipeline is only built once the repository hands back an installation id.
        installationRepository.fetchInstallationId { installationId ->
            updateWebRtcPushNotificationToken(tokens, installationId)
        }
    }

    private fun updateWebRtcPushNotificationToken(tokens: Observable<String>, installationId: String) {
        // LATEST keeps only the newest token under backpressure, and distinctUntilChanged skips
        // sending the same token twice in a row.
        val disposable = tokens.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged().doOnNext {
            Logger.d("Received token: $it")
        }.switchMap { token ->
            webRtcConfigRepository.getWebRtcConfigUpdates()
                .distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST).doOnNext {
                    Logger.d("Using config: $it")
                }.switchMap {
                    // A failed update becomes false, so one error does not end the token stream.
                    updatePushNotificationToken(token, installationId, it)
                        .doOnError { Logger.e(it, "Error updating WebRtc push notification token") }
                        .onErrorReturnItem(false)
                        .repeatWhen {
                            // After an update completes, each device list emission subscribes to
                            // it again, which retries the update.
                            onDevicesUpdated().doOnNext { Logger.d("Retry update push notification triggered") }
                        }
                }
        }.subscribeOn(Schedulers.io()).subscribe({
            Logger.d("WebRtc push notification token updated? $it")
        }, {
            // An error reaching this point ends the subscription, and nothing restarts it until
            // the next public call.
            Logger.e(it, "Error updating WebRtc push notification tokens. Stopped observing for token updates")
        })
        // Added so that the next call's clear() disposes this pipeline.
        compositeDisposable.add(disposable)
    }

    internal fun onDevicesUpdated(): Flowable<List<Device>> {
        return deviceRepository.getDeviceList().toFlowable(BackpressureStrategy.LATEST)
    }
}
