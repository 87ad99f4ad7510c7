/*
 * Registers this installation with the identity server and stores the resulting client setup in
 * DataCrypt. Both start overloads run initialize and convert any throwable through
 * IdtmErrors.toIdtmException: one does it on the io scheduler and reports to the main thread, the
 * other blocks the calling worker thread. initialize checks the input and the network, takes the
 * shared IDTM semaphore, calls setup and validates the answer. It then writes every setting
 * between an init_complete false and an init_complete true. environmentType is read on each run,
 * so resetEnvironment affects only later starts.
 */
package com.ixvoza.idtmlib.lib.rxjava

import android.content.Context
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.ixvoza.idtmlib.exceptions.BadStatusCodeException
import com.ixvoza.idtmlib.exceptions.IDTMException
import com.ixvoza.idtmlib.exceptions.IdtmInProgressException
import com.ixvoza.idtmlib.exceptions.IdtmServerException
import com.ixvoza.idtmlib.exceptions.NoNetworkConnectionException
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.module.NetworkModule
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.lib.network.IdtmErrors
import com.ixvoza.idtmlib.lib.network.Response
import com.ixvoza.idtmlib.lib.network.models.bodies.SetupBody
import com.ixvoza.idtmlib.lib.network.models.responses.SetupResponse
import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.idtmlib.smapi.Smapi
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.Printer
import com.ixvoza.idtmlib.utils.Utils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Sets the library up for a client: registers this installation with the identity server (setup
 * call) and stores the sdkId, the server key, the pinning hashes and the ID gateway parameters.
 * init_complete is set only after everything is stored.
 */
internal class InitializeObservable(context: Context?, private var environmentType: EnvironmentType) {
    /**
     * A null context fails here with a NullPointerException; when applicationContext is null, the
     * given context is used instead.
     */
    private val context: Context = context!!.applicationContext ?: context
    private val dataCrypt = DataCrypt(this.context)
    private val printer: Printer = Printer.getInstance(this.context)!!
    private val gson = Gson()

    /**
     * Sets the environment whose server the next start talks to.
     */
    fun resetEnvironment(environmentType: EnvironmentType) {
        // Because setup_environment is compared on the next run, switching environments makes that
        // run register without the earlier sdkId.
        this.environmentType = environmentType
    }

    /**
     * Initializes on the io scheduler and reports to observer on the main thread. Failures arrive
     * as library exceptions through onError.
     */
    fun start(
        clientId: String?,
        idGatewayRedirectUrl: String?,
        idGatewayMobileAcrValues: List<String>?,
        idGatewayWifiAcrValues: List<String>?,
        idGatewayScope: List<String>?,
        loginHint: String?,
        observer: InitializeObserver
    ) {
        // tryOnError is used so an error raised after the observer disposed is dropped instead of
        // going to RxJava's global error handler.
        Completable.create { emitter ->
            try {
                initialize(clientId, idGatewayRedirectUrl, idGatewayMobileAcrValues, idGatewayWifiAcrValues, idGatewayScope, loginHint)
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(IdtmErrors.toIdtmException(context, e))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Initializes on the calling thread and throws the library exception on failure.
     */
    @WorkerThread
    fun start(
        clientId: String?,
        idGatewayRedirectUrl: String?,
        idGatewayMobileAcrValues: List<String>?,
        idGatewayWifiAcrValues: List<String>?,
        idGatewayScope: List<String>?,
        loginHint: String?
    ) {
        try {
            initialize(clientId, idGatewayRedirectUrl, idGatewayMobileAcrValues, idGatewayWifiAcrValues, idGatewayScope, loginHint)
        } catch (e: Throwable) {
            // This uses the same mapping as the asynchronous start, so both entry points throw the
            // same library exception types.
            throw IdtmErrors.toIdtmException(context, e)
        }
    }

    private fun initialize(
        clientId: String?,
        redirectUrl: String?,
        mobileAcrValues: List<String>?,
        wifiAcrValues: List<String>?,
        scope: List<String>?,
        loginHint: String?
    ) {
        // Both null and "" are rejected before any network check or lock is taken.
        if (redirectUrl.isNullOrEmpty()) throw IDTMException("idGatewayRedirectUrl is required")
        if (!Device.checkNetworkConnection(context)) {
            printer.e("Error : No connection found")
            // Each no-network event gets a fresh random transaction id, because no transaction
            // exists yet.
            Smapi(printer, context).logNoNetworkConnectionInit(
                context,
                UUID.randomUUID().toString(),
                mapOf(
                    "className" to "InitializeObservable",
                    "methodName" to "initialize()",
                    "exceptionThrown" to "NoNetworkConnectionException"
                )
            )
            throw NoNetworkConnectionException("IDTM initialize: Internet connection issue: No network found")
        }
        val semaphore = AppModule.getInstance(context).provideIdtmSemaphore()
        // The semaphore comes from AppModule and is shared with other IDTM operations. The wait is
        // at most 30 seconds, and the finally that releases it is entered only after a successful
        // acquire.
        if (!semaphore.tryAcquire(IN_PROGRESS_WAIT_SECONDS, TimeUnit.SECONDS)) {
            throw IdtmInProgressException("Another IDTM operation is in progress")
        }
        try {
            val environment = Environment(Device(context), environmentType)
            val networkModule = NetworkModule.getInstance(context)
            val idtmApi = networkModule.provideIdtmApi(networkModule.provideRetrofit(environment)!!)
            // A null or empty scope gives ""; for example, ["openid", "profile"] gives "openid
            // profile".
            val scopeText = scope.orEmpty().joinToString(" ")
            // The earlier sdkId is offered again only for the same client on the same environment.
            val isSameClient = dataCrypt.getString(KEY_CLIENT_ID) == clientId &&
                dataCrypt.getString(KEY_SETUP_ENVIRONMENT) == environmentType.name
            // If "a" was the stored client and "b" is passed now, previousSdkId is null and a
            // fresh registration is requested.
            val previousSdkId = if (isSameClient) dataCrypt.getString(KEY_SDK_ID) else null
            printer.d("Initialize: setup for client $clientId on ${environment.baseUrl}")
            val setupResponse = try {
                requestSetup(idtmApi, SetupBody(clientId, previousSdkId, redirectUrl, scopeText, Device(context).model))
            } catch (e: BadStatusCodeException) {
                val serverError = IdtmErrors.serverError(e)
                // The server forgot the earlier registration: register anew.
                if (previousSdkId == null || !serverError.isSdkNotFound) throw IdtmErrors.fromServerError(serverError)
                printer.i("Initialize: sdkId unknown to the server, registering again")
                requestSetup(idtmApi, SetupBody(clientId, null, redirectUrl, scopeText, Device(context).model))
            }
            val sdkId = setupResponse.sdkId
            val serverKey = setupResponse.key
            if (sdkId.isNullOrEmpty() || serverKey == null || !serverKey.isValid) {
                throw IdtmServerException("Setup answer lacks an sdkId or a valid key")
            }
            // Tokens belong to the registration they were issued for.
            if (sdkId != previousSdkId) dataCrypt.clearTokens()
            // init_complete is cleared before the writes, so an exception from any of them leaves
            // it false; it is set to true only after the last write.
            dataCrypt.saveBoolean(KEY_INIT_COMPLETE, false)
            dataCrypt.set(KEY_SDK_ID, sdkId)
            dataCrypt.saveServerSymmetricKey(serverKey)
            dataCrypt.set(KEY_CLIENT_ID, clientId)
            dataCrypt.set(KEY_SETUP_ENVIRONMENT, environmentType.name)
            dataCrypt.set(KEY_REDIRECT_URI, redirectUrl)
            dataCrypt.set(KEY_SCOPE, scopeText)
            // A null list stores null, which makes DataCrypt.set remove the key instead of storing
            // an empty string.
            dataCrypt.set(KEY_MOBILE_ACR_VALUES, mobileAcrValues?.joinToString(" "))
            dataCrypt.set(KEY_WIFI_ACR_VALUES, wifiAcrValues?.joinToString(" "))
            dataCrypt.set(KEY_LOGIN_HINT, loginHint)
            // When the answer has no certificates, any earlier pinning hashes are removed.
            dataCrypt.set(KEY_CERT_PINNING_HASHES, setupResponse.certificates?.let { gson.toJson(it) })
            dataCrypt.set(KEY_HASHES_STORED_DATE, Utils.getDayOfWeek(System.currentTimeMillis()))
            dataCrypt.saveBoolean(KEY_INIT_COMPLETE, true)
            printer.i("Initialize: complete, sdkId $sdkId")
        } finally {
            // The semaphore is released on success and on every failure after it was acquired.
            semaphore.release()
        }
    }

    /**
     * Failures in Response.retrieve reach initialize, which handles a BadStatusCodeException from
     * the first call specially.
     */
    private fun requestSetup(idtmApi: IdtmApi, body: SetupBody): SetupResponse =
        Response.retrieve(SetupResponse::class.java, idtmApi.setup(body))

    companion object {
        // This is the number of seconds initialize waits for the shared semaphore before throwing
        // IdtmInProgressException.
        const val IN_PROGRESS_WAIT_SECONDS = 30L
        const val KEY_INIT_COMPLETE = "init_complete"
        const val KEY_SDK_ID = "sdk_id"
        const val KEY_CLIENT_ID = "client_id"
        const val KEY_SETUP_ENVIRONMENT = "setup_environment"
        const val KEY_REDIRECT_URI = "redirect_uri"
        const val KEY_SCOPE = "scope"
        const val KEY_MOBILE_ACR_VALUES = "mobile_acr_values"
        const val KEY_WIFI_ACR_VALUES = "wifi_acr_values"
        const val KEY_LOGIN_HINT = "login_hint"
        const val KEY_CERT_PINNING_HASHES = "cert_pinning_hashes"
        const val KEY_HASHES_STORED_DATE = "new_hashes_stored_date"
    }
}
