package technology.cariad.uvi.channel

import kotlin.SubclassOptInRequired
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

/**
 * Provides mean to a [Channel] implementation to discover the [Channel] it was initialized
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
interface ChannelBridge<C : Channel> {

    /**
     * Represents the [Channel.Key] this bridge associates this channel to.
     */
    val channelKey: Channel.Key<C>
}
