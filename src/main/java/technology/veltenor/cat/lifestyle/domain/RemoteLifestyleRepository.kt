/*
 * Remote source for lifestyle data, the news feed and ElliOverview. Each call takes the VIN and
 * locale as strings and returns a ResultData success or error.
 */
package technology.veltenor.cat.lifestyle.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.lifestyle.model.ElliOverview
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyle.model.NewsFeed

interface RemoteLifestyleRepository {
	suspend fun getLifestyleData(vin: String, locale: String): ResultData<out Lifestyle>
	suspend fun getNewsFeed(vin: String, locale: String): ResultData<NewsFeed>
	suspend fun getElliOverview(vin: String, locale: String): ResultData<ElliOverview>
}
