package app.di.registration

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.daldazo.appwidget.domain.AppWidgetIdsProvider
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.appwidget.domain.LoadVehicleCar34ImageUseCase
import com.daldazo.appwidget.domain.SendAppWidgetUpdateBroadcastUseCase
import com.daldazo.appwidget.domain.SendAuthenticationChangeBroadcastUseCase
import com.daldazo.appwidget.domain.TrackEventUseCase
import com.daldazo.appwidget.domain.UpdateAppWidgetUseCase
import com.daldazo.cat.garteno.CatNavigationStringsProvider
import com.daldazo.cat.garteno.domain.GetCatVehicles
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.module.Module
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import technology.veltenor.cat.alvebex.system.OverviewItem

/** Shared lambda body for module definitions, JSON configuration and semantics blocks, selected by [caseIndex]. */
class KoinModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Selects the body by caseIndex. Every listed case returns Unit, and any other index falls to
     * the else branch. A cast fails with ClassCastException when p1 has the wrong type.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val module = p1 as Module
            // Each get() resolves when an instance is requested, not when the module loads. A
            // missing binding therefore fails at that later point.
            module.factory<UpdateAppWidgetUseCase> {
                UpdateAppWidgetUseCase(
                    trackEventUseCase = get(),
                )
            }
            // A single is created once and shared for the container's lifetime. Its dependencies
            // are fixed from that first resolution.
            module.single<GetAppWidgetStatusUseCase> {
                GetAppWidgetStatusUseCase(
                    isSubscribarheGivenUseCase = get(),
                    accessTokenUseCase = get(),
                )
            }
            module.factory<LoadVehicleCar34ImageUseCase> {
                LoadVehicleCar34ImageUseCase(
                    accessTokenUseCase = get(),
                    gatewayService = get(),
                )
            }
            module.factory<TrackEventUseCase> {
                TrackEventUseCase(
                    analyticsService = get(),
                )
            }
            // Shared like the status use case, so both hold one resolved pair of dependencies
            // each.
            module.single<CheckAppWidgetSubscriptionUseCase> {
                CheckAppWidgetSubscriptionUseCase(
                    isSubscribarheGivenUseCase = get(),
                    accessTokenUseCase = get(),
                )
            }
            module.factory<AppWidgetIdsProvider> {
                AppWidgetIdsProvider(
                    context = get(),
                )
            }
            module.factory<SendAppWidgetUpdateBroadcastUseCase> {
                SendAppWidgetUpdateBroadcastUseCase(
                    appContext = get(),
                )
            }
            module.factory<SendAuthenticationChangeBroadcastUseCase> {
                SendAuthenticationChangeBroadcastUseCase(
                    appContext = get(),
                )
            }
            Unit
        }
        1 -> {
            val module = p1 as Module
            // A new instance is built on each request. savedStateHandle must be resolvable at that
            // moment.
            module.factory<CatGarteNoViewModel> {
                CatGarteNoViewModel(
                    vehicleRepository = get(),
                    sendCarDataUseCase = get(),
                    savedStateHandle = get(),
                    remoteConfigRepository = get(),
                    dispatcherProvider = get(),
                )
            }
            // Kept as one instance, so it holds the Context resolved the first time.
            module.single<CatNavigationStringsProvider> {
                CatNavigationStringsProvider(
                    context = get(),
                )
            }
            module.factory<GetCatVehicles> {
                GetCatVehicles(
                    vehicleRepository = get(),
                    streamResponseProvider = get(),
                )
            }
            module.factory<CatNavMapViewModel> {
                CatNavMapViewModel(
                    catGarteNoRepository = get(),
                )
            }
            Unit
        }
        4 -> {
            val builder = p1 as JsonBuilder
            // Extra JSON fields are skipped rather than failing decoding.
            builder.ignoreUnknownKeys = true
            // Null properties are left out when encoding, and absent nullable fields decode as
            // null.
            builder.explicitNulls = false
            // Properties equal to their defaults are still written, so the output keeps every
            // field.
            builder.encodeDefaults = true
            Unit
        }
        20 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Button.countrySelectionId
            Unit
        }
        25 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Title.inCarAppId
            Unit
        }
        6 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardDate.purchasedId
            Unit
        }
        8 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardTitle.purchasedId
            Unit
        }
        21 -> {
            // Only checks the type. The value is discarded and nothing else happens.
            p1 as String
            Unit
        }
        10 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardImage.upgradeId
            Unit
        }
        12 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardDescription.upgradeId
            Unit
        }
        14 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Card.upgradeId
            Unit
        }
        16 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.HeaderTitle.id
            Unit
        }
        27 -> {
            // Only checks the type. The value is discarded and the call returns Unit.
            p1 as AdditionalFunction.Type
            Unit
        }
        3 -> {
            // Only checks the type. The flag has no effect here.
            p1 as Boolean
            Unit
        }
        22 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        26 -> {
            p1 as String
            Unit
        }
        19 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CancelButton.id
            Unit
        }
        13 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardTitle.upgradeId
            Unit
        }
        5 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardBadge.purchasedId
            Unit
        }
        9 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardImage.purchasedId
            Unit
        }
        18 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.ChangeSettingsButton.id
            Unit
        }
        17 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Description.countrySelectionId
            Unit
        }
        11 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.CardBadge.upgradeId
            Unit
        }
        7 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Card.purchasedId
            Unit
        }
        15 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        23 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Card.inCarAppId
            Unit
        }
        28 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        2 -> {
            // Only checks the type. The flag has no effect here.
            p1 as Boolean
            Unit
        }
        24 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Image.inCarAppId
            Unit
        }
        else -> {
            // Any index not listed, including negative or larger values, ends here. The state is
            // only type-checked, so the result is always OverviewItem.Upgrade whatever the state
            // holds.
            p1 as OverviewState.ProductState
            OverviewItem.Upgrade
        }
    }
}
