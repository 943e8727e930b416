package definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import previews.ChargingMenuItemsMapperDefinition
import previews.ChargingMenuViewModelDefinition
import previews.ChargingViewModelDefinition
import previews.EvroVexSdkDefinition
import previews.LanveZoVisibleUseCaseDefinition

/**
 * Koin definition of the charging module (ixdator.ChargingDispatcher 3 registers cases 13 to 17);
 * [caseIndex] picks the type, and each case hands on to the tree's definition of that type. Any
 * other index runs the last case.
 */
class DefinitionLambda(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (caseIndex) {
        13 -> ChargingMenuViewModelDefinition().invoke(p1, p2)
        14 -> ChargingViewModelDefinition().invoke(p1, p2)
        15 -> EvroVexSdkDefinition().invoke(p1, p2)
        16 -> ChargingMenuItemsMapperDefinition().invoke(p1, p2)
        else -> LanveZoVisibleUseCaseDefinition().invoke(p1, p2)
    }
}
