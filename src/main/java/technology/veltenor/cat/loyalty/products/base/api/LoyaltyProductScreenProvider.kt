/*
 * Composable contract that renders a screen by position and reports the selected id.
 */
package technology.veltenor.cat.loyalty.products.base.api

import androidx.compose.runtime.Composable

interface LoyaltyProductScreenProvider {
    @Composable
    fun GetByPosition(position: Int, onSelect: (id: String) -> Unit)
}
