package technology.veltenor.cat.obrilio.model

/**
 * A product id together with the list it was picked from; Unspecified searches every list.
 */
data class ProductSelection(
    val id: String,
    val category: SelectionCategory = SelectionCategory.Unspecified,
) {
    enum class SelectionCategory {
        AvailableUpgrade,
        PurchasedUpgrade,
        AvailableApp,
        PurchasedApp,
        Unspecified,
    }
}
