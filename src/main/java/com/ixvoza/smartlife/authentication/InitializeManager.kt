package com.ixvoza.smartlife.authentication

import com.ixvoza.smartlife.data.settings.IdtmParams

import io.reactivex.Completable

interface InitializeManager {
    /**
     * Both parameters have defaults, so initializeIdtm() with no arguments is valid.
     */
    fun initializeIdtm(idtmParams: IdtmParams? = null, onInitialized: () -> Unit = {})

    /**
     * Initialize IDTM with a completable as a return type
     */
    fun initializeWithCompletable(idtmParams: IdtmParams? = null, onInitialized: () -> Unit): Completable

    fun initializeCleanup()
}
