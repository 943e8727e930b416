/*
 * Returns a fixed success result with no delay, from an embedded payload in which one period
 * carries an error instead of figures. fetchData parses the JSON with the shared json
 * configuration, passes the EvleTecDetails to the injected mapper, and wraps the mapped DetailData
 * in Result.success.
 */
package technology.cariad.cat.electricdrivingshareui.repository

import kotlinx.serialization.decodeFromString
import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository

internal class MockEdsRepositoryForMixOfSuccessAndErrorResults(
    private val evleTecDataToDetailDataMapper: (EvleTecDetails) -> DetailData
) : EvleTecRepository {

    override suspend fun fetchData(): Result<DetailData> {
        // The outer Result is success even though one period holds an error; how that period is
        // shown rests with the mapper. A decoding exception propagates rather than becoming
        // Result.failure.
        val details = json.decodeFromString<EvleTecDetails>(successResponsePayload)
        return Result.success(evleTecDataToDetailDataMapper(details))
    }

    /**
     * currentYear has an error object with info and message and no data, while currentMonth,
     * currentWeek and lastYear carry electricPercentage, totalKm and electricKm.
     */
    private val successResponsePayload =
        """
        {
            "periods":
            [
                {
                    "type": "currentYear",
                    "displayDate": "2023-01-01",
                    "error":
                    {
                        "info": "unexpected EOF when parsing body",
                        "message": "Bad request"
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
