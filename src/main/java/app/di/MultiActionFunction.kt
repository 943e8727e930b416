/*
 * Runs one of thirty callback bodies, picked by caseId, using text as the single string each body
 * works with. Cases 0–3, 8, 10 and 22 are Koin module setups: each builds one qualifier from text
 * and registers a feature's repositories, use cases and view models under it. Cases 6 and 9
 * register a Locale and build a view model, while cases 12–14, 26–28 and the else branch set
 * Compose accessibility semantics. The remaining cases build log messages, run SQL, replace
 * corrupted preferences, drop a navigation job entry, or merge and prefix strings. Every body
 * first casts p1 to the one type it expects, so a wrong argument throws ClassCastException before
 * any side effect happens.
 */
package app.di

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferencesFactory
import androidx.sqlite.db.SupportSQLiteDatabase
import org.koin.core.definition.Definition
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import keyvalue.KeyValueDefinition
import locale.LocaleDefinition
import app.datastore.log.LogMessageSupplier
import modules.ModuleSupport
import app.di.factories.DefinitionFactory as NamedModuleDefinition
import onboarding.WallboxBridgeArgs
import providers.ProviderDefinition
import app.compose.screens4.LambdaDispatcher as RepositoryDefinition
import app.lokator.LokatorResolver
import strings.StringFormatter
import app.di.definitions.DefinitionDispatcher as TeaserDefinition
import technology.veltenor.cat.coupons.di.CouponsNamedFactory1
import technology.veltenor.cat.coupons.di.CouponsNamedFactory2
import technology.veltenor.cat.coupons.di.CouponsNamedFactory3
import technology.veltenor.cat.coupons.di.CouponsNamedFactory4
import technology.veltenor.cat.coupons.di.CouponsNamedFactory5
import technology.veltenor.cat.coupons.domain.FetchCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.FetchCouponPreferencesUseCase
import technology.veltenor.cat.coupons.domain.RemoteCouponsRepository
import technology.veltenor.cat.coupons.domain.UpdateCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponPreferencesUseCase
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.events.domain.LocalEventRepository
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory1
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory2
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory3
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory4
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory5
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory6
import technology.veltenor.cat.alvebex.di.AlveBexNamedFactory7
import technology.veltenor.cat.alvebex.di.AlveBexNamedSingle1
import technology.veltenor.cat.alvebex.di.AlveBexNamedViewModel1
import technology.veltenor.cat.alvebex.di.AlveBexNamedViewModel2
import technology.veltenor.cat.alvebex.di.AlveBexNamedViewModel3
import technology.veltenor.cat.alvebex.di.AlveBexNamedViewModel4
import technology.veltenor.cat.alvebex.domain.LaunchObriLioDeeplinkUseCase
import technology.veltenor.cat.alvebex.domain.LaunchObriLioUseCase
import technology.veltenor.cat.alvebex.domain.LocalSelectedCountryRepository
import technology.veltenor.cat.alvebex.domain.ObserveObriLioEventsUseCase
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.domain.SetSelectedCountryUseCase
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DetailFormat
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewFormat
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import technology.veltenor.cat.storage.data.KeyValueStorage
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory1
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory2
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory3
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory4
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory5
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory6
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory7
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory8
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedFactory9
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedSingle1
import technology.veltenor.cat.norsalia.di.NorsaLiaNamedSingle2
import technology.veltenor.cat.norsalia.domain.DismissNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.FetchNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.InvalidateExpiredTeaserUseCase
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import technology.veltenor.cat.norsalia.domain.LocalVideoTeaserRepository
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.RemoteTeaserRepository
import technology.veltenor.cat.norsalia.domain.SelectNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase
import technology.veltenor.cat.videoplayer.domain.LocalPlayerConfigRepository
import technology.veltenor.cat.videoplayer.domain.LocalPlayerRepository
import technology.veltenor.cat.videoplayer.domain.ObserveMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase
import technology.veltenor.cat.videoplayer.domain.SetMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerStateUseCase
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel
import java.util.Locale
import org.koin.core.qualifier.named

/**
 * One function object shared by many unrelated callbacks: [caseId] selects the body to run
 * and [text] is the string each body captured.
 */
class MultiActionFunction(val text: String, val caseId: Int) : (Any?) -> Any {
    /**
     * Bodies that act only through side effects return Unit, to satisfy the (Any?) -> Any
     * signature; the others return a log message, a view model, replacement preferences or a built
     * string.
     */
    override fun invoke(p1: Any?): Any {
        // Any caseId outside 0–28, including negative values, falls to the else branch, which
        // treats p1 as a semantics receiver; caseId 29, for example, marks a node as having an
        // error.
        when (caseId) {
            0 -> {
                // A non-Module argument throws here, before any registration is added to the
                // module.
                val module = p1 as org.koin.core.module.Module
                val capturedQualifier = text
                // Every entry in this case uses named(namedModule.name), so consumers must resolve
                // with that same qualifier. Two instances with different text therefore register
                // two parallel sets of definitions.
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", capturedQualifier)
                // The cast to Definition<DrawableResource> cannot check the type argument, because
                // generics are erased; a definition producing another type only fails when Koin
                // resolves it.
                module.factory<DrawableResource>(named(namedModule.name), ProviderDefinition(7) as Definition<DrawableResource>)
                // Registered with single, so every consumer resolving
                // LocalSelectedCountryRepository under this qualifier in one Koin container gets
                // the same object. The factory entries below build a new object on each
                // resolution.
                module.single<LocalSelectedCountryRepository>(
                    named(namedModule.name),
                    definition = AlveBexNamedSingle1(namedModule)
                )
                // Each AlveBex factory object is handed namedModule rather than a bare name, so it
                // has the same module and qualifier context as this registration.
                module.factory<LaunchObriLioUseCase>(named(namedModule.name), AlveBexNamedFactory1(namedModule))
                module.factory<LaunchObriLioDeeplinkUseCase>(named(namedModule.name), AlveBexNamedFactory2(namedModule))
                module.factory<ObserveObriLioEventsUseCase>(named(namedModule.name), AlveBexNamedFactory3(namedModule))
                module.factory<ObserveSelectedCountryUseCase>(named(namedModule.name), AlveBexNamedFactory4(namedModule))
                module.factory<SetSelectedCountryUseCase>(named(namedModule.name), AlveBexNamedFactory5(namedModule))
                module.factory<OverviewFormat>(named(namedModule.name), AlveBexNamedFactory6(namedModule))
                module.factory<DetailFormat>(named(namedModule.name), AlveBexNamedFactory7(namedModule))
                // The four view models are registered with factory, so Koin builds a fresh
                // instance on every resolution and does not scope them itself.
                module.factory<OverviewViewModel>(named(namedModule.name), AlveBexNamedViewModel1(namedModule))
                module.factory<ProductDetailViewModel>(named(namedModule.name), AlveBexNamedViewModel2(namedModule))
                module.factory<CountrySelectionInfoViewModel>(named(namedModule.name), AlveBexNamedViewModel3(namedModule))
                module.factory<CountrySelectionViewModel>(named(namedModule.name), AlveBexNamedViewModel4(namedModule))
                return Unit
            }

            1 -> {
                val module = p1 as org.koin.core.module.Module
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", text)
                // NamedModuleDefinition takes namedModule plus an index. Across cases 1, 2 and 3
                // the indices run 0 to 10 without repeats: 0–1 here, 2–3 for the VIN entries and
                // 4–10 for the player entries.
                module.single<LocalEventRepository>(named(namedModule.name), definition = ProviderDefinition(21) as Definition<LocalEventRepository>)
                module.factory<EmitEventUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 0) as Definition<EmitEventUseCase>)
                module.factory<ObserveEventsUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 1) as Definition<ObserveEventsUseCase>)
                return Unit
            }

            2 -> {
                val module = p1 as org.koin.core.module.Module
                val moduleName = text
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", moduleName)

                // The VIN repository is a single built by RepositoryDefinition(2), while its two
                // use cases are factories using indices 2 and 3.
                module.single<LocalVinRepository>(named(namedModule.name), definition = RepositoryDefinition(2) as Definition<LocalVinRepository>)
                module.factory<GetVinUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 2) as Definition<GetVinUseCase>)
                module.factory<ObserveVinUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 3) as Definition<ObserveVinUseCase>)

                return Unit
            }

            3 -> {
                val module = p1 as org.koin.core.module.Module
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", text)
                // Factories are declared before the two singles they sit beside. Koin builds
                // definitions lazily on resolution, so the order of declaration inside the module
                // does not affect what they receive.
                module.factory<SetPlayerConfigUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 4) as Definition<SetPlayerConfigUseCase>)
                module.factory<ObservePlayerConfigUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 5) as Definition<ObservePlayerConfigUseCase>)
                module.factory<SetMediaSourceUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 6) as Definition<SetMediaSourceUseCase>)
                module.factory<ObserveMediaSourceUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 7) as Definition<ObserveMediaSourceUseCase>)
                module.factory<SetPlayerStateUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 8) as Definition<SetPlayerStateUseCase>)
                module.factory<ObservePlayerStateUseCase>(named(namedModule.name), NamedModuleDefinition(namedModule, 9) as Definition<ObservePlayerStateUseCase>)
                // Both player repositories are singles, so the set and observe use cases resolved
                // under this qualifier work against one shared instance of each.
                module.single<LocalPlayerConfigRepository>(named(namedModule.name), definition = RepositoryDefinition(16) as Definition<LocalPlayerConfigRepository>)
                module.single<LocalPlayerRepository>(named(namedModule.name), definition = RepositoryDefinition(17) as Definition<LocalPlayerRepository>)
                // Index 10 is the last index passed to NamedModuleDefinition in this class.
                module.factory<VideoPlayerViewModel>(named(namedModule.name), NamedModuleDefinition(namedModule, 10) as Definition<VideoPlayerViewModel>)
                return Unit
            }

            4 -> {
                // A log message supplier: the context is only type-checked and text is appended
                // verbatim, so text "A" yields the message ending "for A".
                val loggingContext = p1 as LoggingContext
                return "Successfully loaded charging service provider name/logo for $text"
            }

            5 -> {
                val supportSQLiteDatabase = p1 as SupportSQLiteDatabase
                val query = text
                // execSQL runs text as one statement with no bind arguments, so text must be the
                // complete SQL. Any exception it throws propagates to whoever invoked this
                // function.
                supportSQLiteDatabase.execSQL(query)
                return Unit
            }

            6 -> {
                val module = p1 as org.koin.core.module.Module
                val language = text
                // Registered without a qualifier, so this is the Locale a plain get<Locale>()
                // returns from this module; language is captured by LocaleDefinition.
                module.single<Locale>(definition = LocaleDefinition(language, 9))
                return Unit
            }

            7 -> {
                // Takes the CorruptionException as its input and produces Preferences as its
                // result.
                val exception = p1 as CorruptionException
                // The warning carries the exception itself, with the message left to
                // LogMessageSupplier built from text.
                Logger.w("PreferencesDataStore", exception, message = LogMessageSupplier(text, 12))
                // Returns an empty Preferences instead of rethrowing, so the caller gets a usable
                // empty set and no value from the corrupted data is carried over.
                return PreferencesFactory.createEmpty()
            }

            8 -> {
                val module = p1 as org.koin.core.module.Module
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", text)
                // KeyValueDefinition receives both the raw text and namedModule, so the storage
                // factory has the name as well as the qualifier context.
                module.factory<KeyValueStorage.Factory>(
                    named(namedModule.name),
                    KeyValueDefinition(text, namedModule, 1)
                )
                return Unit
            }

            // The resolved object is cast to FenlerexBffBridge, so a differently typed
            // registration fails here with ClassCastException rather than inside the view model.
            9 -> {
                val context = p1 as Lokator
                val lokator = context
                // The bridge is resolved from the Lokator by class each time this runs, not
                // captured once.
                val bridge = LokatorResolver.resolve(
                    lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java
                ) as FenlerexBffBridge
                // Each invocation constructs a new view model; text is passed as the second
                // argument of WallboxBridgeArgs, after the resolved bridge.
                return PrideTiaAutomaticUpdateViewModel(
                    WallboxBridgeArgs(
                        bridge,
                        text,
                        null,
                        0
                    )
                )
            }

            10 -> {
                val module = p1 as org.koin.core.module.Module
                val namedModule = ModuleSupport.namedModule(module, "\$this\$module", text)

                // All five coupon entries, including the repository, use factory, so each
                // resolution of RemoteCouponsRepository under this qualifier builds a new one.
                module.factory<RemoteCouponsRepository>(named(namedModule.name), CouponsNamedFactory1(namedModule))
                module.factory<FetchCouponConsentUseCase>(named(namedModule.name), CouponsNamedFactory2(namedModule))
                module.factory<FetchCouponPreferencesUseCase>(named(namedModule.name), CouponsNamedFactory3(namedModule))
                module.factory<UpdateCouponConsentUseCase>(named(namedModule.name), CouponsNamedFactory4(namedModule))
                module.factory<UpdateCouponPreferencesUseCase>(named(namedModule.name), CouponsNamedFactory5(namedModule))

                return Unit
            }

            11 -> {
                // The nullable cast lets this run both when a Throwable is passed and when null is
                // passed; in both cases the entry keyed by text is removed.
                val cause = p1 as Throwable?
                val scopeId = text
                // The removal touches shared state in NavigationDelegate, so the entry for this
                // scope id is gone for every other user of jobsByScope once this runs.
                NavigationDelegate.jobsByScope.remove(scopeId)
                return Unit
            }

            12 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val title = text
                // An assertive live region makes accessibility services announce changes to this
                // node right away, interrupting current speech, while paneTitle labels the pane
                // with text.
                semantics.liveRegion = LiveRegionMode.Assertive
                semantics.paneTitle = title
                return Unit
            }

            13 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val contentDescription = text
                // Only the spoken description is set; no role is assigned, so services treat the
                // node by its default behaviour.
                semantics.contentDescription = contentDescription
                return Unit
            }

            14 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val contentDescription = text
                semantics.contentDescription = contentDescription
                // Role.Image tells accessibility services to announce the node as an image,
                // described by text.
                semantics.role = Role.Image
                return Unit
            }

            15 -> {
                // The nullable cast accepts a null context. Suppliers that cast to the non-null
                // LoggingContext throw NullPointerException on null.
                val loggingContext = p1 as LoggingContext?
                return StringFormatter.concat("Loading power curve for recordId: ", text)
            }

            16 -> {
                val loggingContext = p1 as LoggingContext
                // The cookie value captured in text is appended to the end of the message.
                return "Cookie is not null and will be added $text"
            }

            17 -> {
                val loggingContext = p1 as LoggingContext
                return "Received cookie: $text"
            }

            18 -> {
                val loggingContext = p1 as LoggingContext
                // Cases 18 through 21 return text unchanged, so the log message is exactly the
                // captured string.
                return text
            }

            19 -> {
                val loggingContext = p1 as LoggingContext
                return text
            }

            20 -> {
                val loggingContext = p1 as LoggingContext
                return text
            }

            21 -> {
                val loggingContext = p1 as LoggingContext
                return text
            }

            22 -> {
                val module = p1 as org.koin.core.module.Module
                val namedModule =
                    ModuleSupport.namedModule(module, "\$this\$module", text)
                // Three singles and nine factories share one qualifier. LocalTeaserRepository is
                // built by TeaserDefinition(27) without namedModule, while the other two
                // repositories are handed namedModule.
                module.single<RemoteTeaserRepository>(named(namedModule.name), definition = NorsaLiaNamedSingle1(namedModule))
                module.single<LocalTeaserRepository>(named(namedModule.name), definition = TeaserDefinition(27) as Definition<LocalTeaserRepository>)
                module.single<LocalVideoTeaserRepository>(named(namedModule.name), definition = NorsaLiaNamedSingle2(namedModule))
                module.factory<DismissNorsaLiaUseCase>(named(namedModule.name), NorsaLiaNamedFactory1(namedModule))
                module.factory<FetchNorsaLiaUseCase>(named(namedModule.name), NorsaLiaNamedFactory2(namedModule))
                module.factory<InvalidateExpiredTeaserUseCase>(named(namedModule.name), NorsaLiaNamedFactory3(namedModule))
                module.factory<LoadVideoTeaserUseCase>(named(namedModule.name), NorsaLiaNamedFactory4(namedModule))
                module.factory<ObserveNorsaLiaUseCase>(named(namedModule.name), NorsaLiaNamedFactory5(namedModule))
                module.factory<SelectNorsaLiaUseCase>(named(namedModule.name), NorsaLiaNamedFactory6(namedModule))
                module.factory<SetLocaleForTeaserUseCase>(named(namedModule.name), NorsaLiaNamedFactory7(namedModule))
                module.factory<SetVideoTeaserUseCase>(named(namedModule.name), NorsaLiaNamedFactory8(namedModule))
                module.factory<SetVinForTeaserUseCase>(named(namedModule.name), NorsaLiaNamedFactory9(namedModule))
                return Unit
            }

            23 -> {
                // A null p1 throws NullPointerException and a non-String throws
                // ClassCastException, so callers must always pass a String.
                val otherValue = p1 as String
                var thisValue = text
                // A blank value only replaces the current one when it is at least as long
                if (otherValue.isBlank()) {
                    // Example: with text "ab" and a blank other of three spaces, 3 >= 2, so the
                    // result is the three spaces. With text "abcd" and other "", the result stays
                    // "abcd".
                    if (otherValue.length >= thisValue.length) {
                        thisValue = otherValue
                    }
                } else {
                    // A non-blank value is never taken alone; the result is whatever
                    // StringFormatter.combine makes of the current text followed by the new value.
                    thisValue = StringFormatter.combine(thisValue, otherValue)
                }
                return thisValue
            }

            24 -> {
                val line = p1 as String
                // Plain concatenation with text in front, so text "> " and line "a" give "> a"; an
                // empty text returns line unchanged.
                return text + line
            }

            25 -> {
                val loggingContext = p1 as LoggingContext
                // The unrecognised link, captured in text, is appended after the fixed prefix.
                return "Unknown link $text"
            }

            26 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val contentDescription = text
                semantics.contentDescription = contentDescription
                // Same effect as case 14: the node is announced as an image with text as its
                // description.
                semantics.role = Role.Image
                return Unit
            }

            27 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val title = text
                // The title in text becomes the content description; no role or live region is
                // set.
                semantics.contentDescription = title
                return Unit
            }

            28 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val title = text
                semantics.contentDescription = title
                return Unit
            }

            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Marks the node as being in an error state, with text as the error description
                // that accessibility services read out.
                semantics.error(text)
                return Unit
            }
        }
    }
}
