/*
 * Sends a customer callback request to the Genesys service and reports the outcome to an optional
 * IContacts-style listener on the Android main thread. The request runs on the io scheduler, and
 * its subscription is tracked by the shared DisposableManager. The callbackRequestFailed flag is
 * shared across calls: any error sets it for sixty seconds, and a success clears it. While the
 * flag is set, a further failure is reported as code 2 instead of -1.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.common.errors.ErrorHandlingKt;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.network.genesys.GenesysService;
import com.ixvoza.smartlife.network.genesys.dto.CallbackInfo;
import com.ixvoza.smartlife.network.genesys.dto.CallbackRequestResponseDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

@Deprecated
@Singleton
public class APICalls {

    private GenesysService genesysService;

    /**
     * Read by both error paths to choose the error code. It is written on the main thread by the
     * observer and on the Timer's own thread by the reset task.
     */
    private boolean callbackRequestFailed = false;
    private DisposableManager mDisposableManager;

    @Inject
    public APICalls(DisposableManager mDisposableManager, GenesysService genesysService) {
        Logger.v(getClass(),"Initializing APICalls");
        this.mDisposableManager = mDisposableManager;
        this.genesysService = genesysService;
    }

    /**
     * Sets the flag and schedules a one-shot reset 60000 ms later on a new Timer thread. Each
     * failure starts its own timer, so the earliest pending timer clears the flag. For example,
     * failures at 0 s and 30 s leave the flag cleared at 60 s.
     */
    private void onSendCallbackRequestFailure() {

        callbackRequestFailed = true;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                callbackRequestFailed = false;
                Logger.d(APICalls.class, "Can callback request again!");
            }
        }, 60000L);
    }

    /**
     * Only the ten request fields go into CallbackInfo, in this order. channelType is not sent; it
     * is only handed back to the callback on success. callback may be null, in which case the
     * outcome is only logged and the flag is still updated.
     */
    public void sendCallbackRequest(@Nullable final IRequestCallbackCallbacks callback, final String channelType, String mobilePhone, String accountNumber, String iccid, String fname, String lname, String email, String relationshipArea, String enquiryType, String comment, String vinNumber) {
        Logger.d(APICalls.class, "Calling 'sendCallbackRequest'...");

        CallbackInfo parameters = new CallbackInfo(mobilePhone,
                accountNumber,
                iccid,
                fname,
                lname,
                email,
                relationshipArea,
                enquiryType,
                comment,
                vinNumber);

        // The observer also registers itself with the manager in its constructor, so the same
        // observer is added twice before the request starts.
        mDisposableManager.add(genesysService.requestCallback(parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SessionExpiralAwareObserver<CallbackRequestResponseDTO>(mDisposableManager) {
            @Override
            public void onResponseSuccess(Response<CallbackRequestResponseDTO> response) {
                Logger.d(APICalls.class, "Call to 'sendCallbackRequest' successful");
                callbackRequestFailed = false;
                if (callback != null) {
                    // body() is non-null here because the base observer routes only successful
                    // responses with a body to onResponseSuccess.
                    callback.onCallbackRequestSuccess(response.body().getStatusCode(),
                            response.body().getInteractionId(), channelType);
                }
            }

            @Override
            public void onResponseError(Response<CallbackRequestResponseDTO> response) {
                Logger.d(APICalls.class, "Call to 'sendCallbackRequest' error");
                if (callback != null) {
                    // The code reflects failures before this one. A first failure yields -1, and a
                    // second failure within sixty seconds yields 2, because the flag is set only
                    // after reporting.
                    if (callbackRequestFailed) {
                        callback.onCallbackRequestError(2);
                    } else {
                        callback.onCallbackRequestError(-1);
                    }
                }
                onSendCallbackRequestFailure();
            }

            @Override
            public void onError(Throwable e) {
                // The base class logs the throwable, removes the observer from the manager and
                // disposes it.
                super.onError(e);
                Logger.d(APICalls.class, "Call to 'sendCallbackRequest' failure");
                // When previewError reports the error as handled, the method returns before both
                // the callback and the flag update, so this failure does not open the sixty-second
                // window.
                if (PreviewErrorKt.previewError(ErrorHandlingKt.convertToGenericErrorType(e), callback)) {
                    return;
                }

                if (callback != null) {
                    if (callbackRequestFailed) {
                        callback.onCallbackRequestError(2);
                    } else {
                        callback.onCallbackRequestError(-1);
                    }
                }
                onSendCallbackRequestFailure();
            }
        }));
    }
}
