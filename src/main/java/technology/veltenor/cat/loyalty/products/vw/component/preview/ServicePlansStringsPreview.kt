/*
 * Provides constant English copy for the service plan product via LoyaltyProductStrings, so
 * preview code can render the description, benefit bullets, exit modal and entry point without
 * resources. The modal text, details button and benefits heading are identical across all three
 * product objects. Only the descriptive, title and legal strings differ.
 */
package technology.veltenor.cat.loyalty.products.vw.component.preview

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings

/**
 * Preview values for service plans, reached through SelriRioStringsPreview.servicePlans.
 */
internal data object ServicePlansStringsPreview : LoyaltyProductStrings {

    /**
     * Joined from two literals; the trailing space after the first sentence separates them.
     */
    override val description =
        "Your vehicle matters to you. It does to us, too. " +
            "Our service Maintenance Inspection ensures you get the most out of it for a long time."
    override val descriptionBenefits = "The benefits for you:"
    override val bulletList: List<String> = listOf(
        "Professional service at a fixed price",
        "Convenient monthly payments",
        "Flexible offers",
        "Regular checks for a safe, well-maintained vehicle",
    )
    override val readDetailsButton: String = "View details"
    override val modalHeader: String = "You're leaving the app"
    /**
     * Contains an HTML anchor tag inside the string, so it is markup rather than plain text.
     */
    override val modalDescription: String =
        "We'll take you to the Autovia Credit's website. To save time, we can pre-fill your details and share them with the company. See their <a href=https://autovia-credit.example/privacy-policy.html>Privacy Policy</a> for more on how your data is used."
    override val modalRadioDescription: String = "How would you like to enter your data?"
    override val modalRadioPositive: String =
        "Automatically fill in my personal and vehicle details (such as contact information and vehicle identification number)"
    override val modalRadioNoNegative: String = "I'll enter my details manually on the next page"
    override val modalContinue: String = "Continue"
    override val entryPointLegalInfo: String = "Underwritten by UK Insurance Limited"
    override val entryPointText: String = "Keep your vehicle in top condition with reliable care"
    /**
     * Matches screenTitle below; changing one without the other makes the entry point and screen
     * headings differ.
     */
    override val entryPointTitle: String = "Service Plans"
    override val legalInformation: String =
        "Administered by Autovia Credit Ltd. (AVC)."
    override val screenTitle: String = "Service Plans"
}
