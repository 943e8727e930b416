/*
 * Bundles seven unrelated callbacks behind one Function2. Each constructor stores its five
 * arguments into first, second, third, fourth and enabled and fixes mode, and invoke switches on
 * mode to cast those slots back to their types. Modes 0, 2, 3, 4 and 5 and the fallback branch are
 * composable bodies that take a Composer and a changed Int. They either skip through
 * skipToGroupEnd or emit a video player, a switch header card, a chip card, a date range picker, a
 * modal info sheet or a service partner list. Mode 1 is instead a drag callback that moves a text
 * field selection handle by an Offset delivered in p2. All five slots are vals, so an instance
 * always renders from the same captured values; state that outlives a call lives in the composer's
 * remembered slots or, for mode 1, in two LongRef holders shared with the caller.
 */
package app.ui.callbacks

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.compose.content2.ChipStyle
import clickactions.ClickActionLambda
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt
import com.daldazo.lorvenia.resources.SwitchesKt
import com.daldazo.lorvenia.resources.composables.text.HtmlTextKt
import com.daldazo.lorvenia.resources.theme.VwdTheme
import compose.runtime.CodeHelpers as CompositeKeyUpdates
import dismissactions.DismissActionLambda
import infosheets.InfoSheetContentLambda
import java.util.Date
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import compose.runtime.CodeHelpers as LayoutNodeUpdates
import sheetactions.SheetStateLaunchLambda
import switchactions.SwitchActionLambda
import technology.veltenor.cat.design.system.VwdChipLShopKt
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerKt
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt

/**
 * Composable content blocks and a handle drag callback sharing one class; [mode] picks the block.
 */
@Suppress("UNCHECKED_CAST")
class ComposeBlockLambda : Function2<Any?, Any?, Unit> {

    /**
     * Selects the branch of invoke: 0 video player, 1 handle drag, 2 switch header card, 3 chip
     * card, 4 date range picker, 5 info bottom sheet, 6 service partner list. Any value other than
     * 0 to 5 falls into the last branch, which casts first to MaintenanceViewState.
     */
    @JvmField
    val mode: Int

    /**
     * first through fourth are untyped slots whose meaning depends on mode, and constructors do
     * not fill them in argument order; mode 3, for example, stores onClick in third and modifier
     * in second. Each cast in invoke must match the slot its mode's constructor wrote, or the call
     * fails with a ClassCastException. enabled is reused the same way, as muted, checked, active,
     * visible or region flag.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Builds the mode 1 handle drag callback. Both LongRef holders are shared with the caller and
     * mutated by invoke, so the drag origin set before the gesture and the running total persist
     * across drag events. isStartHandle lands in enabled and decides which end of the selection
     * moves.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        dragTotalDistance: Ref.LongRef,
        dragBeginPosition: Ref.LongRef,
        isStartHandle: Boolean,
    ) {
        mode = 1
        first = dragTotalDistance
        second = selectionState
        third = handle
        fourth = dragBeginPosition
        enabled = isStartHandle
    }

    /**
     * Builds the mode 3 chip card. style drives the card's colors and border, while onClick,
     * modifier, enabled and content go to the material Card unchanged. Note that onClick goes to
     * third and modifier to second.
     */
    constructor(
        style: ChipStyle,
        onClick: Function0<Unit>,
        modifier: Modifier,
        enabled: Boolean,
        content: Function3<Any?, Any?, Any?, Unit>,
    ) {
        mode = 3
        first = style
        third = onClick
        second = modifier
        this.enabled = enabled
        fourth = content
    }

    /**
     * Builds the mode 4 date picker block. isDatePickerActive decides at each composition whether
     * any picker content is emitted; the other four values pass straight to
     * dateRangePickerContent.
     */
    constructor(
        isDatePickerActive: Boolean,
        rtsCalendarStrings: RtsCalendarStrings,
        timeFrame: Pair<Date, Date>,
        onDatesSelect: Function2<Date, Date, Unit>,
        closeDatePickerView: Function0<Unit>,
    ) {
        mode = 4
        enabled = isDatePickerActive
        first = rtsCalendarStrings
        second = timeFrame
        third = onDatesSelect
        fourth = closeDatePickerView
    }

    /**
     * Builds the mode 0 video block. muted is kept in enabled and handed to StandaloneVideoPlayer
     * in the position after the modifier. Both Function1 callbacks pass through untouched.
     */
    constructor(
        url: String,
        modifier: Modifier,
        muted: Boolean,
        onInitialized: Function1<Any?, Unit>,
        onDispose: Function1<Any?, Unit>,
    ) {
        mode = 0
        first = url
        second = modifier
        enabled = muted
        third = onInitialized
        fourth = onDispose
    }

    /**
     * Builds the mode 2 header card. onClick may be null, which leaves the card unclickable.
     * checked becomes the switch state, and description is formatted into the footnote string.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<Unit>?,
        checked: Boolean,
        onCheckedChange: Function1<Boolean, Unit>,
        description: String,
    ) {
        mode = 2
        second = modifier
        fourth = onClick
        enabled = checked
        third = onCheckedChange
        first = description
    }

    /**
     * Builds the mode 5 info sheet. While isInfoVisible is false, invoke emits only an empty
     * group. onClose serves both as the sheet's dismiss handler, through a remembered wrapper, and
     * as an argument to the sheet content.
     */
    constructor(
        isInfoVisible: Boolean,
        onClose: Function1<Any?, Unit>,
        tripsStrings: RtsInfoDialogStrings,
        iconsProvider: RtsImages,
        infoCardsList: List<Any?>,
    ) {
        mode = 5
        enabled = isInfoVisible
        third = onClose
        first = tripsStrings
        second = iconsProvider
        fourth = infoCardsList
    }

    /**
     * Builds the fallback-branch partner list. regionInfo is stored in enabled and is combined
     * with the view state's appointmentBookingEnabled to gate the service request row.
     */
    constructor(
        selected: MaintenanceViewState,
        regionInfo: Boolean,
        phoneCallAction: Function0<Unit>,
        serviceLink: Function0<Unit>,
        digitalManualLinkAction: Function0<Unit>,
    ) {
        mode = 6
        first = selected
        enabled = regionInfo
        second = phoneCallAction
        third = serviceLink
        fourth = digitalManualLinkAction
    }

    /**
     * In the composable modes, p1 must be the Composer and p2 the changed flags as an Int. In mode
     * 1, p2 must be a boxed Offset and p1 is not read. Each composable branch matches
     * traceEventStart with traceEventEnd and, when skipped, calls skipToGroupEnd instead of
     * emitting.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val url = first as String
                val modifier = second as Modifier
                val onInitialized = third as Function1<Any?, Unit>
                val onDispose = fourth as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping. On a skip, skipToGroupEnd keeps the content emitted last time.
                // Every composable branch below is guarded by the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The trace calls run only while a trace is recording. Each start must be
                    // closed by traceEventEnd before the branch returns, or the trace sections
                    // nest wrongly.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            -326606141,
                            changed,
                            -1,
                            "technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayer.<anonymous> (StandaloneVideoPlayer.kt:98)",
                        )
                    }
                    // In this mode enabled carries the muted flag. The url, modifier and both
                    // lifecycle callbacks come straight from the mode 0 constructor.
                    StandaloneVideoPlayerKt.StandaloneVideoPlayer(
                        url,
                        modifier,
                        enabled,
                        onInitialized,
                        onDispose,
                        composer,
                        0,
                        0,
                    )
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Only p2 is read here; it is unboxed from an Offset, and p1 plays no part in the
                // drag.
                val dragTotalDistance = first as Ref.LongRef
                val selectionState = second as TextFieldSelectionState
                val handle = third as Handle
                val dragBeginPosition = fourth as Ref.LongRef
                val dragAmount = p2 as Offset
                // Accumulates the drag so that the handle sits at origin plus total, not origin
                // plus the last delta. With begin (100, 40) and drags (10, 0) then (5, 3), the
                // total is (15, 3) and the handle goes to (115, 43). The total grows even when no
                // layout exists yet, so later events continue from it.
                dragTotalDistance.element = Offset.plus_MK_Hz9U(dragTotalDistance.element, dragAmount.unbox_impl())
                val textLayoutState: TextLayoutState = selectionState.textLayoutState
                val state: TransformedTextFieldState = selectionState.textFieldState
                val result: TextLayoutResult? = textLayoutState.layoutResult
                // Without a text layout no character offset can be computed, so the handle and the
                // selection stay unchanged for this event.
                if (result != null) {
                    // Moves the dragged handle to origin plus accumulated distance before its
                    // position is read back and turned into a character offset below.
                    selectionState.updateHandleDragging_Uv8p0NA(
                        handle,
                        Offset.plus_MK_Hz9U(dragBeginPosition.element, dragTotalDistance.element),
                    )
                    val isStartHandle = enabled
                    // A start handle takes its new start from the character under the drag
                    // position and keeps the current selection end. An end handle keeps the
                    // current start and takes its new end from the drag position. For example,
                    // with selection 4..10, dragging the start handle over character 2 asks for
                    // 2..10.
                    val coercedNewDragOffset = if (isStartHandle) result.getOffsetForPosition_k_4lQ0M(selectionState.getHandleDragPosition_F1C5BW0()) else TextRange.getStart_impl(state.visualText.getSelection_d9O1mEE())
                    val newHandleEndOffset = if (isStartHandle) TextRange.getEnd_impl(state.visualText.getSelection_d9O1mEE()) else result.getOffsetForPosition_k_4lQ0M(selectionState.getHandleDragPosition_F1C5BW0())
                    val oldSelection = state.visualText.getSelection_d9O1mEE()
                    // updateSelection applies character-with-word-acceleration adjustment to the
                    // requested offsets. The returned range can therefore differ from the one
                    // asked for, which is why it is checked before being written.
                    val newSelection = selectionState.updateSelection(
                        state.visualText,
                        coercedNewDragOffset,
                        newHandleEndOffset,
                        isStartHandle,
                        SelectionAdjustment.CharacterWithWordAccelerate,
                        false,
                        false,
                    )
                    // A collapsed result never replaces a selection that was not collapsed
                    if (!TextRange.getCollapsed_impl(oldSelection) && TextRange.getCollapsed_impl(newSelection)) {
                        return
                    }
                    // Writes the adjusted range into the visual text. The next drag event reads
                    // its fixed end from this selection, so each event builds on the previous one.
                    state.selectCharsIn_5zc_tL8(newSelection)
                }
            }
            2 -> {
                // In this mode onClick is read from fourth and may be null, while description is
                // read from first.
                val modifier = second as Modifier
                val onClick = fourth as Function0<Unit>?
                val onCheckedChange = third as Function1<Boolean, Unit>
                val description = first as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            443966894,
                            changed,
                            -1,
                            "com.daldazo.ui.vehicle.notifications.HeaderCardWithSwitch.<anonymous> (NotificationsScreen.kt:142)",
                        )
                    }
                    // A null onClick disables the clickable modifier, so the card then ignores
                    // taps while still showing its content.
                    val clickableEnable = onClick != null
                    // The click wrapper is remembered in the next slot and rebuilt only when
                    // onClick changes, keeping one function instance across recompositions
                    // otherwise. Remembered values are read by position, so the order of
                    // rememberedValue calls in this branch must stay fixed.
                    val onClickChanged = composer.changed(onClick)
                    var clickableInteraction = composer.rememberedValue()
                    if (onClickChanged || clickableInteraction == Composer.Empty) {
                        clickableInteraction = ClickActionLambda(5, onClick)
                        composer.updateRememberedValue(clickableInteraction)
                    }
                    // Clickability is added to the caller's modifier before the padding. The 8 dp
                    // padding therefore lies inside the clickable area.
                    val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        modifier,
                        clickableEnable,
                        null,
                        null,
                        null,
                        clickableInteraction as Function0<Unit>,
                        14,
                        null,
                    )
                    // One spacing value of 8 sets the column padding on every side, the switch's
                    // horizontal padding and the footnote's horizontal and vertical padding.
                    val spacing = 8f
                    val columnModifier = PaddingKt.padding_3ABfNKs(clickableModifier, Dp.constructor_impl(spacing))
                    // Emits a Column inline. A top-arranged, start-aligned measure policy is
                    // attached to a layout node that is created or reused below.
                    val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    // Hash of this position in the composition. It is written to the node below
                    // only on first insertion or when it differs from the remembered value.
                    val columnComposeCompositeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // A composition without an applier cannot host layout nodes, so this is
                    // reported before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused. startReusableNode must be balanced by endNode once
                    // the column's children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    // Sets the measure policy and composition locals on the node and returns the
                    // setter that the key hash update uses.
                    val compositeKeyHashSetter = LayoutNodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion,
                        columnComposer,
                        columnMeasurePolicy,
                        columnComposer,
                        localMap,
                    )
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnComposeCompositeKey) {
                        CompositeKeyUpdates.updateCompositeKeyHash(
                            columnComposeCompositeKey,
                            compositeKeyHashSetter,
                            columnComposer,
                            columnComposeCompositeKey,
                        )
                    }
                    // Applies the materialized modifier, which carries clickability and padding,
                    // to the column node last.
                    Updater.set_impl(columnComposer, materializedModifier, ComposeUiNode.SetModifier)
                    // The switch gets 8 dp of horizontal padding and nothing from the caller's
                    // modifier.
                    val actionSwitchModifier = PaddingKt.`padding_VpY3zN4$default`(
                        Modifier,
                        Dp.constructor_impl(spacing),
                        0.0f,
                        2,
                        null,
                    )
                    val label = StringResources_androidKt.stringResource(
                        com.daldazo.common.translations.R.string.vehiclesettingsscreen_notification_centre_all_notifications_toggle,
                        composer,
                        0,
                    )
                    // Same remember pattern as the click wrapper: the switch callback wrapper is
                    // rebuilt only when onCheckedChange changes.
                    val onCheckedChangeChanged = composer.changed(onCheckedChange)
                    var switchWrapper = composer.rememberedValue()
                    if (onCheckedChangeChanged || switchWrapper == Composer.Empty) {
                        switchWrapper = SwitchActionLambda(onCheckedChange, 21)
                        composer.updateRememberedValue(switchWrapper)
                    }
                    // enabled holds the checked state in this mode. The switch shows the toggle
                    // label and reports changes through the remembered wrapper.
                    SwitchesKt.VwdSwitch(
                        enabled,
                        switchWrapper as Function1<Boolean, Unit>,
                        actionSwitchModifier,
                        label,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        384,
                        240,
                    )
                    // description is the only format argument of the footnote string.
                    val annotationText = StringResources_androidKt.stringResource(
                        com.daldazo.common.translations.R.string.vehiclesettingsscreen_notification_centre_all_notifications_toggle_footnote,
                        arrayOf<Any>(description),
                        composer,
                        0,
                    )
                    val htmlModifier = PaddingKt.padding_VpY3zN4(
                        Modifier,
                        Dp.constructor_impl(spacing),
                        Dp.constructor_impl(spacing),
                    )
                    val themeStable = VwdTheme.`$stable`
                    val textStyle: TextStyle = VwdTheme.getTypography(composer, themeStable).vwdText14Regular
                    // The footnote is rendered as HTML text, using the theme's 14 regular style
                    // and its secondary on-surface color.
                    HtmlTextKt.HtmlText_Z9gSDhs(
                        htmlModifier,
                        annotationText,
                        null,
                        VwdTheme.getColors(composer, themeStable).getOnSurfaceSecondary_0d7_KjU(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        null,
                        composer,
                        6,
                        0,
                        196596,
                    )
                    // Closes the column node started above. Its children are the switch and the
                    // footnote, in that order.
                    composer.endNode()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val style = first as ChipStyle
                val onClick = third as Function0<Unit>
                val modifier = second as Modifier
                val content = fourth as Function3<Any?, Any?, Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            528424733,
                            changed,
                            -1,
                            "technology.veltenor.cat.design.system.Container.<anonymous> (VwdChipLShop.kt:207)",
                        )
                    }
                    val themeStable = com.daldazo.ui.VwdTheme.`$stable`
                    // The corner radius comes from the theme's chip dimension, so the shape
                    // follows the theme rather than a fixed value.
                    val shape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                        com.daldazo.ui.VwdTheme.getDimensions(composer, themeStable).getChipLCornerRadius_D9Ej5fM(),
                    )
                    val cardStable = CardDefaults.`$stable`
                    // A nested trace section surrounds the color setup and ends before the border
                    // is computed; both ends must stay inside the outer section.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            -947143411,
                            cardStable,
                            -1,
                            "technology.veltenor.cat.design.system.background (VwdChipLShop.kt:225)",
                        )
                    }
                    // Starts from the material defaults and replaces four colors. Container and
                    // disabled container both get the style's background, and content and disabled
                    // content both get its foreground, so enabled does not change the card's
                    // colors.
                    val defaultColors: CardColors = CardDefaults.cardColors(composer, (cardStable and 0xe) or cardStable)
                    val containerColor = VwdChipLShopKt.backgroundColor(com.daldazo.ui.VwdTheme.getSemColors(composer, themeStable), style)
                    val disabledContainerColor = VwdChipLShopKt.backgroundColor(com.daldazo.ui.VwdTheme.getSemColors(composer, themeStable), style)
                    val colors: CardColors = defaultColors.copy_jRlVdoo(
                        containerColor,
                        VwdChipLShopKt.foregroundColor(com.daldazo.ui.VwdTheme.getSemColors(composer, themeStable), style),
                        disabledContainerColor,
                        VwdChipLShopKt.foregroundColor(com.daldazo.ui.VwdTheme.getSemColors(composer, themeStable), style),
                    )
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                    val borderWidth = com.daldazo.ui.VwdTheme.getDimensions(composer, themeStable).getChipLBorder_D9Ej5fM()
                    val semColors: VwdSemColors = com.daldazo.ui.VwdTheme.getSemColors(composer, themeStable)
                    // The style's ordinal goes through a lookup table before branching. Results 2
                    // and 4 give a transparent border, 1 the primary line color and 3 the subdued
                    // disabled color; any other result throws NoWhenBranchMatchedException.
                    val borderColor = when (VwdChipLShopKt.WhenMappings.`$EnumSwitchMapping$0`[style.ordinal]) {
                        1 -> semColors.getLinePrimary_0d7_KjU()
                        2 -> Color.Companion.getTransparent_0d7_KjU()
                        3 -> semColors.getDisabledSubdued_0d7_KjU()
                        4 -> Color.Companion.getTransparent_0d7_KjU()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Every style gets the theme's border width; only the border color varies.
                    val stroke = BorderStrokeKt.BorderStroke_cXLIe8U(borderWidth, borderColor)
                    // The Card receives the caller's onClick, modifier, enabled and content. The
                    // content lambda is passed through and never called here.
                    CardKt.Card(
                        onClick,
                        modifier,
                        enabled,
                        shape,
                        colors,
                        null,
                        stroke,
                        null,
                        content,
                        composer,
                        0,
                        160,
                    )
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val rtsCalendarStrings = first as RtsCalendarStrings
                val timeFrame = second as Pair<Date, Date>
                val onDatesSelect = third as Function2<Date, Date, Unit>
                val closeDatePickerView = fourth as Function0<Unit>
                val isDatePickerActive = enabled
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            -1134392830,
                            changed,
                            -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker.<anonymous> (RtsDateRangePicker.kt:51)",
                        )
                    }
                    // Each branch opens a replace group with its own key, and both close at the
                    // shared endReplaceGroup. Toggling isDatePickerActive therefore replaces the
                    // picker group instead of updating it in place; the inactive branch emits an
                    // empty group.
                    if (isDatePickerActive) {
                        composer.startReplaceGroup(-1894080337)
                        // All four captured values pass through unchanged; this block reads
                        // isDatePickerActive but never changes it.
                        RtsDateRangePickerKt.dateRangePickerContent(
                            rtsCalendarStrings,
                            timeFrame,
                            onDatesSelect,
                            closeDatePickerView,
                            composer,
                            RtsCalendarStrings.`$stable`,
                        )
                    } else {
                        composer.startReplaceGroup(-1897021152)
                    }
                    composer.endReplaceGroup()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val onClose = third as Function1<Any?, Unit>
                val tripsStrings = first as RtsInfoDialogStrings
                val iconsProvider = second as RtsImages
                val infoCardsList = fourth as List<Any?>
                val isInfoVisible = enabled
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            4715760,
                            changed,
                            -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfo.<anonymous> (RtsInfo.kt:54)",
                        )
                    }
                    // The coroutine scope is remembered with no key, so it is created once at this
                    // position and reused across recompositions. It sits before the visibility
                    // groups, so toggling the sheet keeps it.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope == Composer.Empty) {
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val composeScope = rememberedScope as CoroutineScope
                    // The visible state opens an outer group holding the whole sheet. An inner
                    // group covers only the sheet state and the launch, and closes before the
                    // shape is built.
                    if (isInfoVisible) {
                        composer.startReplaceGroup(-1246632022)
                        composer.startReplaceGroup(236882869)
                        // The sheet state is remembered with skipPartiallyExpanded set, so the
                        // sheet has no half-open stop.
                        val modalBottomSheetState: SheetState = ModalBottomSheetKt.rememberModalBottomSheetState(
                            true,
                            null,
                            composer,
                            6,
                            2,
                        )
                        // The launched block is remembered against the sheet state and rebuilt
                        // only when that state instance changes.
                        val sheetStateChanged = composer.changed(modalBottomSheetState)
                        var invokedModalBottomSheetState = composer.rememberedValue()
                        if (sheetStateChanged || invokedModalBottomSheetState == Composer.Empty) {
                            invokedModalBottomSheetState = SheetStateLaunchLambda(modalBottomSheetState, null, 10)
                            composer.updateRememberedValue(invokedModalBottomSheetState)
                        }
                        // Starts the remembered block in the remembered scope; the block works on
                        // the sheet state it was built with.
                        BuildersKt.`launch$default`(
                            composeScope,
                            null,
                            null,
                            invokedModalBottomSheetState as Function2<Any?, Any?, Any?>,
                            3,
                            null,
                        )
                        composer.endReplaceGroup()
                        // Only the top two corners are rounded, 12 dp each, and the bottom corners
                        // stay square, as fits a sheet rising from the screen edge.
                        val cornerRadius = 12f
                        val shape: RoundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                            Dp.constructor_impl(cornerRadius),
                            Dp.constructor_impl(cornerRadius),
                            0.0f,
                            0.0f,
                            12,
                            null,
                        )
                        val backgroundSurfaceColor = com.daldazo.ui.VwdTheme.getSemColors(
                            composer,
                            com.daldazo.ui.VwdTheme.`$stable`,
                        ).getBackgroundSurface_0d7_KjU()
                        // Dismissal goes through a remembered wrapper around onClose, rebuilt only
                        // when onClose changes.
                        val onCloseChanged = composer.changed(onClose)
                        var invokedCloseModalSheet = composer.rememberedValue()
                        if (onCloseChanged || invokedCloseModalSheet == Composer.Empty) {
                            invokedCloseModalSheet = DismissActionLambda(onClose, 18)
                            composer.updateRememberedValue(invokedCloseModalSheet)
                        }
                        // The sheet content is wrapped by rememberComposableLambda, which keeps
                        // one lambda at this position and updates it with the freshly built
                        // content block, carrying the strings, icons, cards and onClose.
                        ModalBottomSheetKt.ModalBottomSheet_dYc4hso(
                            invokedCloseModalSheet as Function0<Unit>,
                            null,
                            modalBottomSheetState,
                            0.0f,
                            shape,
                            backgroundSurfaceColor,
                            0L,
                            0.0f,
                            0L,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                599679736,
                                true,
                                InfoSheetContentLambda(tripsStrings, iconsProvider, infoCardsList, onClose),
                                composer,
                                54,
                            ) as Function3<Any?, Any?, Any?, Unit>,
                            composer,
                            805306368,
                            384,
                            3530,
                        )
                    } else {
                        // The hidden state emits an empty group under a different key, so hiding
                        // drops the sheet together with its remembered sheet state and wrappers.
                        composer.startReplaceGroup(-1250248110)
                    }
                    // Closes whichever outer group was opened, for the visible branch and the
                    // hidden one alike.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for mode 6 and for any mode outside 0 to 5.
                val selected = first as MaintenanceViewState
                val phoneCallAction = second as Function0<Unit>
                val serviceLink = third as Function0<Unit>
                val digitalManualLinkAction = fourth as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            -729174383,
                            changed,
                            -1,
                            "com.daldazo.ui.cyretro.maintenance.PartnerSelected.<anonymous>.<anonymous> (ServiceAndMaintenanceScreen.kt:220)",
                        )
                    }
                    // The column has no modifier of its own. Node setup follows the same order as
                    // in mode 2: start or reuse the node, set policy and locals, update the key
                    // hash, set the modifier.
                    val columnModifier = Modifier.Companion
                    val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val columnComposeCompositeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    val compositeKeyHashSetter = LayoutNodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion,
                        columnComposer,
                        columnMeasurePolicy,
                        columnComposer,
                        localMap,
                    )
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnComposeCompositeKey) {
                        CompositeKeyUpdates.updateCompositeKeyHash(
                            columnComposeCompositeKey,
                            compositeKeyHashSetter,
                            columnComposer,
                            columnComposeCompositeKey,
                        )
                    }
                    Updater.set_impl(columnComposer, materializedModifier, ComposeUiNode.SetModifier)
                    // The first row always appears. It shows the selected partner's name, or an
                    // empty subtitle when no partner object is attached.
                    val icon = com.daldazo.ui.cyretro.R.drawable.ic_volkswagen_24
                    val title = com.daldazo.common.translations.R.string.MSL_service_partner_your_authorised_workshop
                    val cyreTro: CyreTro? = selected.cyreTro
                    val subTitle = cyreTro?.name ?: ""
                    val appointmentBookingEnabled = selected.appointmentBookingEnabled
                    val regionInfo = enabled
                    // The last argument of each row is true exactly when another row follows it.
                    // Here that means booking with region info, or the digital manual. For
                    // example, booking true, regionInfo false and manual true give true here, hide
                    // the service row and show the manual row with false.
                    ServiceAndMaintenanceScreenKt.renderListItemContent(
                        icon,
                        title,
                        0,
                        0,
                        composer,
                        subTitle,
                        phoneCallAction,
                        appointmentBookingEnabled && regionInfo || selected.showDigitalManual,
                    )
                    // The service request row needs both booking and region info; either one alone
                    // hides it.
                    val serviceLinkVisible = selected.appointmentBookingEnabled && regionInfo
                    if (serviceLinkVisible) {
                        composer.startReplaceGroup(1457110044)
                        ServiceAndMaintenanceScreenKt.renderListItemContent(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_calendar_24,
                            com.daldazo.common.translations.R.string.MSL_service_partner_link_submit_service_request,
                            0,
                            4,
                            composer,
                            null,
                            serviceLink,
                            selected.showDigitalManual,
                        )
                    } else {
                        composer.startReplaceGroup(1448381095)
                    }
                    // Both hidden branches use the same group key, yet each start is closed right
                    // after its own branch, so the groups stay balanced.
                    composer.endReplaceGroup()
                    val digitalManualVisible = selected.showDigitalManual
                    // The manual row is always last when shown, so its trailing flag is false.
                    if (digitalManualVisible) {
                        composer.startReplaceGroup(1457513540)
                        ServiceAndMaintenanceScreenKt.renderListItemContent(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
                            com.daldazo.common.translations.R.string.MSL_service_partner_digital_manual,
                            0,
                            12,
                            composer,
                            null,
                            digitalManualLinkAction,
                            false,
                        )
                    } else {
                        composer.startReplaceGroup(1448381095)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node. The always-shown row and any visible optional rows
                    // are its children.
                    composer.endNode()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
