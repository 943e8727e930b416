/*
 * Defines a Group subclass with a shared instance whose fields are all null or empty.
 */
package app.model.trip

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.ui.tooling.data.emptyBox
import androidx.compose.ui.unit.IntRect

class EmptyGroup(
    key: Any?,
    name: String?,
    location: SourceLocation?,
    identity: Any?,
    box: IntRect,
    data: Collection<Any?>,
    children: Collection<Group>,
    isInline: Boolean
) : Group(key, name, location, identity, box, data, children, isInline) {
    companion object {
        /**
         * A single shared instance: null key, name, location and identity, emptyBox bounds, no
         * data, no children, and not inline.
         */
        @JvmField
        val EMPTY: EmptyGroup = EmptyGroup(null, null, null, null, emptyBox, emptyList(), emptyList(), false)
    }
}
