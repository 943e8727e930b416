/*
 * Declares read-only labels for the overview screen, grouped by comments into top bar, headlines,
 * menu items, status chips, captions and a disclaimer, and each implementer must supply every
 * value.
 */
package technology.veltenor.cat.obrilio.model

interface OverviewStrings {
    // Top Bar
    val menuTopBarTitle: String
    val headerTopBarTitle: String

    // Overview Headline
    val headerImageHeadline: String

    // Section Headlines
    val sectionUpgradeHeadline: String
    val sectionPurchasedHeadline: String
    val sectionAdditionalFunctionsHeadline: String
    val sectionInCarAppsHeadline: String

    // Menu Items
    val menuItemCheckAvailability: String
    val menuItemCancelContract: String

    // Status-Chips
    val statusChipAvailable: String
    val statusChipAvailableForFree: String
    val statusChipActive: String
    val statusChipInProgress: String
    val statusChipUnavailable: String
    val statusChipExpires: String

    // Status-Captions
    val statusCaptionExpiresOn: String
    /**
     * Each caption is a plain String property and takes no date or value as a parameter.
     */
    val statusCaptionUntil: String
    val statusCaptionUnlimited: String

    // Additional Infos
    val sectionPurchasedInCarAppsDisclaimer: String

}
