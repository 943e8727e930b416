/*
 * Turns one class into many single-argument callables: each instance pairs a receiver object with
 * an integer case id, and invoke uses the id to cast the receiver and argument and call one member
 * on them. Handler cases return Unit, value cases return the member's result, and suspend cases
 * treat the argument as a Continuation and start the call through callSuspending. ownerFor,
 * nameFor and signatureFor give the secondary constructor the reference metadata for the same id,
 * so the id is fixed at construction and never changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di.definitions2

import androidx.compose.ui.draw.CacheDrawScope

import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository

import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase
import com.daldazo.domain.update.CheckAppUpdateUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel

import io.ktor.client.plugins.HttpTimeoutConfig

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

/**
 * Acts as a bound function reference of arity one; the SuspendFunction marker matches the cases
 * that take a Continuation as their argument.
 */
class ReceiverCallDispatcher : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {

    /**
     * Selects the branch in invoke and, through the secondary constructor, the reference metadata;
     * ids outside the listed branches reach the else branch of invoke.
     */
    val caseId: Int

    /**
     * Takes arity, owner, name, signature and flags directly; caseId only steers invoke, and
     * nothing checks that it matches the member these values describe.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    // Owner, name and signature of the reference are picked from the case id.
    constructor(receiver: Any?, caseId: Int) : super(
        1, receiver, ownerFor(caseId), nameFor(caseId), signatureFor(caseId), 0
    ) {
        // Example: receiver vm with id 24 yields owner NotificationSettingsViewModel, name
        // onAllNotificationsChanged and signature (Z)V, and invoke(true) then calls
        // vm.onAllNotificationsChanged(true) and returns Unit.
        this.caseId = caseId
    }

    /**
     * No cast is checked against the id, so a receiver or argument of the wrong class throws
     * ClassCastException, and a null argument cast to a non-null type throws as well.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            // p1 must be a Continuation here; the result is either the use case's value or
            // COROUTINE_SUSPENDED, in which case the value arrives later through that
            // continuation.
            0 -> return callSuspending(p1) { (receiver as CheckAppUpdateUseCase).execute() }
            1 -> return callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            2 -> return callSuspending(p1) { (receiver as GetRequiredProfileFieldsUseCase).invoke() }
            3 -> return callSuspending(p1) { (receiver as CheckAppUpdateUseCase).execute() }
            // Handler branches without return fall through to the final return Unit.
            4 -> (receiver as veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewViewModel).onUiEvent(
                p1 as veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
            )

            // Looks up createOkHttpClient by name and parameter type on OkHttpEngine and sets
            // isAccessible before calling it, so a missing method fails with NoSuchMethodException
            // at call time; the argument may be null and the built client is returned.
            5 -> return io.ktor.client.engine.okhttp.OkHttpEngine::class.java
                .getDeclaredMethod("createOkHttpClient", HttpTimeoutConfig::class.java)
                .apply { isAccessible = true }
                .invoke(receiver as io.ktor.client.engine.okhttp.OkHttpEngine, p1 as HttpTimeoutConfig?)

            6 -> (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel).onUiEvent(
                p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent
            )

            // Returns the validation result instead of Unit, as do the other branches that use
            // return.
            7 -> return (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel).checkPairingCodeIsValid(
                p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.ConfigFieldPresentation
            )

            8 -> (receiver as RtsExportScreenViewModel).updateShowDatePicker(
                p1 as Boolean
            )

            9 -> (receiver as com.daldazo.ui.profile.account.AccountSwitchViewModel).onAccountClicked(
                p1 as com.daldazo.ui.profile.account.AccountItem
            )

            10 -> (receiver as com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaViewModel).onEldaVoAuthSucceeded(
                p1 as com.daldazo.domain.models.eldavo.EldaVoSuccessResult
            )

            11 -> (receiver as com.daldazo.ui.vehicle.clima.ClimaViewModel).onModeChanged(p1 as StartMode)

            12 -> (receiver as com.daldazo.ui.vehicle.clima.ClimaViewModel).onForceOffGridResultReceived(
                p1 as Boolean
            )

            13 -> (receiver as com.daldazo.ui.vehicle.newvehicle.VinInputViewModel).onVinScanned(
                p1 as String
            )

            14 -> (receiver as com.daldazo.ui.vehicle.newvehicle.VinInputViewModel).onInputChanged(
                p1 as String
            )

            15 -> return (receiver as com.daldazo.ui.vehicle.newvehicle.VinInputViewModel).vinCleanup(
                p1 as CharSequence
            )

            16 -> (receiver as veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionViewModel).onUiEvent(
                p1 as veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiEvent
            )

            // Same continuation rule as the first cases: the argument becomes the completion of
            // the started coroutine.
            17 -> return callSuspending(p1) { (receiver as KolaBffBridge).getKolaCountries() }

            18 -> (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsViewModel)
                .onUiEvent(
                    p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent
                )

            19 -> (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsViewModel)
                .onUiEvent(
                    p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent
                )

            20 -> (receiver as technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel)
                .onDestinationAction(p1 as SearchWelteTroIdentifier)

            21 -> (receiver as technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel)
                .onDestinationSelected(p1 as SearchWelteTroIdentifier)

            22 -> (receiver as com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsViewModel).onPinValidated(
                p1 as EldaVoSuccessResult
            )

            23 -> (receiver as com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel).onPinValidated(
                p1 as EldaVoSuccessResult
            )

            24 -> (receiver as com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel).onAllNotificationsChanged(
                p1 as Boolean
            )

            25 -> (receiver as com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel).onConfigurePressed(
                p1 as String
            )

            26 -> (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel).onUiEvent(
                p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent
            )

            27 -> (receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel).onUiEvent(
                p1 as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent
            )

            28 -> return callSuspending(p1) { (receiver as PrivorioRepository).getFenlerex() }

            else -> return (receiver as androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback).cachePicture(
                p1 as CacheDrawScope
            )
        }
        // Reached only by branches that call a handler without return, giving Function1 a Unit
        // result.
        return Unit
    }

}

// Runs a suspending call with the continuation given as the single argument;
// returns its result or COROUTINE_SUSPENDED.
private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * Only ids 2, 9, 24 and 25 have their own owner; every other id, including suspend and handler
 * cases such as 0 or 14, reports GetCurrentMarketConfigUseCase.
 */
private fun ownerFor(caseId: Int): Class<*> = when (caseId) {
    2 -> GetRequiredProfileFieldsUseCase::class.java
    9 -> AccountSwitchViewModel::class.java
    24 -> NotificationSettingsViewModel::class.java
    25 -> NotificationSettingsViewModel::class.java
    else -> GetCurrentMarketConfigUseCase::class.java
}

/**
 * Matched to ownerFor and signatureFor by id, so the three values describe one member.
 */
private fun nameFor(caseId: Int): String = when (caseId) {
    2 -> "invoke"
    9 -> "onAccountClicked"
    24 -> "onAllNotificationsChanged"
    25 -> "onConfigurePressed"
    else -> "invoke"
}

/**
 * Signatures use JVM descriptor form: suspend members take a trailing Continuation and return
 * Object, as the id-2 entry shows, while (Z)V means one boolean parameter and a void return.
 */
private fun signatureFor(caseId: Int): String = when (caseId) {
    2 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    9 -> "onAccountClicked(Lcom/daldazo/ui/profile/account/AccountItem;)V"
    24 -> "onAllNotificationsChanged(Z)V"
    25 -> "onConfigurePressed(Ljava/lang/String;)V"
    else -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
}
