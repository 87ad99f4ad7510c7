/*
 * Carries no message or cause, so callers identify this failure by its type alone.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

class TooManyRequestsException: Exception()
