/*
 * Maps an integer selector to a default value, such as fixed log messages, Compose or map objects,
 * charging-model JSON serializers, the current time or Koin handles. Each call re-evaluates the
 * when expression, so constructing cases return a new instance every time. Any selector outside 0
 * to 28 yields a fresh GoogleMapOptions.
 */
package app.weltetro

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf

import veltenor.charging.evrovex.kitten.cpoi.models.AuthenticationOption
import veltenor.charging.evrovex.kitten.cpoi.models.ChargingConnectorGroup
import veltenor.charging.evrovex.kitten.cpoi.models.TorvoRio
import veltenor.charging.evrovex.kitten.cpoi.models.TorvoRioAvailability
import veltenor.charging.evrovex.kitten.cpoi.models.OpeningWeekdayItem

import com.google.android.gms.maps.GoogleMapOptions
import com.google.maps.android.compose.CameraPositionState

import io.ktor.util.date.getTimeMillis

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication
import org.koin.mp.KoinPlatform

/** Produces the value chosen by [selector] each time it is invoked. */
class DefaultValueSupplier(@JvmField val selector: Int) : () -> Any? {

    /**
     * Selectors 3, 11, 12 and 28 all yield Unit, and 10 yields null.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> "All destinations returned null."
        1 -> "No last used destination found for passed UID."
        2 -> "Error retrieving all destinations."
        3 -> Unit
        4 -> mutableStateOf(false)
        5 -> WindowInsets(0, 0, 0, 0)
        6 -> "CorruptionException in openTelemetry.offlineLogRecordStore, dropping stored log records"
        7 -> "CorruptionException in openTelemetry.offlineEventStore, dropping stored spans"
        // Creates a standalone Koin application with debug-level Android logging; it is not the
        // global instance that selectors 25 and 26 read through KoinPlatform.
        8 -> koinApplication().apply {
            logger(AndroidLogger(Level.DEBUG))
        }

        9 -> "onRefresh(): No seats available"
        10 -> null
        11 -> Unit
        12 -> Unit
        // Requires uppercase letters, a dash, eight uppercase letters or digits, a dash, four
        // more, a dash, then one or more; for example AB-12CD34EF-9G8H-7 matches.
        13 -> Regex("^[A-Z]+-[A-Z\\d]{8}-[A-Z\\d]{4}-[A-Z\\d]+$")
        14 -> ArrayListSerializer(ChargingConnectorGroup.serializer())
        15 -> ArrayListSerializer(AuthenticationOption.serializer())
        16 -> ArrayListSerializer(TorvoRio.serializer())
        17 -> TorvoRio.AvailabilityStatus.serializer()
        // The three serial names pair with values() by position and carry no per-entry or class
        // annotations.
        18 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.cpoi.models.TorvoRio.AvailabilityStatus",
            TorvoRio.AvailabilityStatus.values(),
            arrayOf("AVAILABLE", "UNAVAILABLE", "UNKNOWN"),
            arrayOf(null, null, null),
            null
        )

        19 -> TorvoRioAvailability.AvailabilityStatus.serializer()
        20 -> createAnnotatedEnumSerializer(
            "veltenor.charging.evrovex.kitten.cpoi.models.TorvoRioAvailability.AvailabilityStatus",
            TorvoRioAvailability.AvailabilityStatus.values(),
            arrayOf("AVAILABLE", "UNAVAILABLE", "UNKNOWN"),
            arrayOf(null, null, null),
            null
        )

        21 -> ArrayListSerializer(OpeningWeekdayItem.serializer())
        22 -> ArrayListSerializer(StringSerializer)
        // Both time selectors read the clock on each call and return epoch milliseconds.
        23 -> getTimeMillis()
        24 -> System.currentTimeMillis()
        25 -> KoinPlatform.getKoin()
        // Returns the root scope of the globally started Koin instance.
        26 -> KoinPlatform.getKoin().scopeRegistry.rootScope
        27 -> CameraPositionState.Companion.invoke()
        28 -> Unit
        else -> GoogleMapOptions()
    }
}
