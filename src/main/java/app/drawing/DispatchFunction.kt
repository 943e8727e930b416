/*
 * Acts as one function object whose behaviour is picked by the integer kind fixed at construction:
 * invoke casts its single argument to what that kind expects and returns a built object, a string
 * or Unit. The kinds restore Compose text styles from saved lists, build Solveza and a view model
 * from a Lokator, register definitions with Lokator and Koin, configure navigation, serialization
 * and ktor validation, and convert ktor header entries and keys. Some kinds hand a new
 * DispatchFunction to a framework, so kind 19 leads to kind 20 and kind 23 to kind 24. An argument
 * of the wrong type for the kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import app.datastore.MultiCaseSuspendLambda
import app.lokator.LokatorResolver
import app.ui.firmware.InteropUtils
import app.util2.UtilityFunctions
import app.fenlerex.BridgeLambda
import app.button.LambdaDispatcher as WidgetDefinitionLambda

import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.headless.kola.KolaRepository
import veltenor.charging.evrovex.sdk.headless.kola.KolaRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.kola.network.HeadlessKolaService

import com.daldazo.appwidget.domain.ComponentNameProvider
import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.http.HttpStatusCode
import io.ktor.util.CaseInsensitiveString
import io.ktor.util.caseInsensitive

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import retrofit2.Retrofit

import technology.cariad.uvi.feature.solveza.Solveza
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge
import technology.cariad.uvi.feature.solveza.edi.EdiSolvezaChannelBridge
import technology.cariad.uvi.feature.solveza.vcf.VcfSolvezaChannelBridge
import technology.cariad.uvi.channel.ChannelDiscovery

// A stored `false` stands for null unless the saver keeps non-null value classes.
private fun <Original> restoreValue(
    value: Any?,
    saver: androidx.compose.runtime.saveable.Saver<Original, Any>,
): Original? = if (value == false && saver !is NonNullValueClassSaver<*, *>) null else value?.let { saver.restore(it) }

/**
 * The same class serves every kind, so a new behaviour needs a new branch in invoke and a new
 * number, and callers must pass exactly the number their branch uses.
 */
class DispatchFunction(
    val kind: Int,
) : (Any) -> Any {
    /**
     * Any kind not listed, including negatives or numbers above 28, falls through to the last
     * branch, which expects an HttpStatusCode and returns its string form.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val list = p1 as List<Any?>
            // The list is positional, with index 0 the alignment, 1 the direction, 2 the line
            // height and so on through 8 the text motion. Line height and line break are forced
            // non-null by !!, so a stored false there ends in a NullPointerException. The other
            // restored entries may come back null.
            ParagraphStyle(
                list[0] as TextAlign,
                list[1] as TextDirection,
                restoreValue(list[2], TextUnit.Saver)!!,
                restoreValue(list[3], TextIndent.Saver),
                restoreValue(list[4], PlatformParagraphStyle.Saver),
                restoreValue(list[5], LineHeightStyle.Saver),
                restoreValue(list[6], LineBreak.Saver)!!,
                list[7] as Hyphens,
                restoreValue(list[8], TextMotion.Saver)
            )
        }

        1 -> {
            val list = p1 as List<Any?>
            // Index 5 is never read, so the saved list carries one slot that this style skips.
            // Color, font size, letter spacing and background are forced non-null, while the other
            // saver-backed fields may restore to null.
            SpanStyle(
                restoreValue(list[0], Color.Saver)!!,
                restoreValue(list[1], TextUnit.Saver)!!,
                restoreValue(list[2], FontWeight.Saver),
                list[3] as FontStyle?,
                list[4] as FontSynthesis?,
                fontFeatureSettings = list[6] as String?,
                letterSpacing = restoreValue(list[7], TextUnit.Saver)!!,
                baselineShift = restoreValue(list[8], BaselineShift.Saver),
                textGeometricTransform = restoreValue(list[9], TextGeometricTransform.Saver),
                localeList = restoreValue(list[10], LocaleList.Saver),
                background = restoreValue(list[11], Color.Saver)!!,
                textDecoration = restoreValue(list[12], TextDecoration.Saver),
                shadow = restoreValue(list[13], Shadow.Saver)
            )
        }

        2 -> {
            val list = p1 as List<Any?>
            // The saved list holds the flag first and the emoji match second, which is the reverse
            // of the constructor's argument order.
            val includeFontPadding = list[0] as Boolean
            PlatformParagraphStyle(
                list[1] as EmojiSupportMatch,
                includeFontPadding
            )
        }

        // A LineBreak is saved as its packed Int, so restoring only wraps that Int again.
        3 -> LineBreak(p1 as Int)
        4 -> {
            val list = p1 as List<Any?>
            // Index 0 must hold the linearity and index 1 the boolean flag, in that order.
            TextMotion(list[0] as TextMotion.Linearity, list[1] as Boolean)
        }

        5 -> {
            val channelDiscovery = p1 as ChannelDiscovery
            // Both channel bridges are always included and share the same ChannelDiscovery that is
            // also given to Solveza.
            Solveza(
                setOfNotNull<SolvezaChannelBridge<*>>(
                    EdiSolvezaChannelBridge(channelDiscovery),
                    VcfSolvezaChannelBridge(channelDiscovery)
                ), channelDiscovery
            )
        }

        // Kinds 6, 9, 10, 11, 21 and 26 accept any argument, do nothing and return Unit.
        6 -> Unit
        // Kinds 7 and 8 behave alike and turn on test tags as resource ids for the receiving
        // semantics node.
        7, 8 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }

        9 -> Unit
        10 -> Unit
        11 -> Unit
        // Kinds 12 and 13 ignore their argument and return a fixed error label.
        12 -> "NetworkError"
        13 -> "UnknownError"
        14 -> {
            val entry = p1 as Map.Entry<*, *>
            // Kinds 14 and 15 are inverse views of a header entry: 14 unwraps a case-insensitive
            // key to its plain content, 15 wraps a plain string key, and the value passes through
            // unchanged.
            ktorEntry((entry.key as CaseInsensitiveString).content, entry.value)
        }

        15 -> {
            val entry = p1 as Map.Entry<*, *>
            ktorEntry((entry.key as String).caseInsensitive(), entry.value)
        }

        // Kinds 16 and 17 perform the same two key conversions on a bare key instead of an entry.
        16 -> (p1 as CaseInsensitiveString).content
        17 -> (p1 as String).caseInsensitive()
        18 -> {
            val lokator = p1 as Lokator
            // One repository instance is resolved here and shared by both the getFenlerex and the
            // savePrivorio adapters.
            val repository = LokatorResolver.getChecked(lokator, "\$this\$sdkViewModel", PrivorioRepository::class.java)
            // The bridge is fetched by class from the same Lokator and reaches the view model only
            // through BridgeLambda kind 1.
            val bridge = lokator.get(CommonFenlerexBffBridge::class)
            PrivorioSelectionViewModel(
                repository::getFenlerex,
                repository::savePrivorio,
                BridgeLambda(bridge, 1)
            ).also {
                // init runs inside also, before the instance is returned, so every caller receives
                // the view model after init.
                it.init()
            }
        }

        // Registers KolaRepository as a single in the module scope, with a DispatchFunction of
        // kind 20 as the factory that builds it from a Lokator.
        19 -> {
            (p1 as ModuleScope).singles.add(
                SingleBuilderImpl(
                    false,
                    DispatchFunction(20) as (Lokator) -> KolaRepository,
                    KolaRepository::class
                )
            )
            Unit
        }

        20 -> {
            val lokator = p1 as Lokator
            // Only the getKolaTariffTypeAndStatus method of the Retrofit-created service is passed
            // on, as a function reference, together with the Lokator's CoroutineScope.
            KolaRepositoryImpl(
                lokator.get(Retrofit::class)
                    .create(HeadlessKolaService::class.java)::getKolaTariffTypeAndStatus,
                lokator.get(CoroutineScope::class)
            )
        }

        21 -> Unit
        22 -> {
            (p1 as ClassSerialDescriptorBuilder).apply {
                // The last argument is the optional flag: epochSeconds is required, while
                // nanosecondsOfSecond is optional, so input without it can still be decoded.
                element("epochSeconds", LongSerializer.descriptor, emptyList(), false)
                element(
                    "nanosecondsOfSecond",
                    LongSerializer.descriptor,
                    emptyList(),
                    true
                )
            }
            Unit
        }

        // Pops the back stack to this route, with kind 24 as the builder so that the route's own
        // destination is removed as well.
        23 -> {
            (p1 as NavOptionsBuilder).popUpTo(
                "technology.veltenor.cat.appointmentbooking.MODULE_VERSION_ROUTER/{mock}/{odometer}/{electric}",
                DispatchFunction(24) as PopUpToBuilder.() -> Unit
            )
            Unit
        }

        24 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }

        25 -> {
            // Adds three factory definitions in the root scope, for AppWidget,
            // AppWidgetUiRefreshDelegate and ComponentNameProvider, backed by
            // WidgetDefinitionLambda kinds 18, 19 and 20. As Koin factories, each resolution
            // creates a fresh instance.
            val module = p1 as Module
            ScopeRegistry.rootScopeQualifier
                .run { BeanDefinition(this, AppWidget::class, null, WidgetDefinitionLambda(18), Kind.Factory, emptyList()) }
                .run { UtilityFunctions.createFactoryAndIndex(this, module) }
                .run { KoinDefinition(module, this) }
            ScopeRegistry.rootScopeQualifier
                .run { BeanDefinition(this, AppWidgetUiRefreshDelegate::class, null, WidgetDefinitionLambda(19), Kind.Factory, emptyList()) }
                .run { UtilityFunctions.createFactoryAndIndex(this, module) }
                .run { KoinDefinition(module, this) }
            ScopeRegistry.rootScopeQualifier
                .run { BeanDefinition(this, ComponentNameProvider::class, null, WidgetDefinitionLambda(20), Kind.Factory, emptyList()) }
                .run { UtilityFunctions.createFactoryAndIndex(this, module) }
                .run { KoinDefinition(module, this) }
            Unit
        }

        26 -> Unit
        27 -> {
            (p1 as HttpCallValidatorConfig).validateResponse(MultiCaseSuspendLambda(2, 6, null))
            Unit
        }

        28 -> {
            val entry = p1 as Map.Entry<*, *>
            // The value must be an Iterable. Its items are joined with commas and no spaces, so
            // [a, b] becomes a,b, and that text is passed to concatObjects after the key and a
            // spaced colon.
            InteropUtils.concatObjects(
                entry.key,
                " : ",
                (entry.value as Iterable<*>).joinToString(",")
            )
        }

        else -> (p1 as HttpStatusCode).toString()
    }
}

/**
 * The map entry of the header map's entry views (kinds 14 and 15): ktor's own file-private
 * io.ktor.util.Entry, built by reflection under its declared name.
 */
private fun ktorEntry(key: Any?, value: Any?): Map.Entry<Any?, Any?> {
    // The class has to exist under exactly this name with a two-Object constructor. Otherwise
    // forName or getDeclaredConstructor throws, and kinds 14 and 15 fail with it.
    val constructor = Class.forName("io.ktor.util.Entry").getDeclaredConstructor(Any::class.java, Any::class.java)
    // The constructor is not public, so access must be granted before newInstance or the call
    // fails with IllegalAccessException.
    constructor.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(key, value) as Map.Entry<Any?, Any?>
}
