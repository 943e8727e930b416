/*
 * Supplies a new AndroidRelativeDateFormatResource on each invocation. It takes nothing from the
 * scope or the call parameters, so a missing registration elsewhere cannot make this construction
 * fail.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleui.system.AndroidRelativeDateFormatResource

internal class AndroidRelativeDateFormatResourceFactory(
    module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> AndroidRelativeDateFormatResource {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidRelativeDateFormatResource {

        return AndroidRelativeDateFormatResource()

    }

}
