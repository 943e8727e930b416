/*
 * Packs many unrelated one-argument callbacks into a single function type, picking the behaviour
 * by the caseIndex fixed at construction. The cases cover Compose semantics flags, ViewModel
 * creation from CreationExtras, 700 ms fade transitions, navigation and vehicle status mapping, a
 * Ktor response-observer plugin body, dependency registration and result-discarding handlers.
 * Cases 23 and 24 work as a pair: 23 registers a SwitchingFunction1(24) as the factory whose body
 * 24 implements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository
import veltenor.charging.evrovex.sdk.headless.privorio.internal.PrivorioRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.privorio.internal.network.HeadlessChargingStationService
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.volkswagenLookupPaymentLogo
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.ui.vehicle.main.VehicleViewModel
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import retrofit2.Retrofit
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.privorio.internal.models.HeadlessPairingStatusResponse
import cyretro.details.CyreTroDetailsReferenceDispatcher
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.cat.genx.ClientManager
import kotlinx.coroutines.CoroutineScope

// Shared Function1 whose behaviour is selected by caseIndex.
@Suppress("UNCHECKED_CAST")
class SwitchingFunction1(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each index casts param1 to its own type first, so a mismatched argument fails with
     * ClassCastException before any work is done. Indices outside 0 to 28 take the else branch,
     * which behaves like 28.
     */
    override operator fun invoke(param1: Any?): Any? = when (caseIndex) {

        // Discards the string and returns Unit.
        0 -> (param1 as String).let { Unit }

        // Makes Compose test tags in this semantics subtree visible as resource ids; case 2 is
        // identical.
        1 -> (param1 as SemanticsPropertyReceiver).let {
            it.testTagsAsResourceId = true
            Unit
        }

        2 -> (param1 as SemanticsPropertyReceiver).let {
            it.testTagsAsResourceId = true
            Unit
        }

        // createSavedStateHandle needs the saved-state registry owner and the ViewModel store
        // owner in the extras, so a factory given bare extras fails here.
        3 -> (param1 as CreationExtras).let { extras ->
            val savedStateHandle = extras.createSavedStateHandle()
            BackStackEntryIdViewModel(savedStateHandle)
        }

        // Enter transition: a 700 ms fade-in. The transition scope itself is not read, and cases
        // 5, 7, 9, 12 and 14 repeat this branch.
        4 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        5 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        // Matching exit transition, a 700 ms fade-out, repeated by cases 8, 11, 13, 15 and 16.
        6 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }

        7 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        8 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }

        9 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        // Yields the back stack entry's unique id string.
        10 -> (param1 as NavBackStackEntry).id
        11 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }
        12 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        13 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }
        14 -> (param1 as AnimatedContentTransitionScope<*>).run {
            val fadeIn = fadeIn(tween(700))
            fadeIn
        }

        15 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }
        16 -> (param1 as AnimatedContentTransitionScope<*>).run { fadeOut(tween(700)) }
        17 -> (param1 as AlertAction.Result).let { Unit }

        // True only for WakeUpStatus.Success, and any other status gives false; the Companion let
        // does not affect the value.
        18 -> (param1 as WakeUpStatus).run {
            VehicleViewModel.Companion.let {
                this@run is WakeUpStatus.Success
            }
        }

        // Returns false whatever Boolean is passed.
        19 -> (param1 as Boolean).run {
            VehicleViewModel.Companion.let {
                false
            }
        }

        // Ignores the logging context and always returns the same fixed message.
        20 -> (param1 as LoggingContext).let {
            "TorvoRio onClick executed with null connectorDetails"
        }

        21 -> (param1 as ClientPluginBuilder<*>).let { builder ->
            // This case is the body of Ktor's ResponseObserver plugin: the response handler and
            // filter of its ResponseObserverConfig are registered on the response hook. The plugin
            // keeps that body in ClientPluginImpl's private field body (the hook and observer
            // coroutine are library internals), so the library's own body is run by reflection.
            @Suppress("UNCHECKED_CAST")
            val body = ResponseObserver.javaClass.getDeclaredField("body").apply { isAccessible = true }
                .get(ResponseObserver) as (ClientPluginBuilder<ResponseObserverConfig>) -> Unit
            // Because of erasure this cast is unchecked, so a builder for another config type is
            // not rejected at this line.
            body(builder as ClientPluginBuilder<ResponseObserverConfig>)
            Unit
        }

        // Renders the client manager's reference with toString.
        22 -> (param1 as ClientManager).reference.toString()
        23 -> (param1 as ModuleScope).let { scope ->
            val switching = SwitchingFunction1(24)
            // Case 24 is the factory body, so the repository is built by that branch from
            // whichever Lokator is handed to the factory.
            val singleBuilder = SingleBuilderImpl(false, switching as (Lokator) -> PrivorioRepository, PrivorioRepository::class)
            // Adding the builder to singles registers PrivorioRepository with this module scope.
            scope.singles.add(singleBuilder)
            Unit
        }

        // Builds the repository from a HeadlessChargingStationService created by the Retrofit
        // instance in lokator, wrapped as a suspend status call, plus the CoroutineScope from the
        // same lokator.
        24 -> (param1 as Lokator).let { lokator ->
            PrivorioRepositoryImpl(
                CyreTroDetailsReferenceDispatcher(
                    lokator.get(Retrofit::class)
                        .create(HeadlessChargingStationService::class.java),
                    13
                ) as suspend () -> NetworkResponse<HeadlessPairingStatusResponse, BffError>,

                lokator.get(CoroutineScope::class)
            )
        }


        25 -> (param1 as PaymentOptionUiState.Resource).let {
            // Maps the resource's data to its payment logo through volkswagenLookupPaymentLogo.
            volkswagenLookupPaymentLogo(it.data)
        }


        // Cases 26 to 28 and the else branch accept their event or orientation and return Unit
        // without using it.
        26 -> (param1 as MibeNorUiEvent).let {
            Unit
        }

        27 -> (param1 as AppointmentScheduleViewEvent).let { Unit }

        28 -> (param1 as StreetViewPanoramaOrientation).let { Unit }
        else -> (param1 as StreetViewPanoramaOrientation).let { Unit }
    }
}
