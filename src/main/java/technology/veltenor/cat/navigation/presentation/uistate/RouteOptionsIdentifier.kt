/*
 * Keys for the route options entries, covering charge levels, charging-provider preferences,
 * alternative routes and the road kinds a route should avoid.
 */
package technology.veltenor.cat.navigation.presentation.uistate

/**
 * Identifies an entry of the route options.
 */
enum class RouteOptionsIdentifier {
    START_SOC,
    SOC_AT_CHARGINGSTOP,
    SOC_AT_DESTINATION,
    CALCULATE_ALTERNATIVE_ROUTES,
    USE_PREFERRED_MSP,
    PREFER_SELECTED_PARTNERS,
    PLUG_AND_CHARGE,
    CPO_LIST,
    AVOID_HIGHWAYS,
    AVOID_TOLLWAYS,
    AVOID_VIGNETTEWAYS,
    AVOID_FERRIES,
    AVOID_CARTRAINS,
    AVOID_HOV_LANES,
    AVOID_ETC_TRANSPONDER,
}
