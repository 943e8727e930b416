/*
 * Adapts the two CpoiService calls to suspend functions that return Result, passing each
 * NetworkResponse through toResult.
 */
package veltenor.charging.evrovex.kitten.cpoi.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.cpoi.models.CPOIResponse

import java.io.File

/**
 * The service is injected, and the bridge keeps no state of its own.
 */
class CpoiBridge(private val bff: CpoiService) {
    suspend fun getCpoiDetails(id: String): Result<CPOIResponse> = bff.getCpoiDetails(id).toResult()

    suspend fun getTariffDetailsPdf(tariffId: String): Result<File> = bff.getTariffDetailsPdf(tariffId).toResult()
}
