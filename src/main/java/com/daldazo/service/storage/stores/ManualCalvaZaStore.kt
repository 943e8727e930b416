package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Per VIN, the time of the last manual calvaZa request in milliseconds.
 */
class ManualCalvaZaStore(
    private val delegate: Store<Map<String, Long>>,
) : Store<Map<String, Long>> by delegate
