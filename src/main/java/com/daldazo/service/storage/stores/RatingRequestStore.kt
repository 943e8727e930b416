package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Counts of the app rating requests and rating-relevant actions; every Store call goes to delegate.
 */
class RatingRequestStore(
    private val delegate: Store<RatingRequestStoreEntity>,
) : Store<RatingRequestStoreEntity> by delegate
