/*
 * Adapts a four-argument factory into a Koin definition function whose arguments come from the
 * scope rather than from passed parameters.
 */
package technology.veltenor.cat.koin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.registration.CommonUtils2.namedQualifier

// Each argument is resolved under its positional qualifier ("P1", "P2", ...) of the module.
class NamedSingleOf5(private val module: NamedModule, private val factory: (Any?, Any?, Any?, Any?) -> Any?) : (Scope, ParametersHolder) -> Any? {
    /**
     * Resolves P1 through P4 in that order, so the factory always receives exactly four values. A
     * lookup that throws stops invoke before anything is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        factory(
            scope.get(namedQualifier("P1", module, 4)),
            scope.get(namedQualifier("P2", module, 4)),
            scope.get(namedQualifier("P3", module, 4)),
            scope.get(namedQualifier("P4", module, 4))
        )
}
