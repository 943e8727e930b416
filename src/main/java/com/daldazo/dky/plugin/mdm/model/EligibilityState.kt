package com.daldazo.dky.plugin.mdm.model

/**
 * Whether the phone's secure element is eligible for a mobile key, as the device management reports it.
 */
enum class EligibilityState {
    UNKNOWN,
    ELIGIBLE,
    NOT_ELIGIBLE,
}
