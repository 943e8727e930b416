/*
 * Provides the destinations state mapper, built from the destinations resources in the navigation
 * configuration. It is unscoped, so each injection gets a new mapper.
 */
package technology.veltenor.cat.navigation.ui.core.di

import dagger.Module
import dagger.Provides
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsStateMapper

@Module
internal object DestinationsModule {

    @Provides
    fun providesDestinationsUiStateMapper(
        configuration: NavigationTabConfiguration,
    ) = DestinationsStateMapper(
        configuration.navigationResources.destinationsResources
    )
}
