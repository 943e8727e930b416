package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The marketing id of the user; null until one is known.
 */
class MarketingStore(
    private val delegate: Store<String?>,
) : Store<String?> by delegate
