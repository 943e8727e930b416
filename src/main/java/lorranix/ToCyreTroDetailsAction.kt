/*
 * Navigation direction to the details screen that packs an id and two flags into a Bundle under
 * fixed keys, which the destination must read under the same names; equality and hashing cover all
 * three fields.
 */
package lorranix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToCyreTroDetailsAction(
    val id: String,
    val isChanging: Boolean,
    val shouldNavigateUp: Boolean,
) : NavDirections {
    override val actionId: Int get() {
        return R.id.to_cyreTroDetails
    }
  
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putBoolean("isChanging", this.isChanging)
        result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
        return result
    }
  
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ToCyreTroDetailsAction) return false
        if(this.id != other.id) return false
        if(this.isChanging != other.isChanging) return false
        if(this.shouldNavigateUp != other.shouldNavigateUp) return false
        return true
    }
  
    override fun hashCode(): Int {
        // Fields are combined with the usual factor of 31, and Boolean hashes are 1231 for true
        // and 1237 for false. With id hash h, isChanging true and shouldNavigateUp false, the
        // result is 31 * (31 * h + 1231) + 1237, wrapping on Int overflow.
        var result: Int = this.id.hashCode()
        result = 31 * result + this.isChanging.hashCode()
        result = 31 * result + this.shouldNavigateUp.hashCode()
        return result
    }
  
    override fun toString(): String {
        return "ToCyreTroDetails(id=" + this.id+ ", isChanging=" + this.isChanging+ ", shouldNavigateUp=" + this.shouldNavigateUp+ ")"
    }
}
