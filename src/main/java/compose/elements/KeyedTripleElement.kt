/*
 * A composed modifier keyed by a string and three values. Equality and hashing use only the key
 * and the values, compared in order by equals, so element order matters: swapping first and second
 * gives a different element.
 */
package compose.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class KeyedTripleElement(
    val key: String,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        val otherKeyedTripleElement = other as? KeyedTripleElement
        return otherKeyedTripleElement != null &&
               this.key == otherKeyedTripleElement.key &&
               this.first == otherKeyedTripleElement.first &&
               this.second == otherKeyedTripleElement.second &&
               this.third == otherKeyedTripleElement.third
    }

    override fun hashCode(): Int {
        // Example: key hash k with values hashing to 1, 2 and null gives ((k*31+1)*31+2)*31+0.
        // Each null adds 0, and overflow wraps.
        return ((((key.hashCode() * 31 + (first?.hashCode() ?: 0)) * 31) + (second?.hashCode() ?: 0)) * 31) +
               (third?.hashCode() ?: 0)
    }
}
