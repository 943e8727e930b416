/*
 * Wraps preview content in the app theme and a full-width column whose background follows the
 * display settings. Variant 0 opens VwdTheme in dark or light mode from settings.isDarkMode. It
 * hands the theme a remembered lambda that is a new instance of this class with variant 1. That
 * inner instance builds a column layout node by hand and calls content inside it. Both steps run
 * on the same composer, and each skips its body when the change bits allow it.
 */
package app.navigation.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.design.preview.domain.DisplaySettings
import app.compose2.invokeComposableBoxed
import app.compose2.setModifierNode
import compose.runtime.CodeHelpers as CompositeKeyUpdates
import compose.runtime.CodeHelpers as LayoutNodeUpdates
import kotlin.jvm.functions.Function2

/**
 * Variant 0 applies the theme; any other variant draws the themed column around [content].
 */
class DisplaySettingsWrapContent(
    val settings: DisplaySettings,
    val content: Function2<Composer?, Int, Unit>,
    val variant: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val `$composer`: Composer = p1!!
        val `$changed`: Int = p2
        // Variant 0 is the outer theme step; any other value is the inner column step.
        when (variant) {
            0 -> {
                // Under mask 0x0003 only a low pair equal to exactly 2 allows a skip. $changed = 2
                // may skip, while 3 or 0 asks for the body to run.
                if (`$composer`.shouldExecute(`$changed` and 0x0003 != 0x0002, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -777190910,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.DisplaySettingsWrap.<anonymous> (DisplaySettingsWrap.kt:39)"
                        )
                    }
                    // The lambda is remembered under key 838310809, the same number the inner
                    // branch uses for its trace. It builds the inner step with variant 1 and the
                    // same settings and content.
                    VwdTheme(settings.isDarkMode, false, null, null, rememberComposableLambda(
                        838310809,
                        true,
                        DisplaySettingsWrapContent(settings, content, 1),
                        `$composer`,
                        54
                    ) as Function2<Composer?, Int, Unit>, `$composer`, 24576, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                if (`$composer`.shouldExecute(`$changed` and 0x0003 != 0x0002, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            838310809,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.DisplaySettingsWrap.<anonymous>.<anonymous> (DisplaySettingsWrap.kt:40)"
                        )
                    }
                    // The column starts at full width; its background is added below once the
                    // color is known.
                    val modifier: Modifier = Modifier.fillMaxWidth()
                    val semColors: VwdSemColors = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`)
                    val onSecondary: Boolean = settings.isOnSecondary
                    // The background choice gets its own trace section, so it appears separately
                    // from the column when tracing.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1946938047,
                            0,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.getBackgroundColor (DisplaySettingsWrap.kt:53)"
                        )
                    }
                    // isOnSecondary true picks the theme's secondary background; false picks the
                    // primary one.
                    val backgroundColor = if (onSecondary) semColors.backgroundSecondary else semColors.backgroundPrimary
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val backgroundModifier: Modifier = modifier.background(backgroundColor)
                    // Children stack from the top and align to the start edge.
                    val measurePolicy: MeasurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        `$composer`,
                        0
                    )
                    // The key hash and local map are read before startReusableNode, and the
                    // updater later stores them on the node.
                    val compositeKeyHash: Int = `$composer`.compositeKeyHash
                    val localMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
                    val materialized: Modifier = `$composer`.materializeModifier(backgroundModifier)
                    val companion = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = companion.Constructor
                    // Node creation needs an applier, so its absence is reported before any node
                    // work starts.
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    // On insertion a new node is built with the ComposeUiNode constructor;
                    // otherwise the existing node is reused.
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor)
                    } else {
                        `$composer`.useNode()
                    }
                    // The node updater works on the same composer.
                    val updater: Composer = `$composer`
                    val setCompositeKeyHash = LayoutNodeUpdates.applyPolicyAndLocals(
                        companion,
                        updater,
                        measurePolicy,
                        updater,
                        localMap
                    )
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash; otherwise the write is skipped.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        CompositeKeyUpdates.updateCompositeKeyHash(
                            compositeKeyHash,
                            setCompositeKeyHash,
                            updater,
                            compositeKeyHash
                        )
                    }
                    // The modifier is set after the policy, locals and key hash. The value it
                    // returns is the change argument for content.
                    val changedBoxed = setModifierNode(companion, updater, materialized, 0)
                    // Here the closing trace call depends on what invokeComposableBoxed returns,
                    // not on isTraceInProgress as in the other branches.
                    if (invokeComposableBoxed(content, `$composer`, changedBoxed)) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
