/*
 * Ends a session on the device. The constructor builds the API client from the environment name
 * kept in DataCrypt, and it also builds the preferences and helper objects. startLogout runs three
 * steps in order. It queues server requests to revoke the stored refresh and access tokens,
 * removes the token entries from Preferences straight away, and then clears WebView cookies on a
 * separate looper thread. The method returns without waiting for either the revocation replies or
 * the cookie removal.
 */
package com.ixvoza.idtmlib.lib.logout

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.webkit.CookieManager

import com.ixvoza.idtmlib.exceptions.IdtmInProgressException
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.module.NetworkModule
import com.ixvoza.idtmlib.lib.network.Environment
import com.ixvoza.idtmlib.lib.network.IdtmApi
import com.ixvoza.idtmlib.smapi.Smapi
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.storage.basic.Preferences
import com.ixvoza.idtmlib.utils.Device
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.Printer

import java.util.concurrent.Semaphore

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Construction throws AesException when DataCrypt cannot be read. It throws NullPointerException
 * when no environment is stored or the stored name does not map to a known type.
 */
class LogoutWorker @Throws(AesException::class) constructor(private val context: Context) {

    private var statusText: String = ""
    private val printer: Printer
    private val idtmApi: IdtmApi
    private val preferences: Preferences
    private var smapi: Smapi? = null
    private val idtmSemaphore: Semaphore?
    private val environment: Environment
    private val dataCrypt: DataCrypt

    init {
        val device = Device(context)
        printer = Printer(context)
        dataCrypt = DataCrypt(context)
        val environmentType = EnvironmentType.environmentName(dataCrypt.getString("environment")!!)
        environment = Environment(device, environmentType!!)
        val networkModule = NetworkModule.getInstance(context)
        val retrofit = networkModule.provideRetrofit(environment)
        // provideRetrofit may return null, and the !! here makes a null result fail construction.
        idtmApi = networkModule.provideIdtmApi(retrofit!!)
        val appModule: AppModule = AppModule.getInstance(context)
        val sharedPreferences: SharedPreferences = appModule.provideSharedPreferences()!!
        preferences = Preferences(sharedPreferences)
        idtmSemaphore = appModule.provideIdtmSemaphore()
        try {
            // If Smapi cannot be built, the error is only printed and smapi stays null.
            smapi = Smapi(printer, context)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @Throws(IdtmInProgressException::class)
    fun startLogout() {
        printer.d("Logout: startLogout...")
        revokeTokens()
        printer.d("Logout: remove prefs while logout...")
        // Only these Preferences keys are removed. The values that revokeTokens reads from
        // DataCrypt are left untouched.
        preferences.remove(
            "access_token",
            "access_token_type",
            "refresh_token",
            "access_token_expire_time_ms",
            "access_token_sub",
            "access_token_acr",
            "refresh_token_generated_at",
            "access_token_refresh_token"
        )
        // Cookie removal runs on its own thread, so startLogout can return before the cookies are
        // gone.
        RemoveCookiesThread().start()
    }

    /**
     * Asks the server to revoke the stored refresh and access tokens. The calls run in the
     * background and are only logged; the local removal does not wait for them.
     */
    private fun revokeTokens() {
        try {
            // Without a stored sdk_id, no revocation request is sent for either token.
            val sdkId = dataCrypt.getString("sdk_id") ?: return
            // One request is queued for each stored, non-empty token. For example, if only
            // access_token is stored, a single request is sent.
            for (tokenType in listOf("refresh_token", "access_token")) {
                val token = dataCrypt.getString(tokenType)
                if (token.isNullOrEmpty()) continue
                idtmApi.revokeToken(sdkId, token, tokenType).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // The body is closed to release the connection, and the status code is
                        // logged whether or not it indicates success.
                        response.body()?.close()
                        printer.d("Logout: revoke $tokenType answered ${response.code()}")
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        printer.w("Logout: revoke $tokenType failed: $t")
                    }
                })
            }
        } catch (e: AesException) {
            // An AesException stops the loop, but any request already queued still runs.
            printer.w("Logout: cannot read tokens to revoke: $e")
        }
    }

    inner class RemoveCookiesThread : Thread() {
        override fun run() {
            // This gives the thread a message queue, which Looper.loop below needs. The loop ends
            // when the callback calls quit.
            Looper.prepare()
            printer.d("clearing cookies, while logout")
            CookieManager.getInstance().removeAllCookies { value: Boolean ->
                onCookiesRemoved(value)
                Looper.myLooper()?.quit()
            }
            // Blocks here so the callback can be delivered; the callback quits this loop.
            Looper.loop()
        }

        private fun onCookiesRemoved(value: Boolean) {
            // The flag passed by CookieManager is only logged and does not change the logout flow.
            printer.d("CookieManager onReceiveValue $value")
        }
    }
}
