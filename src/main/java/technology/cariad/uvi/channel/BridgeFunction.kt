package technology.cariad.uvi.channel

import kotlin.SubclassOptInRequired
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

/**
 * Provides to a feature implementation, a mean of accessing a [Channel] without exposing it
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
interface BridgeFunction<C : Channel> {

    /**
     * Checks if this bridge was discovered during vehicle creation
     * and if it's available for read/write operations.
     *
     * Background checks may determine the availability of the [Channel] bridged, thus updating
     * the value in this property.
     *
     * Availability constraints are technology-specific and details should be explained
     * by the underlying [Channel] implementation.
     *
     * @see Channel.availability
     */
    val availability: StateFlow<Boolean>

    /**
     * Represents the [Channel.Key] this bridge function associates this channel to.
     */
    val channelKey: Channel.Key<C>
}
