/*
 * Packs eleven unrelated one-argument callbacks into one function object: caseId picks a branch,
 * which casts the three captured values and the argument p1 to the types it expects, then acts.
 * The branches add an observer to a fragment's view lifecycle, build two view models, launch a
 * coroutine on the first layout pass, add navigation routes to a graph builder, hand a saved-state
 * result to a callback, fill lazy lists and set up two JSON PUT requests. The view model branches
 * return the new instance and all others return Unit. Values that do not match the chosen branch
 * fail with a ClassCastException.
 */
package app.navigation8

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphBuilder

import app.coroutines12.SuspendLambdaDispatcher
import app.navigation.screens.ComposeRouteLambda
import app.navigation2.DestinationContent
import app.navigation2.PrivorioPairingContent
import app.di.registration.CommonUtils2
import app.ktor.json.MiscHelpers
import app.ui.gesture3.DragAndDropState
import melrinia.request.PutMelriNiaModeBody

import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.lokator.Lokator

import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.`PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$1`
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.`PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$3`
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.`PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$4`
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewState

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.utils.io.InternalAPI

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.batterychargingcare.ChargingCareSettings
import technology.veltenor.cat.pellebex.charging.ElreFen
import technology.veltenor.cat.pellebex.charging.ChargingRepositoryImplKtor
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.tripedit.`DragAndDropFeatureKt$DragAndDropList$lambda$16$lambda$15$$inlined$itemsIndexed$default$2`
import technology.veltenor.cat.navigation.ui.core.tripedit.`DragAndDropFeatureKt$DragAndDropList$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`

/**
 * The three captured slots have no fixed meaning: each branch of invoke reads them as different
 * types, so a construction must pair caseId with values in the order that branch casts them, for
 * example caseId 4 expects a callback, a NavController and a String key.
 */
class DispatchLambda(
    val captured1: Any?,
    val captured2: Any?,
    val caseId: Int,
    val captured3: Any?
) : (Any?) -> Any? {
    /**
     * Casts to generic function types and to MutableState<Boolean> are unchecked: at runtime only
     * the raw interface is checked, so a wrong parameter type surfaces later, when the value is
     * called or read.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalAPI::class)
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val navigator = captured1 as FragmentNavigator
                val fragment = captured2 as Fragment
                val entry = captured3 as NavBackStackEntry
                // A null owner is accepted here; the branch then does nothing.
                val owner = p1 as LifecycleOwner?
                val isFragmentInPendingOps = navigator.h.any { it.first == fragment.tag }
                // The observer is added only when an owner is present and no pair in navigator.h
                // has this fragment's tag as its first element.
                if (owner != null && !isFragmentInPendingOps) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so a view lifecycle that is destroyed or only initialized gets no
                    // observer.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer comes from navigator.j for this back stack entry and goes
                        // on the fragment's view lifecycle, not the fragment's own lifecycle.
                        lifecycle.addObserver(navigator.j(entry))
                    }
                }
                // The result is Unit here and in every branch except the two that build view
                // models.
                return Unit
            }
            // p1 is cast to Lokator only as a check and is otherwise unused; a null or other value
            // throws before the view model is built from the captured season, list and callback.
            1 -> {
                (p1 as Lokator);
                return PricesPerDayViewModel(
                    captured1 as Season,
                    captured2 as List<Nothing>,
                    captured3 as (Any?) -> Nothing
                )
            }
            2 -> {
                val scope = captured1 as CoroutineScope
                val measured = captured2 as MutableState<Boolean>
                val sheetState = captured3 as BottomSheetState
                val coordinates = p1 as LayoutCoordinates
                // Only react to the first layout pass
                if (!measured.value) {
                    // The flag is set before launching, so a second layout callback arriving while
                    // the coroutine still runs sees true and launches nothing more.
                    measured.value = true
                    // The coroutine runs in the captured scope with the sheet state and the
                    // coordinates from this first pass; later layout changes are not passed on.
                    scope.launch(block = SuspendLambdaDispatcher(sheetState, coordinates, null, 28))
                }
                return Unit
            }
            3 -> {
                val onAction = captured1 as Function1<*, *>
                val uiState = captured2 as PrideTiaUiState
                val sharedState = captured3 as MutableState<*>
                // Every route registered below shares the same onAction callback; the screens
                // differ in which captured state they also receive.
                val builder = p1 as NavGraphBuilder
                // Nine onboarding routes are added in this order; the pairing screen also gets
                // uiState and sharedState, and the name, automatic update and authentication
                // screens get sharedState. The first argument of each composableLambdaInstance is
                // a fixed key Compose uses to tell these lambdas apart, and true marks them as
                // tracked.
                builder.composable(
                    "PRIVORIO_ONBOARDING_SELECTION",
                    content = composableLambdaInstance(1442200673, true, ComposeRouteLambda(onAction, 12))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_PAIRING_OPTIONS",
                    content = composableLambdaInstance(-185199912, true, ComposeRouteLambda(onAction, 13))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_PAIRING",
                    content = composableLambdaInstance(-15948327, true, PrivorioPairingContent(uiState, sharedState, 15, onAction))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_PAIR_SUCCESS",
                    content = composableLambdaInstance(153303258, true, ComposeRouteLambda(onAction, 9))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_NAME",
                    content = composableLambdaInstance(322554843, true, DestinationContent(onAction, sharedState, 9))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_AUTOMATIC_UPDATE",
                    content = composableLambdaInstance(491806428, true, DestinationContent(onAction, sharedState, 10))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_AUTHENTICATION",
                    content = composableLambdaInstance(661058013, true, DestinationContent(onAction, sharedState, 11))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_ADD_CHARGING_CARD",
                    content = composableLambdaInstance(830309598, true, ComposeRouteLambda(onAction, 10))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS",
                    content = composableLambdaInstance(999561183, true, ComposeRouteLambda(onAction, 11))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
            4 -> {
                // onResult receives every non-null result; the key names the saved-state entry
                // that holds it.
                val onResult = captured1 as (Any?) -> Any?
                val navController = captured2 as NavController
                val key = captured3 as String
                // A null p1 does nothing, so a null result, including the null written below,
                // never reaches onResult.
                if (p1 != null) {
                    onResult.invoke(p1)
                    // Consume the result so it is delivered only once
                    navController.currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
                    // The previous entry's value is overwritten with null rather than removed; for
                    // p1 "done", onResult("done") runs, the current entry drops the key and the
                    // previous entry keeps the key mapped to null.
                    navController.previousBackStackEntry?.savedStateHandle?.set<Any?>(key, null)
                }
                return Unit
            }
            5 -> {
                val onPdfAction = captured1 as (Any?, Any?) -> Nothing
                val onPdfBack = captured2 as () -> Nothing
                val onOverviewAction = captured3 as Function1<*, *>
                val builder = p1 as NavGraphBuilder
                // The overview route is added first, then the PDF download route with its own
                // action and back callbacks.
                builder.composable(
                    "/overview",
                    content = composableLambdaInstance(708185650, true, ComposeRouteLambda(onOverviewAction, 14))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // PdfDownloaderScreen registers the PDF route on the same builder, so both routes
                // end up in one graph.
                PdfDownloaderScreen.composableRouteForPdf(
                    builder,
                    onPdfAction,
                    onPdfBack
                )
                return Unit
            }
            6 -> {
                val viewState = captured1 as PreferredChargingTimesViewState
                val onFirstAction = captured2 as (Any?, Any?) -> Nothing
                val onSecondAction = captured3 as (Any?, Any?) -> Nothing
                // p1 is the list scope; one item slot is added per preferred charging time.
                val scope = p1 as LazyListScope
                // The list is read once here, so the item count is its size at this moment.
                val preferredChargingTimes = viewState.preferredChargingTimes
                val contentType =
                    `PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$1`.INSTANCE
                // A null key makes each item keyed by its position, so with three charging times
                // the items are indices 0, 1 and 2 and item state follows the index, not the
                // entry, if the list changes order; content type and item content both get the
                // same list to look items up by index.
                scope.items(
                    preferredChargingTimes.size,
                    null,
                    `PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$3`(
                        contentType,
                        preferredChargingTimes
                    ),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `PreferredChargingTimesViewKt$PreferredChargingTimesView$lambda$0$0$0$$inlined$items$default$4`(
                            preferredChargingTimes,
                            viewState,
                            onFirstAction,
                            onSecondAction
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            7 -> {
                val connector = captured1 as PelleBex.Connector
                val vehicleId = captured2 as String
                val activationState = captured3 as ChargingCareSettings.MelriNiaMode.ActivationState
                // p1 is the request builder being configured; this branch sets method, URL and a
                // JSON body and sends nothing itself.
                val builder = p1 as HttpRequestBuilder
                builder.method = HttpMethod.Put
                // The path is built by plain concatenation: with vehicleId "v1" it is urlVehicleV1
                // followed by /vehicles/v1/charging/care/settings.
                builder.url(connector.urlVehicleV1 + "/vehicles/" + vehicleId + "/charging/care/settings")
                // Only activationState.value goes into the body.
                val body = PutMelriNiaModeBody(activationState.value)
                // The body is encoded to a JsonElement tree with the Json returned by
                // MiscHelpers.jsonFor for this builder, not to a string.
                val element: JsonElement? = MiscHelpers.jsonFor(ContentType.Application, builder)
                    .encodeToJsonElement(PutMelriNiaModeBody.serializer(), body)
                var type: KType? = null
                val orCreateKotlinClass: KClass<*>
                // Both branches record JsonElement as the body class; only the body differs,
                // NullBody when encoding gave null and the element itself otherwise.
                if (element == null) {
                    builder.body = NullBody
                    orCreateKotlinClass = JsonElement::class
                } else {
                    builder.body = element
                    orCreateKotlinClass = JsonElement::class
                }
                // The full type is optional when reflection is unavailable
                try {
                    // typeOf gives the full KType for JsonElement; setTypedBody always gets the
                    // class, plus this type when it could be made.
                    type = typeOf<JsonElement>()
                } catch (e: Throwable) {
                }
                // When typeOf throws, type stays null and only the class reaches setTypedBody.
                CommonUtils2.setTypedBody(orCreateKotlinClass as KClass<Any>, type, builder)
                return Unit
            }
            8 -> {
                (p1 as CreationExtras);
                // p1 is cast to CreationExtras only as a check; the view model gets the feature, a
                // callback and the captured SavedStateHandle, passed by name.
                return CustomerFeedbackContactDetailsScreenViewModel(
                    captured1 as CustomerFeedbackFeature,
                    captured2 as () -> Nothing,
                    savedStateHandle = captured3 as SavedStateHandle
                )
            }
            // Builds the same kind of PUT as case 7, differing only in path and body.
            9 -> {
                val connector = captured1 as PelleBex.Connector
                val vehicleId = captured2 as String
                val mode = captured3 as ElreFen.Mode
                val builder = p1 as HttpRequestBuilder
                builder.method = HttpMethod.Put
                // With vehicleId "v1" the URL ends in /vehicles/v1/charging/mode.
                builder.url(connector.urlVehicleV1 + "/vehicles/" + vehicleId + "/charging/mode")
                // ChargeModeBody wraps mode.value alone.
                val body = ChargingRepositoryImplKtor.ChargeModeBody(mode.value)
                val element: JsonElement? = MiscHelpers.jsonFor(ContentType.Application, builder)
                    .encodeToJsonElement(ChargingRepositoryImplKtor.ChargeModeBody.serializer(), body)
                var type: KType? = null
                val orCreateKotlinClass: KClass<*>
                if (element == null) {
                    builder.body = NullBody
                    orCreateKotlinClass = JsonElement::class
                } else {
                    builder.body = element
                    orCreateKotlinClass = JsonElement::class
                }
                // The full type is optional when reflection is unavailable
                try {
                    type = typeOf<JsonElement>()
                } catch (e: Throwable) {
                }
                // As in case 7, type is null here if typeOf threw, and the class alone describes
                // the body.
                CommonUtils2.setTypedBody(orCreateKotlinClass as KClass<Any>, type, builder)
                return Unit
            }
            else -> {
                // Reached for any caseId outside 0 to 9; builds a drag-and-drop list over the
                // captured snapshot list.
                val items = captured1 as SnapshotStateList<Nothing>
                val dragAndDropState = captured2 as DragAndDropState
                val itemContent = captured3 as (Any?, Any?, Any?, Any?) -> Nothing
                val scope = p1 as LazyListScope
                // One slot per current list entry, keyed by position since the key is null, so
                // four entries yield indices 0 to 3; each item's content gets the list, the
                // drag-and-drop state and the captured itemContent callback.
                scope.items(
                    items.size,
                    null,
                    `DragAndDropFeatureKt$DragAndDropList$lambda$16$lambda$15$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        `DragAndDropFeatureKt$DragAndDropList$lambda$16$lambda$15$$inlined$itemsIndexed$default$3`(
                            items,
                            dragAndDropState,
                            itemContent
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
        }
    }
}
