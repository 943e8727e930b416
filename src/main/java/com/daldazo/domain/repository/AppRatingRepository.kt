/*
 * Declares storage for rating inputs: tracked request names, a success counter and rating clicks,
 * all as flows. Suspend calls record requests, their results and clicks, and reset the counter.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.rating.AppRatingClick
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingRelevantAction
import kotlinx.coroutines.flow.Flow

interface AppRatingRepository {

    val trackedUserRequests: Flow<List<String>>
    val successfulUserRequestCounter: Flow<Int>
    val appRatingClicks: Flow<List<AppRatingClick>>

    suspend fun addUserRequest(ratingRelevantAction: RatingRelevantAction)
    suspend fun addUserRequestResult(ratingRelevantAction: RatingRelevantAction)

    suspend fun saveAppRatingClick(rated: ClickType)

    suspend fun resetUserRequestCounter()
}
