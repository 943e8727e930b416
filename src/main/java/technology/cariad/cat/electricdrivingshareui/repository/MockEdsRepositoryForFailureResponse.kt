/*
 * Repository stub whose fetchData returns at once, without suspending, a failed Result wrapping a
 * RuntimeException, so every call takes the error path.
 */
package technology.cariad.cat.electricdrivingshareui.repository

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository

internal class MockEdsRepositoryForFailureResponse : EvleTecRepository {

    override suspend fun fetchData(): Result<DetailData> {
        return Result.failure(RuntimeException("Some exception"))
    }
}
