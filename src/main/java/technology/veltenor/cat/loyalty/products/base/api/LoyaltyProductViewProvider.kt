/*
 * Composable contract for a loyalty carousel that reports its current index through a callback.
 */
package technology.veltenor.cat.loyalty.products.base.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface LoyaltyProductViewProvider {
    @Composable
    fun GetLoyaltyCarousel(modifier: Modifier, onIndexChange: (Int) -> Unit)
}
