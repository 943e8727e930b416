/*
 * Packs many unrelated zero-argument actions into one function object: the integer kind picks a
 * branch, and the stored target is cast to that branch's type and acted on. Branches fall into a
 * few groups. Some forward a UI event to a view model or fragment, some build log message strings,
 * and some return iterators over arrays or iterables. Others create storage delegates for climate
 * data sources, combine flows into LiveData, or collect header names. There is no shared state
 * beyond the two constructor values, so each invoke call runs independently.
 */
package app.ui.deferred

import android.os.Bundle
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.coroutines.b
import androidx.sqlite.driver.AndroidSQLiteConnection
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingViewModel
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.staticLayout
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.VentilationStatus
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.VentilationTimersLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.ui.bottomnav.locationdeactivated.LocationDeactivatedViewModel
import com.daldazo.ui.vehicle.accessStatus.AccessStatusViewModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthCombineFunction
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthOnStartAction
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewStateMap
import io.ktor.http.cio.CIOHeaders
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.serializer
import technology.cariad.cat.carkeykitui.entry.EntryViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsToolbarContract
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat

/**
 * Deferred action chosen by [kind] and applied to [target] when invoked.
 */
class DeferredActionFunction(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    /**
     * The result type depends on the branch: Unit from calls made only for effect, a String, an
     * Iterator, a storage delegate, a LiveData or a Set. A target whose runtime type does not
     * match the branch makes the cast throw ClassCastException. Any kind outside 0 to 28, negative
     * values included, reaches the else branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Only builds the message text around the bundle's string form; nothing is logged
            // here, so the caller must emit it.
            0 -> (target as Bundle).let { extras ->
                "pushNotificationReceived(): Push notification received with extras $extras"
            }
            1 -> (target as LocationDeactivatedViewModel).onGotItPressed()
            // The opened connection is cast to AndroidSQLiteConnection before it is passed on, so
            // a different connection type throws here.
            2 -> {
                val pool = target as AndroidSQLiteDriverConnectionPool
                b(pool.d.open(pool.e) as AndroidSQLiteConnection)
            }
            3 -> (target as VehicleEnrollmentUIModel).onEnrollmentIncompleteImageLoadingFinished()
            // Kinds 4 to 9 return a fresh iterator over the target, so each invocation starts from
            // the first element.
            4 -> (target as CharArray).iterator()
            5 -> (target as FloatArray).iterator()
            6 -> (target as BooleanArray).iterator()
            7 -> (target as Array<*>).iterator()
            8 -> (target as DoubleArray).iterator()
            9 -> (target as Iterable<*>).iterator()
            10 -> staticLayout("", (target as TextComponent).l, 100000)
            11 -> {
                // Like kind 0, this returns a message string and does not refresh anything itself.
                val availability = (target as EntryViewModel).repository.availability
                "Requested refresh, but availability is $availability; skipping."
            }
            12 -> (target as OffsetDateTimeFormat.Error).getDescription()
            // Kinds 13, 18 and 19 use create, while the other data sources use
            // createForAsyncResult. Each pairs a serializer for a nullable type with its own
            // string key.
            13 -> (target as AuxiliaryHeatingLocalDataSource).delegateFactory.create<AuxiliaryHeatingStatus?>(KotlinSerializer(serializer<AuxiliaryHeatingStatus?>()), "VehicleAuxiliaryHeatingStatus")
            14 -> with(target as AuxiliaryTordaLorLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<List<IxdaTor.ClimaTimer>?>()), "AuxiliaryTordaLor")
            }
            15 -> with(target as ClimatisationSettingsLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<ClimatisationSettings?>()), "ClimatisationSettings")
            }
            16 -> with(target as ClimatisationStatusLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<ClimatisationStatus?>()), "ClimatisationStatus")
            }
            // Kinds 14, 17 and 20 serialize the same List of ClimaTimer type but under three
            // different keys, so each keeps separate stored data.
            17 -> with(target as ClimatisationTimersLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<List<IxdaTor.ClimaTimer>?>()), "LisClimaTimer")
            }
            18 -> (target as HybridAuxiliaryHeatingLocalDataSource).delegateFactory.create<HybridAuxiliaryHeatingStatus?>(KotlinSerializer(serializer<HybridAuxiliaryHeatingStatus?>()), "VehicleHybridAuxiliaryHeatingStatus")
            19 -> (target as VentilationLocalDataSource).delegateFactory.create<VentilationStatus?>(KotlinSerializer(serializer<VentilationStatus?>()), "VehicleActiveVentilationStatus")
            20 -> with(target as VentilationTimersLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<List<IxdaTor.ClimaTimer>?>()), "ActiveVentilationTimers")
            }
            21 -> with(target as WindowHeatingLocalDataSource) {
                delegateFactory.createForAsyncResult(KotlinSerializer(serializer<WindowHeatingStatus?>()), "WindowHeatingStatus")
            }
            22 -> (target as RtsToolbarContract).updateShowInfoDialog(true)
            23 -> run {
                // The result is set before dismiss runs, while the dialog is still attached to its
                // parent fragment manager. A listener registered for this key receives true under
                // the consent entry.
                val params = bundleOf("RESULT_BUNDLE_CONSENTED" to true)
                val key = "RESULT_GOOGLE_MAPS_CONSENT"
                val fragment = target as DialogFragment
                fragment.setFragmentResult(key, params)
                fragment.dismiss()
            }
            24 -> (target as AccessStatusViewModel).onGotItPressed()
            25 -> (target as VehicleGarageUIModel).onVinInputPressed()
            26 -> run {
                // Each invocation builds a new LiveData, so callers should keep the returned
                // instance rather than invoke repeatedly.
                val cp = (target as VehicleHealthViewModel)
                val sourceFlow = cp.sourceFlowProvider()
                val mappedSourceFlow = cp.mappedSourceFlowProvider()
                // Combines the raw source flow, the mapped flow wrapped in
                // VehicleHealthViewStateMap and three state sources, and merges them through
                // VehicleHealthCombineFunction. No combined value is produced until every input
                // flow has emitted at least once.
                combine(
                    sourceFlow,
                    VehicleHealthViewStateMap(mappedSourceFlow),
                    cp.firstStateSource.asFlow(),
                    cp.secondStateSource.asFlow(),
                    cp.thirdStateSource.asFlow(),
                    VehicleHealthCombineFunction(cp, null)
                ).onStart(
                    VehicleHealthOnStartAction(2, null)
                ).asLiveData(cp.viewModelScope.coroutineContext)
            }
            27 -> (target as KolaWizardOnboardingViewModel).onUiEvent(KolaWizardOnboardingUiEvent.ResetEvents)
            28 -> {
                // Collects the distinct header names of the parsed header map
                val headers = target as CIOHeaders
                // A LinkedHashSet keeps first-seen order and drops repeats, so names Host, Accept,
                // Host give the set Host, Accept. It is presized to the header map's size.
                val names = LinkedHashSet<String>(headers.a.size)
                val headersMap = headers.a
                for (offset in headersMap.offsets()) {
                    // Converting to String makes duplicate names compare by their text when they
                    // are added to the set.
                    names.add(headersMap.nameAtOffset(offset).toString())
                }
                names
            }
            else -> (target as TextContextMenuDataProvider).data()
        }

}
