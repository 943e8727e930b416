/*
 * Two cancellation direction targets: the overview or the vehicle settings.
 */
package com.daldazo.dky.plugin.mdm.uimodel

enum class CancellationDirectionState {
    OVERVIEW,
    VEHICLE_SETTINGS
}
