/*
 * Walks a tree of composition groups depth first and hands each group to the builder, passing this
 * object as the SourceContext the builder reads from. collectBounds pushes a group onto
 * groupStack, recurses into its children, and merges the children's bounds, or uses the node's own
 * layout bounds when it has them. It then sets sourceDepth and bounds, calls the builder, and pops
 * the group. The name, location, parameters and isInline getters all read groupStack, so they
 * describe the current group only while the builder is running. Parsed source-info entries are
 * memoized in the shared cache, keyed by the raw sourceInfo string.
 */
package app.model.trip

import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.data.SourceContext
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.ui.tooling.data.b
import androidx.compose.ui.tooling.data.emptyBox
import androidx.compose.ui.tooling.data.f
import androidx.compose.ui.tooling.data.j
import androidx.compose.ui.tooling.data.union
import androidx.compose.ui.unit.IntRect
import kotlin.collections.ArrayDeque

internal class ComposeSourceContext(
    private val builder: (CompositionGroup, ComposeSourceContext, MutableList<Any?>?) -> Any?,
    private val cache: MutableMap<String, Any?>
) : SourceContext {
    /**
     * Path from the root to the group being built: the last element is the current group and the
     * second-to-last is its parent.
     */
    private val groupStack = ArrayDeque<CompositionGroup>()
    /**
     * Position of the current group among its siblings, counting only earlier siblings whose
     * source info starts with "C"; location uses it to pick a waypoint.
     */
    private var sourceDepth = 0
    override var bounds: IntRect = emptyBox
        private set

    /**
     * getOrPut recomputes whenever the stored value is null, so a null result from j is not
     * memoized. Any cached value that is not a TripSummary yields null.
     */
    fun entryFor(sourceInfo: String): TripSummary? {
        return cache.getOrPut(sourceInfo, { j(sourceInfo, null) }) as? TripSummary
    }

    /**
     * Child results go into a fresh list that becomes this group's data, and this group's own
     * result is appended to out only when the builder returns non-null.
     */
    fun collectBounds(group: CompositionGroup, depth: Int, out: MutableList<Any?>): IntRect {
        val data = mutableListOf<Any?>()
        // For siblings with source info "C…", null and "C…", the depths passed down are 0, 1 and
        // 1.
        var nextChildDepth = 0
        var bounds = emptyBox
        groupStack.addLast(group)
        for (child in group.compositionGroups) {
            val childBounds = collectBounds(child, nextChildDepth, data)
            bounds = bounds.union(childBounds)

            val info = child.sourceInfo
            if (info != null && info.startsWith("C")) {
                nextChildDepth++
            }
        }
        (group.node as? LayoutInfo)?.b()?.let { bounds = it }
        // These are set only after the recursion, because each child's call overwrites them; they
        // must hold this group's values when the builder runs.
        sourceDepth = depth
        this.bounds = bounds
        val recorded = builder.invoke(group, this, data)
        if (recorded != null) out.add(recorded)
        // The pop happens after the builder call so that the getters still see this group as the
        // last element.
        groupStack.removeLast()
        return bounds
    }

    override val depth: Int
        get() = groupStack.size

    override val location: SourceLocation?
        get() {
            // At the root there is no parent, so location is null.
            val parentGroup = if (groupStack.size > 1) groupStack[groupStack.size - 2] else null
            val parentSourceInfo = parentGroup?.sourceInfo ?: return null
            val parentEntry = entryFor(parentSourceInfo) ?: return null
            // If the parent has no name, this walks further up, starting at the grandparent, until
            // an ancestor entry with a name is found or the stack runs out.
            var ancestorDepth = 2
            var ancestorEntry: TripSummary? = parentEntry
            while (ancestorDepth < groupStack.size && ancestorEntry?.name == null) {
                val info =
                    if (groupStack.size > ancestorDepth)
                        groupStack[groupStack.size - ancestorDepth - 1].sourceInfo
                    else null
                ancestorEntry = if (info != null)
                    entryFor(info)
                else
                    null
                ancestorDepth++
            }
            var entryDepth = sourceDepth
            val inline = parentEntry.inlineCount
            val waypoints = parentEntry.waypoints
            // Depths past the end wrap around into the tail that starts at inlineCount.
            if (entryDepth >= waypoints.size && inline >= 0 && inline < waypoints.size)
                // With 5 waypoints, an inlineCount of 2 and a depth of 7, the result is
                // (7−2)%(5−2)+2 = 4.
                entryDepth = (entryDepth - inline) % (waypoints.size - inline) + inline
            // When inlineCount is outside the waypoint range, no wrapping happens, and a depth
            // past the end gives no location.
            if (entryDepth >= waypoints.size)
                return null
            val waypoint = waypoints[entryDepth]
            // The file name and the anchor both come from the parent when it is named, and
            // otherwise from the nearest named ancestor.
            val name =
                if (parentEntry.name != null)
                    parentEntry.name
                else
                    ancestorEntry?.name
            val column =
                if (parentEntry.name != null)
                    parentEntry.anchor
                else
                    ancestorEntry?.anchor
            return SourceLocation(
                lineNumber = waypoint.lineNumber,
                offset = waypoint.offset,
                length = waypoint.length,
                sourceFile = name,
                packageHash = column ?: -1
            )
        }

    override val name: String?
        get() {
            val sourceInfo = groupStack.last().sourceInfo ?: return null
            // The name is the text between the "C(" or "CC(" prefix and the first ')'; for example
            // "CC(Box)" gives "Box".
            val start = when {
                sourceInfo.startsWith("CC(") -> {
                    3
                }

                sourceInfo.startsWith("C(") -> {
                    2
                }

                else -> return null
            }

            val end = sourceInfo.indexOf(')')
            return if (end > 2) sourceInfo.substring(start, end) else null
        }

    override val parameters: List<Any?>
        get() {
            val group = groupStack.last()
            // Returns an empty list when the group has no source info or the info parses to no
            // entry; otherwise it passes a copy of the group's data to f.
            val sourceInfo = group.sourceInfo ?: return emptyList()
            val info = entryFor(sourceInfo) ?: return emptyList()
            val outData = mutableListOf<Any?>()
            outData.addAll(group.data)
            return f(outData, info)
        }

    override val isInline: Boolean
        get() {
            val sourceInfo = groupStack.last().sourceInfo ?: return false
            // A "CC" prefix marks the group as inline; "C(" alone does not.
            return sourceInfo.startsWith("CC")
        }
}
