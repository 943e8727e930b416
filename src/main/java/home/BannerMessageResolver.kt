/*
 * Chooses the one banner message to show from connectivity, sync and feature state by checking the
 * conditions in a fixed priority order. The first condition that holds decides the banner, so
 * server and internet warnings hide every later state.
 */
package home

import com.daldazo.domain.app.GetConnectivityWarningUseCase.ConnectivityWarning
import com.daldazo.domain.models.bannermessage.BannerMessage

class BannerMessageResolver(
    private val dsmActiveProvider: () -> Boolean,
) {
    suspend fun resolve(
        message: BannerMessage?,
        isOffline: Boolean,
        hasLimitedFeatures: Boolean,
        connectivityWarning: ConnectivityWarning?,
        isSynchronizing: Boolean,
        isDsmSynchronizing: Boolean,
        vehicleHasInternet: Boolean?,
    ): BannerMessage {
        // The DSM provider is read on every call, even when an earlier branch decides the result.
        val dsmActive = dsmActiveProvider()
        return when {
            connectivityWarning is ConnectivityWarning.ServerUnreachableWarning -> {
                BannerMessage.ServerUnreachableWarning
            }
            connectivityWarning is ConnectivityWarning.NoInternetWarning -> {
                BannerMessage.NoInternetWarning
            }
            // A null value means unknown and does not match here; only an explicit false shows
            // this banner.
            vehicleHasInternet == false -> {
                BannerMessage.VehicleHasNoInternet
            }
            // The order of branches sets priority: if isOffline and isSynchronizing are both true,
            // the result is Offline.
            isOffline -> {
                BannerMessage.Offline
            }
            hasLimitedFeatures -> {
                BannerMessage.LimitedFeatures
            }
            isSynchronizing -> {
                BannerMessage.Synchronize
            }
            // The caller's message is returned only when it is a Warning; any other message falls
            // through to DSM or NoMessage.
            message is BannerMessage.Warning -> {
                message
            }
            isDsmSynchronizing && dsmActive -> {
                BannerMessage.DsmSynchronizingBanner
            }
            else -> {
                BannerMessage.NoMessage
            }
        }
    }
}
