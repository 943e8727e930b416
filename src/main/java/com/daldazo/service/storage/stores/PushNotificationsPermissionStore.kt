package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Whether the push notification permission pop-up was shown; false until it was.
 */
class PushNotificationsPermissionStore(
    private val delegate: Store<Boolean>,
) : Store<Boolean> by delegate
