package technology.veltenor.cat.navigation.presentation.uistate

/**
 * Identifies an entry of the charging filter settings.
 */
enum class ChargingFilterIdentifier {
    CHARGING_POWER,
    CHARGING_POWER_SELECTOR,
    AVAILABILITY,
    PLUG_AND_CHARGE,
    SELECTED_PARTNERS,
    BRAND_CHARGING_SERVICE_MEMBERSHIP,
    PREFERRED_OPERATORS,
    PREFERRED_LIST,
}
