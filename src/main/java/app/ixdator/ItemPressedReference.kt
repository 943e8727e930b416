/*
 * A function-reference object that passes each TorneToItem to onItemPressed on the bound receiver.
 * The reflection metadata goes to FunctionReferenceImpl as given. invoke throws ClassCastException
 * unless the receiver is a DepartureProfilesViewModel.
 */
package app.ixdator

import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

class ItemPressedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (ChargingLocationOverviewListItem.TorneToItem) -> Any? {
    override fun invoke(item: ChargingLocationOverviewListItem.TorneToItem): Unit {
        (receiver as DepartureProfilesViewModel).onItemPressed(item)
    }
}
