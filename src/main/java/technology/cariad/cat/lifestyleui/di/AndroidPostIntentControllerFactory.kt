/*
 * Builds an AndroidPostIntentController for the dependency container. Its context argument is
 * looked up in the scope under the qualifier named after the module's name, and the call
 * parameters are never read.
 */
package technology.cariad.cat.lifestyleui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.lifestyleui.device.AndroidPostIntentController

internal class AndroidPostIntentControllerFactory(
    private val module: NamedModule
) : (
    Scope,
    ParametersHolder
) -> AndroidPostIntentController {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AndroidPostIntentController {

        return AndroidPostIntentController(
            context = scope.get(
                qualifier = named(module.name)
            )
        )

    }

}
