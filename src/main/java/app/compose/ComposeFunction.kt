/*
 * Bundles ten unrelated two-argument lambdas into one class. The constructor stores a payload, a
 * Boolean and a variant number, and `invoke` switches on the variant to decide how to cast the
 * payload and both arguments and what to return. Most variants are composable bodies that take a
 * Composer and a changed-bits Int and either emit UI or skip to the end of their group. Variant 2
 * is a dependency-injection factory that returns a config repository. Variants 3 and 4 search a
 * character sequence and return an index-and-length pair or null, and variant 6 folds coroutine
 * context elements. Calls share no state beyond the three constructor values and, for variant 6,
 * the Ref it mutates.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import veltenor.charging.evrovex.common.presentation.ViewFlipperScope
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDividerKt

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.compose.CommonBodyKt
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.content.TextKt
import com.daldazo.ui.vehicle.main.composable.range.CombustionVehicleTileKt
import com.daldazo.ui.vehicle.main.composable.range.DisabledRangeTileKt
import com.daldazo.ui.vehicle.main.composable.range.ElectricVehicleTileKt
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTileKt
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.findAnyOf
import kotlin.text.indexOfAny

import kotlinx.coroutines.CopyableThreadContextElement

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.appointmentbooking.base.api.ModuleVersion
import technology.veltenor.appointmentbooking.base.data.repository.ConfigRepositoryImp
import technology.veltenor.appointmentbooking.base.domain.model.Config
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment

import zendavo.overview.ViewFlipperNavigation
import colors.ThemeColors
import compose.runtime.CodeHelpers
import compose.runtime.CodeHelpers as ComposeNodeHelper

/**
 * Each instance acts as one fixed lambda, chosen by `variant`. `arg` is cast only inside its
 * branch, so an `arg` of the wrong type fails with ClassCastException when invoked, not when
 * constructed. What `flag` means depends on the branch: selected state, ignoreCase, simulated
 * bookings, copy-for-child, or which item or text to show. Any variant other than 0 through 8,
 * negative numbers included, falls through to the last branch.
 */
class ComposeFunction(
    val arg: Any?,
    val flag: Boolean,
    val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Shortcut for the badge branch: it passes the text as `arg` with variant 7, so
     * `ComposeFunction(true, "Active")` draws the checkmark badge labelled "Active".
     */
    constructor(flag: Boolean, text: String) : this(text, flag, 7)

    /**
     * `p1` and `p2` are cast separately in each branch. The composable branches expect (Composer,
     * Int) and return Unit, the search branches return `Pair<Int, Int>?`, and the other two return
     * a newly built repository or context.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val configs = arg as BottomSheetConfigs
                val composer = p1 as Composer
                val i = p2 as Int
                // The low two bits of `i` say whether the inputs changed. With `i` = 2 or 6, the
                // first argument is false and the composer may skip, in which case
                // `skipToGroupEnd` below moves the slot table past this group as if the body had
                // run. With `i` = 0 or 3, the body always runs.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    // Trace events are emitted only while a trace is active. Every
                    // `traceEventStart` must be matched by the `traceEventEnd` further down in the
                    // same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(312010004, i, -1, "com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheet.<anonymous>.<anonymous> (VwBottomSheet.kt:38)")
                    }
                    // A custom body, if present, takes the place of the standard title and body
                    // layout entirely.
                    val composeBody: ((Composer, Int) -> Unit)? = configs.getComposeBody()
                    var bodyResult: Unit? = null
                    // Each path opens and closes its own keyed replace group. Switching between
                    // having and not having a custom body therefore replaces this content instead
                    // of reusing the old slots.
                    if (composeBody == null) {
                        composer.startReplaceGroup(780839557)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-806095620)
                        composeBody.invoke(composer, 0)
                        composer.endReplaceGroup()
                        bodyResult = Unit
                    }
                    // Without a custom body the common title/body layout is shown
                    if (bodyResult == null) {
                        // This opens the group that is closed at the shared `endReplaceGroup`
                        // after the if/else. The else branch opens an empty group, so that single
                        // close balances both paths.
                        composer.startReplaceGroup(-806094962)
                        val aboveTitleText = configs.getAboveTitleText()
                        val title = configs.getTitle()
                        val body = configs.getBody()
                        val bodyFlexible = configs.getBodyFlexible()
                        // The four config values and `flag` are forwarded to CommonBody unchanged,
                        // with `flag` as its first argument.
                        CommonBodyKt.CommonBody(flag, aboveTitleText, title, body, bodyFlexible, composer, 0, 0)
                    } else {
                        composer.startReplaceGroup(-806095985)
                    }
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val segment = arg as ChargingPowerSegment
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(217073, i, -1, "technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl.ChargingPowerSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BrideVioComposablesImpl.kt:119)")
                    }
                    val label = segment.getLabel()
                    val vwdLabel14Bold: TextStyle
                    // The same `flag` selects both the bold typography and the selected text
                    // colour, so a selected segment is bold and tinted while an unselected one is
                    // regular in the primary-variant foreground. Each choice sits in its own keyed
                    // group.
                    if (flag) {
                        composer.startReplaceGroup(-2122902977)
                        vwdLabel14Bold = VwdTheme.INSTANCE.getTypography(composer, VwdTheme.`$stable`).getVwdLabel14Bold()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2122783844)
                        vwdLabel14Bold = VwdTheme.INSTANCE.getTypography(composer, VwdTheme.`$stable`).getVwdLabel14Regular()
                        composer.endReplaceGroup()
                    }
                    val textColor: Long
                    if (flag) {
                        composer.startReplaceGroup(-2122606307)
                        textColor = ThemeColors.selectedTextColor(VwdTheme.INSTANCE, composer, VwdTheme.`$stable`)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2122485066)
                        textColor = VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.`$stable`).getForegroundPrimaryVariant_0d7_KjU()
                        composer.endReplaceGroup()
                    }
                    // Only the label, the colour and the typography chosen above come from this
                    // call; every other argument is a fixed constant.
                    TextKt.Text_IbK3jfQ(
                        null, label, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, vwdLabel14Bold, composer, 0, 3072, 122873
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val version = arg as ModuleVersion
                // The Scope and ParametersHolder casts only check the argument types; neither
                // value is used afterwards.
                p1 as Scope
                p2 as ParametersHolder
                // Each invocation builds a new repository whose Config takes the module version
                // from `arg` and turns on simulated bookings exactly when `flag` is true.
                return ConfigRepositoryImp(
                    Config(
                        moduleVersion = version,
                        enableSimulatedBookings = flag
                    )
                )
            }
            3 -> {
                val chars = arg as CharArray
                val charSequence = p1 as CharSequence
                val i = p2 as Int
                // Scans from index `i` for any character in `chars`, with `flag` as ignoreCase.
                // For example, "hello" with ['l', 'o'] from 0 finds index 2 and returns 2 to 1.
                // The length is always 1 because a single character matched.
                val indexOfAny =
                    charSequence.indexOfAny(chars, i, flag)
                // A negative index means no character was found at or after `i`, and the caller
                // gets null instead of a pair.
                if (indexOfAny < 0) return null
                return indexOfAny to 1
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val strings = arg as List<String>
                val charSequence = p1 as CharSequence
                val i = p2 as Int
                // Finds the earliest position at or after `i` where any string in the list occurs,
                // with `flag` as ignoreCase, and pairs that index with the matched string's
                // length. For example, "hello" with ["ll", "lo"] from 0 matches "ll" at 2 and
                // returns 2 to 2.
                val findAnyOf =
                    charSequence.findAnyOf(strings as Collection<String>, i, flag)
                // No occurrence of any listed string yields null, the same shape as the character
                // search above.
                if (findAnyOf == null) return null
                return findAnyOf.first to findAnyOf.second.length
            }
            5 -> {
                val icon = arg as LeadingMenuItem.LeadingIcon
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -134217566, i, -1,
                            "com.daldazo.ui.bar.LeadingIcon.<anonymous> (AppBarTop.kt:330)"
                        )
                    }
                    // The painter and content description come straight from the LeadingIcon
                    // payload.
                    val painter: Painter = icon.getPainter()
                    val contentDescription = icon.getContentDescription()
                    // Semantic colours are read once. The inner trace pair wraps only the tint
                    // choice, where true gives the subdued secondary accent and false gives the
                    // primary accent.
                    val semColors: VwdSemColors = VwdTheme.INSTANCE.getSemColors(composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -794586426, 0, -1,
                            "com.daldazo.ui.bar.getAccentSecondaryColor (AppBarTop.kt:936)"
                        )
                    }
                    val iconColor: Long = if (flag) {
                        semColors.getAccentSecondarySubduedText_0d7_KjU()
                    } else {
                        semColors.getAccentPrimary_0d7_KjU()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The icon is drawn with the painter, description and tint chosen above; its
                    // modifier argument is null.
                    IconKt.Icon_ww6aTOc_3(painter, contentDescription, null, iconColor, composer, 0, 4)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = arg as Ref.ObjectRef<CoroutineContext>
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Elements that are not CopyableThreadContextElement are simply added to the
                // accumulated context `left`.
                if (element !is CopyableThreadContextElement<*>) return left + element
                // Looks for an element with the same key in the context held by `ref`. If there is
                // none, the element is added as its `copyForChild()` when `flag` is true, or as
                // itself otherwise.
                val removed = ref.element[element.key]
                    ?: return left + (if (flag) element.copyForChild() else element)
                // The matched key is removed from `ref` before merging, so each entry in `ref` is
                // consumed at most once across successive fold steps.
                ref.element = ref.element.minusKey(element.key)
                // For example, with `left` empty, element E under key K, and `ref` holding E2
                // under K, the result is `E.mergeForChild(E2)` and `ref` no longer contains K.
                val minusKey: CoroutineContext = left + element.mergeForChild(removed)
                return minusKey
            }
            7 -> {
                val text = arg as String
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1819105170, i, -1, "com.daldazo.lorvenia.resources.composables.badges.BadgeWeCharge.<anonymous> (BadgesWeCharge.kt:47)")
                    }
                    val companion: Modifier.Companion = Modifier.Companion
                    val theme = com.daldazo.lorvenia.resources.theme.VwdTheme.INSTANCE
                    // The whole badge row gets horizontal padding from the theme's badge
                    // dimension; the vertical padding argument is left at zero.
                    val padding: Modifier = PaddingKt.`padding_VpY3zN4$default`(
                        companion,
                        theme.getDimensions(composer, 6).getBadgeHorizontalPadding_D9Ej5fM(), 0.0f, 2, null
                    )
                    val centerVertically: Alignment.Vertical = Alignment.Companion.getCenterVertically()
                    // The row lays out its children from the start and centres them vertically,
                    // which keeps the icon in line with the text.
                    val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48)
                    // The key hash, the composition locals and the materialized modifier are taken
                    // from the current position before the node is opened, then applied to the new
                    // or reused node below.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializeModifier: Modifier = ComposedModifierKt.materializeModifier(composer, padding)
                    val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = nodeCompanion.getConstructor()
                    // Without an applier there is no UI tree to attach a node to, and
                    // `invalidApplier` fails at that point.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused. The `endNode` call after the text closes it, and
                    // the icon and text emitted in between become its children.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer2: Composer = Updater.constructor_impl(composer)
                    // Applies the row measure policy and the captured locals to the node; the
                    // returned value is passed to `setCompositeKeyHash` below together with the
                    // hash.
                    val setCompositeKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, composer2, rowMeasurePolicy, composer2, currentCompositionLocalMap
                    )
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged node skips that update.
                    if (composer2.getInserting() || composer2.rememberedValue() != currentCompositeKeyHash) {
                        CodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, setCompositeKeyHash, composer2, currentCompositeKeyHash)
                    }
                    // The padded modifier is set on the node on every pass through this branch.
                    Updater.set_impl_2(composer2, materializeModifier, nodeCompanion.getSetModifier())
                    // `flag` picks a checkmark icon tinted foreground-primary or a close icon
                    // tinted with the disabled call-to-action colour. The text colour below
                    // follows the same split, so icon and label always share a colour.
                    if (flag) {
                        composer.startReplaceGroup(1615566554)
                        // An end padding of 4 dp separates the icon from the label text.
                        val iconPadding: Modifier = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, Dp.constructor_impl(4f), 0.0f, 11, null)
                        IconKt.Icon_ww6aTOc_3(
                            PainterResources_androidKt.painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_checkmark_badge_12, composer, 0),
                            null, iconPadding,
                            theme.getSemColors(composer, 6).getForegroundPrimary_0d7_KjU(), composer, 432, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1615883746)
                        val iconPadding: Modifier = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, Dp.constructor_impl(4f), 0.0f, 11, null)
                        IconKt.Icon_ww6aTOc_3(
                            PainterResources_androidKt.painterResource(com.daldazo.lorvenia.resources.R.drawable.ic_close_12, composer, 0),
                            null, iconPadding,
                            theme.getColors(composer, 6).getOnCallToActionDisabled_0d7_KjU(), composer, 432, 0
                        )
                        composer.endReplaceGroup()
                    }
                    val textColor: Long
                    if (flag) {
                        composer.startReplaceGroup(1616249608)
                        textColor = theme.getSemColors(composer, 6).getForegroundPrimary_0d7_KjU()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1616331014)
                        textColor = theme.getColors(composer, 6).getOnCallToActionDisabled_0d7_KjU()
                        composer.endReplaceGroup()
                    }
                    // The label is the row's last child and uses the 12-point bold head style from
                    // the badge theme.
                    androidx.compose.material.TextKt.Text__4IGK_g(
                        text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(composer, 6).getVwdHead12Bold(), composer, 0, 0, 65530
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val state = arg as VehicleRangeViewState
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2144982475,
                            i,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.range.RangeTile.<anonymous> (RangeTile.kt:48)"
                        )
                    }
                    // The column fills the maximum height its parent allows, and the chosen tile
                    // is its only child.
                    val modifier: Modifier = SizeKt.`fillMaxHeight$default`(Modifier.Companion, 0.0f, 1, null)
                    val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer, 0
                    )
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializeModifier: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer2: Composer = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, composer2, columnMeasurePolicy, composer2, currentCompositionLocalMap
                    )
                    if (composer2.getInserting() || composer2.rememberedValue() != currentCompositeKeyHash) {
                        CodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, setCompositeKeyHash, composer2, currentCompositeKeyHash)
                    }
                    Updater.set_impl_2(composer2, materializeModifier, nodeCompanion.getSetModifier())
                    // States are tested in a fixed order, and each match opens its own keyed
                    // group. A state matching none of the listed types gets an empty group,
                    // leaving the column empty.
                    if (state is VehicleRangeViewState.Electric) {
                        composer.startReplaceGroup(322966406)
                        // In data-saving mode an Electric state shows the disabled tile with its
                        // message instead of the electric tile. A null message opens a different
                        // empty group and shows nothing.
                        if (state.isDataSavingModeActive()) {
                            composer.startReplaceGroup(1422090925)
                            val message = state.getMessage()
                            if (message == null) {
                                composer.startReplaceGroup(1422090924)
                            } else {
                                composer.startReplaceGroup(1422090925)
                                DisabledRangeTileKt.DisabledRangeTile(message, flag, composer, 0, 0)
                            }
                            // The first `endReplaceGroup` closes the group opened for the message
                            // case; the second closes the data-saving group.
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1422169107)
                            ElectricVehicleTileKt.ElectricVehicleTile(state, flag, composer, 0, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (state is VehicleRangeViewState.Hybrid) {
                        composer.startReplaceGroup(322975269)
                        HybridVehicleTileKt.HybridVehicleTile(state, flag, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (state is VehicleRangeViewState.Combustion) {
                        composer.startReplaceGroup(322978281)
                        CombustionVehicleTileKt.CombustionVehicleTile(state, flag, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (state is VehicleRangeViewState.BiFuel) {
                        composer.startReplaceGroup(322981285)
                        HybridVehicleTileKt.BiFuelVehicleTile(state, flag, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (state is VehicleRangeViewState.DisabledByUser) {
                        composer.startReplaceGroup(322984429)
                        DisabledRangeTileKt.DisabledRangeTile(state.getMessage(), flag, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (state is VehicleRangeViewState.DisabledByLicense) {
                        composer.startReplaceGroup(322987917)
                        DisabledRangeTileKt.DisabledRangeTile(state.getMessage(), flag, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(322990147)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val viewFlipperScope = arg as ViewFlipperScope
                val composer = p1 as Composer
                val i = p2 as Int
                // The test tags are read before the skip check, so they are fetched even when the
                // body is skipped.
                val testTags: InternalTestTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTags
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            179383431,
                            i,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ActiveCardSettingsSheet.<anonymous> (VolkswagenZendaVoOverview.kt:568)"
                        )
                    }
                    val deactivateLabel = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_deactivateCard_label
                    val deactivateText = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_deactivateCard_text
                    testTags.getSheet()
                    // The click handler is remembered and rebuilt only when `viewFlipperScope` is
                    // a different instance or the slot is still empty. The two remembered handlers
                    // use consecutive slots, so both must run on every pass and in this order.
                    var changedInstance = composer.changedInstance(viewFlipperScope)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ViewFlipperNavigation(viewFlipperScope, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    VolkswagenZendaVoOverviewKt.cardOptionItem(
                        deactivateLabel, deactivateText, 3078, 0, composer,
                        "bottom_sheet_activate_deactivate_card", rememberedValue as () -> Unit, true
                    )
                    // A divider with 20 dp horizontal padding separates the deactivate option from
                    // the connect option.
                    VWDividerKt.VWDivider(
                        PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion, Dp.constructor_impl(20f), 0.0f, 2, null),
                        composer, 6, 0
                    )
                    val connectLabel = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_connectToContract_label
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1355109653,
                            0,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.extraInfo (VolkswagenZendaVoOverview.kt:587)"
                        )
                    }
                    // `flag` true selects the connect-to-contract text and false the
                    // connected-to-contract text. This selection is wrapped in its own trace pair.
                    val connectText: Int
                    if (flag) {
                        connectText = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_connectToContract_text
                    } else {
                        if (flag) {
                            throw NoWhenBranchMatchedException()
                        }
                        connectText = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_chargingCardsWallet_connectedToContract_text
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    testTags.getSheet()
                    // Same remember pattern as above, but for the second handler, which is built
                    // with 2 instead of 1.
                    changedInstance = composer.changedInstance(viewFlipperScope)
                    rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ViewFlipperNavigation(viewFlipperScope, 2)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    VolkswagenZendaVoOverviewKt.cardOptionItem(
                        connectLabel, connectText, 3072, 0, composer,
                        "bottom_sheet_connect_to_contract", rememberedValue as () -> Unit, flag
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
