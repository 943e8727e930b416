/*
 * Lists the screens a tapped notification can open: the vehicle tab and vehicle screens, two
 * battery warning modals, and evreZa detail, history and overview screens for primary or secondary
 * users.
 */
package com.daldazo.service.notification

/**
 * The screen a tapped [LoudNotification] opens.
 */
enum class NotificationDestination {
    VehicleTab,
    VehicleChargingAborted,
    VehicleClimatisationAborted,
    VehicleMelriNiaModeSetting,
    BatteryHighWarningModal,
    BatteryLowWarningModal,
    EvreZaDetailForPrimaryUser,
    EvreZaDetailForSecondaryUser,
    EvreZaHistoryForPrimaryUser,
    EvreZaHistoryForSecondaryUser,
    EvreZaOverviewForPrimaryUser,
    EvreZaOverviewForSecondaryUser,
}
