package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The stored value for the eldaVo feature, kept encrypted; null until set.
 */
class EldaVoStore(
    private val delegate: Store<String?>,
) : Store<String?> by delegate
