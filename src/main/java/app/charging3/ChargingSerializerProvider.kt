// The collection and enum serializer factories are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging3

import androidx.compose.runtime.mutableStateOf

import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaDataPoint
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntry
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntryDetails
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaMonthSection
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurveApiSlot
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurvePoint
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurveSlot
import veltenor.charging.evrovex.kitten.garvivia.models.SOCCurvePoint
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession

import coil3.network.CacheStrategy
import coil3.network.okhttp.asNetworkClient

import io.ktor.util.Attributes

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

import okhttp3.OkHttpClient

/** Shared factory lambdas: no-op callbacks, serializers, initial states and network defaults, selected by [kind]. */
class ChargingSerializerProvider(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * The kind passed at construction selects the result. Kinds 0–9, 26 and 27 return Unit. Any
     * kind not listed, including negatives and values above 28, falls through to
     * CacheStrategy.DEFAULT.
     */
    override fun invoke(): Any? = when (kind) {
        // No-op preview callbacks.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> Unit
        // kotlinx.serialization child serializers and enum serializers.
        10 -> GarviViaEntry.ChargingType.serializer()
        // The names array is matched by position to values(), so it must keep the same count and
        // order as the enum constants. The null annotation arrays give no per-entry annotations,
        // and the last null gives no class annotations.
        11 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntry.ChargingType",
            GarviViaEntry.ChargingType.values(),
            arrayOf<String?>("PUBLIC", "HOME", "UNKNOWN"),
            arrayOf<Array<Annotation>?>(null, null, null),
            null,
        )
        // ArrayListSerializer wraps an element serializer so that it serializes a List of that
        // element type; entries 74–79 follow the same pattern.
        12 -> ArrayListSerializer<GarviViaDataPoint>(GarviViaDataPoint.serializer())
        13 -> GarviViaEntryDetails.TotalCostCta.serializer()
        // As with kind 11, the two names line up by index with TotalCostCta.values().
        14 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntryDetails.TotalCostCta",
            GarviViaEntryDetails.TotalCostCta.values(),
            arrayOf<String?>("PRICE_DETAILS", "PRICE_EDIT"),
            arrayOf<Array<Annotation>?>(null, null),
            null,
        )
        15 -> ArrayListSerializer<GarviViaEntry>(GarviViaEntry.serializer())
        16 -> ArrayListSerializer<GarviViaMonthSection>(GarviViaMonthSection.serializer())
        17 -> ArrayListSerializer<PowerCurvePoint>(PowerCurvePoint.serializer())
        18 -> ArrayListSerializer<SOCCurvePoint>(SOCCurvePoint.serializer())
        19 -> ArrayListSerializer<PowerCurveSlot>(PowerCurveSlot.serializer())
        20 -> ArrayListSerializer<PowerCurveApiSlot>(PowerCurveApiSlot.serializer())
        // Passing true asks Ktor for a concurrent attribute map, which can be shared across
        // threads.
        21 -> Attributes(true)
        // Each call creates a separate Compose state holder, so callers never share a selection;
        // this one starts at UNDEFINED_RATE and kind 23 starts at Season.NONE.
        22 -> mutableStateOf(SelectedRateType.UNDEFINED_RATE)
        23 -> mutableStateOf(Season.NONE)
        24 -> ChargingSession.Status.serializer()
        // Serial names ACTIVE and PENDING are paired by position with Status.values().
        25 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession.Status",
            ChargingSession.Status.values(),
            arrayOf<String?>("ACTIVE", "PENDING"),
            arrayOf<Array<Annotation>?>(null, null),
            null,
        )
        // These kinds return Unit, just like kinds 0–9.
        26 -> Unit
        27 -> Unit
        // Every call builds a new OkHttpClient, with its own connection pool and dispatcher, and
        // wraps it as a Coil network client.
        28 -> OkHttpClient().asNetworkClient()
        else -> CacheStrategy.DEFAULT
    }
}
