/*
 * Returns a fixed successful response covering all four period types without contacting a vehicle.
 * It decodes an embedded JSON string into EvleTecDetails and runs the result through the injected
 * mapper. Because that mapper is the same one the real repository uses, the screen formats this
 * data exactly as it would live data.
 */
package technology.veltenor.cat.electricdrivingshareui.repository

import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData

internal class MockEdsRepositoryForAllSuccessResults(
    private val evleTecDataToDetailDataMapper: (EvleTecDetails) -> DetailData,
) : EvleTecRepository {
    /**
     * The JSON is decoded on every call, so each fetch yields a new DetailData. A decoding error
     * throws out of fetchData rather than returning Result.failure.
     */
    override suspend fun fetchData(): Result<DetailData> {
        // Each period has a type, an ISO displayDate as the mapper requires, and a data object.
        // The keys must match EvleTecDetails' serialized names for decoding to succeed.
        // electricPercentage is passed through as written, separate from the km figures: the first
        // period lists 500 of 1000 km but shows 55.
        val mockResponse =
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

        // mockJson is the shared Json instance of the mock repositories
        return Result.success(
            mockJson.decodeFromString<EvleTecDetails>(mockResponse).let(evleTecDataToDetailDataMapper),
        )
    }
}
