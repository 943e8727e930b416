package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Whether the user consented to the on-device code scanner; false until asked.
 */
class MLKitConsentStore(
    private val delegate: Store<Boolean>,
) : Store<Boolean> by delegate
