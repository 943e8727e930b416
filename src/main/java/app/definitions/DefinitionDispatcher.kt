/*
 * Builds app objects for Koin and renders preview composables, choosing one fixed branch per
 * instance by the index given at construction. Each call goes through invoke with two untyped
 * arguments. Branches that build dependencies treat the first argument as a Koin Scope, and only
 * the appointment booking branch also reads the second as a ParametersHolder. Composable branches
 * treat the two arguments as a Composer and an Int of change flags and pass them to
 * invokeComposable. Branches that need other definitions resolve them with get, so those
 * definitions must be registered in the same Koin graph.
 */
package app.definitions

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.nested.LambdaDispatcher
import app.di.definitions2.FeatureFlagLookup
import app.di.definitions2.RepositoryPropertyRef
import app.reference2.ViewModelFunctionRef
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import com.squareup.moshi.Moshi
import com.daldazo.cat.acf.appointment.booking.ui.mapper.AppointmentMapper
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingFragmentArgs
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.cat.alvetra.ui.PelleBexHolder
import com.daldazo.cat.alvetra.ui.api.CatAlveTraCallbacks
import com.daldazo.cat.alvetra.ui.api.CatAlveTraImages
import com.daldazo.cat.alvetra.ui.api.CatAlveTraStrings
import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence
import com.daldazo.cat.alvetra.ui.di.provideCapabilitiesFinderConnector
import com.daldazo.cat.alvetra.ui.di.providePelleBexConnector
import com.daldazo.cat.alvetra.ui.di.providePelleBexHolder
import com.daldazo.cat.alvetra.ui.di.provideHttpClient
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdKitToken
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.internal.CacheStorageImpl
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.storage.di.openPlainPreferences
import com.daldazo.service.storage.stores.DestinationsOverriddenModalShownStore
import com.daldazo.service.storage.stores.KnowAboutUpdatesStore
import com.daldazo.service.storage.stores.LocationDeactivatedModalStore
import com.daldazo.service.storage.stores.SettingsEntity
import com.daldazo.service.storage.stores.SettingsStore
import com.daldazo.service.storage.stores.UpdateNoteBubbleShownStore
import com.daldazo.ui.R
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.card.Card
import com.daldazo.ui.card.CardColumn
import com.daldazo.ui.card.CardHeader
import com.daldazo.ui.card.CardHeaderColumn
import com.daldazo.ui.content.Text
import com.daldazo.ui.legals.composable.LegalTextLinks
import com.daldazo.ui.legals.composable.previewVolkswagenApp
import com.daldazo.ui.legals.composable.previewVolkswagenConnect
import com.daldazo.ui.legals.composable.previewVolkswagenConnectForTheIDFamily
import com.daldazo.ui.legals.composable.previewVolkswagenConnectForTouareg
import com.daldazo.ui.legals.composable.previewVolkswagenVolkswagenGroupCharging
import com.daldazo.uvi.domain.GetUviVehicleUseCase
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import io.ktor.client.HttpClient
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.design.system.PreviewCarouselItem

/**
 * Koin definitions and composable preview lambdas, selected by [caseIndex].
 */
internal class DefinitionDispatcher(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each instance keeps one caseIndex, so it always runs the same branch. A wrong argument type
     * for that branch fails at the cast with a ClassCastException, not at lookup. Any index above
     * 28, and any negative one, falls to the else branch.
     */
    override operator fun invoke(one: Any?, two: Any?): Any? = when (caseIndex) {
        // Cases 0 to 5 only read the first argument. Each opens a plain preferences file through
        // the Context resolved from the scope and wraps it in a storage object.
        0 -> provideUpdateNoteBubbleShownStore(one as Scope)
        1 -> provideKnowAboutUpdatesStore(one as Scope)
        2 -> provideDestinationsOverridesModalShownStore(one as Scope)
        3 -> provideCacheStorage(one as Scope)
        4 -> provideSettingsStore(one as Scope)
        5 -> provideLocationDeactivatedModalShownStore(one as Scope)
        // Cases 6 to 12 and 25 onward render preview UI. The lambda is called with the caller's
        // Composer and flags, so it must be invoked from within an active composition.
        6 -> invokeComposable({ CardHeaderColumn() }, one, two)
        7 -> invokeComposable({
            Column {
                CardHeader(
                    Modifier.fillMaxWidth(),
                    "Headline with very long text",
                    leadingIcon = LeadingIcon(painterResource(R.drawable.ic_placeholder_24)),
                    trailingIcon = TrailingIcon(painterResource(R.drawable.ic_placeholder_24)),
                    elevated = false,
                )
                Text(stringResource(R.string.lorem_ipsum), Modifier.padding(20.dp))
            }
        }, one, two)
        // Cases 8 and 10 render the same padded text alone, without the header and column used by
        // cases 7 and 9.
        8 -> invokeComposable({
            Text(stringResource(R.string.lorem_ipsum), Modifier.padding(20.dp))
        }, one, two)
        // This is case 7 without the trailing icon, with the same long headline and padded text.
        9 -> invokeComposable({
            Column {
                CardHeader(
                    Modifier.fillMaxWidth(),
                    "Headline with very long text",
                    leadingIcon = LeadingIcon(painterResource(R.drawable.ic_placeholder_24)),
                    elevated = false,
                )
                Text(stringResource(R.string.lorem_ipsum), Modifier.padding(20.dp))
            }
        }, one, two)
        10 -> invokeComposable({
            Text(stringResource(R.string.lorem_ipsum), Modifier.padding(20.dp))
        }, one, two)
        11 -> invokeComposable({ CardColumn() }, one, two)
        // The five preview link lists are joined with plus into one list. The LambdaDispatcher is
        // created once inside remember, so recomposition reuses the same instance.
        12 -> invokeComposable({
            LegalTextLinks(
                previewVolkswagenApp +
                    previewVolkswagenConnect +
                    previewVolkswagenConnectForTheIDFamily +
                    previewVolkswagenConnectForTouareg +
                    previewVolkswagenVolkswagenGroupCharging,
                remember { LambdaDispatcher(10) },
            )
        }, one, two)
        // Cases 13, 17, 18, 23 and 24 hand the scope to private providers below, which resolve
        // their constructor arguments from it.
        13 -> provideUviViewModel(one as Scope)
        14 -> invokeComposable({
            VolkswagenElliPublicChargingProvider(Modifier.padding(horizontal = 20.dp))
        }, one, two)
        15 -> invokeComposable({ BottomSheetDefaults.DragHandle() }, one, two)
        // Unlike the other composable cases, this one returns the bottom sheet WindowInsets value
        // read during composition rather than emitting UI.
        16 -> invokeComposable({ BottomSheetDefaults.windowInsets }, one, two)
        17 -> provideAppointmentMapper(one as Scope)
        // The second argument is read only in this case and must be the ParametersHolder that Koin
        // supplies for parameterised definitions.
        18 -> provideAppointmentBookingViewModel(one as Scope, two as ParametersHolder)
        19 -> provideHttpClient()
        // Inside run, every get resolves from the scope in the first argument. The IdentityKit
        // instance is wrapped in a ViewModelFunctionRef and cast to a function that returns an
        // optional IdKitToken, and that function is what the connector receives.
        20 -> (one as Scope).run {
            provideCapabilitiesFinderConnector(
                get<technology.veltenor.cat.httpclient.HttpClient>(),
                get<EndpointProvider>(),
                ViewModelFunctionRef(get<IdentityKit>(), 15) as () -> IdKitToken?,
            )
        }
        // The scope itself is passed as the receiver, alongside the dependencies resolved from
        // it.
        21 -> (one as Scope).run {
            providePelleBexConnector(
                get<technology.veltenor.cat.httpclient.HttpClient>(),
                get<EndpointProvider>(),
                get<CapabilitiesFinder.Connector>(),
                ViewModelFunctionRef(get<GetCurrentDeviceLocale>(), 16) as () -> Locale,
                ViewModelFunctionRef(get<IdentityKit>(), 17) as () -> IdKitToken?,
            )
        }
        // This resolves a PelleBex.Connector and a CatAlveTraVehiclePersistence from the scope.
        // Koin's get throws if either type has no definition that can be resolved.
        22 -> (one as Scope).run {
            providePelleBexHolder(
                get<PelleBex.Connector>(),
                get<CatAlveTraVehiclePersistence>(),
            )
        }
        // This reads a PelleBexHolder, so the holder definition must be resolvable in this scope.
        23 -> provideViewModel(one as Scope)
        24 -> provideCatAlveTraVehiclePersistence(one as Scope)
        25 -> invokeComposable({ PreviewCarouselItem() }, one, two)
        26 -> invokeComposable({ Card { PreviewCarouselItem() } }, one, two)
        27 -> invokeComposable({ PreviewCarouselItem() }, one, two)
        28 -> invokeComposable({ Card { PreviewCarouselItem() } }, one, two)
        else -> invokeComposable({ PreviewCarouselItem() }, one, two)
    }

    /**
     * Runs a composable lambda in its compiled form, with the composer and change flags
     * handed in by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> invokeComposable(content: @Composable () -> T, composer: Any?, changed: Any?): T =
        (content as (Composer, Int) -> T)(composer as Composer, changed as Int)

    /**
     * The preference file name and the store key are the same string. The store serialises a
     * boolean and receives false as its last argument.
     */
    private fun provideUpdateNoteBubbleShownStore(scope: Scope): UpdateNoteBubbleShownStore {
        val preferences = openPlainPreferences(scope.get<Context>(), "updateNoteBubbleShown")
        return UpdateNoteBubbleShownStore(
            Store.Factory.create("updateNoteBubbleShown", Store.Factory.booleanSerializer(), preferences, false)
        )
    }

    /**
     * This store has the same shape as the one above but passes true as its last argument where
     * the others pass false.
     */
    private fun provideKnowAboutUpdatesStore(scope: Scope): KnowAboutUpdatesStore {
        val preferences = openPlainPreferences(scope.get<Context>(), "knowAboutUpdates")
        return KnowAboutUpdatesStore(
            Store.Factory.create("knowAboutUpdates", Store.Factory.booleanSerializer(), preferences, true)
        )
    }

    /**
     * This is a boolean store backed by its own preference file, with false as its last argument.
     */
    private fun provideDestinationsOverridesModalShownStore(scope: Scope): DestinationsOverriddenModalShownStore {
        val preferences = openPlainPreferences(scope.get<Context>(), "destinationsOverriddenModalShown")
        return DestinationsOverriddenModalShownStore(
            Store.Factory.create(
                "destinationsOverriddenModalShown",
                Store.Factory.booleanSerializer(),
                preferences,
                false,
            )
        )
    }

    /**
     * This wraps the cacheStorage preference file directly, without Store.Factory or a serializer.
     */
    private fun provideCacheStorage(scope: Scope): CacheStorageImpl {
        val preferences = openPlainPreferences(scope.get<Context>(), "cacheStorage")
        return CacheStorageImpl(preferences)
    }

    /**
     * Settings are serialised as a SettingsEntity through the Moshi instance resolved from the
     * scope. Null is passed as the last argument where the boolean stores pass a literal.
     */
    private fun provideSettingsStore(scope: Scope): SettingsStore {
        val moshi = scope.get<Moshi>()
        val preferences = openPlainPreferences(scope.get<Context>(), "appSettings")
        return SettingsStore(
            Store.Factory.create(
                "appSettings",
                Store.Factory.moshiSerializer(moshi, SettingsEntity::class.java),
                preferences,
                null,
            )
        )
    }

    /**
     * The stored value is a map from String to Boolean serialised with Moshi, and emptyMap is
     * passed as its last argument.
     */
    private fun provideLocationDeactivatedModalShownStore(scope: Scope): LocationDeactivatedModalStore {
        val moshi = scope.get<Moshi>()
        val preferences = openPlainPreferences(scope.get<Context>(), "locationDeactivatedModal")
        return LocationDeactivatedModalStore(
            Store.Factory.create(
                "locationDeactivatedModal",
                Store.Factory.moshiSerializer<Map<String, Boolean>>(moshi),
                preferences,
                emptyMap(),
            )
        )
    }

    /**
     * This view model depends only on the UVI vehicle use case resolved from the scope.
     */
    private fun provideUviViewModel(scope: Scope): UviViewModel =
        UviViewModel(scope.get<GetUviVehicleUseCase>())

    private fun provideAppointmentMapper(scope: Scope): AppointmentMapper =
        AppointmentMapper(scope.get<StringProvider>())

    /**
     * The constructor arguments come from two sources. The fragment args come from the caller's
     * parameters, and everything else is resolved from the scope.
     */
    private fun provideAppointmentBookingViewModel(
        scope: Scope,
        holder: ParametersHolder,
    ): AppointmentBookingViewModel {
        // The caller must pass AppointmentBookingFragmentArgs as the first parameter. Koin fails
        // the resolution if index 0 is missing or holds another type.
        val args = holder.elementAt<AppointmentBookingFragmentArgs>(0, AppointmentBookingFragmentArgs::class)
        // This HttpClient is the Ktor client, not the technology.veltenor httpclient type resolved
        // in cases 20 and 21. The two FeatureFlagLookup objects differ only in their index. The
        // locale use case is wrapped and cast to a function that returns a Locale.
        return AppointmentBookingViewModel(
            args,
            scope.get<HttpClient>(),
            scope.get<EndpointProvider>(),
            scope.get<DevicePlatformMapper>(),
            scope.get<SelectedVehicleRepository>(),
            FeatureFlagLookup(scope, 16),
            FeatureFlagLookup(scope, 17),
            scope.get<AppointmentMapper>(),
            ViewModelFunctionRef(scope.get<GetCurrentDeviceLocale>(), 14) as () -> Locale,
        )
    }

    /**
     * The selected vehicle repository is wrapped in a RepositoryPropertyRef and cast to a function
     * that returns a Flow of Vehicle. The strings and callbacks each resolve the StringProvider
     * separately.
     */
    private fun provideViewModel(scope: Scope): CatAlveTraViewModel {
        // One navigator instance goes to both the callbacks and the view model, so both hold the
        // same object. A new navigator is created on every resolution of this definition.
        val navigator = Navigator.create()
        return CatAlveTraViewModel(
            RepositoryPropertyRef(scope.get<SelectedVehicleRepository>(), 5) as () -> Flow<Vehicle>,
            scope.get<PelleBexHolder>(),
            CatAlveTraStrings(scope.get<StringProvider>()),
            CatAlveTraImages(),
            CatAlveTraCallbacks(scope.androidContext(), navigator, scope.get<StringProvider>()),
            navigator,
        )
    }

    /**
     * This uses Koin's androidContext, which throws if no Android context was registered. The
     * store providers above resolve Context with get instead.
     */
    private fun provideCatAlveTraVehiclePersistence(scope: Scope): CatAlveTraVehiclePersistence =
        CatAlveTraVehiclePersistence(scope.androidContext())
}
