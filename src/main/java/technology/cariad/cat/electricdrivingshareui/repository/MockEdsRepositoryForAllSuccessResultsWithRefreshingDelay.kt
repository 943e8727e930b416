/*
 * Stands in for an EvleTecRepository by returning a fixed success result after a pause. fetchData
 * suspends for three seconds, decodes the embedded JSON with the shared json configuration, hands
 * the decoded EvleTecDetails to the injected mapper, and wraps the mapped DetailData in
 * Result.success.
 */
package technology.cariad.cat.electricdrivingshareui.repository

import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository

internal class MockEdsRepositoryForAllSuccessResultsWithRefreshingDelay(
    private val evleTecDataToDetailDataMapper: (EvleTecDetails) -> DetailData
) : EvleTecRepository {

    override suspend fun fetchData(): Result<DetailData> {
        // delay suspends the coroutine for 3000 ms without blocking its thread; if the caller's
        // coroutine is cancelled during the wait, fetchData ends with a CancellationException and
        // no result.
        delay(3000)
        // A decoding exception is thrown from here rather than returned as Result.failure.
        val details = json.decodeFromString<EvleTecDetails>(successResponsePayload)
        return Result.success(evleTecDataToDetailDataMapper(details))
    }

    /**
     * Four periods (currentYear, currentMonth, currentWeek and lastYear), each with a data object
     * holding electricPercentage, totalKm and electricKm.
     */
    private val successResponsePayload =
        """
        {
            "periods":
            [
                {
                    "type": "currentYear",
                    "displayDate": "2023-01-01",
                    "data":
                    {
                        "electricPercentage": 55,
                        "totalKm": 1000,
                        "electricKm": 500
                    }
                },
                {
                    "type": "currentMonth",
                    "displayDate": "2023-06-01",
                    "data":
                    {
                        "electricPercentage": 67,
                        "totalKm": 2001,
                        "electricKm": 1345
                    }
                },
                {
                    "type": "currentWeek",
                    "displayDate": "2023-06-26",
                    "data":
                    {
                        "electricPercentage": 52,
                        "totalKm": 234,
                        "electricKm": 123
                    }
                },
                {
                    "type": "lastYear",
                    "displayDate": "2022-01-01",
                    "data":
                    {
                        "electricPercentage": 54,
                        "totalKm": 15000,
                        "electricKm": 8100
                    }
                }
            ]
        }
            """.trimIndent()
}
