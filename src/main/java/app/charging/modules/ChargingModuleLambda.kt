/*
 * Acts as one function object whose behaviour is chosen by the integer id. It serves as the
 * factories and configuration blocks for charging module wiring, SSE plugin setup and navigation
 * pop-up options. Some branches create new instances with another id and pass them on as typed
 * lambdas: id 1 registers id 2 as the InvoicesBffBridge factory, and ids 20 and 21 hand over 23
 * and 22 as popUpTo blocks. Each branch casts the input without checking, so a mismatched argument
 * throws ClassCastException. Ids 3 to 18 and any unlisted id return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.charging.modules

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexService
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.garvivia.GarviViaRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.subscription.SubscriptionRepository
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.statement.HttpResponsePipeline

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

import retrofit2.Retrofit

import sse.SseHookKeys
import sse.SseReconnectLambda
import sse.SseResponseTransform

/**
 * Lambda bodies used by the charging module definitions, selected by [id].
 */
class ChargingModuleLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Each branch returns either a built object or Unit; callers cast this instance to a typed
     * lambda, which relies on the unchecked-cast suppression at the top of the file.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val lokator = input as Lokator
                // Gets the Retrofit instance from the locator and creates a service proxy from the
                // interface class; id 2 repeats this pattern for invoices.
                val service = (lokator.get(Retrofit::class) as Retrofit).create(CommonFenlerexService::class.java)
                CommonFenlerexBffBridge(service)
            }
            1 -> {
                val scope = input as ModuleScope
                val factory = ChargingModuleLambda(2) as Lokator.() -> InvoicesBffBridge
                // Adds a single builder for InvoicesBffBridge to this scope, with a new instance
                // using id 2 as its factory; that factory expects a Lokator as its input.
                scope.singles.add(SingleBuilderImpl(false, factory, InvoicesBffBridge::class))
                Unit
            }
            2 -> {
                val lokator = input as Lokator
                val service = (lokator.get(Retrofit::class) as Retrofit).create(InvoicesService::class.java)
                InvoicesBffBridge(service)
            }
            // empty request configuration
            in 3..18 -> Unit
            19 -> {
                val builder = input as ClientPluginBuilder<SSEConfig>
                // The plugin config values are read once, when the plugin is installed, and passed
                // to the reconnect hook.
                val reconnectionTime = builder.pluginConfig.reconnectionTime
                val showCommentEvents = builder.pluginConfig.showCommentEvents
                val showRetryEvents = builder.pluginConfig.showRetryEvents
                val maxReconnectionAttempts = builder.pluginConfig.maxReconnectionAttempts
                val bufferPolicy = builder.pluginConfig.bufferPolicy
                builder.on(
                    SseHookKeys.hook,
                    SseReconnectLambda(
                        builder,
                        reconnectionTime,
                        showCommentEvents,
                        showRetryEvents,
                        maxReconnectionAttempts,
                        bufferPolicy,
                        null
                    )
                )
                // Registers an interceptor in the Transform phase of the client's response
                // pipeline, passing 3 and null to SseResponseTransform as given.
                builder.client.responsePipeline.intercept(HttpResponsePipeline.Transform, SseResponseTransform(3, null))
                Unit
            }
            20 -> {
                val builder = input as NavOptionsBuilder
                // Pops the back stack to REMOTE_START_ROUTE; the block from id 23 sets inclusive,
                // so that route is removed as well.
                builder.popUpTo("REMOTE_START_ROUTE", ChargingModuleLambda(23) as PopUpToBuilder.() -> Unit)
                Unit
            }
            21 -> {
                val builder = input as NavOptionsBuilder
                builder.popUpTo("REMOTE_STOP_ROUTE", ChargingModuleLambda(22) as PopUpToBuilder.() -> Unit)
                Unit
            }
            22 -> {
                // Behaves the same as id 23; it is paired with id 21 and the stop route.
                val builder = input as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            23 -> {
                val builder = input as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            // Returns a fixed message and does not read the input.
            24 -> "VIN must be null or longer than 10 characters, using null instead"
            25 -> ConsentStatusHolder()
            // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
            // scope itself.
            26 -> object : CoroutineScope {
                override val coroutineContext: CoroutineContext = SupervisorJob()
            }
            27 -> {
                val scope = input as CoroutineScope
                // Cancels the scope's job and every coroutine in it, ending a scope such as the
                // one built by id 26.
                scope.cancel()
                Unit
            }
            28 -> {
                val lokator = input as Lokator
                // Reads the scope, the flow of paired state and the subscription flow from the
                // locator, then passes them into the repository.
                val scope = lokator.get(CoroutineScope::class) as CoroutineScope
                val flow: StateFlow<AsyncResponse<Boolean>> =
                    (lokator.get(PrivorioRepository::class) as PrivorioRepository).hasAnyPrivorioPaired()
                val subscription: StateFlow<AsyncResponse<UserSubscription>> =
                    (lokator.get(SubscriptionRepository::class) as SubscriptionRepository).subscription
                GarviViaRepositoryImpl(scope, flow, subscription)
            }
            // ignored subscription overview event
            else -> Unit
        }
    }
}
