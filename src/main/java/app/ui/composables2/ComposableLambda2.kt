/*
 * Dispatches one invoke call to one of thirty bodies chosen by lambdaId, and each body casts the
 * untyped arguments to its own expected types: p1 is a scope or data value, p2 the Composer, and
 * the third argument the integer change bitmask. Bodies that return Unit gate their work with
 * Composer.shouldExecute and otherwise skip to the group end. Bodies that return a Modifier or
 * String open a replace group, always run, and close the group before returning. Cases 14 to 16
 * never touch a Composer and only cast their arguments. Case 12 creates a ComposableLambda2(13)
 * and hands it to a carousel, so one instance can be called back through another. The only state
 * is the immutable lambdaId, and any id outside 0 to 28 falls through to the else branch.
 */
package app.ui.composables2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.InternalTestTagTypeLanveZoOverview
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.getAsVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.overviewTestTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.addColoredShadow
import com.daldazo.ui.card.recommendation.RecommendationCardCarousel
import com.daldazo.ui.content.Pagination
import com.daldazo.ui.content.Text
import com.daldazo.ui.gradient.GradientsKt

import kotlin.collections.listOf

import technology.veltenor.cat.design.system.`ComposableSingletons$StageKt`
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState

import app.animation.color.ComposeHelpers
import app.ui.callbacks4.RecommendationCardData
import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers

/**
 * Composable lambda bodies of several screens, selected by [lambdaId].
 */
class ComposableLambda2(@JvmField val lambdaId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each cast below is a checked Kotlin cast, so a wrong type or null for the chosen lambdaId
     * throws at the cast before any composition work starts. In the composable cases the third
     * parameter, named bitmap, is read as an Int of change flags. Cases 14 to 16 read it as a
     * Coordinate or an Offset. The result is Unit for content bodies and the built value for cases
     * 1, 13, 17, 18 and else.
     */
    override fun invoke(p1: Any?, p2: Any?, bitmap: Any?): Any? {
        // Ids are not validated, so every value not matched by 0 to 28, negative ones included,
        // runs the else body and must come with a RecommendationCardState as p1.
        when (lambdaId) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // shouldExecute gets parametersChanged false only when bit 4 of flags is set and
                // bit 0 is clear, and bit 0 is also passed as its own flag argument. Example:
                // flags 16 gives 16 and 17 = 16, so parametersChanged is false and the composer
                // may skip. Flags 17 gives 17, which is not 16, so the body runs. The scope's own
                // bits, 1 to 3, are not part of this test, and the body never reads the scope.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    // Trace events are emitted only while a trace is running, and the numeric key
                    // repeats inside the info string. Each start is closed by the traceEventEnd
                    // inside the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            745457238,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.ComposableSingletons\$VolkswagenInvoicesOverviewKt.lambda\$745457238.<anonymous> (VolkswagenInvoicesOverview.kt:118)"
                        )
                    }
                    // The provider gets null for its first three arguments and the trailing ints 0
                    // and 7. Nothing from p1 or flags is forwarded to it.
                    VolkswagenElliPublicChargingProvider(null, null, null, composer, 0, 7)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute returns false: the composer keeps what this group
                    // produced last time, and none of the body runs, including the trace calls.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 1 builds a modifier rather than content. It receives the incoming Modifier as
            // p1 and returns the decorated one. Because it must produce a value, it has no skip
            // path and always runs.
            1 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // The replace group opened here must be closed by endReplaceGroup before the
                // return at the end of the case. Returning in between would leave the composer's
                // group stack unbalanced.
                composer.startReplaceGroup(-1629991466)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1629991466,
                        flags,
                        -1,
                        "com.daldazo.ui.card.addComponentShadow.<anonymous> (CardShadow.kt:14)"
                    )
                }
                // The first layer uses alpha 0.04 with a 4 dp shadow radius. Both layers read the
                // backgroundSecondary semantic color from VwdTheme and use 24 dp elevation.
                val innerShadow: Modifier = modifier.addColoredShadow(
                    color = VwdTheme.getSemColors(composer, 6).backgroundSecondary,
                    elevation = 24f.dp,
                    alpha = 0.04f,
                    shadowRadius = 4.dp
                )
                // The second layer is chained onto the first, not onto the raw modifier, so the
                // result carries both: alpha 0.04 at 4 dp radius, then alpha 0.08 at 10 dp radius.
                val shadowed: Modifier = innerShadow.addColoredShadow(
                    color = VwdTheme.getSemColors(composer, 6).backgroundSecondary,
                    elevation = 24f.dp,
                    alpha = 0.08f,
                    shadowRadius = 10.dp
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return shadowed
            }

            // Cases 2 and 3 take a RowScope and use the same skip test as case 0. Nothing is
            // emitted between the trace start and end, so running and skipping differ only in
            // whether trace events fire.
            2 -> {
                val rowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1019939202,
                            flags,
                            -1,
                            "com.daldazo.ui.vehicle.clima.common.ComposableSingletons\$VwdMenuItemKt.lambda\$1019939202.<anonymous> (VwdMenuItem.kt:109)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same empty row body as case 2; only the trace key and info string differ.
            3 -> {
                val rowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            373523227,
                            flags,
                            -1,
                            "com.daldazo.ui.vehicle.clima.common.ComposableSingletons\$VwdMenuItemKt.lambda\$373523227.<anonymous> (VwdMenuItem.kt:158)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 4 forwards its ToolbarScope into a toolbar titled from
            // multi_volkswagen_paymentDetails_editPaymentDetails_title. Unlike the cases that
            // ignore their scope, it must first work out whether that scope changed.
            4 -> {
                val toolbarScope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // flag starts as the caller's mask and gains the scope's state bits below, while
                // flags itself stays as received.
                var flag: Int = flags
                // Bits 1 and 2 (mask 6) hold the caller's knowledge of the scope argument, and
                // when both are clear the state is unknown, so the composer is asked. Bit 3 (value
                // 8) selects changedInstance instead of changed for that comparison.
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(toolbarScope) else composer.changedInstance(toolbarScope)
                    // The answer is folded in as 4 for changed or 2 for unchanged, so later tests
                    // see a definite state. Example: flags 16 with an unchanged scope becomes 18,
                    // and with a changed scope it becomes 20.
                    flag = flags or (if (scopeChanged) 4 else 2)
                }
                // Mask 19 covers bits 0, 1 and 4. Only the pattern 18 (bit 4 set, scope marked
                // unchanged with 2, no force bit) lets the composer skip. Continuing the example:
                // 18 and 19 = 18, so parametersChanged is false. But 20 and 19 = 16, which is not
                // 18, so the toolbar is recomposed.
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -49503338,
                            flag,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.ComposableSingletons\$VolkswagenAddOrReplacePaymentKt.lambda\$-49503338.<anonymous> (VolkswagenAddOrReplacePayment.kt:77)"
                        )
                    }
                    // The toolbar receives the scope's three state bits (flag and 14) in their
                    // original slot, ORed with the stability constants of ToolbarScope and
                    // AddOrReplacePaymentUiState. goBack is null and iconTypeValue is 2 here, the
                    // same pairing used in cases 6 and 21.
                    VolkswagenToolbar(
                        scope = toolbarScope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_paymentDetails_editPaymentDetails_title,
                            composer,
                            0
                        ),
                        goBack = null,
                        composer = composer,
                        changed = ToolbarScope.`$stable` or AddOrReplacePaymentUiState.`$stable` or (flag and 14),
                        iconTypeValue = 2
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Cases 5, 7, 20, 23 and 27 show VolkswagenLoading with a zero change mask and never
            // read the LoadingScope. That is why they use the plain bit-4 skip test of case 0.
            5 -> {
                val loadingScope = p1 as LoadingScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1179117194,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.ComposableSingletons\$VolkswagenAddOrReplacePaymentKt.lambda\$-1179117194.<anonymous> (VolkswagenAddOrReplacePayment.kt:79)"
                        )
                    }
                    VolkswagenLoading(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 6 repeats the flag handling of case 4 for a toolbar titled from the
            // creditCardDetails string. Its extra stability constant comes from
            // PaymentOptionUiState instead of AddOrReplacePaymentUiState.
            6 -> {
                val toolbarScope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(toolbarScope) else composer.changedInstance(toolbarScope)
                    flag = flags or (if (scopeChanged) 4 else 2)
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1767211927,
                            flag,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.ComposableSingletons\$VolkswagenPaymentOverviewKt.lambda\$-1767211927.<anonymous> (VolkswagenPaymentOverview.kt:71)"
                        )
                    }
                    // No back action is supplied, so goBack stays null with iconTypeValue 2.
                    // Compare cases 19, 22 and 26, which pass createGoBackUseCase together with 0.
                    VolkswagenToolbar(
                        scope = toolbarScope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_paymentDetails_creditCardDetails_title,
                            composer,
                            0
                        ),
                        goBack = null,
                        composer = composer,
                        changed = ToolbarScope.`$stable` or PaymentOptionUiState.`$stable` or (flag and 14),
                        iconTypeValue = 2
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same loading body as case 5 under its own trace key.
            7 -> {
                val loadingScope = p1 as LoadingScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1538422199,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.ComposableSingletons\$VolkswagenPaymentOverviewKt.lambda\$-1538422199.<anonymous> (VolkswagenPaymentOverview.kt:73)"
                        )
                    }
                    VolkswagenLoading(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Cases 8, 9 and 10 receive a plain Int as p1 and pass it to Text in the position of
            // their maxLines variable. They differ only in the repeated-m literal and the trace
            // key.
            8 -> {
                val maxLines: Int = p1 as Int
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                // Only changed is used for the Int, with no bit-3 branch choosing changedInstance.
                // The result is still folded in as 4 or 2, just as for the toolbar scope.
                if ((flags and 6) == 0) {
                    flag = flags or
                            (if (composer.changed(maxLines)) 4 else 2)
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1876094124,
                            flag,
                            -1,
                            "technology.veltenor.cat.design.system.ComposableSingletons\$MaxTextLinesColumnKt.lambda\$1876094124.<anonymous> (MaxTextLinesColumn.kt:143)"
                        )
                    }
                    // Text gets 48 as its first change mask and flag shl 9 and 7168 as its second,
                    // which moves the maxLines state from bits 1 to 3 of flag into bits 10 to 12.
                    // Example: a changed maxLines sets bit value 4, and 4 shl 9 = 2048, which
                    // falls inside 7168. An unchanged one gives 2 shl 9 = 1024. Bits 0 and 4 of
                    // flag land on 512 and 8192 and are masked away.
                    Text(
                        null,
                        "mmmmmmmmmmmmm",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        maxLines,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        flag shl 9 and 7168,
                        253949
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val maxLines: Int = p1 as Int
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                if ((flags and 6) == 0) {
                    flag = flags or
                            (if (composer.changed(maxLines)) 4 else 2)
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            75116053,
                            flag,
                            -1,
                            "technology.veltenor.cat.design.system.ComposableSingletons\$MaxTextLinesColumnKt.lambda\$75116053.<anonymous> (MaxTextLinesColumn.kt:166)"
                        )
                    }
                    // Same Text call as case 8 with a longer repeated-m literal; every other
                    // argument, masks included, is identical.
                    Text(
                        null,
                        "mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        maxLines,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        flag shl 9 and 7168,
                        253949
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val maxLines: Int = p1 as Int
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                if ((flags and 6) == 0) {
                    flag = flags or
                            (if (composer.changed(maxLines)) 4 else 2)
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1257348788,
                            flag,
                            -1,
                            "technology.veltenor.cat.design.system.ComposableSingletons\$MaxTextLinesColumnKt.lambda\$1257348788.<anonymous> (MaxTextLinesColumn.kt:189)"
                        )
                    }
                    // Another repeated-m literal; the remaining arguments match cases 8 and 9
                    // exactly.
                    Text(
                        null,
                        "mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        maxLines,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        flag shl 9 and 7168,
                        253949
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 11 takes a BoxScope but, like cases 2 and 3, emits nothing between its trace
            // calls.
            11 -> {
                val boxScope = p1 as BoxScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            111050860,
                            flags,
                            -1,
                            "technology.veltenor.cat.design.system.ComposableSingletons\$StageKt.lambda\$111050860.<anonymous> (Stage.kt:50)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 12 lays out a card carousel and a page indicator inside the caller's box. It
            // reads the BoxScope for alignment, so the scope's change state is computed first.
            12 -> {
                val boxScope = p1 as BoxScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                // Unlike the toolbar cases, the scope is always compared with changed; there is no
                // bit-3 choice of changedInstance.
                if ((flags and 6) == 0) {
                    flag =
                        flags or if (composer.changed(boxScope)) 4 else 2
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1592299706,
                            flag,
                            -1,
                            "technology.veltenor.cat.design.system.ComposableSingletons\$StageKt.lambda\$1592299706.<anonymous> (Stage.kt:91)"
                        )
                    }
                    // The carousel is inset 72 dp from the top and 20 dp from the bottom. Its
                    // content padding below adds another 20 dp on each side and 18 dp at the
                    // bottom.
                    val carouselModifier = Modifier
                        .padding(
                            top = 72.dp,
                            bottom = 20.dp
                        )
                    // Three fixed ids feed the carousel. Their texts come from the case 13 lambda,
                    // which ignores the id, so all three cards receive the same string.
                    val cardIds = listOf("card1", "card2", "card3")
                    // Each run of this body builds a new ComposableLambda2(13) to supply the text
                    // for every card id.
                    RecommendationCardCarousel(
                        cardIds,
                        carouselModifier,
                        PaddingValues(
                            start = 20.dp,
                            end = 20.dp,
                            bottom = 18.dp
                        ),
                        `ComposableSingletons$StageKt`.b,
                        ComposableLambda2(13),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        3510,
                        0,
                        4064
                    )
                    // Pagination is placed with the box's align modifier, which is only available
                    // on a BoxScope receiver, hence the with(boxScope) block. Its extra 18 dp
                    // bottom padding equals the carousel's bottom content padding.
                    Pagination(
                        0,
                        3,
                        with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                            .padding(bottom = 18.dp),
                        true,
                        composer,
                        3126,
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

            // Case 13 maps a card id to card text. It never reads cardId and returns the same
            // literal for every id, including the inline <b> tags around one word.
            13 -> {
                val cardId = p1 as String
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // Being value-returning, it runs inside a replace group with no skip path, and the
                // group is closed before the literal is returned.
                composer.startReplaceGroup(1901242628)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1901242628,
                        flags,
                        -1,
                        "technology.veltenor.cat.design.system.ComposableSingletons\$StageKt.lambda\$1592299706.<anonymous>.<anonymous> (Stage.kt:107)"
                    )
                }
                val cardText = "This is a recommendation card with two lines and <b>Chevron</b>"
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return cardText
            }

            // Cases 14 and 15 only cast all three arguments to Coordinate and return Unit. A wrong
            // type throws at the cast, which is their only observable effect.
            14 -> {
                val curr = p1 as Coordinate
                val prev = p2 as Coordinate
                val size = bitmap as Coordinate
                return Unit
            }

            // Same as case 14 under different local names; none of the coordinates is read after
            // the cast.
            15 -> {
                val drag = p1 as Coordinate
                val renderDistance = p2 as Coordinate
                val strategy = bitmap as Coordinate
                return Unit
            }

            // Case 16 casts a previous and a current PointerInputChange and an Offset, reads
            // DragGestureDetectorKt.a, and returns Unit without changing anything.
            16 -> {
                val previousEvent = p1 as PointerInputChange
                val change = p2 as PointerInputChange
                val dragAmount = bitmap as Offset
                val detectorValue = DragGestureDetectorKt.a
                return Unit
            }

            // Case 17 turns a month string into localized link text inside a replace group that
            // always runs.
            17 -> {
                val month = p1 as String
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                composer.startReplaceGroup(-2010752676)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2010752676,
                        flags,
                        -1,
                        "technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings.<no name provided>.overallStatisticsScreen.<anonymous> (VolkswagenRtsStrings.kt:148)"
                    )
                }
                // month is passed as the single format argument of the translated resource, and
                // the formatted String is what the case returns.
                val linkText =
                    stringResource(
                        technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_snowshoe_rts_singleTripsAllParticularMonthLink,
                        arrayOf(month),
                        composer,
                        0
                    )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return linkText
            }

            // Case 18 returns cardData.title as read. flags is used only for tracing.
            18 -> {
                val cardData = p1 as RecommendationCardData
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                composer.startReplaceGroup(-1590437132)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1590437132,
                        flags,
                        -1,
                        "com.daldazo.ui.card.recommendation.CarouselPreview.<anonymous> (RecommendationCards.kt:280)"
                    )
                }
                val title = cardData.title
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return title
            }

            // Case 19 is a toolbar with the plugNCharge title and a back action, and its scope
            // flag handling matches case 4.
            19 -> {
                val toolbarScope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flag: Int = flags
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(toolbarScope) else composer.changedInstance(toolbarScope)
                    flag = flags or (if (scopeChanged) 4 else 2)
                }
                if (composer.shouldExecute((flag and 19) != 18, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            186331538,
                            flag,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoConfirmUninstallationKt.lambda\$186331538.<anonymous> (VolkswagenLanveZoConfirmUninstallation.kt:54)"
                        )
                    }
                    // createGoBackUseCase is composed on every run of this body and handed to the
                    // toolbar with iconTypeValue 0. Only ToolbarScope's stability constant is ORed
                    // with the scope bits.
                    VolkswagenToolbar(
                        scope = toolbarScope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_plugNCharge_title,
                            composer,
                            0
                        ),
                        goBack = createGoBackUseCase(composer, 0),
                        composer = composer,
                        changed = ToolbarScope.`$stable` or (flag and 14),
                        iconTypeValue = 0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Loading body with the same zero-mask VolkswagenLoading call as cases 5 and 7.
            20 -> {
                val loadingScope = p1 as LoadingScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -423039118,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoConfirmUninstallationKt.lambda\$-423039118.<anonymous> (VolkswagenLanveZoConfirmUninstallation.kt:59)"
                        )
                    }
                    VolkswagenLoading(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 21 shows the same plugNCharge title as case 19 but without a back action:
            // goBack is null and iconTypeValue is 2.
            21 -> {
                val scope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flags0: Int = flags
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    flags0 = flags or if (scopeChanged) 4 else 2
                }
                if (composer.shouldExecute((flags0 and 19) != 18, flags0 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1613993428,
                            flags0,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoInstallUninstallContractKt.lambda\$1613993428.<anonymous> (VolkswagenLanveZoInstallUninstallContract.kt:64)"
                        )
                    }
                    VolkswagenToolbar(
                        scope = scope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_plugNCharge_title,
                            composer,
                            0
                        ),
                        goBack = null,
                        composer = composer,
                        changed = ToolbarScope.`$stable` or (flags0 and 14),
                        iconTypeValue = 2
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 22 matches case 19, except that LanveZoOverviewUiState's stability constant is
            // also ORed into the toolbar's change mask.
            22 -> {
                val scope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flags0: Int = flags
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    flags0 = flags or if (scopeChanged) 4 else 2
                }
                if (composer.shouldExecute((flags0 and 19) != 18, flags0 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            788086258,
                            flags0,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoOverviewKt.lambda\$788086258.<anonymous> (VolkswagenLanveZoOverview.kt:85)"
                        )
                    }
                    VolkswagenToolbar(
                        scope = scope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_plugNCharge_title,
                            composer,
                            0,
                        ),
                        goBack = createGoBackUseCase(composer, 0),
                        composer = composer,
                        changed = ToolbarScope.`$stable` or LanveZoOverviewUiState.`$stable` or (flags0 and 14),
                        iconTypeValue = 0,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same loading call again; only the trace key and info string differ.
            23 -> {
                val scope = p1 as LoadingScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -706178094,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoOverviewKt.lambda\$-706178094.<anonymous> (VolkswagenLanveZoOverview.kt:90)"
                        )
                    }
                    VolkswagenLoading(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 24 is a lazy-list item with a headline, a copy paragraph and a spacer. All of
            // it is read from string resources and theme values; the LazyItemScope is not used.
            24 -> {
                val scope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1279456868,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoOverviewKt.lambda\$-1279456868.<anonymous> (VolkswagenLanveZoOverview.kt:207)"
                        )
                    }
                    // Headline padding is 8 dp above and 16 dp below; the copy text further down
                    // gets no padding of its own.
                    val headlineModifier = Modifier.padding(
                        top = 8.dp,
                        bottom = 16.dp
                    )
                    val headline: AnnotatedString = getAsVwHeadline(
                        resId = R.string.multi_volkswagen_plugNCharge_accounts_headline,
                        composer,
                        0
                    )
                    // The headline style is vwdHead32Light. Typography and colors are looked up
                    // from VwdTheme with its $stable constant as the change mask on each call.
                    val headlineStyle: TextStyle = VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdHead32Light
                    // The headline is an AnnotatedString while the copy below is a plain String.
                    // The two VWText calls put the color in different positions (third here,
                    // fourth below), so their argument lists cannot be swapped.
                    VWText(
                        headlineModifier,
                        headline,
                        VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundPrimaryVariant,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        false,
                        0,
                        null,
                        null,
                        headlineStyle,
                        null,
                        composer,
                        6,
                        0,
                        12280
                    )
                    // The copy text is styled with vwdLabel16Regular in the same
                    // foregroundPrimaryVariant color as the headline.
                    val copyText: String = getAsStringResource(
                        key = R.string.multi_volkswagen_plugNCharge_accounts_copy,
                        composer,
                        0
                    )
                    val copyStyle: TextStyle = VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdLabel16Regular
                    VWText(
                        null,
                        copyText,
                        null,
                        VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundPrimaryVariant,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        null,
                        copyStyle,
                        null,
                        composer,
                        0,
                        0,
                        24565
                    )
                    // The spacer is composed inside the if condition, with 32, a bare Modifier and
                    // mask 6. The traceEventEnd below runs only when that call returns true.
                    if (ComposeHelpers.spacerHeight(
                            32,
                            Modifier,
                            composer,
                            6
                        )
                    ) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 25 adds the text from the priceDisclaimer string to the list: subdued body
            // text, 24 dp below the previous item, carrying a test tag.
            25 -> {
                val scope = p1 as LazyItemScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -470709553,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoOverviewKt.lambda\$-470709553.<anonymous> (VolkswagenLanveZoOverview.kt:327)"
                        )
                    }
                    val paddedModifier = Modifier
                        .padding(
                            top = 24.dp
                        )
                    val testTagType: InternalTestTagTypeLanveZoOverview = overviewTestTag
                    // Any UI test that finds this node by tag must use exactly
                    // plug_and_charge_mutable_prices_disclaimer, since the tag is a fixed literal
                    // here.
                    val taggedModifier = paddedModifier.testTag("plug_and_charge_mutable_prices_disclaimer")
                    val disclaimer: String = getAsStringResource(
                        key = R.string.multi_volkswagen_plugNCharge_accounts_priceDisclaimer,
                        composer,
                        0
                    )
                    // vwdBody14Regular with foregroundSubdued distinguishes this line from the
                    // foregroundPrimaryVariant text of case 24.
                    val disclaimerStyle: TextStyle = VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdBody14Regular
                    VWText(
                        taggedModifier,
                        disclaimer,
                        null,
                        VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundSubdued,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        null,
                        disclaimerStyle,
                        null,
                        composer,
                        6,
                        0,
                        24564
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 26 repeats case 19 exactly, including the back action and iconTypeValue 0,
            // under its own trace key.
            26 -> {
                val scope = p1 as ToolbarScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                var flags0: Int = flags
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    flags0 = flags or if (scopeChanged) 4 else 2
                }
                if (composer.shouldExecute((flags0 and 19) != 18, flags0 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -879269564,
                            flags0,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoRequirementsKt.lambda\$-879269564.<anonymous> (VolkswagenLanveZoRequirements.kt:61)"
                        )
                    }
                    VolkswagenToolbar(
                        scope = scope,
                        title = getAsStringResource(
                            key = R.string.multi_volkswagen_plugNCharge_title,
                            composer,
                            0
                        ),
                        goBack = createGoBackUseCase(composer, 0),
                        composer = composer,
                        changed = ToolbarScope.`$stable` or (flags0 and 14),
                        iconTypeValue = 0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Last of the loading bodies; the call and skip test are the same as in case 5.
            27 -> {
                val scope = p1 as LoadingScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2008883420,
                            flags,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ComposableSingletons\$VolkswagenLanveZoRequirementsKt.lambda\$-2008883420.<anonymous> (VolkswagenLanveZoRequirements.kt:66)"
                        )
                    }
                    VolkswagenLoading(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 28 has no skip test and opens no group of its own. Every invocation rebuilds a
            // full-width 70 dp gradient box with a chevron icon at its bottom center, emitting the
            // Box layout node directly.
            28 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // Tracing is checked without any shouldExecute gate, so trace events fire on every
                // invocation of this case.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1778305000,
                        flags,
                        -1,
                        "technology.veltenor.cat.recommendationcardsui.system.ComposableSingletons\$RenewLicenseScreenKt.lambda\$-1778305000.<anonymous> (RenewLicenseScreen.kt:196)"
                    )
                }
                // The gradient modifier, full width and 70 dp tall, becomes the Box node's own
                // modifier further down, after materialization.
                val gradientModifier = GradientsKt.backgroundGradientFadeImagePrimaryBottomUp(
                    Modifier
                        .fillMaxWidth()
                        .height(
                            70.dp
                        ),
                    composer,
                    6
                )
                // Inlined Box layout node holding the chevron icon
                val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The current composite key hash is reduced to an Int with hashCode. It is written
                // to the node only when the node is new or the hash differs from the remembered
                // value.
                val compositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                // The composition locals visible here are captured now and handed to the node
                // together with the TopStart measure policy.
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                // materializeModifier resolves any composed elements in the gradient chain against
                // this composer before the modifier is set on the node.
                val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, gradientModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor: () -> ComposeUiNode = nodeCompanion.Constructor
                // Emitting a layout node needs an applier; with none, invalidApplier throws before
                // any node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // startReusableNode opens the node that endNode closes after the icon, and
                // everything composed between the two becomes the Box's children.
                composer.startReusableNode()
                // On first composition (inserting), a new ComposeUiNode is created from the
                // companion's constructor; on recomposition, the existing node is reused through
                // useNode.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater writes properties onto whichever node was just created or reused.
                val updater = Updater<ComposeUiNode>(composer)
                // The helper receives the measure policy and the captured locals, and its result
                // is passed below as the setter for the composite key hash.
                val setCompositeKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                    nodeCompanion,
                    composer,
                    policy,
                    composer,
                    localMap
                )
                // The key hash is written only when the node is new or the remembered value
                // differs, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CodeHelpers.updateCompositeKeyHash(compositeKeyHash, setCompositeKeyHash, composer, compositeKeyHash)
                }
                // Updater.set applies the materialized gradient modifier, reapplying it only when
                // inserting or when it differs from the remembered modifier.
                updater.set(materializedModifier, nodeCompanion.SetModifier)
                // BoxScopeInstance supplies align outside a Box content lambda. BottomCenter
                // overrides the policy's TopStart placement for the icon only.
                val iconModifier = with(BoxScopeInstance) {
                    Modifier.align(Alignment.BottomCenter)
                }
                // The chevron drawable has a null content description and is tinted
                // foregroundSecondary. Its painter and the icon are composed as children of the
                // Box node opened above.
                Icon(
                    painterResource(
                        technology.veltenor.cat.design.R.drawable.ic_gc_chevron_down_12,
                        composer,
                        0
                    ),
                    null,
                    iconModifier,
                    VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundSecondary,
                    composer,
                    48,
                    0
                )
                // endNode closes the node opened by startReusableNode and must be reached on every
                // path through this case, or the composer's node stack is left open.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            else -> {
                // Every lambdaId not handled above lands here, including ids greater than 28 and
                // negative ones.
                val state: RecommendationCardState = p1 as RecommendationCardState
                val composer: Composer = p2 as Composer
                val flags: Int = bitmap as Int
                // As in the other value-returning cases, the body runs unconditionally inside a
                // replace group that is closed before the message is returned.
                composer.startReplaceGroup(-1490387260)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1490387260,
                        flags,
                        -1,
                        "technology.veltenor.cat.recommendationcardsui.system.RecommendationCardsContent.<anonymous>.<anonymous> (RecommendationCards.kt:109)"
                    )
                }
                // state.message is returned as read, with no formatting or fallback applied here.
                val message = state.message
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                return message
            }
        }
    }

}
