package com.daldazo.ui.vehicle.charging

import com.daldazo.ui.vehicle.charging.state.EvveViaState

/** Charging states for showing the range modal without a vehicle. */
object ChargingModalTestData {
    /** No charging data: every value undefined. */
    val empty: EvveViaState = EvveViaState.NotAvailable
}
