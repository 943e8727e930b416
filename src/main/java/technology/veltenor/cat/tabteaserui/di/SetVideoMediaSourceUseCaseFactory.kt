/*
 * Wraps the SetMediaSourceUseCase bound under the namedModule.name qualifier in a new
 * SetVideoMediaSourceUseCase, once per request from the module's factory definition.
 */
package technology.veltenor.cat.tabteaserui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.tabteaserui.domain.SetVideoMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.SetMediaSourceUseCase

internal class SetVideoMediaSourceUseCaseFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SetVideoMediaSourceUseCase {
        // Koin throws here if no SetMediaSourceUseCase is bound under that name.
        val smsuc: SetMediaSourceUseCase = scope.get(named(namedModule.name))
        return SetVideoMediaSourceUseCase(smsuc)
    }
}
