package com.ixvoza.idtmlib

import android.app.Activity
import android.content.Context
import androidx.annotation.WorkerThread
import com.ixvoza.idtmlib.exceptions.NotInitializedException
import com.ixvoza.idtmlib.lib.logout.LogoutWorker
import com.ixvoza.idtmlib.lib.module.AppModule
import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.lib.rxjava.AuthenticateObservable
import com.ixvoza.idtmlib.lib.rxjava.InitializeObservable
import com.ixvoza.idtmlib.lib.sharedcode.SharedCodeDetailsObservable
import com.ixvoza.idtmlib.lib.sharedcode.SharedCodeObservable
import com.ixvoza.idtmlib.lib.sharedcode.observers.SharedCodeDetailsObserver
import com.ixvoza.idtmlib.lib.sharedcode.observers.SharedCodeObserver
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.idtmlib.storage.DataCrypt
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.storage.basic.AndroidKeyStore
import com.ixvoza.idtmlib.storage.basic.Preferences
import com.ixvoza.idtmlib.utils.AuthConfig
import com.ixvoza.idtmlib.utils.EnvironmentType
import com.ixvoza.idtmlib.utils.InitConfig
import java.security.KeyStoreException

/**
 * Entry class for Identity Manager Library
 */
class IdtmLib {
    private val sdkNotInitMsg = "SDK is not initialized"
    private var dataCrypt: DataCrypt? = null
    private var mContext: Context? = null
    private var mEnvironmentType: EnvironmentType? = null
    private val initializeObservable: InitializeObservable
    private var authenticateObservable: AuthenticateObservable? = null
    private var mEnableLogs = false
    /**
     * Library usable from any context
     *
     * @param context         application context
     * @param environmentType type of environment
     * @param enableLogs      whether to enable logs or not
     */
    constructor(context: Context, environmentType: EnvironmentType, enableLogs: Boolean) {
        mContext = context
        dataCrypt = DataCrypt(context)
        mEnvironmentType = environmentType
        initializeObservable = InitializeObservable(context, environmentType)
        authenticateObservable = AuthenticateObservable(mContext, mEnvironmentType!!)
        // This must come after dataCrypt is assigned above, because setEnvironment dereferences it
        // with !!.
        setEnvironment(mEnvironmentType!!)
        mEnableLogs = enableLogs
        // Each new instance overwrites the stored "enable_logs" flag with its own value.
        dataCrypt!!.saveBoolean("enable_logs", mEnableLogs)
    }

    /**
     * Library usable from an activity
     *
     * @param activityContext activity context
     * @param environmentType type of environment
     * @param enableLogs      whether to enable logs or not
     */
    constructor(
        activityContext: Activity,
        environmentType: EnvironmentType,
        enableLogs: Boolean
    ) {
        mContext = activityContext
        dataCrypt = DataCrypt(mContext!!)
        mEnvironmentType = environmentType
        initializeObservable = InitializeObservable(mContext, environmentType)
        authenticateObservable = AuthenticateObservable(mContext, mEnvironmentType!!)
        setEnvironment(mEnvironmentType!!)
        mEnableLogs = enableLogs
        dataCrypt!!.saveBoolean("enable_logs", mEnableLogs)
    }

    /**
     * Generate a shared code
     *
     * @param context application context
     * @param accessToken access token; the stored access token is used instead
     * @param grantId client application id
     * @param sharedCodeListener emits the result in case of success or failure
     */
    private fun generateSharedCode(
        context: Context, accessToken: String?, grantId: String?,
        sharedCodeListener: SharedCodeObserver?
    ) {
        try {
            // This replaces the instance's dataCrypt with one built from this context, and later
            // calls on the instance use it.
            dataCrypt = DataCrypt(context)
            // The stored token is used, not the accessToken argument. If nothing is stored, !!
            // throws NullPointerException before the init check.
            val token = dataCrypt!!.getString("access_token")!!
            val sharedCodeObservable =
                SharedCodeObservable(context, token, grantId!!)
            // NotInitializedException is not an AesException, so it escapes this try and reaches
            // the caller.
            if (dataCrypt!!.getBoolean("init_complete", false)) {
                sharedCodeObservable.generateSharedCode(sharedCodeListener!!)
            } else {
                throw NotInitializedException()
            }
        } catch (e: AesException) {
            e.printStackTrace()
        }
    }

    /**
     * Retrieve details associated with a shared code generated earlier
     *
     * @param context application context
     * @param accessToken access token; the stored access token is used instead
     * @param sharedCode shared code; the stored shared code token is used instead
     * @param receiverAppId client application id
     * @param sharedCodeListener emits the result in case of success or failure
     */
    private fun getSharedCodeDetails(
        context: Context, accessToken: String?, sharedCode: String?,
        receiverAppId: String?, sharedCodeListener: SharedCodeDetailsObserver?
    ) {
        try {
            dataCrypt = DataCrypt(context)
            val token = dataCrypt!!.getString("access_token")!!
            // The stored shared code token is used, not the sharedCode argument. A missing value
            // throws NullPointerException.
            val sharedCodeToken = dataCrypt!!.getString("shared_code_token")!!
            val sharedCodeDetailsObservable =
                SharedCodeDetailsObservable(context, token, sharedCodeToken, receiverAppId!!)
            // Both stored values are read before this check, so missing values fail first even
            // when not initialized.
            if (dataCrypt!!.getBoolean("init_complete", false)) {
                sharedCodeDetailsObservable.getSharedCodeDetails(sharedCodeListener!!)
            } else {
                throw NotInitializedException()
            }
        } catch (e: AesException) {
            e.printStackTrace()
        }
    }

    /**
     * Store the environment type in storage
     *
     * @param environmentType type of environment
     */
    private fun setEnvironment(environmentType: EnvironmentType) {
        try {
            dataCrypt!!.set("environment", environmentType.toString())
        } catch (e: AesException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts authentication service to authenticate the user.
     *
     * @param authConfig  Configuration object
     * @param authenticateListener emits when authentication result is fetched
     */
    fun authenticate(authConfig: AuthConfig, authenticateListener: AuthenticateObserver) {
        // The constructor's environment is written to storage again before every start.
        setEnvironment(mEnvironmentType!!)
        authenticateObservable!!.start(
            authConfig.allowIdGateway,
            authConfig.invalidAccessToken,
            authConfig.clientId,
            authenticateListener
        )
    }

    /**
     * Clear data stored in SharedPreferences, keeping the keystore entry intact.
     */
    @Suppress("unused")
    fun clearData(context: Context) {
        // This clears preferences through the given context rather than the instance's, and leaves
        // the keystore entry in place.
        Preferences(AppModule.getInstance(context).provideSharedPreferences()!!).clearAllPreferences()
    }

    /**
     * Delete the saved certificate hashes from storage so that they can be refetched.
     */
    fun clearHashes() {
        try {
            // Storing null under the key removes the hashes. Any exception is caught here.
            dataCrypt!!.set("cert_pinning_hashes", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the keystore entry and clears all data stored in SharedPreferences.
     */
    fun eraseAll() {
        try {
            // The keystore entry is deleted first. If that throws KeyStoreException, the
            // preferences are left uncleared.
            AndroidKeyStore.delete("setup", "preferences")
            Preferences(AppModule.getInstance(mContext!!).provideSharedPreferences()!!)
                .clearAllPreferences()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
    }

    /**
     * SdkId
     * @return SdkId if SDK is initialized else error message
     */
    fun getSdkId(): String? {
        // When init_complete is unset, the caller gets the fixed message text instead of null. An
        // initialized SDK with no stored sdk_id returns null.
        return if (dataCrypt!!.getBoolean("init_complete", false)) {
            dataCrypt!!.getString("sdk_id")
        } else {
            sdkNotInitMsg
        }
    }

    /**
     * Initiates Identity Manager SDK flow/process
     *
     * @param initConfig the configuration object
     * @param initializeListener listens to initialization result
     */
    fun initialize(initConfig: InitConfig, initializeListener: InitializeObserver) {
        setEnvironment(mEnvironmentType!!)
        // This resets the observable to the config's environment, while storage holds the
        // constructor's. A config without an environment type throws NullPointerException.
        initializeObservable.resetEnvironment(initConfig.environmentType!!)
        initializeObservable.start(
            initConfig.clientId,
            initConfig.idGatewayRedirectUrl,
            initConfig.idGatewayMobileAcrValues,
            initConfig.idGatewayWifiAcrValues,
            initConfig.idGatewayScope,
            initConfig.loginHint,
            initializeListener
        )
    }

    /**
     * Performs logging out of the SDK
     */
    @Throws(NotInitializedException::class)
    fun logout(context: Context) {
        // Without completed initialization, this throws instead of starting the logout.
        if (dataCrypt!!.getBoolean("init_complete", false)) {
            LogoutWorker(context).startLogout()
        } else {
            throw NotInitializedException()
        }
    }

    /**
     * The listener-less start runs on the calling thread. A null progress result throws
     * NullPointerException through !!.
     */
    @WorkerThread
    fun authenticate(authConfig: AuthConfig): AccessToken? {
        setEnvironment(mEnvironmentType!!)
        val authenticateProgress = authenticateObservable!!.start(
            authConfig.allowIdGateway,
            authConfig.invalidAccessToken,
            authConfig.clientId
        )!!
        return authenticateProgress.accessToken
    }

    /**
     * Initiates Identity Manager SDK flow/process
     *
     * @param initConfig the configuration object
     */
    @WorkerThread
    fun initialize(initConfig: InitConfig) {
        // Unlike the listener variant, this resets before storing the environment.
        initializeObservable.resetEnvironment(initConfig.environmentType!!)
        setEnvironment(mEnvironmentType!!)
        // This overwrites the caller's config so it reports the constructor's environment after
        // the reset has used the config's own value.
        initConfig.environmentType = mEnvironmentType
        initializeObservable.start(
            initConfig.clientId,
            initConfig.idGatewayRedirectUrl,
            initConfig.idGatewayMobileAcrValues,
            initConfig.idGatewayWifiAcrValues,
            initConfig.idGatewayScope,
            initConfig.loginHint
        )
    }

    val sdkVersion: String
        /**
         * SDK version
         * @return SDK version
         */
        get() = "3.0.6"
}
