/*
 * Dagger module that builds the feedback use case from the navigation tab configuration, handing
 * it only the strings of the configuration's operator resources.
 */
package technology.veltenor.cat.navigation.domain.di

import dagger.Module
import dagger.Provides
import technology.veltenor.cat.navigation.domain.usecase.SendTorvoRioOperatorsFeedbackUseCase
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration

@Module
internal object DomainModule {

    /**
     * Unscoped, so Dagger creates a new use case for each injection.
     */
    @Provides
    fun provideSendTorvoRioOperatorsFeedbackUseCase(
        configuration: NavigationTabConfiguration
    ): SendTorvoRioOperatorsFeedbackUseCase =
        SendTorvoRioOperatorsFeedbackUseCase(
            configuration.navigationResources.torvoRioOperatorsResources.strings
        )
}
