/*
 * Runs one of many unrelated one-argument actions, chosen by the id given at construction; each
 * branch casts its argument to the type it expects and throws ClassCastException if another type
 * arrives. Most branches install Ktor client plugins: they read the plugin's config values once,
 * at install time, and pass them into handler objects registered on client hooks. Other branches
 * add Koin factory definitions or a Lokator single, build a SparseArraySerializer, set a Compose
 * semantics flag or test a string for emptiness. Branches 15 and 16 cooperate: 15 registers a
 * single builder whose creation block is a new instance of this class with id 16, which expects a
 * Lokator and builds the CouponsBffBridge. Any id outside 0–28 reaches the final branch.
 */
package app.lambdas2

import app.coroutines.StateUpdateLambda
import app.coroutines6.CombiningSuspendLambda
import app.coroutines6.RequestSuspendLambda
import app.datastore.MultiCaseSuspendLambda
import app.ktor.interceptors.CharsetRequestHook
import app.ktor.interceptors.CharsetResponseTransform
import app.ktor.interceptors.DaemonSuspendBlock
import app.ktor.interceptors.RedirectSendHandler
import app.ktor.interceptors.RequestLifecycleHandler
import app.ktor.interceptors.RetryHandler
import app.ktor.interceptors.TimeoutHandler
import app.ktor.interceptors.ValidationErrorHandler
import app.ktor.interceptors.ValidatorSendHandler
import app.ktor.logging.LoggingClientHook
import app.ktor.logging.RequestLogger
import app.ktor.logging.ResponseLogger
import app.di.definitions2.LambdaDispatcher
import app.util2.UtilityFunctions
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge
import veltenor.charging.evrovex.kitten.coupons.network.CouponsService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.rootdetection.domain.UseCaseRootDetection
import com.daldazo.rootdetection.ui.RootDetectionViewModel
import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.plugins.SaveBodyPluginConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.ReceiveError
import io.ktor.client.plugins.RenderRequestHook
import io.ktor.client.plugins.RequestError
import io.ktor.client.plugins.SetupRequestContext
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.c
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.URLBuilder
import io.ktor.utils.io.charsets.name
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import kotlinx.serialization.KSerializer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import app.lokator.LokatorResolver
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Runs one of several small lambdas, selected by [id].
 */
class ConfigurableLambda(val id: Int) : (Any) -> Any {

    /**
     * Compares id with each value in turn and returns from the first match; because the cast comes
     * first in every branch, a wrongly typed argument fails before any side effect.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any): Any {
        if (id == 0) {
            val screen = p1 as String
            return Unit
        }
        if (id == 1) {
            val code = p1 as RootScreenFeedback
            return Unit
        }
        if (id == 2) {
            val pluginConfig = p1 as ClientPluginBuilder<Unit>
            // Both loggers are created with null as their last argument and attached while the
            // plugin is being built, one on the logging hook and one on the response callback.
            pluginConfig.on(LoggingClientHook.hook, RequestLogger(2, null))
            pluginConfig.onResponse(ResponseLogger(3, null))
            return Unit
        }
        if (id == 3) {
            val it = p1 as Int
            return Unit
        }
        if (id == 4) {
            val event = p1 as DragAndDropEvent
            // Returns true instead of Unit; only this branch and branches 12, 14 and 16 return
            // something other than Unit.
            return true
        }
        if (id == 5) {
            // Registers factory definitions for the root detection view model and use case
            val module = p1 as Module
            // One Kind.Factory value is shared by both definitions, so Koin creates a new instance
            // on every resolution instead of reusing one.
            val kind = Kind.Factory
            // Each definition sits in the root scope with no qualifier and no secondary types, and
            // gets its own LambdaDispatcher as the block that creates the instance.
            val viewModelFactory = UtilityFunctions.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RootDetectionViewModel::class,
                    null,
                    LambdaDispatcher(24),
                    kind,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, viewModelFactory)
            val useCaseFactory = UtilityFunctions.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    UseCaseRootDetection::class,
                    null,
                    LambdaDispatcher(25),
                    kind,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, useCaseFactory)
            return Unit
        }
        if (id == 6) {
            val it = p1 as TripType
            return Unit
        }
        if (id == 7) {
            val it = p1 as LocalDate
            return Unit
        }
        if (id == 8) {
            val it = p1 as Boolean
            return Unit
        }
        if (id == 9) {
            val it = p1 as Boolean
            return Unit
        }
        if (id == 10) {
            val receiver = p1 as SemanticsPropertyReceiver
            // Setting testTagsAsResourceId exposes Compose test tags as Android resource ids to UI
            // tooling for this semantics subtree.
            receiver.testTagsAsResourceId = true
            return Unit
        }
        if (id == 11) {
            val it = p1 as AlertAction.Result
            return Unit
        }
        if (id == 12) {
            val argSerializers = p1 as List<*>
            // Only the first serializer in the list is used; an empty list makes first() throw
            // NoSuchElementException.
            val serializer = argSerializers.first() as KSerializer<Any?>
            return SparseArraySerializer(serializer)
        }
        if (id == 13) {
            val callback = p1 as Throwable
            return Unit
        }
        if (id == 14) {
            val value = p1 as String
            // True only for a zero-length string; a string of spaces such as " " gives false.
            return value.isEmpty()
        }
        if (id == 15) {
            val scope = p1 as ModuleScope
            // The creation block is a new ConfigurableLambda with id 16, whose branch expects a
            // Lokator and returns the bridge.
            val builder = SingleBuilderImpl(false, ConfigurableLambda(16), CouponsBffBridge::class)
            scope.singles.add(builder)
            return Unit
        }
        if (id == 16) {
            val singleBuilderImpl = p1 as Lokator
            // Retrofit is looked up through the Lokator, and the cast throws if the resolved
            // object is not a Retrofit instance.
            val retrofit = LokatorResolver.resolve(singleBuilderImpl, "\$this\$single", Retrofit::class.java) as Retrofit
            // Retrofit generates an implementation of the CouponsService interface, and the bridge
            // wraps that implementation.
            val couponsService = retrofit.create(CouponsService::class.java)
            return CouponsBffBridge(couponsService)
        }
        if (id == 17) {
            val pluginConfig = p1 as ClientPluginBuilder<Unit>
            pluginConfig.on(AfterRenderHook, CombiningSuspendLambda(3, 2, null))
            pluginConfig.on(AfterReceiveHook, MultiCaseSuspendLambda(2, 4, null))
            return Unit
        }
        if (id == 18) {
            val httpRequestBuilder = p1 as URLBuilder
            return Unit
        }
        if (id == 19) {
            val pluginConfig = p1 as ClientPluginBuilder<Unit>
            // HttpReceivePipeline.Before is the earliest phase of the client's receive pipeline,
            // so this block runs before the later receive phases.
            p1.client.receivePipeline.intercept(HttpReceivePipeline.Before, DaemonSuspendBlock(3, null))
            return Unit
        }
        if (id == 20) {
            val pluginConfig = p1 as ClientPluginBuilder<SaveBodyPluginConfig>
            // Body saving can no longer be turned off, so the disabled flag only chooses which
            // warning is logged; both paths only log.
            if (p1.pluginConfig.disabled) {
                c.value.warn("It is no longer possible to disable body saving for all requests. Use client.prepareRequest(...).execute { ... } syntax to prevent saving the body in memory.\n\nThis API is deprecated and will be removed in Ktor 4.0.0\nIf you were relying on this functionality, share your use case by commenting on this issue: https://youtrack.jetbrains.com/issue/KTOR-8367/")
            } else {
                c.value.warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
            }
            return Unit
        }
        if (id == 21) {
            val client = p1 as ClientPluginBuilder<HttpCallValidatorConfig>
            // Validators and exception handlers are reversed, so the handlers receive them
            // last-registered first.
            val validators = p1.pluginConfig.responseValidators.reversed()
            val exceptionHandlers = p1.pluginConfig.responseExceptionHandlers.reversed()
            // expectSuccess is read once here and given to the setup-request handler rather than
            // read again for each request.
            val expectSuccess = p1.pluginConfig.expectSuccess

            p1.on(SetupRequest, StateUpdateLambda(expectSuccess, null))
            p1.on(Send, ValidatorSendHandler(validators, null))
            // The same reversed handler list serves request errors and receive errors; the two
            // handlers differ only in their first argument, 0 for request errors and 1 for receive
            // errors.
            p1.on(RequestError, ValidationErrorHandler(0, exceptionHandlers, null))
            p1.on(ReceiveError, ValidationErrorHandler(1, exceptionHandlers, null))
            return Unit
        }
        if (id == 22) {
            val requestBuilder = p1
            return Unit
        }
        if (id == 23) {
            val pluginConfig = p1 as ClientPluginBuilder<HttpPlainTextConfig>
            // Charsets with an explicit quality are ordered from highest to lowest quality, while
            // charsets without one are ordered by name and placed first; for example, charsets
            // UTF-8 and ISO-8859-1 with UTF-16 at 0.5 give "ISO-8859-1,UTF-8,UTF-16;q=0.5".
            val withQuality = p1.pluginConfig.charsetQuality.toList().sortedByDescending { it.second }
            val fallback = p1.pluginConfig.responseCharsetFallback
            val withoutQuality = p1.pluginConfig.charsets.filter { it !in p1.pluginConfig.charsetQuality }
                .sortedBy { it.name }
            val builder = StringBuilder()
            for (charset in withoutQuality) {
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(charset.name)
            }
            for (x in withQuality) {
                val charset = x.first
                val quality = x.second
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                // check throws IllegalStateException for any quality outside 0.0..1.0, before
                // anything is appended for that charset.
                check(quality.toDouble() in 0.0..1.0)
                // Rounds the quality to two decimals: 0.456 gives 45.6, roundToInt gives 46, and
                // dividing by 100.0 gives q=0.46.
                builder.append("${charset.name};q=${(100 * quality).roundToInt() / 100.0}")
            }
            // When no charsets are configured at all, the header holds only the fallback charset's
            // name.
            if (builder.isEmpty()) {
                builder.append(fallback.name)
            }
            val acceptCharsetHeader = builder.toString()
            // Chooses the send charset in order: the explicit setting, then the first charset by
            // name, then the highest-quality one, then UTF-8.
            val sendCharset = p1.pluginConfig.sendCharset ?: withoutQuality.firstOrNull() ?: withQuality.firstOrNull()?.first ?: Charsets.UTF_8
            p1.on(RenderRequestHook, CharsetRequestHook(acceptCharsetHeader, sendCharset, null))
            // Response bodies are decoded by a transform that receives the fallback charset.
            p1.transformResponseBody(CharsetResponseTransform(fallback, null))
            return Unit
        }
        if (id == 24) {
            val pluginConfig = p1 as ClientPluginBuilder<HttpRedirectConfig>
            val checkHttpMethod = p1.pluginConfig.checkHttpMethod
            val allowHttpsDowngrade = p1.pluginConfig.allowHttpsDowngrade
            // Both redirect flags are copied at install time, and the builder itself is passed so
            // the handler can reach it when a request is sent.
            p1.on(Send, RedirectSendHandler(checkHttpMethod, allowHttpsDowngrade, p1, null))
            return Unit
        }
        if (id == 25) {
            val pluginConfig = p1 as ClientPluginBuilder<Unit>
            p1.on(SetupRequestContext, RequestLifecycleHandler(p1, null))
            return Unit
        }
        if (id == 26) {
            val pluginConfig = p1 as ClientPluginBuilder<HttpRequestRetryConfig>
            // Every retry setting is copied into a local at install time and handed to
            // RetryHandler together with the builder.
            val origShouldRetry = p1.pluginConfig.shouldRetry
            val origShouldRetryOnException = p1.pluginConfig.shouldRetryOnException
            val origDelayMillis = p1.pluginConfig.delayMillis
            val origDelay = p1.pluginConfig.delay
            val maxRetries = p1.pluginConfig.maxRetries
            val modifyRequest = p1.pluginConfig.modifyRequest
            p1.on(
                Send,
                RetryHandler(
                    origShouldRetry,
                    origShouldRetryOnException,
                    maxRetries,
                    origDelayMillis,
                    modifyRequest,
                    p1,
                    origDelay,
                    null
                )
            )
            return Unit
        }
        if (id == 27) {
            val pluginConfig = p1 as ClientPluginBuilder<HttpTimeoutConfig>
            // These three values act as defaults and are captured once, when the plugin is
            // installed.
            val requestTimeoutMillisDefault = p1.pluginConfig.requestTimeoutMillis
            val connectTimeoutMillisDefault = p1.pluginConfig.connectTimeoutMillis
            val socketTimeoutMillisDefault = p1.pluginConfig.socketTimeoutMillis
            p1.on(
                Send,
                TimeoutHandler(requestTimeoutMillisDefault, connectTimeoutMillisDefault, socketTimeoutMillisDefault, null)
            )
            return Unit
        }
        if (id == 28) {
            val config = p1 as UserAgentConfig
            // Overwrites whatever agent the config held with a fixed string.
            config.agent = "curl/7.61.0"
            return Unit
        }
        // default
        val pluginConfig = p1 as ClientPluginBuilder<UserAgentConfig>
        // Reached for any id other than 0–28; the agent string is read once, so later changes to
        // the config do not reach the request hook.
        val agentString = p1.pluginConfig.agent
        p1.onRequest(RequestSuspendLambda(agentString, null))
        return Unit
    }
}
