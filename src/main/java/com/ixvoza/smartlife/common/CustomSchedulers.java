package com.ixvoza.smartlife.common;

import com.ixvoza.smartlife.common.logging.Logger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class CustomSchedulers {

    private static Scheduler databaseWriterScheduler;

    private CustomSchedulers() {
        // Private constructor
    }

    /**
     * Returns a Scheduler (single-thread executor) used to perform database write operations.
     * <p>
     * Database write operations run on it are serialized.
     *
     * @return database write scheduler
     */
    public synchronized static Scheduler databaseWriterScheduler() {
        // Creation happens lazily under the class lock, so concurrent first calls still share a
        // single executor.
        if (databaseWriterScheduler == null) {
            Logger.d(CustomSchedulers.class, "Creating writer scheduler");
            // A single thread means writes scheduled here run strictly one after another.
            databaseWriterScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        }

        return databaseWriterScheduler;
    }
}
