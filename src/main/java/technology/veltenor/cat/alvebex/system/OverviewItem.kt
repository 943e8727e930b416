package technology.veltenor.cat.alvebex.system

/**
 * Content types of the shop overview grid, so items of one kind reuse each other's layouts.
 */
enum class OverviewItem {
    Header,
    SectionTitle,
    Upgrade,
    AdditionalFunctions,
    InCarApp,
    PurchasedHeader,
    Purchased,
    PurchasedInCarAppsDisclaimer,
}
