package technology.veltenor.cat.koin.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.registration.CommonUtils2.namedQualifier

// Each argument is resolved under its positional qualifier ("P1", "P2", ...) of the module.
class NamedSingleOf3(private val module: NamedModule, private val factory: (Any?, Any?) -> Any?) : (Scope, ParametersHolder) -> Any? {
    /**
     * Kotlin evaluates arguments left to right, so P1 resolves before P2. A failing lookup throws
     * before factory runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? =
        factory(scope.get(namedQualifier("P1", module, 4)), scope.get(namedQualifier("P2", module, 4)))
}
