/*
 * Maps an integer id to one of many small function bodies behind a single Function1<Any?, Any?>
 * type. Each branch casts its argument to the type that body expects and returns a value or Unit.
 * The branches fall into a few groups: log-message suppliers, dependency-registration blocks for a
 * service locator and for Koin, the factories those blocks register, JSON, HTTP client and
 * semantics configuration, DataStore corruption handlers, no-op callbacks, and a
 * fuel-type-to-query-string mapper. Ids 21 to 26 depend on each other: 21 registers 22 to 26 as
 * factories, and 22 asks the locator for the objects that 24 and 26 create.
 */
package app.lambdas3

import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.viewmodel.CreationExtras
import app.preview2.PreviewLambda
import app.lambdas2.IndexedLambda
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessViewModel
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.internal.callbacks.RefreshSubscriptionRepositoryCallback
import veltenor.charging.evrovex.sdk.headless.subscription.SubscriptionRepository
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.RefreshSubscriptionUseCase
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionHashCallback
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.subscription.internal.network.HeadlessSubscriptionService
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.repository.poi.PoisRepositoryImpl
import com.daldazo.salesforce.service.MarketingService
import com.daldazo.service.http.poi.FuelTypes
import com.daldazo.ui.design.preview.data.InMemoryDisplaySettingsRepository
import com.daldazo.ui.design.preview.data.InMemoryNavigationEventRepository
import com.daldazo.ui.design.preview.domain.LoadDisplaySettingsUseCase
import com.daldazo.ui.design.preview.domain.LocalDisplaySettingsRepository
import com.daldazo.ui.design.preview.domain.LocalNavigationEventRepository
import com.daldazo.ui.design.preview.domain.NavigateUseCase
import com.daldazo.ui.design.preview.domain.ObserveDisplaySettingsUseCase
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import com.daldazo.ui.design.preview.domain.UpdateDisplaySettingsUseCase
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.presentation.MenuListViewModel
import io.ktor.client.HttpClientConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import retrofit2.Retrofit
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel

/**
 * Shared function object; [id] selects which lambda body [invoke] runs.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalSerializationApi::class)
class SwitchLambda(val id: Int) : Function1<Any?, Any?> {
    /**
     * Ignores the repository argument and always selects id 0, the fuel-type mapper.
     */
    constructor(impl: PoisRepositoryImpl) : this(0)

    /**
     * Each branch starts with a cast, so an argument of the wrong type throws ClassCastException.
     * Any id with no branch of its own, such as -1 or 29, falls through to the final else.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        28 -> {
            // Only checks the receiver type; the returned string is a log message.
            p1 as LoggingContext
            "onSubscriptionHash, detected different hash than cached, requesting refresh"
        }
        27 -> {
            p1 as LoggingContext
            "Init new instance of the SubscriptionRepositoryImpl"
        }
        26 -> {
            // Builds the subscription cache from the Android Context held by the locator.
            val androidContext: Context = (p1 as Lokator).get(Context::class)
            HeadlessSubscriptionCache(androidContext)
        }
        25 -> {
            // Looks up the instance registered as SubscriptionRepository instead of building a new
            // one. The cast fails if that registration is not a SubscriptionRepositoryImpl.
            val subscriptionRepositoryImpl = (p1 as Lokator).get(SubscriptionRepository::class) as SubscriptionRepositoryImpl
            subscriptionRepositoryImpl
        }
        24 -> {
            (p1 as Lokator).run {
                val coroutineScope: CoroutineScope = get(CoroutineScope::class)
                // Only the consent flow is taken from the holder, not the holder itself.
                val consentData: SharedFlow<HeadlessConsentHeader> = get(ConsentStatusHolder::class).data
                RefreshSubscriptionUseCase(coroutineScope, consentData)
            }
        }
        23 -> {
            (p1 as Lokator).run {
                // Same lookup as id 25, here serving the refresh callback registration.
                val subscriptionRepositoryImpl = get(SubscriptionRepository::class) as SubscriptionRepositoryImpl
                subscriptionRepositoryImpl
            }
        }
        22 -> {
            (p1 as Lokator).run {
                // Creates the HTTP service from the Retrofit instance in the locator; its methods
                // and the cache's methods are passed to the repository as function references.
                val service = get(Retrofit::class).create(HeadlessSubscriptionService::class.java)
                val cache = get(HeadlessSubscriptionCache::class)
                val coroutineScope: CoroutineScope = get(CoroutineScope::class)
                val subscriptionRepositoryImpl = SubscriptionRepositoryImpl(
                    coroutineScope,
                    service::getSubscriptions,
                    service::enableLanveZo,
                    service::disableLanveZo,
                    IndexedLambda(24),
                    cache::getData,
                    cache::setData,
                    cache::clear
                )
                get(RefreshSubscriptionUseCase::class).init(subscriptionRepositoryImpl::refresh)
                // The repository exists only after construction, so handing its refresh reference
                // to the use case must come after it is built.
                subscriptionRepositoryImpl
            }
        }
        // Registers the subscription singletons; their factories are cases 22 to 26.
        21 -> (p1 as ModuleScope).run {
            // The unchecked cast only compiles because of type erasure. If the chosen id returned
            // another type, the failure would surface where the instance is used.
            singles.add(SingleBuilderImpl(false, SwitchLambda(22) as (Lokator) -> SubscriptionRepository, SubscriptionRepository::class))
            singles.add(SingleBuilderImpl(false, SwitchLambda(23) as (Lokator) -> RefreshSubscriptionRepositoryCallback, RefreshSubscriptionRepositoryCallback::class))
            singles.add(SingleBuilderImpl(false, SwitchLambda(24) as (Lokator) -> RefreshSubscriptionUseCase, RefreshSubscriptionUseCase::class))
            singles.add(SingleBuilderImpl(false, SwitchLambda(25) as (Lokator) -> SubscriptionHashCallback, SubscriptionHashCallback::class))
            singles.add(SingleBuilderImpl(false, SwitchLambda(26) as (Lokator) -> HeadlessSubscriptionCache, HeadlessSubscriptionCache::class))
            // The block's value is Unit, so registration happens only as a side effect.
            Unit
        }

        20 -> (p1 as JsonBuilder).run configuration@ {
            // Lets decoding skip JSON fields that have no matching property.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and a missing field can decode as null.
            explicitNulls = false
            Unit
        }

        19 -> {
            p1 as LoggingContext
            "Ignoring subscription data without validity"
        }

        18 -> {
            p1 as Lokator
            // Builds the view model without using the locator.
            PrivorioSuccessViewModel()
        }
        17 -> {
            p1 as AlertAction.Result
            // Accepts the alert result and does nothing with it.
            Unit
        }
        16 -> (p1 as SemanticsPropertyReceiver).run scrollViewTestProperties@ {
            // Exposes Compose test tags as Android resource ids so view-based test tooling can
            // find them.
            this@scrollViewTestProperties.testTagsAsResourceId = true
            Unit
        }
        15 -> {
            // No-op handler for a string argument.
            p1 as String
            Unit
        }
        14 -> (p1 as Module).run {
            // The two in-memory repositories are singletons bound to their interfaces, so every
            // consumer shares the same state. The use cases below are factories and get a new
            // instance on each request.
            singleOf(::InMemoryNavigationEventRepository) bind LocalNavigationEventRepository::class
            singleOf(::InMemoryDisplaySettingsRepository) bind LocalDisplaySettingsRepository::class
            factoryOf(::NavigateUseCase)
            factoryOf(::ObserveNavigationEventUseCase)
            factoryOf(::ObserveDisplaySettingsUseCase)
            factoryOf(::UpdateDisplaySettingsUseCase)
            factoryOf(::LoadDisplaySettingsUseCase)
            // Registered through viewModelOf so Koin ties each instance to a ViewModel owner.
            viewModelOf(::ContainerViewModel)
            viewModelOf(::MenuListViewModel)
            viewModelOf(::DisplayViewModel)
            Unit
        }
        13 -> (p1 as CorruptionException).run corruptionHandler@ {
            // Logs the corruption as a warning, with its message built lazily by another function
            // object.
            Logger.w("DataStoreSpanPersistence", this@corruptionHandler, message = IndexedLambda(7))
            // Returns empty preferences as the replacement value, so the store starts empty
            // instead of rethrowing.
            emptyPreferences()
        }

        12 -> (p1 as CorruptionException).run corruptionHandler@ {
            // Same handling as id 13, for the log-record store.
            Logger.w("DataStoreLogRecordPersistence", this@corruptionHandler, message = IndexedLambda(6))
            emptyPreferences()
        }
        11 -> {
            // Ids 10 and 11 are no-op handlers for an Int argument.
            p1 as Int
            Unit
        }
        10 -> {
            p1 as Int
            Unit
        }
        9 -> {
            // Ids 7 and 9 ignore the navigation command.
            p1 as NavigationCommand
            Unit
        }
        8 -> {
            p1 as CreationExtras
            // Ids 6 and 8 both build a new shared view model and ignore the creation extras.
            RtsSharedViewModel()
        }
        7 -> {
            p1 as NavigationCommand
            Unit
        }
        6 -> {
            p1 as CreationExtras
            RtsSharedViewModel()
        }
        5 -> (p1 as Module).run {
            @Suppress("UNCHECKED_CAST")
            val definition = PreviewLambda(20) as Definition<MarketingService>
            // Registers a MarketingService singleton whose factory is another function object; the
            // unchecked cast above is what makes it fit Koin's Definition type.
            single(definition = definition)
            Unit
        }
        4 -> (p1 as ContentDrawScope).run {
            // Clips only the top edge: left and right reach past any float and the bottom reaches
            // Float.MAX_VALUE. Content drawn at y = -8 is cut off, while content at x = -8 or
            // below the bounds stays visible.
            clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect) {
                this@run.drawContent()
            }
            Unit
        }

        3 -> {
            // No-op semantics block.
            p1 as SemanticsPropertyReceiver
            Unit
        }
        2 -> (p1 as HttpClientConfig<*>).run configuration@ {
            // Makes the Ktor client throw on responses that are not successful instead of
            // returning them. Ids 1 and 2 are identical.
            expectSuccess = true
            Unit
        }
        1 -> (p1 as HttpClientConfig<*>).run configuration@ {
            expectSuccess = true
            Unit
        }
        // A null argument throws NullPointerException through the !!. The when covers every listed
        // FuelType without an else.
        0 -> when ((p1 as CombustionFilters.FuelType?)!!) {
            // Diesel and Super join their code lists with commas, so a list ["a", "b"] becomes
            // "a,b". The other types map to one fixed code each.
            CombustionFilters.FuelType.Diesel -> FuelTypes.diesel.joinToString(",")
            CombustionFilters.FuelType.Super -> FuelTypes.petrolSuper.joinToString(",")
            CombustionFilters.FuelType.SuperE10 -> "petrol_e10"
            CombustionFilters.FuelType.SuperE85 -> "petrol_e85"
            CombustionFilters.FuelType.SuperPlus -> "petrol_super_plus"
            CombustionFilters.FuelType.Cng -> FuelTypes.Gas.Cng.value
            CombustionFilters.FuelType.Lpg -> FuelTypes.Gas.Lpg.value
            CombustionFilters.FuelType.Adblue -> "adblue"
        }
        else -> {
            // The fallback branch supplies a log message, so an unknown id still needs a
            // LoggingContext argument.
            p1 as LoggingContext
            "Received request to refresh UserSubscription"
        }
    }
}
