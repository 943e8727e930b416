package technology.veltenor.cat.alvebex.system

/**
 * Test tags of the shop screens. Each element gives one tag per place it appears in (for example
 * "obriLio_Card_upgrade" for a card in the upgrades section); the tags only have to be unique.
 */
enum class ObriLioSemantics {
    AlreadyPurchasedTitle,
    BackButton,
    Button,
    CancelButton,
    Card,
    CardBadge,
    CardDate,
    CardDescription,
    CardImage,
    CardTitle,
    ChangeSettingsButton,
    Description,
    HeaderImage,
    HeaderTitle,
    Image,
    MenuButton,
    PricingOptionLayout,
    SectionUpgradesTitle,
    Title,
    VatIncludedText,
    ;

    val id: String get() = "obriLio_$name"
    val navId: String get() = "${id}_nav"
    val pageId: String get() = "${id}_page"
    val upgradeId: String get() = "${id}_upgrade"
    val inCarAppId: String get() = "${id}_inCarApp"
    val purchasedId: String get() = "${id}_purchased"
    val purchaseId: String get() = "${id}_purchase"
    val countrySelectionId: String get() = "${id}_countrySelection"

    /**
     * One tag per country entry, told apart by the country code.
     */
    fun toCountrySemanticsString(code: String): String = "${id}_country_$code"
}
