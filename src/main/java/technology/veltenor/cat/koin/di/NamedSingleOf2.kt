package technology.veltenor.cat.koin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.registration.CommonUtils2.namedQualifier

// Each argument is resolved under its positional qualifier ("P1", "P2", ...) of the module.
class NamedSingleOf2(private val module: NamedModule, private val factory: (Any?) -> Any?) : (Scope, ParametersHolder) -> Any? {
    /**
     * The class suffix is one above the factory's arity, so only P1 is fetched here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        factory(scope.get(namedQualifier("P1", module, 4)))
}
