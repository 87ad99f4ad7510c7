package com.ixvoza.smartlife.appfoundation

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
     * postValue lets this run off the main thread, but the update is applied later.
     */
    fun <T> MutableLiveData<T>.update(updater: (T?) -> T?) {
        val newValue = updater(value)
        if (newValue != null) {
            postValue(newValue)
        }
    }
}
