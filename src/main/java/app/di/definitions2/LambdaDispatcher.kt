package app.di.definitions2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.detailsPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.volkswagenCpoiDetails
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
import compose.runtime.CodeHelpers as CompositeKeyHashes
import cpoicallbacks.CpoiDetailsCallback
import keycallbacks.KeyScreenCallback
import app.di.registration.CommonUtils2.kotlinClassOf
import definitions.ScopeFunction
import kotlinx.coroutines.CoroutineScope
import compose.runtime.CodeHelpers as NodeUpdates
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
            val composer = p1 as Composer
            val changed = p2 as Int
            // The low two bits of changed carry the caller's change state for this group. A value
            // of 2 there means nothing changed, and the composer may then skip the body. Any other
            // value forces it to run.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // Start and end must pair. Both sit behind the same isTraceInProgress check,
                    // so a trace that begins between the two calls cannot leave an unmatched end.
                    traceEventStart(
                        136722876, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$DeactivateServiceCardPopupKt.lambda\$136722876.<anonymous> (DeactivateServiceCardPopup.kt:222)"
                    )
                }
                // Remembered slots are read by position, not by name. The three reads must stay in
                // this order on every run. Inserting, removing or reordering one shifts which
                // stored callback each variable receives, and the casts below would then hand the
                // wrong lambda to the popup.
                var first = composer.rememberedValue()
                // Composer.Empty appears only while the slot has never been written. The callback
                // is built once and reused on later runs, so its identity stays the same and the
                // popup does not see a new parameter on each recomposition.
                if (first === Composer.Empty) {
                    first = PopupCallback(16)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = PopupCallback(17)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = PopupCallback(18)
                    composer.updateRememberedValue(third)
                }
                // The flags word places each demo object's stability value in its own parameter
                // slot: strings at shift 0, images at shift 3, collections at shift 6. Reordering
                // the arguments requires moving these shifts with them.
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    DeactivationOperationState.NotStarted, null, composer,
                    (ServiceCardImagesDemo.`$stable` shl 3) or (ServiceCardStringsDemo.`$stable` or 0xdb6c00) or
                        (ServiceCardCollectionsDemo.`$stable` shl 6)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping still moves the composer past this group's slots, which keeps the
                // remembered callbacks for the next run. Leaving this out would misalign every
                // later read in the parent.
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        211369037, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$DeactivateServiceCardPopupKt.lambda\$211369037.<anonymous> (DeactivateServiceCardPopup.kt:239)"
                    )
                }
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = PopupCallback(28)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = PopupCallback(29)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = PopupCallback(15)
                    composer.updateRememberedValue(third)
                }
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    DeactivationOperationState.Running, null, composer,
                    (ServiceCardImagesDemo.`$stable` shl 3) or (ServiceCardStringsDemo.`$stable` or 0xdb6c00) or
                        (ServiceCardCollectionsDemo.`$stable` shl 6)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        61125265, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$DeactivateServiceCardPopupKt.lambda\$61125265.<anonymous> (DeactivateServiceCardPopup.kt:256)"
                    )
                }
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = PopupCallback(22)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = PopupCallback(23)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = PopupCallback(24)
                    composer.updateRememberedValue(third)
                }
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    DeactivationOperationState.Success, null, composer,
                    (ServiceCardImagesDemo.`$stable` shl 3) or (ServiceCardStringsDemo.`$stable` or 0xdb6c00) or
                        (ServiceCardCollectionsDemo.`$stable` shl 6)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        287676696, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$DeactivateServiceCardPopupKt.lambda\$287676696.<anonymous> (DeactivateServiceCardPopup.kt:273)"
                    )
                }
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = PopupCallback(19)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = PopupCallback(20)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = PopupCallback(21)
                    composer.updateRememberedValue(third)
                }
                // The error is built anew on every run and is not remembered, so the popup
                // receives a new instance each time this body executes.
                val error = CarKeyKitError.HttpRequestError("Request failed!")
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, ServiceCardCollectionsDemo,
                    first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    DeactivationOperationState.Failure, error, composer,
                    (ServiceCardImagesDemo.`$stable` shl 3) or (0x1b6c00 or ServiceCardStringsDemo.`$stable`) or
                        (ServiceCardCollectionsDemo.`$stable` shl 6)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1530136401, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$DeactivateServiceCardPopupKt.lambda\$1530136401.<anonymous> (DeactivateServiceCardPopup.kt:290)"
                    )
                }
                // Created on every run and not remembered, so this argument is a new object on
                // each recomposition, unlike the three callbacks below.
                val collections = DeactivateServiceCardPopupLambda1530136401Action()
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = PopupCallback(25)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = PopupCallback(26)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = PopupCallback(27)
                    composer.updateRememberedValue(third)
                }
                DeactivateServiceCardPopup(
                    ServiceCardStringsDemo, ServiceCardImagesDemo, collections,
                    first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    DeactivationOperationState.Running, null, composer,
                    (ServiceCardImagesDemo.`$stable` shl 3) or (ServiceCardStringsDemo.`$stable` or 0xdb6c00) or
                        (ServiceCardCollectionsDemo.`$stable` shl 6)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        248263741, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$LoadingScreenKt.lambda\$248263741.<anonymous> (LoadingScreen.kt:60)"
                    )
                }
                LoadingScreen("Loading... Please wait!!!", composer, 6, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1854738545, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$LoadingScreenKt.lambda\$1854738545.<anonymous> (LoadingScreen.kt:68)"
                    )
                }
                // The final argument is the defaults mask. Bit 0 set means the first parameter
                // takes its declared default, so the null passed here is ignored. Contrast this
                // with the branch above, which passes text and a mask of 0.
                LoadingScreen(null, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1157975202, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$1157975202.<anonymous> (PairedKeyScreen.kt:400)"
                    )
                }
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = KeyScreenCallback(9)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = KeyScreenCallback(10)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = KeyScreenCallback(11)
                    composer.updateRememberedValue(third)
                }
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, first as () -> Unit, second as () -> Unit,
                    UnpairingState.Running, null, third as () -> Unit, composer,
                    PairedKeyStringsDemo.`$stable` or 0x1b6d80 or (PairedKeyImagesDemo.`$stable` shl 3)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1488652661, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$-1488652661.<anonymous> (PairedKeyScreen.kt:399)"
                    )
                }
                // The popup content comes from a separate singleton lambda. This branch only wraps
                // it in the preview container, with a fixed flags value.
                PopupPreview(pairedKeyScreenLambda1, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        657611688, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$657611688.<anonymous> (PairedKeyScreen.kt:418)"
                    )
                }
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = KeyScreenCallback(12)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = KeyScreenCallback(13)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = KeyScreenCallback(14)
                    composer.updateRememberedValue(third)
                }
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, first as () -> Unit, second as () -> Unit,
                    UnpairingState.Success, null, third as () -> Unit, composer,
                    PairedKeyStringsDemo.`$stable` or 0x1b6d80 or (PairedKeyImagesDemo.`$stable` shl 3)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1369913377, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$-1369913377.<anonymous> (PairedKeyScreen.kt:417)"
                    )
                }
                PopupPreview(pairedKeyScreenLambda3, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1029718913, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$1029718913.<anonymous> (PairedKeyScreen.kt:436)"
                    )
                }
                val error = CarKeyKitError.HttpRequestError("Network failure!")
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = KeyScreenCallback(6)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = KeyScreenCallback(7)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = KeyScreenCallback(8)
                    composer.updateRememberedValue(third)
                }
                UnpairKeyPopup(
                    PairedKeyStringsDemo, PairedKeyImagesDemo, first as () -> Unit, second as () -> Unit,
                    UnpairingState.Failure, error, third as () -> Unit, composer,
                    0x186d80 or PairedKeyStringsDemo.`$stable` or (PairedKeyImagesDemo.`$stable` shl 3)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -997806152, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$-997806152.<anonymous> (PairedKeyScreen.kt:435)"
                    )
                }
                PopupPreview(pairedKeyScreenLambda5, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        271012167, changed, -1,
                        "technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons\$PairedKeyScreenKt.lambda\$271012167.<anonymous> (PairedKeyScreen.kt:453)"
                    )
                }
                // Created on every run and not remembered, so the screen receives a new images
                // object whenever this body executes.
                val images = PairedKeyScreenLambda271012167Action()
                var first = composer.rememberedValue()
                if (first === Composer.Empty) {
                    first = KeyScreenCallback(0)
                    composer.updateRememberedValue(first)
                }
                var second = composer.rememberedValue()
                if (second === Composer.Empty) {
                    second = KeyScreenCallback(1)
                    composer.updateRememberedValue(second)
                }
                var third = composer.rememberedValue()
                if (third === Composer.Empty) {
                    third = KeyScreenCallback(2)
                    composer.updateRememberedValue(third)
                }
                // The six callbacks take six consecutive slots. Adding a seventh means appending
                // it after the last read, so the slots stored by earlier compositions still line
                // up.
                var fourth = composer.rememberedValue()
                if (fourth === Composer.Empty) {
                    fourth = KeyScreenCallback(3)
                    composer.updateRememberedValue(fourth)
                }
                var fifth = composer.rememberedValue()
                if (fifth === Composer.Empty) {
                    fifth = KeyScreenCallback(4)
                    composer.updateRememberedValue(fifth)
                }
                var sixth = composer.rememberedValue()
                if (sixth === Composer.Empty) {
                    sixth = KeyScreenCallback(5)
                    composer.updateRememberedValue(sixth)
                }
                // The ninth callback position receives null, and the sixth remembered callback
                // goes in the last lambda slot. The argument order has to match the parameter list
                // exactly, since several parameters share the type () -> Unit.
                PairedKeyScreenImpl(
                    PairedKeyStringsDemo, images, first as () -> Unit, second as () -> Unit, third as () -> Unit,
                    false, UnpairingState.NotStarted, fourth as () -> Unit, fifth as () -> Unit, null,
                    sixth as () -> Unit, composer,
                    0x36db6d80 or PairedKeyStringsDemo.`$stable` or (PairedKeyImagesDemo.`$stable` shl 3), 6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1302555224, changed, -1,
                        "technology.veltenor.cat.customerfeedbackuivw.start.ComposableSingletons\$RootScreenVWPreviewsKt.lambda\$1302555224.<anonymous> (RootScreenVWPreviews.kt:88)"
                    )
                }
                // Only the trace markers run in this branch; the body emits no UI.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1966746171, changed, -1,
                        "technology.veltenor.cat.navigation.ui.vw.fullscreensearch.ComposableSingletons\$FullScreenSearchPreviewsKt.lambda\$1966746171.<anonymous> (FullScreenSearchPreviews.kt:20)"
                    )
                }
                GetFakeFullScreenSearch(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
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
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        982505214, changed, -1,
                        "com.daldazo.ui.vehicle.newvehicle.ComposableSingletons\$VinInputBottomDrawerKt.lambda\$982505214.<anonymous> (VinInputBottomDrawer.kt:99)"
                    )
                }
                val modifier = Modifier.background(
                    VwdTheme.getSemColors(composer, VwdTheme.`$stable`).backgroundSecondary
                )
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Read before the node starts, so the hash identifies this call site in the parent
                // group and not the node's own contents.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // The modifier is resolved against the current composition before it is stored on
                // the node, so any part that reads composition locals picks up the values in
                // effect here.
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Everything from here to endNode belongs to one node group. The start and end
                // calls must stay paired, and the children have to be emitted between them.
                composer.startReusableNode()
                // On the first composition a new node is built through the constructor. On later
                // runs the existing node is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // The measure policy and composition locals are applied before the composite key
                // hash and the modifier. The returned setter is then used for the hash update
                // below.
                val setCompositeKeyHash = NodeUpdates.setPolicyAndLocals(
                    ComposeUiNode.Companion, composer, policy, composer, localMap
                )
                // The hash is written only when the node is new or the stored value differs from
                // the current hash, which avoids a redundant node update on ordinary
                // recompositions.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    CompositeKeyHashes.updateCompositeKeyHash(hashCode, setCompositeKeyHash, composer, hashCode)
                }
                // The modifier is set after policy and locals, and before the content is emitted
                // into the node.
                updater.set(materialized, ComposeUiNode.SetModifier)
                // The two nulls with defaults mask 3 mean both leading parameters take their
                // declared defaults.
                VinInputBottomDrawerContent(null, null, composer, 0, 3)
                // Closes the node opened by startReusableNode. It must run even though the content
                // itself emits nothing else.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Retries keep the request unchanged.
        27 -> Unit
        28 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2139673185, changed, -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.ComposableSingletons\$VolkswagenCpoiDetailsKt.lambda\$2139673185.<anonymous> (VolkswagenCpoiDetails.kt:105)"
                    )
                }
                // Both details branches render the same shared preview state. They differ only in
                // which callback is remembered.
                val details: CpoiUiState.Details = detailsPreviewState
                // A single remembered slot holds the callback. Built once on the first
                // composition, it keeps the same identity so the details content does not see a
                // changed lambda on each run.
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = CpoiDetailsCallback(4)
                    composer.updateRememberedValue(callback)
                }
                volkswagenCpoiDetails(
                    details, callback as Function1<Any?, Unit>, composer,
                    CpoiUiState.Details.`$stable` or 0x30
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Handles index 29 and any other index not matched above, so an out-of-range index
            // renders this preview rather than raising an error.
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1459663820, changed, -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.ComposableSingletons\$VolkswagenCpoiDetailsKt.lambda\$-1459663820.<anonymous> (VolkswagenCpoiDetails.kt:107)"
                    )
                }
                val details: CpoiUiState.Details = detailsPreviewState
                var callback = composer.rememberedValue()
                if (callback === Composer.Empty) {
                    callback = CpoiDetailsCallback(3)
                    composer.updateRememberedValue(callback)
                }
                volkswagenCpoiDetails(
                    details, callback as Function1<Any?, Unit>, composer,
                    CpoiUiState.Details.`$stable` or 0x30
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
