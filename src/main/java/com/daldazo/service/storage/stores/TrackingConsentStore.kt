package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Store exposing the last tracking consent entity.
 *
 * @param delegate The actual store that persists the tracking consent entity.
 */
public class TrackingConsentStore(
    private val delegate: Store<TrackingConsentEntity>,
) : Store<TrackingConsentEntity> by delegate
