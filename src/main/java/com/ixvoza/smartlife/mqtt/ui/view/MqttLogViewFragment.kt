/*
 * Runs one MQTT action, chosen by a fragment argument, and shows its progress and outcome on
 * screen. The action starts in onCreate, before the view exists, by calling the view model's
 * subscribe or load. onViewCreated then sets the app bar, observes the view model's state and
 * events, finds the host activity's message bar and wires the stop and retry buttons. The Loading
 * state shows a spinner. Connection-status and error events are turned into label text, colours,
 * button states and a message-bar notice by onConnectionResults. Error results are posted 500 ms
 * later on a main-thread handler, and onDestroyView clears that handler.
 */
package com.ixvoza.smartlife.mqtt.ui.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.mqtt.MqttServiceConnectionStatus
import com.ixvoza.smartlife.mqtt.R
import com.ixvoza.smartlife.mqtt.databinding.FragmentMqttLogViewBinding
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttLogViewModel
import javax.inject.Inject

class MqttLogViewFragment
    @Inject
    constructor(private val viewModelFactory: ViewModelProvider.Factory) :
    BaseFragment(R.layout.fragment_mqtt_log_view) {


    // Parsed once, on first access, from the MQTT_ACTION_TYPE argument. valueOf throws
    // IllegalArgumentException if the string is not exactly an MqttActionType constant name, and
    // requireNotNull throws if the argument is absent.
    private val actionType: MqttActionType by lazy {
        MqttActionType.valueOf(requireNotNull(requireArguments().getString(MQTT_ACTION_TYPE)))
    }

    private val binding by viewBinding(FragmentMqttLogViewBinding::bind)
    private val viewModel: MqttLogViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var messageBar: MessageBarView
    private var isConnected = false
    // Posts to the main looper, so delayed results touch views on the UI thread. Anything still
    // pending is dropped in onDestroyView.
    private val resultHandler = Handler(Looper.getMainLooper())

    // SubscriptionContents payloads are only logged and never drawn. The three error subtypes are
    // cast to their common Error parent to reach the shared display fields.
    private fun handleViewEvents(viewState: MqttLogViewModel.ViewEvent) {
        when (viewState) {
            is MqttLogViewModel.ViewEvent.ConnectionStatus -> {
                Logger.d("The connection status is: ${viewState.currentConnectionStatus}")
                parseConnectionStatus(viewState)
            }
            is MqttLogViewModel.ViewEvent.SubscriptionContents -> {
                Logger.d("Received a payload of: ${viewState.payload} ")
            }
            is MqttLogViewModel.ViewEvent.Error.ConnectionStopped,
            is MqttLogViewModel.ViewEvent.Error.ConnectionError,
            is MqttLogViewModel.ViewEvent.Error.GenericError -> {
                onConnectionError(viewState as MqttLogViewModel.ViewEvent.Error)
            }
        }

    }

    /**
     * A function to handle the view state of the MqttManager update
     *
     */
    private fun handleViewState(viewState: MqttLogViewModel.ViewState) {
        // Only Loading and Connected cause any effect. Every other state falls through to the
        // empty branch.
        when(viewState) {
            MqttLogViewModel.ViewState.Loading -> {
                onLoading()
            }

            MqttLogViewModel.ViewState.Connected -> {
                Logger.d("Setting the connected status to true")
                isConnected = true;
            }
            else -> {

            }
        }
    }

    // Resolves a string resource by its name
    private fun getString(stringId: String): String {
        // Treats its argument as a resource name, not as display text. For example, "mqtt_error"
        // is looked up as R.string.mqtt_error in this package. An unknown name makes getIdentifier
        // return 0, and getText then throws Resources.NotFoundException.
        return "${resources.getText(resources.getIdentifier(stringId, "string", context?.packageName))}"
    }

    private fun loadActionType() {
        // SUBSCRIBE subscribes. Every other action type goes through viewModel.load().
        when (actionType){
            MqttActionType.SUBSCRIBE -> onSubscribe()
            else -> viewModel.load()
        }
    }


    private fun onConnectionError(viewEvent: MqttLogViewModel.ViewEvent.Error) {
        // Waits 500 ms, then shows the title, log and message-bar strings carried by the event.
        // The event also decides whether retry is enabled and what colour the label gets.
        resultHandler.postDelayed({
            onConnectionResults(viewEvent.titleMessage, viewEvent.logMessage, viewEvent.messageBarMessage, viewEvent.tryAgainEnabled, viewEvent.titleTextColor)
        }, 500L)
    }
    
    // Used for a DISCONNECTED status. It always enables retry and colours the title with error_90.
    private fun onConnectionError(logHeader: String, contentString: String, contentTitle: String){
        resultHandler.postDelayed({
            onConnectionResults(logHeader, contentString, contentTitle, true, com.ixvoza.smartlife.designsystem.R.color.error_90)
        }, 500L)
    }

    @Synchronized
    private fun onConnectionResults(actionString: String, contentString: String, contentTitle: String, loadDeviceButton: Boolean = false, errorColor: Int = com.ixvoza.smartlife.designsystem.R.color.black) : FragmentMqttLogViewBinding {
        onLoadingFinished()

        if(loadDeviceButton) {
            binding.retryButton.enable()
            binding.stopButton.disable()
        } else {
            binding.retryButton.disable()
            binding.stopButton.enable()
        }

        Logger.d("actionString: ${actionString}")
        // Set the action value to its new state
        binding.mqttAction.text = getString(actionString)

        binding.mqttAction.setTextColor(
            ContextCompat.getColor(requireContext(),
            errorColor))

        Logger.d("logString: ${contentString}")
        binding.mqttLog.text = getString(contentString)

        // Update the message bar
        Logger.d("messageBarString: ${contentTitle}")
        val messageBarMessage = getString(contentTitle)
        if (loadDeviceButton) messageBar.showError(messageBarMessage) else messageBar.showSuccess(messageBarMessage)

        // Hide the message bar with fade out after delay
        messageBar.hideWithFadeOutAfterDelay(2 * 1000L)

        val bar = messageBar
        bar.setOnClickListener { bar.hideWithFadeOut() }

        return binding
    }

    /**
     * Helper function to handle disconnecting the MQTTManager
     *
     */
    private fun onDisconnect() {
        viewModel.disconnect()

    }

    // Hides the log, tints the label and shows the spinner while work is in progress. Only retry
    // is disabled here; the stop button keeps whatever state it had.
    private fun onLoading(): FragmentMqttLogViewBinding {
        binding.mqttLog.isVisible = false

        binding.mqttAction.setTextColor(
            ContextCompat.getColor(requireContext(),
                com.ixvoza.smartlife.designsystem.R.color.button_background_tint_primary))

        binding.updateProgress.isVisible = true

        binding.retryButton.disable()

        return binding
    }


    private fun onLoadingFinished(): FragmentMqttLogViewBinding {
        // Show the content layout
        binding.mqttLog.visibility = View.VISIBLE
        binding.updateProgress.visibility = View.GONE

        return binding
    }

    /**
     * A function to handle retrying the connection process
     *
     */
    private fun onRetryConnect() {
        // Puts up the reconnect text, then reruns the action for the same actionType as the first
        // attempt.
        binding.mqttAction.text = getString("mqtt_running_reconnect")
        loadActionType()
    }

    /**
     * A function to handle what happens when you want to subscribe to a topic
     */
    private fun onSubscribe() {
        viewModel.subscribe()
    }
    private fun parseConnectionStatus(viewState: MqttLogViewModel.ViewEvent.ConnectionStatus){
        // Work out what message type to show
        when(viewState.currentConnectionStatus) {
            MqttServiceConnectionStatus.CONNECTED -> {
                // Show results relevant for a connected state
                onConnectionResults("mqtt_success_connect",  "mqtt_success_connect_main", "mqtt_connection_success")
            }
            MqttServiceConnectionStatus.DISCONNECTED -> {
                // Show results relevant for a disconnected state
                onConnectionError("mqtt_error",  "mqtt_connection_error", "mqtt_connection_error")
            }
            else -> {
                // Still connecting
                binding.mqttAction.text = getString("mqtt_connecting_message")
            }
        }
    }

    private fun setupAppBar() {
        setupActionBarLocalized(resources.getString(R.string.mqtt_log_view_title))
    }


    private fun setupButtons(): FragmentMqttLogViewBinding {
        // Set the mqtt action text (I.e running device connection)
        binding.mqttAction.text = resources.getString(R.string.mqtt_running_connect)

        // Set the listener for the stop button so that when its clicked, disconnect runs
        binding.stopButton.setOnClickListener { onDisconnect() }

        // Set the listener for the retry button so that when its clicked, the connection is retried
        binding.retryButton.setOnClickListener { onRetryConnect() }

        return binding
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) {
            handleViewEvents(it)
        }
    }

    // Starts the action here, before the view and its observers exist. Results reach the UI only
    // through the observers registered in onViewCreated.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadActionType()
    }

    companion object {
        const val DEVICE_ID = "DEVICE_ID"
        const val MQTT_ACTION_TYPE = "MQTT_ACTION_TYPE"

        /**
         * Builds the fragment through the Dagger factory, so the constructor receives the injected
         * ViewModelProvider.Factory. mqttActionType must be an MqttActionType constant name, or
         * the lazy actionType parse fails when onCreate runs.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, mqttActionType: String) =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                MqttLogViewFragment::class.java.name) as MqttLogViewFragment
            ).apply {
                arguments = Bundle().apply {
                    putString("PROFILE_ACTION", "MANAGE_PROFILE")
                    putString(MQTT_ACTION_TYPE, mqttActionType)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupObservers()
        // Find the message bar and setup the button listeners
        messageBar = requireActivity().findViewById<MessageBarView>(com.ixvoza.smartlife.appfoundation.R.id.messageBarView)
        setupButtons()
    }

    override fun onDestroyView() {
        // Cancels all pending delayed results, so none of them reaches for the binding after the
        // view is gone.
        resultHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
