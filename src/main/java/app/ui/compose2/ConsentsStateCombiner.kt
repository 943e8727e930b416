package app.ui.compose2

import com.daldazo.ui.profile.settings.consents.ConsentsViewState

/**
 * Suspending six-flag function that builds a ConsentsViewState.
 */
class ConsentsStateCombiner :
    suspend (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> ConsentsViewState {

    var stateFlag1 = false
    var stateFlag2 = false
    var stateFlag3 = false
    var stateFlag4 = false
    var stateFlag5 = false
    var stateFlag6 = false

    override suspend fun invoke(
            flagValue1: Boolean, flagValue2: Boolean,
            flagValue3: Boolean, flagValue4: Boolean,
            flagValue5: Boolean, flagValue6: Boolean
    ): ConsentsViewState {

        // Each call works on a fresh instance, leaving this one untouched.
        val combiner = ConsentsStateCombiner()
        combiner.stateFlag1 = flagValue1
        combiner.stateFlag2 = flagValue2
        combiner.stateFlag3 = flagValue3
        combiner.stateFlag4 = flagValue4
        combiner.stateFlag5 = flagValue5
        combiner.stateFlag6 = flagValue6

        // Flags go into the constructor in argument order, so reordering either list swaps consent
        // meanings.
        val obj = ConsentsViewState(combiner.stateFlag1,combiner.stateFlag2,combiner.stateFlag3,combiner.stateFlag4,combiner.stateFlag5,combiner.stateFlag6)
        return obj
    }
}
