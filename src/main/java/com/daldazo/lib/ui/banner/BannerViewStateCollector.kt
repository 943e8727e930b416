/*
 * Maps each banner message to a view state and passes it to the downstream collector. Text is
 * resolved through the StringProvider at the moment of mapping. Four message kinds also store a
 * navigation direction on the handler before their state is emitted, so the info button can
 * navigate to a matching screen.
 */
package com.daldazo.lib.ui.banner

import android.view.Gravity
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.lib.ui.banner.BannerViewState.InfoBanner
import com.daldazo.lib.ui.banner.BannerViewState.MessageBanner
import com.daldazo.lib.ui.banner.BannerViewState.WarningBanner
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.FlowCollector
import com.daldazo.common.translations.R as TranslationsR

internal class BannerViewStateCollector(
    private val collector: FlowCollector<BannerViewState>,
    private val provider: StringProvider,
    private val handler: BannerMessageHandler,
) : FlowCollector<BannerMessage> {

    /**
     * One state is emitted for each message. Any message kind not listed below, for example
     * NoMessage, becomes NoBanner.
     */
    override suspend fun emit(value: BannerMessage) {
        val bannerViewState = when (value) {
            is BannerMessage.ServerUnreachableWarning -> MessageBanner(
                backgroundColor = R.attr.vwColorError,
                showInfoIcon = false,
                message = provider.string(TranslationsR.string.common_error_connection_failed),
                messageGravity = Gravity.CENTER,
            )
            is BannerMessage.NoInternetWarning -> MessageBanner(
                backgroundColor = R.attr.vwColorError,
                showInfoIcon = false,
                message = provider.string(TranslationsR.string.common_error_no_internet),
                messageGravity = Gravity.CENTER,
            )
            is BannerMessage.VehicleHasNoInternet -> {
                // Stored before the state is emitted, so a click after binding always finds this
                // direction.
                handler.bannerNavDirection = MainNavigationDirections.toVehicleLostInternet()
                InfoBanner(
                    provider.string(TranslationsR.string.vehiclescreen_status_vehicle_nointernet),
                )
            }
            is BannerMessage.Offline -> {
                handler.bannerNavDirection = MainNavigationDirections.toVehicleOffline()
                // Uses the MessageBanner defaults: the snackbar surface color, a visible info
                // button and CENTER_VERTICAL gravity, so the button leads to the offline screen.
                MessageBanner(
                    message = provider.string(TranslationsR.string.notification_offlinemode),
                )
            }
            is BannerMessage.LimitedFeatures -> {
                handler.bannerNavDirection = MainNavigationDirections.toLimitedFeature()
                MessageBanner(
                    message = provider.string(TranslationsR.string.alert_limited_functions),
                )
            }
            is BannerMessage.Warning -> WarningBanner(value.message)
            is BannerMessage.Synchronize -> BannerViewState.SynchronizeBanner(
                provider.string(TranslationsR.string.notification_requesting_vehicledata_update)
            )
            is BannerMessage.DsmSynchronizingBanner -> {
                handler.bannerNavDirection = MainNavigationDirections.toDataSavingMode()
                InfoBanner(
                    provider.string(TranslationsR.string.vehiclescreen_status_datasavingmode_activated),
                )
            }
            else -> BannerViewState.NoBanner
        }
        // This suspends until the downstream collector has handled the state, so messages are
        // mapped one at a time, in order.
        collector.emit(value = bannerViewState)
    }

}
