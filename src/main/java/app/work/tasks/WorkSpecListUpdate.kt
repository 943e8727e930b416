/*
 * Applies one stored list to the invoke argument, chosen by kind. Kind 0 reads WorkInfo for a list
 * of work ids, and kinds 1 to 3 add, remove or update items in a mutable list. Any other kind
 * installs the list as custom accessibility actions. Only kind 0 returns a value; the rest return
 * Unit.
 */
package app.work.tasks

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.renbelor.oneadapter.internal.utils.extensions.removeAllItems
import com.renbelor.oneadapter.internal.utils.extensions.updateAllItems

internal class WorkSpecListUpdate : (Any?) -> Any? {
    private val items: List<Any?>
    // Selects the branch taken by invoke()
    private val kind: Int

    internal constructor(items: List<Any?>, kind: Int) {
        this.kind = kind
        this.items = items
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val items = items
        when (kind) {
            0 -> {
                val database = input as WorkDatabase
                // WORK_INFO_MAPPER turns the status rows for these ids into WorkInfo objects; in
                // this kind the items must be the work ids as Strings.
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    database.workSpecDao().getWorkStatusPojoForIds(items as List<String>)
                )
            }
            1 -> {
                val list = input as MutableList<Any?>
                list.addAll(items)
            }
            2 -> {
                val list = input as MutableList<Any?>
                list.removeAllItems(items)
            }
            3 -> {
                val list = input as MutableList<Any?>
                list.updateAllItems(items)
            }
            else -> {
                (input as SemanticsPropertyReceiver).customActions = items as List<CustomAccessibilityAction>
            }
        }
        return Unit
    }
}
