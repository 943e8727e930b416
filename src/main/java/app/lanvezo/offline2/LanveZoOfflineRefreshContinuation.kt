/*
 * Invoking this object runs the view model's refresh from a suspend operator and returns its
 * result as is.
 */
package app.lanvezo.offline2

import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewViewModel

internal class LanveZoOfflineRefreshContinuation internal constructor(private val model: LanveZoOfflineOverviewViewModel) {
    suspend operator fun invoke() = model.refresh()
}
