package com.daldazo.ui.vehicle.charging

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.preview.PreviewWrapper

// Region: ACTIVE (Different statistic counts: 1 vs 2 statistics)

/**
 * Active charging with one statistic displayed.
 * Shows the modal when charging is active but only shows the charge time statistic.
 */
@Preview(name = "Active: One Charging Statistic")
@Composable
fun RangeModal_ActiveCharging_OneStatisticPreview() {
    // Every preview in this file calls ChargeModal with the same seven named arguments. A new
    // parameter without a default value means updating each of these calls.
    PreviewWrapper {
        // Only chargeTime is non-zero here. 6700 seconds is 3600 + 51 × 60 + 40, which matches the
        // note on the argument below.
        ChargeModal(
            chargeTime = 6700L, // 1h 51m 40s
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.Active,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Active charging with two statistics displayed (with TSOC).
 * Shows the modal when charging is active and has both time and range statistics.
 */
@Preview(name = "Active: With TSOC (Two Stats)")
@Composable
fun RangeModal_ActiveCharging_WithTSOCPreview() {
    PreviewWrapper {
        // This uses the same chargeTime as the one-statistic preview. Only the non-zero
        // chargeRange and targetSOC set the two previews apart.
        ChargeModal(
            chargeTime = 6700L, // 1h 51m 40s
            chargeRange = 350, // 350 km
            targetSOC = 90, // Target 90%
            chargeStatus = ChargeStatus.Active,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Active charging with two statistics displayed (without TSOC).
 * Shows the modal when charging is active and has both time and range statistics.
 */
@Preview(name = "Active: Without TSOC (Two Stats)")
@Composable
fun RangeModal_ActiveCharging_WithoutTSOCPreview() {
    PreviewWrapper {
        // Here only chargeRange is non-zero, the reverse of the one-statistic preview. targetSOC
        // stays at zero, the value the WithTSOC preview replaces with 90.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 350, // 350 km
            targetSOC = 0,
            chargeStatus = ChargeStatus.Active,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: ACTIVE

// Region: ERROR

/**
 * Empty state - No charging session available (EMPTY status).
 * Shows the modal when no charging information is available.
 */
@Preview(name = "Empty State")
@Composable
fun RangeModal_EmptyStatePreview() {
    PreviewWrapper {
        // From here on every numeric input is zero. chargeStatus is the only argument that changes
        // between this preview and the low battery, not ready, stopped, syncing, target reached
        // and waiting previews.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.Empty,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Low battery - Battery level too low to start or continue charging.
 */
@Preview(name = "Low battery")
@Composable
fun RangeModal_LowBatteryPreview() {
    PreviewWrapper {
        // onUpdateTSOC and onDismiss are empty lambdas, so tapping in the rendered preview
        // triggers nothing outside the modal.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.LowBattery,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: ERROR

// Region: NOT READY FOR CHARGING (Different instructions)

/**
 * Not ready for charging - generic instructions.
 * Shows a helpful message when the system is not ready to start charging.
 */
@Preview(name = "Not Ready: Generic Check Charging Equipment")
@Composable
fun RangeModal_NotReadyForCharging_GenericCheckChargingEquipmentPreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.NotReadyForCharging,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Not ready for charging - Check charging cable connection.
 * Shows instructions when the cable is not properly connected.
 */
@Preview(name = "Not Ready: Check Charging Cable Connection")
@Composable
fun RangeModal_NotReadyForCharging_CheckChargingCableConnectionPreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.NotReadyForCharging,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Not ready for charging - Connect Charging Cable.
 * Shows instructions when the cable needs to be connected.
 */
@Preview(name = "Not Ready: Connect Charging Cable")
@Composable
fun RangeModal_NotReadyForCharging_ConnectChargingCablePreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.NotReadyForCharging,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Not ready for charging - Charging Station Shows Current Status.
 * Shows instructions referring to the status shown by the charging station.
 */
@Preview(name = "Not Ready: Charging Station Shows Current Status")
@Composable
fun RangeModal_NotReadyForCharging_ChargingStationShowsCurrentStatusPreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.NotReadyForCharging,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: NOT READY FOR CHARGING

// Region: READY FOR CHARGING (With and without target SOC)

/**
 * Ready for charging with TSOC configured.
 * Shows the modal when the system is ready to start charging and has a target state of charge.
 */
@Preview(name = "Ready: With TSOC")
@Composable
fun RangeModal_ReadyForCharging_WithTSOCPreview() {
    PreviewWrapper {
        // 7500 seconds is 2h 5m 0s (2 × 3600 = 7200, plus 5 × 60 = 300), if read in the same unit
        // as the 6700 noted in the active previews.
        ChargeModal(
            chargeTime = 7500L,
            chargeRange = 350,
            targetSOC = 90,
            chargeStatus = ChargeStatus.ReadyForCharging,
            onUpdateTSOC = { },
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Ready for charging without TSOC configured.
 * Shows the modal when the system is ready to start charging but no target SOC is set.
 */
@Preview(name = "Ready: Without TSOC")
@Composable
fun RangeModal_ReadyForCharging_WithoutTSOCPreview() {
    PreviewWrapper {
        // All three numeric inputs are zero, so this preview differs from the WithTSOC one in
        // chargeTime, chargeRange and targetSOC, not in targetSOC alone.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.ReadyForCharging,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: READY FOR CHARGING

// Region: STOPPED

/**
 * Stopped state - Charging has been stopped (STOPPED status).
 * Shows the modal when the charging session has been stopped.
 */
@Preview(name = "Stopped")
@Composable
fun RangeModal_StoppedPreview() {
    PreviewWrapper {
        // Stopped gets zero time, range and target like the other non-active states. Unlike the
        // active previews, it has no time or range figures in its arguments.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.Stopped,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: STOPPED

// Region: SYNCING

/**
 * Syncing - Pending Start (PendingStart status).
 * Shows the modal while a start request is pending.
 */
@Preview(name = "Syncing: Pending Start")
@Composable
fun RangeModal_Syncing_PendingStartPreview() {
    PreviewWrapper {
        // PendingStart and PendingStop share every other argument, so these two previews compare
        // the two pending statuses directly.
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.PendingStart,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * Syncing - Pending Stop (PendingStop status).
 * Shows the modal while a stop request is pending.
 */
@Preview(name = "Syncing: Pending Stop")
@Composable
fun RangeModal_Syncing_PendingStopPreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.PendingStop,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: SYNCING

// Region: TSOC REACHED

/**
 * TSOC Reached (TargetSOCReached status).
 * Shows the modal when the target state of charge has been reached.
 */
@Preview(name = "TSOC Reached: Case 1")
@Composable
fun RangeModal_TSOCReached_Case1Preview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.TargetSOCReached,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

/**
 * TSOC Reached (TargetSOCReached status).
 * Shows the modal when the target state of charge has been reached.
 */
@Preview(name = "TSOC Reached: Case 2")
@Composable
fun RangeModal_TSOCReached_Case2Preview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.TargetSOCReached,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: TSOC REACHED

// Region: WAITING

/**
 * Waiting state - Charging is waiting to start (WAITING status).
 * Shows the modal when the system is waiting to begin a charging session.
 */
@Preview(name = "Waiting")
@Composable
fun RangeModal_WaitingPreview() {
    PreviewWrapper {
        ChargeModal(
            chargeTime = 0L,
            chargeRange = 0,
            targetSOC = 0,
            chargeStatus = ChargeStatus.Waiting,
            onUpdateTSOC = {},
            popupMessage = "",
            onDismiss = {}
        )
    }
}

// EndRegion: WAITING
