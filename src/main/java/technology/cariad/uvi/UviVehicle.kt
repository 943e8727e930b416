package technology.cariad.uvi

import java.io.Closeable
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.veltenor.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.feature.Feature

/**
 * Represents the state of UVI features at some moment in time
 *
 * A vehicle current state is the available [Feature]s
 * ([channels] and the [channelDiscovery]).
 */
class UviVehicle @InternalUviApi constructor(
    vin: String,
    featureInitializers: List<(ChannelDiscovery) -> Feature>,
    private val channels: List<Channel>,
    internal val channelDiscovery: ChannelDiscovery = ChannelDiscovery(vin, channels)
) : Closeable {

    /**
     * Accesses a Feature instance available from this vehicle, if any.
     *
     * @param key The key that identifies a [Feature] available (or not) in this vehicle
     * @return The [Feature] instance if this vehicle has one or `null` otherwise
     */
    operator fun <F : Feature> get(key: Feature.Key<F>): F? {
        // Holds only if each feature's key is typed for that feature's own class.
        @Suppress("UNCHECKED_CAST")
        return featuresByKey[key] as F?
    }

    companion object {}

    /**
     * Disconnects and releases resources and memory allocated during building this vehicle
     * and its UVI features.
     *
     * Do not call [close] while this vehicle is shared, as this may cause failures if any
     * [Feature] is being used apart.
     */
    override fun close() {
        logDebug { "Closing" }
        // Channels are closed before features.
        channels.forEach { channel ->
            channel.close()
        }
        featuresByKey.values.forEach { feature -> feature.close() }
    }

    private val featuresByKey: Map<Feature.Key<*>, Feature>

    init {
        // Each initializer runs once, in list order, sharing one channelDiscovery; an empty list
        // leaves get always returning null.
        val instances: List<Feature> = featureInitializers.map { it(channelDiscovery) }

        // associate keeps the last pair per key, so with duplicate keys the later feature wins and
        // the earlier one is left out of the map and never closed.
        featuresByKey = instances.map { it.key to it }.associate { it }
    }
}
