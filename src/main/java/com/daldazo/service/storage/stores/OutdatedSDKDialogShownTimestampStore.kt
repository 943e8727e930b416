package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * When the outdated SDK dialog was shown last, as text; null while it never was.
 */
class OutdatedSDKDialogShownTimestampStore(
    private val delegate: Store<String?>,
) : Store<String?> by delegate
