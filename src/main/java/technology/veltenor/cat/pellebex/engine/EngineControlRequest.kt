/*
 * Gives engine requests a default header set built from the authorization headers plus the device
 * id.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.httpclient.Header

internal interface EngineControlRequest {
    val deviceId: String

    /**
     * Map plus replaces any X-Device-ID key already present instead of adding a second entry.
     */
    fun headers(
        authorizationHeaders: Map<Header, String>
    ): Map<Header, String> = authorizationHeaders + (Header("X-Device-ID") to deviceId)
}
