/*
 * Implements a two-argument function whose body is chosen by mode. Mode 0, mode 2 and every other
 * value except 1 are Compose content bodies called with a Composer and a changed-flags Int; each
 * runs only when the composer decides to execute and otherwise skips to the group end. Mode 1 is a
 * plain callback that filters a key's values into a StringValuesBuilder. subject, flag and extra
 * carry each body's inputs and are cast back at call time, so inputs that don't match the mode
 * fail with ClassCastException.
 */
package app.charging3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString

import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.common.presentation.LocalOkHttp as localOkHttp
import veltenor.charging.evrovex.lokator.Lokator

import com.daldazo.ui.vehicle.charging.chargeModeSelection
import com.daldazo.ui.vehicle.charging.state.ChargingModeSelection
import com.daldazo.ui.vehicle.main.composable.range.asString

import ralvaLix.ComposeLambda

import io.ktor.util.StringValuesBuilder

import okhttp3.OkHttpClient

import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.MapComposables
import technology.veltenor.cat.navigation.ui.core.map.components.StabilityFlag
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType

// Shared body of several lambdas; mode selects which one runs
class ComposeContentLambda(
    val subject: Any?,
    val flag: Boolean,
    val extra: Any?,
    val mode: Int,
) : (Any?, Any?) -> Unit
{
    // Sets up mode 1: builder becomes subject and filter becomes extra, so invoke later gets each
    // key with its list of values and copies the accepted ones into builder.
    constructor(
        flag: Boolean,
        builder: StringValuesBuilder,
        filter: Function2<*, *, *>,
    ) : this(builder, flag, filter, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (mode) {
            0 -> {
                val selection = subject as ChargingModeSelection
                val onClick = extra as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                // Compose skip check: when the two low bits of changed equal 2, the caller reports
                // no changed parameters, so the composer may skip this body and keep the previous
                // output through skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // traceEventStart here is paired with the traceEventEnd after the content, and
                    // both run only while a trace is in progress.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            240671873,
                            changed,
                            -1,
                            "com.daldazo.ui.vehicle.charging.RangeModalContent.<anonymous>.<anonymous>.<anonymous> (RangeModal.kt:101)",
                        )
                    }
                    val label = asString(selection.chargeModeDescriptor.label, composer, 0)
                    // The click handler reaches chargeModeSelection only when flag is true; with
                    // flag false, null goes in that slot, next to the painter and label that are
                    // resolved through the composer.
                    chargeModeSelection(
                        painterResource(selection.chargeModeDescriptor.icon, composer, 0),
                        label,
                        null,
                        if (flag) onClick else null,
                        composer,
                        24576,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val builder = subject as StringValuesBuilder
                val filter = extra as Function2<String, String, Boolean>
                val key = first as String
                val values = second as List<String>
                // Sized to the input list, since at most every value passes; for key "a", values
                // ["x", "y"] and a filter that accepts only "x", the list ends as ["x"] and is
                // appended under "a".
                val arrayList = ArrayList<String>(values.size)
                for (value in values) {
                    if (filter.invoke(key, value)) {
                        arrayList.add(value)
                    }
                }
                // An empty result is only appended when the flag is set
                if (flag || arrayList.isNotEmpty()) {
                    builder.appendAll(key, arrayList)
                }
            }
            2 -> {
                // Mode 2 takes the engine type as subject and a nullable Percent as extra; the
                // percent is shown as text and also passed to the marker.
                val engineType = subject as VehicleEngineType
                val percent = extra as Percent?
                val composer = first as Composer
                val changed = second as Int
                val stabilityFlag = StabilityFlag
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            363581455,
                            changed,
                            -1,
                            "technology.veltenor.cat.navigation.ui.core.map.components.StartOrDestination.<anonymous> (MapContentComponent.kt:251)",
                        )
                    }
                    // NavTheme supplies the MapComposables set whose StartDestinationPoi draws the
                    // marker.
                    val navBlocks: MapComposables = NavTheme.getNavBlocks(composer, 6)
                    val bev = VehicleEngineType.BEV
                    // The marker type comes from two tests: a BEV with flag true gives START_EV, a
                    // BEV with flag false gives DESTINATION_EV, any other engine with flag true
                    // gives START_NON_EV, and otherwise DESTINATION_NON_EV.
                    navBlocks.StartDestinationPoi(
                        Modifier,
                        if (engineType == bev && flag) StartDestinationPoiType.START_EV
                        else if (engineType == bev) StartDestinationPoiType.DESTINATION_EV
                        else if (flag) StartDestinationPoiType.START_NON_EV
                        else StartDestinationPoiType.DESTINATION_NON_EV,
                        AnnotatedString("${percent?.value}%"),
                        percent,
                        composer,
                        6,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here, with subject a Lokator and extra
                // the content function to wrap.
                val lokator = subject as Lokator
                val content = extra as Function2<*, *, *>
                val composer = first as Composer
                val changed = second as Int
                val lokatorLocal: ProvidableCompositionLocal<*> = localLokator
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1523379319,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.common.presentation.InsertKoin.<anonymous> (KoinInjection.kt:66)",
                        )
                    }
                    // Provides lokator and the OkHttpClient that lokator.get returns for that
                    // class as composition locals to everything composed inside. The content runs
                    // through ComposeLambda with flag, which is remembered under a fixed key, so
                    // the same lambda instance is reused across recompositions.
                    CompositionLocalProvider(
                        arrayOf<ProvidedValue<*>>(
                            localLokator provides lokator,
                            localOkHttp provides lokator.get(OkHttpClient::class),
                        ),
                        rememberComposableLambda(1426100151, true, ComposeLambda(flag, content, 3), composer, 54),
                        composer,
                        ProvidedValue.`$stable` or 0x30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
