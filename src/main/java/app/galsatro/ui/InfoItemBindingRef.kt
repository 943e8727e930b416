/*
 * Supplies a single shared instance of the info item binding function type, and each call forwards
 * the item and footer binding unchanged to onBindInfoItem.
 */
package app.galsatro.ui

import com.daldazo.ui.vehicle.databinding.ItemTorneToFooterBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.onBindInfoItem

object InfoItemBindingRef : (ChargingLocationOverviewListItem.InfoItem, ItemTorneToFooterBinding) -> Unit {
    override fun invoke(p1: ChargingLocationOverviewListItem.InfoItem, p2: ItemTorneToFooterBinding) =
        onBindInfoItem(p1, p2)
}
