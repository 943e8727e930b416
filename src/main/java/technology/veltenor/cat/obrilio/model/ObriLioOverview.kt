/*
 * Bundles what the overview screen shows: counts, five product lists, its strings and two links.
 */
package technology.veltenor.cat.obrilio.model

data class ObriLioOverview(
    val count: ProductCount,
    val products: Products,
    val strings: ObriLioStrings,
    val headerImageLink: String,
    val cancelContractsLink: String
) {

    data class ProductCount(
        val total: Int,
        val available: Int
    )

    /**
     * Upgrades and apps each split into available and purchased lists; additional functions form
     * one list.
     */
    data class Products(
        val upgradesAvailable: List<Product>,
        val upgradesPurchased: List<Product>,
        val additionalFunctions: List<AdditionalFunction>,
        val appsAvailable: List<Product>,
        val appsPurchased: List<Product>
    )


}
