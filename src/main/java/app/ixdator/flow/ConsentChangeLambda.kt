/*
 * Adapts a suspend lambda over two booleans for two receivers, chosen by kind. invoke builds a
 * fresh instance carrying the receiver, the flags and the caller's continuation, then runs its
 * body at once. The body makes no suspending call, so the result returns directly. Kind 0 yields a
 * LegalTextRequestConsentType or null; any other kind posts a combined flag to a
 * ChargingLocationOverviewViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ixdator.flow

import com.daldazo.domain.legals.GetRequestConsentTypeToBravoVioUseCase
import com.daldazo.domain.legals.LegalTextRequestConsentType
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Combines two boolean flags: kind 0 maps them to a consent request type, kind 1 posts whether either is set.
class ConsentChangeLambda(@JvmField val receiver: Any, continuation: Continuation<Any?>?, @JvmField val kind: Int) :
    SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Copied from invoke's arguments onto each new instance; the body reads them here instead of
     * from parameters.
     */
    @JvmField var firstFlag: Boolean = false
    @JvmField var secondFlag: Boolean = false

    /**
     * Both arguments must be Boolean and completion a Continuation, or the casts throw. A receiver
     * of the wrong type for the kind fails the same way.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? {
        val accepted = first as Boolean
        val revoked = second as Boolean
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> {
                val consentChangeLambda = ConsentChangeLambda(receiver as GetRequestConsentTypeToBravoVioUseCase, continuation, 0)
                consentChangeLambda.firstFlag = accepted
                consentChangeLambda.secondFlag = revoked
                consentChangeLambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val consentChangeLambda2 = ConsentChangeLambda(receiver as ChargingLocationOverviewViewModel, continuation, 1)
                consentChangeLambda2.firstFlag = accepted
                consentChangeLambda2.secondFlag = revoked
                consentChangeLambda2.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val accepted = firstFlag
                val revoked = secondFlag
                COROUTINE_SUSPENDED
                result.throwOnFailure()
                // Example: with settings present, accepted true and revoked false gives Updated,
                // and revoked true gives Revoked. Accepted false, or no settings, gives null.
                return if ((receiver as GetRequestConsentTypeToBravoVioUseCase).userLegalSettingsRepository.hasUserLegalSettings() && accepted) {
                    if (revoked) LegalTextRequestConsentType.Revoked else LegalTextRequestConsentType.Updated
                } else {
                    null
                }
            }
            else -> {
                // Posts true when either flag is set, for example false and true posts true; only
                // both false posts false.
                val accepted2 = firstFlag
                val revoked2 = secondFlag
                COROUTINE_SUSPENDED
                result.throwOnFailure()
                (receiver as ChargingLocationOverviewViewModel).anyFlagSet.postValue(accepted2 || revoked2)
                return Unit
            }
        }
    }
}
