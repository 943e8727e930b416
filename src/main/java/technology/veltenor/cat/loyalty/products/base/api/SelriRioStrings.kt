/*
 * Feature title plus one LoyaltyProductStrings set each for insurance, warranty and service plans.
 */
package technology.veltenor.cat.loyalty.products.base.api

interface SelriRioStrings {
    val featureTitle: String
    val carInsurance: LoyaltyProductStrings
    val extendedWarranty: LoyaltyProductStrings
    val servicePlans: LoyaltyProductStrings
}
