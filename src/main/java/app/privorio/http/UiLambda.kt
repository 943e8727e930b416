/*
 * Packs several unrelated one-argument callbacks into a single function object. The integer kind
 * picks a branch, which casts the captured payload and the call's argument to its own types and
 * uses flag as a switch. The branches cover byte encoding into a string builder, a
 * charging-provider view model, a UTC offset format step, Koin repository registration, lazy-list
 * items, chain links and a pull-refresh indicator's layer. Branches that only act return Unit; the
 * others return what they build.
 */
package app.privorio.http

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalChainScope
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderViewModel
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import com.daldazo.domain.models.vehicle.status.CombustionEngineStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import definitions.IndexedDefinition
import io.ktor.http.CodecsKt
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.WhenToOutput
import kotlinx.datetime.format.char
import kotlinx.datetime.format.outputIfNeeded
import moduleconfig.ConfiguredDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.AvailableServicesRepository
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.appointmentbooking.base.domain.repository.ConfigRepository
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.appointmentbooking.base.domain.repository.PredictionsRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CyreTroRepository
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository

/**
 * Single-argument function whose behaviour is selected by [kind], using the captured
 * [payload] and [flag].
 */
class UiLambda(
    private val payload: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts payload and value to fixed types, so a kind paired with the wrong
     * arguments fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val builder = payload as StringBuilder
            val b = value as Byte
            // Bytes in CodecsKt.a or CodecsKt.g are appended as their character. Otherwise, when
            // flag is set, byte 32 becomes '+', and every other byte goes through CodecsKt.d.
            // Because the set check runs first, 32 becomes '+' only if neither set holds it.
            if (CodecsKt.a.contains(b) || CodecsKt.g.contains(b)) builder.append(b.toInt().toChar())
            else if (flag && b == 32.toByte()) builder.append('+')
            else builder.append(CodecsKt.d(b))
            kotlin.Unit
        }
        1 -> {
            val type = payload as ChargingServiceProviderType
            val repo = (value as Lokator).get(ChargingServiceProviderRepository::class)
            // The repository comes from the Lokator passed as value, and darkMode comes from flag.
            ChargingServiceProviderViewModel(type, repo.data).also { it.darkMode = flag }
        }
        2 -> {
            val output = payload as WhenToOutput
            val builder = value as DateTimeFormatBuilder.WithUtcOffset
            // With flag set, the minutes are written after a colon, e.g. ":30" instead of "30".
            if (flag) builder.char(':')
            builder.offsetMinutesOfHour()
            builder.outputIfNeeded(output, SourceEntry(flag, 2))
            kotlin.Unit
        }
        3 -> {
            val version = payload as ModuleVersion
            val module = value as Module
            // Registers the appointment-booking repositories as singletons.
            module.single<LeadRepository>(definition = IndexedDefinition(21) as Definition<LeadRepository>)
            module.single<WarningsRepository>(definition = IndexedDefinition(22) as Definition<WarningsRepository>)
            module.single<PredictionsRepository>(definition = IndexedDefinition(23) as Definition<PredictionsRepository>)
            module.single<AvailableServicesRepository>(definition = IndexedDefinition(24) as Definition<AvailableServicesRepository>)
            module.single<CapacityRepository>(definition = IndexedDefinition(25) as Definition<CapacityRepository>)
            module.single<AppointmentRepository>(definition = IndexedDefinition(26) as Definition<AppointmentRepository>)
            module.single<BookAppointmentRepository>(definition = IndexedDefinition(27) as Definition<BookAppointmentRepository>)
            // Unlike the other registrations, the config repository's definition is built from the
            // payload version and flag.
            module.single<ConfigRepository>(definition = ConfiguredDefinition(version, flag, 2) as Definition<ConfigRepository>)
            module.single<CyreTroRepository>(definition = IndexedDefinition(28) as Definition<CyreTroRepository>)
            kotlin.Unit
        }
        4 -> {
            val items = payload as List<*>
            val scope = value as LazyListScope
            // Each list element becomes one lazy item, drawn by ImageStageItem with the same flag.
            scope.items(items) { item ->
                ImageStageItem(item, flag)
            }
            kotlin.Unit
        }
        5 -> {
            val parenthesized = payload as ConstrainedLayoutReference
            val scope = value as HorizontalChainScope
            scope.start.linkTo(scope.parent.start)
            // With flag set, the chain spans the whole parent; otherwise it ends where the payload
            // reference starts.
            scope.end.linkTo(if (flag) scope.parent.end else parenthesized.start)
            kotlin.Unit
        }
        6 -> {
            val pullRefreshState = payload as PullRefreshState
            val graphicsLayerScope = value as GraphicsLayerScope
            // Shifts the layer up by its own height so it slides down as the pull grows, e.g.
            // height 100 and position 40 give translationY -60.
            graphicsLayerScope.translationY = pullRefreshState.position - graphicsLayerScope.size.height
            // Scale is set only when flag is on and no refresh is running.
            if (flag && !pullRefreshState.refreshing) {
                // The pull fraction is eased and then clamped to 0..1, e.g. position 40 over
                // threshold 80 eases 0.5, and pulls past the threshold stay at full size.
                var scale = LinearOutSlowInEasing.transform(pullRefreshState.position / pullRefreshState.threshold)
                if (scale < 0.0f) scale = 0.0f
                if (scale > 1.0f) scale = 1.0f
                graphicsLayerScope.scaleX = scale
                graphicsLayerScope.scaleY = scale
            }
            kotlin.Unit
        }
        else -> {
            // Any kind outside 0 to 6, negatives included, lands here and builds a combustion
            // range from payload, the Boolean value and flag.
            val engineRange = payload as CombustionEngineStatus
            val booleanValue = value as Boolean
            VehicleRangeStatus.CombustionVehicleRange(engineRange, booleanValue, flag)
        }
    }

    /**
     * Takes flag before payload and passes both to the primary constructor with unchanged meaning.
     */
    constructor(flag: Boolean, payload: Any?, kind: Int) : this(payload, flag, kind)
}
