/*
 * Asks the IDTM API to generate a shared code for a grant ID and delivers the resulting SharedCode
 * to RxJava observers. Construction resolves the saved environment from encrypted storage and
 * builds the API client for it. generateSharedCode attaches an observer to a cached stream whose
 * source is this class's subscribe method, run on the io scheduler and observed on the main
 * thread. A successful code is also written to encrypted storage before being emitted. Non-200
 * responses are emitted as parsed items rather than errors, and having no network ends the stream
 * with NoNetworkConnectionException.
 */
package com.ixvoza.idtmlib.lib.sharedcode

import android.content.Context

import com.google.gson.Gson
import com.ixvoza.idtmlib.exceptions.NoNetworkConnectionException
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.module.NetworkModule
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCode
import com.ixvoza.idtmlib.smapi.Smapi
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.storage.basic.Preferences
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.Printer
import com.ixvoza.idtmlib.utils.Utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SharedCodeObservable @Throws(AesException::class) constructor(private val context: Context, private val accessToken: String, private val grantId: String) : ObservableOnSubscribe<SharedCode> {
    var printer: Printer? = Printer.getInstance(context)
    private val device: Device = Device(context)
    private val dataCrypt: DataCrypt = DataCrypt(context)
    /**
     * Set by the response callback before emission, and overwritten by each new response.
     */
    lateinit var mSharedCode: SharedCode
    private val gson: Gson = Gson()
    private val environment: Environment
    private val idtmApi: IdtmApi?
    private val preferences: Preferences
    private val smapi: Smapi

    /**
     * This initializer runs before the init block, so idtmApi is not yet set here. That is
     * harmless because create only wraps this class, and subscribe runs only after an observer
     * attaches, once construction has finished.
     */
    private val observable: Observable<SharedCode> = Observable.create(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .replay(1).refCount()

    fun generateSharedCode(observer: Observer<SharedCode>) {
        observable.subscribe(observer)
    }

    init {
        val savedEnv = dataCrypt.getString("environment")
        environment = Environment(device, EnvironmentType.environmentName(savedEnv!!)!!)
        val networkModule = NetworkModule.getInstance(context)
        idtmApi = networkModule.provideIdtmApi(networkModule.provideRetrofit(environment)!!)
        preferences = Preferences(AppModule.getInstance(context).provideSharedPreferences()!!)
        smapi = Smapi(printer!!, context)
    }

    @Throws(NoNetworkConnectionException::class)
    override fun subscribe(emitter: ObservableEmitter<SharedCode>) {

        //SMAPI INIT
        val sessionId = UUID.randomUUID().toString()
        val smapiClientData = HashMap<String, String>()
        smapiClientData["className"] = "SharedCodeObservable"
        smapiClientData["methodName"] = "subscribe()"

        if (Device.checkNetworkConnection(context)) {

            // The access token is passed twice: once prefixed with "Bearer " and once raw,
            // alongside the grant ID.
            val call = idtmApi!!.generateSharedCode("Bearer $accessToken", accessToken, grantId)
            call?.enqueue(object : Callback<SharedCode> {
                override fun onResponse(call: Call<SharedCode>, response: Response<SharedCode>) {

                    printer!!.d("************** POST sharedCode API Call ***************** ")
                    // Statuses other than exactly 200 are parsed from the error body into
                    // SharedCode and still emitted through onNext, so callers must inspect the
                    // response code.
                    if (response.code() != 200) {
                        printer!!.d("sharedCode api failed : " + response.code() + " " + response.message())
                        val error = Utils.printResult(printer!!, response.errorBody())!!
                        mSharedCode = gson.fromJson(error, SharedCode::class.java)
                        mSharedCode.setResponseCodeAndMessage(response)
                    } else {

                        val responseData = gson.toJson(response.body())
                        printer!!.d("sharedCode response: $responseData")

                        mSharedCode = gson.fromJson(responseData, SharedCode::class.java)
                        // A storage failure is only printed, so the code is still emitted even
                        // when it could not be saved. The stored value under "shared_code_token"
                        // is replaced by each successful generation.
                        try {
                            dataCrypt.set("shared_code_token", mSharedCode.sharedCode)
                        } catch (e: AesException) {
                            e.printStackTrace()
                        }
                        mSharedCode.setResponseCodeAndMessage(response)

                    }
                    // Exactly one item, then completion, is emitted for each response, whatever
                    // its status.
                    emitter.onNext(mSharedCode)
                    emitter.onComplete()
                }

                override fun onFailure(call: Call<SharedCode>, t: Throwable) {
                    printer!!.e("sharedCode Failure")
                    printer!!.e("sharedCode failure call:--->$call")
                    emitter.onError(t)
                }
            })
        } else {

            //Smapi
            printer!!.e("Error : No connection found")
            // The offline path logs the exception name to Smapi under a new random session ID
            // before throwing. The throw reaches observers as onError through Observable.create.
            smapiClientData["exceptionThrown"] = "NoNetworkConnectionException"
            smapi.logNoNetworkConnectionInit(context, sessionId, smapiClientData)

            throw NoNetworkConnectionException("IDTM sharedCode: Internet connection issue: No network found")
        }
    }
}
