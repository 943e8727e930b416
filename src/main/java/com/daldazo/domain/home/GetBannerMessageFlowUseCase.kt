/*
 * Feeds seven source flows into one combine, hands their latest values to the resolver and shares
 * the result. combine emits only once every source has emitted, so no banner appears before that.
 * Values arrive as a list by position and are cast back to their types, so the list order and the
 * indices in the lambda must change together.
 */
package com.daldazo.domain.home

import com.daldazo.domain.app.GetConnectivityWarningUseCase.ConnectivityWarning
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.domain.models.vehicle.WakeUpStatus
import home.BannerMessageResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The banner to show above the app's screens: connectivity, vehicle state and dispatched warning
 * messages, resolved by precedence in [BannerMessageResolver]. One shared flow serves every
 * collector and replays the current banner.
 */
class GetBannerMessageFlowUseCase(
    private val coroutineScope: CoroutineScope,
    private val isInOfflineModeUseCase: () -> Flow<Boolean>,
    private val isLimitedFeaturesUseCase: () -> Flow<Boolean>,
    private val getConnectivityWarningUseCase: () -> Flow<ConnectivityWarning>,
    private val getBannerMessages: () -> Flow<BannerMessage>,
    private val getWakeUpStatus: () -> Flow<WakeUpStatus>,
    private val isDsmSynchronizingDataUseCase: () -> Flow<Boolean>,
    isDsmActive: () -> Boolean,
    private val getIsVehicleOnlineUseCase: () -> Flow<Boolean?>,
) : () -> Flow<BannerMessage> {

    /**
     * The resolver receives the isDsmActive function itself, not a value read here at
     * construction.
     */
    private val resolver = BannerMessageResolver(isDsmActive)

    /**
     * lazy defers subscribing to the sources until the first invoke. WhileSubscribed stops them
     * when the last collector leaves and restarts them for the next, and distinctUntilChanged
     * keeps repeated equal banners from reaching collectors.
     */
    private val bannerMessage: SharedFlow<BannerMessage> by lazy {
        // Positions are 0 message, 1 offline, 2 limited features, 3 connectivity warning, 4
        // wake-up flag, 5 DSM syncing and 6 vehicle online; a wrong type at an index fails its
        // cast.
        combine(
            listOf(
                getBannerMessages(),
                isInOfflineModeUseCase(),
                isLimitedFeaturesUseCase(),
                getConnectivityWarningUseCase(),
                // Only a successful manual wake-up counts as synchronising.
                getWakeUpStatus().map { it is WakeUpStatus.Success && it.isManualWakeUp },
                isDsmSynchronizingDataUseCase(),
                getIsVehicleOnlineUseCase(),
            ),
        ) { values ->
            resolver.resolve(
                message = values[0] as BannerMessage?,
                isOffline = values[1] as Boolean,
                hasLimitedFeatures = values[2] as Boolean,
                connectivityWarning = values[3] as ConnectivityWarning?,
                isSynchronizing = values[4] as Boolean,
                isDsmSynchronizing = values[5] as Boolean,
                vehicleHasInternet = values[6] as Boolean?,
            )
        }
            .distinctUntilChanged()
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    override fun invoke(): Flow<BannerMessage> = bannerMessage
}
