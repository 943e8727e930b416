/*
 * Declares the texts for a product detail view, grouped by name prefix: status captions and chips,
 * purchase terms and actions, accordion headings with show more and show less labels, and two
 * error dialogs. Implementations supply each value as a plain string, so the interface holds no
 * formatting logic.
 */
package technology.veltenor.cat.obrilio.model

interface DetailStrings {
    val headerTopBarTitle: String
    val statusCaptionExpiresOn: String
    val statusCaptionUntil: String
    val statusCaptionUnlimited: String
    val purchaseVatIncluded: String
    val purchaseValidText: String
    val purchaseValidUnlimited: String
    val purchaseEndsAutomatically: String
    val purchasePaymentMonthly: String
    val purchasePaymentOneTime: String
    val purchaseCancelMonthly: String
    val purchaseTrialMonth: String
    val accordionProductDetailsHeadline: String
    val accordionDescriptionHeadline: String
    val accordionFunctionalityHeadline: String
    val accordionPreRequirementsHeadline: String
    val accordionServicesHeadline: String
    val accordionSubscriptionDetailHeadline: String
    val accordionShowMoreButtonText: String
    val accordionShowLessButtonText: String
    val purchaseActionPurchase: String
    val purchaseActionLearnMore: String
    val purchaseActionRenew: String
    val statusChipUnavailable: String
    val statusChipActive: String
    val statusChipInProgress: String
    val statusChipExpires: String
    /**
     * The get ready error dialog has only a cancel action, while the generic error dialog has a
     * single action text.
     */
    val getReadyErrorDialogActionCancel: String
    val getReadyErrorDialogMessage: String
    val getReadyErrorDialogTitle: String
    val genericErrorDialogActionText: String
    val genericErrorDialogMessage: String
    val genericErrorDialogTitle: String
}
