package app.charging3

import com.daldazo.ui.vehicle.charging.state.EvveViaState

/** No-op callbacks of the charge modal previews; [kind] selects which parameter type is taken. */
class ChargingPreviewLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Callbacks that take a Boolean.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
            // Any other argument type throws ClassCastException; the cast only checks the type and
            // the value is ignored.
            p1 as Boolean
            Unit
        }
        // Callbacks that take a EvveViaState.
        else -> {
            p1 as EvveViaState
            Unit
        }
    }
}
