package com.ixvoza.smartlife.common;

import com.ixvoza.smartlife.common.logging.Logger;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Utility class with custom RxJava operators/transformers.
 */
public class RxUtils {

    /**
     * Completable transformer used to prepare completables that handle database write operations.
     * <p>
     * Subscribes to {@link CustomSchedulers#databaseWriterScheduler()}<br>
     * and emits to {@link AndroidSchedulers#mainThread()}
     */
    public static CompletableTransformer applyCompletableDatabaseToMainSchedulers() {
        // subscribeOn puts the work on the single writer thread, so writes queue behind each
        // other. observeOn delivers completion and error on the main thread.
        return completable -> completable.subscribeOn(CustomSchedulers.databaseWriterScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completable transformer used to add a <B>Completable</B> to a disposable manager with <em>upstream</em> disposals handling.
     * <p>
     * The completable will be added<br>
     * to the disposable manager as soon as it's subscribed<br>
     * and removed from the manager as soon as it's <em>downstream</em> disposed
     *
     * @param disposableManager - Disposable manager containing current <em>upstream</em> disposable.
     */
    public static CompletableTransformer applyCompletableDisposableManager(final DisposableManager disposableManager) {
        return new CompletableTransformer() {

            @Override
            public CompletableSource apply(Completable upstream) {
                return Completable.defer(() -> {
                    final Disposable[] holder = new Disposable[1];
                    return upstream
                            .doOnSubscribe(disposable -> {
                                // Stored before adding so the dispose callback removes the same
                                // object.
                                holder[0] = disposable;
                                disposableManager.add(disposable);
                            })
                            .doOnDispose(() -> disposableManager.remove(holder[0]));
                });
            }
        };
    }

    /**
     * Completable transformer used to perform standardized logging for subscribe, complete, error and dispose events.
     *
     * @param loggerClass - Class to use when logging
     * @param logTag      - Tag to use when logging
     */
    public static CompletableTransformer applyCompletableLogger(Class loggerClass, String logTag) {
        return completable -> completable
                .doOnSubscribe(disposable -> Logger.v(loggerClass, "[%s] Subscribing", logTag))
                .doOnDispose(() -> Logger.v(loggerClass, "[%s] Disposing", logTag))
                .doOnComplete(() -> Logger.v(loggerClass, "[%s] Completed", logTag))
                .doOnError(throwable -> Logger.v(loggerClass, "[%s] Emitted error", logTag));
    }
}
