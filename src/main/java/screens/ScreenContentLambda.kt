/*
 * Draws one of four Compose screen bodies, chosen by the integer variant that each constructor
 * fixes: a consent-style page with an app bar and a scrollable body over a fixed footer, a
 * deactivation popup body, a route summary body, and an operator tab list with search. Each of the
 * four constructors stores its own arguments in the same nine read-only fields, in a different
 * slot order, and invoke casts them back by the same mapping. A constructor and its invoke branch
 * must therefore agree on which slot holds what. Inside each branch every started layout node must
 * be closed by endNode, and every startReplaceGroup by endReplaceGroup.
 */
package screens

import actions.ActionLambda
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.screens.CallbackLambda
import app.compose.screens.ComposeScreenLambda
import app.collections.ListFactory
import com.daldazo.lib.ui.composable.ScrollableContentWithFixedFooterKt
import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdTypographyKt
import com.daldazo.ui.bar.AppBarTopKt
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.PrimaryButtonsKt
import com.daldazo.ui.content.TextKt
import com.daldazo.ui.gradient.GradientsKt
import compose.runtime.CodeHelpers as CompositeKeyHelper
import compose.ComposeErrors
import footer.FooterLambda
import kotlinx.collections.immutable.PersistentList
import app.compose.lambdas.ContentLambda
import compose.runtime.CodeHelpers as ComposeNodeHelper
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupKt
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItemKt
import technology.veltenor.cat.genx.CallbackDispatcher
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreenKt
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsResources
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreenKt
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement

/**
 * Composable content lambda shared by several screens; [variant] selects which content is drawn
 * and how the captured values are interpreted.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set only by the constructors: 0 for the consent page, 1 for the deactivation popup, 2 for
     * the route summary and 3 for the operator list. The else branch of invoke draws the operator
     * list, so any value other than 0, 1 or 2 ends up there.
     */
    val variant: Int
    /**
     * Slot whose type depends on variant: a State for 0, ServiceCardStrings for 1, a NavController
     * for 2 and the operators ui state for 3. A wrong cast here throws ClassCastException on the
     * first composition.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val second: Any?
    val onClose: Function0<Unit>
    /**
     * Holds the footer click for variant 0, the deactivate click for 1, the back callback for 2
     * and the tab list for 3.
     */
    val sixth: Any?
    val action: Function<*>

    /**
     * Builds the route summary variant. The slot order set below must match the casts in branch 2
     * of invoke.
     */
    constructor(
        navController: NavController,
        navHostController: NavHostController,
        viewModel: RouteSummaryViewModel,
        bottomSheetState: BottomSheetState,
        routeArgument: String,
        onClose: Function0<Unit>,
        onBack: Function0<Unit>,
        onAction: Function1<*, *>
    ) {
        // The route argument goes to second and the back callback to sixth, where branch 2 reads
        // them back.
        this.variant = 2
        this.first = navController
        this.third = navHostController
        this.fourth = viewModel
        this.fifth = bottomSheetState
        this.second = routeArgument
        this.onClose = onClose
        this.sixth = onBack
        this.action = onAction
    }

    /**
     * Every slot is cast to a generic function or State type whose type arguments cannot be
     * checked at run time, so the warnings are silenced for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Picks the layout for the value fixed at construction. The value never changes, so one
        // instance always draws the same screen body.
        when (variant) {
            0 -> {
                // State passed on unread to the scrollable container, which decides from it how
                // the body and footer are laid out.
                val contentState = this.first as State<*>
                val footerText = this.second as String
                val onFooterClick = this.sixth as Function0<Unit>
                val scrollState = this.fifth as ScrollState
                val title = this.third as String
                val description = this.fourth as String
                val onLinkClick = this.action as Function1<*, *>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                // The caller's bits can leave the padding parameter's state undecided. In that
                // case (bits and 6 equal to 0) the composer compares the padding values with the
                // last ones: 4 means they changed and 2 means they are the same. For example,
                // changedArg 0 with new padding becomes 4.
                var localParamBits = changedArg as Int
                if ((localParamBits and 6) == 0) {
                    localParamBits = localParamBits or (if (composer.changed(values)) 4 else 2)
                }
                // The body may be skipped only when the masked bits equal 18, i.e. the padding was
                // reported unchanged together with bit 16. For example, bits 18 give 18 and 19,
                // which is 18, so the composer may skip, while bits 20 give 16 and the body runs.
                // The lowest bit is passed on as the second argument.
                if (composer.shouldExecute((localParamBits and 0x13) != 18, localParamBits and 1)) {
                    // A trace section is opened only while tracing is active, and the matching
                    // traceEventEnd below is guarded by the same check, so the start and end stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1334547873,
                            localParamBits,
                            -1,
                            "com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreen.<anonymous> (MLKitConsentScreen.kt:74)"
                        )
                    }
                    // Plain Modifier companion used as the start of every modifier chain in this
                    // branch.
                    val composeUi = Modifier.Companion_2
                    // The column fills the screen, gets the gradient background, and only then is
                    // padded by the scaffold values and the system bars. Because the gradient
                    // comes before both paddings, it also covers the padded edges.
                    val platformModifier = WindowInsetsPadding_androidKt.systemBarsPadding(
                        PaddingKt.padding(
                            GradientsKt.backgroundGradientFadeSecondaryTopLeft(
                                SizeKt.`fillMaxSize$default`(composeUi, 0.0f, 1, null),
                                composer,
                                6
                            ),
                            values
                        )
                    )
                    // Column layout with children stacked from the top and aligned to the start
                    // edge. Both the app bar and the scrollable body are placed by it.
                    val rowMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion_2.getStart(),
                        composer,
                        0
                    )
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe this position in the tree and not a child's.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, platformModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val factory = nodeCompanion.getConstructor()
                    // Layout nodes can only be emitted under an applier. Without one,
                    // invalidApplier fails at once instead of building a detached node.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On the first composition (inserting) a new layout node is created from the
                    // factory. Later passes reuse the node already in that slot, so its children
                    // and state are kept.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Wraps the composer so the node's measure policy, locals, key hash and
                    // modifier can be set or updated in place.
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        nodeComposer,
                        rowMeasurePolicy,
                        nodeComposer,
                        currentCompositionLocalMap
                    )
                    // The key hash is written only on insert, or when the value remembered in the
                    // slot differs from the current hash, so recompositions with the same position
                    // do not rewrite the node.
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash, setKeyHash, nodeComposer, compositeKeyHash)
                    }
                    // The modifier is applied last, after the policy and locals, and replaces the
                    // node's modifier whenever the materialized chain differs.
                    Updater.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                    // App bar area: status bar padding first, then the gradient, then a fixed
                    // height of 48 dp. The gradient therefore starts below the status bar, and the
                    // bar's total height does not include the inset.
                    val platformModifier2 = SizeKt.height_3ABfNKs(
                        GradientsKt.backgroundGradientFadeSecondaryTopLeft(
                            WindowInsetsPadding_androidKt.statusBarsPadding(composeUi),
                            composer,
                            0
                        ),
                        Dp.constructor_impl(48.0f)
                    )
                    val leadingIconCompanion = LeadingMenuItem.LeadingIcon.Companion
                    val projectIcon = com.daldazo.lorvenia.common.resources.R.drawable.ic_close_24
                    val onClose = this.onClose
                    // The close callback is wrapped once and kept in the slot table. It is rebuilt
                    // only when onClose compares unequal to the last value or nothing has been
                    // stored yet. The app bar therefore receives the same wrapper instance across
                    // recompositions.
                    val changed = composer.changed(onClose)
                    var onCloseClick = composer.rememberedValue()
                    if (changed || onCloseClick == Composer.Companion_2.getEmpty()) {
                        onCloseClick = CallbackLambda(27, onClose)
                        composer.updateRememberedValue(onCloseClick)
                    }
                    // A list with a single leading icon: the close drawable bound to the
                    // remembered callback.
                    val leadingIcon = ListFactory.listOf(
                        leadingIconCompanion.invoke(
                            projectIcon,
                            onCloseClick as Function0<Unit>,
                            "",
                            null,
                            composer,
                            24960,
                            8
                        )
                    )
                    // Only the modifier, the leading icon list and a few boolean flags are set.
                    // The other parameters keep their default null or false values.
                    AppBarTopKt.AppBarTop(
                        platformModifier2,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        leadingIcon,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        true,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        LeadingMenuItem.LeadingIcon.`$stable` shl 24,
                        1572864,
                        0,
                        4128510
                    )
                    // The body fills the screen with the same gradient and receives the secondary
                    // background color and the content state. Footer and body are passed as
                    // remembered composable lambdas, so their instances persist across
                    // recompositions while the captured text, scroll state and callbacks are given
                    // to them.
                    ScrollableContentWithFixedFooterKt.ScrollableContentWithFixedFooter_T042LqI(
                        GradientsKt.backgroundGradientFadeSecondaryTopLeft(
                            SizeKt.`fillMaxSize$default`(composeUi, 0.0f, 1, null),
                            composer,
                            6
                        ),
                        contentState,
                        VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.`$stable`).getBackgroundSecondary_0d7_KjU(),
                        ComposableLambdaKt.rememberComposableLambda(
                            -1642644446,
                            true,
                            FooterLambda(footerText, onFooterClick, 2),
                            composer,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        ComposableLambdaKt.rememberComposableLambda(
                            840755649,
                            true,
                            ComposeScreenLambda(7, scrollState, title, description, onLinkClick),
                            composer,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        composer,
                        27696,
                        0
                    )
                    // Closes the column node started above. The app bar and the scrollable body
                    // are its only children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Nothing this branch reads has changed, so the whole group is kept as last
                    // composed.
                    composer.skipToGroupEnd()
                }
                // Nothing to hand back. The UI was emitted into the composer as a side effect.
                return Unit
            }
            1 -> {
                // The slot order here mirrors the popup constructor. The error is nullable, and
                // null means the error block is left out.
                val strings = this.first as ServiceCardStrings
                val operationState = this.second as DeactivationOperationState
                val error = this.third as CarKeyKitError?
                val images = this.fourth as ServiceCardImages
                val collections = this.fifth as ServiceCardCollections
                val onDeactivate = this.sixth as Function0<Unit>
                val onCancel = this.action as Function0<Unit>
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The changed bits are not refined here, since the ColumnScope receiver is not
                // compared. The body may be skipped only when the bits masked with 0x11 equal 16.
                // For example, bits 16 allow a skip, while bits 0 force a run.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1026955802,
                            intValue,
                            -1,
                            "technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopup.<anonymous>.<anonymous> (DeactivateServiceCardPopup.kt:70)"
                        )
                    }
                    val companion = Modifier.Companion_2
                    // 20-unit gap above the header, using the design-system spacing scale.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, VwdDimensionsKt.getS20()), composer, 0)
                    // Header padding is 20 on both horizontal sides and 24 below, with no top
                    // padding.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(
                        PaddingKt.`padding_VpY3zN4$default`(companion, VwdDimensionsKt.getS20(), 0.0f, 2, null),
                        0.0f,
                        0.0f,
                        0.0f,
                        VwdDimensionsKt.getS24(),
                        7,
                        null
                    )
                    // Header text set in the heading font family and the theme's large light
                    // heading style, aligned to the start.
                    val header = strings.deactivateServiceCardHeader()
                    val textAlignCompanion = TextAlign.Companion
                    val startAlign = textAlignCompanion.getStart_e0LSkKk()
                    val theme = VwdTheme.INSTANCE
                    val themeStable = VwdTheme.`$stable`
                    val vwdHead32Light = theme.getTypography(composer, themeStable).getVwdHead32Light()
                    TextKt.Text_Z9gSDhs_2(
                        modifier, header, null, 0L, 0L, null, null, VwdTypographyKt.getVwdHeadFamily(),
                        0L, null, TextAlign.box_impl(startAlign), 0L, 0, 0, null, null, vwdHead32Light, null,
                        composer, 0, 0, 195452
                    )
                    // The four states other than Success all share one layout and differ only in
                    // whether the buttons are enabled or loading. Success replaces the whole block
                    // with the success content.
                    when (operationState) {
                        DeactivationOperationState.NotStarted,
                        DeactivationOperationState.Running,
                        DeactivationOperationState.Failure,
                        DeactivationOperationState.Retry -> {
                            // Each branch of the when uses its own replace group key. A change
                            // between Success and a non-success state therefore replaces the
                            // content instead of trying to reuse it.
                            composer.startReplaceGroup(-987437477)
                            val arrangement = Arrangement.INSTANCE
                            val top = arrangement.getTop()
                            val alignment = Alignment.Companion_2
                            // First inner column: the info items followed by a 32-unit gap.
                            val policy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
                            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val localMap = composer.getCurrentCompositionLocalMap()
                            val modifier1 = ComposedModifierKt.materializeModifier(composer, companion)
                            val nodeCompanion = ComposeUiNode.Companion_2
                            val constructor = nodeCompanion.getConstructor()
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.getInserting()) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            val composer1 = Updater.constructor_impl(composer)
                            val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                                nodeCompanion, composer1, policy, composer1, localMap
                            )
                            if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                                CompositeKeyHelper.setCompositeKeyHash(hashCode, setKeyHash, composer1, hashCode)
                            }
                            Updater.set_impl_2(composer1, modifier1, nodeCompanion.getSetModifier())
                            // The info items are padded 20 units on each horizontal side. The list
                            // of items is read from collections during composition.
                            InfoItemKt.InfoItems(
                                PaddingKt.`padding_VpY3zN4$default`(companion, VwdDimensionsKt.getS20(), 0.0f, 2, null),
                                collections.textItems(composer, 0),
                                composer,
                                0,
                                0
                            )
                            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, VwdDimensionsKt.getS32()), composer, 0)
                            composer.endNode()
                            // Second inner column, padded 20 units horizontally, holding the
                            // description text and a 24-unit gap below it.
                            val modifier2 = PaddingKt.`padding_VpY3zN4$default`(
                                companion, VwdDimensionsKt.getS20(), 0.0f, 2, null
                            )
                            val policy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
                            val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val localMap1 = composer.getCurrentCompositionLocalMap()
                            val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                            val constructor1 = nodeCompanion.getConstructor()
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.getInserting()) {
                                composer.createNode(constructor1)
                            } else {
                                composer.useNode()
                            }
                            val composer2 = Updater.constructor_impl(composer)
                            val setKeyHash1 = ComposeNodeHelper.setMeasurePolicyAndLocals(
                                nodeCompanion, composer2, policy1, composer2, localMap1
                            )
                            if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                                CompositeKeyHelper.setCompositeKeyHash(hashCode1, setKeyHash1, composer2, hashCode1)
                            }
                            Updater.set_impl_2(composer2, modifier3, nodeCompanion.getSetModifier())
                            TextKt.Text_Z9gSDhs_2(
                                null, strings.description().getText(), null, 0L, 0L, null, null,
                                null, 0L, null, TextAlign.box_impl(textAlignCompanion.getStart_e0LSkKk()), 0L, 0, 0,
                                null, null, theme.getTypography(composer, themeStable).getVwdLabel16Regular(), null,
                                composer, 0, 0, 195581
                            )
                            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, VwdDimensionsKt.getS24()), composer, 0)
                            composer.endNode()
                            // Only a non-null error adds the error info and a 16-unit gap, inside
                            // its own group. The empty group opened in the else branch keeps the
                            // start and end calls balanced, so the single endReplaceGroup below
                            // closes either one.
                            if (error != null) {
                                composer.startReplaceGroup(-986684859)
                                DeactivateServiceCardPopupKt.ErrorInfo(error, strings, images, composer, 0)
                                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, VwdDimensionsKt.getS16()), composer, 0)
                            } else {
                                composer.startReplaceGroup(-992072132)
                            }
                            composer.endReplaceGroup()
                            // Third column, full width and centered horizontally, holding both
                            // buttons.
                            val modifier4 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                            val centerHorizontally = alignment.getCenterHorizontally()
                            val policy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48)
                            val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val localMap2 = composer.getCurrentCompositionLocalMap()
                            val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                            val constructor2 = nodeCompanion.getConstructor()
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.getInserting()) {
                                composer.createNode(constructor2)
                            } else {
                                composer.useNode()
                            }
                            val composer3 = Updater.constructor_impl(composer)
                            val setKeyHash2 = ComposeNodeHelper.setMeasurePolicyAndLocals(
                                nodeCompanion, composer3, policy2, composer3, localMap2
                            )
                            if (composer3.getInserting() || composer3.rememberedValue() != hashCode2) {
                                CompositeKeyHelper.setCompositeKeyHash(hashCode2, setKeyHash2, composer3, hashCode2)
                            }
                            Updater.set_impl_2(composer3, modifier5, nodeCompanion.getSetModifier())
                            // The primary button spans the full width minus 20 units on each side
                            // and is 48 units tall.
                            val primaryTitle = strings.actionButtonTitle1()
                            val modifier6 = SizeKt.height_3ABfNKs(
                                PaddingKt.`padding_VpY3zN4$default`(
                                    SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                                    VwdDimensionsKt.getS20(),
                                    0.0f,
                                    2,
                                    null
                                ),
                                VwdDimensionsKt.getS48()
                            )
                            // The third argument is true for every state except Running, and the
                            // fourth only for Running. For example, Running gives false and true,
                            // while Failure or Retry give true and false. The button thus disables
                            // itself exactly while the operation runs.
                            val running = DeactivationOperationState.Running
                            PrimaryButtonsKt.ButtonPrimary(
                                primaryTitle, modifier6, operationState != running, operationState == running,
                                false, false, null, null, onDeactivate, composer, 0, 240
                            )
                            // A spacer whose only size comes from its 16-unit bottom padding,
                            // separating the two buttons.
                            SpacerKt.Spacer(
                                PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, VwdDimensionsKt.getS16(), 7, null),
                                composer,
                                0
                            )
                            // Cancel button: full width, 20 units of horizontal padding, 13 dp of
                            // bottom padding and a total height of 32 units. The padding sits
                            // inside that height because it is applied before height.
                            val modifier7 = SizeKt.height_3ABfNKs(
                                PaddingKt.`padding_qDBjuR0$default`(
                                    PaddingKt.`padding_VpY3zN4$default`(
                                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                                        VwdDimensionsKt.getS20(),
                                        0.0f,
                                        2,
                                        null
                                    ),
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    Dp.constructor_impl(13.0f),
                                    7,
                                    null
                                ),
                                VwdDimensionsKt.getS32()
                            )
                            // Cancel follows the same rule as the primary button, so both are
                            // disabled together while Running.
                            val cancelEnabled = operationState != running
                            // The button's inner padding is 20 units horizontally and 4 units
                            // vertically.
                            val contentPadding = PaddingKt.PaddingValues_YgX7TsA(
                                VwdDimensionsKt.getS20(),
                                VwdDimensionsKt.getS04()
                            )
                            // A text button with the accent color as its content color and the
                            // theme's disabled color when disabled; both container colors are left
                            // at their defaults. The label is a remembered lambda built from the
                            // strings.
                            ButtonKt.TextButton(
                                onCancel,
                                modifier7,
                                cancelEnabled,
                                null,
                                ButtonDefaults.INSTANCE.textButtonColors_ro_MJ88(
                                    0L,
                                    theme.getSemColors(composer, themeStable).getAccentPrimary_0d7_KjU(),
                                    0L,
                                    theme.getSemColors(composer, themeStable).getDisabledOnSubduedEmphasis_0d7_KjU(),
                                    composer,
                                    ButtonDefaults.`$stable` shl 12,
                                    5
                                ),
                                null,
                                null,
                                contentPadding,
                                null,
                                ComposableLambdaKt.rememberComposableLambda(
                                    -1127410205,
                                    true,
                                    ContentLambda(strings, 17),
                                    composer,
                                    54
                                ) as Function3<RowScope, Composer, Int, Unit>,
                                composer,
                                805306368,
                                360
                            )
                            // Closes the button column, then the non-success replace group opened
                            // at the top of this branch.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        DeactivationOperationState.Success -> {
                            composer.startReplaceGroup(-984149245)
                            // The success content gets the same onClose that the constructor
                            // received, so closing from here goes to the caller's callback.
                            DeactivateServiceCardPopupKt.SuccessContent(strings, this.onClose, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposeErrors.noWhenBranchMatched(composer, 937970478)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The slots are read back in the order the route summary constructor stored them.
                // onAction is cast to take one argument of any type.
                val navController = this.first as NavController
                val navHostController = this.third as NavHostController
                val viewModel = this.fourth as RouteSummaryViewModel
                val bottomSheetState = this.fifth as BottomSheetState
                val routeArgument = this.second as String
                val onBack = this.sixth as Function0<Unit>
                val onAction = this.action as Function1<Any?, Unit>
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Same rule as the popup branch: a skip is possible only when the bits masked with
                // 0x11 equal 16, because the ColumnScope receiver is never compared.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1762334953,
                            intValue,
                            -1,
                            "technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreen.<anonymous>.<anonymous> (RouteSummaryScreen.kt:88)"
                        )
                    }
                    // The dispatcher is rebuilt only when a different view model instance arrives
                    // (changedInstance compares identity) or the slot is still empty. Otherwise
                    // the remembered one is passed on, so the content sees a stable callback.
                    val changedInstance = composer.changedInstance(viewModel)
                    var dispatcher = composer.rememberedValue()
                    if (changedInstance || dispatcher == Composer.Companion_2.getEmpty()) {
                        dispatcher = CallbackDispatcher(viewModel, 13)
                        composer.updateRememberedValue(dispatcher)
                    }
                    // Passes the controllers, the remembered dispatcher, the sheet state, the
                    // route argument and all three callbacks through unchanged. This branch adds
                    // no layout of its own.
                    RouteSummaryScreenKt.RouteSummaryContent(
                        navController,
                        navHostController,
                        dispatcher as Function2<Any?, Any?, Unit>,
                        bottomSheetState,
                        routeArgument,
                        this.onClose,
                        onBack,
                        onAction,
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The operator list slots: tabs in sixth, state in first, the tab callback in
                // action, and the three other callbacks and the resources in second through fifth.
                val tabs = this.sixth as PersistentList<*>
                val uiState = this.first as TorvoRioOperatorsPreferAvoidUiState
                val onTabSelected = this.action as Function1<Any?, Unit>
                val onOperatorChecked = this.second as Function1<Any?, Unit>
                val onOperatorClicked = this.third as Function1<Any?, Unit>
                val resources = this.fourth as TorvoRioOperatorsResources
                val onSearchQueryChange = this.fifth as Function1<Any?, Unit>
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var intValue = changedArg as Int
                // Same padding check as the consent branch. When the caller left the bit pattern
                // undecided, the composer's comparison sets 4 (changed) or 2 (same).
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                // Skippable only when the masked bits equal 18. For example, bits 18 allow a skip,
                // while any reported padding change forces a run.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1935586811,
                            intValue,
                            -1,
                            "technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreen.<anonymous> (TorvoRioOperatorsPreferAvoidScreen.kt:96)"
                        )
                    }
                    val companion = Modifier.Companion_2
                    // The column fills the width and takes the start, top and end padding from the
                    // scaffold, but no bottom padding. The bottom value is passed to the charging
                    // points list further down, so that list handles it itself.
                    val modifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val topPadding = values.calculateTopPadding_D9Ej5fM()
                    val modifier1 = PaddingKt.`padding_qDBjuR0$default`(
                        modifier,
                        PaddingKt.calculateStartPadding(
                            values,
                            composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                        ),
                        topPadding,
                        PaddingKt.calculateEndPadding(
                            values,
                            composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                        ),
                        0.0f,
                        8,
                        null
                    )
                    val arrangement = Arrangement.INSTANCE
                    val top = arrangement.getTop()
                    val alignment = Alignment.Companion_2
                    // Outer column holding the tab bar, the optional search field and one of the
                    // three state views, stacked from the top.
                    val policy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, composer1, policy, composer1, localMap
                    )
                    if (composer1.getInserting() || composer1.rememberedValue() != hashCode) {
                        CompositeKeyHelper.setCompositeKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier2, nodeCompanion.getSetModifier())
                    val theme = NavTheme.INSTANCE
                    // The tab bar shows the given tabs with the state's selected index marked, and
                    // reports taps through onTabSelected.
                    theme.getNavBlocks(composer, 6).TabBar(tabs, uiState.getSelectedTabIndex(), onTabSelected, composer, 0)
                    // Only the first tab (index 0) gets the search field, in its own column. Other
                    // tabs open an empty group so the group structure stays the same shape.
                    if (uiState.getSelectedTabIndex() == 0) {
                        composer.startReplaceGroup(1665093528)
                        val policy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
                        val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap1 = composer.getCurrentCompositionLocalMap()
                        val modifier3 = ComposedModifierKt.materializeModifier(composer, companion)
                        val constructor1 = nodeCompanion.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(constructor1)
                        } else {
                            composer.useNode()
                        }
                        val composer2 = Updater.constructor_impl(composer)
                        val setKeyHash1 = ComposeNodeHelper.setMeasurePolicyAndLocals(
                            nodeCompanion, composer2, policy1, composer2, localMap1
                        )
                        if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                            CompositeKeyHelper.setCompositeKeyHash(hashCode1, setKeyHash1, composer2, hashCode1)
                        }
                        Updater.set_impl_2(composer2, modifier3, nodeCompanion.getSetModifier())
                        // The search field comes from the theme's nav blocks, which here are typed
                        // as the search composables.
                        val navBlocks: SearchComposables = theme.getNavBlocks(composer, 6)
                        val searchQuery = uiState.getSearchQuery()
                        val searchPlaceholder = resources.getStrings().getSearchPlaceholder()
                        // The search-submit callback has no key. It is created the first time this
                        // slot is empty and reused for as long as the slot lives.
                        var onSearch = composer.rememberedValue()
                        if (onSearch == Composer.Companion_2.getEmpty()) {
                            onSearch = ActionLambda(2)
                            composer.updateRememberedValue(onSearch)
                        }
                        // The field shows the state's query and placeholder text, and sends every
                        // edit to onSearchQueryChange.
                        navBlocks.SearchInput(
                            searchQuery,
                            onSearchQueryChange,
                            onSearch as Function0<Unit>,
                            searchPlaceholder,
                            composer,
                            384
                        )
                        // Closes the search column, and the line below closes whichever of the two
                        // groups was opened.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(1659417521)
                    }
                    composer.endReplaceGroup()
                    // Exactly one of three views follows. Loading shows a centered spinner,
                    // Success shows the list, and any other state shows the fallback content.
                    if (uiState is TorvoRioOperatorsPreferAvoidUiState.Loading) {
                        composer.startReplaceGroup(1665571548)
                        val modifier3 = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                        // Box layout that centers its child and does not pass minimum constraints
                        // on to it. It fills the remaining size, so the spinner sits in the middle
                        // of the area.
                        val policy1 = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false)
                        val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap1 = composer.getCurrentCompositionLocalMap()
                        val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
                        val constructor1 = nodeCompanion.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(constructor1)
                        } else {
                            composer.useNode()
                        }
                        val composer2 = Updater.constructor_impl(composer)
                        val setKeyHash1 = ComposeNodeHelper.setMeasurePolicyAndLocals(
                            nodeCompanion, composer2, policy1, composer2, localMap1
                        )
                        if (composer2.getInserting() || composer2.rememberedValue() != hashCode1) {
                            CompositeKeyHelper.setCompositeKeyHash(hashCode1, setKeyHash1, composer2, hashCode1)
                        }
                        Updater.set_impl_2(composer2, modifier4, nodeCompanion.getSetModifier())
                        // The spinner shows its loading text below the indicator and offers a
                        // cancel action. That action calls the callback stored as onClose by the
                        // operator list constructor.
                        theme.getNavBlocks(composer, 6).LoadingSpinner(
                            resources.getStrings().getLoading(),
                            resources.getStrings().getCancel(),
                            LoadingTextPlacement.BOTTOM,
                            this.onClose,
                            composer,
                            384
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (uiState is TorvoRioOperatorsPreferAvoidUiState.Success) {
                        composer.startReplaceGroup(1666135407)
                        // The list receives the charging points from the success state, both
                        // operator callbacks, and the scaffold's bottom padding that the outer
                        // column left out.
                        TorvoRioOperatorsPreferAvoidScreenKt.ChargingPointsList(
                            uiState.getChargingPoints(),
                            onOperatorChecked,
                            onOperatorClicked,
                            values.calculateBottomPadding_D9Ej5fM(),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1666476500)
                        // The fallback content is chosen by the selected tab index, using the same
                        // resources.
                        TorvoRioOperatorsPreferAvoidScreenKt.FallbackContent(
                            uiState.getSelectedTabIndex(),
                            resources,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column started near the top of this branch, after whichever
                    // state view was emitted.
                    composer.endNode()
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

    /**
     * Builds the consent page variant. The slots filled here must match the casts in branch 0 of
     * invoke.
     */
    constructor(
        onClose: Function0<Unit>,
        contentState: State<*>,
        footerText: String,
        onFooterClick: Function0<Unit>,
        scrollState: ScrollState,
        title: String,
        description: String,
        onLinkClick: Function1<*, *>
    ) {
        // Title goes to third, description to fourth, scroll state to fifth, footer click to sixth
        // and the link click to action.
        this.variant = 0
        this.onClose = onClose
        this.first = contentState
        this.second = footerText
        this.sixth = onFooterClick
        this.fifth = scrollState
        this.third = title
        this.fourth = description
        this.action = onLinkClick
    }

    /**
     * Builds the operator list variant. Each callback is stored as Function1 with unknown types,
     * and branch 3 casts them to take Any?.
     */
    constructor(
        tabs: PersistentList<*>,
        uiState: TorvoRioOperatorsPreferAvoidUiState,
        onTabSelected: Function1<*, *>,
        onOperatorChecked: Function1<*, *>,
        onOperatorClicked: Function1<*, *>,
        resources: TorvoRioOperatorsResources,
        onSearchQueryChange: Function1<*, *>,
        onCancelLoading: Function0<Unit>
    ) {
        // Stores the loading cancel callback in onClose, where the spinner reads it.
        this.variant = 3
        this.sixth = tabs
        this.first = uiState
        this.action = onTabSelected
        this.second = onOperatorChecked
        this.third = onOperatorClicked
        this.fourth = resources
        this.fifth = onSearchQueryChange
        this.onClose = onCancelLoading
    }

    /**
     * Builds the deactivation popup variant, with a nullable error shown only when present.
     */
    constructor(
        strings: ServiceCardStrings,
        operationState: DeactivationOperationState,
        error: CarKeyKitError?,
        images: ServiceCardImages,
        onClose: Function0<Unit>,
        collections: ServiceCardCollections,
        onDeactivate: Function0<Unit>,
        onCancel: Function0<Unit>
    ) {
        // onClose is read only by the Success branch of variant 1, while deactivate and cancel are
        // read by the non-success layout.
        this.variant = 1
        this.first = strings
        this.second = operationState
        this.third = error
        this.fourth = images
        this.onClose = onClose
        this.fifth = collections
        this.sixth = onDeactivate
        this.action = onCancel
    }
}
