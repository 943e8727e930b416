package com.daldazo.domain.vehicle

/**
 * Models whether automatic service scheduling is available, not available or disabled. The four
 * Disabled reasons are grouped so that a when can match the whole group or each reason
 * exhaustively.
 */
sealed interface AutomaticServiceSchedulingState {

    data object Available : AutomaticServiceSchedulingState

    sealed interface Disabled : AutomaticServiceSchedulingState {

        data object InitiallyDisabled : Disabled

        data object DisabledFromVehicle : Disabled

        data object DisabledByUser : Disabled

        data object DisabledByUserDeprecated : Disabled
    }

    data object NotAvailable : AutomaticServiceSchedulingState
}
