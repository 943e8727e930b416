/*
 * Turns a switch's checked change into a call, choosing the action by mode. Modes 0 to 4 treat
 * holder as a TypedViewHolder and callback as a one-argument function. Mode 0 always sends a copy
 * of the bound PreferredChargingTime with the new state. Modes 1 to 4 send the bound item
 * unchanged, and only when the switch disagrees with the item's enabled flag. Any other mode
 * passes the binding's ctaSwitch state to the view model.
 */
package app.ixdator.ui

import android.widget.CompoundButton
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener
{
    // Values 0 to 4 pick a list item type in onCheckedChanged; every other value takes the heater
    // branch.
    val mode: Int
    // Typed as Any so it can hold either a TypedViewHolder or a binding; the cast in
    // onCheckedChanged only succeeds when mode matches what was stored.
    val holder: Any
    val callback: Any

    constructor(mode: Int, holder: TypedViewHolder, callback: (Any?) -> Any?) {
        this.mode = mode
        this.holder = holder
        this.callback = callback
    }

    // Takes the same values in reverse order and accepts any types; MultiModeFunction creates mode
    // 0 listeners through this form.
    constructor(callback: Any, holder: Any, mode: Int) {
        this.mode = mode
        this.callback = callback
        this.holder = holder
    }

    override fun onCheckedChanged(source: CompoundButton?, checked: Boolean) {
        when (mode) {
            // Preferred charging time: passes a copy with the new state
            0 -> {
                val alphabeticKey = callback as (Any?) -> Any?
                val typedViewHolder = holder as TypedViewHolder
                // The item is read from the holder when the event fires, and copy leaves it
                // unchanged: an item with enabled=false and checked=true sends a copy with
                // enabled=true.
                alphabeticKey((typedViewHolder.data as IxdaTorProfile.PreferredChargingTime).copy(enabled = checked))
            }
            // Timer items: reports the item only when the state really changed
            1 -> {
                val typedViewHolder = holder as TypedViewHolder
                val callback = callback as (Any?) -> Any?
                val enabled = (typedViewHolder.data as ChargingLocationOverviewListItem.RdTimerItem).enabled

                // For an item with enabled=true, a true event sends nothing, while a false event
                // sends the item with its old flag still set.
                if (checked != enabled) {
                    callback(typedViewHolder.data)
                }
            }
            2 -> {
                // Here the local named callback holds the view holder and listener holds the
                // function, the reverse of the field names.
                val callback = holder as TypedViewHolder
                val listener = this.callback as (Any?) -> Any?
                if (checked != (callback.data as IxdaTorListItem.ClimaTimerItem).enabled) {
                    listener(callback.data)
                }
            }
            3 -> {
                val typedViewHolder = holder as TypedViewHolder
                val chargingLocationOverviewListItem = callback as (Any?) -> Any?
                val enabled = (typedViewHolder.data as ChargingLocationOverviewListItem.TorneToItem).enabled

                if (checked != enabled) {
                    chargingLocationOverviewListItem(typedViewHolder.data)
                }
            }
            4 -> {
                val callback = holder as TypedViewHolder
                val listener = this.callback as (Any?) -> Any?
                val taskEnabled = (callback.data as CyviVexListItem).enabled

                if (checked != taskEnabled) {
                    listener(callback.data)
                }
            }
            else -> {
                // The checked argument is not used here; the state comes from ctaSwitch on the
                // stored binding, and a wrong pairing with mode throws ClassCastException.
                val viewModel = callback as HybridGalsaTroTimersViewModel
                val fragmentHybridGalsaTroTimersListBinding = holder as FragmentHybridGalsaTroTimersListBinding
                viewModel.onAuxHeaterSwitchPressed(
                    fragmentHybridGalsaTroTimersListBinding.ctaSwitch.isChecked
                )
            }
        }
    }
}
