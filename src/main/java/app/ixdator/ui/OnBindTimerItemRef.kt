/*
 * Wraps the top-level onBindTimerItem as a function object, so it can be passed as the bind step
 * of a TypedViewHolderFactory. MultiModeFunction mode 0 uses the shared companion instance.
 */
package app.ixdator.ui

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.onBindTimerItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding

class OnBindTimerItemRef : (IxdaTorProfile.PreferredChargingTime, ItemMenuMultilinesToggleWithWarningBinding) -> Unit {

    override fun invoke(p1: IxdaTorProfile.PreferredChargingTime, p2: ItemMenuMultilinesToggleWithWarningBinding) {
        onBindTimerItem(p1, p2)
    }

    companion object {
        val instance : OnBindTimerItemRef = OnBindTimerItemRef();
    }
}
