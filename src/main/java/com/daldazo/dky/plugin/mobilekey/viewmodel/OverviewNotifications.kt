package com.daldazo.dky.plugin.mobilekey.viewmodel

import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.Store
import com.renbelor.oneadapter.external.interfaces.Diffable

/**
 * The overview list: the voucher cells, then the key cells. The stored notifications mark nothing
 * in this version's cell models, so they leave the list as it is.
 */
internal fun checkNotificationAndMap(
    vouchers: List<Diffable>,
    permissions: List<Diffable>,
    notificationStore: Store<NotificationEntity>,
): List<Diffable> = vouchers + permissions

/** The overview has been shown, so the stored unread notifications count as read and are cleared. */
internal suspend fun collectUnreadNotifications(notificationStore: Store<NotificationEntity>) {
    notificationStore.reset()
}
