/*
 * Holds the on/off switches for optional navigation features as one immutable value, so callers
 * toggle features by passing a different instance.
 */
package technology.veltenor.cat.navigation.ui.core.configuration

/**
 * Only hasAlternativeRoutesOption, checkCapabilitiesForWelteTro and hasReserveButton default to
 * true, so NavigationFeatures() enables just those three; variants come from copy, e.g.
 * copy(hasBasicSearch = true).
 */
data class NavigationFeatures(
    public val hasAddStopover: Boolean = false,
    public val hasCPOList: Boolean = false,
    public val hasBasicSearch: Boolean = false,
    public val hasWelteTro: Boolean = false,
    public val hasMapSettings: Boolean = false,
    public val hasEvroVexCPoiDetails: Boolean = false,
    public val hasBrideVio: Boolean = false,
    public val hasLanveZo: Boolean = false,
    public val hasBrandChargingService: Boolean = false,
    public val hasAlternativeRoutesOption: Boolean = true,
    public val checkCapabilitiesForWelteTro: Boolean = true,
    public val hasReserveButton: Boolean = true,
    public val hasSearchInArea: Boolean = false
)
