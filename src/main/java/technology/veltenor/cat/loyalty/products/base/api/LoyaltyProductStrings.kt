package technology.veltenor.cat.loyalty.products.base.api

/**
 * Text for one loyalty product; SelriRioStrings holds one instance each for car insurance,
 * extended warranty and service plans.
 */
interface LoyaltyProductStrings {
    val readDetailsButton: String
    val entryPointTitle: String
    val entryPointText: String
    val entryPointLegalInfo: String
    val screenTitle: String
    val description: String
    val bulletList: List<String>
    val descriptionBenefits: String
    val legalInformation: String
    val modalHeader: String
    val modalDescription: String
    val modalRadioDescription: String
    val modalRadioPositive: String
    val modalRadioNoNegative: String
    val modalContinue: String
}
