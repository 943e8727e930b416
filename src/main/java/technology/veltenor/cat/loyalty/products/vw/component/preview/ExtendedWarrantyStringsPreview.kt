/*
 * Supplies fixed English text for an extended warranty product through LoyaltyProductStrings, and
 * SelriRioStringsPreview.extendedWarranty uses it. The single data object instance holds only
 * constant values, so previews show the same copy every time. Its screen title and entry-point
 * title are the same string. The button and exit-modal text match the sibling previews word for
 * word.
 */
package technology.veltenor.cat.loyalty.products.vw.component.preview

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings

internal data object ExtendedWarrantyStringsPreview : LoyaltyProductStrings {

    /**
     * Concatenated from two literals; the space that ends the first one keeps the sentences apart.
     */
    override val description =
        "Want to feel confident every time you drive? We’ve got you covered. " +
            "With our Autovia Extended Warranty, you can enjoy your drive with total peace of mind."
    override val descriptionBenefits = "The benefits for you:"
    override val bulletList: List<String> = listOf(
        "Comprehensive protection from unexpected repair costs",
        "Flexible one-off payment or low monthly instalments",
        "Increased resale value",
        "Regular checks for a safe, well-maintained vehicle",
    )
    override val readDetailsButton: String = "View details"
    override val modalHeader: String = "You're leaving the app"
    override val modalDescription: String =
        "We'll take you to the Autovia Credit's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://autovia-credit.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used."
    override val modalRadioDescription: String = "How would you like to enter your data?"
    override val modalRadioPositive: String =
        "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)"
    override val modalRadioNoNegative: String = "I'll enter my details manually on the next page"
    override val modalContinue: String = "Continue"
    /**
     * The short entry-point legal line names only the underwriter. The fuller legalInformation
     * below also names the seller and administrator.
     */
    override val entryPointLegalInfo: String = "Underwritten by AWP P&C SA"
    override val entryPointText: String = "Hit the road with guaranteed peace of mind"
    override val entryPointTitle: String = "Autovia Extended Warranty"
    override val legalInformation: String =
        "Autovia Extended Warranty is sold and administered by Lawshield UK Limited and underwritten by AWP P&C SA."
    override val screenTitle: String = "Autovia Extended Warranty"
}
