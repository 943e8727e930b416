/*
 * Serves three callers through one two-argument function chosen by mode. Modes 0 and 1 wrap one of
 * two navigation hosts in a composable lambda and call it at once, treating p1 as the Composer and
 * p2 as the Compose changed-flags integer. Any other mode treats the arguments as a consent
 * checkbox item and its view binding: it copies the item's state into the checkable layout and
 * wires its link and check listeners.
 */
package app.navigation4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.daldazo.ui.legals.consents.NewConsentItem
import com.daldazo.ui.legals.databinding.ItemNewConsentCheckBinding
import app.legals.ui.ServiceCheckboxHandler
import technology.veltenor.cat.core.compose.SingleFeatureNavHost
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2

class ComposeSwitchLambda(
    private val mode: Int,
    private val first: Function2<*, *, *>,
    private val second: Function2<*, *, *>,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val content: @Composable () -> Unit = { SingleFeatureNavHost2(first, second) }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }

            1 -> {
                val content: @Composable () -> Unit = { SingleFeatureNavHost(first, second) }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }

            else -> {
                val consentItem = p1 as NewConsentItem.Checkbox
                val binding = p2 as ItemNewConsentCheckBinding
                binding.checkableLayout.apply {
                    isChecked = consentItem.isSelected
                    setSpannableLabel(consentItem.htmlText)
                    setOnLinkPressedListener(ServiceCheckboxHandler(first, consentItem, 0))
                    setOnCheckedListener(ServiceCheckboxHandler(second, consentItem, 1))
                }
            }
        }
    }
}
