/*
 * Navigation direction to the distance units selection destination, carrying the currently
 * selected units as a nullable string argument. Equality and hash depend only on that string.
 */
package app.compose.screens2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToDistanceUnitsSelectionAction(
    selectedUnits: String?
) : NavDirections {
    @JvmField
    val selectedUnits: String?

    init {
        this.selectedUnits = selectedUnits
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other2 = other as? ToDistanceUnitsSelectionAction ?: return false
        if (selectedUnits != other2.selectedUnits) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        return selectedUnits?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.to_distanceUnitsSelection

    override fun toString(): String {
        return "ToDistanceUnitsSelection(selectedUnits=$selectedUnits)"
    }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // A null selectedUnits is still stored under the key, as a null string.
            bundle.putString("selectedUnits", selectedUnits)
            return bundle
        }
}
