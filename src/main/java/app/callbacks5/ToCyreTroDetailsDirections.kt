/*
 * Navigation action to the details destination that carries an id and two flags as Bundle
 * arguments under fixed keys; equality and hashing compare all three values, so actions with equal
 * arguments are equal.
 */
package app.callbacks5

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToCyreTroDetailsDirections(
    val id: String,
    val isChanging: Boolean,
    val shouldNavigateUp: Boolean
) : NavDirections {

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("id", id)
            putBoolean("isChanging", isChanging)
            putBoolean("shouldNavigateUp", shouldNavigateUp)
        }

    override val actionId: Int = R.id.to_cyreTroDetails

    override fun toString(): String  =
        "ToCyreTroDetails(id=$id, isChanging=$isChanging, shouldNavigateUp=$shouldNavigateUp)"

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ToCyreTroDetailsDirections) return false

        if(id != other.id) return false
        if(isChanging != other.isChanging) return false
        return shouldNavigateUp == other.shouldNavigateUp
    }


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isChanging.hashCode()
        result = 31 * result + shouldNavigateUp.hashCode()
        return result
    }
}
