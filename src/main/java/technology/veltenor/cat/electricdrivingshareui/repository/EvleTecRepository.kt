/*
 * Source of detail data, reporting the outcome as a Kotlin Result.
 */
package technology.veltenor.cat.electricdrivingshareui.repository

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData

interface EvleTecRepository {
    suspend fun fetchData(): Result<DetailData>
}
