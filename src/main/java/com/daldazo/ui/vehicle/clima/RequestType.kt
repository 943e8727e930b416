package com.daldazo.ui.vehicle.clima

/** A climatisation request the clima sheet has sent to the vehicle (shown as a snackbar). */
enum class RequestType {
    AC_START,
    AC_STOP,
    WINDOW_HEATING_START,
    WINDOW_HEATING_STOP,
}
