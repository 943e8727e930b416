package cyretro.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/** Action to the loyalty product detail destination, carrying the position of the product shown. */
data class ToLoyaltyProductDetailDirections(
    val productPosition: Int
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_loyaltyProductDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The destination's args read the value under this key.
            result.putInt("product_position", this.productPosition)
            return result
        }
}
