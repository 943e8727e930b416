package veltenor.charging.evrovex.kitten.garvivia.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the details screen. Each value is PREFIX, an underscore and a suffix, so
 * SESSION_STARTED_VALUE resolves to "charging_statistics_session_started_value". Const values are
 * inlined where they are used, so changing one means recompiling every module and test that reads
 * it. Tests still looking for the old string stop finding their node. Most rows come as a LABEL
 * and VALUE pair, so a row's label and its value text can be checked separately. The suffix does
 * not always equal the lower-cased constant name: SESSION_DETAILS_LABEL resolves to
 * "charging_statistics_energy_session_details_label". Refer to the constant instead of rebuilding
 * the string.
 */
@EvroVexSdkInternalApi
object InternalTestTagTypeGarviViaDetails {

    /**
     * This has the same value as the overview screen's PREFIX, so the two screens' tags differ
     * only by suffix. TITLE here is "charging_statistics_title", while the overview TITLE is
     * "charging_statistics_section_title". A new suffix must not repeat one used by the overview,
     * or both screens would expose the same tag.
     */
    const val PREFIX = "charging_statistics"

    /**
     * The test tag representing the container of this screen.
     */
    const val TITLE = "${PREFIX}_title"

    /**
     * The test tag representing the title for the session details.
     */
    const val SESSION_DETAILS_LABEL = "${PREFIX}_energy_session_details_label"

    /**
     * The test tag representing the row for the session start time and date.
     */
    const val SESSION_STARTED_LABEL = "${PREFIX}_session_started_label"

    /**
     * The test tag representing the value text of the session start time and date.
     */
    const val SESSION_STARTED_VALUE = "${PREFIX}_session_started_value"

    /**
     * The test tag representing the row for the session end time and date.
     */
    const val SESSION_ENDED_LABEL = "${PREFIX}_session_ended_label"

    /**
     * The test tag representing the value text of the session end time and date.
     */
    const val SESSION_ENDED_VALUE = "${PREFIX}_session_ended_value"

    /**
     * The test tag representing the row for the active charging time.
     */
    const val ACTIVE_CHARGING_TIME_LABEL = "${PREFIX}_active_charging_time_label"

    /**
     * The test tag representing the active charging time in hours and minutes.
     */
    const val ACTIVE_CHARGING_TIME_VALUE = "${PREFIX}_active_charging_time_value"

    /**
     * The test tag representing the row for the total charging time.
     */
    const val TOTAL_CHARGING_TIME_LABEL = "${PREFIX}_total_charging_time_label"

    /**
     * The test tag representing the value text of the total charging time.
     */
    const val TOTAL_CHARGING_TIME_VALUE = "${PREFIX}_total_charging_time_value"

    /**
     * The test tag representing the row for the total price.
     */
    const val TOTAL_PRICE_LABEL = "${PREFIX}_total_price_label"

    /**
     * The test tag representing the value text of the total price.
     */
    const val TOTAL_PRICE_VALUE = "${PREFIX}_total_price_value"

    /**
     * The test tag representing the row for used contract.
     */
    const val CONTRACT_LABEL = "${PREFIX}_contract_label"

    /**
     * The test tag representing the value text of the used contract.
     */
    const val CONTRACT_VALUE = "${PREFIX}_contract_value"

    /**
     * The test tag representing the row for the selected voucher amount.
     */
    const val VOUCHER_AMOUNT_LABEL = "${PREFIX}_voucher_amount_label"

    /**
     * The test tag representing the value text of the selected voucher amount.
     */
    const val VOUCHER_AMOUNT_VALUE = "${PREFIX}_voucher_amount_value"

    /**
     * The test tag representing the row for the blocking fees.
     */
    const val BLOCKING_FEES_LABEL = "${PREFIX}_blocking_fees_label"

    /**
     * The test tag representing the value of the blocking fees.
     */
    const val BLOCKING_FEES_VALUE = "${PREFIX}_blocking_fees_value"

    /**
     * The test tag representing the row for the used authentication type.
     */
    const val AUTHENTICATION_TYPE_LABEL = "${PREFIX}_authentication_type_label"

    /**
     * The test tag representing the value text of the authentication type.
     */
    const val AUTHENTICATION_TYPE_VALUE = "${PREFIX}_authentication_type_value"

    /**
     * The test tag representing the row for the session ID.
     */
    const val SESSION_ID_LABEL = "${PREFIX}_session_id_label"

    /**
     * The test tag representing the value text of the session ID.
     */
    const val SESSION_ID_VALUE = "${PREFIX}_session_id_value"

    /**
     * The test tag representing the title for the station details.
     */
    const val CHARGER_DETAILS_LABEL = "${PREFIX}_charger_details_label"

    /**
     * The test tag representing the row for the station address.
     */
    const val STATION_ADDRESS_LABEL = "${PREFIX}_station_address_label"

    /**
     * The test tag representing the text of the station address.
     */
    const val STATION_ADDRESS_VALUE = "${PREFIX}_station_address_value"

    /**
     * The test tag representing the row for the charger type used.
     */
    const val CHARGER_TYPE_LABEL = "${PREFIX}_charger_type_label"

    /**
     * The test tag representing the text of the row for the charger type used.
     */
    const val CHARGER_TYPE_VALUE = "${PREFIX}_charger_type_value"

    /**
     * The test tag representing the row for the EVSE ID.
     */
    const val EVSE_ID_LABEL = "${PREFIX}_evse_id_label"

    /**
     * The test tag representing the value text of the EVSE ID.
     */
    const val EVSE_ID_VALUE = "${PREFIX}_evse_id_value"

    /**
     * The test tag representing the value text of the name of the charger used.
     */
    const val PRIVORIO_NAME_VALUE = "${PREFIX}_privorio_name_value"

    /**
     * The test tag representing the icon for privorio.
     */
    const val PRIVORIO_ICON = "${PREFIX}_privorio_icon"

    /**
     * The test tag representing the text for public disclaimer in the charger details.
     */
    const val PUBLIC_DISCLAIMER = "${PREFIX}_public_disclaimer"

    /**
     * The test tag representing the label for the comfort energy in privorio.
     */
    const val COMFORT_ENERGY_LABEL = "${PREFIX}_comfort_energy_label"

    /**
     * The test tag representing the comfort energy in privorio in kWh in absolute value.
     */
    const val COMFORT_ENERGY_VALUE = "${PREFIX}_comfort_energy_value"

    /**
     * The test tag representing the label for energy charged in the battery.
     */
    const val BATTERY_ENERGY_LABEL = "${PREFIX}_battery_energy_label"

    /**
     * The test tag representing the value of the energy charged in the battery in kWh.
     */
    const val BATTERY_ENERGY_VALUE = "${PREFIX}_battery_energy_value"

    /**
     * The test tag representing the title for energy loss in privorio, network loss and other loss.
     */
    const val ENERGY_LOSS_LABEL = "${PREFIX}_energy_loss_label"

    /**
     * The test tag representing the energy loss in kWh in absolute value.
     */
    const val ENERGY_LOSS_VALUE = "${PREFIX}_energy_loss_value"

    /**
     * The test tag representing the label for overall energy charged.
     */
    const val ENERGY_CHARGED_LABEL = "${PREFIX}_energy_charged_label"

    /**
     * The test tag representing the overall energy charged.
     */
    const val ENERGY_CHARGED_VALUE = "${PREFIX}_energy_charged_value"

    /**
     * The test tag representing the state of charge of the vehicle before charging began.
     */
    const val START_SOC_LABEL = "${PREFIX}_start_soc_label"

    /**
     * The test tag representing the state of charge of the vehicle before charging began in percent.
     */
    const val START_SOC_VALUE = "${PREFIX}_start_soc_value"

    /**
     * The test tag representing the state of charge of the vehicle after charging ended.
     */
    const val END_SOC_LABEL = "${PREFIX}_end_soc_label"

    /**
     * The test tag representing the state of charge of the vehicle after charging ended in percent.
     */
    const val END_SOC_VALUE = "${PREFIX}_end_soc_value"

    /**
     * The test tag representing the power curve.
     */
    const val POWER_CURVE = "${PREFIX}_power_curve"

    /**
     * The test tag representing the State of Charge curve.
     */
    const val SOC_CURVE = "${PREFIX}_soc_curve"

    /**
     * The test tag representing the profile name label for store contracts.
     */
    const val PROFILE_NAME_LABEL = "${PREFIX}_profile_name_label"

    /**
     * The test tag representing the profile name for store contracts.
     */
    const val PROFILE_NAME_VALUE = "${PREFIX}_profile_name_value"
}
