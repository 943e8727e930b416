/*
 * Wraps a no-argument factory as a Koin definition function that ignores both its scope and its
 * parameters.
 */
package technology.veltenor.cat.koin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NamedSingleOf1(module: NamedModule, private val factory: () -> Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = factory()
}
