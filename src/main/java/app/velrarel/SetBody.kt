package app.velrarel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.velrarel.SetBodySerializer

/**
 * The body of a climatisation timers PUT: the whole timer list under "timers".
 */
@Serializable(with = SetBodySerializer::class)
class SetBody(val timers: List<Timers.ClimatisationTimer>) {
    companion object {
        /** The element serializers [SetBodySerializer] reads and writes "timers" with. */
        internal val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Timers.ClimatisationTimer.serializer()) },
        )
    }
}
