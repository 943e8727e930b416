package com.daldazo.service.permission

/**
 * Where a runtime permission stands for the app.
 */
enum class PermissionState {
    /** Granted by the user. */
    GRANTED,
    /** Never asked for, so a request shows the system dialog. */
    REQUEST_PERMISSION,
    /** Refused once; the app should explain why it needs it before asking again. */
    SHOW_RATIONALE,
    /** Refused for good; only the app settings can grant it now. */
    DENIED,
}
