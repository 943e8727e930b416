/*
 * Bundles many unrelated one-argument callbacks into a single function type, choosing the branch
 * by the immutable id given at construction. Every branch first casts its argument to the type it
 * expects, so passing anything else throws ClassCastException before any side effect. Branches
 * fall into a few kinds: bare type checks that return Unit, getters and wrappers, configurators
 * that change the passed object (a Ktor client config, Koin modules, a module scope, a semantics
 * receiver), a database cleanup, view construction and lookup, and checks over preview inspection
 * data. Apart from the id, no state is kept, so instances can be reused and called in any order.
 */
package app.lambda2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.data.Group
import androidx.core.view.children
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.SQLiteConnection
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.domain.cyretro.ShouldShowPSPConfirmationDialogUseCase
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.recommendations.domain.GetDismissActionsUseCase
import com.daldazo.ui.design.preview.shared.BelriNexEntryPoint
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.ui.profile.development.DevelopmentItemMapper
import com.daldazo.ui.profile.development.DevelopmentViewModel
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugViewModel
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.profile.development.pushnotification.PushNotificationsViewModel
import com.daldazo.ui.profile.main.ProfileItemMapper
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.adm.ADMJsBridgeFactory
import com.daldazo.ui.profile.secureelement.SecureElementService
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.SettingsItemMapper
import com.daldazo.ui.profile.settings.SettingsViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.details.CyreTroConfirmationViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.details.models.OpeningHoursMapper
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.cyretro.onboarding.CyreTroOnboardingViewModel
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import com.daldazo.ui.cyretro.util.IntentGenerator
import com.daldazo.ui.cyretro.util.CyreTroMapper
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import io.ktor.client.HttpClientConfig
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import paireditems.PairedItem
import recommendationdefinitions.RecommendationDefinitions
import app.deeplink.PreviewLambdas as CyreTroDefinitions
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import ui.accordion.FunctionDispatcher as UiModuleDefinitions
import wallboxdefinitions.PrivorioDefinitions

/**
 * A single function object that runs one of several small callbacks, selected by [id].
 */
class IndexedFunction(val id: Int) : (Any?) -> Any? {

    /**
     * Ignores the adapter and always builds the callback with id 12, the "remember" group check.
     */
    constructor(adapter: ComposeViewAdapter) : this(12)

    /**
     * The unchecked casts to Definition<T> cannot be verified at runtime because of type erasure,
     * so a definition whose result does not match T only fails later, when Koin hands the instance
     * to a caller expecting T.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // Ids 0, 1, 2, 8, 11 and 18 to 21 only check the argument's type and return Unit, so
            // their callers get a no-op that still fails fast on a wrong type.
            0 -> {
                value as StreetViewPanoramaView
                Unit
            }
            1 -> {
                value as StreetViewPanoramaOrientation
                Unit
            }
            2 -> {
                value as StreetViewPanoramaOrientation
                Unit
            }
            // Ids 3 and 4 are inverse directions: 3 unwraps the payload of an AsyncResult, 4 wraps
            // any value with AsyncResult.default; id 5 returns its argument unchanged.
            3 -> (value as AsyncResult<*>).value
            4 -> AsyncResult.default(value)
            5 -> value
            6 -> {
                val config = value as HttpClientConfig<*>
                // With expectSuccess set, Ktor treats non-2xx responses as failures and throws a
                // response exception instead of returning the response.
                config.expectSuccess = true
                Unit
            }
            7 -> {
                val module = value as Module
                // Koin's factory builds a new instance on every lookup, while single keeps one
                // shared instance per Koin context; the numbers passed to
                // RecommendationDefinitions select which definition callback each registration
                // uses.
                module.factory(definition = RecommendationDefinitions(24) as Definition<GetDismissActionsUseCase>)
                module.single(definition = RecommendationDefinitions(25) as Definition<DismissRecommendationCardRepository>)
                Unit
            }
            8 -> {
                value as NavOptionsBuilder
                Unit
            }
            9 -> {
                val connection = value as SQLiteConnection
                // Removes every row of legal_texts; stepping once is enough because a DELETE
                // yields no rows to iterate.
                val statement = connection.prepare("DELETE FROM legal_texts")
                // The finally block closes the prepared statement even when step throws, so the
                // connection is not left holding an open statement.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            10 -> {
                value as CreationExtras
                // The creation extras are only type-checked; each call returns a fresh
                // RtsSharedViewModel with no arguments.
                RtsSharedViewModel()
            }
            11 -> {
                value as NavigationCommand
                Unit
            }
            12 -> {
                // A group qualifies when it is not itself a matching "remember" group
                // but contains one among its direct children.
                val group = value as Group
                // As written, a group not named "remember" for which ComposeViewAdapter.c holds
                // yields true at once without looking at children; every other group yields true
                // only when some direct child is named "remember" and also passes c, and false for
                // a group with no children.
                if (group.name == "remember" || !ComposeViewAdapter.c(group)) {
                    group.children.any { it.name == "remember" && ComposeViewAdapter.c(it) }
                } else {
                    true
                }
            }
            // Takes the second element of the pair; if it is null or of another type the cast to
            // PairedItem throws.
            13 -> (value as Pair<*, *>).component2() as PairedItem
            14 -> (value as ViewInfo).fileName
            15 -> (value as ViewInfo).lineNumber
            // Returns the number of entries in allChildren rather than only the direct children.
            16 -> (value as ViewInfo).allChildren().size
            17 -> {
                // Accepts every ViewInfo, so a filter built on id 17 keeps all elements.
                value as ViewInfo
                true
            }
            18 -> {
                value as String
                Unit
            }
            19 -> {
                value as String
                Unit
            }
            20 -> {
                value as Boolean
                Unit
            }
            21 -> {
                value as Boolean
                Unit
            }
            22 -> {
                val module = value as Module
                module.factory(definition = UiModuleDefinitions(16) as Definition<ProfileViewModel>)
                // SecureElementService and BelriNexEntryPoint are the only singles in this module;
                // every other entry is a factory, so each lookup yields a new view model or
                // mapper.
                module.single(definition = UiModuleDefinitions(8) as Definition<SecureElementService>)
                module.single(definition = UiModuleDefinitions(9) as Definition<BelriNexEntryPoint>)
                module.factory(definition = UiModuleDefinitions(10) as Definition<DevelopmentViewModel>)
                module.factory(definition = UiModuleDefinitions(11) as Definition<ProfileDetailViewModel>)
                module.factory(definition = UiModuleDefinitions(12) as Definition<TalvaLinViewModel>)
                module.factory(definition = UiModuleDefinitions(13) as Definition<ProfileItemMapper>)
                module.factory(definition = UiModuleDefinitions(14) as Definition<DevelopmentItemMapper>)
                module.factory(definition = UiModuleDefinitions(15) as Definition<SettingsItemMapper>)
                module.factory(definition = UiModuleDefinitions(17) as Definition<ContactViewModel>)
                module.factory(definition = UiModuleDefinitions(18) as Definition<DistanceUnitSelectionViewModel>)
                module.factory(definition = UiModuleDefinitions(20) as Definition<SettingsViewModel>)
                module.factory(definition = UiModuleDefinitions(21) as Definition<FeatureConfigViewModel>)
                module.factory(definition = UiModuleDefinitions(22) as Definition<PushNotificationsViewModel>)
                module.factory(definition = UiModuleDefinitions(23) as Definition<TelvaTiaDebugViewModel>)
                module.factory(definition = UiModuleDefinitions(24) as Definition<GoogleMapsToggleViewModel>)
                module.factory(definition = UiModuleDefinitions(25) as Definition<AccountSwitchViewModel>)
                module.factory(definition = UiModuleDefinitions(26) as Definition<AppUpdatesViewModel>)
                module.factory(definition = UiModuleDefinitions(6) as Definition<BelriNexViewModel>)
                module.factory(definition = UiModuleDefinitions(7) as Definition<ConsentsViewModel>)
                val qualifier = ADMJsBridgeFactory.QUALIFIER
                // Registered under ADMJsBridgeFactory.QUALIFIER, this JsInterface resolves only
                // when a caller asks for that qualifier, not for an unqualified JsInterface.
                module.factory(qualifier, UiModuleDefinitions(19) as Definition<JsInterface>)
                Unit
            }
            23 -> {
                val module = value as Module
                // CyreTroMapper is the one single here; the remaining mappers, use cases and view
                // models are factories.
                module.single(definition = CyreTroDefinitions(2) as Definition<CyreTroMapper>)
                module.factory(definition = CyreTroDefinitions(5) as Definition<OpeningHoursMapper>)
                module.factory(definition = CyreTroDefinitions(6) as Definition<CyreTroDetailsViewModel>)
                module.factory(definition = CyreTroDefinitions(7) as Definition<SetFavoriteCyreTroFlowUseCase>)
                module.factory(definition = CyreTroDefinitions(8) as Definition<ChangeCyreTroViewModel>)
                // This profile-style module also registers three service partner view models,
                // taken from UiModuleDefinitions rather than CyreTroDefinitions.
                module.factory(definition = UiModuleDefinitions(27) as Definition<CyreTroSearchViewModel>)
                module.factory(definition = UiModuleDefinitions(28) as Definition<CyreTroOnboardingViewModel>)
                module.factory(definition = UiModuleDefinitions(29) as Definition<CyreTroConfirmationViewModel>)
                module.factory(definition = CyreTroDefinitions(0) as Definition<ServiceAndMaintenanceViewModel>)
                module.factory(definition = CyreTroDefinitions(1) as Definition<IntentGenerator>)
                module.factory(definition = CyreTroDefinitions(3) as Definition<GetGoogleMapsConsentUseCase>)
                module.factory(definition = CyreTroDefinitions(4) as Definition<ShouldShowPSPConfirmationDialogUseCase>)
                Unit
            }
            24 -> {
                // Searches the view tree depth-first for the number picker with the "minute" resource id.
                val view = value as View
                // The resource entry name is looked up only for NumberPicker views, so other views
                // never reach getResourceEntryName.
                if (view is NumberPicker && view.resources.getResourceEntryName(view.id) == "minute") {
                    view
                } else if (view is ViewGroup) {
                    // ViewGroup.children is a lazy sequence, so the recursive search stops at the
                    // first matching picker; for example, a layout holding an hour picker and then
                    // a "minute" picker returns the second picker without visiting later siblings,
                    // and a tree with no match gives null.
                    view.children.mapNotNull(IndexedFunction(24)).firstOrNull()
                } else {
                    null
                }
            }
            25 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Marks the semantics node as invisible to accessibility services such as screen
                // readers, without changing how it is drawn.
                receiver.invisibleToUser()
                Unit
            }
            // Ids 26 and 27 read the card's dark-background and close-button flags as they are.
            26 -> (value as RecommendationCard<*>).hasDarkBackground
            27 -> (value as RecommendationCard<*>).isCloseVisible
            28 -> {
                val context = value as Context
                val view = ImageView(context)
                // adjustViewBounds lets the ImageView resize its bounds to keep the drawable's
                // aspect ratio.
                view.adjustViewBounds = true
                view
            }
            else -> {
                // Any id outside 0 to 28, including negative ids, reaches this branch and adds one
                // more entry to the scope's singles list, built with PrivorioDefinitions(0) and
                // the CommonFenlerexBffBridge class; calling it twice adds two entries.
                val scope = value as ModuleScope
                val impl = SingleBuilderImpl(false, PrivorioDefinitions(0), CommonFenlerexBffBridge::class)
                scope.singles.add(impl)
                Unit
            }
        }
    }
}
