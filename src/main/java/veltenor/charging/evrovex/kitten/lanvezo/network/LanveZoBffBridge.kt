/*
 * Wraps LanveZoService so that the NetworkResponse of each call is passed through toResult before
 * callers see it. The bridge holds only the service and adds no parameters of its own.
 */
package veltenor.charging.evrovex.kitten.lanvezo.network

import veltenor.charging.evrovex.domain.toResult

class LanveZoBffBridge(bff: LanveZoService) {
    private val service = bff

    suspend fun getOverview(vin: String) = service.getOverview(vin).toResult()

    suspend fun postInstallContract(vin: String, emaid: String) =
        service.postInstallContract(vin, emaid).toResult()

    suspend fun postUninstallContract(vin: String, emaid: String) =
        service.postUninstallContract(vin, emaid).toResult()

}
