/*
 * Wraps the top-level onBindItem function in a reusable two-argument function object, so code that
 * expects a Function2 over an item and its two-line menu binding can use the shared companion
 * instance.
 */
package app.callbacks5

import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.change.onBindItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding

/** Function reference to onBindItem for binding service partner items. */
class OnBindItemFunction : Function2<CyreTroListItem.CyreTroItem, ItemMenuContentTwoLinesBinding, Unit> {
    override fun invoke(item: CyreTroListItem.CyreTroItem, binding: ItemMenuContentTwoLinesBinding) {
        // Forwards both arguments unchanged and returns Unit.
        onBindItem(item, binding)
    }

    companion object {
        val onBindItemReference = OnBindItemFunction()
    }
}
