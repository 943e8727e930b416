/*
 * Describes a navigation action to the details destination and the three values it passes. A
 * navigation controller reads actionId and arguments when it is given this object. Equality,
 * hashing and the text form all cover the same three values, so instances built from equal values
 * compare and hash alike.
 */
package cyretro.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToCyreTroDetailsDirections(
    val id: String,
    val isChanging: Boolean,
    val shouldNavigateUp: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_cyreTroDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("isChanging", this.isChanging)
            result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        val that = other as ToCyreTroDetailsDirections
        if (id != that.id) return false
        if (isChanging != that.isChanging) return false
        if (shouldNavigateUp != that.shouldNavigateUp) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with factor 31. With an id hash h, isChanging true
        // (1231) and shouldNavigateUp false (1237), the result is 31 * (31 * h + 1231) + 1237.
        var result = id.hashCode()
        result = 31 * result + isChanging.hashCode()
        result = 31 * result + shouldNavigateUp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToCyreTroDetails(id=$id, isChanging=$isChanging, shouldNavigateUp=$shouldNavigateUp)"
    }
}
