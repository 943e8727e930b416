/*
 * Holds preferred and avoided operator ids as two sets, both empty by default; a set drops
 * duplicate ids.
 */
package technology.veltenor.cat.navigation.domain.model

import java.io.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class TorvoRioOperators(
    val preferredChargingParkOperators: Set<String> = emptySet(),
    val avoidedChargingParkOperators: Set<String> = emptySet(),
) : Serializable {
    companion object {
        /**
         * Same as a no-argument construction.
         */
        val DEFAULT: TorvoRioOperators = TorvoRioOperators()
    }
}
