/*
 * Turns a single captured string into many unrelated behaviours, chosen by caseId when the object
 * is invoked with one argument. Each case casts p1 to the type it expects and then does one of
 * several things: sets Compose semantics, builds a view model from a Lokator, registers Koin
 * definitions under a qualifier derived from stringArg, deletes a database row, compares values,
 * or formats a message. The instance holds no mutable state, so it can be invoked repeatedly. The
 * result is Unit, a Boolean, a String or a new object, and the caller must know which caseId it
 * built to cast the result correctly.
 */
package app.di.factories2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import org.koin.core.definition.Definition
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.actionViewIntent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowViewModelCompat
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository
import com.daldazo.service.storage.stores.LocalConfigValue
import app.di.factories.DefinitionFactory
import app.di.definitions3.DefinitionLambda
import locationcalls.BraveVexCall
import app.lokator.LokatorResolver
import lookupcalls.LanbeFenLookupCall
import modulesupport.NamedModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.consent.wiring.MultiLambdaDispatcher
import resourcedefinitions.LifestyleLambdaDispatcher
import sessioncalls.ChargingSessionCall
import app.animation2.LazyValueProvider
import stopcalls.RemoteStopCall
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf1
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf2
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf3
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf4
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf5
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf6
import technology.veltenor.cat.lifestyle.di.LifestyleFactoryOf7
import technology.veltenor.cat.lifestyle.domain.FetchElliOverviewUseCase
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.FetchNewsFeedUseCase
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf1
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf2
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf3
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf4
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf5
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf6
import technology.veltenor.cat.lifestyleui.di.LifestyleUiFactoryOf7
import technology.veltenor.cat.lifestyleui.di.LifestyleUiViewModelOf1
import technology.veltenor.cat.lifestyleui.di.LifestyleUiViewModelOf2
import technology.veltenor.cat.lifestyleui.di.LifestyleUiViewModelOf3
import technology.veltenor.cat.lifestyleui.di.LifestyleUiViewModelOf4
import technology.veltenor.cat.lifestyleui.domain.LaunchDeeplinkUseCase
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.domain.OpenOriginalPostUseCase
import technology.veltenor.cat.lifestyleui.domain.PostIntentController
import technology.veltenor.cat.lifestyleui.domain.SharePostUseCase
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.lifestyleui.presentation.RelativeDateFormatResource
import technology.cariad.cat.locale.data.LocaleResource
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.navigation.domain.LocalDestinationRepository
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.domain.ObserveDestinationUseCase
import technology.veltenor.cat.text.di.TextFactoryOf1
import technology.veltenor.cat.text.presentation.MeasureFormatResource
import technology.veltenor.cat.time.domain.GetCurrentTimeUseCase
import app.compose.lambdas6.KoinLambdaDispatcher
import wallboxcalls.PrivorioBridgeArgs

// One function object shared by several call sites; caseId selects the behaviour, stringArg is the captured value.
class MultiCaseLambda(val stringArg: String, val caseId: Int) : Function1<Any?, Any?> {
  /**
   * Dispatch is a single when on caseId. Every case casts p1 without checking first, so passing
   * the wrong argument type raises ClassCastException. In the cases that cast to a non-null type,
   * a null p1 also throws instead of returning a value.
   */
  override fun invoke(p1: Any?): Any? = when (this.caseId) {
    0 -> {
                // Accessibility services read contentDescription together with Role.Image, so the
                // node is announced as an image labelled with stringArg.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = stringArg
                receiver.role = Role.Image
                Unit
            }
    1 -> {
                // Resolves the dependency through the Lokator passed in as p1; the class literal
                // selects which service is returned, and the result is cast to that type.
                val bridge = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    LanveZoOfflineBffBridge::class.java,
                ) as LanveZoOfflineBffBridge
                // The method references are bound to this bridge instance, so every request the
                // view model makes goes through the bridge resolved just above.
                LanveZoOfflineOverviewViewModel(
                    stringArg,
                    bridge::getOverview,
                    bridge::postActivateContract,
                    bridge::postDeactivateContract,
                )
            }
    // Only stringArg is used and p1 is ignored; with stringArg "DE" the result is "Initialize
    // fetch data with fallback market DE".
    2 -> "Initialize fetch data with fallback market $stringArg"
    // The testTag semantics property lets Compose UI tests locate this node by stringArg; case 4
    // does exactly the same.
    3 -> {
                (p1 as SemanticsPropertyReceiver).testTag = stringArg
                Unit
            }
    4 -> {
                (p1 as SemanticsPropertyReceiver).testTag = stringArg
                Unit
            }
    // Unlike case 0, no role is set here, so only the description is announced; case 6 behaves
    // identically.
    5 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = stringArg
                Unit
            }
    6 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = stringArg
                Unit
            }
    7 -> {
                val module = p1 as Module
                // The name of the returned named module becomes the Koin qualifier for every
                // definition registered in this case, so lookups must use named(stringArg-derived
                // name) to find them.
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                module.factory<RemoteLifestyleRepository>(named(namedModule.name), LifestyleFactoryOf1(namedModule))
                // single creates one instance per Koin container for this qualifier, while the
                // factory registrations create a new instance on each lookup; the Definition cast
                // is unchecked because of generic erasure, so the type is only verified when Koin
                // resolves it.
                module.single<LocalLifestyleRepository>(named(namedModule.name), definition = MultiLambdaDispatcher(26) as Definition<LocalLifestyleRepository>)
                module.factory<FetchElliOverviewUseCase>(named(namedModule.name), LifestyleFactoryOf2(namedModule))
                module.factory<FetchLifestyleUseCase>(named(namedModule.name), LifestyleFactoryOf3(namedModule))
                module.factory<FetchNewsFeedUseCase>(named(namedModule.name), LifestyleFactoryOf4(namedModule))
                module.factory<ObserveLifestyleUseCase>(named(namedModule.name), LifestyleFactoryOf5(namedModule))
                module.factory<SetLocaleForLifestyleUseCase>(named(namedModule.name), LifestyleFactoryOf6(namedModule))
                module.factory<SetVinForLifestyleUseCase>(named(namedModule.name), LifestyleFactoryOf7(namedModule))
                Unit
            }
    // Equality uses String.equals. A null p1 throws before the comparison, whereas cases 21 and 22
    // return false for null.
    8 -> (p1 as String) == stringArg
    9 -> {
                val module = p1 as Module
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                // The same qualifier pattern as case 7, here for a single-instance repository and
                // two factory-scoped use cases.
                module.factory<NavigateUseCase>(named(namedModule.name), DefinitionFactory(namedModule, 11) as Definition<NavigateUseCase>)
                module.factory<ObserveDestinationUseCase>(named(namedModule.name), DefinitionFactory(namedModule, 12) as Definition<ObserveDestinationUseCase>)
                module.single<LocalDestinationRepository>(named(namedModule.name), definition = DefinitionLambda(13) as Definition<LocalDestinationRepository>)
                Unit
            }
    10 -> {
                // Builds a new value that keeps the incoming name and replaces the value with
                // stringArg; the object passed in is left unchanged.
                val configValue = p1 as LocalConfigValue
                // The remaining constructor parameters keep their defaults.
                LocalConfigValue(configValue.name, value = stringArg)
            }
    11 -> {
                val module = p1 as Module
                // Registers one factory under the qualifier derived from stringArg.
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                module.factory<MeasureFormatResource>(named(namedModule.name), TextFactoryOf1(namedModule))
                Unit
            }
    12 -> {
                // Both the resolved repository and stringArg are handed to the call object, which
                // the view model wraps.
                val repository = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    LanbeFenLookupRepository::class.java,
                ) as LanbeFenLookupRepository
                ElmeRexFlowViewModelCompat(LanbeFenLookupCall(repository, stringArg, null, 13))
            }
    13 -> {
                // A single bridge instance is resolved and shared by both call objects below, each
                // of which also receives stringArg.
                val bridge = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java,
                ) as FenlerexBffBridge
                BraveVexViewModel(
                    BraveVexCall(bridge, stringArg, null, 6),
                    PrivorioBridgeArgs(bridge, stringArg, null, 3),
                )
            }
    14 -> {
                val module = p1 as Module
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                module.factory<LaunchLifestyleUseCase>(named(namedModule.name), LifestyleUiFactoryOf1(namedModule))
                module.factory<LaunchDeeplinkUseCase>(named(namedModule.name), LifestyleUiFactoryOf2(namedModule))
                module.factory<ObserveLifestyleEventsUseCase>(named(namedModule.name), LifestyleUiFactoryOf3(namedModule))
                module.factory<OpenOriginalPostUseCase>(named(namedModule.name), LifestyleUiFactoryOf4(namedModule))
                module.factory<SharePostUseCase>(named(namedModule.name), LifestyleUiFactoryOf5(namedModule))
                module.factory<ElliOverviewViewModel>(named(namedModule.name), LifestyleUiViewModelOf1(namedModule))
                module.factory<LifestyleCardViewModel>(named(namedModule.name), LifestyleUiViewModelOf2(namedModule))
                module.factory<LifestyleOverviewViewModel>(named(namedModule.name), LifestyleUiViewModelOf3(namedModule))
                module.factory<NewsFeedViewModel>(named(namedModule.name), LifestyleUiViewModelOf4(namedModule))
                module.factory<RelativeDateFormatResource>(named(namedModule.name), LifestyleUiFactoryOf6(namedModule))
                module.factory<PostIntentController>(named(namedModule.name), LifestyleUiFactoryOf7(namedModule))
                Unit
            }
    15 -> {
                val connection = p1 as SQLiteConnection
                // Using a bound parameter keeps stringArg out of the SQL text, so any characters
                // it contains are treated as data.
                val stmt = connection.prepare("DELETE FROM event WHERE id = ?")
                // finally closes the prepared statement even when binding or stepping throws; the
                // exception still propagates to the caller.
                try {
                    // SQLite parameter indices start at 1, so index 1 is the single placeholder.
                    stmt.bindText(1, stringArg)
                    // A single step runs the DELETE and its return value is ignored; if no row has
                    // that id, nothing is deleted and no error is raised.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
    // Only the pair's first element is compared, using equals. A pair whose first element is null
    // gives false, and the second element is never examined.
    16 -> (p1 as Pair<*, *>).first == stringArg
    // Copies stringArg to the clipboard as plain AnnotatedString text with no styling.
    17 -> {
                (p1 as ViewModelNavigator.References).clipboardManager.setText(AnnotatedString(stringArg))
                Unit
            }
    18 -> {
                val references = p1 as ViewModelNavigator.References
                // runCatching swallows any Throwable from startActivity, for example when no
                // activity can handle the intent, so a failed launch silently returns Unit.
                runCatching {
                    references.context.startActivity(stringArg.actionViewIntent)
                }
                Unit
            }
    // With stringArg "help" the result is "Opening webview with 'help'"; p1 is ignored.
    19 -> "Opening webview with '$stringArg'"
    20 -> {
                val module = p1 as Module
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                // Registers only the time use case, as a factory under the derived qualifier.
                module.factory<GetCurrentTimeUseCase>(named(namedModule.name), KoinLambdaDispatcher(14) as Definition<GetCurrentTimeUseCase>)
                Unit
            }
    // The nullable cast lets null through, and because stringArg is non-null, a null p1 yields
    // false instead of throwing; case 22 behaves the same.
    21 -> (p1 as String?) == stringArg
    22 -> (p1 as String?) == stringArg
    23 -> {
                val repository = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    ChargingSessionRepository::class.java,
                ) as ChargingSessionRepository
                // stringArg is passed both to the view model and to RemoteStopCall, so both refer
                // to the same identifier.
                RemoteStopViewModel(
                    stringArg,
                    ChargingSessionCall(repository, null, 5),
                    RemoteStopCall(repository, stringArg, null, 3),
                    LazyValueProvider(24),
                    LazyValueProvider(25),
                ).apply {
                    // init runs inside apply before the value is returned, so callers always
                    // receive a view model that has already been initialized.
                    init()
                }
            }
    24 -> {
                val connection = p1 as SQLiteConnection
                // Uses the same prepare, bind, step and close sequence as case 15, but against the
                // search_items table.
                val stmt = connection.prepare("DELETE FROM search_items WHERE id = ?")
                try {
                    stmt.bindText(1, stringArg)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
    25 -> {
                val bridge = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java,
                ) as FenlerexBffBridge
                // The call object is built from the resolved bridge and stringArg, and the view
                // model receives only that call object.
                PrideTiaAutomaticUpdateViewModel(PrivorioBridgeArgs(bridge, stringArg, null, 4))
            }
    else -> {
                // Every caseId outside 0 to 25, including negative values, falls through to this
                // branch and registers the locale definitions.
                val module = p1 as Module
                val namedModule = NamedModules.namedModule(module, "\$this\$module", stringArg)
                module.factory<GetLocaleUseCase>(named(namedModule.name), DefinitionFactory(namedModule, 13) as Definition<GetLocaleUseCase>)
                module.factory<ObserveLocaleUseCase>(named(namedModule.name), DefinitionFactory(namedModule, 14) as Definition<ObserveLocaleUseCase>)
                // LocaleRepository is the only single here, so all lookups under this qualifier
                // share one repository, while the use cases and the resource are created fresh on
                // each lookup.
                module.single<LocaleRepository>(named(namedModule.name), definition = DefinitionFactory(namedModule, 15) as Definition<LocaleRepository>)
                module.factory<LocaleResource>(named(namedModule.name), LifestyleLambdaDispatcher(18) as Definition<LocaleResource>)
                Unit
            }
  }
}
