/*
 * Declares three suspending reads of lifestyle data for one vehicle, each taking a VIN and a
 * locale.
 */
package technology.veltenor.cat.lifestyleapi.data

import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewResponseDto
import technology.veltenor.cat.api.lifestyle.v1.models.LifestyleResponseDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedResponseDto

internal interface LifestyleApi {

    suspend fun getElliOverview(
        vin: String,
        locale: String
    ): ElliOverviewResponseDto

    /**
     * The only nullable result, so callers must handle the case where there is no lifestyle data.
     */
    suspend fun getLifestyleData(
        vin: String,
        locale: String
    ): LifestyleResponseDto?

    suspend fun getNewsFeed(
        vin: String,
        locale: String
    ): NewsfeedResponseDto
}
