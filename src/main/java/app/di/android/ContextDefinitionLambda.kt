package app.di.android

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definition bodies that hand out the captured Android [context] (the compiled form of
 * platformModule's definitions in ContextDefinition.kt): kind 0 the module-named Context single,
 * kind 1 the Application single, kind 2 the Context single. All of them return the context.
 */
class ContextDefinition<T : Context>(val context: T, val kind: Int) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = context
}
