/*
 * Models one device card on the dashboard, built from DeviceSubscriptionData, with product images,
 * a per-hardware placeholder, and optional subscription and battery details; it can also be turned
 * back into a LegacyDevice. Getters derive display values on every read: battery values only for
 * active devices, an image alpha, and a State picked from the subscription status, hardware UID
 * and device status. The State hierarchy holds the string keys, icon and buttons shown for
 * warnings and inactive devices. A cancelled plan becomes a warning only when under 48 hours
 * remain, which depends on the current clock and the system time zone.
 */
package com.ixvoza.smartlife.dashboard

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDates
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.data.uimodels.misc.ProductSpecificPlaceholder
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.translations.TextWithDate
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Looks up the placeholder for this device's hardware UID through the private string mapping below
 * and returns that placeholder's value; unknown UIDs get the Misc placeholder's value.
 */
fun Device.getPlaceholder(): Int { return hardwareType.hardwareUid.getPlaceholder().placeholder }

/**
 * Rebuilds a LegacyDevice from the dashboard model, keeping identity, raw device status, name,
 * images and ownership; subscription state, battery data and disabled info are not carried over.
 */
fun DashboardDevice.toDevice() = LegacyDevice(
	deviceUID = deviceUID,
	hardwareType = HardwareType(hardwareUID),
	status = deviceStatus.rawValue,
	name = name,
	images = deviceImage.images,
	owned = owned
)

/**
 * Compares the hardware UID with DeviceTypes constant names, so the string must match a constant
 * name exactly, including case; any other UID falls to Misc.
 */
private fun String.getPlaceholder() = when (this) {
	DeviceTypes.trackimo_tracker_1_5.name, DeviceTypes.vodafone_tracker_2.name, DeviceTypes.cakeDummyCurveHardware.name -> ProductSpecificPlaceholder.Curve
	DeviceTypes.vodafone_trackimomini.name -> ProductSpecificPlaceholder.VMulti
	DeviceTypes.vodafone_elderly.name -> ProductSpecificPlaceholder.SOSBand
	DeviceTypes.connected_car.name -> ProductSpecificPlaceholder.ConnectedCar
	DeviceTypes.kippy_vita.name -> ProductSpecificPlaceholder.KippyVita
	DeviceTypes.kippy_2.name -> ProductSpecificPlaceholder.Kippy2
	DeviceTypes.vodafone_smarthome.name -> ProductSpecificPlaceholder.VHome
	DeviceTypes.smartthings_link_hub_mini.name -> ProductSpecificPlaceholder.SamsungHub
	else -> ProductSpecificPlaceholder.Misc
}

/**
 * Snapshot of one device for the dashboard; as a Parcelable it can travel in bundles, so every
 * constructor property, nested types included, must stay parcelable.
 */
@Parcelize
data class DashboardDevice(
    val deviceUID: String,
    val hardwareUID: String,
    val deviceStatus: Device.Status,
    val status: DeviceSubscriptionData.DeviceSubscriptionStatus,
    val name: String,
    val isControllable: Boolean,
    val deviceImage: DeviceImage,
    val subscriptionInfo: SubscriptionInfo? = null,
    val batteryLevel: DashboardBatteryLevel? = null,
    val owned: Boolean = false,
    val productDisabledInfo: ProductDisabledInfo
) : Parcelable {

    companion object {
        /**
         * Copies identity, statuses, name, controllability, ownership and disabled info straight
         * from the data; batteryLevel is not set here and stays null, so battery getters return
         * null for devices built this way.
         */
        fun from(data: DeviceSubscriptionData) =
            DashboardDevice(
                deviceUID = data.device.deviceUID,
                hardwareUID = data.device.hardwareType.hardwareUid,
                status = data.deviceSubscriptionStatus,
                deviceStatus = data.device.status,
                name = data.device.name,
                isControllable = data.isControllable,
                deviceImage = DeviceImage(
                    data.productImages,
                    data.device.getPlaceholder()
                ),
                subscriptionInfo = data.subscriptionInfo.let {
                    // Subscription info is mapped only when present; a null pricing duration
                    // becomes 0 months, which makes a contract plan's end equal its start in the
                    // 48-hour check.
                    if (it != null) {
                        SubscriptionInfo(
                            subscriptionStartTimestamp = it.startedAt,
                            subscriptionEndTimestamp = it.renewalDueAt,
                            pricePlanIsContract = it.pricePlanInfo.isContract,
                            pricePlanDurationInMonths = it.pricePlanInfo.durationInMonths ?: 0
                        )
                    } else {
                        null
                    }
                },
                owned = data.device.owned,
                productDisabledInfo = data.productDisabledInfo
            )
    }

    /**
     * Battery values are hidden unless the device status is ACTIVE, so a stored 80% on a
     * non-active device reads as null here.
     */
    val batteryPercentage: Int? get() = batteryLevel?.batteryPercentage?.takeIf { hasBatteryLevel() }
    /**
     * The same ACTIVE gate applies to the icon, on top of DashboardBatteryLevel's own rule that
     * power OFF or a null or 0 percentage gives no icon.
     */
    val batteryLevelDrawable: Int? get() = batteryLevel?.batteryLevelIconResource?.takeIf { hasBatteryLevel() }

    val imagePlaceholder: Int get() = deviceImage.imagePlaceholder
    val imageUrl: (Int) -> String? get() = deviceImage.imageUrl

    fun hasBatteryLevel(): Boolean = deviceStatus == Device.Status.ACTIVE
    fun shouldDisplayBatteryPercentage(): Boolean = !DeviceTypes.isNeo(hardwareUID)

    /**
     * Image opacity is read each time from the subscription status: active, revoking and every
     * cancellation-related status draw fully opaque, while activation, deactivation and suspension
     * statuses dim to 30%.
     */
    val imageAlpha get() = when (status) {
        DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE,
        DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED,
        DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLING,
        DeviceSubscriptionData.DeviceSubscriptionStatus.REVOKING,
        DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLATION_FAILED -> 1f
        DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATION_FAILED,
        DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATING,
        DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATED,
        DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_CRITICAL_FAIL,
        DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_FAILED,
        DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING,
        DeviceSubscriptionData.DeviceSubscriptionStatus.SUSPENDED -> .3f
        // UNKNOWN is dimmed only for hardware that DeviceTypes.isNeoEsim accepts, matching
        // unknownState, which treats other hardware as Active.
        DeviceSubscriptionData.DeviceSubscriptionStatus.UNKNOWN ->
            if (DeviceTypes.isNeoEsim(hardwareUID)) .3f else 1f
    }

    /**
     * A device-level ACTIVATION_SETUP_FAILED on the two listed hardware UIDs wins over any
     * subscription status. The inner when covers every status without an else, so a new status
     * value fails to compile until it is mapped here.
     */
    val stateFromStatus: State
        get() = when {
            (hardwareUID == DeviceTypes.tcl_kids_watch_2.name ||
                hardwareUID == DeviceTypes.tcl_kids_watch_2_esim.name) &&
                deviceStatus == Device.Status.ACTIVATION_SETUP_FAILED -> State.Inactive.ActivationSetupFailed
            else -> when (status) {
                DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATING ->
                    State.Inactive.Deactivating
                DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATED ->
                    deactivatedState()
                DeviceSubscriptionData.DeviceSubscriptionStatus.DEACTIVATION_FAILED ->
                    State.Inactive.DeactivationFailed
                DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATING ->
                    State.Activating
                DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_CRITICAL_FAIL ->
                    State.Inactive.ActivationCriticalFail
                DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVATION_FAILED ->
                    activationFailedState()
                DeviceSubscriptionData.DeviceSubscriptionStatus.SUSPENDED ->
                    suspendedState()
                // Revoking and cancelling map to Active, the same as a live plan.
                DeviceSubscriptionData.DeviceSubscriptionStatus.ACTIVE,
                DeviceSubscriptionData.DeviceSubscriptionStatus.REVOKING,
                DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLING ->
                    State.Active
                DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLED ->
                    getStateForCancelled()
                DeviceSubscriptionData.DeviceSubscriptionStatus.CANCELLATION_FAILED ->
                    State.Warning.CancellationFailed
                DeviceSubscriptionData.DeviceSubscriptionStatus.UNKNOWN -> unknownState()
            }
        }

    /**
     * This helper and the ones below pick a LocalEsim variant when DeviceTypes.isNeoEsim accepts
     * the hardware UID, and the general state otherwise.
     */
    private fun deactivatedState(): State.Inactive =
        if (DeviceTypes.isNeoEsim(hardwareUID)) {
            State.Inactive.LocalEsimDeactivated
        } else {
            State.Inactive.Deactivated
        }

    private fun activationFailedState(): State.Inactive =
        if (DeviceTypes.isNeoEsim(hardwareUID)) {
            State.Inactive.LocalEsimActivationFailed
        } else {
            State.Inactive.ActivationFailed
        }

    private fun suspendedState(): State.Inactive =
        if (DeviceTypes.isNeoEsim(hardwareUID)) {
            State.Inactive.LocalEsimSuspended
        } else {
            State.Inactive.Suspended
        }

    /**
     * Unlike the other helpers, the fallback for other hardware is Active rather than an inactive
     * state.
     */
    private fun unknownState(): State =
        if (DeviceTypes.isNeoEsim(hardwareUID)) {
            State.Inactive.LocalEsimUnknown
        } else {
            State.Active
        }

    /**
     * The subtitle pairs a string key with the end date that SubscriptionDates.fromDashboardDevice
     * derives from this device; that date is computed only on this branch.
     */
    private fun getStateForCancelled(): State =
        if (lessThan48HoursLeftOfPlan()) {
            State.Warning.Cancelled(
                TextWithDate(
                    "dashboard_cancelled_device_info_subtitle",
                    SubscriptionDates.fromDashboardDevice(this).endDate
                )
            )
        } else {
            State.Active
        }

    // Contract plans end their duration after the start; other plans end at the renewal timestamp.
    private fun lessThan48HoursLeftOfPlan(): Boolean {
        // Contract plans pair the start timestamp with the plan length; other plans pair the
        // renewal timestamp with 0 months. The ?. in the condition sends a null subscriptionInfo
        // to the else branch, where start is null.
        val (start, duration) = subscriptionInfo.let {
            if (it?.pricePlanIsContract == true) {
                it.subscriptionStartTimestamp to it.pricePlanDurationInMonths
            } else {
                subscriptionInfo?.subscriptionEndTimestamp to 0
            }
        }
        // A null start returns false, so a cancelled device without info stays Active.
        // Instant.parse expects an ISO-8601 instant, and months are added in the system time zone,
        // so calendar month lengths apply. For example, a 24-month contract ends 24 months after
        // its start, while 0 months makes the renewal timestamp itself the end.
        val endDate = Instant.parse(start ?: return false).atZone(ZoneId.systemDefault()).plusMonths(duration.toLong())
        // An end already in the past gives a negative duration, which is also under 48 hours, so
        // expired cancelled plans stay warnings. For example, 30 hours left returns true and 72
        // hours returns false.
        return Duration.between(ZonedDateTime.now(ZoneId.systemDefault()), endDate) < Duration.ofHours(48)
    }

    /**
     * UI state for a device card: Warning and Inactive carry the string keys and icon the card
     * needs, while Active and Activating carry nothing.
     */
    sealed class State {
        /**
         * Warnings offer two actions, both defaulting to the shared inactive-device labels; only
         * the title and subtitle differ per case.
         */
        sealed class Warning(
            val titleStringKey: String,
            open val subtitle: TextWithDate,
            val primaryButtonStringKey: String = "dashboard_inactive_device_primary_action_label",
            val secondaryButtonStringKey: String = "dashboard_inactive_device_secondary_action_label",
        ) : State() {
            object CancellationFailed : Warning(
                titleStringKey = "dashboard_cancellation_failed_device_info_title",
                subtitle = TextWithDate("dashboard_cancellation_failed_device_info_subtitle"),
            )

            /**
             * The subtitle is overridden so each instance can carry its own end date, and the same
             * value is also passed to the base class.
             */
            data class Cancelled(
                override val subtitle: TextWithDate,
            ) : Warning(
                titleStringKey = "dashboard_cancelled_device_info_title",
                subtitle = subtitle,
            )
        }

        /**
         * Inactive states offer a single button; the icon defaults to a SIM warning drawable, and
         * no subclass here overrides it.
         */
        sealed class Inactive(
            @DrawableRes val icon: Int = R.drawable.ic_sim_warning_48dp,
            val titleStringKey: String,
            val subtitleStringKey: String?,
            val buttonStringKey: String = "dashboard_inactive_device_primary_action_label",
        ) : State() {
            object Deactivating : Inactive(
                titleStringKey = "dashboard_deactivating_device_info_title",
                subtitleStringKey = "dashboard_deactivating_device_info_subtitle",
            )

            object Deactivated : Inactive(
                titleStringKey = "dashboard_deactivated_device_info_title",
                subtitleStringKey = "dashboard_deactivated_device_info_subtitle",
            )

            object DeactivationFailed : Inactive(
                titleStringKey = "dashboard_api_error_title",
                subtitleStringKey = "dashboard_deactivation_failed_device_fullscreen_error_subtitle",
                buttonStringKey = "common_error_button_contact_support",
            )

            object ActivationCriticalFail : Inactive(
                titleStringKey = "dashboard_api_error_title",
                subtitleStringKey = "dashboard_activation_critical_fail_device_fullscreen_error_subtitle",
                buttonStringKey = "common_error_button_contact_support",
            )

            object ActivationFailed : Inactive(
                titleStringKey = "dashboard_activation_failed_device_info_title",
                subtitleStringKey = "dashboard_activation_failed_device_info_subtitle",
            )

            object LocalEsimActivationFailed : Inactive(
                titleStringKey = "dashboard_activation_failed_esim_device_info_title",
                subtitleStringKey = "dashboard_activation_failed_esim_device_info_subtitle",
                buttonStringKey = "common_error_button_contact_support",
            )

            object LocalEsimDeactivated : Inactive(
                titleStringKey = "dashboard_deactivated_esim_device_info_title",
                subtitleStringKey = "dashboard_deactivated_esim_device_info_subtitle",
            )

            object LocalEsimSuspended : Inactive(
                titleStringKey = "esim_subscription_suspended_snackbar_title",
                subtitleStringKey = "esim_subscription_suspended_snackbar_subtitle",
                buttonStringKey = "esim_subscription_suspended_snackbar_go_to_my_vodafone",
            )

            /**
             * This is the only inactive state without a subtitle key, so consumers must handle a
             * null subtitle.
             */
            object LocalEsimUnknown : Inactive(
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                buttonStringKey = "common_error_button_contact_support",
            )

            object Suspended : Inactive(
                titleStringKey = "dashboard_suspended_device_info_title",
                subtitleStringKey = "dashboard_suspended_device_info_subtitle",
            )

            /**
             * Chosen only by the hardware-plus-device-status check at the top of stateFromStatus,
             * never from the subscription status alone.
             */
            object ActivationSetupFailed : Inactive(
                titleStringKey = "kidswatch_setup_activation_failed_title",
                subtitleStringKey = "kidswatch_setup_activation_failed_subtitle",
                buttonStringKey = "kidswatch_setup_activation_retry_button",
            )
        }

        object Active : State()
        object Activating : State()
    }

    /**
     * Timestamps are ISO-8601 strings parsed in lessThan48HoursLeftOfPlan; the month count matters
     * only when pricePlanIsContract is true.
     */
    @Parcelize
    data class SubscriptionInfo(
        val subscriptionStartTimestamp: String = "",
        val subscriptionEndTimestamp: String = "",
        val pricePlanIsContract: Boolean = false,
        val pricePlanDurationInMonths: Int = 0
    ) : Parcelable

    @Parcelize
    data class DeviceImage(
        val images: List<ProductImage> = listOf(),
        val imagePlaceholder: Int
    ) : Parcelable {
        /**
         * The getter returns a fresh lambda on each read that asks DeviceImageUseCase for a URL at
         * the given width; as a body property, it is not written to the parcel.
         */
        val imageUrl: (Int) -> String? get() = { width -> DeviceImageUseCase.getImageUrl(images, width) }
    }
}
