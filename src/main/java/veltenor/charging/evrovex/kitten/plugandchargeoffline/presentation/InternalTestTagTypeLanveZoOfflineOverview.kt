package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * TestTags used to identify UI elements of the overview page.
 */
@EvroVexSdkInternalApi
public object InternalTestTagTypeLanveZoOfflineOverview {

    /**
     * Prefix assigned to all lanvezo offline overview screen test tags.
     */
    public const val prefix: String = "plug_and_charge_offline"

    /**
     * Item identifier.
     */
    public const val item: String = "_item_"

    /**
     * Toggle identifier.
     */
    public const val toggle: String = "_toggle_"

    /**
     * ListState identifier.
     */
    public const val listState: String = "_list_state"

    /**
     * State identifier.
     */
    public const val audiState: String = "_audi_state"

    /**
     * ThirdPartyState identifier.
     */
    public const val thirdPartyState: String = "_third_party_state"

    /**
     * ProgressIndicator identifier.
     */
    public const val progressIndicator: String = "_progress_indicator"

    /**
     * Icon identifier.
     */
    public const val icon: String = "_icon"

    /**
     * ThirdPartyCta identifier.
     */
    public const val thirdPartyCta: String = "_third_party_cta"

    /**
     * UpsellCta identifier.
     */
    public const val upsellCta: String = "_upsell_cta"

    /**
     * Hint message identifier.
     */
    public const val hintMessage: String = "_hint_message"

    /**
     * Mutable price disclaimer identifier.
     */
    public const val mutablePricesDisclaimer: String = "_mutable_prices_disclaimer"

    /**
     * ThirdPartyPopUpTitle identifier.
     */
    public const val thirdPartyPopUpTitle: String = "_third_party_pop_up_title"

    /**
     * ThirdPartyPopUpBody identifier.
     */
    public const val thirdPartyPopUpBody: String = "_third_party_pop_up_body"

    /**
     * ThirdPartyPopUpPositiveCta identifier.
     */
    public const val thirdPartyPopUpPositiveCta: String = "_third_party_pop_up_positive_cta"

    /**
     * ThirdPartyPopUpNegativeCta identifier.
     */
    public const val thirdPartyPopUpNegativeCta: String = "_third_party_pop_up_negative_cta"

    /**
     * Deactivation pop-up title identifier.
     */
    public const val elliDeactivationPopUpTitle: String = "_elli_deactivation_pop_up_title"

    /**
     * Deactivation pop-up body identifier.
     */
    public const val elliDeactivationPopUpBody: String = "_elli_deactivation_pop_up_body"

    /**
     * Deactivation pop-up positive CTA identifier.
     */
    public const val elliDeactivationPopUpPositiveCta: String = "_elli_deactivation_pop_up_positive_cta"

    /**
     * Deactivation pop-up negative CTA identifier.
     */
    public const val elliDeactivationPopUpNegativeCta: String = "_elli_deactivation_pop_up_negative_cta"

    /**
     * VehiclePopUpTitle identifier.
     */
    public const val vehiclePopUpTitle: String = "_vehicle_pop_up_title"

    /**
     * VehiclePopUpBody identifier.
     */
    public const val vehiclePopUpBody: String = "_vehicle_pop_up_body"

    /**
     * VehiclePopUpPositiveCta identifier.
     */
    public const val vehiclePopUpPositiveCta: String = "_vehicle_pop_up_positive_cta"

    /**
     * VehiclePopUpNegativeCta identifier.
     */
    public const val vehiclePopUpNegativeCta: String = "_vehicle_pop_up_negative_cta"
}
