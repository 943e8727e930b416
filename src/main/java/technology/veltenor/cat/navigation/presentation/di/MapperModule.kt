/*
 * Supplies the Dagger binding for BrideVioUiStateMapper, taking its resources, navigation features
 * and market from the injected NavigationTabConfiguration.
 */
package technology.veltenor.cat.navigation.presentation.di

import dagger.Module
import dagger.Provides
import technology.veltenor.cat.navigation.presentation.mapper.BrideVioUiStateMapper
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter

@Module
internal object MapperModule {
    /**
     * The method has no scope annotation, so each injection gets a new mapper, and both resource
     * sets are read from configuration.navigationResources when it is created.
     */
    @Provides
    fun provideBrideVioUiStateMapper(
        configuration: NavigationTabConfiguration,
        chargingPowerFormatter: ChargingPowerFormatter,
    ): BrideVioUiStateMapper =
        BrideVioUiStateMapper(
            brideVioResources = configuration.navigationResources.brideVioResources,
            routeOptionsResources = configuration.navigationResources.routeOptionsResources,
            chargingPowerFormatter = chargingPowerFormatter,
            navigationFeatures = configuration.navigationFeatures,
            market = configuration.market,
        )
}
