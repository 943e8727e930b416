/*
 * Maps an integer tag, fixed at construction, to one of several single-argument bodies, so one
 * class can serve as many different Function1 values. Each call casts its argument to the type its
 * branch expects and then acts on it. A branch may set a semantics, navigation or list-item
 * option, navigate, read a regex match or chart value, build a view model or register Koin
 * definitions. Most branches return Unit and the rest return what they read or build, so the
 * result type is Any?.
 */
package app.ui.compose2

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.reference.LambdaDispatcher
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel
import com.daldazo.cat.loyalty.products.ui.mapper.LoyaltyServicesMapper
import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.cat.loyalty.products.usecases.InitializeSelriRioModuleUseCase
import org.koin.core.definition.Definition

/**
 * n picks the branch for the whole life of the instance; any value without its own case, negatives
 * included, falls to the else branch.
 */
class DispatchLambda(val n: Int) : Function1<Any?, Any?> {

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?) = when (n) {
        0 -> {
            val p1 = p as com.daldazo.ui.profile.settings.consents.ToggleItemType
            Unit
        }

        1 -> {
            val p1 = p as String
            Unit
        }

        2 -> {
            val p1 = p as com.daldazo.ui.profile.settings.consents.ToggleItemType
            Unit
        }

        3 -> {
            val p1 = p as String
            Unit
        }

        4 -> {
            val semantics = p as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // Exposes test tags as resource ids, so UI automation tools outside Compose can find
            // these nodes by them.
            semantics.testTagsAsResourceId = true
            Unit
        }

        5 -> {
            val p1 = p as androidx.compose.ui.text.TextLayoutResult
            Unit
        }

        6 -> {
            val p1 = p as androidx.compose.ui.text.TextLayoutResult
            Unit
        }

        7 -> {
            val p1 = p as String
            Unit
        }

        8 -> {
            val p1 = p as String
            Unit
        }

        9 -> {
            val p1 = p as androidx.compose.ui.text.TextLayoutResult
            Unit
        }

        10 -> {
            val p1 = p as String
            Unit
        }

        11 -> {
            val p1 = p as androidx.compose.ui.text.TextLayoutResult
            Unit
        }

        12 -> {
            val p1 = p as String
            Unit
        }

        13 -> {
            val value = p as Long
            // Returns the Long unchanged, so this branch acts as an identity function for Long
            // values.
            value
        }

        14 -> {
            val navController = p as androidx.navigation.NavHostController
            navController.navigate("/exportPdf")
        }

        15 -> {
            val navController = p as androidx.navigation.NavHostController
            navController.popBackStack()
            Unit
        }

        16 -> {
            val popUpTo = p as androidx.navigation.PopUpToBuilder
            // With inclusive set to true, popping also removes the popUpTo target destination
            // itself, not only the entries above it.
            popUpTo.inclusive = true
            Unit
        }

        17 -> {
            val popUpTo = p as androidx.navigation.PopUpToBuilder
            popUpTo.inclusive = true
            Unit
        }

        18 -> {
            val match = p as MatchResult
            // Keeps only the last character of the matched text; for example, a match of "ab3"
            // yields "3" and an empty match yields "".
            match.value.takeLast(1)
        }

        19 -> {
            val p1 = p as veltenor.charging.evrovex.lokator.Lokator
            // Builds a new view model instance on every call.
            veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsViewModel()
        }

        20 -> {
            val p1 = p as String
            Unit
        }

        21 -> {
            val p1 = p as veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
            Unit
        }

        22 -> {
            val model = p as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
            model.getXDeltaGcd()
        }

        23 -> {
            val target = p as com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker.Target
            target.canvasX
        }

        24 -> {
            // Registers the loyalty products dependencies in the given Koin module.
            val module = p as org.koin.core.module.Module
            // single keeps one shared instance per Koin container, while each factory line below
            // creates a new instance per request; the unchecked casts fix the type each definition
            // is registered under.
            module.single(definition = LambdaDispatcher(17) as Definition<LoyaltyServicesMapper>)
            module.factory(definition = LambdaDispatcher(18) as Definition<GetLoyaltyProductViewProviderUseCase>)
            module.factory(definition = LambdaDispatcher(19) as Definition<InitializeSelriRioModuleUseCase>)
            module.factory(definition = LambdaDispatcher(20) as Definition<LoyaltyProductDetailViewModel>)
            Unit
        }

        25 -> {
            val config = p as com.renbelor.oneadapter.external.modules.ItemModuleConfigDsl
            // Both item-module branches assign the same layout resource.
            config.layoutResource = com.daldazo.dky.plugin.R.layout.view_mobile_key_or_voucher
            Unit
        }

        26 -> {
            val config = p as com.renbelor.oneadapter.external.modules.ItemModuleConfigDsl
            config.layoutResource = com.daldazo.dky.plugin.R.layout.view_mobile_key_or_voucher
            Unit
        }

        27 -> {
            val match = p as MatchResult
            // Returns the whole matched text, unlike the branch above that keeps only its last
            // character.
            match.value
        }

        28 -> {
            val p1 = p as String
            Unit
        }

        else -> {
            val p1 = p as String
            Unit
        }
    }
}
