package technology.cariad.cat.loyalty.products.vw.api

/**
 * A data class that supplies URLs or routing names for Online Service Plan, Extended Warranty and
 * Motor Insurance products offering.
 *
 * @param servicePlanProductUrl The route URL for the Online Service Plan product.
 * @param extendedWarrantyProductUrl The route URL for the Extended Warranty product.
 * @param carInsuranceProductUrl The route URL for the Motor Insurance product.
 * @param productRoutingNames A list of routing names for the products.
 */
data class SelriRioData(
    val servicePlanProductUrl: String? = null,
    val extendedWarrantyProductUrl: String? = null,
    val carInsuranceProductUrl: String? = null,
    val productRoutingNames: List<String>? = null
)
