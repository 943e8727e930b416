/*
 * Walks a window of a HitTestResult from startIndex up to endIndex, casting each entry to
 * Modifier.Node. The secondary constructor covers the whole result.
 */
package ui.layout.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.HitTestResult

class HitTestResultIterator(
    val hitTestResult: HitTestResult,
    var index: Int,
    val startIndex: Int,
    val endIndex: Int
) : ListIterator<Modifier.Node> {

    constructor(hitTestResult: HitTestResult, index: Int = 0) : this(
        hitTestResult, index, 0, hitTestResult.size
    )

    override fun hasNext(): Boolean {
        return index < endIndex
    }

    override fun hasPrevious(): Boolean {
        return index > startIndex
    }

    override fun next(): Modifier.Node {
        return hitTestResult.d[index++] as Modifier.Node
    }

    /**
     * Indexes are reported relative to startIndex. For example, startIndex 2 and index 5 give
     * nextIndex 3 and previousIndex 2.
     */
    override fun nextIndex(): Int {
        return index - startIndex
    }

    override fun previous(): Modifier.Node {
        return hitTestResult.d[--index] as Modifier.Node
    }

    override fun previousIndex(): Int {
        return index - startIndex - 1
    }
}
