package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Per location id, whether the location-deactivated modal was shown.
 */
class LocationDeactivatedModalStore(
    private val delegate: Store<Map<String, Boolean>>,
) : Store<Map<String, Boolean>> by delegate
