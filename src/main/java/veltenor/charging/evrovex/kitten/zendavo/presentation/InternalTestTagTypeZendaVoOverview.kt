/*
 * Holds constant test tags for the card overview screen, its empty state and its bottom sheets.
 * The sheet tags sit in a nested object, and the sheet property points at that same object so
 * callers can reach them through a value path.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeZendaVoOverview {
    /**
     * Nothing here joins this prefix to the other tags, so headline stays bare while some, such as
     * orderNewCta, already hold this text.
     */
    public const val prefix: String = "charging_card_overview"
    public const val headline: String = "headline"
    public const val cardImage: String = "charging_card_image"
    public const val cardNumber: String = "charging_card_number"
    public const val zendaVoOptions: String = "charging_card_options"
    public const val cardHeadline: String = "empty_charging_card_headline"
    public const val cardTextOne: String = "empty_charging_card_text_one"
    public const val orderNewCta: String = "charging_card_overview_order_new_cta"
    public const val emptyZendaVoCta: String = "empty_charging_card_cta"
    public const val emptyZendaVoImage: String = "empty_charging_card_image"
    public const val cardType: String = "charging_card_type"
    public const val overviewStatus: String = "charging_card_overview_status"
    public const val overviewServiceName: String = "charging_card_overview_service_name"
    public const val mutablePricesDisclaimer: String = "charging_card_overview_mutable_prices_disclaimer"

    public object InternalTestTagTypeZendaVoOverviewSheets {
        public const val buttonCta: String = "bottom_sheet_button_cta"
        public const val headline: String = "bottom_sheet_headline"
        public const val description: String = "botton_sheet_description"
        public const val connectToContract: String = "bottom_sheet_connect_to_contract"
        public const val back: String = "bottom_sheet_back"
        public const val close: String = "bottom_sheet_close"
        public const val activateDeactivateCard: String = "bottom_sheet_activate_deactivate_card"
    }

    /**
     * A Kotlin object is its own single instance, so this property lets tests write
     * overview.sheet.close.
     */
    public val sheet: InternalTestTagTypeZendaVoOverviewSheets = InternalTestTagTypeZendaVoOverviewSheets
}
