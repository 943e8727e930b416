/*
 * A composed modifier keyed by a string and two values. Two instances are equal, and hash alike,
 * when the key and both values match by equals; the inspector info and the factory are ignored.
 */
package compose.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class KeyedPairElement(
    val key: String,
    val first: Any?,
    val second: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        val otherKeyedPairElement = other as? KeyedPairElement
        return otherKeyedPairElement != null &&
               this.key == otherKeyedPairElement.key &&
               this.first == otherKeyedPairElement.first &&
               this.second == otherKeyedPairElement.second
    }

    override fun hashCode(): Int {
        // Example: with key hash k, a first value hashing to 5 and a null second, the result is
        // (k*31+5)*31+0. Int overflow wraps silently.
        return ((key.hashCode() * 31 + (first?.hashCode() ?: 0)) * 31) + (second?.hashCode() ?: 0)
    }
}
