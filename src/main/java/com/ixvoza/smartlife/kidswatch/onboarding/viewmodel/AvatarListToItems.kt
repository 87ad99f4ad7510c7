/*
 * Turns a list of avatar items into an RxJava observable that emits each item in list order and
 * then completes.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import com.ixvoza.smartlife.data.avatar.AvatarItem

import io.reactivex.Observable
import io.reactivex.ObservableSource

private object AvatarListToItems : (List<AvatarItem>) -> ObservableSource<out AvatarItem> {

    override fun invoke(it: List<AvatarItem>): ObservableSource<out AvatarItem> = Observable.fromIterable(it)
}
