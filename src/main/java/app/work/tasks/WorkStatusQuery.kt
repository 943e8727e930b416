/*
 * Uses one stored string against the invoke argument, chosen by kind. Kinds 0 and 1 query WorkInfo
 * by tag or by unique name, kind 14 tests a plugin's identifier, and the rest write the string
 * into a semantics property. Several kinds have the same effect and differ only in number. Kinds
 * 0, 1 and 14 return a value; every other kind returns Unit.
 */
package app.work.tasks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.traversalIndex
import androidx.glance.semantics.contentDescription as glanceContentDescription
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import com.snowplowanalytics.snowplow.configuration.PluginIdentifiable

internal class WorkStatusQuery : (Any?) -> Any? {
    // Selects the branch taken by invoke()
    private val kind: Int
    private val text: String

    internal constructor(text: String, kind: Int) {
        this.kind = kind
        this.text = text
    }

    override fun invoke(input: Any?): Any? {
        val text = text
        when (kind) {
            0 -> {
                val database = input as WorkDatabase
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    database.workSpecDao().getWorkStatusPojoForTag(text)
                )
            }
            1 -> {
                val database = input as WorkDatabase
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    database.workSpecDao().getWorkStatusPojoForName(text)
                )
            }
            2 -> (input as SemanticsPropertyReceiver).contentDescription = text
            3 -> (input as SemanticsPropertyReceiver).paneTitle = text
            4 -> (input as SemanticsPropertyReceiver).contentDescription = text
            5 -> (input as SemanticsPropertyReceiver).paneTitle = text
            6 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.paneTitle = text
                // This kind sets the pane title and also an explicit traversalIndex of 0f.
                receiver.traversalIndex = 0.0f
            }
            7 -> (input as SemanticsPropertyReceiver).paneTitle = text
            8 -> (input as SemanticsPropertyReceiver).contentDescription = text
            9 -> (input as SemanticsPropertyReceiver).contentDescription = text
            10 -> (input as SemanticsPropertyReceiver).contentDescription = text
            11 -> {
                val receiver = input as SemanticsPropertyReceiver
                // As a traversal group, the node's children are visited together by accessibility
                // services, and the text labels the whole group.
                receiver.isTraversalGroup = true
                receiver.contentDescription = text
            }
            12 -> (input as SemanticsPropertyReceiver).contentDescription = text
            13 -> (input as SemanticsPropertyReceiver).contentDescription = text
            // Returns a Boolean instead of Unit: true only when the plugin's identifier equals the
            // text exactly.
            14 -> return (input as PluginIdentifiable).identifier == text
            // Marks the node as being in error, with the text as its message.
            15 -> (input as SemanticsPropertyReceiver).error(text)
            else -> (input as androidx.glance.semantics.SemanticsPropertyReceiver).glanceContentDescription = text
        }
        return Unit
    }
}
