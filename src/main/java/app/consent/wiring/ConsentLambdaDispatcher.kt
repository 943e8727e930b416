/*
 * Maps an integer id to one of many unrelated single-argument actions behind one Function1 type.
 * Some register dependency definitions into a Koin Module or a Lokator ModuleScope, some build
 * network bridges from a Retrofit instance, and others set Compose semantics, read garage
 * vehicles, navigate, dismiss a dialog or parse JSON into place models. Callers pick the behavior
 * by the id given at construction, and invoke casts its argument to the type that branch expects.
 * Branches with only side effects return Unit, and branch 19 installs Ktor content-negotiation
 * transformers over the plugin builder's registrations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(EvroVexSdkInternalApi::class)

package app.consent.wiring

import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
import app.bindings.DispatchingFunctionReference
import app.remoteconfig.FeatureFlagLookup
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiBridge
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiService
import veltenor.charging.evrovex.kitten.elmerex.headless.LanbeFenLookupRepositoryImpl
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupRequest
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupResponse
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexBffBridge
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexService
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository
import com.daldazo.domain.legals.GetAllUserLegalTextListUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import com.daldazo.domain.legals.UpdateConsentUseCase
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.ui.legals.consents.ConsentViewModel
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.legals.consents.NewConsentMapper
import com.daldazo.ui.legals.consents.NewConsentViewModel
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.legals.consents.locales.LocaleMapper
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.legals.links.LegalTextLinksMapper
import com.daldazo.ui.legals.links.LegalTextLinksViewModel
import com.daldazo.ui.legals.updates.LegalTextUpdatesMapper
import com.daldazo.ui.legals.updates.LegalTextUpdatesViewModel
import com.daldazo.ui.vehicle.garage.GarageItem
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.create
import technology.veltenor.cat.google.places.Coordinate
import technology.veltenor.cat.google.places.Geometry

/**
 * Single-argument lambdas (module definitions, semantics, listeners and
 * JSON deserializers) selected by [id].
 */
class ConsentLambdaDispatcher(
    val id: Int
) : Function1<Any?, Any?> {

    /**
     * The argument type, and whether null is accepted, depends entirely on id; a value of the
     * wrong type fails the cast with an exception instead of being ignored. Ids above 28, and
     * negative ids, fall to the else branch and are treated as a Coordinate JSON parser.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // Accepts only a String, so null also fails the cast, and does nothing further,
                // returning Unit; id 11 behaves the same.
                p1 as String
                Unit
            }
            1 -> {
                (p1 as Module).apply {
                    // Each factory builds a new view model on every lookup. Only DeeplinkMapper
                    // below is a single, so every consent view model shares one instance.
                    factory {
                        // Member references such as get<ProfileRepository>()::userFlow resolve the
                        // dependency once, when this factory runs, and bind the view model to that
                        // instance.
                        ConsentViewModel(
                            sendConsentOnRegister = get<SendConsentOnRegisterUseCase>()::invoke,
                            getBravoVio = get<LegalTextRepository>()::getBravoVio,
                            stringProvider = get(),
                            localeMapper = LocaleMapper(get()),
                            deeplinkMapper = get(),
                            deepLinkAccessGrantor = get(),
                            registeredUser = get<ProfileRepository>()::userFlow,
                            refreshUser = get<ProfileRepository>()::refreshUser,
                            getLegalTextKeysToConsentTo = get<GetLegalTextKeysToConsentToUseCase>()
                        )
                    }
                    factory {
                        NewConsentViewModel(
                            sendLegalTextConsent = get<UpdateConsentUseCase>()::invoke,
                            getUserLocaleBravoVio = get<GetUserLegalTextListUseCase>()::invoke,
                            stringProvider = get(),
                            deeplinkMapper = get(),
                            mapper = NewConsentMapper(get()),
                            deepLinkAccessGrantor = get(),
                            getLegalTextKeysToReconsentTo = get<GetLegalTextKeysToReconsentToUseCase>()
                        )
                    }
                    factory {
                        LegalTextUpdatesViewModel(
                            getLegalTextUpdates = get(),
                            saveNotifiedBravoVio = get<LegalTextRepository>()::saveNotifiedBravoVio,
                            mapper = LegalTextUpdatesMapper(get()),
                            getLegalTextKeysToReconsentTo = get<GetLegalTextKeysToReconsentToUseCase>(),
                            deepLinkAccessGrantor = get()
                        )
                    }
                    // it.get() reads a parameter passed at lookup, so this view model can only be
                    // resolved with its arguments supplied; resolving it without parameters fails.
                    factory {
                        SelectLocaleViewModel(
                            args = it.get(),
                            getMarketLocaleList = get<MarketConfigRepository>()::getLocales,
                            localeMapper = LocaleMapper(get())
                        )
                    }
                    factory {
                        // Both flag providers are FeatureFlagLookup objects built on this
                        // definition scope that differ only in the second argument; each is cast
                        // to a function returning Flow<Boolean>.
                        LegalTextLinksViewModel(
                            getAllLegalTextFlow = get<GetAllUserLegalTextListUseCase>(),
                            getPluginsLegalTextUseCase = get<PluginRepository>()::getLegalDocumentItems,
                            isOutsideTemperatureEnabledUseCase = FeatureFlagLookup(this, 2) as () -> Flow<Boolean>,
                            mapper = LegalTextLinksMapper(get()),
                            deepLinkAccessGrantor = get(),
                            isElliLabelEnabledUseCase = FeatureFlagLookup(this, 3) as () -> Flow<Boolean>
                        )
                    }
                    factory {
                        // getUserLegalSettings is a lambda, not a member reference, so it resolves
                        // UserLegalSettingsRepository and reads userLegalSettings anew on each
                        // call instead of once at construction.
                        ChangeLocaleViewModel(
                            getUserLegalSettings = { get<UserLegalSettingsRepository>().userLegalSettings },
                            sendLegalTextConsent = get<SendConsentOnRegisterUseCase>()::invoke,
                            getLegalTextKeysToConsentTo = get<GetLegalTextKeysToConsentToUseCase>(),
                            getAllLegalTextFlow = get<GetAllUserLegalTextListUseCase>(),
                            getServiceBravoVio = get<ConsentRepository>()::getBravoVio,
                            getMarketLocaleList = get<MarketConfigRepository>()::getLocales,
                            mapper = LocaleMapper(get())
                        )
                    }
                    // Declared after the factories that inject it; Koin resolves definitions at
                    // lookup time, so the order within the module does not matter.
                    single {
                        DeeplinkMapper(
                            dataPrivacyDeeplink = get<AppRepository>()::dataPrivacyDeeplink,
                            termsAndConditionsDeeplink = get<AppRepository>()::termsAndConditionsDeeplink,
                            stringProvider = get()
                        )
                    }
                }
                Unit
            }
            // Turns on mapping of Compose test tags to Android resource ids for the semantics
            // node; ids 3, 7, 10 and 14 do the same.
            2 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            3 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            // Ids 4, 5, 6 and 12 only check that the argument is a GarageItem.Vehicle and return
            // Unit.
            4 -> {
                p1 as GarageItem.Vehicle
                Unit
            }
            5 -> {
                p1 as GarageItem.Vehicle
                Unit
            }
            6 -> {
                p1 as GarageItem.Vehicle
                Unit
            }
            7 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            // Returns true for an unpinned vehicle and false for a pinned one; for example
            // isPinned = false gives true.
            8 -> !(p1 as GarageItem.Vehicle).isPinned
            // Yields the displayName of the domain vehicle wrapped by the garage item.
            9 -> (p1 as GarageItem.Vehicle).vehicle.displayName
            10 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            11 -> {
                p1 as String
                Unit
            }
            12 -> {
                p1 as GarageItem.Vehicle
                Unit
            }
            // Checks for the domain Vehicle, not the GarageItem.Vehicle wrapper used by ids 4 to
            // 12.
            13 -> {
                p1 as Vehicle
                Unit
            }
            14 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            15 -> {
                val navArgs = p1 as NavHostController
                // Popping first removes the current destination, so the card-ordering route
                // replaces it on the back stack instead of stacking above it; if nothing can be
                // popped, popBackStack returns false and navigation still happens.
                navArgs.popBackStack()
                navArgs.navigate(route = "/order_charging_card")
            }
            // Registers CpoiBridge as a single, so the Retrofit service is created only when the
            // bridge is first requested and is reused afterwards; id 17 builds the same bridge
            // directly from a Lokator on each call, without caching.
            16 -> {
                (p1 as ModuleScope).single<CpoiBridge> {
                    CpoiBridge(bff = get(Retrofit::class).create<CpoiService>())
                }
                Unit
            }
            17 -> CpoiBridge(bff = (p1 as Lokator).get(Retrofit::class).create<CpoiService>())
            // Returns the toString text of the registration's converter.
            18 -> (p1 as ContentNegotiationConfig.ConverterRegistration).converter.toString()
            19 -> {
                val builder = p1 as ClientPluginBuilder<ContentNegotiationConfig>
                val registrations = builder.pluginConfig.registrations
                val ignoredTypes = builder.pluginConfig.ignoredTypes
                // The request and response transformers read the same registrations and
                // ignoredTypes from pluginConfig, so both directions use the same converters.
                // Both transformers are the library's own suspend lambdas of the plugin, built by
                // their JVM names (the classes are package-private).
                builder.transformRequestBody(
                    Class.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$1")
                        .declaredConstructors.single().apply { isAccessible = true }
                        .newInstance(registrations, ignoredTypes, builder, null)
                        as suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent?
                )
                // newInstance passes arguments by position, so they must match that class's one
                // constructor; the response side takes ignoredTypes before registrations, the
                // reverse of the request side, and single() throws unless exactly one constructor
                // exists.
                builder.transformResponseBody(
                    Class.forName("io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$2")
                        .declaredConstructors.single().apply { isAccessible = true }
                        .newInstance(ignoredTypes, registrations, builder, null)
                        as suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
                )
                Unit
            }
            // Registers two singles; each resolves Retrofit and creates its own ElmeRexService
            // inside its lambda, so the bridge and the lookup repository hold separate service
            // proxies.
            20 -> {
                (p1 as ModuleScope).single<ElmeRexBffBridge> {
                    ElmeRexBffBridge(bff = get(Retrofit::class).create<ElmeRexService>())
                }
                (p1 as ModuleScope).single<LanbeFenLookupRepository> {
                    // The repository receives the service wrapped in DispatchingFunctionReference
                    // with 17, typed as a suspend call from a lookup request to a NetworkResponse
                    // carrying BffError on failure.
                    LanbeFenLookupRepositoryImpl(
                        DispatchingFunctionReference(
                            get(Retrofit::class).create(ElmeRexService::class.java),
                            17
                        ) as suspend (HeadlessLanbeFenLookupRequest) -> NetworkResponse<HeadlessLanbeFenLookupResponse, BffError>
                    )
                }
                Unit
            }
            // Direct, uncached counterparts of id 20: id 21 returns a new bridge and id 22 a new
            // repository on each call.
            21 -> ElmeRexBffBridge(
                bff = (p1 as Lokator).get(Retrofit::class).create<ElmeRexService>()
            )
            22 -> {
                // create(Class) is the non-reified form of the create<ElmeRexService>() used above
                // and yields the same kind of service proxy.
                val service = (p1 as Lokator).get(Retrofit::class).create(ElmeRexService::class.java)
                LanbeFenLookupRepositoryImpl(
                    DispatchingFunctionReference(service, 17)
                        as suspend (HeadlessLanbeFenLookupRequest) -> NetworkResponse<HeadlessLanbeFenLookupResponse, BffError>
                )
            }
            23 -> {
                // Only checks that the argument is a RemoteStopUiEvent and returns Unit.
                p1 as RemoteStopUiEvent
                Unit
            }
            24 -> {
                // Only checks that the argument is a Koin Module; no definitions are added to it.
                p1 as Module
                Unit
            }
            // dismiss returns Unit, which becomes the branch result.
            25 -> (p1 as DialogInterface).dismiss()
            // Ids 26 and 28, and any unmatched id, parse a Coordinate from the JSONObject, while
            // id 27 parses a Geometry.Viewport.
            26 -> Coordinate(p1 as JSONObject)
            27 -> Geometry.Viewport(p1 as JSONObject)
            28 -> Coordinate(p1 as JSONObject)
            else -> Coordinate(p1 as JSONObject)
        }
    }
}
