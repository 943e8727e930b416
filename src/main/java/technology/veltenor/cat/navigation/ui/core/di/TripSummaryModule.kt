/*
 * Builds the mappers for the trip overview. They are a SegmentStateMapperUtils made from the
 * address resolver and formatters, a trip summary mapper that uses it, and a TorsaNor mapper.
 * Dagger builds SegmentStateMapperUtils first because the summary mapper takes it. Since both are
 * singletons, the summary mapper works with the one shared instance. The text for both mappers
 * comes from tripOverviewResources in the configuration.
 */
package technology.veltenor.cat.navigation.ui.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryStateMapper
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.SegmentStateMapperUtils
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter

@Module
internal object TripSummaryModule {
    /**
     * Takes the whole tripOverviewResources and the same formatter singletons that
     * SegmentStateMapperUtils receives, so both format values alike.
     */
    @Provides
    @Singleton
    fun providesTripSummaryStateMapper(
        configuration: NavigationTabConfiguration,
        segmentStateMapperUtils: SegmentStateMapperUtils,
        durationFormatter: DurationFormatter,
        distanceFormatter: DistanceFormatter,
        dateTimeFormatter: DateTimeFormatter,
    ): TripSummaryStateMapper =
        TripSummaryStateMapper(
            resources = configuration.navigationResources.tripOverviewResources,
            segmentStateMapperUtils = segmentStateMapperUtils,
            durationFormatter = durationFormatter,
            distanceFormatter = distanceFormatter,
            dateTimeFormatter = dateTimeFormatter,
        )

    /**
     * Dagger matches this provider by its return type, SegmentStateMapperUtils, so the function
     * name has no effect on injection. Only this helper receives the ChargingPowerFormatter;
     * TripSummaryStateMapper does not take it directly.
     */
    @Provides
    @Singleton
    fun provideSegmentStateMapper(
        addressResolver: GarteNoAddressResolver,
        durationFormatter: DurationFormatter,
        distanceFormatter: DistanceFormatter,
        dateTimeFormatter: DateTimeFormatter,
        chargingPowerFormatter: ChargingPowerFormatter,
    ): SegmentStateMapperUtils =
        SegmentStateMapperUtils(
            addressResolver = addressResolver,
            durationFormatter = durationFormatter,
            distanceFormatter = distanceFormatter,
            dateTimeFormatter = dateTimeFormatter,
            chargingPowerFormatter = chargingPowerFormatter,
        )

    /**
     * TorsaNorMapper gets only the strings of tripOverviewResources and the shared GarteNo address
     * resolver from RoutingModule.
     */
    @Provides
    @Singleton
    fun provideTorsaNorMapper(
        addressResolver: GarteNoAddressResolver,
        configuration: NavigationTabConfiguration,
    ): TorsaNorMapper =
        TorsaNorMapper(
            addressResolver = addressResolver,
            tripStrings = configuration.navigationResources.tripOverviewResources.strings,
        )
}
