/*
 * Acts as one function object whose behaviour is fixed by the index it is built with, and each
 * call runs just the branch for that index. Index 0 adds app-widget use-case definitions to a Koin
 * module, and index 1 adds the Cat navigation definitions. Index 4 sets up a kotlinx JSON builder.
 * Most other indices tag a Compose semantics receiver for UI tests, a few only check the
 * argument's type, and indices outside 0 to 28 map a product state to an overview item.
 */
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
import veltenor.charging.evrovex.sdk.EvroVexSdk
import com.daldazo.common.architecture.ConfigChangesFlow
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.domain.vehicle.location.GetVehicleLocationStateUseCase
import com.daldazo.identitykit.IdentityKit
import app.garvivia.compose.ModuleLambdaDispatcher
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import technology.veltenor.cat.alvebex.system.OverviewItem

/** Shared lambda body for module definitions, JSON configuration and semantics blocks, selected by [caseIndex]. */
class KoinModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The argument type is only checked by the cast in each branch, so a wrong type throws
     * ClassCastException at the call, not when the object is built; every branch but the last
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // This branch only adds definitions; nothing is created until Koin resolves one of
            // these types.
            val module = p1 as Module
            // The definition bodies are ModuleLambdaDispatcher's (kinds 19-26); each resolves its
            // dependencies when an instance is requested, not when the module loads.
            module.factory<UpdateAppWidgetUseCase> {
                // this is the definition's Koin scope and it is the parameters holder, both handed
                // on so the dispatcher can resolve dependencies and read call parameters; the cast
                // throws if the dispatcher returns another type.
                ModuleLambdaDispatcher(20).invoke(this, it) as UpdateAppWidgetUseCase
            }
            // Declared single, so the first resolved instance is kept and shared, unlike the
            // factory definitions around it, which build a new one on each request.
            module.single<GetAppWidgetStatusUseCase> {
                ModuleLambdaDispatcher(21).invoke(this, it) as GetAppWidgetStatusUseCase
            }
            module.factory<LoadVehicleCar34ImageUseCase> {
                ModuleLambdaDispatcher(22).invoke(this, it) as LoadVehicleCar34ImageUseCase
            }
            module.factory<TrackEventUseCase> {
                ModuleLambdaDispatcher(23).invoke(this, it) as TrackEventUseCase
            }
            // Also single, so every caller that asks for the subscription check shares one
            // instance.
            module.single<CheckAppWidgetSubscriptionUseCase> {
                ModuleLambdaDispatcher(24).invoke(this, it) as CheckAppWidgetSubscriptionUseCase
            }
            module.factory<AppWidgetIdsProvider> {
                ModuleLambdaDispatcher(25).invoke(this, it) as AppWidgetIdsProvider
            }
            module.factory<SendAppWidgetUpdateBroadcastUseCase> {
                ModuleLambdaDispatcher(26).invoke(this, it) as SendAppWidgetUpdateBroadcastUseCase
            }
            module.factory<SendAuthenticationChangeBroadcastUseCase> {
                ModuleLambdaDispatcher(19).invoke(this, it) as SendAuthenticationChangeBroadcastUseCase
            }
            Unit
        }
        1 -> {
            // Receives the same kind of Koin Module as branch 0 and returns Unit once its
            // definitions are added.
            val module = p1 as Module
            // A new instance is built on each request; its first definition parameter must be
            // the fragment's CatGarteNoFragmentArgs (ModuleLambdaDispatcher 27).
            module.factory<CatGarteNoViewModel> {
                ModuleLambdaDispatcher(27).invoke(this, it) as CatGarteNoViewModel
            }
            // Kept as one instance, so it holds the StringProvider resolved the first time.
            module.single<CatNavigationStringsProvider> {
                ModuleLambdaDispatcher(28).invoke(this, it) as CatNavigationStringsProvider
            }
            module.factory<GetCatVehicles> {
                ModuleLambdaDispatcher(29).invoke(this, it) as GetCatVehicles
            }
            // Built from the sources the tree's sibling definitions use (the routing view model in
            // ModuleLambdaDispatcher 27, the map view models' location, consent and vehicle-location
            // sources); functions are read when the view model calls them.
            module.factory<CatNavMapViewModel> {
                // These gets run on each request for the view model, so a missing definition fails
                // construction rather than a later lambda call, and each lambda captures the
                // instance found here.
                val locationRepository = get<LocationRepository>()
                val appRepository = get<AppRepository>()
                val settingsRepository = get<SettingsRepository>()
                val userLegalSettingsRepository = get<UserLegalSettingsRepository>()
                val identityKit = get<IdentityKit>()
                // GetCatVehicles is a factory, so every new view model gets its own
                // GetCatVehicles.
                val getCatVehicles = get<GetCatVehicles>()
                val getCurrentDeviceLocale = get<GetCurrentDeviceLocale>()
                val trackRatingRelevantActionUseCase = get<TrackRatingRelevantActionUseCase>()
                val getGoogleMapsConsentUseCase = get<GetGoogleMapsConsentUseCase>()
                val vehicleLocationRepository = get<VehicleLocationRepository>()
                val configChangesFlow = get<ConfigChangesFlow>()
                val getVehicleLocationStateUseCase = get<GetVehicleLocationStateUseCase>()
                // Arguments written as get<...>() are passed as resolved objects, and
                // navigationStrings, being single, is shared by all instances;
                // trackRatingRelevantActionUseCase forwards its one argument unchanged.
                CatNavMapViewModel(
                    getCatVehicles = { getCatVehicles() },
                    getCurrentDeviceLocale = { getCurrentDeviceLocale() },
                    getCurrentEnvironmentIdentifier = { appRepository.sessionEnvironment },
                    getLocationStateFlow = { locationRepository.requestLocationUpdates() },
                    getSettingsFlow = { settingsRepository.settingsFlow },
                    getUserLegalSettings = { userLegalSettingsRepository.userLegalSettings },
                    idKitToken = { identityKit.token() },
                    isGpsEnabledFlow = { locationRepository.isGpsAvailable },
                    requestLocationPermission = { locationRepository.requestPermission() },
                    startGuidanceForVehicleUseCase = get<StartGuidanceForVehicleUseCase>(),
                    stringProvider = get<StringProvider>(),
                    trackRatingRelevantActionUseCase = { trackRatingRelevantActionUseCase(it) },
                    navigationStrings = get<CatNavigationStringsProvider>(),
                    getGoogleMapsConsentUseCase = { getGoogleMapsConsentUseCase() },
                    chargingSdk = get<EvroVexSdk>(),
                    refreshVehicleParkingLocation = { vehicleLocationRepository.refreshVehicleLocation() },
                    configChangesFlow = { configChangesFlow() },
                    getVehicleLocationState = { getVehicleLocationStateUseCase.getVehicleLocationState() },
                )
            }
            Unit
        }
        4 -> {
            // Configures a kotlinx.serialization Json instance; the three flags are independent,
            // so their order does not matter.
            val builder = p1 as JsonBuilder
            // Fields in the input that no property matches are skipped instead of failing
            // decoding, for example an extra "debug":1 key.
            builder.ignoreUnknownKeys = true
            // Null-valued properties are left out when encoding, and a missing nullable property
            // decodes to null.
            builder.explicitNulls = false
            // Properties still equal to their default values are written out anyway, so encoded
            // output always carries them.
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
            // Only checks that the argument is a String and does nothing with it, so any other
            // type throws.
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
            // Requires an AdditionalFunction.Type and ignores its value.
            p1 as AdditionalFunction.Type
            Unit
        }
        3 -> {
            // Requires a Boolean and ignores it; branch 2 does the same.
            p1 as Boolean
            Unit
        }
        22 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        26 -> {
            // Same type check as branch 21 with no other effect.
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
            // Requires a Boolean and ignores its value, as branch 3 does.
            p1 as Boolean
            Unit
        }
        24 -> {
            (p1 as SemanticsPropertyReceiver).testTag = ObriLioSemantics.Image.inCarAppId
            Unit
        }
        else -> {
            // Reached for any index outside 0 to 28, such as 29 or -1; the argument must be an
            // OverviewState.ProductState, though its contents are not read.
            p1 as OverviewState.ProductState
            // Every product state gives the same result, Upgrade, whatever its fields hold.
            OverviewItem.Upgrade
        }
    }
}
