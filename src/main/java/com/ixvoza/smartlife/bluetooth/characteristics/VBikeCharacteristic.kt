/*
 * Maps each of the bike's BLE characteristics to its UUID and converts between raw bytes and a
 * typed value in both directions. Each object implements both decode and encode, so the same
 * object serves reads and writes. Most characteristics are text: decode compares the bytes, read
 * as a string, to one fixed token, and any other content falls to the off or inactive state. The
 * battery level uses a two-byte layout instead.
 */
package com.ixvoza.smartlife.bluetooth.characteristics

import com.ixvoza.smartlife.bluetooth.service.ReadableBleCharacteristic
import com.ixvoza.smartlife.bluetooth.service.WriteableBleCharacteristic
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState
import java.util.UUID

/**
 * Sealed, so the set of characteristics is closed and a when over them can be exhaustive; the UUID
 * picks which characteristic on the device each object reads or writes.
 */
sealed class VBikeCharacteristic<T>(override val uuid: UUID) : ReadableBleCharacteristic<T>, WriteableBleCharacteristic<T> {

    object AlarmMode : VBikeCharacteristic<AlarmModeStatus>(
        UUID.fromString("c77dda61-9134-4ed8-acae-d4ae0fa20bdb")
    ) {
        /**
         * Case-insensitive match on the exact token, so "ARMED" counts as armed, while "disarmed",
         * empty data or any other bytes decode as UNARMED.
         */
        override fun decode(data: ByteArray): AlarmModeStatus =
            if (ALARM_ON.equals(data.decodeToString(), ignoreCase = true)) AlarmModeStatus.ARMED else AlarmModeStatus.UNARMED

        override fun encode(typed: AlarmModeStatus): ByteArray =
            (if (typed == AlarmModeStatus.ARMED) ALARM_ON else ALARM_OFF).toByteArray()

        private const val ALARM_ON = "armed"
        private const val ALARM_OFF = "disarmed"
    }

    object Light : VBikeCharacteristic<LightState>(
        UUID.fromString("87768667-025c-478f-ba68-67d6d0593929")
    ) {
        /**
         * Same rule as alarm mode: "on" or "ON" gives ON; "OFF" and anything else give OFF.
         */
        override fun decode(data: ByteArray): LightState =
            if (LIGHT_ON.equals(data.decodeToString(), ignoreCase = true)) LightState.ON else LightState.OFF

        override fun encode(typed: LightState): ByteArray =
            (if (typed == LightState.ON) LIGHT_ON else LIGHT_OFF).toByteArray()

        private const val LIGHT_ON = "ON"
        private const val LIGHT_OFF = "OFF"
    }

    object BatteryLevel : VBikeCharacteristic<BatteryLevel.State>(
        UUID.fromString("bf293c4f-2615-45e7-af9e-0ed846428521")
    ) {
        sealed class State {
            object Unknown : State()
            data class Level(val light: Int, val tracker: Int) : State()
        }

        /**
         * Byte 0 is the tracker and byte 1 is the light, so [40, 85] gives Level(light = 85,
         * tracker = 40); any other length, including empty, gives Unknown.
         */
        override fun decode(data: ByteArray): State =
            if (data.size == 2) State.Level(light = data[1].toInt(), tracker = data[0].toInt())
            else State.Unknown

        /**
         * Writes bytes in the order decode reads them, tracker first; toByte keeps only the low 8
         * bits of each Int. Unknown has no byte form and throws IllegalStateException.
         */
        override fun encode(typed: State): ByteArray {
            return if (typed is State.Level) {
                byteArrayOf(
                    typed.tracker.toByte(),
                    typed.light.toByte()
                )
            } else {
                error("Not supported")
            }
        }
    }

    object LightAttached : VBikeCharacteristic<LightAttached.State>(
        UUID.fromString("73696464-6568-6361-7474-41746867696c")
    ) {
        /**
         * Case-insensitive match on "attached"; the detached token and any other content decode as
         * DETACHED.
         */
        override fun decode(data: ByteArray): State =
            if (LIGHT_ATTACHED.equals(data.decodeToString(), ignoreCase = true)) State.ATTACHED
            else State.DETACHED

        override fun encode(typed: State): ByteArray =
            (if (typed == State.ATTACHED) LIGHT_ATTACHED  else LIGHT_DETACHED).toByteArray()

        enum class State {
            ATTACHED,
            DETACHED
        }

        private const val LIGHT_ATTACHED = "attached"
        private const val LIGHT_DETACHED = "disattached"
    }

    object PlaySound : VBikeCharacteristic<PlaySound.State>(
        UUID.fromString("210c9f3e-9f3e-4575-80ab-98abc3b138c5")
    ) {
        /**
         * Unlike the others, this comparison is case-sensitive, so only the exact lowercase token
         * reads as ACTIVE.
         */
        override fun decode(data: ByteArray): State =
            if (FIND_DEVICE == data.decodeToString()) State.ACTIVE
            else State.OFF

        /**
         * Only ACTIVE can be written, sending the find-device token; writing OFF throws
         * IllegalStateException, so this object can start the sound but cannot send a stop.
         */
        override fun encode(typed: State): ByteArray = when (typed) {
            State.ACTIVE -> FIND_DEVICE.toByteArray()
            State.OFF -> error("Not supported")
        }

        enum class State { ACTIVE, OFF }

        private const val FIND_DEVICE = "find_device"
    }
}
