/*
 * Serves as a single one-argument callback whose behaviour is picked by the constructor index.
 * Depending on the index, it converts a list of resolved addresses to or from JSON under one
 * shared key, sets test tags or the popup flag on a Compose semantics receiver, returns a
 * constant, or registers four definitions into a Koin module. It keeps no state besides the index,
 * so one instance can be called any number of times. The file-level suppression lets the code
 * reach Koin module members that would otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geocode

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.daldazo.domain.repository.SalesforceRepository
import com.daldazo.salesforce.domain.SalesforceMarketingRepository
import com.daldazo.salesforce.repository.SalesforceInitializer
import com.daldazo.salesforce.di.salesforceModule
import com.daldazo.lorvenia.plugin.PushNotificationHandler

import app.lambda.PreviewLambda as DefinitionLambda
import app.util2.UtilityFunctions as FactoryRegistration
import app.di.registration.CommonUtils2 as SingleRegistration

import kotlin.reflect.KClass

import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.utility.extensions.list
import technology.veltenor.cat.utility.extensions.encode

/** Function object whose behaviour is selected by [handlerIndex]. */
class DispatchLambda(val handlerIndex: Int) : Function1<Any?, Any?>
{

    /**
     * The argument is cast to the type the chosen case expects, so a mismatched argument throws
     * ClassCastException. Indices 0 and 2 behave the same, as do 1 and 3, and any index not listed
     * returns Unit.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(result: Any?): Any?
    {
        return when (this.handlerIndex)
        {
            // The key here must match the one read back in cases 1 and 3, or a decoded list comes
            // back without the stored addresses.
            0, 2 -> JSONObject().encode(result as List<ResolvedAddress>, "resolvedAddresses")
            // The nulls the decoder yields for entries are dropped, so the returned list can be
            // shorter than the stored array.
            1, 3 ->
            {
                (result as JSONObject).list(
                    ResolvedAddress,
                    "resolvedAddresses"
                ).filterNotNull()
            }

            // Makes the test tags in this semantics subtree visible as resource ids to UI
            // automation tools.
            4 ->
            {
                (result as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            5 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "TripSummary"
                Unit
            }
            6 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "DragHandle"
                Unit
            }
            7 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "RemoveIcon"
                Unit
            }
            8 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "SwapIcon"
                Unit
            }
            9 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "TripStopovers"
                Unit
            }
            // The argument is ignored and true is always returned.
            10 -> true
            11 ->
            {
                (result as SemanticsPropertyReceiver).testTag = "AddStopover"
                Unit
            }
            12 -> Unit
            13 ->
            {
                (result as SemanticsPropertyReceiver).popup()
                Unit
            }
            14 ->
            {
                // Registers one factory and three singletons, each at the root scope qualifier
                // with no name qualifier and no secondary bound types; the definition lambdas with
                // indices 13 to 16 supply the instance for each type.
                val module = result as Module
                val salesforce = salesforceModule

                val initializerDefinition = DefinitionLambda(13)
                val companion = ScopeRegistry.Companion
                val initializerScope = companion.rootScopeQualifier
                val factoryKind = Kind.Factory
                val initializerTypes = emptyList<KClass<*>>()
                // A factory builds a new instance on each request, so unlike the singletons below
                // it is never queued for creation at start.
                val initializerFactory = FactoryRegistration.createFactory(
                    BeanDefinition(initializerScope, SalesforceInitializer::class, null,
                        initializerDefinition, factoryKind, initializerTypes),
                    module
                )
                KoinDefinition(module, initializerFactory)

                val pushHandlerDefinition = DefinitionLambda(14)
                val pushHandlerScope = companion.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val pushHandlerTypes = emptyList<KClass<*>>()
                val pushHandlerFactory = SingleRegistration.createSingle(
                    BeanDefinition(pushHandlerScope, PushNotificationHandler::class, null,
                        pushHandlerDefinition, singletonKind, pushHandlerTypes),
                    module
                )
                // When the module was declared with createdAtStart, each singleton is also queued
                // for eager creation at Koin startup; otherwise it is created on first request.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(pushHandlerFactory)
                }
                KoinDefinition(module, pushHandlerFactory)

                val repositoryDefinition = DefinitionLambda(15)
                val repositoryScope = companion.rootScopeQualifier
                val repositoryTypes = emptyList<KClass<*>>()
                val repositoryFactory = SingleRegistration.createSingle(
                    BeanDefinition(repositoryScope, SalesforceRepository::class, null,
                        repositoryDefinition, singletonKind, repositoryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                KoinDefinition(module, repositoryFactory)

                val marketingDefinition = DefinitionLambda(16)
                val marketingScope = companion.rootScopeQualifier
                val marketingTypes = emptyList<KClass<*>>()
                val marketingFactory = SingleRegistration.createSingle(
                    BeanDefinition(marketingScope, SalesforceMarketingRepository::class, null,
                        marketingDefinition, singletonKind, marketingTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(marketingFactory)
                }
                KoinDefinition(module, marketingFactory)
                Unit
            }

            else -> Unit
        }
    }
}
