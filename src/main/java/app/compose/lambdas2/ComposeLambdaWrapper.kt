/*
 * Routes a two-argument call to one of many bodies chosen by caseIndex, with delegate supplying
 * the work each body wraps. Most bodies treat the arguments as a Composer and an Int of change
 * flags. They skip the group when the composer allows it, open an optional trace section and hand
 * off to delegate; a few first build a layout node or provide a composition local. The remaining
 * bodies adapt delegate to plain callbacks: navigation graph building, saver conversion of lists
 * and maps, HTTP header forwarding and file error handling. Cases 3 and 23 build nested instances
 * of this class with cases 4 and 24, so one wrapper can feed its delegate into another.
 */
package app.compose.lambdas2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.util.fastForEachIndexed
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import composecalls.ComposableCalls

import compose.runtime.CodeHelpers

import app.compose2.invokeComposableBoxed
import app.compose2.setModifierNode

import compose.runtime.CodeHelpers as ComposeNodeHelper

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.getRippleConfiguration
import com.daldazo.ui.s20
import com.daldazo.lorvenia.resources.theme.rippleConfiguration_Iv8Zu3U

import fileerrors.FileSystemExceptionWrapper

import io.ktor.client.engine.UtilsKt
import io.ktor.http.HttpHeaders

import java.io.File
import java.io.IOException

import kotlin.io.OnErrorAction

/**
 * Several two-argument lambda bodies in one class; [caseIndex] selects the body that runs.
 */
class ComposeLambdaWrapper(
    @JvmField val caseIndex: Int,
    @JvmField val delegate: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    /**
     * Each case casts p1 and p2 to the types it expects, so a mismatched argument fails with
     * ClassCastException before any work is done. The result is Unit in every case except 14, 15
     * and 16, which return a converted list, null or p2. Any caseIndex without its own branch,
     * including negative values, runs the else body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // changed carries the caller's change flags; only its lowest two bits and bit 0 are
            // read in the Composer cases.
            val composer = p1 as Composer
            val changed = p2 as Int
            // The lowest two bits equal 2 when the caller reports its inputs as unchanged, and bit
            // 0 is passed as the flags argument. shouldExecute then decides whether the body runs
            // or the group is skipped. The same test guards every Composer case except 27 and 28.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace key and label are passed only while tracing is on. The section is
                    // closed below only when invokeComposableBoxed returns true, not by rechecking
                    // isTraceInProgress.
                    traceEventStart(
                        1492121290,
                        changed,
                        -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.PrivorioCard.<anonymous> (PrivorioCard.kt:35)"
                    )
                }
                // delegate runs through the helper with 0 as the middle argument; cases 1 and 2
                // pass 6 there instead.
                if (ComposableCalls.invokeComposableBoxed(
                    composer,
                  0,
                    delegate
                )) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the composer moves past the whole group, so delegate is not called
                // and content emitted earlier stays in place.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Same shape as case 0, with a different trace key and label and 6 as the helper argument.
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((1575244383).toInt(), changed, -1, "com.daldazo.lorvenia.resources.composables.text.MarqueeText.<anonymous>.<anonymous>.<anonymous> (MarqueeText.kt:91)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 6, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((849587914).toInt(), changed, -1, "com.daldazo.lorvenia.resources.composables.text.MarqueeText.<anonymous>.<anonymous>.<anonymous> (MarqueeText.kt:104)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 6, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-306450672, changed, -1, "com.daldazo.lorvenia.resources.theme.VwdTheme.<anonymous>.<anonymous> (Theme.kt:81)")
                }

                // Provides a ripple configuration to LocalRippleConfiguration and composes the
                // content made by rememberComposableLambda. That content is a new wrapper with
                // case 4 around the same delegate. Its key 588858320 matches the trace key that
                // case 4 starts, so the nested body is the one that finally calls delegate.
                CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration_Iv8Zu3U(0L, composer, 0, 1), rememberComposableLambda(588858320, true, ComposeLambdaWrapper(4, delegate), composer, 54), composer, ProvidedValue.`$stable` or 0x30)
                // Unlike the helper-based cases, this one closes its trace section by checking
                // isTraceInProgress again.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }}
            else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // When reached through case 3, the changed flags come from the provider's content call
        // rather than from the original caller.
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((588858320).toInt(), changed, -1, "com.daldazo.lorvenia.resources.theme.VwdTheme.<anonymous>.<anonymous>.<anonymous> (Theme.kt:84)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-21777849).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.BlockWrapper.<anonymous>.<anonymous> (BlockWrapper.kt:25)")
                }

                // Emits a column-style layout node inline, with vertical padding s20, top
                // arrangement and start alignment; delegate supplies the children.
                val modifier = Modifier.padding(vertical = s20)
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // This hash is compared below with the composer's remembered value, so the node
                // receives it only when it is new or has changed.
                val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // Emitting a node needs an applier, so invalidApplier is called when none is
                // attached.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // startReusableNode comes before createNode or useNode. While inserting, a fresh
                // node is built from the constructor; otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater: Composer = composer
                // The measure policy and composition locals are written to the node first, and the
                // returned value is then handed to applyCompositeKeyHash.
                val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                // On first composition inserting is true, so the hash is always applied. On
                // recomposition it is applied again only if rememberedValue differs from the
                // freshly computed hash.
                if (updater.inserting || updater.rememberedValue() != hashCode) {
                    CodeHelpers.applyCompositeKeyHash(hashCode, setCompositeKeyHash, updater, hashCode)
                }
                // Arguments are evaluated before the call, so the materialized modifier is already
                // set on the node when delegate composes the children.
                if (invokeComposableBoxed(delegate, composer, setModifierNode(nodeCompanion, updater, materializedModifier, 0))) {
                    traceEventEnd()
                }}
            else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(873342787, changed, -1, "com.daldazo.lib.ui.composable.WithFontDensity.<anonymous> (Font.kt:29)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Cases 7 and 8 only cast the arguments to NavGraphBuilder and NavController and pass them
        // on; delegate's result is dropped and Unit is returned.
        7 -> { delegate(p1 as NavGraphBuilder, p2 as NavController); Unit }
        8 -> { delegate(p1 as NavGraphBuilder, p2 as NavController); Unit }
        9 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(938331908, changed, -1, "technology.veltenor.cat.rcc.common.ui.util.PopupPreview.<anonymous>.<anonymous> (PreviewUtils.kt:54)")
                }

                // Same node-emitting sequence as case 5, but with the bare Modifier, so the node
                // gets neither padding nor background.
                val companion = Modifier
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(companion)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater: Composer = composer
                val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                if (updater.inserting || updater.rememberedValue() != hashCode) {
                    CodeHelpers.applyCompositeKeyHash(hashCode, setCompositeKeyHash, updater, hashCode)
                }
                if (invokeComposableBoxed(delegate, composer, setModifierNode(nodeCompanion, updater, materializedModifier, 0))) {
                    traceEventEnd()
                }}
            else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Cases 10 through 13 differ only in trace key and label, and each calls the helper with
        // 0.
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-636402544).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScopeImpl.tabItem.<anonymous> (TabItemScopeImpl.kt:42)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-574045093).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScopeImpl.tabItem.<anonymous> (TabItemScopeImpl.kt:31)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((637476548).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScopeImpl.tabItem.<anonymous> (TabItemScopeImpl.kt:53)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-1602777393).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScopeImpl.tabItem.<anonymous> (TabItemScopeImpl.kt:64)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val scope = p1 as SaverScope
            // delegate turns p2 into a list under the given SaverScope; a result that is not a
            // List fails the cast.
            val originalList = delegate(
                scope,
                p2
            ) as List<Any?>
            // Every non-null item must pass scope.canBeSaved, and the first failure throws with
            // its index. Example: for [a, null, b] where b fails, the message is "item at index 2
            // can't be saved: b", while the null at index 1 is accepted.
            originalList.fastForEachIndexed { index: Int, item: Any? ->
                if (item != null && !scope.canBeSaved(item)) {
                    throw IllegalArgumentException("item at index $index can't be saved: $item")
                }
            }
            // An empty list is saved as null, not as an empty list. A non-empty list is copied
            // into a fresh ArrayList, so later changes to the list delegate returned do not reach
            // the saved value.
            if (originalList.isNotEmpty()) {
                ArrayList(
                    originalList
                )
            } else {
                null
            }
        }

        15 -> {
            // delegate converts p2 into a map, and a non-Map result fails the cast.
            val map = delegate(
                p1 as SaverScope,
                p2
            ) as Map<*, *>
            val list = ArrayList<Any?>()
            // Entries are flattened into alternating keys and values in the map's iteration order.
            // Example: {a=1, b=2} gives [a, 1, b, 2]. An empty map gives an empty list, not null
            // as in case 14.
            for ((k, v) in map) {
                list.add(k)
                list.add(v)
            }
            list
        }

        16 -> {
            // delegate receives p1 as an Int together with p2; its result is ignored, and p2 is
            // returned unchanged.
            delegate(p1 as Int, p2)
            p2
        }

        17 -> {
            val name = p1 as String
            val values = p2 as List<String>
            // This case never forwards Content-Length or Content-Type. Names found in UtilsKt.a
            // are sent once per value, and every other header is sent once with its values joined.
            // The == checks are case-sensitive, so a name that differs only in letter case falls
            // through to the later branches.
            when {
                name == HttpHeaders.ContentLength -> {}
                name == HttpHeaders.ContentType -> {}
                name in UtilsKt.a -> {
                    values.forEach { value -> delegate(name, value) }
                }
                else -> {
                    // Cookie values are joined with "; " and all others with ",". Example: Accept
                    // with [text/html, text/plain] becomes "text/html,text/plain", and Cookie with
                    // [a=1, b=2] becomes "a=1; b=2". An empty value list still makes one delegate
                    // call.
                    val separator = if (name == HttpHeaders.Cookie) "; " else ","
                    val value: String = values.joinToString(separator = separator)
                    delegate(name, value)
                }
            }
            Unit
        }
        // Cases 18, 19, 22, 24 and 26 follow the same pattern as case 6, each with its own trace
        // key and label.
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1919723013, changed, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VwPreview.<anonymous> (VWPreview.kt:19)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((444316394).toInt(), changed, -1, "com.daldazo.ui.image.MaxTextLinesColumn.<anonymous>.<anonymous>.<anonymous> (TextConfiguration.kt:39)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(26514606, changed, -1, "com.daldazo.ui.preview.PreviewWrapper.<anonymous> (PreviewWrapper.kt:11)")
                }

                // The background colour is read from VwdTheme.getSemColors with the current
                // composer, and the node is then built by the same sequence as case 5.
                val modifier = Modifier.background(VwdTheme.getSemColors(composer, VwdTheme.`$stable`).getBackgroundPrimary_0d7_KjU())
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater: Composer = composer
                val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                if (updater.inserting || updater.rememberedValue() != hashCode) {
                    CodeHelpers.applyCompositeKeyHash(hashCode, setCompositeKeyHash, updater, hashCode)
                }
                if (invokeComposableBoxed(delegate, composer, setModifierNode(nodeCompanion, updater, materializedModifier, 0))) {
                    traceEventEnd()
                }}
            else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val name = p1 as String
            val values = p2 as List<String>
            // Every value is forwarded on its own, with no joining and no header filtering; an
            // empty list forwards nothing.
            values.forEach { value -> delegate(name, value)}
            Unit
        }

        22 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-490114686).toInt(), changed, -1, "technology.veltenor.cat.compose.experimentalcompat.WithoutExtraTextButtonPadding.<anonymous> (TextButton.kt:29)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1587158035, changed, -1, "com.daldazo.ui.VwdTheme.<anonymous>.<anonymous> (VwdTheme.kt:81)")
                }
                // Same as case 3, except the ripple configuration comes from
                // getRippleConfiguration. The nested content is a case 24 wrapper under key
                // 1001199789, which matches case 24's trace key.
                CompositionLocalProvider(LocalRippleConfiguration provides getRippleConfiguration(composer, 0), rememberComposableLambda(1001199789, true, ComposeLambdaWrapper(24, delegate), composer, 54), composer, ProvidedValue.`$stable` or 0x30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }}
            else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((1001199789).toInt(), changed, -1, "com.daldazo.ui.VwdTheme.<anonymous>.<anonymous>.<anonymous> (VwdTheme.kt:84)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val file = p1 as File
            val exception = p2 as IOException
            // delegate chooses the action for a file that failed with the given IOException.
            // TERMINATE throws FileSystemExceptionWrapper for that file, and any other returned
            // value ends this call with Unit.
            if (delegate(file, exception) == OnErrorAction.TERMINATE) {
                throw FileSystemExceptionWrapper(file)
            }
            Unit
        }
        26 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart((-1029075297).toInt(), changed, -1, "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme.<anonymous> (RtsVwTheme.kt:20)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Cases 27 and 28 ask composer.skipping directly instead of calling shouldExecute.
            // They skip only when the lowest two bits equal 2 and the composer is skipping, and
            // bit 0 is not consulted.
            if (changed and 0x3 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1211332052, changed, -1, "com.google.maps.android.compose.MarkerComposable.<anonymous> (Marker.kt:341)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (changed and 0x3 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(707101649, changed, -1, "com.google.maps.android.compose.MarkerInfoWindowComposable.<anonymous> (Marker.kt:486)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Reached for caseIndex 29 and for any other value without its own branch, including
            // negatives, so an out-of-range index still runs this Composer body and fails the cast
            // if the arguments are of other types.
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-418441257, changed, -1, "com.daldazo.ui.list.ListItemSingleLineWithIcon.<anonymous> (ListItemSingleLineWithIcon.kt:50)")
                }
                if (ComposableCalls.invokeComposableBoxed(composer, 0, delegate)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
