package app.location

import android.content.res.Configuration
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import no.nordicsemi.android.ble.ktx.ProgressIndication

/**
 * Forwards callback values into the producer's channel. Kind decides which argument type is
 * expected. Passing the wrong type throws ClassCastException.
 *
 * (Kotlin source form of the compiled Java class, which called trySend by its mangled JVM name.)
 */
class LocationSender(
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val lastLocation = (obj as LocationResult).lastLocation
                // Results without a last location are skipped, so consumers only ever get Success
                // with a real location.
                if (lastLocation != null) {
                    // trySend never suspends. If the channel is full or closed, the value is
                    // dropped and the returned failure is ignored.
                    producer.trySend(com.daldazo.service.location.LocationResult.Success(lastLocation))
                }
            }
            1, 2, 3, 4, 5 -> producer.trySend(obj as ProgressIndication)
            6 -> producer.trySend(obj as Boolean)
            // The default covers kind 7 and every other unlisted value.
            else -> producer.trySend(obj as Configuration)
        }
    }
}
