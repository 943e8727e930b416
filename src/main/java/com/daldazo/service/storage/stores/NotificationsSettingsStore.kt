package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The device's notification settings; null until first saved.
 */
class NotificationsSettingsStore(
    private val delegate: Store<DeviceNotificationSettingsEntity?>,
) : Store<DeviceNotificationSettingsEntity?> by delegate
