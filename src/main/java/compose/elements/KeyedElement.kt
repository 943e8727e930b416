/*
 * A composed modifier that equals another KeyedElement when the string key and the single value
 * both match by equals. The inspector info and the factory play no part in equality or hashing.
 */
package compose.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class KeyedElement(
    val key: String,
    val value: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    override fun equals(other: Any?): Boolean {
        val otherKeyedElement = other as? KeyedElement
        return otherKeyedElement != null &&
               this.key == otherKeyedElement.key &&
               this.value == otherKeyedElement.value
    }

    override fun hashCode(): Int {
        // A null value adds 0, so null and a value whose hash is 0 hash alike but still differ
        // under equals.
        return (key.hashCode() * 31) + (value?.hashCode() ?: 0)
    }
}
