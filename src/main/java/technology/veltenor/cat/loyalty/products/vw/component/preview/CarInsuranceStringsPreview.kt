/*
 * Supplies fixed English text for a car insurance product through LoyaltyProductStrings, so
 * preview code can render the product screens without real localized resources. Every property is
 * a constant. Being a data object, it has one shared instance. SelriRioStringsPreview reaches it
 * through its carInsurance field.
 */
package technology.veltenor.cat.loyalty.products.vw.component.preview

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings

internal data object CarInsuranceStringsPreview : LoyaltyProductStrings {

    /**
     * Built from two literals joined with +, so the trailing space on the first part is what keeps
     * the two sentences from running together.
     */
    override val description =
        "Want to protect yourself in case something happens on the road? We're here for you in an emergency. " +
            "With our Autovia Car Insurance, you're fully covered in every situation."
    override val descriptionBenefits = "The benefits for you:"
    /**
     * Items are listed in the order given here; there are four entries.
     */
    override val bulletList: List<String> = listOf(
        "Tailored insurance coverage",
        "Repairs at a specialist workshop – always near you thanks to our extensive service network",
        "Discount on premiums with driver assist systems",
        "Everything from a single source",
    )
    override val readDetailsButton: String = "View details"
    override val modalHeader: String = "You're leaving the app"
    /**
     * Holds an inline HTML anchor rather than plain text. The same modal wording appears in the
     * other two product previews, so an edit here should be repeated in each of them to keep the
     * previews consistent.
     */
    override val modalDescription: String =
        "We'll take you to the Autovia Credit's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://autovia-credit.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used."
    override val modalRadioDescription: String = "How would you like to enter your data?"
    override val modalRadioPositive: String =
        "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)"
    override val modalRadioNoNegative: String = "I'll enter my details manually on the next page"
    override val modalContinue: String = "Continue"
    override val entryPointLegalInfo: String = "Underwritten by UK Insurance Limited"
    override val entryPointText: String = "Customise your protection for any eventuality"
    override val entryPointTitle: String = "Autovia Car Insurance"
    override val legalInformation: String =
        "Autovia Car Insurance is provided and underwritten by UK Insurance Limited."
    override val screenTitle: String = "Autovia Car Insurance"
}
