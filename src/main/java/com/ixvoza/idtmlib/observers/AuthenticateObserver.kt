package com.ixvoza.idtmlib.observers

import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.lib.rxjava.AuthenticateProgress
import io.reactivex.Observer

/**
 * Receives the progress of an authentication. Progress values turn into onShowIdGateway and
 * onHideIdGateway when the gateway's visibility changes; the stream's completion calls
 * onComplete(accessToken) with the token of the completed progress, or null if none came.
 * onSubscribe and onError stay to be implemented.
 */
abstract class AuthenticateObserver : Observer<AuthenticateProgress> {
    private var accessToken: AccessToken? = null
    private var isShowingIdGateway = false

    override fun onNext(progress: AuthenticateProgress) {
        if (progress.isCompleted) {
            accessToken = progress.accessToken
        }
        if (progress.isShowingIdGateway != isShowingIdGateway) {
            isShowingIdGateway = progress.isShowingIdGateway
            if (isShowingIdGateway) onShowIdGateway() else onHideIdGateway()
        }
    }

    override fun onComplete() {
        onComplete(accessToken)
    }

    abstract fun onShowIdGateway()

    abstract fun onHideIdGateway()

    abstract fun onComplete(accessToken: AccessToken?)
}
