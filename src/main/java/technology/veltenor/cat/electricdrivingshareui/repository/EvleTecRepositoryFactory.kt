/*
 * Builds EvleTecRepository instances. create wires the vehicle-backed implementation, and
 * createMock picks a repository with fixed behaviour by mock type. Every variant that returns data
 * gets the same lambda, which converts details with strings.detail. As a result, real and fixed
 * responses pass through identical formatting.
 */
package technology.veltenor.cat.electricdrivingshareui.repository

import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.electricdrivingshareui.api.AvailableMockTypes
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings
import technology.veltenor.cat.electricdrivingshareui.mapper.convertToDetailData
import technology.cariad.cat.electricdrivingshareui.repository.MockEdsRepositoryForAllSuccessResultsWithRefreshingDelay
import technology.cariad.cat.electricdrivingshareui.repository.MockEdsRepositoryForFailureResponse
import technology.cariad.cat.electricdrivingshareui.repository.MockEdsRepositoryForMixOfSuccessAndErrorResults

internal class EvleTecRepositoryFactory {
    internal fun create(
        vehicle: Vehicle,
        strings: EvleTecStrings,
    ): EvleTecRepository {
        return EvleTecRepositoryImpl(
            vehicle = vehicle,
            evleTecDataToDetailDataMapper = { details -> details.convertToDetailData(strings.detail) },
        )
    }

    internal fun createMock(
        mockType: AvailableMockTypes,
        strings: EvleTecStrings,
    ): EvleTecRepository {
        // The when covers the enum exhaustively, so a new AvailableMockTypes value must get a
        // branch here before the code compiles.
        return when (mockType) {
            AvailableMockTypes.ALL_SUCCESS_RESULTS ->
                MockEdsRepositoryForAllSuccessResults(
                    evleTecDataToDetailDataMapper = { details -> details.convertToDetailData(strings.detail) },
                )

            AvailableMockTypes.ALL_SUCCESS_RESULTS_WITH_REFRESHING_DELAY ->
                MockEdsRepositoryForAllSuccessResultsWithRefreshingDelay(
                    { details -> details.convertToDetailData(strings.detail) },
                )

            AvailableMockTypes.MIX_OF_SUCCESS_AND_ERROR_RESULTS ->
                MockEdsRepositoryForMixOfSuccessAndErrorResults(
                    { details -> details.convertToDetailData(strings.detail) },
                )

            // Only this variant is built without a mapper.
            AvailableMockTypes.FAILURE_RESPONSE ->
                MockEdsRepositoryForFailureResponse()
        }
    }
}
