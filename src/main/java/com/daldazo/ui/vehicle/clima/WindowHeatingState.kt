/*
 * The window-heating display states that WindowHeatingStateMapper maps from vehicle status.
 */
package com.daldazo.ui.vehicle.clima

sealed interface WindowHeatingState {
    object Automatic : WindowHeatingState
    object Active : WindowHeatingState
    object Disabled : WindowHeatingState
    object InActive : WindowHeatingState
}
