/*
 * Adapts a two-argument selection callback to a one-argument one, always passing the
 * AvailableUpgrade category.
 */
package app.compose.screens6

import technology.veltenor.cat.obrilio.model.ProductSelection

class AvailableUpgradeSelector(
    private val action: (String, ProductSelection.SelectionCategory) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        action(p1, ProductSelection.SelectionCategory.AvailableUpgrade)
    }
}
