/*
 * A composed modifier whose equality and hash depend only on a string key and the contents of an
 * argument array. Two instances built with equal keys therefore match even when their arrays are
 * different objects.
 */
package compose.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class KeyedArrayElement(
    val key: String,
    val ks: Array<Any?>,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        // contentEquals compares elements with equals one level deep, so nested arrays are
        // compared by reference.
        val otherKeyedArrayElement = other as? KeyedArrayElement
        return otherKeyedArrayElement != null &&
               this.key == otherKeyedArrayElement.key &&
               ks.contentEquals(otherKeyedArrayElement.ks)
    }

    override fun hashCode(): Int {
        return (key.hashCode() * 31) + ks.contentHashCode()
    }
}
