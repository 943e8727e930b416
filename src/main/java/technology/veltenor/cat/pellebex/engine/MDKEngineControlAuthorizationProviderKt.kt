@file:JvmName("MDKEngineControlAuthorizationProviderKt")

package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.common.TimeTriple
import technology.veltenor.cat.pellebex.common.hexBytes

/**
 * Validation data: the three timestamps of the time triple, each hex-encoded,
 * concatenated and lowercased.
 */
internal val TimeTriple.mdkValidationData: String
    get() {
        // Lowercasing removes any dependence on hexBytes' letter case. The ts1, ts2, ts3 order
        // shapes the result.
        return (ts1.hexBytes(16) + ts2.hexBytes(16) + ts3.hexBytes(16)).lowercase()
    }
