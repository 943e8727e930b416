/*
 * Adapts a nine-argument factory into a Koin definition function. On each invoke it fetches nine
 * values from the calling scope by qualifier and passes them to the factory in order, then returns
 * the factory's result.
 */
package technology.veltenor.cat.koin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.registration.CommonUtils2.namedQualifier

// Each argument is resolved under its positional qualifier ("P1", "P2", ...) of the module.
class NamedSingleOf10(private val module: NamedModule, private val factory: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) : (Scope, ParametersHolder) -> Any? {
    /**
     * Lookups run left to right, starting with P1. If any scope.get throws, the factory is never
     * called. The ParametersHolder is ignored, so parameters given at injection time have no
     * effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        factory(
            scope.get(namedQualifier("P1", module, 4)),
            scope.get(namedQualifier("P2", module, 4)),
            scope.get(namedQualifier("P3", module, 4)),
            scope.get(namedQualifier("P4", module, 4)),
            scope.get(namedQualifier("P5", module, 4)),
            scope.get(namedQualifier("P6", module, 4)),
            scope.get(namedQualifier("P7", module, 4)),
            scope.get(namedQualifier("P8", module, 4)),
            scope.get(namedQualifier("P9", module, 4))
        )
}
