/*
 * Fetches the details of a shared code from the IDTM API and delivers them as a single
 * SharedCodeDetails item to RxJava observers. Construction reads the saved environment name from
 * encrypted storage and builds the API client for that environment. getSharedCodeDetails attaches
 * an observer to a shared stream whose source is this class's own subscribe method, which runs on
 * the io scheduler. Both 200 and non-200 responses become an emitted item followed by completion,
 * while transport failures become onError. Without a network connection, subscribe logs to Smapi
 * and throws, and Observable.create turns that throw into onError.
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
import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCodeDetails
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

/**
 * If no environment name was saved, or EnvironmentType.environmentName maps it to null, the !!
 * calls in init throw NullPointerException during construction.
 */
class SharedCodeDetailsObservable @Throws(AesException::class) constructor(private val context: Context, private val accessToken: String, private val sharedCode: String, private val receiverAppId: String) : ObservableOnSubscribe<SharedCodeDetails> {

    private val dataCrypt: DataCrypt
    lateinit var sharedCodeObj: SharedCode
    /**
     * Assigned in each response callback just before it is emitted, so reading it before a
     * response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var sharedCodeDetails: SharedCodeDetails
    private val gson: Gson = Gson()
    private val environment: Environment
    private val idtmApi: IdtmApi?
    private val preferences: Preferences
    private val smapi: Smapi
    var printer: Printer? = Printer.getInstance(context)

    /**
     * replay(1).refCount() shares one upstream subscription, and so one API call, among observers
     * attached at the same time, and replays the latest item to those joining while connected.
     * Results are observed on the Android main thread.
     */
    private val observable: Observable<SharedCodeDetails> = Observable.create(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).replay(1).refCount()

    init {
        val device = Device(context)
        dataCrypt = DataCrypt(context)
        val savedEnv = dataCrypt.getString("environment")
        environment = Environment(device, EnvironmentType.environmentName(savedEnv!!)!!)
        val networkModule = NetworkModule.getInstance(context)
        idtmApi = networkModule.provideIdtmApi(networkModule.provideRetrofit(environment)!!)
        preferences = Preferences(AppModule.getInstance(context).provideSharedPreferences()!!)
        smapi = Smapi(printer!!, context)
    }

    @Throws(NoNetworkConnectionException::class)
    override fun subscribe(emitter: ObservableEmitter<SharedCodeDetails>) {

        //SMAPI INIT
        val sessionId = UUID.randomUUID().toString()
        val smapiClientData = HashMap<String, String>()
        smapiClientData["className"] = "SharedCodeObservable"
        smapiClientData["methodName"] = "subscribe()"

        if (Device.checkNetworkConnection(context)) {

            // The token is sent with a "Bearer " prefix in the authorization argument.
            val call = idtmApi!!.getSharedCodeDetails("Bearer $accessToken", sharedCode, receiverAppId)
            call?.enqueue(object : Callback<SharedCodeDetails> {
                override fun onResponse(call: Call<SharedCodeDetails>, response: Response<SharedCodeDetails>) {
                    printer!!.d("************** GET sharedCodeDetails API Call ***************** ")
                    // Any status other than exactly 200, such as 201 or 404, has its error body
                    // parsed into SharedCodeDetails. Observers must therefore check the stored
                    // response code, because this path still emits normally.
                    if (response.code() != 200) {
                        printer!!.d("sharedCodeDetails api failed : " + response.code() + " " + response.message())
                        val error = Utils.printResult(printer!!, response.errorBody())!!
                        sharedCodeDetails = gson.fromJson(error, SharedCodeDetails::class.java)
                        sharedCodeDetails.setResponseCodeAndMessage(response)
                    } else {

                        // The body is serialized to JSON and parsed back, giving a fresh
                        // SharedCodeDetails built from the same fields.
                        val responseData = gson.toJson(response.body())
                        printer!!.d("sharedCodeDetails response: $responseData")

                        sharedCodeDetails = gson.fromJson(responseData, SharedCodeDetails::class.java)
                        sharedCodeDetails.setResponseCodeAndMessage(response)

                    }

                    emitter.onNext(sharedCodeDetails)
                    emitter.onComplete()
                }

                // IO and conversion failures reach observers only through onError, with no item
                // emitted.
                override fun onFailure(call: Call<SharedCodeDetails>, t: Throwable) {
                    printer!!.e("sharedCodeDetails Failure")
                    printer!!.e("sharedCodeDetails failure call:--->$call")
                    emitter.onError(t)
                }
            })
        } else {

            //Smapi
            printer!!.e("Error : No connection found")
            // The offline path records the exception name in the Smapi client data before logging
            // it under a fresh random session ID.
            smapiClientData["exceptionThrown"] = "NoNetworkConnectionException"
            smapi.logNoNetworkConnectionInit(context, sessionId, smapiClientData)

            throw NoNetworkConnectionException("IDTM sharedCode: Internet connection issue: No network found")
        }
    }

    fun getSharedCodeDetails(observer: Observer<SharedCodeDetails>) {
        observable.subscribe(observer)
    }
}
