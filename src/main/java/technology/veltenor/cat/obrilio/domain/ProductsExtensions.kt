/*
 * Merges the ids of available upgrades and available apps into one set, so an id listed in both
 * appears once.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.obrilio.model.Product

internal fun ObriLioOverview.Products.toProductIdSet(): Set<String> {
    return buildSet {
        addAll(upgradesAvailable.map(Product::id))
        addAll(appsAvailable.map(Product::id))
    }
}
