/*
 * Turns overview items into analytics statuses and sends them as one overview event.
 */
package app.coroutines4

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.analytics.Status
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel

suspend fun KeyOverviewViewModel.trackOverview(itemList: MutableList<Diffable>) {
    val statusList = ArrayList<Status>()
    for (item in itemList) {
        // Keys report state name, raw expiration and id; vouchers report id and raw expiration;
        // any other item type is skipped.
        when (item) {
            is PermissionModel -> statusList.add(Status(permissionState = item.state?.name,
                permissionExpirationDate = item.rawExpirationTimestamp,
                permissionId = item.id?.toString()))
            is KeyVoucherModel -> statusList.add(Status(voucherId = item.keyVoucherId?.toString(),
                voucherExpirationDate = item.rawVoucherExpirationTimestamp))
            else -> {}
        }
    }
    // Sent once per call, even when no item produced a status.
    analyticsRepository.trackEvent(EvreZaEvent.overview(statusList))
}
