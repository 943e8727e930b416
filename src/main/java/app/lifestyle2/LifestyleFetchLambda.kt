/*
 * Fetches one of three payloads for a VIN and city from the repository's api and maps it to its
 * model; mode picks which.
 */
package app.lifestyle2

import technology.veltenor.cat.lifestyle.data.ApiLifestyleRepository
import technology.veltenor.cat.lifestyle.data.toElliOverview
import technology.veltenor.cat.lifestyle.data.toLifestyle
import technology.veltenor.cat.lifestyle.data.toNewsFeed

class LifestyleFetchLambda(
    val repo: ApiLifestyleRepository,
    val vin: String,
    val city: String,
    val mode: Int
) {
    /**
     * Any mode other than 0 or 1, negatives included, yields the news feed.
     */
    suspend operator fun invoke(): Any? = when (mode) {
        0 -> {
            repo.api.getElliOverview(vin, city).toElliOverview()
        }
        1 -> {
            repo.api.getLifestyleData(vin, city).toLifestyle()
        }
        else -> {
            repo.api.getNewsFeed(vin, city).toNewsFeed()
        }
    }
}
