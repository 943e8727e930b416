package technology.cariad.uvi.channel

import java.io.Closeable
import kotlin.SubclassOptInRequired
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi
import technology.cariad.uvi.annotations.InternalUviApi

/**
 * A channel is responsible to establish a connection and expose it.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
interface Channel : Closeable {

    /**
     * Determines whether this channel is available for read/write operations
     *
     * Background checks may determine the availability of the [Channel]s, thus updating
     * the value in this property.
     *
     * Availability constraints are technology-specific and details should be explained
     * by the channel implementation.
     */
    val availability: StateFlow<Boolean>

    /**
     * Uniquely identifies this [Channel] implementation.
     * This key enables [ChannelDiscovery] to detect the [Channel] enabled in the vehicle.
     */
    val key: Key<*>

    /**
     * Marked InternalUviApi, so calling close outside the module needs opt-in. UviVehicle.close
     * closes every channel in its list before closing any feature.
     */
    @InternalUviApi
    override fun close()

    /**
     * Identifies implementations of [Channel].
     *
     * Instances of this class represent uniquely concrete [Channel] implementations.
     */
    interface Key<C : Channel>
}
