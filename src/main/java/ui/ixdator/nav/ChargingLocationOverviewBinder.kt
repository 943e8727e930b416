/*
 * Writes one untyped value into the charging location overview binding, with caseIndex fixed at
 * construction choosing the target: 0 sets the toolbar progress, 1 the button's clickability, 2
 * the toolbar title, and any other index the button's visibility. The value is cast unchecked, so
 * a wrong type throws ClassCastException.
 */
package ui.ixdator.nav

import android.view.View
import com.daldazo.ui.vehicle.databinding.FragmentChargingLocationOverviewBinding

class ChargingLocationOverviewBinder(
    private val binding: FragmentChargingLocationOverviewBinding,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val showProgress = p1 as Boolean
                binding.toolbar.progressVisibility(showProgress)
            }

            1 -> {
                val clickable = p1 as Boolean
                binding.vwdSettingButton.isClickable = clickable
            }

            2 -> {
                val title = p1 as String?
                binding.toolbar.title = title
            }

            else -> {
                val visible = p1 as Boolean
                binding.vwdSettingButton.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
