/*
 * Keeps one MQTT connection in step with the signed-in user and exposes its status and incoming
 * payloads as flows. Token, login and authentication updates are reduced to a login state: logging
 * in starts init, and logging out disconnects. init initialises the mobile client, clears
 * certificate data left by another user, loads a key store, builds a manager and collects its
 * connection states into the status flow. A lost connection triggers a certificate status check,
 * and a revoked or inactive certificate wipes the data and starts init again. Lifecycle stop and
 * resume events disconnect and reconnect.
 */
package com.ixvoza.smartlife.mqtt

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.localstorage.MQTTPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.mqtt.enums.ConnectionState
import com.ixvoza.smartlife.mqtt.mobilecertificatebroker.MqttCertificateRepository
import com.ixvoza.smartlife.mqtt.model.BrokerCertificate
import com.ixvoza.smartlife.mqtt.model.MobileClientResult
import com.ixvoza.smartlife.mqtt.model.MqttManagerResult
import com.ixvoza.smartlife.mqtt.model.MqttPayload
import com.ixvoza.smartlife.mqtt.model.MqttSecurityProperties
import com.ixvoza.smartlife.mqtt.model.Topic
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

@Singleton
class MqttService @Inject constructor(
    private val context: Context,
    private val certificateRepository: MqttCertificateRepository,
    private val awsMobileClient: AWSClient,
    private val mqttManagerFactory: MqttManagerFactory,
    private val securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider,
    private val authenticationManager: AuthenticationManager,
    private val mqttPreferences: MQTTPreferences,
    private val mqttSmapiLogger: MqttSmapiLogger
) : LifecycleEventObserver {

    // Set from the token's sub or from stored user info on resume; the certificate and logging
    // steps read it, and subscribe checks isInitialized before going on.
    private lateinit var customerId: String
    // Replaced on every key store result in updateSecurePreferences; while null, connect only
    // pushes an error.
    private var clientKeyStore: KeyStore? = null
    // No replay and no buffer: with no collector an emitted payload is dropped, otherwise emit
    // suspends until every collector takes it.
    private val mqttPayloads = MutableSharedFlow<MqttPayload>()
    // Built in onKeystoreReceived; disconnect checks isInitialized before using it.
    private lateinit var mqttManager: AwsMqttManager
    // Latest state from the manager's connect flow; only written and logged.
    private var connectionState: ConnectionState = ConnectionState.INITIALIZING
    // Lets one init run at a time; pushMqttError, the first connect result and the end of the
    // connect flow reset it.
    private val isInitializing = AtomicBoolean(false)
    // Loaded from secure preferences in init, or from fresh security properties, and only when
    // both ids are non-empty.
    private var mqttCertificateId: String? = null
    private var mqttClientId: String? = null
    // Starts as INITIAL; CONNECTED makes init return early and releases waiting subscribe calls,
    // and every error sets DISCONNECTED.
    private val mqttStatusEvents = MutableStateFlow(MqttServiceConnectionStatus.INITIAL)
    // Holds the connect and topic collector jobs; disconnect iterates it under its own lock, which
    // a synchronized list needs for iteration.
    private val jobs = Collections.synchronizedList(mutableListOf<Job>())

    init {
        // combineLatest emits only after all three sources have emitted once. The token comparer
        // counts two Available tokens with the same sub as equal, and any two None as equal, so a
        // refresh for the same user does not re-run the combiner.
        Observable.combineLatest(
            authenticationManager.accessTokenUpdates
                .distinctUntilChanged { t1, t2 ->
                    t1 is Token.Available && t2 is Token.Available && t1.accessToken.sub == t2.accessToken.sub ||
                        t1 is Token.None && t2 is Token.None
                },
            authenticationManager.loginStatusUpdates,
            authenticationManager.authenticationStatusUpdates
                .map { it.peekContent() }
        ) { token: Token,
            userLoginStatus: com.ixvoza.smartlife.authentication.LoginStatus,
            authenticationStatus: AuthenticationStatus ->

            Logger.d("Login  status:$userLoginStatus Auth Status:$authenticationStatus")

            // Example: LOGGED_IN, Authenticated and Token.Available give LOGGED_IN, while
            // LOGGED_IN with Token.None falls through to INITIALIZING, which the subscriber
            // ignores.
            if (userLoginStatus == com.ixvoza.smartlife.authentication.LoginStatus.LOGGED_IN &&
                (authenticationStatus == AuthenticationStatus.Initialised || authenticationStatus == AuthenticationStatus.Authenticated) &&
                token is Token.Available
            ) {
                // A token with a new sub while already LOGGED_IN updates customerId here, but the
                // outer distinctUntilChanged sees LOGGED_IN again and does not relaunch init.
                updateCustomerId(token)
                LoginStatus.LOGGED_IN
            } else if (userLoginStatus == com.ixvoza.smartlife.authentication.LoginStatus.LOGGED_OUT && token is Token.None) {
                LoginStatus.LOGGED_OUT
            } else {
                LoginStatus.INITIALIZING
            }
        }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ status ->
                when (status) {
                    // Runs in GlobalScope, apart from the Rx subscription; a second launch is
                    // dropped by init's own guard.
                    LoginStatus.LOGGED_IN -> GlobalScope.launch(dispatcherProvider.io()) {
                        init()
                    }
                    LoginStatus.LOGGED_OUT -> {
                        disconnect()
                    }
                    else -> {}
                }
            }) { error ->
                Logger.e(error, "Error occurred getting authentcation status")
            }
    }

    // Suspends on the IO dispatcher; stored ids replace the fields only when both are non-empty,
    // otherwise earlier values stay.
    private suspend fun init() {
        withContext(dispatcherProvider.io()) {
            if (!securePreferences.mqttCertificateId.isNullOrEmpty() && !securePreferences.mqttClientId.isNullOrEmpty()) {
                mqttCertificateId = securePreferences.mqttCertificateId
                mqttClientId = securePreferences.mqttClientId
            }
            Logger.d("init isInitializing:$isInitializing")
            // Returns when already CONNECTED or when another run holds the flag. The CONNECTED
            // check comes first, so a connected service never sets the flag it would then have to
            // clear.
            if ((mqttStatusEvents.value == MqttServiceConnectionStatus.CONNECTED || !isInitializing.compareAndSet(false, true))) {
                return@withContext
            } else {
                Logger.d("awsMobileClient isInitializing")
                // Success continues the chain into the key store; Error resets the flag and marks
                // the status DISCONNECTED.
                when (val result = awsMobileClient.initialize(context)) {
                    is MobileClientResult.Success -> onMobileClientInitialized()
                    is MobileClientResult.Error -> pushMqttError("AWSMobileClient threw an error!")
                }
            }
        }
    }

    private fun onAppBackground() {
        disconnect()
    }

    // Does nothing until login is complete; reloads customerId from stored user info before
    // launching init, which may still return early through its guard.
    private fun onAppForeground() {
        if (!authenticationManager.isLoginCompleted) {
            return
        }
        customerId = securePreferences.userInfo.customerId
        GlobalScope.launch(dispatcherProvider.io()) {
            init()
        }
    }

    // Status must leave CONNECTED before init, since a lost connection does not change it and init
    // returns early while it is CONNECTED; the flag was already cleared by the connect collector.
    private suspend fun onCertificateRevokedOrInactive() {
        certificateRepository.deleteAllCertificateData(customerId)
        mqttStatusEvents.update { MqttServiceConnectionStatus.DISCONNECTED }
        init()
    }

    // Marks the status DISCONNECTED and logs a failure event with the stored certificate id.
    private fun onCheckCertificateValidityError(error: Throwable) {
        Logger.e("Check certificate error MqttServiceError: $error")
        pushMqttError("Describe certificate error: $error")
        mqttSmapiLogger.createDescribeCertificateResultEvent(securePreferences.mqttCertificateId, MqttSmapiLogger.CIOT_RESULT_FAILURE, error.message)
    }

    // Marks the status DISCONNECTED and logs a certificate broker failure for the current
    // customer.
    private fun onKeystoreReceiveFailed(error: Throwable) {
        pushMqttError("MqttServiceError: $error")
        mqttSmapiLogger.createMCBResultEvent(customerId, MqttSmapiLogger.CIOT_RESULT_FAILURE, error.message)
    }

    // Stores the properties first so the key store and ids used below are current. The manager is
    // rebuilt only when none exists or its client id differs, and a missing id ends in an error.
    // The success event runs after connect returns, which waits for its collector to finish.
    private suspend fun onKeystoreReceived(securityProperties: MqttSecurityProperties) {
        updateSecurePreferences(securityProperties)

        Logger.v("Cert security properties yielded: $securityProperties")

        mqttClientId?.takeIf { it.isNotEmpty() }?.let {
            if (!this::mqttManager.isInitialized || mqttManager.mqttClientId != it) {
                mqttManager = mqttManagerFactory.getMqttManager(it, mqttPreferences, context)
            }
            Logger.d("The mqtt client is: $mqttManager")
            connect()
        } ?: pushMqttError("MQTT client id is missing")

        mqttSmapiLogger.createMCBResultEvent(customerId, MqttSmapiLogger.CIOT_RESULT_SUCCESS, certificateId = mqttCertificateId, mqttClientId = mqttClientId)
    }

    private fun onMQTTConnected() {
        Logger.d("onMQTTConnected")

        mqttStatusEvents.update {
            MqttServiceConnectionStatus.CONNECTED
        }

        mqttSmapiLogger.createMqttConnectResultEvent(securePreferences.mqttClientId, MqttSmapiLogger.CIOT_RESULT_SUCCESS)
    }

    // Logs the failure with the throwable's message, then asks for the certificate status to
    // decide whether to reset.
    private suspend fun onMQTTConnectionLost(mqttManagerResult: MqttManagerResult) {
        mqttSmapiLogger.createMqttConnectResultEvent(securePreferences.mqttClientId, MqttSmapiLogger.CIOT_RESULT_FAILURE, mqttManagerResult.throwable?.message)
        checkDescribeCertificate()
    }

    // Deletes another user's certificate data before fetching the key store from the app files
    // directory; a result that is neither Success nor Error calls neither handler.
    private suspend fun onMobileClientInitialized() {
        deleteCertificateIfRequired(customerId)

        val certificate = certificateRepository.getKeyStore(context.filesDir.path, customerId)

        (certificate as? Success)?.data?.let { onKeystoreReceived(it) }
        (certificate as? com.ixvoza.smartlife.data.Error)?.throwable?.let { onKeystoreReceiveFailed(it) }
    }

    // Status is compared as exact strings; any other status marks the service DISCONNECTED. The
    // success event records that the describe call itself worked, and it runs after any re-init
    // started by the revoked path returns.
    private suspend fun onValidityCertificate(mqttDescribeCertificate: BrokerCertificate) {
        Logger.d("Check certificate came back with: ${mqttDescribeCertificate.status}")
        val status = mqttDescribeCertificate.status
        if (status == "REVOKED" || status == "INACTIVE") {
            onCertificateRevokedOrInactive()
        } else {
            pushMqttError("Certificate is valid but backend needs to co-reference")
        }
        mqttSmapiLogger.createDescribeCertificateResultEvent(
            securePreferences.mqttCertificateId, MqttSmapiLogger.CIOT_RESULT_SUCCESS, certificateStatus = mqttDescribeCertificate.status
        )
    }

    // Same Success/Error split as the key store fetch: a valid result goes to
    // onValidityCertificate, a failure to the error handler.
    private suspend fun checkDescribeCertificate() {
        Logger.d("Calling checkDescribeCertificate..")
        val certificateValid = certificateRepository.checkCertificateValidity()
        (certificateValid as? Success)?.data?.let { onValidityCertificate(it) }
        (certificateValid as? com.ixvoza.smartlife.data.Error)?.throwable?.let { onCheckCertificateValidityError(it) }
    }

    // coroutineScope suspends until the launched collector completes, so connect returns only when
    // the connect flow ends or its job is cancelled.
    private suspend fun connect() {
        clientKeyStore?.let { keystore ->
            coroutineScope {
                val job = launch {
                    mqttManager
                        .connect(keystore)
                        .distinctUntilChanged()
                        .onCompletion {
                            // Also reset here so a flow that ends before any result still frees
                            // init.
                            isInitializing.set(false)
                        }
                        .collect { mqttManagerResult ->
                            isInitializing.set(false)
                            // distinctUntilChanged above drops consecutive equal results, so each
                            // state is handled once per change.
                            connectionState = mqttManagerResult.connectionState
                            Logger.d("state mqtt: $connectionState")
                            when (connectionState) {
                                // CONNECTION_LOST leaves the status unchanged; the certificate
                                // check decides what follows.
                                ConnectionState.CONNECTION_LOST -> onMQTTConnectionLost(mqttManagerResult)
                                ConnectionState.CONNECTING, ConnectionState.RECONNECTING -> {
                                    mqttStatusEvents.update { MqttServiceConnectionStatus.CONNECTING }
                                }
                                ConnectionState.CONNECTED -> onMQTTConnected()
                                else -> {
                                    // No-op
                                }
                            }
                            mqttManagerResult.throwable?.let { t ->
                                Logger.d("MQTT Manager connection error $t")
                            }
                        }
                }
                // Added before coroutineScope starts waiting, so disconnect can cancel it.
                jobs.add(job)
            }
        } ?: pushMqttError("MQTT keystore is missing")
    }

    // Example: stored user "a" and current customer "b" delete the data of "a"; an empty stored id
    // or a match deletes nothing.
    private fun deleteCertificateIfRequired(customerId: String) {
        securePreferences.mqttUserId.takeIf { it.isNotEmpty() && customerId != it }?.let {
            // user id are different, delete certificate
            certificateRepository.deleteAllCertificateData(it)
        }
    }

    // Called from a flow's onCompletion; failures are logged and swallowed so completion does not
    // throw.
    private fun unsubscribe(topic: String) {
        try {
            mqttManager.unsubscribeTopic(topic)
        } catch (e: Exception) {
            Logger.d("Failed to unsubscribe for topic :$topic")
        }
    }

    // Casts without a check; the only caller passes a token already checked as Available.
    private fun updateCustomerId(token: Token) {
        customerId = (token as Token.Available).accessToken.sub
    }

    // The key store is always replaced, but the ids and the owning user are saved only when both
    // ids are non-empty. mqttUserId is what deleteCertificateIfRequired compares against later.
    private fun updateSecurePreferences(securityProperties: MqttSecurityProperties) {
        clientKeyStore = securityProperties.keyStore
        if (!securityProperties.certificateId.isNullOrEmpty() && !securityProperties.clientId.isNullOrEmpty()) {
            mqttCertificateId = securityProperties.certificateId
            mqttClientId = securityProperties.clientId
            securePreferences.mqttCertificateId = securityProperties.certificateId
            securePreferences.mqttClientId = securityProperties.clientId
            securePreferences.mqttUserId = customerId
        } else {
            Logger.d("Issue updating preferences... one or all of mqtt variants is empty..mqttCertificateId: ${securityProperties.certificateId} and mqttClientId: ${securityProperties.clientId}")
        }
    }

    // Used for both errors and normal disconnects; clearing the flag lets the next init go ahead.
    private fun pushMqttError(message: String) {
        Logger.d("pushMqttError $message")
        isInitializing.set(false)
        mqttStatusEvents.update {
            MqttServiceConnectionStatus.DISCONNECTED
        }
    }

    // Read-only view; a new collector first gets the current status.
    fun connectionStatus(): Flow<MqttServiceConnectionStatus> {
        return mqttStatusEvents.asStateFlow()
    }

    // Does nothing if no manager was built. Cancelling the jobs first lets topic collectors
    // unsubscribe through onCompletion while the manager is still connected. If disconnect throws,
    // only the failure event is logged; status and flag keep their values.
    fun disconnect() {
        Logger.d("MQTT Disconnect called")
        if (this::mqttManager.isInitialized) {
            synchronized(jobs) {
                jobs.forEach { it.cancel() }
                jobs.clear()
            }
            runCatching {
                mqttManager.disconnect()
            }
                .onSuccess { shouldStay ->
                    pushMqttError("MQTT Service Disconnected")
                    // The Boolean from disconnect decides whether a success or failure event is
                    // logged.
                    val status = if (shouldStay) MqttSmapiLogger.CIOT_RESULT_SUCCESS else MqttSmapiLogger.CIOT_RESULT_FAILURE
                    mqttSmapiLogger.createDisconnectResultEvent(securePreferences.mqttClientId, status)
                }
                .onFailure { e ->  mqttSmapiLogger.createDisconnectResultEvent(securePreferences.mqttClientId, MqttSmapiLogger.CIOT_RESULT_FAILURE, e.message) }
        }
    }

    fun mqttPayloads(): Flow<MqttPayload> {
        return mqttPayloads.asSharedFlow()
    }

    // ON_STOP disconnects and ON_RESUME re-runs init, so coming back to the foreground reconnects.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> onAppBackground()
            Lifecycle.Event.ON_RESUME -> onAppForeground()
            else -> {
                // Do nothing
            }
        }
    }

    // Internal summary of the three authentication sources; only LOGGED_IN and LOGGED_OUT trigger
    // work.
    enum class LoginStatus {
        LOGGED_IN,
        LOGGED_OUT,
        INITIALIZING
    }

    class MqttManagerFactory {
        fun getMqttManager(mqttClientId: String, mqttPreferences: MQTTPreferences, context: Context): AwsMqttManager {
            // Milliseconds are cut to whole seconds: 1500 ms gives 1 s and 999 ms gives 0.
            val minimum = TimeUnit.MILLISECONDS.toSeconds(mqttPreferences.mqttMinimumReconnectInterval).toInt()
            val maximum = TimeUnit.MILLISECONDS.toSeconds(mqttPreferences.mqttMaximumReconnectInterval).toInt()
            val attempts = mqttPreferences.mqttMaximumReconnectAttempts.toInt()
            return AwsMqttManager(
                mqttClientId = mqttClientId,
                endpoint = context.getString(R.string.mqtt_iot_endpoint_url)
            ).apply {
                setKeepAlive(KEEP_ALIVE_30_SEC)
                setAutoResubscribe(true) // Restore previous subscriptions after a reconnect
                setAutoReconnect(true) // Enable automatic reconnect
                setMaxAutoReconnectAttempts(attempts)
                setReconnectRetryLimits(minimum, maximum)
            }
        }
    }

    // launch is a child of withContext, which waits for all children, so subscribe suspends while
    // init and the topic collector run. Without a customerId it returns after the log, but the
    // init child still runs.
    suspend fun subscribe(topic: Topic) {
        withContext(dispatcherProvider.io()) {
            launch { init() }
            Logger.d("subscribe to $topic")
            if (!this@MqttService::customerId.isInitialized) {
                Logger.v("subscribe() | no customerId available. Not connecting or subscribing.")
                return@withContext
            }
            // Waits for the first CONNECTED status, then starts one collector for the topic.
            mqttStatusEvents.filter { it == MqttServiceConnectionStatus.CONNECTED }
                .take(1)
                .collect {
                    val job = launch {
                        // The topic URL is built with the current mqttClientId; onCompletion
                        // unsubscribes from it when the job is cancelled or the flow ends.
                        mqttManager.subscribe(topic.getTopicUrl(context, mqttClientId))
                            .onCompletion { unsubscribe(topic.getTopicUrl(context, mqttClientId)) }
                            .distinctUntilChanged()
                            .collect { mqttPayload ->
                                Logger.d("Received payload $mqttPayload")
                                // Suspends until every collector of mqttPayloads() has taken the
                                // payload.
                                mqttPayloads.emit(mqttPayload)
                            }
                    }
                    jobs.add(job)
                }
        }
    }

    companion object {
        /**
         * Keep-alive interval in seconds, passed to setKeepAlive.
         */
        const val KEEP_ALIVE_30_SEC = 30
    }
}
