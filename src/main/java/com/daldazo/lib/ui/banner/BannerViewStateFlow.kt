/*
 * A cold Flow that maps banner messages to banner view states. Every collect call subscribes to
 * the source again, wrapping the downstream collector in a new BannerViewStateCollector.
 */
package com.daldazo.lib.ui.banner

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.bannermessage.BannerMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform [BannerMessage] to [BannerViewState]
 */
internal class BannerViewStateFlow(
    private val source: Flow<BannerMessage>,
    private val provider: StringProvider,
    private val handler: BannerMessageHandler,
) : Flow<BannerViewState> {

    override suspend fun collect(collector: FlowCollector<BannerViewState>) {
        source
            .collect(BannerViewStateCollector(collector, provider, handler))
    }
}
