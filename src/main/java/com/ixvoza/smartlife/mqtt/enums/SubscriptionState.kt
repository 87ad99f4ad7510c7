/*
 * Fixed set of states a subscription can be in.
 */
package com.ixvoza.smartlife.mqtt.enums

enum class SubscriptionState { NOT_SUBSCRIBED, SUBSCRIBING, SUBSCRIBED, UNSUBSCRIBED }
