/*
 * Base Retrofit single-response observer that registers itself with a DisposableManager when
 * constructed. It sends successful responses that have a body to onResponseSuccess and all other
 * responses to onResponseError. On every terminal path it removes itself from the manager and
 * disposes itself. Subclasses implement the two handlers and may override onPreHandleResponse to
 * inspect the response before it is routed.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.common.logging.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public abstract class SessionExpiralAwareObserver<T> extends DisposableSingleObserver<Response<T>> {

    private DisposableManager disposableManager;

    public SessionExpiralAwareObserver(DisposableManager disposableManager) {
        this.disposableManager = disposableManager;
        // Registration happens before subscription, so the manager can dispose the observer before
        // any result arrives.
        disposableManager.add(this);
    }

    @Override
    public void onError(Throwable e) {
        // The finally block makes dispose run even if logging or removal throws.
        try {
            Logger.e(SessionExpiralAwareObserver.class, e, "Error on remote api call");
            disposableManager.remove(this);
        } finally {
            dispose();
        }
    }

    @Override
    public void onSuccess(Response<T> objectResponse) {
        try {
            onPreHandleResponse(objectResponse);

            // Non-2xx responses go to onResponseError, and so do 2xx responses with a null body,
            // such as a 204.
            if (!objectResponse.isSuccessful() || objectResponse.body() == null) {
                Logger.d(SessionExpiralAwareObserver.class, "Consuming unsuccessful response {0}", objectResponse.code());
                onResponseError(objectResponse);
            } else {
                Logger.d(SessionExpiralAwareObserver.class, "Consuming successful response");
                onResponseSuccess(objectResponse);
            }

            disposableManager.remove(this);
        } catch (Exception e) {
            // Any exception from the hook or a handler is passed to onError, which may be a
            // subclass override. In APICalls, for example, an exception thrown in
            // onResponseSuccess ends in an error callback and starts the retry window.
            onError(e);
        } finally {
            dispose();
        }
    }

    /**
     * No-op hook that runs before routing; anything it throws ends in onError.
     */
    protected void onPreHandleResponse(Response<T> objectResponse) {
    }

    public abstract void onResponseSuccess(Response<T> objectResponse);

    public abstract void onResponseError(Response<T> objectResponse);
}
