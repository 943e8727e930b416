/*
 * Navigation directions for the to_cyreTroDetails action, carrying an id and two flags. The
 * navigation component reads actionId and takes its argument Bundle from arguments, while equals
 * and hashCode compare all three values, so two identical requests count as equal.
 */
package ui.cyretro

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToCyreTroDetailsDirections(
    public val id: String,
    public val isChanging: Boolean,
    public val shouldNavigateUp: Boolean
) : NavDirections {
    public override val actionId: Int = R.id.to_cyreTroDetails

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, and the keys match the constructor parameter
            // names exactly.
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("isChanging", this.isChanging)
            result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToCyreTroDetailsDirections) return false
        if (this.id != other.id) return false
        if (this.isChanging != other.isChanging) return false
        if (this.shouldNavigateUp != other.shouldNavigateUp) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier in the same order equals checks them,
        // so equal directions always hash equally.
        var result = this.id.hashCode()
        result = 31 * result + this.isChanging.hashCode()
        result = 31 * result + this.shouldNavigateUp.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ToCyreTroDetails(id=${this.id}, isChanging=${this.isChanging}, " +
                "shouldNavigateUp=${this.shouldNavigateUp})"
    }
}
