/*
 * Describes a navigation action to the talvaLin destination with two optional phone number strings
 * as its arguments. Equality, hashing and the text form cover both strings.
 */
package profile.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ToTalvaLinDirections(val idFamilyPhoneNumber: String?, val otherModelsPhoneNumber: String?) : NavDirections {

    override val actionId: Int
        get() = R.id.to_talvaLin

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null values are still written, so both keys are always present in the bundle,
            // possibly mapped to null.
            result.putString("idFamilyPhoneNumber", this.idFamilyPhoneNumber)
            result.putString("otherModelsPhoneNumber", this.otherModelsPhoneNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        val that = other as ToTalvaLinDirections
        if (idFamilyPhoneNumber != that.idFamilyPhoneNumber) return false
        if (otherModelsPhoneNumber != that.otherModelsPhoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With both numbers null the result is 31 * 0 + 0 = 0, and two
        // such instances are also equal.
        var result = idFamilyPhoneNumber?.hashCode() ?: 0
        result = 31 * result + (otherModelsPhoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToTalvaLin(idFamilyPhoneNumber=$idFamilyPhoneNumber, otherModelsPhoneNumber=$otherModelsPhoneNumber)"
    }
}
