/*
 * Fills one of the key history screen's two lists from a list of history items. Action 0 fills the
 * active container and its header; any other value fills the inactive ones. The container and
 * header are shown only when the list has items. Each item adds an ActivityItem row followed by
 * one ActivitySubItem per activity, and rows are appended to whatever the container already holds.
 */
package app.mobilekey.ui

import androidx.core.view.isVisible
import com.daldazo.dky.plugin.databinding.FragmentKeyHistoryBinding
import com.daldazo.dky.plugin.extensions.ActivityItem
import com.daldazo.dky.plugin.extensions.ActivitySubItem
import com.daldazo.dky.plugin.mobilekey.KeyHistoryFragment
import com.daldazo.dky.plugin.mobilekey.uimodel.HistoryItemModel

class KeyHistoryListCallback(
    private val fragment: KeyHistoryFragment,
    private val action: Int
) : (List<HistoryItemModel>) -> Unit {

    override fun invoke(list: List<HistoryItemModel>) {
        when (action) {
            // The else branch mirrors this one for the inactive container and header.
            0 -> {
                (fragment.viewBinding as FragmentKeyHistoryBinding).activeActivityListContainer.isVisible = list.isNotEmpty()
                (fragment.viewBinding as FragmentKeyHistoryBinding).activeItemHeader.isVisible = list.isNotEmpty()
                // With no context, no rows are added, but the visibility above has already been
                // set.
                fragment.context?.let { ctx ->
                    list.forEach { historyItem ->
                        val item = ActivityItem(ctx)
                        item.bind(historyItem)
                        (fragment.viewBinding as FragmentKeyHistoryBinding).activeActivityListContainer.addView(item)
                        // Only the first sub-row gets true; for example, three activities add four
                        // views: the item row, then sub-rows flagged true, false, false.
                        historyItem.activities.forEachIndexed { index, activity ->
                            val subItem = ActivitySubItem(ctx)
                            subItem.bind(activity, index == 0)
                            (fragment.viewBinding as FragmentKeyHistoryBinding).activeActivityListContainer.addView(subItem)
                        }
                    }
                }
            }
            else -> {
                (fragment.viewBinding as FragmentKeyHistoryBinding).inactiveActivityListContainer.isVisible = list.isNotEmpty()
                (fragment.viewBinding as FragmentKeyHistoryBinding).inactiveItemHeader.isVisible = list.isNotEmpty()
                // With no context, no rows are added, but the visibility above has already been
                // set.
                fragment.context?.let { ctx ->
                    list.forEach { historyItem ->
                        val item = ActivityItem(ctx)
                        item.bind(historyItem)
                        (fragment.viewBinding as FragmentKeyHistoryBinding).inactiveActivityListContainer.addView(item)
                        // Only the first sub-row gets true, so each item's first activity is
                        // marked apart from the rest.
                        historyItem.activities.forEachIndexed { index, activity ->
                            val subItem = ActivitySubItem(ctx)
                            subItem.bind(activity, index == 0)
                            (fragment.viewBinding as FragmentKeyHistoryBinding).inactiveActivityListContainer.addView(subItem)
                        }
                    }
                }
            }
        }
    }
}
