/*
 * Builds coupon screen content for one of two targets, chosen by an integer variant fixed at
 * construction. Variants 0 to 3 treat the argument as a LazyListScope and add three items each,
 * every item built from prefix, couponsConfig and an item index. Any other variant treats the
 * argument as a Koin Module. It registers factories for the coupon use cases, view models,
 * drawable and screen formats under one qualifier derived from namedModule(module, prefix).
 * Because the formats resolve their view model and drawable by that same qualifier, each screen is
 * wired to dependencies declared in this block.
 */
package app.button

import androidx.compose.foundation.lazy.LazyListScope
import app.di.modules.NamedDefinitionFactory as NamedModuleDefinition
import app.button.LambdaDispatcher as FactoryDefinition
import factories.ConfigDefinition
import items.LazyItemContent
import modules.namedModule
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.couponsui.domain.LaunchCouponsUseCase
import technology.veltenor.cat.couponsui.domain.ObserveCouponsEventsUseCase
import technology.veltenor.cat.couponsui.presentation.CouponConsentFormat
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesFormat
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.presentation.DrawableResource

class CouponsUiLambda(
    val prefix: String, val couponsConfig: String, val variant: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // For example, variant 2 adds items 3, 4 and 5 in that order, and variants such as 4 or -1
        // fall to the else branch.
        when (variant) {
            0 -> {
                // Variants 0 to 3 require a LazyListScope; any other argument type fails this cast
                // with ClassCastException.
                val scope = p1 as LazyListScope
                // Items appear in call order, so index 12 is listed above 1 and 2 here.
                scope.item(content = LazyItemContent(prefix, couponsConfig, 12))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 1))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 2))
            }

            1 -> {
                val scope = p1 as LazyListScope
                scope.item(content = LazyItemContent(prefix, couponsConfig, 9))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 10))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 11))
            }

            2 -> {
                val scope = p1 as LazyListScope
                scope.item(content = LazyItemContent(prefix, couponsConfig, 3))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 4))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 5))
            }

            3 -> {
                val scope = p1 as LazyListScope
                scope.item(content = LazyItemContent(prefix, couponsConfig, 6))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 7))
                scope.item(content = LazyItemContent(prefix, couponsConfig, 8))
            }

            else -> {
                // The else branch requires a Module, so a LazyListScope passed with a variant
                // outside 0 to 3 fails this cast.
                val module = p1 as Module

                // The qualifier is computed once, and every registration and qualified lookup
                // below reuses its name.
                val qualifier = namedModule(module, prefix)

                // Every definition is qualified with the name of the named module.
                module.factory<DrawableResource>(named(qualifier.name), FactoryDefinition(21) as Definition<DrawableResource>)

                module.factory<LaunchCouponsUseCase>(named(qualifier.name), ConfigDefinition(couponsConfig, 15))

                module.factory<ObserveCouponsEventsUseCase>(
                    named(qualifier.name), ConfigDefinition(couponsConfig, 16)
                )

                // Only viewModel and drawableResource are looked up by qualifier; the scaffold and
                // both bars resolve without one, so they must be registered unqualified elsewhere.
                module.factory(named(qualifier.name)) {
                    CouponConsentFormat(
                        viewModel = get(named(qualifier.name)),
                        screenScaffold = get(),
                        appBar = get(),
                        appBottomBar = get(),
                        drawableResource = get(named(qualifier.name))
                    )
                }

                // Unlike the consent format, this format takes no drawable, so only its view model
                // is resolved by qualifier.
                module.factory(named(qualifier.name)) {
                    CouponPreferencesFormat(
                        viewModel = get(named(qualifier.name)), screenScaffold = get(), appBar = get(),
                        appBottomBar = get()
                    )
                }

                // These view models are registered after the formats that need them, which works
                // because Koin runs factory lambdas only when an instance is requested.
                module.factory<CouponPreferencesViewModel>(
                    named(qualifier.name), NamedModuleDefinition(qualifier, couponsConfig, 3) as Definition<CouponPreferencesViewModel>
                )

                module.factory<CouponConsentViewModel>(
                    named(qualifier.name), NamedModuleDefinition(qualifier, couponsConfig, 4) as Definition<CouponConsentViewModel>
                )
            }
        }
    }
}
