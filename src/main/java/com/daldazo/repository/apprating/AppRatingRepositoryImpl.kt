/*
 * Keeps two persisted records for app-rating decisions: a list of rating-prompt clicks with their
 * times and types, and a list of tracked user requests. Each record is read as a flow that is
 * remapped to domain values on every store emission. Requests move through two steps:
 * addUserRequest appends a pending entry, then addUserRequestResult either replaces the latest
 * matching pending entry with a successful, timestamped one or clears the whole request list.
 * Times come from the injected timeStampProvider.
 */
package com.daldazo.repository.apprating

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.rating.AppRatingClick
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.AppRatingClickCountEntity
import com.daldazo.service.storage.stores.AppRatingClickEntity
import com.daldazo.service.storage.stores.RatingRelevantActionEntity
import com.daldazo.service.storage.stores.RatingRequestStoreEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AppRatingRepositoryImpl(
    private val appRatingClickCountStore: Store<AppRatingClickCountEntity?>,
    private val timeStampProvider: () -> Long,
    private val ratingRequestStore: Store<RatingRequestStoreEntity>,
) : AppRatingRepository {

    override val appRatingClicks: Flow<List<AppRatingClick>> =
        appRatingClickCountStore.asFlow()
            .map {
                // A missing store value or missing timestamp list yields an empty list, and
                // entries whose stored type matches no constant are dropped.
                it?.clickTimestamps?.mapNotNull { entity ->
                    // Resolve the stored click type string back to its enum constant.
                    ClickType::class.java.enumConstants
                        ?.firstOrNull { typeEntity ->
                            ((typeEntity as? StringValueEnum)?.value ?: entity.clickType) == entity.clickType
                        }
                        ?.let { clickType ->
                            AppRatingClick(entity.clickedAt, clickType)
                        }
                }.orEmpty()
            }

    override val successfulUserRequestCounter: Flow<Int> =
        ratingRequestStore.asFlow().map {
            // Pending entries (wasSuccessful null) are not counted; for example, [A pending, B
            // successful] gives 1.
            it.trackingRequestList.count { entity -> entity?.wasSuccessful == true }
        }

    override val trackedUserRequests: Flow<List<String>> =
        ratingRequestStore.asFlow().map {
            // Only successful entries are kept, and any with a null type are skipped.
            it.trackingRequestList
                .filter { entity -> entity?.wasSuccessful == true }
                .mapNotNull { entity -> entity?.type }
        }

    override suspend fun addUserRequest(ratingRelevantAction: RatingRelevantAction) {
        // The entry is stored as pending, with a null success flag and a zero timestamp, until
        // addUserRequestResult completes it.
        RatingRelevantActionEntity(ratingRelevantAction.identifier.value, null, 0L).let { requestToPersist ->
            val requestEntities =
                ratingRequestStore.current.trackingRequestList.plus(requestToPersist)
            ratingRequestStore.update(RatingRequestStoreEntity(requestEntities))
        }
    }

    override suspend fun addUserRequestResult(ratingRelevantAction: RatingRelevantAction) {
        // A null response counts as a failure, so it also clears every tracked request, successful
        // ones included.
        if (ratingRelevantAction.response?.isSuccess != true) {
            this.resetUserRequestCounter()
        } else {
            val timeStamp = timeStampProvider.invoke()
            // Only the most recent pending entry of the same type is chosen, so earlier pending
            // duplicates stay in the list.
            val unfinishedRequest =
                ratingRequestStore.current.trackingRequestList.lastOrNull { entity ->
                    entity?.type == ratingRelevantAction.identifier.value && entity?.wasSuccessful == null
                }
            val requestToPersist = RatingRelevantActionEntity(
                type = ratingRelevantAction.identifier.value,
                wasSuccessful = true,
                timestamp = timeStamp
            )
            // The second update reads the list again after this removal, so the completed entry
            // ends up at the end. For example, [A pending, B successful] becomes [B successful, A
            // successful] and the counter reads 2.
            ratingRequestStore.update(
                RatingRequestStoreEntity(
                    ratingRequestStore.current.trackingRequestList.minus(
                        unfinishedRequest
                    )
                )
            )
            ratingRequestStore.update(
                RatingRequestStoreEntity(
                    ratingRequestStore.current.trackingRequestList.plus(
                        requestToPersist
                    )
                )
            )
        }
    }

    override suspend fun resetUserRequestCounter() {
        ratingRequestStore.reset()
    }

    override suspend fun saveAppRatingClick(args: ClickType) {
        // The new click is added to a copy of the current list, and the whole list is written back
        // in one update.
        val clicks = (appRatingClickCountStore.current?.clickTimestamps)
            .orEmpty()
            .toMutableList()
            .apply {
                add(
                    AppRatingClickEntity(
                        clickedAt = timeStampProvider.invoke(),
                        clickType = args.value
                    )
                )
            }
        appRatingClickCountStore.update(AppRatingClickCountEntity(clickTimestamps = clicks))
    }
}
