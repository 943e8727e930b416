// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * This continuation holds the suspended state of
 * PredictiveMaintenanceRepositoryImplKtor.createLead and re-enters that function through
 * invokeSuspend when it is resumed.
 */
internal class CreateLeadKtorContinuation(
    private val ktor: PredictiveMaintenanceRepositoryImplKtor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * This Int slot and the eleven Any? slots below keep createLead's locals across suspensions.
     * createLead is re-entered with null arguments, so anything it needs on resume has to be read
     * back from these fields.
     */
    var spilledState: Int = 0

    var spilledFirst: Any? = null

    var spilledSecond: Any? = null

    var spilledThird: Any? = null

    var spilledFourth: Any? = null

    var spilledFifth: Any? = null

    var spilledSixth: Any? = null

    var spilledSeventh: Any? = null

    var spilledEighth: Any? = null

    var spilledNinth: Any? = null

    var spilledTenth: Any? = null

    var spilledEleventh: Any? = null
    var result: Result<Any?>? = null
    /**
     * This selects the suspension point to resume at, and invokeSuspend sets its top bit.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state machine as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return ktor.createLead(
            connector = null,
            vin = null,
            postalCode = null,
            promotionCodeDealer = null,
            promotionCodePartner = null,
            privacyTextVersion = null,
            continuation = this,
        )
    }
}
