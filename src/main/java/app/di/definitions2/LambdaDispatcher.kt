package app.di.definitions2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.preview.cpoi.previewCpoiDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetails
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.GetAllStatusJobsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.IsWakeUpFeatureEnabledUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.rootdetection.domain.UseCaseRootDetection
import com.daldazo.rootdetection.ui.RootDetectionViewModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.ui.vehicle.newvehicle.VinInputBottomDrawerContent
import cpoicallbacks.CpoiDetailsCallback
import keycallbacks.KeyScreenCallback
import app.di.registration.CommonUtils2.kotlinClassOf
import definitions.ScopeFunction
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import popupcallbacks.PopupCallback
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStringsDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStringsDemo
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopup
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupLambda1530136401Action
import technology.veltenor.cat.carkeykitui.vw.screenprovider.LoadingScreen
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenImpl
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenLambda271012167Action
import technology.veltenor.cat.carkeykitui.vw.screenprovider.UnpairKeyPopup
import technology.veltenor.cat.carkeykitui.vw.screenprovider.pairedKeyScreenLambda1
import technology.veltenor.cat.carkeykitui.vw.screenprovider.pairedKeyScreenLambda3
import technology.veltenor.cat.carkeykitui.vw.screenprovider.pairedKeyScreenLambda5
import technology.veltenor.cat.data.di.createTimedDataValidityHolder
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeFullScreenSearch
import technology.veltenor.cat.rcc.common.ui.util.PopupPreview
import technology.veltenor.cat.recommendationcards.data.InMemoryRecommendationsRepository

/**
 * Stands in for many separate two-argument lambdas; the index fixed at construction picks the
 * body. Arguments arrive untyped and each branch casts them, so indices 0 to 5 and 23 need a Scope
 * first (0 to 2 also need a ParametersHolder second), index 6 needs an Int, and the composable
 * branches need a Composer plus its changed flags as an Int. A wrong pairing fails with
 * ClassCastException. Index 29, and any index not listed, falls through to the else branch instead
 * of failing.
 */
internal class LambdaDispatcher(private val index: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any = when (index) {
        0 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Only the first dependency is looked up through kotlinClassOf, with the
            // receiver and parameter names passed along. The remaining dependencies use a plain
            // class lookup with no qualifier and no parameters.
            val repository = scope.get<SelectedVehicleRepository>(
                kotlinClassOf(scope, "\$this\$factory", holder, "it", SelectedVehicleRepository::class.java),
                null, null
            )
            val provider = scope.get<StringProvider>(StringProvider::class, null, null)
            // The helper receives the vehicle status flow and the climatisation settings taken
            // from the repositories, not the repositories themselves. Both values are read once,
            // when this factory runs.
            IxdaTorMessageHelper(
                repository.vehicleStatusFlow,
                scope.get<ClimatisationRepository>(ClimatisationRepository::class, null, null).ixteTec,
                provider
            )
        }
        1 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Same lookup pattern as branch 0: the first dependency goes through
            // kotlinClassOf, and the rest use plain class lookups.
            val torneToRepository = scope.get<TorneToRepository>(
                kotlinClassOf(scope, "\$this\$factory", holder, "it", TorneToRepository::class.java),
                null, null
            )
            val climatisationRepository = scope.get<ClimatisationRepository>(ClimatisationRepository::class, null, null)
            val smartCardsRepository = scope.get<SmartCardsRepository>(SmartCardsRepository::class, null, null)
            val selectedVehicleRepository = scope.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null)
            // The five repositories are passed by position. Several are interfaces of different
            // types, so a reorder here fails to compile rather than silently swapping them.
            UpdateIxdaTorUseCase(
                torneToRepository,
                climatisationRepository,
                smartCardsRepository,
                selectedVehicleRepository,
                scope.get<RemoteIxdaTorRepository>(RemoteIxdaTorRepository::class, null, null)
            )
        }
        2 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val activationRepository = scope.get<VehicleActivationRepository>(
                kotlinClassOf(scope, "\$this\$factory", holder, "it", VehicleActivationRepository::class.java),
                null, null
            )
            val profileRepository = scope.get<ProfileRepository>(ProfileRepository::class, null, null)
            // Both repositories are resolved on every call of this factory; the use case holds no
            // lookup of its own.
            CreateVasSessionUseCase(activationRepository, profileRepository)
        }
        3 -> {
            val scope = p1 as Scope
            // The first argument is a ScopeFunction bound to this scope with index 7, not an
            // already resolved instance.
            IsWakeUpFeatureEnabledUseCase(
                ScopeFunction(scope, 7) as () -> Boolean,
                scope.get<DevicePlatformMapper>(DevicePlatformMapper::class, null, null)
            )
        }
        4 -> {
            val scope = p1 as Scope
            // All four dependencies are resolved from the same scope at each call, including the
            // CoroutineScope the use case receives.
            SetSelectedVehicleUseCase(
                scope.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null),
                scope.get<VehicleCapabilitiesRepository>(VehicleCapabilitiesRepository::class, null, null),
                scope.get<MapFilterBundleRepository>(MapFilterBundleRepository::class, null, null),
                scope.get<CoroutineScope>(CoroutineScope::class, null, null)
            )
        }
        5 -> {
            val scope = p1 as Scope
            // The second argument is a ScopeFunction bound to this scope with index 11, passed
            // instead of a resolved instance.
            GetAllStatusJobsForSelectedVehicleUseCase(
                scope.get<VehicleCapabilitiesRepository>(VehicleCapabilitiesRepository::class, null, null),
                ScopeFunction(scope, 11) as () -> Boolean
            )
        }
        // Counts the elements of a coroutine context during a fold.
        6 -> (p1 as Int) + 1
        7 -> {
            // Each preview branch is a composable lambda run as a (Composer, Int) function with the
            // composer and changed flags passed in. Its generated body skips when nothing changed,
            // brackets the call with trace markers, remembers the callbacks in order and passes the
            // arguments' stability flags, so none of that is written here.
            val content: @Composable () -> Unit = {
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    remember { PopupCallback(16) } as () -> Unit, remember { PopupCallback(17) } as () -> Unit,
                    remember { PopupCallback(18) } as () -> Unit, DeactivationOperationState.NotStarted, null
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        8 -> {
            val content: @Composable () -> Unit = {
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    remember { PopupCallback(28) } as () -> Unit, remember { PopupCallback(29) } as () -> Unit,
                    remember { PopupCallback(15) } as () -> Unit, DeactivationOperationState.Running, null
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        9 -> {
            val content: @Composable () -> Unit = {
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    remember { PopupCallback(22) } as () -> Unit, remember { PopupCallback(23) } as () -> Unit,
                    remember { PopupCallback(24) } as () -> Unit, DeactivationOperationState.Success, null
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        10 -> {
            val content: @Composable () -> Unit = {
                // The error is built anew on every run and is not remembered, so the popup
                // receives a new instance each time this body executes.
                val error = CarKeyKitError.HttpRequestError("Request failed!")
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    remember { PopupCallback(19) } as () -> Unit, remember { PopupCallback(20) } as () -> Unit,
                    remember { PopupCallback(21) } as () -> Unit, DeactivationOperationState.Failure, error
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        11 -> {
            val content: @Composable () -> Unit = {
                // Created on every run and not remembered, so this argument is a new object on
                // each recomposition, unlike the three callbacks below.
                val collections = DeactivateServiceCardPopupLambda1530136401Action()
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, collections,
                    remember { PopupCallback(25) } as () -> Unit, remember { PopupCallback(26) } as () -> Unit,
                    remember { PopupCallback(27) } as () -> Unit, DeactivationOperationState.Running, null
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        12 -> {
            val content: @Composable () -> Unit = { LoadingScreen("Loading... Please wait!!!") }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        13 -> {
            // The text takes its declared default, unlike the branch above.
            val content: @Composable () -> Unit = { LoadingScreen() }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        14 -> {
            val content: @Composable () -> Unit = {
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, remember { KeyScreenCallback(9) } as () -> Unit,
                    remember { KeyScreenCallback(10) } as () -> Unit, UnpairingState.Running, null,
                    remember { KeyScreenCallback(11) } as () -> Unit
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        15 -> {
            // The popup content comes from a separate singleton lambda. This branch only wraps
            // it in the preview container.
            val content: @Composable () -> Unit = { PopupPreview(pairedKeyScreenLambda1) }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        16 -> {
            val content: @Composable () -> Unit = {
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, remember { KeyScreenCallback(12) } as () -> Unit,
                    remember { KeyScreenCallback(13) } as () -> Unit, UnpairingState.Success, null,
                    remember { KeyScreenCallback(14) } as () -> Unit
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        17 -> {
            val content: @Composable () -> Unit = { PopupPreview(pairedKeyScreenLambda3) }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        18 -> {
            val content: @Composable () -> Unit = {
                val error = CarKeyKitError.HttpRequestError("Network failure!")
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, remember { KeyScreenCallback(6) } as () -> Unit,
                    remember { KeyScreenCallback(7) } as () -> Unit, UnpairingState.Failure, error,
                    remember { KeyScreenCallback(8) } as () -> Unit
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        19 -> {
            val content: @Composable () -> Unit = { PopupPreview(pairedKeyScreenLambda5) }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        20 -> {
            val content: @Composable () -> Unit = {
                // Created on every run and not remembered, so the screen receives a new images
                // object whenever this body executes.
                val images = PairedKeyScreenLambda271012167Action()
                // The ninth callback position receives null, and the sixth remembered callback
                // goes in the last lambda slot. The argument order has to match the parameter list
                // exactly, since several parameters share the type () -> Unit.
                PairedKeyScreenImpl(
                    PairedKeyStringsDemo, images, remember { KeyScreenCallback(0) } as () -> Unit,
                    remember { KeyScreenCallback(1) } as () -> Unit, remember { KeyScreenCallback(2) } as () -> Unit,
                    false, UnpairingState.NotStarted, remember { KeyScreenCallback(3) } as () -> Unit,
                    remember { KeyScreenCallback(4) } as () -> Unit, null, remember { KeyScreenCallback(5) } as () -> Unit
                )
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        21 -> {
            // The body emits no UI.
            val content: @Composable () -> Unit = {}
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        22 -> {
            val content: @Composable () -> Unit = { GetFakeFullScreenSearch() }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        23 -> {
            val scope = p1 as Scope
            // The validity holder is created from this same scope each time the factory runs.
            InMemoryRecommendationsRepository(scope.createTimedDataValidityHolder())
        }
        // Built with no arguments, so neither p1 nor p2 is read, and every call returns a new
        // instance.
        24 -> RootDetectionViewModel()
        // Same as the branch above: no arguments are read, and a new instance is returned on each
        // call.
        25 -> UseCaseRootDetection()
        26 -> {
            // Column lays out its content top to bottom, start-aligned, in a layout node that it
            // creates on the first run and reuses later; VinInputBottomDrawerContent takes both
            // parameters' defaults.
            val content: @Composable () -> Unit = {
                Column(
                    Modifier.background(VwdTheme.semColors.backgroundSecondary),
                    Arrangement.Top, Alignment.Start
                ) {
                    VinInputBottomDrawerContent()
                }
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        // Retries keep the request unchanged.
        27 -> Unit
        28 -> {
            // Both details branches render the same shared preview state. They differ only in
            // which callback is remembered.
            val content: @Composable () -> Unit = {
                val details: CpoiUiState.Details = previewCpoiDetails
                VolkswagenCpoiDetails(UiState.content(details), remember { CpoiDetailsCallback(4) } as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
        else -> {
            // Handles index 29 and any other index not matched above, so an out-of-range index
            // renders this preview rather than raising an error.
            val content: @Composable () -> Unit = {
                val details: CpoiUiState.Details = previewCpoiDetails
                VolkswagenCpoiDetails(UiState.content(details), remember { CpoiDetailsCallback(3) } as Function1<Any?, Unit>)
            }
            (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        }
    }
}
