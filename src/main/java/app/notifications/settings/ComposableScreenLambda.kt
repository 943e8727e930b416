/*
 * Packs the arguments for one of several composable calls into a single two-argument function
 * object that is invoked later with a Composer and an Int. Each secondary constructor records a
 * variant number and stores its values in the shared fields. invoke then switches on that number.
 * Variants 0 to 4 cast the fields back and pass them on to one screen-level composable. Any other
 * variant, which the MutableState constructor sets to 5, builds a card in place: an outer box
 * holding a row with an icon box and text, plus an optional chevron and an optional close button
 * layered on top.
 */
package app.notifications.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import cardactions.CardActionLambda
import com.google.maps.android.compose.clustering.Clustering
import com.daldazo.ui.vehicle.main.composable.recommendationCard.backgroundColor
import com.daldazo.ui.vehicle.main.composable.recommendationCard.textBody
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationsScreen
import compose.runtime.CodeHelpers as CompositeKeyUpdates
import compose.runtime.CodeHelpers as LayoutNodeUpdates

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.system.CouponsConsentContent
import technology.veltenor.cat.navigation.ui.core.map.MapScreen
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler

/**
 * Synthetic `$composable$lambda`-family content/composable lambdas, grouped by closed-over-state shape.
 * Same shape/type collapses to one class; each instance keeps its own wrapped lambdas and state.
 */
@Suppress("NestedLambdaShadowedImplicitParameter", "ShadowingOuterElementsInLambda", "UNCHECKED_CAST", "FunctionName", "ComposableFunName", "MultiModuleWildcardImport")
class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 to 4 select a delegating branch in invoke, and 5 (the
     * MutableState constructor) falls into the else branch that builds the card.
     */
    @JvmField val variant: Int
    /**
     * The eight Any?/Function fields carry a different value in each variant, so a field's name
     * says nothing about its role; the constructor for a variant shows which value goes where.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val function1: Function1<*, *>
    @JvmField val thirdArg: Any?
    @JvmField val function2: Function<*>
    /**
     * Forwarded in variants 0 to 4 with its lowest bit set. In variant 5 it is also compared
     * through composer.changed, so a new value rebuilds the remembered close handler.
     */
    @JvmField val changedFlags: Int
    @JvmField val fourthArg: Any?
    @JvmField val fifthArg: Any?
    @JvmField val changedFlags2: Int
    @JvmField val lastArg: Function<*>

    /**
     * Card variant. Unlike the other constructors, the two flag ints sit between the function
     * arguments here, so callers must keep this exact order.
     */
    constructor(
        firstArg: MutableState<*>,
        secondArg: MutableState<*>,
        function1: Function1<*, *>,
        thirdArg: Any?,
        function2: Function2<*, *, *>,
        changedFlags: Int,
        fourthArg: Function1<*, *>,
        fifthArg: Function3<*, *, *, *>,
        changedFlags2: Int,
        lastArg: Function4<*, *, *, *, *>,
    ) {
        // Makes invoke take the else branch, because no case matches 5.
        variant = 5
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.function1 = function1
        this.thirdArg = thirdArg
        this.function2 = function2
        this.changedFlags = changedFlags
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.changedFlags2 = changedFlags2
        this.lastArg = lastArg
    }

    /**
     * Always returns Unit. p1 must be a Composer, and p2 must be an Int, or the casts throw
     * ClassCastException. Variants 0 to 4 check p2 but pass the captured flags on instead of it.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // The captured flags go through updateChangedFlags with bit 0 set first; for
                // example, changedFlags 6 becomes 7. The same step repeats in variants 1 to 4.
                NotificationsScreen(
                    firstArg as Modifier,
                    secondArg as NotificationSettingsViewModel.ViewState.Default,
                    thirdArg as MyVwConfigurableNotifications,
                    fifthArg as Function0<*>,
                    function2 as Function2<*, *, *>,
                    function1,
                    lastArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 0b0001),
                    changedFlags2,
                )
            }
            // Field order in this call matches the order of the variant-1 constructor parameters,
            // so each stored value lands in the parameter it was built for.
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                CouponsConsentContent(
                    firstArg as CouponConsentViewModel.State,
                    secondArg as SnackbarHostState,
                    fifthArg as Function0<*>,
                    lastArg as Function0<*>,
                    function1,
                    thirdArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    function2 as Function0<*>,
                    composer,
                    updateChangedFlags(changedFlags or 0b0001),
                    changedFlags2,
                )
            }
            // The MapViewModel is stored in fourthArg and passed last among the values, after
            // function1, matching the variant-2 constructor order.
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                MapScreen(
                    firstArg as Modifier,
                    secondArg as PaddingValues,
                    thirdArg as NavigationHandler,
                    function2 as Function2<*, *, *>,
                    lastArg as Function2<*, *, *>,
                    fifthArg as Function0<*>,
                    function1,
                    fourthArg as MapViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 0b0001),
                    changedFlags2,
                )
            }
            // Calls the maps library's Clustering with the item collection in firstArg and the
            // seven function values reordered to match the variant-3 constructor.
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                Clustering(
                    firstArg as Collection<*>,
                    function1,
                    fourthArg as Function1<*, *>,
                    secondArg as Function1<*, *>,
                    thirdArg as Function1<*, *>,
                    fifthArg as Function3<*, *, *, *>,
                    lastArg as Function3<*, *, *, *>,
                    function2 as Function1<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 0b0001),
                    changedFlags2,
                )
            }
            // NavHost takes the controller from secondArg and the graph from thirdArg, ahead of
            // the Modifier in firstArg. This is why the variant-4 constructor lists secondArg
            // first.
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                NavHost(
                    secondArg as NavHostController,
                    thirdArg as NavGraph,
                    firstArg as Modifier,
                    fifthArg as Alignment,
                    function1,
                    fourthArg as Function1<*, *>,
                    lastArg as Function1<*, *>,
                    function2 as Function1<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 0b0001),
                    changedFlags2,
                )
            }
            else -> {
                // Card branch: the two MutableState fields drive the chevron's visibility and its
                // bottom padding, and they are read again further down.
                val showChevron = firstArg as MutableState<*>
                val chevronBottomPadding = secondArg as MutableState<*>
                val onCloseClick = function2 as Function2<*, *, *>
                // isActive is called twice with the same item, once for the icon box background
                // and once for textBody, so it should give the same answer both times within one
                // pass.
                val isActive = fourthArg as Function1<Any?, Any?>
                val textOf = fifthArg as Function3<Any?, Any?, Any?, Any?>
                val content = lastArg as Function4<Any?, Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute runs the body unless the two low bits of changed are 0b10. For
                // example, changed 2 gives (2 and 3) == 2, so the composer may skip, while changed
                // 0 or 1 makes it execute. A skip goes to skipToGroupEnd at the bottom.
                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // The trace section opened here is closed by the traceEventEnd check before
                    // the else, so both checks must stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(-1497986276, changed, -1, "com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCard.<anonymous> (RecommendationCardImplementation.kt:67)")
                    }
                    val alignment = Alignment.Companion
                    val topEnd = alignment.TopEnd
                    val modifierCompanion = Modifier.Companion
                    val companion = ComposeUiNode.Companion

                    // Outer box
                    val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topEnd, false)
                    // Every node below follows the same steps: read the key hash, read the locals,
                    // and materialize the modifier. Then it checks the applier and either creates
                    // or reuses the node. Next it applies the policy and locals, updates the key
                    // hash, sets the modifier, emits children, and finally calls endNode.
                    val boxKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materializeModifier(modifierCompanion)
                    val boxFactory = companion.Constructor
                    // invalidApplier is called when the composer has no applier, before any node
                    // is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the outer box. Its matching endNode is the last one in the branch, so
                    // the row, chevron and close box all become its children.
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the node
                    // already in place is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    // LayoutNodeUpdates and CompositeKeyUpdates both name the same CodeHelpers
                    // import. The value returned here is the setter passed on to
                    // applyCompositeKeyHash.
                    val boxKeyHashSetter = LayoutNodeUpdates.applyMeasurePolicyAndLocals(companion, composer, boxPolicy, composer, boxLocalMap)
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash. Otherwise it is left as it is.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyUpdates.applyCompositeKeyHash(boxKeyHash, boxKeyHashSetter, composer, boxKeyHash)
                    }
                    // The modifier is set after the policy and key hash, which keeps the same
                    // order used for every node in this branch.
                    Updater<ComposeUiNode>(composer).set(boxModifier, companion.SetModifier)
                    // The BoxScope passed to content and used for the chevron's align call.
                    val scope: BoxScope = BoxScopeInstance

                    // Row
                    val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, alignment.Top, composer, 0)
                    // Opens the row that holds the icon box and the text. The row uses start
                    // arrangement and top alignment, and it ends at the second endNode.
                    val rowKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifierCompanion)
                    val rowFactory = companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowKeyHashSetter = LayoutNodeUpdates.applyMeasurePolicyAndLocals(companion, composer, rowPolicy, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyUpdates.applyCompositeKeyHash(rowKeyHash, rowKeyHashSetter, composer, rowKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, companion.SetModifier)

                    // Icon box
                    val iconBoxHeight = Dp(112f)
                    // The icon box is 80 dp wide and 112 dp tall. It places its content at
                    // CenterEnd.
                    val iconBoxSize = modifierCompanion.size(Dp(80f), iconBoxHeight)
                    val item = thirdArg
                    // The background colour depends on isActive for this item, so it changes when
                    // the item's active state changes.
                    val iconBoxBackground = iconBoxSize.background(backgroundColor(isActive.invoke(item) as Boolean, composer, 0))
                    val iconBoxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment.CenterEnd, false)
                    val iconBoxKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val iconBoxLocalMap = composer.currentCompositionLocalMap
                    val iconBoxModifier = composer.materializeModifier(iconBoxBackground)
                    val iconBoxFactory = companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(iconBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val iconBoxKeyHashSetter = LayoutNodeUpdates.applyMeasurePolicyAndLocals(companion, composer, iconBoxPolicy, composer, iconBoxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                        CompositeKeyUpdates.applyCompositeKeyHash(iconBoxKeyHash, iconBoxKeyHashSetter, composer, iconBoxKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(iconBoxModifier, companion.SetModifier)
                    // This keeps only bit 12 of changedFlags2, moved down to bit 3. For example,
                    // 4096 shr 9 is 8, and 8 and 8 is 8; without bit 12 the result is 0.
                    val contentFlags = (changedFlags2 shr 9) and 8
                    // Passes the box scope and the item to content. The flags are the shifted bit
                    // moved up 3 more places, joined with 6; for example, contentFlags 8 gives 64
                    // or 6, which is 70.
                    content.invoke(scope, item, composer, (contentFlags shl 3) or 6)
                    // Closes the icon box, so that textBody is emitted as the row's second child.
                    composer.endNode()
                    // The text comes from textOf for the item. The call receives contentFlags as
                    // its Int argument, and both chevron states are handed on with it.
                    textBody(
                        textOf.invoke(item, composer, contentFlags) as String,
                        isActive.invoke(item) as Boolean,
                        showChevron,
                        chevronBottomPadding,
                        composer,
                        3456,
                    )
                    // Closes the row. The chevron and the close box that follow are children of
                    // the outer box and are drawn over the row.
                    composer.endNode()

                    // The chevron is shown only while showChevron holds true. Its bottom padding
                    // is read from chevronBottomPadding, which must hold a Dp.
                    if (showChevron.value as Boolean) {
                        // Each branch opens a replace group with its own key, and both close
                        // through the shared endReplaceGroup below.
                        composer.startReplaceGroup(2044102049)
                        Image(
                            painterResource(com.daldazo.ui.vehicle.R.drawable.ic_chevron_textl_link_12_8, composer, 0),
                            null,
                            with(scope) { modifierCompanion.align(alignment.BottomEnd) }
                                .padding(end = Dp(14f), bottom = chevronBottomPadding.value as Dp),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            48,
                            120,
                        )
                    } else {
                        // The empty group keeps the group structure balanced when no chevron is
                        // drawn.
                        composer.startReplaceGroup(2040208108)
                    }
                    composer.endReplaceGroup()

                    // function1 decides for each item whether the close button is shown. It must
                    // return a Boolean, or the cast throws.
                    if ((function1 as Function1<Any?, Any?>).invoke(item) as Boolean) {
                        composer.startReplaceGroup(2044513109)
                        val closeSize = modifierCompanion.size(Dp(28f))
                        // The click handler is rebuilt when onCloseClick or the item instance
                        // changes, and also when changedFlags changes (see invalid below).
                        val itemChanged = composer.changed(onCloseClick) or composer.changedInstance(item)
                        val flags = changedFlags
                        val invalid = itemChanged or composer.changed(flags)
                        // The remembered slot holds the handler from the previous pass;
                        // Composer.Empty means nothing has been stored yet.
                        var onClick = composer.rememberedValue()
                        // A new CardActionLambda is stored only when something changed or the slot
                        // is empty. Otherwise the earlier instance is reused, so the clickable
                        // keeps the same lambda.
                        if (invalid || onClick == Composer.Empty) {
                            onClick = CardActionLambda(flags, onCloseClick, 2, item)
                            composer.updateRememberedValue(onClick)
                        }
                        // Only the 28 dp box is clickable, so taps elsewhere on the card do not
                        // reach onClick.
                        val closeClickable = closeSize.clickable(onClick = onClick as () -> Unit)
                        // The close box is a child of the outer box, whose TopEnd policy places it
                        // in the card's top-end corner.
                        val closeBoxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment.TopEnd, false)
                        val closeBoxKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val closeBoxLocalMap = composer.currentCompositionLocalMap
                        val closeBoxModifier = composer.materializeModifier(closeClickable)
                        val closeBoxFactory = companion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(closeBoxFactory)
                        } else {
                            composer.useNode()
                        }
                        val closeBoxKeyHashSetter = LayoutNodeUpdates.applyMeasurePolicyAndLocals(companion, composer, closeBoxPolicy, composer, closeBoxLocalMap)
                        if (composer.inserting || composer.rememberedValue() != closeBoxKeyHash) {
                            CompositeKeyUpdates.applyCompositeKeyHash(closeBoxKeyHash, closeBoxKeyHashSetter, composer, closeBoxKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(closeBoxModifier, companion.SetModifier)
                        // The 8 dp padding leaves the close icon inset inside the 28 dp clickable
                        // area.
                        val closeIconPadding = modifierCompanion.padding(Dp(8f))
                        Image(
                            painterResource(com.daldazo.ui.vehicle.R.drawable.ic_close_12, composer, 0),
                            null,
                            closeIconPadding,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120,
                        )
                        // Closes the close box inside the true branch. The else branch emits no
                        // node, so it has nothing to close.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(2040208108)
                    }
                    // Closes whichever replace group was opened for the close button.
                    composer.endReplaceGroup()
                    // Closes the outer box opened at the start of the branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute says the body may be skipped. The composer then
                    // keeps the groups and nodes from the last pass.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so invoke returns Unit whichever variant ran.
        return Unit
    }

    /**
     * Map variant. The parameter order is the order in which invoke passes these values to
     * MapScreen.
     */
    constructor(
        firstArg: Modifier,
        secondArg: PaddingValues,
        thirdArg: NavigationHandler,
        function2: Function2<*, *, *>,
        lastArg: Function2<*, *, *>,
        fifthArg: Function0<*>,
        function1: Function1<*, *>,
        fourthArg: MapViewModel,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        variant = 2
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.function2 = function2
        this.lastArg = lastArg
        this.fifthArg = fifthArg
        this.function1 = function1
        this.fourthArg = fourthArg
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Notifications variant. The parameters follow NotificationsScreen's order, with the callbacks
     * spread across fifthArg, function2, function1, lastArg and fourthArg.
     */
    constructor(
        firstArg: Modifier,
        secondArg: NotificationSettingsViewModel.ViewState.Default,
        thirdArg: MyVwConfigurableNotifications,
        fifthArg: Function0<*>,
        function2: Function2<*, *, *>,
        function1: Function1<*, *>,
        lastArg: Function0<*>,
        fourthArg: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        variant = 0
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.function2 = function2
        this.function1 = function1
        this.lastArg = lastArg
        this.fourthArg = fourthArg
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Navigation host variant. It starts with secondArg because NavHost takes the controller
     * before the Modifier.
     */
    constructor(
        secondArg: NavHostController,
        thirdArg: NavGraph,
        firstArg: Modifier,
        fifthArg: Alignment,
        function1: Function1<*, *>,
        fourthArg: Function1<*, *>,
        lastArg: Function1<*, *>,
        function2: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        variant = 4
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.fifthArg = fifthArg
        this.function1 = function1
        this.fourthArg = fourthArg
        this.lastArg = lastArg
        this.function2 = function2
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Clustering variant. The collection goes in firstArg, and the seven function values follow in
     * the order Clustering receives them.
     */
    constructor(
        firstArg: Collection<*>,
        function1: Function1<*, *>,
        fourthArg: Function1<*, *>,
        secondArg: Function1<*, *>,
        thirdArg: Function1<*, *>,
        fifthArg: Function3<*, *, *, *>,
        lastArg: Function3<*, *, *, *>,
        function2: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        variant = 3
        this.firstArg = firstArg
        this.function1 = function1
        this.fourthArg = fourthArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.lastArg = lastArg
        this.function2 = function2
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Coupon consent variant. The state and snackbar host state come first, then six callbacks
     * stored across the function fields.
     */
    constructor(
        firstArg: CouponConsentViewModel.State,
        secondArg: SnackbarHostState,
        fifthArg: Function0<*>,
        lastArg: Function0<*>,
        function1: Function1<*, *>,
        thirdArg: Function0<*>,
        fourthArg: Function1<*, *>,
        function2: Function0<*>,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        variant = 1
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fifthArg = fifthArg
        this.lastArg = lastArg
        this.function1 = function1
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.function2 = function2
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }
}
