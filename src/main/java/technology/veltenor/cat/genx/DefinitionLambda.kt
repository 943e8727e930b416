package technology.veltenor.cat.genx

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that hands back the value it captured, so an instance made outside the graph
 * can be registered in it ([index] 23: the DKY plugin's DependencyProvider, the one use the tree
 * has).
 */
class DefinitionLambda<T>(private val target: T, private val index: Int) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = target
}
