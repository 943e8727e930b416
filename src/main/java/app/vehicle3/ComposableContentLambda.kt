/*
 * Replays a captured composable call with the Composer it is given. Each instance holds two
 * arguments, a change-flag mask and an integer kind. invoke uses kind to pick one composable,
 * casts the two arguments back to that composable's parameter types, and calls it. Every branch
 * passes the stored mask through updateChangedFlags with the lowest bit set, which Compose reads
 * as a forced call. The code that creates an instance must pair each kind with arguments of
 * matching types, because a mismatch only shows up once invoke runs.
 */
package app.vehicle3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.Inspectable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.PopulateVisibleList
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.ConfirmationAddress
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.sdk.ChargingHistoryType
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress.VolkswagenBillingAddress
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.ConfirmationAddressSection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.MibeNorContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.content
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.a
import com.google.maps.android.compose.clustering.Clustering
import com.daldazo.cat.norsalia.ui.CatNorsaLiaCardScreen
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.selection.switchstatus.SwitchStatusHandleContent
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.cyretro.details.PartnerActions
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.ui.vehicle.clima.settings.zones.ToggleItemRow
import com.daldazo.ui.vehicle.garage.GarageItem
import com.daldazo.ui.vehicle.garage.GarageVehicleItem
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.ui.vehicle.main.composable.SmartCardImage
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningStaticText
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTile
import com.daldazo.ui.vehicle.main.composable.climate.HybridGalsaTroTileState
import com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingTile
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.scope.OnKoinScope
import org.koin.core.KoinApplication
import org.koin.core.scope.Scope
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContent
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.components.FavoriteDestinationPois
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl

/**
 * Restart lambda that re-invokes a composable with its two captured arguments;
 * [kind] selects which composable is called.
 */
class ComposableContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flags: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each kind from 0 to 28 has its own branch, and every other value, including negative ones,
     * goes to the else branch. For example, kind 29 or -1 renders HybridAuxiliaryHeatingTile, so a
     * wrong kind only fails if its arguments cannot be cast to that tile's types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the active Composer, or a ClassCastException is thrown before any branch is
        // chosen. That same Composer is then passed unchanged to whichever composable runs.
        val composer = p1 as Composer
        return when (kind) {
            0 -> {
                // The function-type cast is unchecked. At runtime it only confirms that secondArg
                // is a one-argument function, so a lambda with the wrong parameter type passes
                // here and fails later, when GarageVehicleItem calls it.
                @Suppress("UNCHECKED_CAST")
                GarageVehicleItem(
                    firstArg as GarageItem.Vehicle,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                // The composable's own result is thrown away, and Unit makes every branch of the
                // when give the same value.
                Unit
            }
            1 -> {
                // This branch has the same shape as kind 0: a state object first, then a
                // one-argument callback whose parameter type is not checked.
                @Suppress("UNCHECKED_CAST")
                FavoriteDestinationPois(
                    firstArg as MapState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            // The branches for 27 and 28 come before 2, but when matches on equal constants, so
            // the order of the branches does not change which one runs.
            27 -> {
                // Both casts here are checked: a firstArg that is not a Modifier, or a status of
                // another subtype, throws ClassCastException right away.
                AirConditioningStaticText(
                    firstArg as Modifier,
                    secondArg as GetClimateStatusUseCase.ClimateStatus.AirConditioning,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            28 -> {
                // The argument order is reversed compared with most branches: the no-argument
                // callback comes first and the tile data second.
                @Suppress("UNCHECKED_CAST")
                ClimateTile(
                    firstArg as (() -> Unit),
                    secondArg as VehicleViewModel.VehicleTile.ClimateVehicleTile,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            // Here firstArg is the receiver, not a value argument, because
            // TripOverviewCardConnector is called as a member of TripSummaryComposablesImpl. Only
            // secondArg is passed in the parentheses.
            2 -> {
                (firstArg as TripSummaryComposablesImpl)
                    .TripOverviewCardConnector(
                        secondArg as SegmentState.TravelSegmentState,
                        composer,
                        updateChangedFlags(flags or 1),
                    )
                Unit
            }
            3 -> {
                // firstArg is cast to BoxScope and passed next to the state, and kind 22 passes a
                // BoxScope in the same way.
                SwitchStatusHandleContent(
                    firstArg as BoxScope,
                    secondArg as SwitchStatusState,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            4 -> {
                // The cast only checks that secondArg is a two-argument function. The String and
                // Boolean parameter types are not verified until ToggleItemRow calls it.
                @Suppress("UNCHECKED_CAST")
                ToggleItemRow(
                    firstArg as ClimaZoneSettingItem.ToggleItem,
                    secondArg as ((String, Boolean) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            5 -> {
                // The List<String> cast only checks for a List at runtime, so a list holding other
                // kinds of elements still passes.
                @Suppress("UNCHECKED_CAST")
                IntermediateDaySuccessScreen(
                    firstArg as List<String>,
                    secondArg as (() -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            6 -> {
                // secondArg is a lambda with receiver, which at runtime is a one-argument function
                // from BillingAddressUiState to BillingAddressUiState. The cast checks only that
                // arity.
                @Suppress("UNCHECKED_CAST")
                VolkswagenBillingAddress(
                    firstArg as BillingAddressUiState,
                    secondArg as (BillingAddressUiState.() -> BillingAddressUiState),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            7 -> {
                // For kinds 7, 12, 17, 20 and 21, one argument is a @Composable content lambda.
                // Its cast confirms only that it is a function object.
                @Suppress("UNCHECKED_CAST")
                KoinIsolatedContext(
                    firstArg as KoinApplication,
                    secondArg as (@Composable () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            8 -> {
                // firstArg must be a KMutableProperty0 reference and secondArg a no-argument
                // function, and both casts check only the outer type.
                @Suppress("UNCHECKED_CAST")
                a(
                    firstArg as KMutableProperty0<Any?>,
                    secondArg as (() -> Any?),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            10 -> {
                // Kind 10 passes firstArg without a cast, because this MapEffect overload takes a
                // single key of type Any?, so null is accepted as well.
                @Suppress("UNCHECKED_CAST")
                MapEffect(
                    firstArg,
                    secondArg as (suspend CoroutineScope.(GoogleMap) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            9 -> {
                // Kind 9 spreads an array of keys into the vararg overload. The remaining
                // arguments must be named, because positional Any? values after the spread would
                // be taken as more keys. A firstArg that is not an array throws
                // ClassCastException, while an empty array passes zero keys.
                @Suppress("UNCHECKED_CAST")
                MapEffect(
                    *(firstArg as Array<Any?>),
                    block = secondArg as (suspend CoroutineScope.(GoogleMap) -> Unit),
                    `$composer` = composer,
                    `$changed` = updateChangedFlags(flags or 1),
                )
                Unit
            }
            11 -> {
                CatNorsaLiaCardScreen(
                    firstArg as Modifier,
                    secondArg as CatNorsaLiaUIModel,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                OnKoinScope(
                    firstArg as Scope,
                    secondArg as (@Composable () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                VwBottomSheetServicesContent(
                    firstArg as SBONewRequestViewState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            14 -> {
                // The type argument of Collection and ClusterManager is erased at runtime, so the
                // elements and the manager's item type are not checked here.
                @Suppress("UNCHECKED_CAST")
                Clustering(
                    firstArg as Collection<ClusterItem>,
                    secondArg as ClusterManager<ClusterItem>,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                PartnerActions(
                    firstArg as ViewState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            16 -> {
                // Both arguments hold back stack entries: the first is cast to List and the second
                // to the wider Collection, and neither cast checks element types.
                @Suppress("UNCHECKED_CAST")
                PopulateVisibleList(
                    firstArg as List<NavBackStackEntry>,
                    secondArg as Collection<NavBackStackEntry>,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                androidx.navigation.compose.a(
                    firstArg as SaveableStateHolder,
                    secondArg as (@Composable () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            18 -> {
                // secondArg must be a real String: a null or any other value fails the cast,
                // because String is non-null here.
                ConfirmationAddressSection(
                    firstArg as ConfirmationAddress,
                    secondArg as String,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                MibeNorContent(
                    firstArg as MibeNorUiState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            20 -> {
                // firstArg is the receiver. The content lambda comes last, after the composer and
                // the flags, unlike every other branch, where the flags come last.
                @Suppress("UNCHECKED_CAST")
                (firstArg as ComposeViewAdapter)
                    .a(
                        composer,
                        updateChangedFlags(flags or 1),
                        secondArg as (@Composable () -> Unit),
                    )
                Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                Inspectable(
                    firstArg as CompositionDataRecord,
                    secondArg as (@Composable () -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            22 -> {
                // As in kind 3, firstArg is a BoxScope. RecommendationCard<*> uses a star
                // projection, so the card's type argument is not checked.
                SmartCardImage(
                    firstArg as BoxScope,
                    secondArg as RecommendationCard<*>,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            // Kinds 23, 24 and 25 all call members of the EvroVexSdkImpl instance held in
            // firstArg. They differ only in the type that secondArg is cast to.
            23 -> {
                (firstArg as EvroVexSdkImpl)
                    .GarviViaFlow(
                        secondArg as GarviViaParameters,
                        composer,
                        updateChangedFlags(flags or 1),
                    )
                Unit
            }
            24 -> {
                // JVM arrays keep their element type, so secondArg must have been created as an
                // array of ChargingHistoryType. An Array<Any?> that holds only such values still
                // fails the cast.
                @Suppress("UNCHECKED_CAST")
                (firstArg as EvroVexSdkImpl)
                    .ChargingHistoryFlow(
                        secondArg as Array<ChargingHistoryType>,
                        composer,
                        updateChangedFlags(flags or 1),
                    )
                Unit
            }
            25 -> {
                (firstArg as EvroVexSdkImpl)
                    .ElmeRexFlow(
                        secondArg as LanbeFenLookup.ConnectorDetails,
                        composer,
                        updateChangedFlags(flags or 1),
                    )
                Unit
            }
            26 -> {
                // The unqualified name content refers to the import from the subscription overview
                // package. It receives the overview state and a one-argument callback typed with
                // an Any? parameter.
                @Suppress("UNCHECKED_CAST")
                content(
                    firstArg as SubscriptionOverviewUiState,
                    secondArg as ((Any?) -> Unit),
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
            else -> {
                // This default branch expects the HybridGalsaTro status and its tile state. Both
                // casts are checked, so a kind outside 0 to 28 paired with other arguments throws
                // ClassCastException here instead of rendering.
                HybridAuxiliaryHeatingTile(
                    firstArg as GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro,
                    secondArg as HybridGalsaTroTileState,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                Unit
            }
        }
    }
}
