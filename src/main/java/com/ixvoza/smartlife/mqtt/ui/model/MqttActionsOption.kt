/*
 * Pairs a name, which the adapter uses as item identity, with a ViewEvent.
 */
package com.ixvoza.smartlife.mqtt.ui.model

import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttActionsViewModel

data class MqttActionsOption (
    val name : String,
    val destination : MqttActionsViewModel.ViewEvent
)
