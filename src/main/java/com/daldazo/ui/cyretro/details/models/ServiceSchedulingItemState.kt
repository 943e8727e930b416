package com.daldazo.ui.cyretro.details.models

import androidx.annotation.StringRes
import com.daldazo.common.translations.R

/**
 * The service scheduling row of the partner details: shown only when [available], with its
 * on/off [state].
 */
data class ServiceSchedulingItemState(
    val available: Boolean = false,
    val state: ServiceSchedulingState = ServiceSchedulingState.Off,
) {
    /**
     * Whether automatic service scheduling is on; [stringRes] is the status text the row shows.
     */
    enum class ServiceSchedulingState(@StringRes val stringRes: Int) {
        On(R.string.common_on),
        Off(R.string.common_off),
    }
}
