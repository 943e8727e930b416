/*
 * Carries one connection status update, possibly null, tagged with the id of the key it belongs
 * to.
 */
package technology.cariad.cat.carkeykit.rke

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.rcc.common.annotations.InternalApi

@InternalApi
data class ConnectionStatusEvent(
    val keyId: String,
    val status: DigitalKeyFrameworkRepository.EvreZaConnectionStatus?,
)
