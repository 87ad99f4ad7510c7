// Stand-in for Urban Airship's com.urbanairship.job.AirshipWorker (urbanairship-core), the
// WorkManager worker that runs Airship jobs. This stand-in schedules no jobs itself; a job names
// its action in the input data ("action"): "channel_registration" creates the channel.
package com.urbanairship.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.urbanairship.UAirship;

public class AirshipWorker extends Worker {
    public static final String KEY_ACTION = "action";
    public static final String ACTION_CHANNEL_REGISTRATION = "channel_registration";

    public AirshipWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!UAirship.isFlying()) return Result.retry();
        String action = getInputData().getString(KEY_ACTION);
        if (ACTION_CHANNEL_REGISTRATION.equals(action)) {
            UAirship.shared().getChannel().ensureCreated();
            return Result.success();
        }
        return Result.failure();
    }
}
