/*
 * Runs one of three suspending jobs on a CatObriLioViewModel, chosen by mode: loading shop data,
 * or collecting an event flow into the matching collector. The collecting modes stay suspended
 * until their flow completes or the calling coroutine is cancelled.
 */
package app.navigation9

import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import kotlinx.coroutines.CoroutineScope

class ObriLioCollectionLambda(
    val viewModel: CatObriLioViewModel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // mode 0 sets up the shop data, 1 collects in-app shop events, anything else collects coupon events
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> viewModel.catObriLioUseCase.setupObriLioData()
            1 -> viewModel.alveBexEntryPoint.observeObriLioEventsUseCase
                .invoke(Unit)
                .collect(ObriLioEventCollector(viewModel))
            else -> viewModel.couponsUiEntryPoint.observeCouponEventsUseCase
                .invoke(Unit)
                .collect(CouponsEventCollector(viewModel))
        }
    }
}
