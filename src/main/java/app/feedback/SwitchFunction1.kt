/*
 * Packs many unrelated one-argument callbacks into one Function1 class, and the integer variant
 * picks the branch that invoke runs: Compose slide transitions, a Koin module setup, dialog
 * dismissal, an empty-state layout with a fade-in, Ktor client plugin settings, Json builder
 * settings, string checks and a Compose semantics flag. Some branches build further instances of
 * this class. Variant 8 hands variant 9 to Koin as the close callback, and variant 23 hands
 * variant 25 to Json as its builder. A call keeps no state between invocations and depends only on
 * its argument. The result is either a value or Unit, so callers must cast it to what their
 * variant yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feedback

import android.animation.ObjectAnimator
import android.content.DialogInterface
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.di.registration.CommonUtils2
import app.reference.LambdaDispatcher
import com.renbelor.oneadapter.external.modules.EmptinessModuleConfigDsl
import com.daldazo.common.architecture.AppCoroutineScope
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.architecture.ConfigChangesFlow
import com.daldazo.daemons.Daemons
import com.daldazo.dky.plugin.R
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.onClose
import technology.cariad.cat.customerfeedbackui.slideIn
import technology.cariad.cat.customerfeedbackui.slideInVertically
import technology.cariad.cat.customerfeedbackui.slideOut
import technology.cariad.cat.customerfeedbackui.slideOutVertically
import technology.cariad.cat.logger.LogSink
import technology.veltenor.cat.navigation.routing.data.NavigationHttpClientLogger

/**
 * Single-argument callbacks (transitions, Koin module setup, dialog and client configuration);
 * [variant] selects which one runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SwitchFunction1(@JvmField val variant: Int) : Function1<Any?, Any> {

    /**
     * argument is cast without checks, so a wrong argument type for a variant throws
     * ClassCastException. Unknown variants return true.
     */
    override fun invoke(argument: Any?): Any {
        // Variants 0 to 7 delegate to the transition helpers on the given scope. Variants 2 and 6
        // both call slideIn(true), and variants 3 and 7 both call slideOut(true), so each pair
        // yields the same transition.
        return when (variant) {
            0 -> (argument as AnimatedContentTransitionScope<*>).slideIn()
            1 -> (argument as AnimatedContentTransitionScope<*>).slideOut()
            2 -> (argument as AnimatedContentTransitionScope<*>).slideIn(true)
            3 -> (argument as AnimatedContentTransitionScope<*>).slideOut(true)
            4 -> (argument as AnimatedContentTransitionScope<*>).slideInVertically()
            5 -> (argument as AnimatedContentTransitionScope<*>).slideOutVertically()
            6 -> (argument as AnimatedContentTransitionScope<*>).slideIn(true)
            7 -> (argument as AnimatedContentTransitionScope<*>).slideOut(true)
            // Registers four root-scope singletons on the module in this order: Daemons,
            // AppCoroutineScope, AppInForegroundFlow and ConfigChangesFlow. Each is built from a
            // LambdaDispatcher whose variant runs from 3 to 6 in the same order.
            8 -> {
                val module = argument as Module
                val kind = Kind.Singleton

                val daemonsDefinition = LambdaDispatcher(3)
                val factory = CommonUtils2.singleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, Daemons::class, null, daemonsDefinition, kind, emptyList()),
                    module
                )
                // The factory must exist before it can be marked for eager creation. Repeating
                // this check after every factory makes all four singletons follow the module's
                // createdAtStart setting.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)

                val scopeDefinition = LambdaDispatcher(4)
                val factory1 = CommonUtils2.singleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AppCoroutineScope::class, null, scopeDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                // The app scope is closed together with its definition and also bound as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                (KoinDefinition(module, factory1) as KoinDefinition<CoroutineScope>)
                    .onClose(SwitchFunction1(9) as (CoroutineScope?) -> Unit)
                    .bind(CoroutineScope::class)

                val foregroundDefinition = LambdaDispatcher(5)
                val factory2 = CommonUtils2.singleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AppInForegroundFlow::class, null, foregroundDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                KoinDefinition(module, factory2)

                val configChangesDefinition = LambdaDispatcher(6)
                val factory3 = CommonUtils2.singleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigChangesFlow::class, null, configChangesDefinition, kind, emptyList()),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                KoinDefinition(module, factory3)
                Unit
            }
            // Close callback for the AppCoroutineScope singleton. If the instance is null, the
            // safe call skips close, so nothing happens.
            9 -> {
                (argument as AppCoroutineScope?)?.close()
                Unit
            }
            // Dismisses the given dialog and returns Unit, exactly as variants 14 to 19 do.
            10 -> {
                (argument as DialogInterface).dismiss()
                Unit
            }
            // Variants 11 and 12 ignore argument and always return false.
            11 -> false
            12 -> false
            // Sets the empty-state layout and a first-bind animation that fades alpha from 0 to 1
            // over 400 ms.
            13 -> {
                val dsl = argument as EmptinessModuleConfigDsl
                dsl.layoutResource = R.layout.view_voucher_empty
                // The animator is given no target here; only its property name, values and
                // duration are set.
                val animator = ObjectAnimator()
                animator.setPropertyName("alpha")
                animator.setFloatValues(0.0f, 1.0f)
                animator.setDuration(400L)
                dsl.firstBindAnimation = animator
                Unit
            }
            14, 15, 16, 17, 18, 19 -> {
                (argument as DialogInterface).dismiss()
                Unit
            }
            // Returns the sink's simple class name. ValueSupplier variant 9 uses this as the
            // transform that lists the log sinks.
            20 -> (argument as LogSink).javaClass.simpleName
            // Returns true when the text is not a base-10 Int. For example, "42" and "-7" give
            // false, while "4.2" and "3000000000" (past Int.MAX_VALUE) give true.
            21 -> (argument as String).toIntOrNull() == null
            22 -> {
                // Applies one 30,000 ms (30 s) limit to the whole request, to the connection and
                // to socket inactivity alike.
                val config = argument as HttpTimeoutConfig
                val timeout = 30000L
                config.requestTimeoutMillis = timeout
                config.connectTimeoutMillis = timeout
                config.socketTimeoutMillis = timeout
                Unit
            }
            23 -> {
                val config = argument as ContentNegotiationConfig
                // Registers JSON content negotiation with a Json instance configured by variant
                // 25. A new Json is built on every call.
                config.json(Json(builderAction = SwitchFunction1(25) as JsonBuilder.() -> Unit))
                Unit
            }
            24 -> {
                // Routes the client's logs through NavigationHttpClientLogger at LogLevel.ALL,
                // which includes headers and bodies.
                val config = argument as LoggingConfig
                config.logger = NavigationHttpClientLogger()
                config.level = LogLevel.ALL
                Unit
            }
            // Decoding skips unknown JSON keys, and output is indented by two spaces. Null
            // properties are left out of encoded output rather than written as null.
            25 -> {
                val builder = argument as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.prettyPrint = true
                builder.prettyPrintIndent = "  "
                builder.explicitNulls = false
                Unit
            }
            26 -> {
                // Capitalizes the first character
                var text = argument as String
                // Empty text is returned unchanged, because text[0] would throw on it. For
                // example, "hello" becomes "Hello" and the rest of the string is kept as it was.
                if (text.isNotEmpty()) {
                    text = Character.toTitleCase(text[0]).toString() + text.substring(1)
                }
                text
            }
            // Enables only pretty printing. ValueSupplier variant 15 builds its Json with this
            // branch.
            27 -> {
                (argument as JsonBuilder).prettyPrint = true
                Unit
            }
            // Exposes Compose test tags as resource ids, so view-based UI test tools can find
            // nodes by tag.
            28 -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            else -> true
        }
    }
}
