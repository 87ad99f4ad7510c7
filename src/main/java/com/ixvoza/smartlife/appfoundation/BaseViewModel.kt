package com.ixvoza.smartlife.appfoundation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    fun Disposable.addToViewModelCompositeDisposable() = apply {
        compositeDisposable.add(this)
    }

    override fun onCleared() {
        compositeDisposable.run {
            clear()
            dispose()
        }
        super.onCleared()
    }

    /**
     * Only non-null results are posted, so an updater that returns null leaves the value as is.
     * Calls made off the main thread are handed to the main thread, so the update is applied later.
     */
    fun <T> MutableLiveData<T>.update(updater: (T?) -> T?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { this@update.update(updater) }
            return
        }
        val newValue = updater(value)
        if (newValue != null) {
            value = newValue
        }
    }
}
