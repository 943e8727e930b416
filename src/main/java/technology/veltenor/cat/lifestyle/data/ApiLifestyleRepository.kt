/*
 * Fetches the Elli overview, lifestyle data and news feed for a vin and locale from LifestyleApi,
 * and maps each response DTO to its domain model. Each method runs both the API call and the
 * mapping inside runSafely, so the caller gets a ResultData for the whole step rather than a bare
 * model.
 */
package technology.veltenor.cat.lifestyle.data

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.data.extensions.runSafely
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.veltenor.cat.lifestyle.model.ElliOverview
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyle.model.NewsFeed
import technology.veltenor.cat.lifestyleapi.data.LifestyleApi

internal class ApiLifestyleRepository(
    private val api: LifestyleApi,
) : RemoteLifestyleRepository {

    override suspend fun getElliOverview(
        vin: String,
        locale: String,
    ): ResultData<ElliOverview> = runSafely {
        api.getElliOverview(vin, locale).toElliOverview()
    }

    override suspend fun getLifestyleData(
        vin: String,
        locale: String,
    ): ResultData<Lifestyle> = runSafely {
        // toLifestyle takes a nullable receiver, so a null response here becomes
        // Lifestyle.Unsupported instead of a mapping failure.
        api.getLifestyleData(vin, locale).toLifestyle()
    }

    override suspend fun getNewsFeed(vin: String, locale: String): ResultData<NewsFeed> =
        runSafely {
            api.getNewsFeed(vin, locale).toNewsFeed()
        }
}
