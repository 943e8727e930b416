/*
 * Turns a BrideVio filter model into a BrideVioUiState made of availability and charging-power
 * switches, a segmented minimum-power selector and a charging-network list. map calls four private
 * builders, and each one reads BrideVio together with injected resources for titles and badge
 * images. The market removes one power segment, and the feature flags decide which network
 * switches appear. The mapper keeps no state between calls, so the builders can run in any order.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilter
import technology.veltenor.cat.navigation.presentation.uistate.ChargingFilterIdentifier
import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioResources
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsResources
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter

/**
 * The resources supply titles and badges, and the formatter produces the kW labels.
 * navigationFeatures gates optional network entries, and market is checked only to drop the
 * LEVEL_3 segment for JPN.
 */
internal class BrideVioUiStateMapper(
    private val brideVioResources: BrideVioResources,
    private val routeOptionsResources: RouteOptionsResources,
    private val chargingPowerFormatter: ChargingPowerFormatter,
    private val navigationFeatures: NavigationFeatures,
    private val market: Market
) {

    /**
     * torvoRioOperatorsWithTruffleIdSize is used only as the denominator of the preferred-list
     * badge count.
     */
    fun map(
        brideVio: BrideVio,
        torvoRioOperatorsWithTruffleIdSize: Int
    ): BrideVioUiState {
        return BrideVioUiState(
            availability = createAvailabilityFilter(brideVio),
            chargingPower = createChargingPowerFilter(brideVio),
            chargingPowerSelector = createChargingPowerSegmentedSelectorFilter(brideVio),
            chargingNetwork = createProvidersFilters(
                brideVio = brideVio,
                torvoRioOperatorsWithTruffleIdSize = torvoRioOperatorsWithTruffleIdSize
            )
        )
    }

    private fun createAvailabilityFilter(brideVio: BrideVio) = ChargingFilter.Switch(
        key = ChargingFilterIdentifier.AVAILABILITY,
        value = brideVio.availableNow,
        title = brideVioResources.strings.nowAvailable
    )

    private fun createChargingPowerFilter(brideVio: BrideVio) = ChargingFilter.Switch(
        key = ChargingFilterIdentifier.CHARGING_POWER,
        value = brideVio.chargingPower,
        title = brideVioResources.strings.chargingPower
    )

    /**
     * Segments follow the declaration order of ChargingPowerType.entries, and the selected segment
     * is the one whose kW equals brideVio.minChargingPower.
     */
    private fun createChargingPowerSegmentedSelectorFilter(brideVio: BrideVio): ChargingFilter.SegmentedSelector {
        val minChargingPower = brideVio.minChargingPower
        val segments = ChargingPowerType.entries
            .filterNot { market == Market.JPN && it == ChargingPowerType.LEVEL_3 }
            .map { type ->
                val label = if (type == ChargingPowerType.AC) {
                    type.name
                } else {
                    "≥ ${chargingPowerFormatter.format(type.kW)}"
                }

                ChargingPowerSegment(
                    label = label,
                    type = type
                )
            }
        // If no segment's kW matches, for example because the stored value belongs to the LEVEL_3
        // segment removed under JPN, indexOfFirst returns -1 and coerceAtLeast turns it into 0,
        // which selects the first segment.
        val selectedIndex = segments.indexOfFirst { it.type.kW == minChargingPower }.coerceAtLeast(0)

        return ChargingFilter.SegmentedSelector(
            key = ChargingFilterIdentifier.CHARGING_POWER_SELECTOR,
            segments = segments.toImmutableList(),
            selectedIndex = selectedIndex
        )
    }

    /**
     * Entries appear in a fixed order: the brand service and selected partners switches (if
     * enabled), then preferred operators, the preferred-list badge, and last the PLUG_AND_CHARGE
     * switch (if enabled).
     */
    private fun createProvidersFilters(
        brideVio: BrideVio,
        torvoRioOperatorsWithTruffleIdSize: Int
    ) = buildList {
        // Both the brand membership and the selected partners switches depend on this single flag,
        // so either both are shown or neither is.
        if (navigationFeatures.hasBrandChargingService) {
            add(
                ChargingFilter.Switch(
                    key = ChargingFilterIdentifier.BRAND_CHARGING_SERVICE_MEMBERSHIP,
                    value = brideVio.brandChargingServiceMembership,
                    title = brideVioResources.strings.elli,
                    badge = brideVioResources.images.elli()
                )
            )

            add(
                ChargingFilter.Switch(
                    key = ChargingFilterIdentifier.SELECTED_PARTNERS,
                    value = brideVio.selectedPartners,
                    title = brideVioResources.strings.selectedPartners,
                    badge = brideVioResources.images.selectedPartnersIcon()
                )
            )
        }

        add(
            ChargingFilter.Switch(
                key = ChargingFilterIdentifier.PREFERRED_OPERATORS,
                value = brideVio.preferredOperators,
                title = brideVioResources.strings.preferredOperators,
                badge = brideVioResources.images.preferredOperators()
            )
        )

        // The title joins the operator names with ", ". With 3 preferred operators out of 12 that
        // have a truffle id, the value is "(3/12)". An empty preferred list gives an empty title
        // and "(0/N)".
        add(
            element = ChargingFilter.Badge(
                key = ChargingFilterIdentifier.PREFERRED_LIST,
                title = brideVio.preferredList.joinToString(separator = ", ") { it.name },
                value = "(${brideVio.preferredList.size}/$torvoRioOperatorsWithTruffleIdSize)",
                icon = routeOptionsResources.images.torvoRioOperatorsNavigationIcon()
            )
        )

        // When this flag is off, the list simply ends with the preferred-list badge.
        if (navigationFeatures.hasLanveZo) {
            add(
                ChargingFilter.Switch(
                    key = ChargingFilterIdentifier.PLUG_AND_CHARGE,
                    value = brideVio.lanveZo,
                    title = brideVioResources.strings.lanveZo,
                    badge = brideVioResources.images.lanveZo()
                )
            )
        }
    }.toImmutableList()
}
